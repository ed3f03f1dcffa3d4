/*
 * ButterKnife binding that looks up the activity's views under a root view, the window's decor
 * view by default, and stores them in the activity's fields. It also attaches debounced click
 * listeners that forward to the activity's handler methods. The three clicked views are kept in
 * fields so unbind can detach their listeners; unbind also nulls every view field and can run only
 * once.
 */
package oob.simplestrawpoll.AddPollComponent.Framework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import oob.simplestrawpoll.R;

public class AddPollActivity_ViewBinding implements Unbinder {
  private AddPollActivity target;

  private View view7f08001b;

  private View view7f08008f;

  private View view7f08003b;

  @UiThread
  public AddPollActivity_ViewBinding(AddPollActivity target) {
    // The decor view holds the whole window's hierarchy, so ids are found anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPollActivity_ViewBinding(final AddPollActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if an id is missing, naming the field in the message; the
    // AsType variants also check the view's class.
    target.loadingOverlay = Utils.findRequiredView(source, R.id.loadingOverlay, "field 'loadingOverlay'");
    target.optionContainerLL = Utils.findRequiredViewAsType(source, R.id.optionContainerLL, "field 'optionContainerLL'", LinearLayout.class);
    target.pollMultipleAnswerCB = Utils.findRequiredViewAsType(source, R.id.pollMultipleAnswerCB, "field 'pollMultipleAnswerCB'", CheckBox.class);
    target.pollQuestionET = Utils.findRequiredViewAsType(source, R.id.pollQuestionET, "field 'pollQuestionET'", EditText.class);
    target.advertisementAV = Utils.findRequiredViewAsType(source, R.id.advertisementAV, "field 'advertisementAV'", AdView.class);
    view = Utils.findRequiredView(source, R.id.addOptionIB, "method 'onAddOptionClick'");
    view7f08001b = view;
    // The debouncing listener ignores repeated clicks that arrive in immediate succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddOptionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pollMultipleAnswerContainerLL, "method 'onPollMultipleAnswerContainerLLClick'");
    view7f08008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPollMultipleAnswerContainerLLClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.createPollButtonWrapper, "method 'onCreatePollButtonWrapperClick'");
    view7f08003b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCreatePollButtonWrapperClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPollActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingOverlay = null;
    target.optionContainerLL = null;
    target.pollMultipleAnswerCB = null;
    target.pollQuestionET = null;
    target.advertisementAV = null;

    // Removing the listeners stops the views from holding references back to the activity.
    view7f08001b.setOnClickListener(null);
    view7f08001b = null;
    view7f08008f.setOnClickListener(null);
    view7f08008f = null;
    view7f08003b.setOnClickListener(null);
    view7f08003b = null;
  }
}
