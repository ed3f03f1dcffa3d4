/*
 * Screen where the user types a question, adds or removes option rows and toggles multiple answers
 * before submitting a poll. onCreate binds the views, builds a Dagger component with this activity
 * as the view, injects CreatePoll and loads an ad. Submitting collects the non-empty option texts,
 * validates the Poll locally and only then calls the use case, which answers through the
 * ViewInterface methods at the bottom. On success the poll goes back to the caller as a RESULT_OK
 * extra under RESPONSE_KEY_CREATE_NEW_POLL.
 */
package oob.simplestrawpoll.AddPollComponent.Framework;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oob.simplestrawpoll.AddPollComponent.Domain.Model.Option;
import oob.simplestrawpoll.AddPollComponent.Domain.Model.Poll;
import oob.simplestrawpoll.AddPollComponent.Domain.UseCase.CreatePoll;
import oob.simplestrawpoll.AddPollComponent.Domain.ViewInterface;
import oob.simplestrawpoll.AddPollComponent.Framework.DependencyInjection.AddPollComponentInterface;
import oob.simplestrawpoll.AddPollComponent.Framework.DependencyInjection.AddPollComponentModule;
import oob.simplestrawpoll.AddPollComponent.Framework.DependencyInjection.DaggerAddPollComponentInterface;
import oob.simplestrawpoll.ApplicationComponent.BaseApplication;
import oob.simplestrawpoll.R;
import oob.simplestrawpoll.Util.DialogUtil;
import oob.simplestrawpoll.Util.ViewUtil;

/**
 * The activity is its own ViewInterface, so the use case calls straight back into the UI methods
 * below.
 */
public class AddPollActivity extends AppCompatActivity implements ViewInterface {

    @BindView(R.id.loadingOverlay)
    View loadingOverlay;

    @BindView(R.id.optionContainerLL)
    LinearLayout optionContainerLL;

    @BindView(R.id.pollMultipleAnswerCB)
    CheckBox pollMultipleAnswerCB;

    @BindView(R.id.pollQuestionET)
    EditText pollQuestionET;

    @BindView(R.id.advertisementAV)
    AdView advertisementAV;

    /**
     * Set by component.inject in onCreate; it stays null before that call.
     */
    @Inject
    CreatePoll createPollUseCase;

    public static String RESPONSE_KEY_CREATE_NEW_POLL = "newCreatedPoll";
    public static int REQUEST_CREATE_NEW_POLL;

    AddPollComponentInterface component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_poll);
        // Binding has to come before init, because loadAd uses advertisementAV.
        ButterKnife.bind(this);

        // The cast requires the app's Application to be a BaseApplication, which supplies the
        // shared component.
        component = DaggerAddPollComponentInterface.builder()
                .baseApplicationComponentInterface(((BaseApplication)getApplication()).getComponent())
                .addPollComponentModule(new AddPollComponentModule(this))
                .build();

        component.inject(this);

        init();
    }

    private void init() {
        setUpHomeBackButton();
        loadAd();
    }

    private void setUpHomeBackButton() {
        // getSupportActionBar returns null when the theme has no action bar, so the title and up
        // arrow are set only when one exists.
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.add_poll_screen_title);
        }
    }

    private void loadAd(){
        MobileAds.initialize(this, getString(R.string.ad_id));
        advertisementAV.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item is not checked, so any menu selection, the up arrow included, closes the screen
        // as cancelled.
        setResult(Activity.RESULT_CANCELED);
        finish();
        return true;
    }

    @OnClick(R.id.addOptionIB)
    public void onAddOptionClick() {
        // Inflating with a root attaches the item and returns the container itself
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(this)
                .inflate(R.layout.add_poll_screen_option_removable_item, optionContainerLL);

        // The new row is the container's last child; if the container held two children, it is at
        // index 2.
        final View lastViewEntered = inflate.getChildAt(inflate.getChildCount() - 1);

        View removeOptionAction = lastViewEntered.findViewById(R.id.pollRemoveOptionIB);

        // The listener captures this row, so it still removes the right view after other rows have
        // been removed.
        removeOptionAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeOptionFromContainer(lastViewEntered);
            }
        });
    }

    private void removeOptionFromContainer(View view) {
        optionContainerLL.removeView(view);
    }

    @OnClick(R.id.pollMultipleAnswerContainerLL)
    public void onPollMultipleAnswerContainerLLClick() {
        pollMultipleAnswerCB.toggle();
    }

    @OnClick(R.id.createPollButtonWrapper)
    public void onCreatePollButtonWrapperClick() {
        Poll poll = new Poll(
                pollQuestionET.getText().toString(),
                getValidOptionFromContainer(),
                pollMultipleAnswerCB.isChecked()
        );

        // On failure only a dialog is shown; no request is sent and the loading overlay never
        // appears.
        if (!Poll.validate(poll)) {
            DialogUtil.showAlertDialog(
                    AddPollActivity.this,
                    getString(R.string.add_poll_screen_error_title_label),
                    getString(R.string.add_poll_screen_error_message_validation),
                    getString(android.R.string.ok)
            );

            return;
        }

        // The outcome comes back through onSuccess, showMessage or showGenericErrorMessage.
        createPollUseCase.create(poll);
    }

    private void setResultAndFinish(Poll poll) {
        setResult(Activity.RESULT_OK,
                new Intent().putExtra(RESPONSE_KEY_CREATE_NEW_POLL, poll));

        finish();
    }

    /**
     * Keeps the on-screen order and skips rows whose text is empty; text made only of spaces is
     * not empty and is kept.
     */
    private List<Option> getValidOptionFromContainer() {
        List<Option> options = new ArrayList<>();
        View optionView;
        EditText newOption;
        int total = optionContainerLL.getChildCount();

        for (int i = 0; i < total; i++) {
            optionView = optionContainerLL.getChildAt(i);
            newOption = optionView.findViewById(R.id.pollNewOptionET);

            if (!newOption.getText().toString().isEmpty()) {
                options.add(new Option(newOption.getText().toString()));
            }
        }

        return options;
    }

    @Override
    public void showLoading() {
        ViewUtil.makeViewVisible(loadingOverlay);
        // Moves the overlay above its siblings so it covers the form while the request runs.
        loadingOverlay.bringToFront();
    }

    @Override
    public void hideLoading() {
        ViewUtil.makeViewGone(loadingOverlay);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(AddPollActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Poll poll) {
        setResultAndFinish(poll);
    }

    @Override
    public void showGenericErrorMessage() {
        showMessage(getString(R.string.add_poll_screen_error_message_adding_poll));
    }
}
