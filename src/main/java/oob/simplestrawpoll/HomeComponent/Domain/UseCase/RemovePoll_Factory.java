/*
 * Dagger factory that constructs a new RemovePoll on every get call, taking the view and
 * repository from the two providers at that moment.
 */
package oob.simplestrawpoll.HomeComponent.Domain.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import oob.simplestrawpoll.HomeComponent.Domain.Repository.PollRepositoryInterface;
import oob.simplestrawpoll.HomeComponent.Domain.ViewInterface;

public final class RemovePoll_Factory implements Factory<RemovePoll>
{
    private final Provider<ViewInterface> viewInterfaceProvider;
    private final Provider<PollRepositoryInterface> pollRepositoryInterfaceProvider;

    public RemovePoll_Factory(Provider<ViewInterface> viewInterfaceProvider, Provider<PollRepositoryInterface> pollRepositoryInterfaceProvider)
    {

        this.viewInterfaceProvider = viewInterfaceProvider;
        this.pollRepositoryInterfaceProvider = pollRepositoryInterfaceProvider;
    }

    @Override
    public RemovePoll get()
    {
        // A fresh RemovePoll is built on each call; reuse of the underlying view or repository is
        // decided by the providers, not here.
        return new RemovePoll(viewInterfaceProvider.get(), pollRepositoryInterfaceProvider.get());
    }

    /**
     * Static creation method equivalent to calling the constructor with the same two providers.
     */
    public static Factory<RemovePoll> create(Provider<ViewInterface> viewInterfaceProvider, Provider<PollRepositoryInterface> pollRepositoryInterfaceProvider)
    {
        return new RemovePoll_Factory(viewInterfaceProvider, pollRepositoryInterfaceProvider);
    }
}
