/*
 * Returns the repository's saved polls synchronously, straight from getSavedPolls, with no loading
 * state and no callback, so the caller receives the list directly.
 */
package oob.simplestrawpoll.HomeComponent.Domain.UseCase;

import java.util.List;

import javax.inject.Inject;

import oob.simplestrawpoll.HomeComponent.Domain.Model.Poll;
import oob.simplestrawpoll.HomeComponent.Domain.Repository.PollRepositoryInterface;
import oob.simplestrawpoll.HomeComponent.Domain.ViewInterface;

public class GetSavedPolls {
    private ViewInterface view;
    private PollRepositoryInterface repository;

    @Inject
    public GetSavedPolls(ViewInterface view, PollRepositoryInterface repository) {
        this.view = view;
        this.repository = repository;
    }

    public List<Poll> get(){
        // The result passes through unchanged.
        return repository.getSavedPolls();
    }
}
