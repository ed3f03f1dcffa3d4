/*
 * Dagger factory that builds a new SynchronizeSavedPollWithServerInfo on each get call, pulling
 * the view and repository from their providers when get is called rather than when the factory is
 * constructed.
 */
package oob.simplestrawpoll.HomeComponent.Domain.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import oob.simplestrawpoll.HomeComponent.Domain.Repository.PollRepositoryInterface;
import oob.simplestrawpoll.HomeComponent.Domain.ViewInterface;

public final class SynchronizeSavedPollWithServerInfo_Factory implements Factory<SynchronizeSavedPollWithServerInfo>
{
    private final Provider<ViewInterface> viewProvider;
    private final Provider<PollRepositoryInterface> pollRepositoryProvider;

    public SynchronizeSavedPollWithServerInfo_Factory(Provider<ViewInterface> viewProvider, Provider<PollRepositoryInterface> pollRepositoryProvider)
    {

        this.viewProvider = viewProvider;
        this.pollRepositoryProvider = pollRepositoryProvider;
    }

    @Override
    public SynchronizeSavedPollWithServerInfo get()
    {
        // Every call yields a separate use case object; whether they share one view or repository
        // depends on the scoping of the providers.
        return new SynchronizeSavedPollWithServerInfo(viewProvider.get(), pollRepositoryProvider.get());
    }

    /**
     * Static creation method that only stores the two providers in a new factory.
     */
    public static Factory<SynchronizeSavedPollWithServerInfo> create(Provider<ViewInterface> viewProvider, Provider<PollRepositoryInterface> pollRepositoryProvider)
    {
        return new SynchronizeSavedPollWithServerInfo_Factory(viewProvider, pollRepositoryProvider);
    }
}
