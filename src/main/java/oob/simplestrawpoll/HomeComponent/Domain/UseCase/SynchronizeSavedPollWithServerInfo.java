/*
 * Asks the repository to synchronize saved polls: synchronize shows loading and passes this object
 * as the callback, and onSuccess hides loading and tells the view that synchronization finished.
 */
package oob.simplestrawpoll.HomeComponent.Domain.UseCase;

import javax.inject.Inject;

import oob.simplestrawpoll.HomeComponent.Domain.Repository.PollRepositoryInterface;
import oob.simplestrawpoll.HomeComponent.Domain.ViewInterface;

public class SynchronizeSavedPollWithServerInfo implements PollRepositoryInterface.Callback.Synchronize {

    private ViewInterface view;
    private PollRepositoryInterface pollRepository;

    @Inject
    public SynchronizeSavedPollWithServerInfo(ViewInterface view, PollRepositoryInterface pollRepository){
        this.view = view;
        this.pollRepository = pollRepository;
    }

    public void synchronize(){
        view.showLoading();
        pollRepository.synchronize(this);
    }
    @Override
    public void onSuccess() {
        view.hideLoading();
        view.onSuccessSynchronizeWithServer();
    }
}
