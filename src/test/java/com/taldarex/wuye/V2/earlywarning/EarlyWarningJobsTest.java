package com.taldarex.wuye.V2.earlywarning;

import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.clickRow;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.find;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.laidOut;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.server;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.shows;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.start;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.earlywarning.activity.AnnouncementDetailsActivity;
import com.taldarex.wuye.V2.earlywarning.activity.AnnouncementListActivity;
import com.taldarex.wuye.V2.earlywarning.activity.CallPoliceActivity;
import com.taldarex.wuye.V2.earlywarning.activity.SiteConditionsListActivity;
import com.taldarex.wuye.V2.earlywarning.activity.SiteManagementEditActivity;
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean;
import com.taldarex.wuye.V3.bigImageViewer.activity.BigImageViewerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** Alarm (app_0088), site conditions and their handling (app_0089) and announcements (app_0090), started as MenusUtil starts them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // the plain layouts stack every view: a tall screen shows them all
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
    public void siteHandlingIsReportedWithAPhotoAndShown() throws Exception {
        SiteConditionsListActivity list = start(SiteConditionsListActivity.class, null);
        waitFor(() -> shows(list, "Smoke on floor 3"));
        clickRow(find(list.getWindow().getDecorView(), "Smoke on floor 3"));
        SiteManagementEditActivity site = start(SiteManagementEditActivity.class, shadowOf(list).getNextStartedActivity());
        waitFor(() -> shows(site, "Kitchen fire") && find(laidOut(site), "Zhang San") != null);

        waitFor(() -> find(laidOut(site), "Zhang San") != null && site.findViewById(R.id.voice_content) != null);
        ((EditText) site.findViewById(R.id.voice_content)).setText("Fire is out, kitchen aired");
        takePhoto(site, site.findViewById(R.id.file_pic));
        site.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> site.getString(R.string.app_addy).equals(ShadowToast.getTextOfLatestToast()));
        // the detail is read again and shows the report with its author and its photo, served by the server
        waitFor(() -> find(laidOut(site), "Fire is out, kitchen aired") != null && find(laidOut(site), "Test User") != null);
        RecyclerView files = row(find(laidOut(site), "Fire is out, kitchen aired")).findViewById(R.id.file_list);
        laidOut(site);
        files.getChildAt(0).findViewById(R.id.imageView).performClick();
        assertTrue(shadowOf(site).getNextStartedActivity().getStringExtra("url").contains("/files/"));
    }

    /** Adds a photo through the add cell of a photo grid: the camera is picked and hands its shot back. */
    private static void takePhoto(Activity activity, RecyclerView grid) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        laidOut(activity);
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.more_work_image_item).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent camera = shadowOf(activity).getNextStartedActivity();
        String shot = camera.getStringExtra("phone_filepath");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", new File(shot));
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("phone_filepath", shot).putExtra("url", shot));
    }

    @Test
    public void handlingReportWithoutTextIsRefused() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SiteManagementEditActivity.class).putExtra("alarmId", "50101");
        SiteManagementEditActivity site = start(SiteManagementEditActivity.class, intent);
        waitFor(() -> find(laidOut(site), "Kitchen fire") != null && site.findViewById(R.id.voice_content) != null);
        site.findViewById(R.id.btn_submit).performClick();
        assertEquals(site.getString(R.string.app_addz), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void announcementsListTheServersNotices() throws Exception {
        AnnouncementListActivity activity = start(AnnouncementListActivity.class, null);
        waitFor(() -> shows(activity, "Water outage on Friday"));
    }

    @Test
    public void announcementIsReadAndCommentedOn() throws Exception {
        AnnouncementListActivity list = start(AnnouncementListActivity.class, null);
        waitFor(() -> shows(list, "Water outage on Friday"));
        clickRow(find(list.getWindow().getDecorView(), "Water outage on Friday"));
        AnnouncementDetailsActivity detail = start(AnnouncementDetailsActivity.class, shadowOf(list).getNextStartedActivity());
        waitFor(() -> find(laidOut(detail), "Will the lifts still run?") != null && find(laidOut(detail), "Water outage on Friday") != null);

        detail.findViewById(R.id.input_comment_tv).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View bar = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) first(bar, EditText.class)).setText("Is hot water off too?");
        first(bar, Button.class).performClick();
        waitFor(() -> find(laidOut(detail), "Is hot water off too?") != null);
        assertTrue(find(row(find(laidOut(detail), "Is hot water off too?")), "Test User") != null);
        assertTrue(server("msg-center-company/notice/reply/replyList", "noticeId=50201").toString().contains("Is hot water off too?"));
    }

    @Test
    public void ownCommentIsDeletedOnLongPress() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnnouncementDetailsActivity.class).putExtra("noticeId", "50201");
        AnnouncementDetailsActivity detail = start(AnnouncementDetailsActivity.class, intent);
        waitFor(() -> find(laidOut(detail), "Noted, thanks") != null);
        row(find(laidOut(detail), "Noted, thanks")).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_id_ok).performClick();
        waitFor(() -> find(laidOut(detail), "Noted, thanks") == null && find(laidOut(detail), "Will the lifts still run?") != null);
        assertTrue(!server("msg-center-company/notice/reply/replyList", "noticeId=50201").toString().contains("Noted, thanks"));
    }

    /** The list row that holds the view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    private static View first(View root, Class<? extends View> type) {
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void alarmWithoutEventTypeIsRefused() throws Exception {
        CallPoliceActivity activity = start(CallPoliceActivity.class, null);
        activity.findViewById(R.id.btn_confirm).performClick();
        assertEquals(activity.getString(R.string.app_addm), ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void alarmReportedWithAPhotoShowsInSiteConditions() throws Exception {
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
        takePhoto(activity, activity.findViewById(R.id.pic_list));
        ((EditText) activity.findViewById(R.id.voice_content)).setText("Water in the basement");
        activity.findViewById(R.id.btn_confirm).performClick();
        waitFor(activity::isFinishing);

        SiteConditionsListActivity list = start(SiteConditionsListActivity.class, null);
        waitFor(() -> find(laidOut(list), "Water in the basement") != null && shows(list, "Block B"));
        // the row's cover is the uploaded photo, served by the server
        View row = find(laidOut(list), "Water in the basement");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.imageView).performClick();
        Intent viewer = shadowOf(list).getNextStartedActivity();
        assertEquals(BigImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertTrue(viewer.getStringExtra("url"), viewer.getStringExtra("url").contains("/files/"));
    }
}
