/*
 * Dagger factory that creates a new GetPollById for each get call, resolving the view and
 * repository providers only when get runs.
 */
package oob.simplestrawpoll.HomeComponent.Domain.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import oob.simplestrawpoll.HomeComponent.Domain.Repository.PollRepositoryInterface;
import oob.simplestrawpoll.HomeComponent.Domain.ViewInterface;

public final class GetPollById_Factory implements Factory<GetPollById>
{
    private final Provider<ViewInterface> viewProvider;
    private final Provider<PollRepositoryInterface> pollRepositoryProvider;

    public GetPollById_Factory(Provider<ViewInterface> viewProvider, Provider<PollRepositoryInterface> pollRepositoryProvider)
    {

        this.viewProvider = viewProvider;
        this.pollRepositoryProvider = pollRepositoryProvider;
    }

    @Override
    public GetPollById get()
    {
        // Providers are read on every call, so two get calls yield two use case objects, each
        // wired to whatever the providers return at that time.
        return new GetPollById(viewProvider.get(), pollRepositoryProvider.get());
    }

    /**
     * Static wrapper around the constructor.
     */
    public static Factory<GetPollById> create(Provider<ViewInterface> viewProvider, Provider<PollRepositoryInterface> pollRepositoryProvider)
    {
        return new GetPollById_Factory(viewProvider, pollRepositoryProvider);
    }
}
