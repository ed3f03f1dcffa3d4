/*
 * Holds one provider for each of HomeActivity's seven injected use cases and copies a value from
 * each into the matching activity field when injectMembers runs. Through this, in Dagger's scheme,
 * the activity's @Inject fields get their values. The component hands the providers in through
 * create or the constructor.
 */
package oob.simplestrawpoll.HomeComponent.Framework;

import dagger.MembersInjector;

import javax.inject.Provider;

import oob.simplestrawpoll.HomeComponent.Domain.UseCase.CheckPollRepositoryAvailable;
import oob.simplestrawpoll.HomeComponent.Domain.UseCase.GetPollById;
import oob.simplestrawpoll.HomeComponent.Domain.UseCase.GetSavedPolls;
import oob.simplestrawpoll.HomeComponent.Domain.UseCase.RemovePoll;
import oob.simplestrawpoll.HomeComponent.Domain.UseCase.SaveNewPoll;
import oob.simplestrawpoll.HomeComponent.Domain.UseCase.SynchronizeSavedPollWithServerInfo;
import oob.simplestrawpoll.HomeComponent.Domain.UseCase.VoteOption;

/**
 * Writes the seven use case fields directly, so they must not be private. The providers are
 * queried on every injection.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Each provider is stored as given; a null one shows up only when injectMembers calls get.
   */
  private final Provider<GetSavedPolls> getSavedPollsUseCaseProvider;

  private final Provider<RemovePoll> removePollUseCaseProvider;

  private final Provider<SaveNewPoll> saveNewPollUseCaseProvider;

  private final Provider<VoteOption> voteOptionUseCaseProvider;

  private final Provider<GetPollById> getPollByIdUseCaseProvider;

  private final Provider<SynchronizeSavedPollWithServerInfo>
      synchronizeSavedPollWithServerInfoUseCaseProvider;

  private final Provider<CheckPollRepositoryAvailable> checkPollRepositoryAvailableUseCaseProvider;

  public HomeActivity_MembersInjector(
      Provider<GetSavedPolls> getSavedPollsUseCaseProvider,
      Provider<RemovePoll> removePollUseCaseProvider,
      Provider<SaveNewPoll> saveNewPollUseCaseProvider,
      Provider<VoteOption> voteOptionUseCaseProvider,
      Provider<GetPollById> getPollByIdUseCaseProvider,
      Provider<SynchronizeSavedPollWithServerInfo> synchronizeSavedPollWithServerInfoUseCaseProvider,
      Provider<CheckPollRepositoryAvailable> checkPollRepositoryAvailableUseCaseProvider) {
    this.getSavedPollsUseCaseProvider = getSavedPollsUseCaseProvider;
    this.removePollUseCaseProvider = removePollUseCaseProvider;
    this.saveNewPollUseCaseProvider = saveNewPollUseCaseProvider;
    this.voteOptionUseCaseProvider = voteOptionUseCaseProvider;
    this.getPollByIdUseCaseProvider = getPollByIdUseCaseProvider;
    this.synchronizeSavedPollWithServerInfoUseCaseProvider =
        synchronizeSavedPollWithServerInfoUseCaseProvider;
    this.checkPollRepositoryAvailableUseCaseProvider = checkPollRepositoryAvailableUseCaseProvider;
  }

  /**
   * Passes its arguments straight to the constructor in the same order; the seven Provider types
   * all differ, so a swapped pair does not compile.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<GetSavedPolls> getSavedPollsUseCaseProvider,
      Provider<RemovePoll> removePollUseCaseProvider,
      Provider<SaveNewPoll> saveNewPollUseCaseProvider,
      Provider<VoteOption> voteOptionUseCaseProvider,
      Provider<GetPollById> getPollByIdUseCaseProvider,
      Provider<SynchronizeSavedPollWithServerInfo> synchronizeSavedPollWithServerInfoUseCaseProvider,
      Provider<CheckPollRepositoryAvailable> checkPollRepositoryAvailableUseCaseProvider) {
    return new HomeActivity_MembersInjector(
        getSavedPollsUseCaseProvider,
        removePollUseCaseProvider,
        saveNewPollUseCaseProvider,
        voteOptionUseCaseProvider,
        getPollByIdUseCaseProvider,
        synchronizeSavedPollWithServerInfoUseCaseProvider,
        checkPollRepositoryAvailableUseCaseProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // A null activity is refused before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets the result of one get call; whether two injections share an instance depends
    // on the provider, not on this class.
    instance.getSavedPollsUseCase = getSavedPollsUseCaseProvider.get();
    instance.removePollUseCase = removePollUseCaseProvider.get();
    instance.saveNewPollUseCase = saveNewPollUseCaseProvider.get();
    instance.voteOptionUseCase = voteOptionUseCaseProvider.get();
    instance.getPollByIdUseCase = getPollByIdUseCaseProvider.get();
    instance.synchronizeSavedPollWithServerInfoUseCase =
        synchronizeSavedPollWithServerInfoUseCaseProvider.get();
    instance.checkPollRepositoryAvailableUseCase = checkPollRepositoryAvailableUseCaseProvider.get();
  }
}
