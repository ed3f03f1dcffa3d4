/*
 * Dagger factory returning a new SaveNewPoll from each get call, resolving the view and repository
 * providers only when get runs.
 */
package oob.simplestrawpoll.HomeComponent.Domain.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import oob.simplestrawpoll.HomeComponent.Domain.Repository.PollRepositoryInterface;
import oob.simplestrawpoll.HomeComponent.Domain.ViewInterface;

public final class SaveNewPoll_Factory implements Factory<SaveNewPoll>
{
    private final Provider<ViewInterface> viewProvider;
    private final Provider<PollRepositoryInterface> pollRepositoryProvider;

    public SaveNewPoll_Factory(Provider<ViewInterface> viewProvider, Provider<PollRepositoryInterface> pollRepositoryProvider)
    {

        this.viewProvider = viewProvider;
        this.pollRepositoryProvider = pollRepositoryProvider;
    }

    @Override
    public SaveNewPoll get()
    {
        // Providers are consulted per call, so each SaveNewPoll is wired to whatever they supply
        // at that time.
        return new SaveNewPoll(viewProvider.get(), pollRepositoryProvider.get());
    }

    /**
     * Static wrapper around the constructor.
     */
    public static Factory<SaveNewPoll> create(Provider<ViewInterface> viewProvider, Provider<PollRepositoryInterface> pollRepositoryProvider)
    {
        return new SaveNewPoll_Factory(viewProvider, pollRepositoryProvider);
    }
}
