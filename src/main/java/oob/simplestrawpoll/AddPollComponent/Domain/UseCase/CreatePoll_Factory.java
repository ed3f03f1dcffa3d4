/*
 * Dagger factory for CreatePoll that keeps the view and repository providers and asks them for
 * instances only when get is called, not when the factory is built.
 */
package oob.simplestrawpoll.AddPollComponent.Domain.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import oob.simplestrawpoll.AddPollComponent.Domain.Repository.PollRepositoryInterface;
import oob.simplestrawpoll.AddPollComponent.Domain.ViewInterface;

public final class CreatePoll_Factory implements Factory<CreatePoll> {
  private final Provider<ViewInterface> viewProvider;
  private final Provider<PollRepositoryInterface> pollRepositoryProvider;

  public CreatePoll_Factory(
      Provider<ViewInterface> viewProvider,
      Provider<PollRepositoryInterface> pollRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.pollRepositoryProvider = pollRepositoryProvider;
  }

  @Override
  public CreatePoll get() {
    // No caching: each get builds a new CreatePoll, querying both providers again.
    return new CreatePoll(viewProvider.get(), pollRepositoryProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<CreatePoll> create(
          Provider<ViewInterface> viewProvider,
          Provider<PollRepositoryInterface> pollRepositoryProvider) {
    return new CreatePoll_Factory(viewProvider, pollRepositoryProvider);
  }
}
