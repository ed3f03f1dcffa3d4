/*
 * Supplies GetPollById by asking a repository provider for a repository on each get() and passing
 * it to the module. The component obtains the factory through create and wraps it in DoubleCheck.
 */
package oob.simplestrawpoll.HomeComponent.Framework.DependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import oob.simplestrawpoll.HomeComponent.Domain.Repository.PollRepositoryInterface;
import oob.simplestrawpoll.HomeComponent.Domain.UseCase.GetPollById;

public final class HomeComponentModule_ProvideGetPollByIdFactory
    implements Factory<GetPollById> {
  private final HomeComponentModule module;

  private final Provider<PollRepositoryInterface> pollRepositoryInterfaceProvider;

  public HomeComponentModule_ProvideGetPollByIdFactory(
      HomeComponentModule module,
      Provider<PollRepositoryInterface> pollRepositoryInterfaceProvider) {
    this.module = module;
    this.pollRepositoryInterfaceProvider = pollRepositoryInterfaceProvider;
  }

  /**
   * No instance is kept here, so repeated calls return new objects; a null module result is turned
   * into a NullPointerException.
   */
  @Override
  public GetPollById get() {
    return Preconditions.checkNotNull(
        module.provideGetPollById(pollRepositoryInterfaceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetPollById> create(
      HomeComponentModule module,
      Provider<PollRepositoryInterface> pollRepositoryInterfaceProvider) {
    return new HomeComponentModule_ProvideGetPollByIdFactory(module, pollRepositoryInterfaceProvider);
  }

  /**
   * Calls the module with a caller-supplied repository, without a provider or null check.
   */
  public static GetPollById proxyProvideGetPollById(
      HomeComponentModule instance, PollRepositoryInterface pollRepository) {
    return instance.provideGetPollById(pollRepository);
  }
}
