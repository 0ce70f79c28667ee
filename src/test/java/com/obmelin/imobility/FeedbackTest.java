/*
 * Drives the feedback screen for a rider known only by a saved mobile number. First the form
 * shows, is filled and sent, and the screen finishes after starting Home. A second instance of the
 * same screen then shows the stored feedback in place of the form, so the second half depends on
 * the first having been sent.
 */
package com.obmelin.imobility;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.obmelin.imobility.ui.activity.HomeActivity;
import com.obmelin.imobility.ui.activity.WriteFeedbackActivity;
import com.obmelin.imobility.utils.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void aRiderWithNoneWritesFeedbackAndThenSeesItInsteadOfTheForm() {
        Rider.server();
        // The saved mobile number identifies the rider, and it appears again in the feedback view
        // asserted below.
        Preferences.save(RuntimeEnvironment.getApplication(), Preferences.KEY_MOBILE_NUMBER, "9000000040");
        WriteFeedbackActivity form = Robolectric.buildActivity(WriteFeedbackActivity.class).setup().get();
        View addFeed = form.findViewById(R.id.add_feed);
        // The form only becomes visible once the screen has learned there is no feedback yet, so
        // its visibility is awaited rather than checked at once.
        Rider.waitFor(() -> addFeed.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, form.findViewById(R.id.view_feed).getVisibility());
        ((EditText) form.findViewById(R.id.name_text)).setText("Sunil Joshi");
        ((EditText) form.findViewById(R.id.feed_text)).setText("Buses on 12A are on time");
        form.findViewById(R.id.submit_btn).performClick();
        Rider.waitFor(() -> form.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        WriteFeedbackActivity mine = Robolectric.buildActivity(WriteFeedbackActivity.class).setup().get();
        View viewFeed = mine.findViewById(R.id.view_feed);
        // Seeing the sent name in the read-only view shows that the new screen loaded what the
        // first one sent; the view then lists label and value pairs in order.
        Rider.waitFor(() -> Rider.texts(viewFeed).contains("Sunil Joshi"));
        assertEquals(List.of("Name", "Sunil Joshi", "Mobile number", "9000000040", "Feedback", "Buses on 12A are on time"),
                Rider.texts(viewFeed));
        assertEquals(View.GONE, mine.findViewById(R.id.add_feed).getVisibility());
    }
}
