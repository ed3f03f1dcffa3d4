/*
 * Posts a new poll through the Retrofit service and turns the asynchronous answer into one of
 * three callbacks. The server's stored poll goes to onSuccess, an answer without a poll goes to
 * onErrorCreatingPoll, and a failed call goes to onError with its message. create returns at once,
 * and exactly one callback follows for each call.
 */
package oob.simplestrawpoll.AddPollComponent.Data.Repository;

import android.support.annotation.NonNull;

import oob.simplestrawpoll.AddPollComponent.Data.PollClientServiceInterface;
import oob.simplestrawpoll.AddPollComponent.Domain.Model.Poll;
import oob.simplestrawpoll.AddPollComponent.Domain.Repository.PollRepositoryInterface;

import retrofit2.Call;
import retrofit2.Response;

public class PollRepository implements PollRepositoryInterface {

    private PollClientServiceInterface pollClientService;

    public PollRepository(PollClientServiceInterface pollClientService) {
        this.pollClientService = pollClientService;
    }

    @Override
    public void create(Poll poll, final Callback.CreatePoll callback) {
        pollClientService
                .create(poll)
                .enqueue(new retrofit2.Callback<Poll>() {
                    @Override
                    public void onResponse(@NonNull Call<Poll> call, @NonNull Response<Poll> response) {
                        // Retrofit gives a body only for a successful answer: the stored poll,
                        // with the ids the server gave it.
                        Poll createdPoll = response.body();
                        if (createdPoll != null) {
                            callback.onSuccess(createdPoll);
                            return;
                        }
                        // Any non-2xx status ends here without its error body, so the caller gets
                        // no reason.
                        callback.onErrorCreatingPoll();
                    }

                    @Override
                    public void onFailure(@NonNull Call<Poll> call, @NonNull Throwable throwable) {
                        // Network failures, or a body Gson cannot read, land here; getMessage may
                        // be null and is passed on as is.
                        callback.onError(throwable.getMessage());
                    }
                });
    }
}
