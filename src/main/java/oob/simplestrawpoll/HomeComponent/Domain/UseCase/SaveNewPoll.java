/*
 * Saves a poll by passing it directly to the repository's save. The call is synchronous, with no
 * loading state, callback or return value.
 */
package oob.simplestrawpoll.HomeComponent.Domain.UseCase;

import javax.inject.Inject;

import oob.simplestrawpoll.HomeComponent.Domain.Model.Poll;
import oob.simplestrawpoll.HomeComponent.Domain.Repository.PollRepositoryInterface;
import oob.simplestrawpoll.HomeComponent.Domain.ViewInterface;

public class SaveNewPoll {
    private ViewInterface view;
    private PollRepositoryInterface pollRepository;

    @Inject
    public SaveNewPoll(ViewInterface view, PollRepositoryInterface pollRepository){
        this.view = view;
        this.pollRepository = pollRepository;
    }

    public void save(Poll poll){
        // Nothing is returned, so success is not reported back to the caller or the view.
        pollRepository.save(poll);
    }
}
