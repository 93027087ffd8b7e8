package com.taldarex.wuye.V2.learn;

import static com.taldarex.wuye.V2.learn.LearnTestSupport.shows;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.activity.ConsultDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Learn tab → information: an item's detail, started with the intent the information list builds, shows the server's record. */
@RunWith(RobolectricTestRunner.class)
public class LearnConsultTest {
    @Before
    public void signIn() throws Exception {
        LearnTestSupport.signIn();
    }

    @Test
    public void informationDetailShowsServerRecord() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConsultDetailActivity.class);
        intent.putExtra("ifmId", "I1");
        intent.putExtra("visibilityName", "企业");
        Activity detail = Robolectric.buildActivity(ConsultDetailActivity.class, intent).setup().get();
        View screen = detail.getWindow().getDecorView();
        waitFor(() -> shows(screen, "Winter heating notice"));
        assertEquals("7", ((TextView) detail.findViewById(R.id.tv_consult_ear)).getText().toString());
        assertTrue(shows(screen, "2026-11-20 08:00"));
        assertTrue(shows(screen, detail.getString(R.string.app_aaif)));
    }
}
