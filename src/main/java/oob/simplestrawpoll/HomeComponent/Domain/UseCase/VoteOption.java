/*
 * Submits the chosen options of a poll as a vote. vote shows loading and forwards the poll and
 * selection to the repository with this object as the callback, and each outcome hides loading
 * first. On success the view updates the total votes; otherwise it shows the repository's message
 * or a generic vote error.
 */
package oob.simplestrawpoll.HomeComponent.Domain.UseCase;

import java.util.List;

import javax.inject.Inject;

import oob.simplestrawpoll.HomeComponent.Domain.Model.Option;
import oob.simplestrawpoll.HomeComponent.Domain.Model.Poll;
import oob.simplestrawpoll.HomeComponent.Domain.Repository.PollRepositoryInterface;
import oob.simplestrawpoll.HomeComponent.Domain.ViewInterface;

public class VoteOption implements PollRepositoryInterface.Callback.VoteOption {

    private ViewInterface view;
    private PollRepositoryInterface pollRepository;


    @Inject
    public VoteOption(ViewInterface view, PollRepositoryInterface pollRepository){
        this.view = view;
        this.pollRepository = pollRepository;
    }

    /**
     * The selected options are passed through without checks, so an empty list reaches the
     * repository as is.
     */
    public void vote(Poll poll, List<Option> selectedOptions){
        view.showLoading();
        pollRepository.voteOption(poll, selectedOptions, this);
    }

    @Override
    public void onSuccessVoteOption() {
        view.hideLoading();
        view.updateTotalVotes();
    }

    @Override
    public void onErrorVoteOption(String message) {
        view.hideLoading();
        view.showMessage(message);
    }

    @Override
    public void onErrorGenericVoteOption() {
        view.hideLoading();
        view.showErrorGenericVoteOption();
    }
}
