/*
 * Loads one poll by its numeric id for the view. get shows loading and hands the id to the
 * repository with this object as the callback. Each of the three outcomes hides loading before
 * passing on the poll, the error message, or the not-found state.
 */
package oob.simplestrawpoll.HomeComponent.Domain.UseCase;

import javax.inject.Inject;

import oob.simplestrawpoll.HomeComponent.Domain.Model.Poll;
import oob.simplestrawpoll.HomeComponent.Domain.Repository.PollRepositoryInterface;
import oob.simplestrawpoll.HomeComponent.Domain.ViewInterface;

public class GetPollById implements PollRepositoryInterface.Callback.PollById {

    private ViewInterface view;
    private PollRepositoryInterface pollRepository;

    @Inject
    public GetPollById(ViewInterface view, PollRepositoryInterface pollRepository){
        this.view = view;
        this.pollRepository = pollRepository;
    }

    public void get(int id){
        view.showLoading();
        pollRepository.getById(id, this);
    }

    @Override
    public void onSuccessPollById(Poll poll) {
        view.hideLoading();
        view.onSuccessPollById(poll);
    }

    @Override
    public void onErrorPollById(String message) {
        // The repository's message is shown unchanged.
        view.hideLoading();
        view.showMessage(message);
    }

    @Override
    public void onErrorPollNotFound() {
        view.hideLoading();
        view.showErrorPollNotFound();
    }
}
