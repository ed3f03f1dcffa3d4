/*
 * Gates the view's resource loading on whether the repository is available: checkAvailability
 * shows loading, and the repository's answer either continues loading or shows a maintenance
 * message.
 */
package oob.simplestrawpoll.HomeComponent.Domain.UseCase;

import javax.inject.Inject;

import oob.simplestrawpoll.HomeComponent.Domain.Repository.PollRepositoryInterface;
import oob.simplestrawpoll.HomeComponent.Domain.ViewInterface;

public class CheckPollRepositoryAvailable implements PollRepositoryInterface.Callback.Availability {

    private ViewInterface view;
    private PollRepositoryInterface pollRepository;

    @Inject
    public CheckPollRepositoryAvailable(ViewInterface view, PollRepositoryInterface pollRepository){
        this.view = view;
        this.pollRepository = pollRepository;
    }

    public void checkAvailability(){
        view.showLoading();
        // Passes this object as the callback, so onSuccess or onError below must run before the
        // loading indicator is hidden.
        pollRepository.checkAvailability(this);
    }

    @Override
    public void onSuccess() {
        view.hideLoading();
        view.continueLoadingResources();
    }

    @Override
    public void onError() {
        view.hideLoading();
        view.showMaintenanceMessage();
    }
}
