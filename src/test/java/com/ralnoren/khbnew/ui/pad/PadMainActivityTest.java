/*
 * Builds the pad home screen with no server and taps its three entries in turn, checking after
 * each tap the class of the activity it started.
 */
package com.ralnoren.khbnew.ui.pad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.ralnoren.khbnew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PadMainActivityTest {

    @Test
    public void theThreeEntriesOpenJoinMeetingsAndSettings() {
        PadMainActivity activity = Robolectric.buildActivity(PadMainActivity.class).setup().get();
        int[] entries = {R.id.tv_join, R.id.tv_meet_list, R.id.tv_set};
        String[] screens = {"PadJoinMeetInput", "PadMeetListActivity", "PadActivitySet"};
        // The two arrays are paired by index, and each getNextStartedActivity takes its start off
        // the queue, so every round checks only the start its own tap caused.
        for (int i = 0; i < entries.length; i++) {
            activity.findViewById(entries[i]).performClick();
            assertEquals("com.evtatro.activiy." + screens[i],
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
