/*
 * Checks Poll.validate on one valid poll and on the two ways to fail it: an empty question, and a
 * single option even when multiple answers are allowed.
 */
package oob.simplestrawpoll.AddPollComponent.Domain.Model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class PollTest {

    @Test
    public void validateNeedsAQuestionAndTwoOptions() {
        Option pizza = new Option("Pizza");
        Option soup = new Option("Soup");

        assertTrue(Poll.validate(new Poll("Lunch?", Arrays.asList(pizza, soup), false)));
        assertFalse(Poll.validate(new Poll("", Arrays.asList(pizza, soup), false)));
        assertFalse(Poll.validate(new Poll("Lunch?", Collections.singletonList(pizza), true)));
    }
}
