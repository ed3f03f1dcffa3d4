/*
 * Builds the object graph for the home screen. A builder collects a HomeComponentModule and the
 * application-level component, initialize wires providers from those two sources up to seven use
 * cases, and inject hands them to a HomeActivity through a members injector. The Retrofit client
 * and SharedPreferences are fetched from the application component on request. The poll service,
 * the repository and each use case are wrapped in DoubleCheck, so each is created at most once per
 * component instance and shared by everything built from it. No service, repository or use case is
 * constructed in initialize itself; each is made on the first get() of its provider.
 */
package oob.simplestrawpoll.HomeComponent.Framework.DependencyInjection;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import oob.simplestrawpoll.ApplicationComponent.DependencyInjection.BaseApplicationComponentInterface;
import oob.simplestrawpoll.HomeComponent.Data.PollClientServiceInterface;
import oob.simplestrawpoll.HomeComponent.Domain.Repository.PollRepositoryInterface;
import oob.simplestrawpoll.HomeComponent.Domain.UseCase.CheckPollRepositoryAvailable;
import oob.simplestrawpoll.HomeComponent.Domain.UseCase.GetPollById;
import oob.simplestrawpoll.HomeComponent.Domain.UseCase.GetSavedPolls;
import oob.simplestrawpoll.HomeComponent.Domain.UseCase.RemovePoll;
import oob.simplestrawpoll.HomeComponent.Domain.UseCase.SaveNewPoll;
import oob.simplestrawpoll.HomeComponent.Domain.UseCase.SynchronizeSavedPollWithServerInfo;
import oob.simplestrawpoll.HomeComponent.Domain.UseCase.VoteOption;
import oob.simplestrawpoll.HomeComponent.Framework.HomeActivity;
import oob.simplestrawpoll.HomeComponent.Framework.HomeActivity_MembersInjector;

import retrofit2.Retrofit;

public final class DaggerHomeComponentInterface implements HomeComponentInterface {
  private Provider<SharedPreferences> getPreferencesProvider;

  private Provider<Retrofit> getWebClientProvider;

  private Provider<PollClientServiceInterface> providePollClientServiceInterfaceProvider;

  /**
   * Shared by all seven use-case factories below, so every use case built by one component
   * receives the same repository instance.
   */
  private Provider<PollRepositoryInterface> providePollRepositoryInterfaceProvider;

  private Provider<GetSavedPolls> provideGetSavedPollsUseCaseProvider;

  private Provider<RemovePoll> provideRemovePollUseCaseProvider;

  private Provider<SaveNewPoll> provideSaveNewPollProvider;

  private Provider<VoteOption> provideVoteOptionProvider;

  private Provider<GetPollById> provideGetPollByIdProvider;

  private Provider<SynchronizeSavedPollWithServerInfo>
      provideSynchronizeSavedPollWithServerInfoProvider;

  private Provider<CheckPollRepositoryAvailable> provideCheckPollRepositoryAvailableProvider;

  /**
   * Assigned last in initialize, from the seven use-case providers; inject only delegates to it.
   */
  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  /**
   * Private, so instances only come from Builder.build, which has already checked that both
   * dependencies are set.
   */
  private DaggerHomeComponentInterface(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows the dependency chain, because each create call stores the provider
   * reference it receives. Moving the repository assignment above the service assignment, for
   * example, would hand its factory a null field, which fails only later, on the first get().
   */
  private void initialize(final Builder builder) {
    this.getWebClientProvider =
        new GetWebClientProvider(builder.baseApplicationComponentInterface);
    // The first get() calls Retrofit.create through the module, and later calls return that same
    // service object.
    this.providePollClientServiceInterfaceProvider =
        DoubleCheck.provider(
            HomeComponentModule_ProvidePollClientServiceInterfaceFactory.create(
                builder.homeComponentModule, getWebClientProvider));
    this.getPreferencesProvider =
        new GetPreferencesProvider(builder.baseApplicationComponentInterface);
    // Because the repository is memoized, preferences are read from the application component only
    // when the repository is first created.
    this.providePollRepositoryInterfaceProvider =
        DoubleCheck.provider(
            HomeComponentModule_ProvidePollRepositoryInterfaceFactory.create(
                builder.homeComponentModule,
                providePollClientServiceInterfaceProvider,
                getPreferencesProvider));
    // For example, the first get() of GetSavedPolls creates the service and the repository. A
    // later first get() of RemovePoll reuses that repository and creates only the RemovePoll.
    this.provideGetSavedPollsUseCaseProvider =
        DoubleCheck.provider(
            HomeComponentModule_ProvideGetSavedPollsUseCaseFactory.create(
                builder.homeComponentModule, providePollRepositoryInterfaceProvider));
    this.provideRemovePollUseCaseProvider =
        DoubleCheck.provider(
            HomeComponentModule_ProvideRemovePollUseCaseFactory.create(
                builder.homeComponentModule, providePollRepositoryInterfaceProvider));
    this.provideSaveNewPollProvider =
        DoubleCheck.provider(
            HomeComponentModule_ProvideSaveNewPollFactory.create(
                builder.homeComponentModule, providePollRepositoryInterfaceProvider));
    this.provideVoteOptionProvider =
        DoubleCheck.provider(
            HomeComponentModule_ProvideVoteOptionFactory.create(
                builder.homeComponentModule, providePollRepositoryInterfaceProvider));
    this.provideGetPollByIdProvider =
        DoubleCheck.provider(
            HomeComponentModule_ProvideGetPollByIdFactory.create(
                builder.homeComponentModule, providePollRepositoryInterfaceProvider));
    this.provideSynchronizeSavedPollWithServerInfoProvider =
        DoubleCheck.provider(
            HomeComponentModule_ProvideSynchronizeSavedPollWithServerInfoFactory.create(
                builder.homeComponentModule, providePollRepositoryInterfaceProvider));
    this.provideCheckPollRepositoryAvailableProvider =
        DoubleCheck.provider(
            HomeComponentModule_ProvideCheckPollRepositoryAvailableFactory.create(
                builder.homeComponentModule, providePollRepositoryInterfaceProvider));
    this.homeActivityMembersInjector =
        HomeActivity_MembersInjector.create(
            provideGetSavedPollsUseCaseProvider,
            provideRemovePollUseCaseProvider,
            provideSaveNewPollProvider,
            provideVoteOptionProvider,
            provideGetPollByIdProvider,
            provideSynchronizeSavedPollWithServerInfoProvider,
            provideCheckPollRepositoryAvailableProvider);
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    homeActivityMembersInjector.injectMembers(homeActivity);
  }

  public static final class Builder {
    private HomeComponentModule homeComponentModule;

    private BaseApplicationComponentInterface baseApplicationComponentInterface;

    private Builder() {}

    /**
     * Both dependencies must be set through the setters before build. Omitting either call throws
     * IllegalStateException naming the missing type, rather than building a component with null
     * dependencies.
     */
    public HomeComponentInterface build() {
      if (homeComponentModule == null) {
        throw new IllegalStateException(
            HomeComponentModule.class.getCanonicalName() + " must be set");
      }
      if (baseApplicationComponentInterface == null) {
        throw new IllegalStateException(
            BaseApplicationComponentInterface.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponentInterface(this);
    }

    public Builder homeComponentModule(HomeComponentModule homeComponentModule) {
      // Null is rejected here, so a later build failure can only mean this setter was never
      // called.
      this.homeComponentModule = Preconditions.checkNotNull(homeComponentModule);
      return this;
    }

    public Builder baseApplicationComponentInterface(
        BaseApplicationComponentInterface baseApplicationComponentInterface) {
      this.baseApplicationComponentInterface =
          Preconditions.checkNotNull(baseApplicationComponentInterface);
      return this;
    }
  }

  /**
   * Adapts the application component's getPreferences to a Provider without caching, so each get()
   * calls the component again. A null result raises NullPointerException with the given message.
   */
  private static class GetPreferencesProvider implements Provider<SharedPreferences> {
    private final BaseApplicationComponentInterface baseApplicationComponentInterface;

    GetPreferencesProvider(BaseApplicationComponentInterface baseApplicationComponentInterface) {
      this.baseApplicationComponentInterface = baseApplicationComponentInterface;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNull(
          baseApplicationComponentInterface.getPreferences(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for getWebClient; in the code shown, only the memoized service factory consumes
   * it.
   */
  private static class GetWebClientProvider implements Provider<Retrofit> {
    private final BaseApplicationComponentInterface baseApplicationComponentInterface;

    GetWebClientProvider(BaseApplicationComponentInterface baseApplicationComponentInterface) {
      this.baseApplicationComponentInterface = baseApplicationComponentInterface;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          baseApplicationComponentInterface.getWebClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
