/*
 * Drives the early-warning screens end to end against the test server, starting each one from its
 * Workbench entry through the shared WarnTestSupport helpers. Each test signs in first, then waits
 * for server data to appear on screen before it acts, because loading is asynchronous and a tap
 * made too early finds no row. Screens reached by tapping are not launched by hand: the intent the
 * previous activity queued is read from its shadow and started, so the extras the app really sends
 * are carried over. The takePhoto and row helpers are shared by the site-handling, alarm and
 * announcement tests.
 */
package com.taldarex.wuye.V2.earlywarning;

import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.clickRow;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.find;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.first;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.laidOut;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.server;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.shows;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.start;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.tap;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.waitFor;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.workbench;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.earlywarning.activity.AnnouncementDetailsActivity;
import com.taldarex.wuye.V2.earlywarning.activity.AnnouncementListActivity;
import com.taldarex.wuye.V2.earlywarning.activity.CallPoliceActivity;
import com.taldarex.wuye.V2.earlywarning.activity.SiteConditionsListActivity;
import com.taldarex.wuye.V2.earlywarning.activity.ReservePlanStatisticsActivity;
import com.taldarex.wuye.V2.earlywarning.activity.SiteManagementEditActivity;
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean;
import com.taldarex.wuye.V3.bigImageViewer.activity.BigImageViewerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** Alarm (app_0088), site conditions and their handling (app_0089) and announcements (app_0090), opened from their Workbench functions. */
@RunWith(RobolectricTestRunner.class)
public class EarlyWarningJobsTest {
    @Before
    public void signIn() throws Exception {
        // Runs before every test, so each test begins with a signed-in session and none depends on
        // another test having run first.
        WarnTestSupport.signIn();
    }

    @Test
    public void siteConditionsListTheServersAlarms() throws Exception {
        SiteConditionsListActivity activity = start(SiteConditionsListActivity.class, workbench("Site conditions"));
        waitFor(() -> shows(activity, "Smoke on floor 3"));
    }

    @Test
    public void siteHandlingIsReportedWithAPhotoAndShown() throws Exception {
        SiteConditionsListActivity list = start(SiteConditionsListActivity.class, workbench("Site conditions"));
        waitFor(() -> shows(list, "Smoke on floor 3"));
        clickRow(find(list, "Smoke on floor 3"));
        SiteManagementEditActivity site = start(SiteManagementEditActivity.class, shadowOf(list).getNextStartedActivity());
        // Waits for both the event title and the handler's name, so the detail request has
        // finished before the form is filled in.
        waitFor(() -> shows(site, "Kitchen fire") && find(site, "Zhang San") != null);

        // The input field is checked for as well, because the submit step below casts it to
        // EditText and would fail on a null view.
        waitFor(() -> find(site, "Zhang San") != null && site.findViewById(R.id.voice_content) != null);
        ((EditText) site.findViewById(R.id.voice_content)).setText("Fire is out, kitchen aired");
        takePhoto(site, site.findViewById(R.id.file_pic));
        tap(site.findViewById(R.id.btn_submit));
        // The report counts as accepted only when the latest toast equals R.string.app_addy; any
        // other toast keeps the wait going until it times out.
        waitFor(() -> site.getString(R.string.app_addy).equals(ShadowToast.getTextOfLatestToast()));
        // the detail is read again and shows the report with its author and its photo, served by the server
        waitFor(() -> find(site, "Fire is out, kitchen aired") != null && find(site, "Test User") != null);
        // The file list is found inside the row that holds the new report text, so the photo
        // checked here belongs to this report and not to an older one.
        RecyclerView files = row(find(site, "Fire is out, kitchen aired")).findViewById(R.id.file_list);
        laidOut(site);
        tap(files.getChildAt(0).findViewById(R.id.imageView));
        // The viewer intent's url must contain "/files/", which shows the image is served by the
        // server and not read from the local shot path.
        assertTrue(shadowOf(site).getNextStartedActivity().getStringExtra("url").contains("/files/"));
    }

    /** Adds a photo through the add cell of a photo grid: the camera is picked and hands its shot back. */
    private static void takePhoto(Activity activity, RecyclerView grid) throws Exception {
        // Storage permissions are granted first so the add cell goes straight to the chooser
        // instead of asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        laidOut(activity);
        // The add cell is taken to be the grid's last child, so the grid must be laid out before
        // this line or getChildAt returns null.
        tap(grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.more_work_image_item));
        WarnTestSupport.tapItem(0);
        // The camera is never really started; its queued intent is read back to learn which file
        // path the app expects the shot at.
        Intent camera = shadowOf(activity).getNextStartedActivity();
        String shot = camera.getStringExtra("phone_filepath");
        // An 8 by 8 JPEG is written to that path so a real file exists when the app reads or
        // uploads it.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", new File(shot));
        // The same path is returned under both "phone_filepath" and "url".
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("phone_filepath", shot).putExtra("url", shot));
    }

    @Test
    public void handlingReportWithoutTextIsRefused() throws Exception {
        SiteConditionsListActivity list = start(SiteConditionsListActivity.class, workbench("Site conditions"));
        waitFor(() -> shows(list, "Smoke on floor 3"));
        clickRow(find(list, "Smoke on floor 3"));
        SiteManagementEditActivity site = start(SiteManagementEditActivity.class, shadowOf(list).getNextStartedActivity());
        waitFor(() -> find(site, "Kitchen fire") != null && site.findViewById(R.id.voice_content) != null);
        // Submitting with the text field left empty must be refused with the R.string.app_addz
        // toast, and no network wait is needed before the check.
        tap(site.findViewById(R.id.btn_submit));
        assertEquals(site.getString(R.string.app_addz), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void siteReservePlansOpenWithTheirKindsAsTabs() throws Exception {
        SiteConditionsListActivity list = start(SiteConditionsListActivity.class, workbench("Site conditions"));
        waitFor(() -> shows(list, "Smoke on floor 3"));
        clickRow(find(list, "Smoke on floor 3"));
        SiteManagementEditActivity site = start(SiteManagementEditActivity.class, shadowOf(list).getNextStartedActivity());
        waitFor(() -> find(site, "Kitchen fire") != null);
        tap(site.findViewById(R.id.btn_reserve_plan));
        ReservePlanStatisticsActivity plans = start(ReservePlanStatisticsActivity.class, shadowOf(site).getNextStartedActivity());
        // All three plan kinds must show as tabs, even Security, which has no plan on the server.
        waitFor(() -> shows(plans, "Fire plans") && shows(plans, "Flood plans") && shows(plans, "Security plans"));
        WebView page = plans.findViewById(R.id.mWebView);
        // the server holds a fire and a flood plan, none for security; the first it lists is shown
        waitFor(() -> shadowOf(page).getLastLoadData() != null && !shadowOf(page).getLastLoadData().data.isEmpty());
        tap(find(plans, "Security plans"));
        // After switching to the empty Security tab, the WebView's last loaded data is the empty
        // string, so it is replaced and not left showing the fire plan.
        assertEquals("", shadowOf(page).getLastLoadData().data);
    }

    @Test
    public void announcementsListTheServersNotices() throws Exception {
        AnnouncementListActivity activity = start(AnnouncementListActivity.class, workbench("Announcements"));
        waitFor(() -> shows(activity, "Water outage on Friday"));
    }

    @Test
    public void announcementIsReadAndCommentedOn() throws Exception {
        AnnouncementListActivity list = start(AnnouncementListActivity.class, workbench("Announcements"));
        waitFor(() -> shows(list, "Water outage on Friday"));
        clickRow(find(list, "Water outage on Friday"));
        AnnouncementDetailsActivity detail = start(AnnouncementDetailsActivity.class, shadowOf(list).getNextStartedActivity());
        waitFor(() -> find(detail, "Will the lifts still run?") != null && find(detail, "Water outage on Friday") != null);

        tap(detail.findViewById(R.id.input_comment_tv));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View bar = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) first(bar, EditText.class)).setText("Is hot water off too?");
        tap(first(bar, Button.class));
        waitFor(() -> find(detail, "Is hot water off too?") != null);
        assertTrue(find(row(find(detail, "Is hot water off too?")), "Test User") != null);
        // The server's reply list for notice 50201 is queried directly, which confirms the comment
        // was stored and not only added to the local list.
        assertTrue(server("msg-center-company/notice/reply/replyList", "noticeId=50201").toString().contains("Is hot water off too?"));
    }

    @Test
    public void ownCommentIsDeletedOnLongPress() throws Exception {
        AnnouncementListActivity list = start(AnnouncementListActivity.class, workbench("Announcements"));
        waitFor(() -> shows(list, "Water outage on Friday"));
        clickRow(find(list, "Water outage on Friday"));
        AnnouncementDetailsActivity detail = start(AnnouncementDetailsActivity.class, shadowOf(list).getNextStartedActivity());
        waitFor(() -> find(detail, "Noted, thanks") != null);
        // Only a long press on the row, not on its text view, opens the delete dialog.
        WarnTestSupport.longPress(row(find(detail, "Noted, thanks")));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_id_ok));
        // Waiting for the other reply to stay visible shows that the list reloaded after the
        // delete and did not simply empty.
        waitFor(() -> find(detail, "Noted, thanks") == null && find(detail, "Will the lifts still run?") != null);
        assertTrue(!server("msg-center-company/notice/reply/replyList", "noticeId=50201").toString().contains("Noted, thanks"));
    }

    /** The list row that holds the view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    @Test
    public void alarmWithoutEventTypeIsRefused() throws Exception {
        CallPoliceActivity activity = start(CallPoliceActivity.class, workbench("Emergency alarm"));
        tap(activity.findViewById(R.id.btn_confirm));
        assertEquals(activity.getString(R.string.app_addm), ShadowToast.getTextOfLatestToast());
        // The screen staying open shows that the refused alarm does not close the form.
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void alarmReportedWithAPhotoShowsInSiteConditions() throws Exception {
        CallPoliceActivity activity = start(CallPoliceActivity.class, workbench("Emergency alarm"));
        // event type: the picker lists the server's types
        String ok = activity.getString(android.R.string.ok);
        // The tap is repeated inside the wait because the event types come from the server; the
        // picker with its OK button only appears once they have loaded.
        waitFor(() -> {
            tap(activity.findViewById(R.id.event_type_btn));
            return find(activity.getWindow().getDecorView(), ok) != null;
        });
        tap(find(activity.getWindow().getDecorView(), ok));
        // building: as the house tree hands it back
        HouseTreeBean build = new HouseTreeBean();
        build.id = "7001";
        build.name = "Block B";
        HouseTreeBean project = new HouseTreeBean();
        project.id = "7000";
        project.name = "Sunrise";
        tap(activity.findViewById(R.id.event_address_tv));
        // The house-tree picker is not run; the intent it would get is answered with the building
        // as "data" and the project as "checkedProject".
        Intent picker = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("data", build).putExtra("checkedProject", project));
        takePhoto(activity, activity.findViewById(R.id.pic_list));
        ((EditText) activity.findViewById(R.id.voice_content)).setText("Water in the basement");
        tap(activity.findViewById(R.id.btn_confirm));
        // The activity finishing is taken as the sign that the server accepted the alarm.
        waitFor(activity::isFinishing);

        SiteConditionsListActivity list = start(SiteConditionsListActivity.class, workbench("Site conditions"));
        // Site conditions is opened fresh, so the new alarm must come back from the server with
        // its text and its building name.
        waitFor(() -> find(list, "Water in the basement") != null && shows(list, "Block B"));
        // the row's cover is the uploaded photo, served by the server
        View row = find(list, "Water in the basement");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        tap(row.findViewById(R.id.imageView));
        Intent viewer = shadowOf(list).getNextStartedActivity();
        assertEquals(BigImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertTrue(viewer.getStringExtra("url"), viewer.getStringExtra("url").contains("/files/"));
    }
}
