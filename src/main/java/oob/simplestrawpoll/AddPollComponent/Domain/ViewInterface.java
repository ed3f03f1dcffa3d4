/*
 * Callbacks the poll-creation use case calls on its screen to show loading, messages, errors and
 * the created poll.
 */
package oob.simplestrawpoll.AddPollComponent.Domain;

import oob.simplestrawpoll.AddPollComponent.Domain.Model.Poll;

public interface ViewInterface {
    void showLoading();
    void hideLoading();
    void showMessage(String message);
    void onSuccess(Poll poll);
    void showGenericErrorMessage();
}
