/*
 * Dagger factory that builds a new CheckPollRepositoryAvailable on each get call, reading the view
 * and repository from their providers at that moment rather than at construction.
 */
package oob.simplestrawpoll.HomeComponent.Domain.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import oob.simplestrawpoll.HomeComponent.Domain.Repository.PollRepositoryInterface;
import oob.simplestrawpoll.HomeComponent.Domain.ViewInterface;

public final class CheckPollRepositoryAvailable_Factory implements Factory<CheckPollRepositoryAvailable>
{
    private final Provider<ViewInterface> viewProvider;
    private final Provider<PollRepositoryInterface> pollRepositoryProvider;

    public CheckPollRepositoryAvailable_Factory(Provider<ViewInterface> viewProvider, Provider<PollRepositoryInterface> pollRepositoryProvider )
    {

        this.viewProvider = viewProvider;
        this.pollRepositoryProvider = pollRepositoryProvider;
    }

    @Override
    public CheckPollRepositoryAvailable get()
    {
        // Each call creates a fresh instance; whether the view and repository behind it are shared
        // depends on how their providers are scoped.
        return new CheckPollRepositoryAvailable(viewProvider.get(), pollRepositoryProvider.get());
    }

    /**
     * Static equivalent of the constructor; it only stores the two providers.
     */
    public static Factory<CheckPollRepositoryAvailable> create(Provider<ViewInterface> viewProvider, Provider<PollRepositoryInterface> pollRepositoryProvider)
    {
        return new CheckPollRepositoryAvailable_Factory(viewProvider, pollRepositoryProvider);
    }
}
