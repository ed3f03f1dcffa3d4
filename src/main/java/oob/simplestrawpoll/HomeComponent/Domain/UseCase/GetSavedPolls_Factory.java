/*
 * Dagger factory producing a new GetSavedPolls each time get is called, with the view and
 * repository taken from their providers at that call.
 */
package oob.simplestrawpoll.HomeComponent.Domain.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import oob.simplestrawpoll.HomeComponent.Domain.Repository.PollRepositoryInterface;
import oob.simplestrawpoll.HomeComponent.Domain.ViewInterface;

public final class GetSavedPolls_Factory implements Factory<GetSavedPolls>
{
    private final Provider<ViewInterface> viewProvider;
    private final Provider<PollRepositoryInterface> repositoryProvider;

    public GetSavedPolls_Factory(Provider<ViewInterface> viewProvider, Provider<PollRepositoryInterface> repositoryProvider)
    {

        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetSavedPolls get()
    {
        // Both providers are queried here rather than in the constructor, so the factory itself
        // holds no view or repository.
        return new GetSavedPolls(viewProvider.get(), repositoryProvider.get());
    }

    /**
     * Static shortcut that only wraps the providers.
     */
    public static Factory<GetSavedPolls> create(Provider<ViewInterface> viewProvider, Provider<PollRepositoryInterface> repositoryProvider)
    {
        return new GetSavedPolls_Factory(viewProvider, repositoryProvider);
    }
}
