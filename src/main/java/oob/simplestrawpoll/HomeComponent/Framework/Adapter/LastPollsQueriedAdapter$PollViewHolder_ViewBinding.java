/*
 * Connects a PollViewHolder to the views of one inflated list row. The constructor looks up four
 * views by id and stores them in the holder's fields, and unbind clears them again. The target
 * reference marks the binding as live.
 */
package oob.simplestrawpoll.HomeComponent.Framework.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import oob.simplestrawpoll.R;

public class LastPollsQueriedAdapter$PollViewHolder_ViewBinding implements Unbinder {
  private LastPollsQueriedAdapter.PollViewHolder target;

  @UiThread
  public LastPollsQueriedAdapter$PollViewHolder_ViewBinding(LastPollsQueriedAdapter.PollViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView fails with the quoted description if the row layout lacks this id, so the
    // layout and the holder must keep these ids in step.
    target.pollContainer = Utils.findRequiredView(source, R.id.pollContainer, "field 'pollContainer'");
    target.pollQuestionTV = Utils.findRequiredViewAsType(source, R.id.pollQuestionTV, "field 'pollQuestionTV'", TextView.class);
    target.deleteIB = Utils.findRequiredViewAsType(source, R.id.deleteIB, "field 'deleteIB'", ImageButton.class);
    target.shareIB = Utils.findRequiredViewAsType(source, R.id.shareIB, "field 'shareIB'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LastPollsQueriedAdapter.PollViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call fails at the null check above instead of
    // silently running again.
    this.target = null;

    target.pollContainer = null;
    target.pollQuestionTV = null;
    target.deleteIB = null;
    target.shareIB = null;
  }
}
