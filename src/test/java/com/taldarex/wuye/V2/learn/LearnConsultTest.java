/*
 * Checks the information detail screen against the server's data. The test signs in, opens the
 * main screen on the learn tab and taps the Winter heating notice item. It then builds
 * ConsultDetailActivity from the Intent the main screen recorded and waits for the detail to load.
 */
package com.taldarex.wuye.V2.learn;

import static com.taldarex.wuye.V2.learn.LearnTestSupport.click;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.shows;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.started;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.activity.ConsultDetailActivity;
import com.taldarex.wuye.V2.main.activity.NewMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Learn tab → information: an item's detail, opened from the information list, shows the server's record. */
@RunWith(RobolectricTestRunner.class)
public class LearnConsultTest {
    @Before
    public void signIn() throws Exception {
        LearnTestSupport.signIn();
    }

    @Test
    public void informationDetailShowsServerRecord() throws Exception {
        // the learn tab opens on the information page
        NewMainActivity main = LearnTestSupport.mainOn(R.id.btn_learn);
        // The item is clicked by its text, so the test waits until the list has loaded and shows
        // that text.
        waitFor(() -> shows(main.getWindow().getDecorView(), "Winter heating notice"));
        click(main.getWindow().getDecorView(), "Winter heating notice");
        Activity detail = Robolectric.buildActivity(ConsultDetailActivity.class, started(main, ConsultDetailActivity.class)).setup().get();
        View screen = detail.getWindow().getDecorView();
        waitFor(() -> shows(screen, "Winter heating notice"));
        // Values are compared as shown text. tv_consult_ear must read exactly 7, the record's time
        // must appear, and the app_aaif string must be visible somewhere on the screen.
        assertEquals("7", ((TextView) detail.findViewById(R.id.tv_consult_ear)).getText().toString());
        assertTrue(shows(screen, "2026-11-20 08:00"));
        assertTrue(shows(screen, detail.getString(R.string.app_aaif)));
    }
}
