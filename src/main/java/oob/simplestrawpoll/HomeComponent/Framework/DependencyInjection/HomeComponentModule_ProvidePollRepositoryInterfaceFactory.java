/*
 * Builds the poll repository from two inputs, the poll service and SharedPreferences. Each is
 * pulled from its own provider when get() runs and passed to the module, which constructs a
 * PollRepository. The component wraps this factory in DoubleCheck, so once a repository has been
 * built, later requests reuse it without calling these providers again.
 */
package oob.simplestrawpoll.HomeComponent.Framework.DependencyInjection;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import oob.simplestrawpoll.HomeComponent.Data.PollClientServiceInterface;
import oob.simplestrawpoll.HomeComponent.Domain.Repository.PollRepositoryInterface;

public final class HomeComponentModule_ProvidePollRepositoryInterfaceFactory
    implements Factory<PollRepositoryInterface> {
  private final HomeComponentModule module;

  private final Provider<PollClientServiceInterface> pollClientServiceInterfaceProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public HomeComponentModule_ProvidePollRepositoryInterfaceFactory(
      HomeComponentModule module,
      Provider<PollClientServiceInterface> pollClientServiceInterfaceProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.pollClientServiceInterfaceProvider = pollClientServiceInterfaceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Java evaluates arguments left to right, so the service provider is asked before the
   * preferences provider. If creating the service throws, preferences are never requested. A null
   * repository becomes a NullPointerException.
   */
  @Override
  public PollRepositoryInterface get() {
    return Preconditions.checkNotNull(
        module.providePollRepositoryInterface(
            pollClientServiceInterfaceProvider.get(), preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PollRepositoryInterface> create(
      HomeComponentModule module,
      Provider<PollClientServiceInterface> pollClientServiceInterfaceProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new HomeComponentModule_ProvidePollRepositoryInterfaceFactory(
        module, pollClientServiceInterfaceProvider, preferencesProvider);
  }

  /**
   * Direct module call with caller-supplied arguments and no null check on the result.
   */
  public static PollRepositoryInterface proxyProvidePollRepositoryInterface(
      HomeComponentModule instance,
      PollClientServiceInterface pollClientService,
      SharedPreferences prefs) {
    return instance.providePollRepositoryInterface(pollClientService, prefs);
  }
}
