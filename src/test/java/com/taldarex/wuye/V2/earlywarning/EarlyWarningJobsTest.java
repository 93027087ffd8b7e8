package com.taldarex.wuye.V2.earlywarning;

import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.find;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.shows;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.start;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.earlywarning.activity.AnnouncementListActivity;
import com.taldarex.wuye.V2.earlywarning.activity.CallPoliceActivity;
import com.taldarex.wuye.V2.earlywarning.activity.SiteConditionsListActivity;
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Alarm (app_0088), site conditions (app_0089) and announcements (app_0090), started as MenusUtil starts them. */
@RunWith(RobolectricTestRunner.class)
public class EarlyWarningJobsTest {
    @Before
    public void signIn() throws Exception {
        WarnTestSupport.signIn();
    }

    @Test
    public void siteConditionsListTheServersAlarms() throws Exception {
        SiteConditionsListActivity activity = start(SiteConditionsListActivity.class, null);
        waitFor(() -> shows(activity, "Smoke on floor 3"));
    }

    @Test
    public void announcementsListTheServersNotices() throws Exception {
        AnnouncementListActivity activity = start(AnnouncementListActivity.class, null);
        waitFor(() -> shows(activity, "Water outage on Friday"));
    }

    @Test
    public void alarmWithoutEventTypeIsRefused() throws Exception {
        CallPoliceActivity activity = start(CallPoliceActivity.class, null);
        activity.findViewById(R.id.btn_confirm).performClick();
        assertEquals(activity.getString(R.string.app_addm), ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void reportedAlarmShowsInSiteConditions() throws Exception {
        CallPoliceActivity activity = start(CallPoliceActivity.class, null);
        // event type: the picker lists the server's types
        String ok = activity.getString(android.R.string.ok);
        waitFor(() -> {
            activity.findViewById(R.id.event_type_btn).performClick();
            return find(activity.getWindow().getDecorView(), ok) != null;
        });
        find(activity.getWindow().getDecorView(), ok).performClick();
        // building: as the house tree hands it back
        HouseTreeBean build = new HouseTreeBean();
        build.id = "7001";
        build.name = "Block B";
        HouseTreeBean project = new HouseTreeBean();
        project.id = "7000";
        project.name = "Sunrise";
        activity.findViewById(R.id.event_address_tv).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("data", build).putExtra("checkedProject", project));
        ((EditText) activity.findViewById(R.id.voice_content)).setText("Water in the basement");
        activity.findViewById(R.id.btn_confirm).performClick();
        waitFor(activity::isFinishing);

        SiteConditionsListActivity list = start(SiteConditionsListActivity.class, null);
        waitFor(() -> shows(list, "Water in the basement") && shows(list, "Block B"));
    }
}
