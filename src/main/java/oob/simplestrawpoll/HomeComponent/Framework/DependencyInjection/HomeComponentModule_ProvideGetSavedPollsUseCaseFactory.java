/*
 * Creates GetSavedPolls objects: get() takes the current repository from its provider and hands it
 * to the module. create gives the component a factory, and the static proxy reaches the same
 * module method directly.
 */
package oob.simplestrawpoll.HomeComponent.Framework.DependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import oob.simplestrawpoll.HomeComponent.Domain.Repository.PollRepositoryInterface;
import oob.simplestrawpoll.HomeComponent.Domain.UseCase.GetSavedPolls;

public final class HomeComponentModule_ProvideGetSavedPollsUseCaseFactory
    implements Factory<GetSavedPolls> {
  private final HomeComponentModule module;

  private final Provider<PollRepositoryInterface> pollRepositoryInterfaceProvider;

  public HomeComponentModule_ProvideGetSavedPollsUseCaseFactory(
      HomeComponentModule module,
      Provider<PollRepositoryInterface> pollRepositoryInterfaceProvider) {
    this.module = module;
    this.pollRepositoryInterfaceProvider = pollRepositoryInterfaceProvider;
  }

  /**
   * Every call builds a fresh use case. Single-instance behaviour only exists once the component
   * wraps this factory in DoubleCheck. A null from the module raises NullPointerException.
   */
  @Override
  public GetSavedPolls get() {
    return Preconditions.checkNotNull(
        module.provideGetSavedPollsUseCase(pollRepositoryInterfaceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetSavedPolls> create(
      HomeComponentModule module,
      Provider<PollRepositoryInterface> pollRepositoryInterfaceProvider) {
    return new HomeComponentModule_ProvideGetSavedPollsUseCaseFactory(
        module, pollRepositoryInterfaceProvider);
  }

  /**
   * Bypasses the provider and does not check the result for null.
   */
  public static GetSavedPolls proxyProvideGetSavedPollsUseCase(
      HomeComponentModule instance, PollRepositoryInterface pollRepository) {
    return instance.provideGetSavedPollsUseCase(pollRepository);
  }
}
