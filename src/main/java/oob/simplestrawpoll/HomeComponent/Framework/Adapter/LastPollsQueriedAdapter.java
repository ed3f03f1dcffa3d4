/*
 * Shows the recently queried polls as a numbered list and hands row taps back to the owner through
 * the Events callback. setPollList swaps in the data and redraws everything. onCreateViewHolder
 * inflates a row whose views PollViewHolder binds, and onBindViewHolder fills that row and wires
 * three click handlers to the poll at its position.
 */
package oob.simplestrawpoll.HomeComponent.Framework.Adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oob.simplestrawpoll.HomeComponent.Domain.Model.Poll;
import oob.simplestrawpoll.R;

public class LastPollsQueriedAdapter extends RecyclerView.Adapter<LastPollsQueriedAdapter.PollViewHolder>{

    private Events callback;
    private List<Poll> pollList;

    public LastPollsQueriedAdapter(Events callback) {
        this.callback = callback;
        pollList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list by reference rather than copying it. The list must not be null,
     * since getItemCount reads its size, and notifyDataSetChanged rebinds every visible row.
     */
    public void setPollList(List<Poll> pollList) {
        this.pollList = pollList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PollViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.home_screen_last_polls_queried_item, viewGroup, false);
        return new PollViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PollViewHolder pollViewHolder, int i) {
        final Poll poll = pollList.get(i);
        // Numbers rows from one: position 0 with question "Q" shows "1 .- Q".
        pollViewHolder.pollQuestionTV.setText(
                String.format(Locale.getDefault(), "%d .- %s", i + 1, poll.getQuestion()));
        // Listeners are set again on every bind because a recycled holder still carries the
        // previous row's listeners. Each one captures the poll for this position, so a tap reports
        // the row's current poll.
        pollViewHolder.pollContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onPollClick(poll);
            }
        });
        pollViewHolder.shareIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onSharePollClick(poll);
            }
        });
        pollViewHolder.deleteIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onRemovePollClick(poll);
            }
        });
    }

    @Override
    public int getItemCount() {
        return pollList.size();
    }

    class PollViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.pollContainer)
        View pollContainer;
        @BindView(R.id.pollQuestionTV)
        TextView pollQuestionTV;
        @BindView(R.id.deleteIB)
        ImageButton deleteIB;
        @BindView(R.id.shareIB)
        ImageButton shareIB;

        PollViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind finds the binding class for this holder by name and runs its
            // constructor, which fills the four fields below.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The owner implements this; each method receives the Poll of the tapped row, from the whole
     * row, the delete button or the share button.
     */
    public interface Events{
        void onPollClick(Poll poll);
        void onRemovePollClick(Poll poll);
        void onSharePollClick(Poll poll);
    }
}
