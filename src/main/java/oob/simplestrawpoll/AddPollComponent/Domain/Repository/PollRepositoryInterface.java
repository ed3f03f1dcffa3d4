/*
 * Contract for creating a poll asynchronously: create receives the Poll plus a callback, and the
 * implementation reports back with the created poll, a message, or a generic failure.
 */
package oob.simplestrawpoll.AddPollComponent.Domain.Repository;

import oob.simplestrawpoll.AddPollComponent.Domain.Model.Poll;

public interface PollRepositoryInterface {

    interface Callback {
        interface CreatePoll {
            void onSuccess(Poll poll);

            void onError(String message);

            void onErrorCreatingPoll();
        }
    }

    void create(Poll poll, Callback.CreatePoll createPollCallback);
}
