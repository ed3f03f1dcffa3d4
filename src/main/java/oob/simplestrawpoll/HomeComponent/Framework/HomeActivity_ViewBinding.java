/*
 * Wires HomeActivity to its home screen layout. The constructor finds each view by id, stores most
 * of them in the activity's fields, and attaches listeners that forward clicks and the toggle's
 * checked changes to activity methods. Every view that carries a listener is also kept here,
 * including three the activity handles only through a method, so that unbind can remove those
 * listeners. unbind clears the activity fields, then detaches every listener, and can run only
 * once per binding.
 */
package oob.simplestrawpoll.HomeComponent.Framework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import oob.simplestrawpoll.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is what blocks a second unbind.
   */
  private HomeActivity target;

  /**
   * Held only to detach their listeners in unbind. pollRefreshIB, pollVoteButton and
   * createPollButtonWrapper have no matching field in the activity.
   */
  private View lastPollsQueriedWrapperCLView;
  private View showHideLastPollsQueriedTBView;
  private View searchForPollAlertWrapperCLView;
  private View pasteClipboardLLView;
  private View pollRefreshIBView;
  private View pollVoteButtonView;
  private View createPollButtonWrapperView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, since the listener is attached
    // after the field is assigned.
    View view;
    target.loadingOverlay = Utils.findRequiredView(source, R.id.loadingOverlay, "field 'loadingOverlay'");
    target.lastPollsQueriedRV = Utils.findRequiredViewAsType(source, R.id.lastPollsQueriedRV, "field 'lastPollsQueriedRV'", RecyclerView.class);
    target.pollOptionsRV = Utils.findRequiredViewAsType(source, R.id.pollOptionsRV, "field 'pollOptionsRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lastPollsQueriedWrapperCL, "field 'lastPollsQueriedWrapperCL' and method 'onLastPollsQueriedWrapperClick'");
    target.lastPollsQueriedWrapperCL = view;
    lastPollsQueriedWrapperCLView = view;
    // DebouncingOnClickListener filters out rapid repeated taps, so a quick double tap reaches the
    // activity method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLastPollsQueriedWrapperClick();
      }
    });
    target.lastPollsQueriedWrapperLL = Utils.findRequiredView(source, R.id.lastPollsQueriedWrapperLL, "field 'lastPollsQueriedWrapperLL'");
    view = Utils.findRequiredView(source, R.id.showHideLastPollsQueriedTB, "field 'showHideLastPollsQueriedTB' and method 'onShowHideLastPollsQueriedCheckedChanged'");
    // findRequiredView returns a plain View. castView checks that it is a ToggleButton before
    // storing it, while the untyped copy is kept for listener cleanup.
    target.showHideLastPollsQueriedTB = Utils.castView(view, R.id.showHideLastPollsQueriedTB, "field 'showHideLastPollsQueriedTB'", ToggleButton.class);
    showHideLastPollsQueriedTBView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // p1 is the new checked state, passed straight through.
        target.onShowHideLastPollsQueriedCheckedChanged(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchForPollAlertWrapperCL, "field 'searchForPollAlertWrapperCL' and method 'onSearchForPollAlertWrapperClick'");
    target.searchForPollAlertWrapperCL = view;
    searchForPollAlertWrapperCLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchForPollAlertWrapperClick();
      }
    });
    target.pollIdET = Utils.findRequiredViewAsType(source, R.id.pollIdET, "field 'pollIdET'", EditText.class);
    target.pollDetailsWrapperCL = Utils.findRequiredView(source, R.id.pollDetailsWrapperCL, "field 'pollDetailsWrapperCL'");
    target.pollQuestionTV = Utils.findRequiredViewAsType(source, R.id.pollQuestionTV, "field 'pollQuestionTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pasteClipboardLL, "field 'pasteClipboardLL' and method 'onPasteClipboardLLClick'");
    target.pasteClipboardLL = view;
    pasteClipboardLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPasteClipboardLLClick();
      }
    });
    target.pollMultipleAnswerAvailableTV = Utils.findRequiredView(source, R.id.pollMultipleAnswerAvailableTV, "field 'pollMultipleAnswerAvailableTV'");
    target.advertisementAV = Utils.findRequiredViewAsType(source, R.id.advertisementAV, "field 'advertisementAV'", AdView.class);
    // The description names only the method because no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.pollRefreshIB, "method 'onPollRefreshClick'");
    pollRefreshIBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPollRefreshClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pollVoteButton, "method 'onPollVoteClick'");
    pollVoteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPollVoteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.createPollButtonWrapper, "method 'onCreatePollButtonWrapperClick'");
    createPollButtonWrapperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreatePollButtonWrapperClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the activity's fields be cleared after this.target is nulled.
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingOverlay = null;
    target.lastPollsQueriedRV = null;
    target.pollOptionsRV = null;
    target.lastPollsQueriedWrapperCL = null;
    target.lastPollsQueriedWrapperLL = null;
    target.showHideLastPollsQueriedTB = null;
    target.searchForPollAlertWrapperCL = null;
    target.pollIdET = null;
    target.pollDetailsWrapperCL = null;
    target.pollQuestionTV = null;
    target.pasteClipboardLL = null;
    target.pollMultipleAnswerAvailableTV = null;
    target.advertisementAV = null;

    // Removing the listeners stops these views from holding listener objects that reference the
    // activity after unbind.
    lastPollsQueriedWrapperCLView.setOnClickListener(null);
    lastPollsQueriedWrapperCLView = null;
    ((CompoundButton) showHideLastPollsQueriedTBView).setOnCheckedChangeListener(null);
    showHideLastPollsQueriedTBView = null;
    searchForPollAlertWrapperCLView.setOnClickListener(null);
    searchForPollAlertWrapperCLView = null;
    pasteClipboardLLView.setOnClickListener(null);
    pasteClipboardLLView = null;
    pollRefreshIBView.setOnClickListener(null);
    pollRefreshIBView = null;
    pollVoteButtonView.setOnClickListener(null);
    pollVoteButtonView = null;
    createPollButtonWrapperView.setOnClickListener(null);
    createPollButtonWrapperView = null;
  }
}
