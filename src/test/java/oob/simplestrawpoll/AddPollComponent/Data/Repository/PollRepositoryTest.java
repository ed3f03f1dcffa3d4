/*
 * Runs PollRepository against the server that AppHarness starts, using a service built from the
 * application's own web client, and checks each of the three callback paths. The create helper
 * turns whichever callback fires into a string and blocks with waitUntil until one has fired.
 */
package oob.simplestrawpoll.AddPollComponent.Data.Repository;

import static oob.simplestrawpoll.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import oob.simplestrawpoll.AddPollComponent.Data.PollClientServiceInterface;
import oob.simplestrawpoll.AddPollComponent.Domain.Model.Option;
import oob.simplestrawpoll.AddPollComponent.Domain.Model.Poll;
import oob.simplestrawpoll.AddPollComponent.Domain.Repository.PollRepositoryInterface;
import oob.simplestrawpoll.AppHarness;
import oob.simplestrawpoll.ApplicationComponent.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PollRepositoryTest {

    /**
     * Built the same way the app builds its own repository, from the component's web client.
     */
    private final PollRepository repository = new PollRepository(
            ((BaseApplication) RuntimeEnvironment.getApplication()).getComponent().getWebClient()
                    .create(PollClientServiceInterface.class));

    private String outcome;

    private String create(Poll poll) {
        // Reset so that waitUntil waits for this call's callback and not the previous call's
        // outcome.
        outcome = null;
        repository.create(poll, new PollRepositoryInterface.Callback.CreatePoll() {
            @Override
            public void onSuccess(Poll poll) {
                outcome = "created " + poll.getId();
            }

            @Override
            public void onError(String message) {
                outcome = "failed " + message;
            }

            @Override
            public void onErrorCreatingPoll() {
                outcome = "refused";
            }
        });
        // create returns at once, and the callback arrives later, so the helper waits for it.
        waitUntil(() -> outcome != null);
        return outcome;
    }

    @After
    public void tearDown() {
        // Stops the server even when an assertion fails partway through a test.
        AppHarness.stopServer();
    }

    @Test
    public void createReportsCreatedRefusedOrFailed() throws IOException {
        AppHarness.startServer();
        Poll poll = new Poll("Lunch?", Arrays.asList(new Option("Pizza"), new Option("Soup")), false);

        // The first poll the fresh server stores gets id 1.
        assertEquals("created 1", create(poll));
        // With no options, the server answers without a poll, which takes the onErrorCreatingPoll
        // path.
        assertEquals("refused", create(new Poll("Lunch?", new ArrayList<Option>(), false)));

        AppHarness.stopServer();
        String failure = create(poll);
        // With the server down, the request fails outright, and the message must be real, not
        // null.
        assertTrue(failure, failure.startsWith("failed ") && !failure.equals("failed null"));
    }
}
