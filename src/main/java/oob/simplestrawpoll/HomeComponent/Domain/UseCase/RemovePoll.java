/*
 * Removes a saved poll by delegating straight to the repository's remove. The call is synchronous
 * and gives the view no loading state and no result.
 */
package oob.simplestrawpoll.HomeComponent.Domain.UseCase;

import javax.inject.Inject;

import oob.simplestrawpoll.HomeComponent.Domain.Model.Poll;
import oob.simplestrawpoll.HomeComponent.Domain.Repository.PollRepositoryInterface;
import oob.simplestrawpoll.HomeComponent.Domain.ViewInterface;

public class RemovePoll {
    private ViewInterface viewInterface;
    private PollRepositoryInterface pollRepositoryInterface;

    @Inject
    public RemovePoll(ViewInterface viewInterface, PollRepositoryInterface pollRepositoryInterface){
        this.viewInterface = viewInterface;
        this.pollRepositoryInterface = pollRepositoryInterface;
    }

    public void remove(Poll poll){
        // Returns nothing, so the caller gets no confirmation that the poll was removed.
        pollRepositoryInterface.remove(poll);
    }
}
