/*
 * Supplies SynchronizeSavedPollWithServerInfo objects to Dagger by calling the module's provider
 * method with a repository taken from the injected provider. create builds the factory from a
 * module and a repository provider. The static proxy calls the same module method directly,
 * without the null check that get applies.
 */
package oob.simplestrawpoll.HomeComponent.Framework.DependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import oob.simplestrawpoll.HomeComponent.Domain.Repository.PollRepositoryInterface;
import oob.simplestrawpoll.HomeComponent.Domain.UseCase.SynchronizeSavedPollWithServerInfo;

public final class HomeComponentModule_ProvideSynchronizeSavedPollWithServerInfoFactory implements Factory<SynchronizeSavedPollWithServerInfo> {
    private final HomeComponentModule module;

    private final Provider<PollRepositoryInterface> pollRepositoryInterfaceProvider;

    public HomeComponentModule_ProvideSynchronizeSavedPollWithServerInfoFactory(HomeComponentModule module, Provider<PollRepositoryInterface> pollRepositoryInterfaceProvider) {
        this.module = module;
        this.pollRepositoryInterfaceProvider = pollRepositoryInterfaceProvider;
    }

    @Override
    public SynchronizeSavedPollWithServerInfo get() {
        // Each call asks the provider for a repository and calls the module method again. Whether
        // instances are shared therefore depends on the provider and on scoping. A null result
        // from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideSynchronizeSavedPollWithServerInfo(pollRepositoryInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SynchronizeSavedPollWithServerInfo> create(HomeComponentModule module, Provider<PollRepositoryInterface> pollRepositoryInterfaceProvider) {
        return new HomeComponentModule_ProvideSynchronizeSavedPollWithServerInfoFactory(module, pollRepositoryInterfaceProvider);
    }

    /** Proxies {@link HomeComponentModule#provideSynchronizeSavedPollWithServerInfo(PollRepositoryInterface)}. */
    public static SynchronizeSavedPollWithServerInfo proxyProvideSynchronizeSavedPollWithServerInfo(HomeComponentModule instance, PollRepositoryInterface pollRepositoryInterface) {
        // Unlike get, a null from the module is passed straight back here.
        return instance.provideSynchronizeSavedPollWithServerInfo(pollRepositoryInterface);
    }
}
