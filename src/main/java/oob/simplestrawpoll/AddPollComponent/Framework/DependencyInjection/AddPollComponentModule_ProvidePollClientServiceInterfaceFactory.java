/*
 * Turns providePollClientServiceInterface into a Provider. get() pulls a Retrofit instance from
 * retrofitProvider and passes it to the module, which calls retrofit.create for the service
 * interface; a null result fails with a NullPointerException.
 */
package oob.simplestrawpoll.AddPollComponent.Framework.DependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import oob.simplestrawpoll.AddPollComponent.Data.PollClientServiceInterface;

import retrofit2.Retrofit;

public final class AddPollComponentModule_ProvidePollClientServiceInterfaceFactory
    implements Factory<PollClientServiceInterface> {
  private final AddPollComponentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AddPollComponentModule_ProvidePollClientServiceInterfaceFactory(
      AddPollComponentModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override public PollClientServiceInterface get() {
    return Preconditions.checkNotNull(
        module.providePollClientServiceInterface(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PollClientServiceInterface> create(AddPollComponentModule module,
      Provider<Retrofit> retrofitProvider) {
    // This is what the component calls, and the factory it returns does no caching of its own.
    return new AddPollComponentModule_ProvidePollClientServiceInterfaceFactory(module, retrofitProvider);
  }

  /**
   * Bypasses retrofitProvider and the null check, using the given Retrofit as is.
   */
  public static PollClientServiceInterface proxyProvidePollClientServiceInterface(
      AddPollComponentModule instance, Retrofit retrofit) {
    return instance.providePollClientServiceInterface(retrofit);
  }
}
