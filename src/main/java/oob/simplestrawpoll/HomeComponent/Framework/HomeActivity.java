/*
 * Runs the home screen. onCreate builds the home dependency graph on top of the application's
 * component, injects the use cases, and starts by asking whether the poll server is available. The
 * ViewInterface callbacks below are how results come back, some of them from a background thread,
 * and they update the two RecyclerView adapters. shownPoll holds the poll in the details panel,
 * and refresh and vote act on it. A poll arrives from an id search, a tap in the saved list, or an
 * AddPollActivity result, and each path ends in showPoll, which also reloads the saved list.
 */
package oob.simplestrawpoll.HomeComponent.Framework;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import javax.inject.Inject;

import oob.simplestrawpoll.AddPollComponent.Framework.AddPollActivity;
import oob.simplestrawpoll.ApplicationComponent.BaseApplication;
import oob.simplestrawpoll.HomeComponent.Domain.Model.Poll;
import oob.simplestrawpoll.HomeComponent.Domain.UseCase.CheckPollRepositoryAvailable;
import oob.simplestrawpoll.HomeComponent.Domain.UseCase.GetPollById;
import oob.simplestrawpoll.HomeComponent.Domain.UseCase.GetSavedPolls;
import oob.simplestrawpoll.HomeComponent.Domain.UseCase.RemovePoll;
import oob.simplestrawpoll.HomeComponent.Domain.UseCase.SaveNewPoll;
import oob.simplestrawpoll.HomeComponent.Domain.UseCase.SynchronizeSavedPollWithServerInfo;
import oob.simplestrawpoll.HomeComponent.Domain.UseCase.VoteOption;
import oob.simplestrawpoll.HomeComponent.Domain.ViewInterface;
import oob.simplestrawpoll.HomeComponent.Framework.Adapter.LastPollsQueriedAdapter;
import oob.simplestrawpoll.HomeComponent.Framework.Adapter.PollOptionsAdapter;
import oob.simplestrawpoll.HomeComponent.Framework.DependencyInjection.DaggerHomeComponentInterface;
import oob.simplestrawpoll.HomeComponent.Framework.DependencyInjection.HomeComponentInterface;
import oob.simplestrawpoll.HomeComponent.Framework.DependencyInjection.HomeComponentModule;
import oob.simplestrawpoll.HomeComponent.Framework.Mapper.PollMapper;
import oob.simplestrawpoll.R;
import oob.simplestrawpoll.Util.DialogUtil;
import oob.simplestrawpoll.Util.ViewUtil;

/**
 * Launcher screen: looks polls up by id, shows one with its votes, votes, and keeps the list of
 * polls looked up.
 */
public class HomeActivity extends AppCompatActivity implements ViewInterface, LastPollsQueriedAdapter.Events {

    @BindView(R.id.loadingOverlay)
    View loadingOverlay;

    @BindView(R.id.lastPollsQueriedRV)
    RecyclerView lastPollsQueriedRV;

    @BindView(R.id.pollOptionsRV)
    RecyclerView pollOptionsRV;

    @BindView(R.id.lastPollsQueriedWrapperCL)
    View lastPollsQueriedWrapperCL;

    @BindView(R.id.lastPollsQueriedWrapperLL)
    View lastPollsQueriedWrapperLL;

    @BindView(R.id.showHideLastPollsQueriedTB)
    ToggleButton showHideLastPollsQueriedTB;

    @BindView(R.id.searchForPollAlertWrapperCL)
    View searchForPollAlertWrapperCL;

    @BindView(R.id.pollIdET)
    EditText pollIdET;

    @BindView(R.id.pollDetailsWrapperCL)
    View pollDetailsWrapperCL;

    @BindView(R.id.pollQuestionTV)
    TextView pollQuestionTV;

    @BindView(R.id.pasteClipboardLL)
    View pasteClipboardLL;

    @BindView(R.id.pollMultipleAnswerAvailableTV)
    View pollMultipleAnswerAvailableTV;

    @BindView(R.id.advertisementAV)
    AdView advertisementAV;

    /**
     * Set by component.inject in onCreate through HomeActivity_MembersInjector, which writes these
     * fields directly; they stay null until then.
     */
    @Inject
    GetSavedPolls getSavedPollsUseCase;

    @Inject
    RemovePoll removePollUseCase;

    @Inject
    SaveNewPoll saveNewPollUseCase;

    @Inject
    VoteOption voteOptionUseCase;

    @Inject
    GetPollById getPollByIdUseCase;

    @Inject
    SynchronizeSavedPollWithServerInfo synchronizeSavedPollWithServerInfoUseCase;

    @Inject
    CheckPollRepositoryAvailable checkPollRepositoryAvailableUseCase;

    HomeComponentInterface component;

    /**
     * Created in init; the callbacks that redraw the lists use them, so init must run before any
     * use case can answer.
     */
    LastPollsQueriedAdapter lastPollsQueriedAdapter;
    PollOptionsAdapter pollOptionsAdapter;

    // The poll shown in the details, which refresh and vote act on
    Poll shownPoll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        // The home graph gets this activity through HomeComponentModule, so its use cases can call
        // back into the ViewInterface methods here.
        component = DaggerHomeComponentInterface.builder()
                .baseApplicationComponentInterface(((BaseApplication) getApplication()).getComponent())
                .homeComponentModule(new HomeComponentModule(this))
                .build();

        // Must come before init, which calls a use case through one of these fields.
        component.inject(this);

        init();
    }

    /**
     * The adapters are set before the availability check starts, because its answer can lead to
     * onSuccessSynchronizeWithServer, which uses lastPollsQueriedAdapter.
     */
    private void init() {
        lastPollsQueriedAdapter = new LastPollsQueriedAdapter(this);
        lastPollsQueriedRV.setAdapter(lastPollsQueriedAdapter);
        pollOptionsAdapter = new PollOptionsAdapter(this);
        pollOptionsRV.setAdapter(pollOptionsAdapter);
        loadAd();
        // The saved polls are loaded only once the server answers; see continueLoadingResources.
        checkPollRepositoryAvailableUseCase.checkAvailability();
    }

    private void loadAd() {
        // The ads library is initialized with the app's ad id before the banner is asked for an
        // ad.
        MobileAds.initialize(this, getString(R.string.ad_id));
        advertisementAV.loadAd(new AdRequest.Builder().build());
    }

    @OnClick(R.id.lastPollsQueriedWrapperCL)
    public void onLastPollsQueriedWrapperClick() {
        // Toggling the button calls onShowHideLastPollsQueriedCheckedChanged.
        showHideLastPollsQueriedTB.toggle();
    }

    @OnCheckedChanged(R.id.showHideLastPollsQueriedTB)
    public void onShowHideLastPollsQueriedCheckedChanged(boolean checked) {
        // Checked shows the saved-poll list; unchecked hides it with GONE, so it takes no space.
        if (checked) {
            ViewUtil.makeViewVisible(lastPollsQueriedWrapperLL);
            return;
        }
        ViewUtil.makeViewGone(lastPollsQueriedWrapperLL);
    }

    @OnClick(R.id.searchForPollAlertWrapperCL)
    public void onSearchForPollAlertWrapperClick() {
        int id;
        try {
            // Empty text, letters, spaces and values past the int range all throw. "12" gives 12,
            // but " 12" and "2147483648" show the invalid-id message, and nothing is requested. A
            // negative value such as "-5" still parses and is sent.
            id = Integer.parseInt(pollIdET.getText().toString());
        } catch (NumberFormatException e) {
            showMessage(getString(R.string.home_screen_error_message_invalid_poll_id));
            return;
        }
        getPollByIdUseCase.get(id);
    }

    @OnClick(R.id.pasteClipboardLL)
    public void onPasteClipboardLLClick() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The clip's first item is coerced to text whatever its type; the check that it is a
        // number waits for the search click.
        if (clipboard != null && clipboard.hasPrimaryClip()) {
            pollIdET.setText(clipboard.getPrimaryClip().getItemAt(0).coerceToText(this));
        }
    }

    @OnClick(R.id.pollRefreshIB)
    public void onPollRefreshClick() {
        // shownPoll is set only in showPoll, so this needs a poll to be shown first; the same id
        // is then fetched again.
        getPollByIdUseCase.get(shownPoll.getId());
    }

    @OnClick(R.id.pollVoteButton)
    public void onPollVoteClick() {
        // Sends the options currently selected in the adapter for the shown poll; the same
        // precondition on shownPoll holds.
        voteOptionUseCase.vote(shownPoll, pollOptionsAdapter.getSelectedOptions());
    }

    @OnClick(R.id.createPollButtonWrapper)
    public void onCreatePollButtonWrapperClick() {
        startActivityForResult(new Intent(this, AddPollActivity.class), AddPollActivity.REQUEST_CREATE_NEW_POLL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful AddPollActivity result carries a poll; a cancelled one, such as from
        // the up arrow, or another request code is ignored.
        if (requestCode != AddPollActivity.REQUEST_CREATE_NEW_POLL || resultCode != Activity.RESULT_OK) {
            return;
        }
        // The extra is the AddPoll model; PollMapper turns it into the home model before it is
        // saved.
        Poll newPoll = PollMapper.mapFromNewPoll(
                (oob.simplestrawpoll.AddPollComponent.Domain.Model.Poll)
                        data.getSerializableExtra(AddPollActivity.RESPONSE_KEY_CREATE_NEW_POLL));
        // The save must come first: showPoll reloads the saved list and would otherwise miss the
        // new poll.
        saveNewPollUseCase.save(newPoll);
        showPoll(newPoll);
    }

    private void showPoll(Poll poll) {
        shownPoll = poll;
        pollQuestionTV.setText(poll.getQuestion());
        if (poll.getMultipleAnswersAvailable()) {
            ViewUtil.makeViewVisible(pollMultipleAnswerAvailableTV);
        } else {
            ViewUtil.makeViewGone(pollMultipleAnswerAvailableTV);
        }
        pollOptionsAdapter.setOptionList(poll.getOptionList());
        ViewUtil.makeViewVisible(pollDetailsWrapperCL);
        // The shown poll is in the saved list now, so the list is redrawn too.
        lastPollsQueriedAdapter.setPollList(getSavedPollsUseCase.get());
    }

    @Override
    public void showLoading() {
        ViewUtil.makeViewVisible(loadingOverlay);
        // Raises the overlay above its siblings so it covers them. Unlike hideLoading, this runs
        // on the caller's thread, which must be the UI thread.
        loadingOverlay.bringToFront();
    }

    @Override
    public void hideLoading() {
        // Also called from the repository's synchronize thread
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // runOnUiThread runs this at once when already on the UI thread, and otherwise
                // posts it there.
                ViewUtil.makeViewGone(loadingOverlay);
            }
        });
    }

    @Override
    public void continueLoadingResources() {
        // Starts syncing the saved polls with the server; the list on screen is redrawn only when
        // the sync reports success below.
        synchronizeSavedPollWithServerInfoUseCase.synchronize();
    }

    @Override
    public void showMaintenanceMessage() {
        // Not cancelable: the only way out is the button, which closes the app.
        DialogUtil.showAlertDialog(
                this,
                getString(R.string.home_screen_maintenance_title_label),
                getString(R.string.home_screen_maintenance_message),
                getString(R.string.home_screen_maintenance_button),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // finish closes this launcher activity.
                        finish();
                    }
                },
                false
        );
    }

    @Override
    public void showErrorPollNotFound() {
        showMessage(getString(R.string.home_screen_error_message_poll_not_found));
    }

    @Override
    public void showErrorGenericVoteOption() {
        showMessage(getString(R.string.home_screen_error_message_vote));
    }

    @Override
    public void onSuccessSynchronizeWithServer() {
        // Called from the repository's synchronize thread
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reads the saved polls afresh, so the list shows what the sync stored.
                lastPollsQueriedAdapter.setPollList(getSavedPollsUseCase.get());
            }
        });
    }

    @Override
    public void onSuccessPollById(Poll poll) {
        showPoll(poll);
    }

    @Override
    public void updateTotalVotes() {
        pollOptionsAdapter.updateTotalVotes();
    }

    @Override
    public void showMessage(String message) {
        // Every error message this class shows goes through this short toast.
        Toast.makeText(HomeActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPollClick(Poll poll) {
        showPoll(poll);
    }

    @Override
    public void onRemovePollClick(final Poll poll) {
        // Nothing is removed unless OK is pressed; the Cancel button gets no listener.
        DialogUtil.showDialog(
                this,
                getString(R.string.home_screen_remove_poll_title_label),
                getString(R.string.home_screen_remove_poll_message, poll.getQuestion()),
                getString(android.R.string.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        removePollUseCase.remove(poll);
                        // The list is read back after removal so the poll disappears from it; the
                        // details panel is left as it is.
                        lastPollsQueriedAdapter.setPollList(getSavedPollsUseCase.get());
                    }
                },
                getString(android.R.string.cancel),
                null
        );
    }

    @Override
    public void onSharePollClick(Poll poll) {
        // The text is built from the poll's id and question through a format string.
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT,
                        getString(R.string.home_screen_share_poll_text, poll.getId(), poll.getQuestion()));
        // The chooser is shown every time instead of opening a default app.
        startActivity(Intent.createChooser(intent, getString(R.string.home_screen_share_poll_title)));
    }
}
