/*
 * Connects an OptionViewHolder to the five views of one option row. The constructor finds each
 * view by id, casting all but the container to its widget type, and unbind drops those references.
 * Only one unbind is allowed per binding.
 */
package oob.simplestrawpoll.HomeComponent.Framework.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import oob.simplestrawpoll.R;

public class PollOptionsAdapter$OptionViewHolder_ViewBinding implements Unbinder {
  private PollOptionsAdapter.OptionViewHolder target;

  @UiThread
  public PollOptionsAdapter$OptionViewHolder_ViewBinding(PollOptionsAdapter.OptionViewHolder target,
      View source) {
    this.target = target;

    // The container stays a plain View because the adapter only attaches a click listener to it.
    target.optionContainerCL = Utils.findRequiredView(source, R.id.optionContainerCL, "field 'optionContainerCL'");
    target.optionDescriptionTV = Utils.findRequiredViewAsType(source, R.id.optionDescriptionTV, "field 'optionDescriptionTV'", TextView.class);
    target.optionDetailTV = Utils.findRequiredViewAsType(source, R.id.optionDetailTV, "field 'optionDetailTV'", TextView.class);
    target.optionVotesPercentagePB = Utils.findRequiredViewAsType(source, R.id.optionVotesPercentagePB, "field 'optionVotesPercentagePB'", ProgressBar.class);
    target.optionVoteCB = Utils.findRequiredViewAsType(source, R.id.optionVoteCB, "field 'optionVoteCB'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PollOptionsAdapter.OptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeated unbind fails at the null check above.
    this.target = null;

    target.optionContainerCL = null;
    target.optionDescriptionTV = null;
    target.optionDetailTV = null;
    target.optionVotesPercentagePB = null;
    target.optionVoteCB = null;
  }
}
