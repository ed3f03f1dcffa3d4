/*
 * Supplies RemovePoll by fetching a repository from its provider on each get() and passing it to
 * the module's provide method. create builds the factory the component memoizes, and the static
 * proxy calls the module without a provider.
 */
package oob.simplestrawpoll.HomeComponent.Framework.DependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import oob.simplestrawpoll.HomeComponent.Domain.Repository.PollRepositoryInterface;
import oob.simplestrawpoll.HomeComponent.Domain.UseCase.RemovePoll;

public final class HomeComponentModule_ProvideRemovePollUseCaseFactory
    implements Factory<RemovePoll> {
  private final HomeComponentModule module;

  private final Provider<PollRepositoryInterface> pollRepositoryInterfaceProvider;

  public HomeComponentModule_ProvideRemovePollUseCaseFactory(
      HomeComponentModule module,
      Provider<PollRepositoryInterface> pollRepositoryInterfaceProvider) {
    this.module = module;
    this.pollRepositoryInterfaceProvider = pollRepositoryInterfaceProvider;
  }

  /**
   * Nothing is cached here, so each call yields a new RemovePoll; a null module result throws
   * NullPointerException.
   */
  @Override
  public RemovePoll get() {
    return Preconditions.checkNotNull(
        module.provideRemovePollUseCase(pollRepositoryInterfaceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemovePoll> create(
      HomeComponentModule module,
      Provider<PollRepositoryInterface> pollRepositoryInterfaceProvider) {
    return new HomeComponentModule_ProvideRemovePollUseCaseFactory(module, pollRepositoryInterfaceProvider);
  }

  /**
   * Uses the repository passed in and returns the module's result unchecked.
   */
  public static RemovePoll proxyProvideRemovePollUseCase(
      HomeComponentModule instance, PollRepositoryInterface pollRepository) {
    return instance.provideRemovePollUseCase(pollRepository);
  }
}
