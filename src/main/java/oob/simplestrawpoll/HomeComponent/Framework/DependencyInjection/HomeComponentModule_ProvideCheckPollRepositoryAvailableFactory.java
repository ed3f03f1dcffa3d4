/*
 * Produces CheckPollRepositoryAvailable for the component. get() pulls a repository from the
 * supplied provider and passes it to the module's provide method. create is how the component
 * obtains the factory, and the static proxy calls the module directly.
 */
package oob.simplestrawpoll.HomeComponent.Framework.DependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import oob.simplestrawpoll.HomeComponent.Domain.Repository.PollRepositoryInterface;
import oob.simplestrawpoll.HomeComponent.Domain.UseCase.CheckPollRepositoryAvailable;

public final class HomeComponentModule_ProvideCheckPollRepositoryAvailableFactory
    implements Factory<CheckPollRepositoryAvailable> {
  private final HomeComponentModule module;

  private final Provider<PollRepositoryInterface> pollRepositoryInterfaceProvider;

  public HomeComponentModule_ProvideCheckPollRepositoryAvailableFactory(
      HomeComponentModule module,
      Provider<PollRepositoryInterface> pollRepositoryInterfaceProvider) {
    this.module = module;
    this.pollRepositoryInterfaceProvider = pollRepositoryInterfaceProvider;
  }

  /**
   * Caches nothing: each call asks the provider again and builds a new use case. A null from the
   * module becomes a NullPointerException with this message.
   */
  @Override
  public CheckPollRepositoryAvailable get() {
    return Preconditions.checkNotNull(
        module.provideCheckPollRepositoryAvailable(pollRepositoryInterfaceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckPollRepositoryAvailable> create(
      HomeComponentModule module,
      Provider<PollRepositoryInterface> pollRepositoryInterfaceProvider) {
    return new HomeComponentModule_ProvideCheckPollRepositoryAvailableFactory(
        module, pollRepositoryInterfaceProvider);
  }

  /**
   * Skips both the provider and the null check; the caller supplies the repository itself.
   */
  public static CheckPollRepositoryAvailable proxyProvideCheckPollRepositoryAvailable(
      HomeComponentModule instance, PollRepositoryInterface pollRepository) {
    return instance.provideCheckPollRepositoryAvailable(pollRepository);
  }
}
