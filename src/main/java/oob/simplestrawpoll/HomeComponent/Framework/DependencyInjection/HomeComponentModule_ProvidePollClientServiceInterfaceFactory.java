/*
 * Turns a Retrofit client into the poll service. get() asks a Retrofit provider for the client and
 * passes it to the module, which calls Retrofit.create. The static proxy performs the same module
 * call without a provider.
 */
package oob.simplestrawpoll.HomeComponent.Framework.DependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import oob.simplestrawpoll.HomeComponent.Data.PollClientServiceInterface;

import retrofit2.Retrofit;

public final class HomeComponentModule_ProvidePollClientServiceInterfaceFactory
    implements Factory<PollClientServiceInterface> {
  private final HomeComponentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HomeComponentModule_ProvidePollClientServiceInterfaceFactory(
      HomeComponentModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * A null from the module is stopped here as a NullPointerException, rather than being passed to
   * the repository that depends on the service.
   */
  @Override
  public PollClientServiceInterface get() {
    return Preconditions.checkNotNull(
        module.providePollClientServiceInterface(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PollClientServiceInterface> create(
      HomeComponentModule module, Provider<Retrofit> retrofitProvider) {
    return new HomeComponentModule_ProvidePollClientServiceInterfaceFactory(
        module, retrofitProvider);
  }

  /**
   * Caller supplies the Retrofit instance; the result is not null-checked.
   */
  public static PollClientServiceInterface proxyProvidePollClientServiceInterface(
      HomeComponentModule instance, Retrofit retrofit) {
    return instance.providePollClientServiceInterface(retrofit);
  }
}
