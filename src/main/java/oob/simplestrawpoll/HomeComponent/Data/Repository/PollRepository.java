/*
 * Keeps the user's saved polls, refreshes and votes on them through the poll service, and persists
 * the list to preferences. The constructor loads the list and the device id from preferences.
 * Save, fetch and synchronize change the list through updatePollList and remove uses the list's
 * own remove; each then rewrites the whole stored array. Network results arrive through Retrofit
 * callbacks or, for synchronize, a background thread, and are passed on to the caller's callback
 * object.
 */
package oob.simplestrawpoll.HomeComponent.Data.Repository;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import oob.simplestrawpoll.HomeComponent.Data.Model.OptionsVoteRequest;
import oob.simplestrawpoll.HomeComponent.Data.PollClientServiceInterface;
import oob.simplestrawpoll.HomeComponent.Domain.Model.Option;
import oob.simplestrawpoll.HomeComponent.Domain.Model.Poll;
import oob.simplestrawpoll.HomeComponent.Domain.Repository.PollRepositoryInterface;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds the saved polls in memory and writes the whole list to SharedPreferences as a JSON array
 * after each change. The list is changed and written under this instance's lock, since synchronize
 * updates it from its own thread.
 */
public class PollRepository implements PollRepositoryInterface {

    private static final String KEY_PREFERENCES_SAVED_POLLS = "saved_polls";
    /**
     * An absent key parses as an empty JSON array, so on first run the loaded list is empty rather
     * than null.
     */
    private static final String KEY_PREFERENCES_SAVED_POLLS_DEFAULT_VALUE = "[]";

    /**
     * The maintenance probe succeeds only on 204, and a vote succeeds only on 200; any other code
     * is treated as an error.
     */
    private static final int HTTP_CODE_OK_NO_CONTENT = 204;
    private static final int HTTP_CODE_OK = 200;

    /**
     * Number of maintenance-probe failures, counted in retryMaintenanceTimes, at which onError is
     * reported.
     */
    private static final int RETRY_MAINTENANCE_TIMES = 3;

    private PollClientServiceInterface pollClientService;
    private SharedPreferences preferences;
    private List<Poll> pollList;
    private String uuid;
    private Gson gson = new Gson();

    private int retryMaintenanceTimes = 0;

    public PollRepository(PollClientServiceInterface pollClientService,
                          SharedPreferences preferences) {
        this.pollClientService = pollClientService;
        this.preferences = preferences;
        // This is null if no id has been stored; it is passed as-is into every vote request.
        this.uuid = this.preferences.getString("uuid_device", null);
        this.pollList = getPollsFromPreferences();
    }

    @Override
    public List<Poll> getSavedPolls() {
        return pollList;
    }

    @Override
    public synchronized void remove(Poll poll) {
        // Matching uses Poll.equals, and only the first match is removed. Removing a poll that is
        // not saved still rewrites the stored list.
        this.pollList.remove(poll);
        savePollsToPreferences();
    }

    @Override
    public synchronized void save(Poll poll) {
        updatePollList(poll);
        savePollsToPreferences();
    }

    @Override
    public void voteOption(
            final Poll poll,
            final List<Option> options,
            final Callback.VoteOption callback) {
        pollClientService
                .vote(poll.getId(), new OptionsVoteRequest(this.uuid, options))
                .enqueue(new retrofit2.Callback<Poll>() {
                    @Override
                    public void onResponse(@NonNull Call<Poll> call, @NonNull Response<Poll> response) {
                        // Only a 200 counts as success. The response body is ignored, and vote()
                        // is called locally on each chosen option before the list is rewritten.
                        if (response.code() == HTTP_CODE_OK) {
                            for (Option option : options) {
                                option.vote();
                            }
                            savePollsToPreferences();
                            callback.onSuccessVoteOption();
                            return;
                        }
                        callback.onErrorGenericVoteOption();
                    }

                    @Override
                    public void onFailure(@NonNull Call<Poll> call, @NonNull Throwable t) {
                        // Reached on a network or conversion failure; the throwable's message may
                        // be null.
                        callback.onErrorVoteOption(t.getMessage());
                    }
                });
    }

    @Override
    public void getById(int pollId, final Callback.PollById callback) {
        pollClientService
                .getById(pollId)
                .enqueue(new retrofit2.Callback<Poll>() {
                    @Override
                    public void onResponse(@NonNull Call<Poll> call, @NonNull Response<Poll> response) {
                        // Retrofit gives a null body for non-2xx responses, so a 404 lands in the
                        // not-found branch.
                        Poll poll = response.body();
                        if (poll != null) {
                            // Stores the fetched poll, replacing an equal saved one or appending
                            // it, before the caller is told of success.
                            save(poll);
                            callback.onSuccessPollById(poll);
                            return;
                        }
                        callback.onErrorPollNotFound();
                    }

                    @Override
                    public void onFailure(@NonNull Call<Poll> call, @NonNull Throwable throwable) {
                        callback.onErrorPollById(throwable.getMessage());
                    }
                });
    }

    @Override
    public synchronized void synchronize(final Callback.Synchronize callback) {
        // Runs the blocking execute() calls off the caller's thread. Polls are fetched one at a
        // time, so n polls mean n sequential requests. They are read from a copy, and a fetched
        // poll replaces only one still saved, so saves and removals meanwhile are kept.
        final List<Poll> savedPolls = new ArrayList<>(pollList);
        Thread thread = new Thread() {
            @Override
            public void run() {
                for (Poll poll : savedPolls) {
                    try {
                        Call<Poll> call = pollClientService.getById(poll.getId());
                        Response<Poll> response = call.execute();
                        int code = response.code();
                        // A non-200 reply or a null body leaves that poll's saved version
                        // unchanged.
                        if (code == HTTP_CODE_OK && response.body() != null) {
                            synchronized (PollRepository.this) {
                                // The check and the replacement run under one lock, so a
                                // concurrent remove cannot slip in between them.
                                if (pollList.contains(response.body())) {
                                    updatePollList(response.body());
                                }
                            }
                        }
                    } catch (IOException e) {
                        // An I/O failure for one poll is printed, and the loop moves on to the
                        // next poll.
                        e.printStackTrace();
                    }
                }
                // The list is written and success reported once, after every poll has been tried,
                // whatever each result was. The callback runs on this background thread.
                savePollsToPreferences();
                callback.onSuccess();
            }
        };
        thread.start();
    }

    @Override
    public void checkAvailability(final Callback.Availability callback) {
        pollClientService
                .availability()
                .enqueue(new retrofit2.Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        // Only 204 means the service is up. Any other status, 200 included,
                        // reports an error at once without retrying.
                        if (response.code() == HTTP_CODE_OK_NO_CONTENT) {
                            callback.onSuccess();
                            return;
                        }
                        callback.onError();
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        // Only network failures are retried. Starting from 0, failures one and two
                        // re-send the probe with the same callback, and the third reports onError.
                        retryMaintenanceTimes++;
                        if (retryMaintenanceTimes >= RETRY_MAINTENANCE_TIMES) {
                            callback.onError();
                            return;
                        }
                        checkAvailability(callback);
                    }
                });
    }

    private void updatePollList(Poll poll) {
        // Lookup uses Poll.equals, so a fetched poll replaces the saved one it equals and keeps
        // its position. An unmatched poll is appended at the end.
        int index = pollList.indexOf(poll);
        if (index == -1) {
            pollList.add(poll);
            return;
        }
        pollList.set(index, poll);
    }

    private synchronized void savePollsToPreferences() {
        // Serializes the entire list each time. apply() updates the in-memory preferences at once
        // and writes them to disk in the background.
        preferences
                .edit()
                .putString(KEY_PREFERENCES_SAVED_POLLS, gson.toJson(pollList))
                .apply();
    }

    private List<Poll> getPollsFromPreferences() {
        // The TypeToken tells Gson to build a Poll object, rather than a generic map, for each
        // array element.
        return gson.fromJson(
                preferences.getString(
                        KEY_PREFERENCES_SAVED_POLLS,
                        KEY_PREFERENCES_SAVED_POLLS_DEFAULT_VALUE
                ),
                new TypeToken<List<Poll>>() {
                }.getType()
        );
    }
}
