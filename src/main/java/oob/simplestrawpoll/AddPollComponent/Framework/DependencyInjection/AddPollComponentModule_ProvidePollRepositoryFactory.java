/*
 * Wraps providePollRepository as a Factory so the component can build a PollRepositoryInterface on
 * demand. Each get() resolves the service from pollClientServiceInterfaceProvider and hands it to
 * the module, which wraps it in a new PollRepository. A NullPointerException is thrown if null
 * comes back.
 */
package oob.simplestrawpoll.AddPollComponent.Framework.DependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import oob.simplestrawpoll.AddPollComponent.Data.PollClientServiceInterface;
import oob.simplestrawpoll.AddPollComponent.Domain.Repository.PollRepositoryInterface;

public final class AddPollComponentModule_ProvidePollRepositoryFactory
    implements Factory<PollRepositoryInterface> {
  private final AddPollComponentModule module;

  /**
   * In the component this is the DoubleCheck-wrapped service provider, so every repository built
   * here shares one service instance.
   */
  private final Provider<PollClientServiceInterface>
      pollClientServiceInterfaceProvider;

  public AddPollComponentModule_ProvidePollRepositoryFactory(
      AddPollComponentModule module,
      Provider<PollClientServiceInterface> pollClientServiceInterfaceProvider) {
    this.module = module;
    this.pollClientServiceInterfaceProvider = pollClientServiceInterfaceProvider;
  }

  @Override public PollRepositoryInterface get() {
    return Preconditions.checkNotNull(
        module.providePollRepository(pollClientServiceInterfaceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PollRepositoryInterface> create(AddPollComponentModule module,
      Provider<PollClientServiceInterface> pollClientServiceInterfaceProvider) {
    return new AddPollComponentModule_ProvidePollRepositoryFactory(module, pollClientServiceInterfaceProvider);
  }

  /**
   * Direct call for callers that already hold the service; no null check is applied.
   */
  public static PollRepositoryInterface proxyProvidePollRepository(
      AddPollComponentModule instance, PollClientServiceInterface pollClientServiceInterface) {
    return instance.providePollRepository(pollClientServiceInterface);
  }
}
