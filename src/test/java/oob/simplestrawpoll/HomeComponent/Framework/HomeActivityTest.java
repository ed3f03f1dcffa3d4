package oob.simplestrawpoll.HomeComponent.Framework;

import static oob.simplestrawpoll.AppHarness.click;
import static oob.simplestrawpoll.AppHarness.createPoll;
import static oob.simplestrawpoll.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.gson.JsonObject;

import java.io.IOException;

import oob.simplestrawpoll.AddPollComponent.Framework.AddPollActivity;
import oob.simplestrawpoll.AppHarness;
import oob.simplestrawpoll.ApplicationComponent.BaseApplication;
import oob.simplestrawpoll.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private HomeActivity activity;

    @Before
    public void setUp() throws IOException {
        AppHarness.startServer();
    }

    @After
    public void tearDown() {
        AppHarness.stopServer();
    }

    /**
     * setup takes the activity through create, start, resume and visible; the wait then covers the
     * startup requests.
     */
    private HomeActivity start() {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitUntil(() -> activity.loadingOverlay.getVisibility() == View.GONE);
        return activity;
    }

    /**
     * Stands for polls saved in an earlier run, as a JSON array under saved_polls; commit writes
     * before returning, so the activity started next reads it.
     */
    private void savePolls(String json) {
        ((BaseApplication) RuntimeEnvironment.getApplication()).getComponent().getPreferences()
                .edit().putString("saved_polls", json).commit();
    }

    /**
     * getChildAt counts only laid-out rows, so position is a place on screen and that row must be
     * showing.
     */
    private String listed(int position) {
        return text(activity.lastPollsQueriedRV.getChildAt(position), R.id.pollQuestionTV);
    }

    private String optionDetail(int position) {
        return text(activity.pollOptionsRV.getChildAt(position), R.id.optionDetailTV);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Uses the app's own format resource, so the comparison does not hang on how a float prints.
     */
    private String detail(float percentage, int votes) {
        return activity.getString(R.string.home_screen_option_detail_format, percentage, votes);
    }

    private void lookUp(String id) {
        activity.pollIdET.setText(id);
        click(activity.searchForPollAlertWrapperCL);
    }

    private void lookUpAndWait(String id) {
        // Hidden first, so the wait passes only when this lookup shows the details, not because an
        // earlier poll left them visible.
        activity.pollDetailsWrapperCL.setVisibility(View.GONE);
        lookUp(id);
        waitUntil(() -> activity.pollDetailsWrapperCL.getVisibility() == View.VISIBLE);
    }

    private void voteAndWait(int... positions) {
        for (int position : positions) {
            click(activity.pollOptionsRV.getChildAt(position));
        }
        // Cleared so a toast read afterwards came from this vote; with no positions, the current
        // selection is sent as it is.
        ShadowToast.reset();
        click(activity.findViewById(R.id.pollVoteButton));
        waitUntil(() -> activity.loadingOverlay.getVisibility() == View.GONE);
    }

    @Test
    public void startUpListsTheSavedPollsAsTheServerHasThem() throws IOException {
        createPoll(false, "Lunch?", "Pizza", "Soup");
        savePolls("[{\"id\":1,\"question\":\"Old question\",\"optionList\":[]}]");

        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).create();
        activity = controller.get();
        // After create alone the overlay already shows, before any startup request has answered.
        assertEquals(View.VISIBLE, activity.loadingOverlay.getVisibility());
        controller.start().postCreate(null).resume().visible();
        // The saved entry had id 1 and an old question; the row shows the server's question, so
        // startup fetched the saved poll again.
        waitUntil(() -> activity.lastPollsQueriedRV.getChildCount() == 1 && listed(0).equals("1 .- Lunch?"));

        assertEquals(View.GONE, activity.loadingOverlay.getVisibility());
    }

    @Test
    public void withoutTheServerTheMaintenanceMessageClosesTheApp() {
        AppHarness.stopServer();
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        // Back or an outside tap leaves the dialog up; its positive button finishes the activity.
        assertFalse(shadowOf(dialog).isCancelable());
        click(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));

        assertTrue(activity.isFinishing());
    }

    @Test
    public void theToggleAndTheHeaderShowAndHideTheList() {
        start();

        click(activity.showHideLastPollsQueriedTB);
        assertEquals(View.GONE, activity.lastPollsQueriedWrapperLL.getVisibility());

        click(activity.lastPollsQueriedWrapperCL);
        assertEquals(View.VISIBLE, activity.lastPollsQueriedWrapperLL.getVisibility());
    }

    @Test
    public void lookingAPollUpShowsItAndSavesIt() throws IOException {
        createPoll(true, "Colours?", "Red", "Blue");
        start();

        lookUpAndWait("1");

        assertEquals("Colours?", activity.pollQuestionTV.getText().toString());
        // The poll allows multiple answers, so the label shows; the single-answer poll of the vote
        // test keeps it gone.
        assertEquals(View.VISIBLE, activity.pollMultipleAnswerAvailableTV.getVisibility());
        assertEquals(2, activity.pollOptionsRV.getChildCount());
        assertEquals("Blue", text(activity.pollOptionsRV.getChildAt(1), R.id.optionDescriptionTV));
        assertEquals(detail(0f, 0), optionDetail(1));
        assertEquals("1 .- Colours?", listed(0));
    }

    @Test
    public void unknownOrInvalidIdsShowAMessage() {
        start();

        // An empty id is refused before any request: the overlay stays hidden and the toast is
        // there without waiting.
        lookUp("");
        assertEquals(View.GONE, activity.loadingOverlay.getVisibility());
        assertEquals(activity.getString(R.string.home_screen_error_message_invalid_poll_id),
                ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // No poll 7 exists, so the server answers 404 and the not-found toast comes after the
        // request.
        lookUp("7");
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.home_screen_error_message_poll_not_found),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pasteTakesTheClipboardsText() {
        start();
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("poll", "42"));

        click(activity.pasteClipboardLL);

        assertEquals("42", activity.pollIdET.getText().toString());
    }

    @Test
    public void aVoteIsCountedAndTheSharesRedrawn() throws IOException {
        JsonObject poll = createPoll(false, "Lunch?", "Pizza", "Soup");
        start();
        lookUpAndWait("1");
        assertEquals(View.GONE, activity.pollMultipleAnswerAvailableTV.getVisibility());

        voteAndWait(0);

        assertTrue(((CheckBox) activity.pollOptionsRV.getChildAt(0).findViewById(R.id.optionVoteCB)).isChecked());
        assertEquals(detail(100f, 1), optionDetail(0));
        assertEquals(detail(0f, 0), optionDetail(1));
        // A null latest toast means no message followed the reset in voteAndWait.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // The vote carried the device's id: the server refuses a second one under it.
        String uuid = ((BaseApplication) activity.getApplication()).getUuid();
        assertNull(AppHarness.vote(poll, uuid, 0));
    }

    @Test
    public void aRefusedOrFailedVoteShowsAnError() throws IOException {
        createPoll(false, "Lunch?", "Pizza", "Soup");
        start();
        lookUpAndWait("1");
        voteAndWait(0);

        // Nothing is tapped, so the vote goes out again under the same device id; the server
        // refuses it and the shares stay as before.
        voteAndWait();
        assertEquals(activity.getString(R.string.home_screen_error_message_vote), ShadowToast.getTextOfLatestToast());
        assertEquals(detail(100f, 1), optionDetail(0));

        // Without a server the call fails rather than being refused, and the app shows a message
        // other than the refusal one.
        AppHarness.stopServer();
        voteAndWait();
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowToast.getTextOfLatestToast().equals(activity.getString(R.string.home_screen_error_message_vote)));
    }

    @Test
    public void refreshFetchesTheShownPollAgain() throws IOException {
        JsonObject poll = createPoll(false, "Lunch?", "Pizza", "Soup");
        start();
        lookUpAndWait("1");
        // Another device's vote shows only after the refresh fetches the poll again, giving option
        // 1 the single vote.
        AppHarness.vote(poll, "another device", 1);

        click(activity.findViewById(R.id.pollRefreshIB));
        waitUntil(() -> optionDetail(1).equals(detail(100f, 1)));
    }

    @Test
    // A screen on which, with a poll shown, the saved list starts with room for one row only.
    @Config(qualifiers = "h570dp")
    public void aSavedPollCanBeShownSharedAndRemoved() throws IOException {
        createPoll(false, "Lunch?", "Pizza", "Soup");
        createPoll(true, "Colours?", "Red", "Blue");
        // Only ids are saved; the questions shown come from the startup fetch.
        savePolls("[{\"id\":1},{\"id\":2}]");
        start();
        waitUntil(() -> activity.lastPollsQueriedRV.getChildCount() == 2);

        click(activity.lastPollsQueriedRV.getChildAt(1).findViewById(R.id.pollContainer));
        assertEquals("Colours?", activity.pollQuestionTV.getText().toString());

        click(activity.lastPollsQueriedRV.getChildAt(1).findViewById(R.id.shareIB));
        // Sharing starts a chooser whose EXTRA_INTENT is an ACTION_SEND with text formatted from
        // poll 2's id and question.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(activity.getString(R.string.home_screen_share_poll_text, 2, "Colours?"),
                share.getStringExtra(Intent.EXTRA_TEXT));

        click(activity.lastPollsQueriedRV.getChildAt(0).findViewById(R.id.deleteIB));
        // Delete asks first; the row goes only after the confirmation's positive button.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(() -> activity.lastPollsQueriedRV.getChildCount() == 1);
        // Poll 2 is now the only row yet reads "1 .-", so the leading number is the row's place,
        // not the poll id.
        assertEquals("1 .- Colours?", listed(0));
    }

    @Test
    public void aCreatedPollIsShownAndSaved() {
        start();
        click(activity.findViewById(R.id.createPollButtonWrapper));
        // The shadow records the started activity instead of running it.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddPollActivity.class.getName(), started.intent.getComponent().getClassName());

        AddPollActivity addPoll = Robolectric.buildActivity(AddPollActivity.class, started.intent).setup().get();
        ((TextView) addPoll.findViewById(R.id.pollQuestionET)).setText("Lunch?");
        ViewGroup options = addPoll.findViewById(R.id.optionContainerLL);
        for (String option : new String[] {"Pizza", "Soup"}) {
            // Each tap appends an option row to the container, and the last row's field then gets
            // the text.
            click(addPoll.findViewById(R.id.addOptionIB));
            ((TextView) options.getChildAt(options.getChildCount() - 1).findViewById(R.id.pollNewOptionET))
                    .setText(option);
        }
        click(addPoll.findViewById(R.id.createPollButtonWrapper));
        waitUntil(addPoll::isFinishing);
        // Robolectric does not pass a result between separately built activities, so the code and
        // intent AddPollActivity set are handed over by hand.
        shadowOf(activity).receiveResult(started.intent, shadowOf(addPoll).getResultCode(),
                shadowOf(addPoll).getResultIntent());
        waitUntil(() -> activity.lastPollsQueriedRV.getChildCount() == 1);

        assertEquals(Activity.RESULT_OK, shadowOf(addPoll).getResultCode());
        assertEquals("Lunch?", activity.pollQuestionTV.getText().toString());
        assertEquals(detail(0f, 0), optionDetail(1));
        assertEquals("1 .- Lunch?", listed(0));
    }

    @Test
    public void theAdBannerIsAskedToLoad() {
        // The stub keeps the id in a static field, so it is cleared first; a value seen after
        // start was set by this startup.
        MobileAds.applicationId = null;
        start();

        assertEquals(activity.getString(R.string.ad_id), MobileAds.applicationId);
        // The stub AdView keeps the last request given to loadAd, so non-null means the banner was
        // asked to load.
        assertNotNull(activity.advertisementAV.loadedRequest);
    }
}
