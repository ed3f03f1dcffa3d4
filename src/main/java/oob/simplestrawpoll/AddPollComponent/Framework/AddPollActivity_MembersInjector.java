/*
 * Dagger members injector that sets AddPollActivity.createPollUseCase from a provider.
 * injectMembers throws NullPointerException for a null activity, while the static
 * injectCreatePollUseCase makes the same assignment without that check.
 */
package oob.simplestrawpoll.AddPollComponent.Framework;

import dagger.MembersInjector;

import javax.inject.Provider;

import oob.simplestrawpoll.AddPollComponent.Domain.UseCase.CreatePoll;

public final class AddPollActivity_MembersInjector implements MembersInjector<AddPollActivity> {
  private final Provider<CreatePoll> createPollUseCaseProvider;

  public AddPollActivity_MembersInjector(Provider<CreatePoll> createPollUseCaseProvider) {
    this.createPollUseCaseProvider = createPollUseCaseProvider;
  }

  public static MembersInjector<AddPollActivity> create(
      Provider<CreatePoll> createPollUseCaseProvider) {
    return new AddPollActivity_MembersInjector(createPollUseCaseProvider);
  }

  @Override
  public void injectMembers(AddPollActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writing the field directly works because it has no access modifier and this class shares its
    // package.
    instance.createPollUseCase = createPollUseCaseProvider.get();
  }

  public static void injectCreatePollUseCase(
          AddPollActivity instance, Provider<CreatePoll> createPollUseCaseProvider) {
    instance.createPollUseCase = createPollUseCaseProvider.get();
  }
}
