/*
 * Supplies VoteOption objects to Dagger by handing the module a repository taken from the provider
 * on every get. create wires the factory, and the static proxy reaches the same module method
 * directly.
 */
package oob.simplestrawpoll.HomeComponent.Framework.DependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import oob.simplestrawpoll.HomeComponent.Domain.Repository.PollRepositoryInterface;
import oob.simplestrawpoll.HomeComponent.Domain.UseCase.VoteOption;

public final class HomeComponentModule_ProvideVoteOptionFactory implements Factory<VoteOption> {
    private final HomeComponentModule module;

    private final Provider<PollRepositoryInterface> pollRepositoryInterfaceProvider;

    public HomeComponentModule_ProvideVoteOptionFactory(HomeComponentModule module, Provider<PollRepositoryInterface> pollRepositoryInterfaceProvider) {
        this.module = module;
        this.pollRepositoryInterfaceProvider = pollRepositoryInterfaceProvider;
    }

    @Override
    public VoteOption get() {
        // A repository is fetched per call, and a null VoteOption from the module fails fast with
        // a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideVoteOption(pollRepositoryInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VoteOption> create(HomeComponentModule module, Provider<PollRepositoryInterface> pollRepositoryInterfaceProvider) {
        return new HomeComponentModule_ProvideVoteOptionFactory(module, pollRepositoryInterfaceProvider);
    }

    /** Proxies {@link HomeComponentModule#provideVoteOption(PollRepositoryInterface)}. */
    public static VoteOption proxyProvideVoteOption(HomeComponentModule instance, PollRepositoryInterface pollRepositoryInterface) {
        // Bypasses the null check done in get.
        return instance.provideVoteOption(pollRepositoryInterface);
    }
}
