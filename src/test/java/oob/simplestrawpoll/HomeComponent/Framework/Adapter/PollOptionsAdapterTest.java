/*
 * Binds the first of two options, with one and two votes, to a view holder and checks that its
 * text and progress bar show its share of all votes.
 */
package oob.simplestrawpoll.HomeComponent.Framework.Adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.Arrays;

import oob.simplestrawpoll.HomeComponent.Domain.Model.Option;
import oob.simplestrawpoll.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PollOptionsAdapterTest {

    @Test
    public void eachOptionShowsItsShareOfAllVotes() {
        Context context = RuntimeEnvironment.getApplication();
        Option pizza = new Option(1, "Pizza");
        pizza.vote();
        Option soup = new Option(2, "Soup");
        soup.vote();
        soup.vote();
        PollOptionsAdapter adapter = new PollOptionsAdapter(context);
        adapter.setOptionList(Arrays.asList(pizza, soup));

        PollOptionsAdapter.OptionViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);

        // Pizza has 1 of 3 votes, so the detail is formatted from 100f / 3, about 33.33 percent,
        // with a vote count of 1, and the bar shows 33.
        assertEquals(context.getString(R.string.home_screen_option_detail_format, 100f / 3, 1),
                holder.optionDetailTV.getText().toString());
        assertEquals(33, holder.optionVotesPercentagePB.getProgress());
    }
}
