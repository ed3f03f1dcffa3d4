/*
 * Drives AddPollActivity under Robolectric against the AppHarness server, which is started before
 * each test and stopped after it. The helpers fill the form as a user would: addOption taps the
 * add button and types into the row it appended, and fill sets the question and adds one row per
 * text. The tests cover row removal, the multiple-answers row, a successful create, both
 * validation alerts, a failed request, leaving by the up arrow, and the ad banner.
 */
package oob.simplestrawpoll.AddPollComponent.Framework;

import static oob.simplestrawpoll.AppHarness.click;
import static oob.simplestrawpoll.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.ads.MobileAds;

import java.io.IOException;

import oob.simplestrawpoll.AddPollComponent.Domain.Model.Poll;
import oob.simplestrawpoll.AppHarness;
import oob.simplestrawpoll.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddPollActivityTest {

    private AddPollActivity activity;

    @Before
    public void setUp() throws IOException {
        AppHarness.startServer();
        activity = Robolectric.buildActivity(AddPollActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        AppHarness.stopServer();
    }

    private View addOption(String text) {
        click(activity.findViewById(R.id.addOptionIB));
        // The add button appends, so the new row is the container's last child.
        View row = activity.optionContainerLL.getChildAt(activity.optionContainerLL.getChildCount() - 1);
        ((EditText) row.findViewById(R.id.pollNewOptionET)).setText(text);
        return row;
    }

    private void fill(String question, String... options) {
        activity.pollQuestionET.setText(question);
        for (String option : options) {
            addOption(option);
        }
    }

    @Test
    public void eachRowsRemoveButtonRemovesThatRowOnly() {
        View first = addOption("Pizza");
        View second = addOption("Soup");
        View third = addOption("Salad");

        // Rows are removed out of order to show that each button removes its own row and not one
        // at a fixed index.
        click(second.findViewById(R.id.pollRemoveOptionIB));
        click(first.findViewById(R.id.pollRemoveOptionIB));

        assertEquals(1, activity.optionContainerLL.getChildCount());
        assertEquals(third, activity.optionContainerLL.getChildAt(0));
    }

    @Test
    public void aTapOnTheMultipleAnswersRowTogglesTheCheckbox() {
        // A tap on the whole row, not on the checkbox, must toggle it.
        click(activity.findViewById(R.id.pollMultipleAnswerContainerLL));
        assertTrue(activity.pollMultipleAnswerCB.isChecked());

        click(activity.findViewById(R.id.pollMultipleAnswerContainerLL));
        assertFalse(activity.pollMultipleAnswerCB.isChecked());
    }

    @Test
    public void createPostsThePollAndHandsBackTheCreatedOne() {
        // The blank middle option is expected to be dropped, which leaves Pizza and Soup.
        fill("Lunch?", "Pizza", "", "Soup");
        click(activity.findViewById(R.id.pollMultipleAnswerContainerLL));

        // Clicked without waiting, so the overlay can be seen while the request is still pending.
        activity.findViewById(R.id.createPollButtonWrapper).performClick();
        assertEquals(View.VISIBLE, activity.loadingOverlay.getVisibility());
        // The activity finishes once the server's poll is handed back.
        waitUntil(activity::isFinishing);

        assertEquals(View.GONE, activity.loadingOverlay.getVisibility());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Poll poll = (Poll) shadowOf(activity).getResultIntent()
                .getSerializableExtra(AddPollActivity.RESPONSE_KEY_CREATE_NEW_POLL);
        // The returned poll carries the server's id, 1, and ids for its options, which are 0
        // before the server answers.
        assertEquals(1, poll.getId());
        assertEquals("Lunch?", poll.getQuestion());
        assertTrue(poll.getMultipleAnswersAvailable());
        assertEquals(2, poll.getOptionList().size());
        assertEquals("Soup", poll.getOptionList().get(1).getDescription());
        assertNotEquals(0, poll.getOptionList().get(1).getId());
    }

    @Test
    public void invalidInputShowsTheAlertAndSendsNothing() throws IOException {
        // An empty question must raise the first alert.
        fill("", "Pizza", "Soup");
        click(activity.findViewById(R.id.createPollButtonWrapper));
        Dialog emptyQuestionAlert = ShadowDialog.getLatestDialog();
        assertTrue(emptyQuestionAlert.isShowing());
        emptyQuestionAlert.dismiss();

        activity.pollQuestionET.setText("Lunch?");
        // Removing Soup, at index 1, and adding a blank row leaves one real option, which must
        // raise a second, different alert.
        click(activity.optionContainerLL.getChildAt(1).findViewById(R.id.pollRemoveOptionIB));
        addOption("");
        click(activity.findViewById(R.id.createPollButtonWrapper));

        assertNotEquals(emptyQuestionAlert, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, activity.loadingOverlay.getVisibility());
        // No request went out, so the server has no poll 1.
        assertNull(AppHarness.send("GET", "poll/1", null));
    }

    @Test
    public void aFailedRequestShowsItsMessageAndTheScreenStays() {
        AppHarness.stopServer();
        fill("Lunch?", "Pizza", "Soup");

        click(activity.findViewById(R.id.createPollButtonWrapper));
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        // The toast shows the failure's own message, not the
        // add_poll_screen_error_message_adding_poll string, so the onError path ran.
        assertNotEquals(activity.getString(R.string.add_poll_screen_error_message_adding_poll),
                ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.loadingOverlay.getVisibility());
        // The form stays open after a failed request.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theUpArrowFinishesCancelled() {
        // android.R.id.home is the up arrow in the action bar.
        shadowOf(activity).clickMenuItem(android.R.id.home);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void theAdBannerIsAskedToLoad() {
        // Cleared first so the check sees only the initialize call made by the freshly built
        // activity.
        MobileAds.applicationId = null;
        activity = Robolectric.buildActivity(AddPollActivity.class).setup().get();

        assertEquals(activity.getString(R.string.ad_id), MobileAds.applicationId);
        // The banner must have been given a request to load.
        assertNotNull(activity.advertisementAV.loadedRequest);
    }
}
