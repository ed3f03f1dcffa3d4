/*
 * Adapts provideCreatePoll to the Provider interface. Each get() first resolves a repository from
 * the upstream provider, then asks the module for a CreatePoll, and turns a null result into a
 * NullPointerException.
 */
package oob.simplestrawpoll.AddPollComponent.Framework.DependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import oob.simplestrawpoll.AddPollComponent.Domain.Repository.PollRepositoryInterface;
import oob.simplestrawpoll.AddPollComponent.Domain.UseCase.CreatePoll;

public final class AddPollComponentModule_ProvideCreatePollFactory
    implements Factory<CreatePoll> {
  private final AddPollComponentModule module;

  private final Provider<PollRepositoryInterface>
      pollRepositoryInterfaceProvider;

  public AddPollComponentModule_ProvideCreatePollFactory(
      AddPollComponentModule module,
      Provider<PollRepositoryInterface> pollRepositoryInterfaceProvider) {
    this.module = module;
    this.pollRepositoryInterfaceProvider = pollRepositoryInterfaceProvider;
  }

  @Override public CreatePoll get() {
    // Nothing is cached here, so repeated get() calls build new CreatePoll objects unless the
    // caller wraps this factory, as the component does with DoubleCheck.
    return Preconditions.checkNotNull(
        module.provideCreatePoll(pollRepositoryInterfaceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreatePoll> create(AddPollComponentModule module,
      Provider<PollRepositoryInterface> pollRepositoryInterfaceProvider) {
    return new AddPollComponentModule_ProvideCreatePollFactory(module, pollRepositoryInterfaceProvider);
  }

  /**
   * Calls the module directly with an already resolved repository, skipping both the provider and
   * the null check.
   */
  public static CreatePoll proxyProvideCreatePoll(AddPollComponentModule instance,
      PollRepositoryInterface pollRepositoryInterface) {
    return instance.provideCreatePoll(pollRepositoryInterface);
  }
}
