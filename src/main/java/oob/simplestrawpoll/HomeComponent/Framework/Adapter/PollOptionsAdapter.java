/*
 * Lists a poll's options with each one's share of the vote and lets the user tick options to vote
 * for. setOptionList stores the list and, through updateTotalVotes, caches the vote sum that
 * onBindViewHolder divides by. Tapping a row flips both its checkbox and the Option's own selected
 * flag, and getSelectedOptions later reads those flags back.
 */
package oob.simplestrawpoll.HomeComponent.Framework.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import oob.simplestrawpoll.HomeComponent.Domain.Model.Option;
import oob.simplestrawpoll.R;

public class PollOptionsAdapter extends RecyclerView.Adapter<PollOptionsAdapter.OptionViewHolder> {

    private Context context;
    private List<Option> optionList;
    /**
     * Sum of all options' votes as of the last updateTotalVotes, never below 1. It goes stale if
     * votes change without a refresh.
     */
    private int totalVotes;

    public PollOptionsAdapter(Context context) {
        this.context = context;
        optionList = new ArrayList<>();
    }

    public void setOptionList(List<Option> optionList) {
        this.optionList = optionList;
        updateTotalVotes();
    }

    /**
     * Public so callers can recompute percentages after vote counts change inside the existing
     * Option objects.
     */
    public void updateTotalVotes() {
        totalVotes = getTotalVotes();
        notifyDataSetChanged();
    }

    private int getTotalVotes() {
        int totalVotes = 0;
        for (Option option : optionList) {
            totalVotes += option.getVotes();
        }
        // Zero votes maps to 1 so the division in onBindViewHolder stays defined; every option
        // then shows 0%.
        return totalVotes == 0 ? 1 : totalVotes;
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.home_screen_poll_options_item, viewGroup, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final OptionViewHolder optionViewHolder, int i) {
        final Option option = optionList.get(i);
        // The cast applies to the votes before dividing, which gives float division: 1 vote of 3
        // gives 33.33…, where integer division would give 0.
        float votesPercentage = (float) option.getVotes() / totalVotes * 100.0F;
        optionViewHolder.optionDescriptionTV.setText(option.getDescription());
        // Truncates toward zero, so 33.33 fills the bar to 33.
        optionViewHolder.optionVotesPercentagePB.setProgress((int) votesPercentage);
        optionViewHolder.optionDetailTV.setText(String.format(
                context.getResources().getString(R.string.home_screen_option_detail_format),
                votesPercentage, option.getVotes()));
        optionViewHolder.optionVoteCB.setChecked(option.getSelected());
        optionViewHolder.optionContainerCL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggling the view and the model together keeps them in step. On each rebind the
                // checkbox is restored from option.getSelected().
                optionViewHolder.optionVoteCB.toggle();
                option.toggle();
            }
        });
    }

    @Override
    public int getItemCount() {
        return optionList.size();
    }

    /**
     * Reads the model flags rather than the checkboxes, so rows scrolled off screen still count.
     * Returns an empty list when nothing is ticked.
     */
    public List<Option> getSelectedOptions() {
        List<Option> selectedOptions = new ArrayList<>();
        for (Option option : optionList) {
            if (option.getSelected()) {
                selectedOptions.add(option);
            }
        }
        return selectedOptions;
    }

    class OptionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.optionContainerCL)
        View optionContainerCL;
        @BindView(R.id.optionDescriptionTV)
        TextView optionDescriptionTV;
        @BindView(R.id.optionDetailTV)
        TextView optionDetailTV;
        @BindView(R.id.optionVotesPercentagePB)
        ProgressBar optionVotesPercentagePB;
        @BindView(R.id.optionVoteCB)
        CheckBox optionVoteCB;

        OptionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
