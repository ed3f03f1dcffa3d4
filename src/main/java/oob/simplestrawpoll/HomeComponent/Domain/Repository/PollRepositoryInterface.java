/*
 * Defines the poll storage contract that the use cases share. Reading, saving and removing saved
 * polls return directly. Availability checks, lookups by id, votes and synchronization report back
 * through the nested callback interfaces, and each use case passes itself as the callback.
 */
package oob.simplestrawpoll.HomeComponent.Domain.Repository;

import java.util.List;

import oob.simplestrawpoll.HomeComponent.Domain.Model.Option;
import oob.simplestrawpoll.HomeComponent.Domain.Model.Poll;

public interface PollRepositoryInterface {
    public interface Callback{
        interface PollById{
            void onSuccessPollById(Poll poll);
            void onErrorPollById(String message);
            /**
             * GetPollById maps this to a dedicated not-found error on the view, separate from the
             * error that carries a message.
             */
            void onErrorPollNotFound();
        }
        interface VoteOption {
            void onSuccessVoteOption();
            void onErrorVoteOption(String message);
            void onErrorGenericVoteOption();
        }
        interface Synchronize{
            void onSuccess();
        }

        interface Availability{
            void onSuccess();

            void onError();
        }
    }

    void checkAvailability(Callback.Availability callback);

    List<Poll> getSavedPolls();
    void remove(Poll poll);
    void save(Poll poll);

    void getById(int pollId, Callback.PollById callback);
    void voteOption(Poll poll, List<Option> selectedOptions, Callback.VoteOption callback);
    void synchronize(Callback.Synchronize callback);


}
