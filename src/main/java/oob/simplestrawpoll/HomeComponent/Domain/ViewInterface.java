/*
 * Screen callbacks that the use cases drive: loading on and off around each repository call that
 * uses a callback, then one result or error method per outcome.
 */
package oob.simplestrawpoll.HomeComponent.Domain;

import oob.simplestrawpoll.HomeComponent.Domain.Model.Poll;

public interface ViewInterface {
    void showLoading();
    void hideLoading();

    void continueLoadingResources();

    void showMaintenanceMessage();
    void showErrorPollNotFound();
    void showErrorGenericVoteOption();

    void onSuccessSynchronizeWithServer();
    void onSuccessPollById(Poll poll);
    void updateTotalVotes();

    void showMessage(String message);
}
