/*
 * Tests PollRepository through a Retrofit client whose interceptor counts calls and runs the
 * onRequest hook before each call goes out. Every repository built here shares the application's
 * SharedPreferences, so a new one shows what was stored, as after a restart. Only tests that call
 * startServer have a server, and tearDown stops it.
 */
package oob.simplestrawpoll.HomeComponent.Data.Repository;

import static oob.simplestrawpoll.AppHarness.baseUrl;
import static oob.simplestrawpoll.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import oob.simplestrawpoll.AppHarness;
import oob.simplestrawpoll.ApplicationComponent.BaseApplication;
import oob.simplestrawpoll.HomeComponent.Data.PollClientServiceInterface;
import oob.simplestrawpoll.HomeComponent.Domain.Model.Poll;
import oob.simplestrawpoll.HomeComponent.Domain.Repository.PollRepositoryInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class PollRepositoryTest {

    private final SharedPreferences preferences =
            ((BaseApplication) RuntimeEnvironment.getApplication()).getComponent().getPreferences();
    private final AtomicInteger requests = new AtomicInteger();
    private String availability;
    /**
     * The interceptor runs this on the thread executing the call while the test thread may replace
     * it, hence volatile; the synchronizing test swaps in a blocking hook.
     */
    private volatile Runnable onRequest = () -> {
    };

    private PollRepository repository(String baseUrl) {
        // An application interceptor sees each call once, so requests counts every call the
        // repository makes, retries included, and a blocking hook holds a call before it reaches
        // the server.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            requests.incrementAndGet();
            onRequest.run();
            return chain.proceed(chain.request());
        }).build();
        return new PollRepository(new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(PollClientServiceInterface.class), preferences);
    }

    /**
     * Clears the result and count, then runs the main looper until a callback answers; returns
     * "available" or "unavailable".
     */
    private String checkAvailability(PollRepository repository) {
        availability = null;
        requests.set(0);
        repository.checkAvailability(new PollRepositoryInterface.Callback.Availability() {
            @Override
            public void onSuccess() {
                availability = "available";
            }

            @Override
            public void onError() {
                availability = "unavailable";
            }
        });
        waitUntil(() -> availability != null);
        return availability;
    }

    @After
    public void tearDown() {
        AppHarness.stopServer();
    }

    @Test
    public void onlyFailedConnectionsAreTriedAgainUpToThreeTimes() throws IOException {
        // Nothing listens yet, so every call fails to connect; three requests means three attempts
        // before the error.
        assertEquals("unavailable", checkAvailability(repository(baseUrl())));
        assertEquals(3, requests.get());

        AppHarness.startServer();
        // The server answers here, but with a 404 since nothing is routed under elsewhere/, and
        // that single request shows an answered error is not retried.
        assertEquals("unavailable", checkAvailability(repository(baseUrl() + "elsewhere/")));
        assertEquals(1, requests.get());
        assertEquals("available", checkAvailability(repository(baseUrl())));
    }

    @Test
    public void savedPollsAreKeptOnePerIdAcrossReloads() {
        PollRepository repository = repository(baseUrl());
        repository.save(new Poll(1, "Old question", new ArrayList<>(), false));
        repository.save(new Poll(2, "Colours?", new ArrayList<>(), true));
        repository.save(new Poll(1, "Lunch?", new ArrayList<>(), false));

        PollRepository reloaded = repository(baseUrl());
        // Saving id 1 again replaced the first entry in place: still two entries, with index 0
        // holding the later question.
        assertEquals(2, reloaded.getSavedPolls().size());
        assertEquals("Lunch?", reloaded.getSavedPolls().get(0).getQuestion());

        // Removal goes by id alone; this Poll has no question or options.
        reloaded.remove(new Poll(1, null, null, false));
        assertEquals(1, repository(baseUrl()).getSavedPolls().size());
        assertEquals("Colours?", repository(baseUrl()).getSavedPolls().get(0).getQuestion());
    }

    @Test
    public void savesAndRemovalsWhileSynchronizingAreKept() throws Exception {
        AppHarness.startServer();
        // A new server numbers polls from 1; the saved copies carry a stale question for
        // synchronize to replace.
        int first = AppHarness.createPoll(false, "Lunch?", "Pizza", "Soup").get("id").getAsInt();
        int second = AppHarness.createPoll(false, "Colours?", "Red", "Blue").get("id").getAsInt();
        PollRepository repository = repository(baseUrl());
        repository.save(new Poll(first, "Old question", new ArrayList<>(), false));
        repository.save(new Poll(second, "Old question", new ArrayList<>(), false));

        // The first request waits on the synchronize thread while a poll is removed and another saved.
        CountDownLatch requested = new CountDownLatch(1);
        CountDownLatch released = new CountDownLatch(1);
        onRequest = () -> {
            requested.countDown();
            try {
                released.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        };
        AtomicBoolean synchronizedWithServer = new AtomicBoolean();
        repository.synchronize(() -> synchronizedWithServer.set(true));
        // After this, synchronize's first call is held in the interceptor, so the removal and save
        // below land mid-synchronization.
        requested.await(10, TimeUnit.SECONDS);
        repository.remove(new Poll(second, null, null, false));
        repository.save(new Poll(99, "New question", new ArrayList<>(), false));
        released.countDown();
        waitUntil(synchronizedWithServer::get);

        // Poll first gets the server's question, the removed poll stays out, and poll 99, saved
        // after synchronize began, stays at the end.
        List<Poll> saved = repository(baseUrl()).getSavedPolls();
        assertEquals(2, saved.size());
        assertEquals("Lunch?", saved.get(0).getQuestion());
        assertEquals("New question", saved.get(1).getQuestion());
    }
}
