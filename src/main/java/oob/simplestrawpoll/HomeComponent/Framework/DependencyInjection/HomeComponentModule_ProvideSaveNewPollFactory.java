/*
 * Creates SaveNewPoll objects: get() takes a repository from the supplied provider and passes it
 * to the module. The component obtains the factory from create, and the static proxy reaches the
 * module method directly.
 */
package oob.simplestrawpoll.HomeComponent.Framework.DependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import oob.simplestrawpoll.HomeComponent.Domain.Repository.PollRepositoryInterface;
import oob.simplestrawpoll.HomeComponent.Domain.UseCase.SaveNewPoll;

public final class HomeComponentModule_ProvideSaveNewPollFactory
    implements Factory<SaveNewPoll> {
  private final HomeComponentModule module;

  private final Provider<PollRepositoryInterface> pollRepositoryInterfaceProvider;

  public HomeComponentModule_ProvideSaveNewPollFactory(
      HomeComponentModule module,
      Provider<PollRepositoryInterface> pollRepositoryInterfaceProvider) {
    this.module = module;
    this.pollRepositoryInterfaceProvider = pollRepositoryInterfaceProvider;
  }

  /**
   * Builds a new use case on every call. A null returned by the module raises NullPointerException
   * with the message below.
   */
  @Override
  public SaveNewPoll get() {
    return Preconditions.checkNotNull(
        module.provideSaveNewPoll(pollRepositoryInterfaceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaveNewPoll> create(
      HomeComponentModule module,
      Provider<PollRepositoryInterface> pollRepositoryInterfaceProvider) {
    return new HomeComponentModule_ProvideSaveNewPollFactory(module, pollRepositoryInterfaceProvider);
  }

  /**
   * Takes the repository as an argument and skips the null check.
   */
  public static SaveNewPoll proxyProvideSaveNewPoll(
      HomeComponentModule instance, PollRepositoryInterface pollRepository) {
    return instance.provideSaveNewPoll(pollRepository);
  }
}
