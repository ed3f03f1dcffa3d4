/*
 * Drives the screen through one poll creation. create shows the loading state and hands the poll
 * to the repository with this object as callback, so the repository's outcome arrives in the
 * overrides below. Each outcome hides loading first, then reports success, a message, or a generic
 * error to the view.
 */
package oob.simplestrawpoll.AddPollComponent.Domain.UseCase;

import javax.inject.Inject;

import oob.simplestrawpoll.AddPollComponent.Domain.Model.Poll;
import oob.simplestrawpoll.AddPollComponent.Domain.Repository.PollRepositoryInterface;
import oob.simplestrawpoll.AddPollComponent.Domain.ViewInterface;

public class CreatePoll implements PollRepositoryInterface.Callback.CreatePoll {

    private ViewInterface view;
    private PollRepositoryInterface pollRepository;

    @Inject
    public CreatePoll(ViewInterface view, PollRepositoryInterface pollRepository) {
        this.view = view;
        this.pollRepository = pollRepository;
    }

    public void create(Poll poll) {
        view.showLoading();
        pollRepository.create(poll, this);
    }

    @Override
    public void onSuccess(Poll poll) {
        view.hideLoading();
        view.onSuccess(poll);
    }

    @Override
    public void onError(String message) {
        view.hideLoading();
        view.showMessage(message);
    }

    @Override
    public void onErrorCreatingPoll() {
        view.hideLoading();
        view.showGenericErrorMessage();
    }
}
