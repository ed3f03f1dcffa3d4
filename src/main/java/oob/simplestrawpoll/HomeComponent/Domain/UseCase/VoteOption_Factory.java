package oob.simplestrawpoll.HomeComponent.Domain.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import oob.simplestrawpoll.HomeComponent.Domain.Repository.PollRepositoryInterface;
import oob.simplestrawpoll.HomeComponent.Domain.ViewInterface;

/**
 * Dagger factory creating a new VoteOption per get call, resolving the view and repository
 * providers only at that call.
 */
public final class VoteOption_Factory implements Factory<VoteOption>
{
    private final Provider<ViewInterface> viewProvider;
    private final Provider<PollRepositoryInterface> pollRepositoryProvider;

    public VoteOption_Factory(Provider<ViewInterface> viewProvider, Provider<PollRepositoryInterface> pollRepositoryProvider)
    {

        this.viewProvider = viewProvider;
        this.pollRepositoryProvider = pollRepositoryProvider;
    }

    @Override
    public VoteOption get()
    {
        // Providers are read on each call, so two get calls give two independent use case objects.
        return new VoteOption(viewProvider.get(), pollRepositoryProvider.get());
    }

    /**
     * Static wrapper around the constructor.
     */
    public static Factory<VoteOption> create(Provider<ViewInterface> viewProvider, Provider<PollRepositoryInterface> pollRepositoryProvider)
    {
        return new VoteOption_Factory(viewProvider, pollRepositoryProvider);
    }
}
