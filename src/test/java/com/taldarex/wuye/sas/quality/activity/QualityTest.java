/*
 * Drives the quality home screen and the screens it opens under Robolectric. Before each test the
 * @Before method logs in, opens the quality home from the menu and waits until QualitySettingUtil
 * holds a setting, so every test starts from the home field. A test taps an entry, starts the next
 * screen by hand from the intent the previous screen recorded, and acts on it. It then checks the
 * outcome on screen and, in most tests, also through what the server holds, either read with
 * SasTestSupport.held or by opening a list again. Tabs of the check and rectification screens are
 * found as fragments by their int "flag" argument, and rows are found by name rather than
 * position.
 */
package com.taldarex.wuye.sas.quality.activity;

import static com.taldarex.wuye.sas.SasTestSupport.start;
import static com.taldarex.wuye.sas.SasTestSupport.tap;
import static com.taldarex.wuye.sas.SasTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.sas.SasTestSupport;
import com.taldarex.wuye.V2.main.CoreTestSupport;
import com.taldarex.wuye.sas.quality.bean.QualityChange;
import com.taldarex.wuye.sas.quality.bean.QualityCheckPackage;
import com.google.gson.JsonObject;
import com.taldarex.wuye.sas.quality.bean.QualityCheckData;
import com.taldarex.wuye.sas.quality.bean.QualityProjectData;
import com.taldarex.wuye.sas.quality.bean.StandardData;
import com.taldarex.wuye.sas.quality.bean.Supervise;
import com.taldarex.wuye.sas.quality.fragment.QualityChangeFragment;
import com.taldarex.wuye.sas.quality.fragment.QualityProjectFragment;
import com.taldarex.wuye.sas.quality.util.QualitySettingUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;

/** The quality home (menu app_0032 / task_004) and the screens it opens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class QualityTest {

    /**
     * Set again by openHome before each test, so every test moves on from a freshly opened home
     * screen.
     */
    private QualityHomePageActivity home;

    @Before
    public void openHome() {
        SasTestSupport.login();
        home = SasTestSupport.menu("Quality check");
        // The setting has to be fetched before any test taps an entry; the wait polls the shared
        // instance until it is no longer null.
        waitFor(() -> QualitySettingUtil.INSTANCE.getSetting() != null);
    }

    @Test
    public void homeCountsWhatTheServerHolds() {
        TextView packages = home.findViewById(R.id.headquarters_quality__check_num);
        // The expected count is not fixed: it is the size of the bill list the server holds for an
        // empty query. For example, with three bills the label must read the app_acrj text
        // followed by "(3)".
        int bills = SasTestSupport.held("quality/quality/checkpackage/bill/list", "").getAsJsonArray().size();
        waitFor(() -> packages.getText().toString().equals(home.getString(R.string.app_acrj) + "(" + bills + ")"));
        // The rectification count, in contrast, is fixed at 4 after the app_acrk text.
        assertEquals(home.getString(R.string.app_acrk) + "(4)",
                ((TextView) home.findViewById(R.id.quality_change_num)).getText().toString());
    }

    @Test
    public void headquartersCheckIsAccepted() {
        tap(home.findViewById(R.id.ll_headquarters_quality__check));
        HeadquartersQualityCheckActivity pending = start(HeadquartersQualityCheckActivity.class,
                shadowOf(home).getNextStartedActivity());
        RecyclerView recycler = pending.findViewById(R.id.recycler_project_check);
        // indexOf returns -1 until the named bill is listed, so the index is taken again once the
        // wait has ended.
        waitFor(() -> indexOf(SasTestSupport.rows(recycler), "Spring safety check") >= 0);
        int row = indexOf(SasTestSupport.rows(recycler), "Spring safety check");

        View accept = SasTestSupport.row(recycler, row).findViewById(R.id.receive_btn);
        assertEquals(View.VISIBLE, accept.getVisibility());
        tap(accept);
        // Accepting removes the bill from the pending rows; the wait ends once it is gone, and the
        // latest toast must then be the acceptance text.
        waitFor(() -> indexOf(SasTestSupport.rows(recycler), "Spring safety check") < 0);
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());

        // The server holds the bill as accepted: it is listed under the second tab, no longer as pending.
        tap(home.findViewById(R.id.ll_headquarters_quality__check));
        // A new screen is started from home, so its lists come from the server again and not from
        // the screen above.
        HeadquartersQualityCheckActivity again = start(HeadquartersQualityCheckActivity.class, shadowOf(home).getNextStartedActivity());
        SasTestSupport.waitLoaded();
        RecyclerView listed = again.findViewById(R.id.recycler_project_check);
        assertTrue(indexOf(SasTestSupport.rows(listed), "Spring safety check") < 0);
        // Pressing the second tab's text switches the list shown in the same recycler, which is
        // why the wait below keeps reading the recycler held in listed.
        SasTestSupport.press(again.getWindow().getDecorView(), again.getString(R.string.app_acqh));
        waitFor(() -> indexOf(SasTestSupport.rows(listed), "Spring safety check") >= 0);
        List<QualityCheckData> accepted = SasTestSupport.rows(listed);
        // The bill's state is read from the row found by name, so its position among the accepted
        // bills does not matter.
        assertEquals("已接单", accepted.get(indexOf(accepted, "Spring safety check")).getBillState());
    }

    /**
     * A linear scan by name that returns the first match's index, or -1 when the name is absent;
     * the waits above treat -1 as not yet listed.
     */
    private static int indexOf(List<QualityCheckData> rows, String name) {
        for (int i = 0; i < rows.size(); i++) if (name.equals(rows.get(i).getName())) return i;
        return -1;
    }

    @Test
    public void rectificationIsFinishedForAudit() {
        QualityChangeActivity change = openChange();
        // Tab 0 holds the rectifications to handle, and its row button there has to carry the
        // app_aafy text before it is tapped.
        RecyclerView toHandle = rectifications(change, 0);
        waitFor(() -> rowOf(toHandle, "Broken lobby lamp") >= 0);
        TextView finish = SasTestSupport.row(toHandle, rowOf(toHandle, "Broken lobby lamp")).findViewById(R.id.tv_change_finish);
        assertEquals(change.getString(R.string.app_aafy), finish.getText().toString());
        tap(finish);

        // The row button's intent is started by hand, and the screen's data is awaited before the
        // description is typed.
        QualityOnLIneRectify rectify = start(QualityOnLIneRectify.class, shadowOf(change).getNextStartedActivity());
        SasTestSupport.waitLoaded();
        ((TextView) rectify.findViewById(R.id.ed_quality_finish_description)).setText("Lamp replaced");
        tap(rectify.findViewById(R.id.tv_bottom_right));
        waitFor(rectify::isFinishing);

        // The server holds it as waiting for audit: the audit tab lists it.
        RecyclerView toAudit = rectifications(openChange(), 1);
        // openChange starts a new change screen, so tab 1's list is fetched again, and it must now
        // include the finished rectification.
        waitFor(() -> rowOf(toAudit, "Broken lobby lamp") >= 0);
    }

    @Test
    public void rectificationIsAuditedBackToHandling() {
        QualityChangeActivity change = openChange();
        RecyclerView toAudit = rectifications(change, 1);
        QualityOnLIneRectify audit = openRow(change, toAudit, "Cracked stair tile");
        tap(audit.findViewById(R.id.tv_bottom_right));
        // Submitting with no result checked is refused with a toast. Next the "no" result and a
        // way are checked, and a submit without a description is refused with a second toast. Only
        // the third submit, with text typed, finishes the screen.
        assertEquals("请勾选审核结果", ShadowToast.getTextOfLatestToast());
        tap(audit.findViewById(R.id.rb_quality_change_result_no));
        tap(audit.findViewById(R.id.rb_quality_change_way_rpc));
        tap(audit.findViewById(R.id.tv_bottom_right));
        assertEquals("请添加审核说明", ShadowToast.getTextOfLatestToast());
        ((TextView) audit.findViewById(R.id.ed_quality_finish_description)).setText("Tile still loose");
        tap(audit.findViewById(R.id.tv_bottom_right));
        waitFor(audit::isFinishing);

        // The server holds it as to handle again: the first tab lists it.
        RecyclerView toHandle = rectifications(openChange(), 0);
        // After the audit says "no", the rectification returns to tab 0, the list to handle, in a
        // newly opened change screen.
        waitFor(() -> rowOf(toHandle, "Cracked stair tile") >= 0);
    }

    @Test
    public void rectificationIsSupervised() {
        QualityChangeActivity change = openChange();
        QualityOnLIneRectify supervise = openRow(change, rectifications(change, 2), "Blocked roof drain");
        tap(supervise.findViewById(R.id.tv_bottom_right));
        // An empty opinion is refused with a toast, and the screen finishes only after text has
        // been typed.
        assertEquals("请添加督导意见", ShadowToast.getTextOfLatestToast());
        ((TextView) supervise.findViewById(R.id.ed_quality_finish_description)).setText("Clear it today");
        tap(supervise.findViewById(R.id.tv_bottom_right));
        waitFor(supervise::isFinishing);

        // The server holds the supervision: the rectification's supervision records (its menu's first entry) list it.
        QualityChangeActivity listedAgain = openChange();
        QualityOnLIneRectify again = openRow(listedAgain, rectifications(listedAgain, 2), "Blocked roof drain");
        // The title bar's right item opens the rectification's menu as a popup. The entry with the
        // given text is pressed in the latest popup window, and that records the
        // supervision-records screen's intent.
        tap(again.findViewById(R.id.taldarex_right_title));
        SasTestSupport.press(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "督办记录");
        QualitySuperviseListActivity records = start(QualitySuperviseListActivity.class, shadowOf(again).getNextStartedActivity());
        RecyclerView listed = records.findViewById(R.id.recycler_view_supervise);
        // The records list is filled asynchronously; the new supervision is matched by the opinion
        // text typed above.
        waitFor(() -> SasTestSupport.<Supervise>rows(listed).stream().anyMatch(r -> "Clear it today".equals(r.getConcent())));
    }

    @Test
    public void rectificationIsDispatched() {
        QualityChangeActivity change = openChange();
        RecyclerView toHandle = rectifications(change, 0);
        waitFor(() -> rowOf(toHandle, "Faded parking lines") >= 0);
        TextView dispatch = SasTestSupport.row(toHandle, rowOf(toHandle, "Faded parking lines")).findViewById(R.id.tv_change_finish);
        // On this row the same button id carries the dispatch text instead of app_aafy, so tapping
        // it opens the person chooser.
        assertEquals("派单", dispatch.getText().toString());
        tap(dispatch);

        DispatchRectifyActivity choose = start(DispatchRectifyActivity.class, shadowOf(change).getNextStartedActivity());
        RecyclerView people = choose.findViewById(R.id.recycler_roles);
        waitFor(() -> !SasTestSupport.rows(people).isEmpty());
        // Confirming with no one chosen is refused with app_acqe. After the first person row is
        // tapped, confirming sends the dispatch, and the screen finishes with app_acji as the
        // latest toast.
        tap(choose.findViewById(R.id.btn_right));
        assertEquals(choose.getString(R.string.app_acqe), ShadowToast.getTextOfLatestToast());
        tap(SasTestSupport.row(people, 0));
        tap(choose.findViewById(R.id.btn_right));
        waitFor(choose::isFinishing);
        assertEquals(choose.getString(R.string.app_acji), ShadowToast.getTextOfLatestToast());

        // The server holds it as handled by the chosen person: the row now offers finishing.
        RecyclerView again = rectifications(openChange(), 0);
        waitFor(() -> rowOf(again, "Faded parking lines") >= 0);
        // The row is found by problem name in the newly fetched tab 0, and it must now name the
        // chosen person as follower, along with the handling state text.
        QualityChange held = SasTestSupport.<QualityChange>rows(again).get(rowOf(again, "Faded parking lines"));
        assertEquals("Zhang Wei", held.getFollowName());
        assertEquals("处理中", held.getBillstate());
    }

    @Test
    public void checkStandardsOfTheFirstProjectShow() {
        tap(home.findViewById(R.id.ll_check_standard));
        QualityCheckStandardActivity standards = start(QualityCheckStandardActivity.class, shadowOf(home).getNextStartedActivity());
        TextView title = standards.findViewById(R.id.taldarex_title);
        // The title is set to the first project's name, and the standards of that project fill the
        // list; only the first row's name is compared.
        waitFor(() -> "Sunny Garden".equals(title.getText().toString()));
        RecyclerView listed = standards.findViewById(R.id.recycler_project_check_detail);
        waitFor(() -> !SasTestSupport.rows(listed).isEmpty());
        assertEquals("Lobby floor is clean", SasTestSupport.<StandardData>rows(listed).get(0).getName());
    }

    @Test
    public void qualityCheckIsFilledAndSubmitted() {
        tap(home.findViewById(R.id.ll_quality_project_check));
        // downloadChecks fetches the user's checks first, without which tab 0 would have no rows
        // to wait for.
        QualityProjectCheckActivity check = downloadChecks();
        RecyclerView todo = checks(check, 0);
        waitFor(() -> checkRow(todo, "Lobby spot check") >= 0);
        // The row's finish button opens the finish screen; a normal finish only needs the
        // description typed before submitting.
        tap(SasTestSupport.row(todo, checkRow(todo, "Lobby spot check")).findViewById(R.id.item_quality_finish));

        QualityFinishActivity finish = start(QualityFinishActivity.class, shadowOf(check).getNextStartedActivity());
        ((TextView) finish.findViewById(R.id.ed_quality_finish_description)).setText("Floor is clean");
        tap(finish.findViewById(R.id.tv_bottom_right));
        waitFor(finish::isFinishing);

        // Finished checks wait on the second tab until all are submitted.
        RecyclerView pending = checks(check, 1);
        // A finished check moves to tab 1 and stays there until all are submitted; once the
        // submit-all view is tapped the row leaves the list.
        waitFor(() -> checkRow(pending, "Lobby spot check") >= 0);
        tap(pendingCommit(check));
        waitFor(() -> checkRow(pending, "Lobby spot check") < 0);

        // The server holds the check's result.
        JsonObject held = SasTestSupport.held("quality/quality/check/bill/list", "id=88051").getAsJsonArray().get(0).getAsJsonObject();
        // Bill 88051 as the server holds it must carry the typed description as memo, together
        // with the result text checked below.
        assertEquals("Floor is clean", held.get("memo").getAsString());
        assertEquals("正常", held.get("finishResults").getAsString());
    }

    @Test
    public void checkRectificationIsRaisedWithAPickedProblemType() {
        tap(home.findViewById(R.id.ll_quality_project_check));
        QualityProjectCheckActivity check = downloadChecks();
        RecyclerView todo = checks(check, 0);
        waitFor(() -> checkRow(todo, "Garden spot check") >= 0);
        tap(SasTestSupport.row(todo, checkRow(todo, "Garden spot check")).findViewById(R.id.item_quality_change));
        QualityRectifyActivity rectify = start(QualityRectifyActivity.class, shadowOf(check).getNextStartedActivity());

        // the problem types are the server's: the picker opens on them and the first is confirmed
        JsonObject type = SasTestSupport.held("userauth/dictionary/list", "dictType=品质核查问题类型").getAsJsonArray().get(0).getAsJsonObject();
        // The picker is confirmed on the value it opens on, so the first dictionary entry is the
        // expected choice: its dictValue must show in the field and later be held as problemName,
        // with its id as problemId.
        SasTestSupport.tap(rectify.findViewById(R.id.tv_quality_change_type));
        View decor = rectify.getWindow().getDecorView();
        // The OK button is waited for because the type picker appears only after the dictionary
        // loads.
        waitFor(() -> CoreTestSupport.find(decor, rectify.getString(android.R.string.ok)) != null);
        SasTestSupport.tap(CoreTestSupport.find(decor, rectify.getString(android.R.string.ok)));
        assertEquals(type.get("dictValue").getAsString(), ((TextView) rectify.findViewById(R.id.tv_quality_change_type)).getText().toString());
        SasTestSupport.tap(rectify.findViewById(R.id.tv_quality_change_punish_person));
        // This returns the intent together with its request code; only the intent is used to start
        // the chooser and to pass the result back.
        ShadowActivity.IntentForResult opened = shadowOf(rectify).getNextStartedActivityForResult();
        ChoiceRoleActivity people = start(ChoiceRoleActivity.class, new Intent(opened.intent));
        RecyclerView listed = people.findViewById(R.id.recycler_roles);
        waitFor(() -> !SasTestSupport.rows(listed).isEmpty());
        tap(SasTestSupport.row(listed, 0));
        tap(people.findViewById(R.id.btn_right));
        shadowOf(rectify).receiveResult(opened.intent, shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        // The follow-up time picker is confirmed on its opening value, and tv_quality_change_edit
        // then saves the rectification.
        SasTestSupport.tap(rectify.findViewById(R.id.tv_quality_change_follow_time));
        SasTestSupport.tap(CoreTestSupport.find(decor, rectify.getString(android.R.string.ok)));
        SasTestSupport.tap(rectify.findViewById(R.id.tv_quality_change_edit));
        waitFor(rectify::isFinishing);

        RecyclerView pending = checks(check, 1);
        waitFor(() -> checkRow(pending, "Garden spot check") >= 0);
        tap(pendingCommit(check));
        // The check leaves tab 1 once the whole batch is submitted, and only then is the server's
        // copy of bill 88052 read.
        waitFor(() -> checkRow(pending, "Garden spot check") < 0);
        JsonObject held = SasTestSupport.held("quality/quality/check/bill/list", "id=88052").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("整改", held.get("finishResults").getAsString());
        assertEquals(type.get("id").getAsString(), held.get("problemId").getAsString());
        assertEquals(type.get("dictValue").getAsString(), held.get("problemName").getAsString());
    }

    @Test
    public void pointTagReadByNfcOnTheCheckDetailIsFound() {
        // a device with NFC built in and switched on
        ShadowNfcAdapter.setNfcHardwareExists(true);
        // Three things are set before the detail screen asks for the adapter: NFC hardware in the
        // shadow adapter, the NFC feature in the package manager, and the adapter switched on.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        NfcAdapter nfc = NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication());
        shadowOf(nfc).setEnabled(true);
        tap(home.findViewById(R.id.ll_quality_project_check));
        QualityProjectCheckActivity check = downloadChecks();
        RecyclerView todo = checks(check, 0);
        waitFor(() -> checkRow(todo, "Basement door check") >= 0);
        tap(SasTestSupport.row(todo, checkRow(todo, "Basement door check")));
        // The detail is built through a controller rather than start, because the test later
        // delivers a new intent through that controller.
        ActivityController<QualityProjectDetailActivity> detail = Robolectric.buildActivity(QualityProjectDetailActivity.class,
                shadowOf(check).getNextStartedActivity()).setup();
        tap(detail.get().findViewById(R.id.card_view_scan));
        // The scan card opens a dialog, and pressing its NFC entry must leave this detail screen
        // as the adapter's enabled activity.
        SasTestSupport.press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "NFC");

        // the screen listens for tags, and the tag of the door's point comes back: finishing that point is asked
        assertEquals(detail.get(), shadowOf(nfc).getEnabledActivity());
        // Tag has no public constructor, so it is made by reflection with an id byte array, empty
        // technology and extras arrays, and a zero long argument.
        Tag tag = ReflectionHelpers.callStaticMethod(Tag.class, "createMockTag", ClassParameter.from(byte[].class, new byte[]{0x04, (byte) 0xD1, (byte) 0xA5, (byte) 0xE9}),
                ClassParameter.from(int[].class, new int[0]), ClassParameter.from(Bundle[].class, new Bundle[0]), ClassParameter.from(long.class, 0L));
        // The tag arrives as an ACTION_TAG_DISCOVERED intent delivered through newIntent, and the
        // detail must answer with a dialog whose cancel_follow text is app_acsl.
        detail.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        assertEquals(detail.get().getString(R.string.app_acsl),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.cancel_follow)).getText().toString());
    }

    @Test
    public void taskIsCreatedFromACheckPackage() {
        tap(home.findViewById(R.id.ll_headquarters_check_package));
        HeadquartersCheckPackageActivity packages = start(HeadquartersCheckPackageActivity.class, shadowOf(home).getNextStartedActivity());
        RecyclerView listed = packages.findViewById(R.id.recycler_project_check_detail);
        waitFor(() -> SasTestSupport.<QualityCheckPackage>rows(listed).stream().anyMatch(p -> "Summer hygiene package".equals(p.getName())));
        // The create view of the first adapter position is tapped, so the wait above has to see
        // the summer package listed first.
        SasTestSupport.tap(listed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_check_package_create));
        ShadowActivity.IntentForResult opened = shadowOf(packages).getNextStartedActivityForResult();
        QualityCreateTaskActivity create = start(QualityCreateTaskActivity.class, new Intent(opened.intent));
        View decor = create.getWindow().getDecorView();
        String ok = create.getString(android.R.string.ok);
        // The project, start time and end time pickers are each confirmed on their opening value
        // by tapping the OK text found in the screen's decor view.
        for (int field : new int[]{R.id.tv_quality_check_project, R.id.tv_quality_check_start_time, R.id.tv_quality_check_end_time}) {
            SasTestSupport.tap(create.findViewById(field));
            SasTestSupport.tap(CoreTestSupport.find(decor, ok));
        }
        ((TextView) create.findViewById(R.id.ed_quality_create_task_description)).setText("Check the pool area");
        SasTestSupport.tap(create.findViewById(R.id.tv_bottom_right));
        // The screen finishes with RESULT_OK only after the server has taken the new bill.
        waitFor(create::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());

        // the server holds the package's new bill for the project, waiting to be accepted
        JsonObject held = SasTestSupport.held("quality/quality/checkpackage/bill/list", "packageId=88501").getAsJsonArray().get(0).getAsJsonObject();
        // The bill held for package 88501 must carry the package name, the first project and the
        // typed description, with its state as the text for waiting to be accepted.
        assertEquals("Summer hygiene package", held.get("name").getAsString());
        assertEquals("Sunny Garden", held.get("projectName").getAsString());
        assertEquals("待接单", held.get("billState").getAsString());
        assertEquals("Check the pool area", held.get("explain").getAsString());
    }

    @Test
    public void checkPackagesSearchedTwiceQuicklyAreListedOnce() throws InterruptedException {
        tap(home.findViewById(R.id.ll_headquarters_check_package));
        HeadquartersCheckPackageActivity packages = start(HeadquartersCheckPackageActivity.class, shadowOf(home).getNextStartedActivity());
        RecyclerView listed = packages.findViewById(R.id.recycler_project_check_detail);
        waitFor(() -> !SasTestSupport.rows(listed).isEmpty());
        // the name typed and wiped again before an answer is back: two first pages are asked for
        TextView search = packages.findViewById(R.id.et_search);
        List<QualityCheckPackage> before = SasTestSupport.rows(listed);
        // Setting and then clearing the text starts two searches before either is answered, so two
        // first pages are on their way.
        search.setText("Summer hygiene package");
        search.setText("");
        // This compares list identity: the wait ends once rows returns a different list object
        // from the one captured before the search.
        waitFor(() -> SasTestSupport.<QualityCheckPackage>rows(listed) != before);
        for (long quiet = System.currentTimeMillis(); System.currentTimeMillis() - quiet < 300; Thread.sleep(10))
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                // Pending work is run until the looper has been idle for 300 ms, so both
                // first-page answers are in before the count.
                shadowOf(Looper.getMainLooper()).idle();
                quiet = System.currentTimeMillis();
            }
        // With the search empty again exactly one row must remain, so a second answer added onto
        // the first would make the count larger.
        assertEquals(1, SasTestSupport.rows(listed).size());
    }

    /** The check screen opened from home, with the user's checks downloaded (the dialog's first choice: those not yet expired). */
    private QualityProjectCheckActivity downloadChecks() {
        QualityProjectCheckActivity check = start(QualityProjectCheckActivity.class, shadowOf(home).getNextStartedActivity());
        // The right title item opens the download choice as a dialog fragment tagged
        // "radioDialog".
        tap(check.findViewById(R.id.taldarex_right2_title));
        // Running the looper commits and attaches the dialog fragment, so findFragmentByTag can
        // find it and requireView does not fail.
        shadowOf(Looper.getMainLooper()).idle();
        tap(((DialogFragment) check.getSupportFragmentManager().findFragmentByTag("radioDialog"))
                .requireView().findViewById(R.id.btn_confirm));
        return check;
    }

    /** The check list of the tab with this flag (0 to do, 1 finished and not yet submitted), its tab tapped. */
    private static RecyclerView checks(QualityProjectCheckActivity check, int flag) {
        // The tab's text is its title string formatted with an empty argument and stripped of
        // "()". For example, a title formatted as "Name()" is clicked as "Name".
        SasTestSupport.click(check.getWindow().getDecorView(), check.getString(flag == 0 ? R.string.quality_project_fragment_0_title
                : R.string.quality_project_1_title, "").replace("()", ""));
        return fragment(check, flag).requireView().findViewById(R.id.quality_project_recycler);
    }

    private static View pendingCommit(QualityProjectCheckActivity check) {
        return fragment(check, 1).requireView().findViewById(R.id.tv_quality_project_all_commit);
    }

    /**
     * Tabs are matched by the "flag" in their arguments, not by their order in the fragment
     * manager; if no tab has that flag the test fails with an AssertionError.
     */
    private static Fragment fragment(QualityProjectCheckActivity check, int flag) {
        for (Fragment f : check.getSupportFragmentManager().getFragments())
            if (f instanceof QualityProjectFragment && f.requireArguments().getInt("flag") == flag) return f;
        throw new AssertionError("no tab " + flag);
    }

    private static int checkRow(RecyclerView list, String name) {
        List<QualityProjectData> rows = SasTestSupport.rows(list);
        for (int i = 0; i < rows.size(); i++) if (name.equals(rows.get(i).getName())) return i;
        return -1;
    }

    /** Opens the detail of a listed rectification by its row's action button. */
    private static QualityOnLIneRectify openRow(QualityChangeActivity change, RecyclerView list, String problem) {
        // The row is looked up again after the wait because its index is only known once the list
        // has loaded.
        waitFor(() -> rowOf(list, problem) >= 0);
        tap(SasTestSupport.row(list, rowOf(list, problem)).findViewById(R.id.tv_change_finish));
        QualityOnLIneRectify rectify = start(QualityOnLIneRectify.class, shadowOf(change).getNextStartedActivity());
        // The detail's data is awaited before the screen is returned, so callers can type and
        // submit at once.
        SasTestSupport.waitLoaded();
        return rectify;
    }

    private static int rowOf(RecyclerView list, String problem) {
        List<QualityChange> rows = SasTestSupport.rows(list);
        // Matches by problem name and returns the first index, or -1 when the rectification is not
        // listed.
        for (int i = 0; i < rows.size(); i++) if (problem.equals(rows.get(i).getProblemName())) return i;
        return -1;
    }

    private QualityChangeActivity openChange() {
        // Each call taps the home entry and starts a new change screen, so its tabs fetch their
        // lists again.
        tap(home.findViewById(R.id.ll_quality_change));
        return start(QualityChangeActivity.class, shadowOf(home).getNextStartedActivity());
    }

    /** The list of the rectification tab with this flag (0 to handle, 1 to audit, 2 to supervise), its tab tapped. */
    private static RecyclerView rectifications(QualityChangeActivity change, int flag) {
        // Each prefix ends in "(" because a count follows the tab title, and flag indexes the
        // array, so only 0 to 2 are accepted.
        SasTestSupport.click(change.getWindow().getDecorView(), new String[]{"待处理(", "待审核(", "待督办("}[flag]);
        for (Fragment f : change.getSupportFragmentManager().getFragments())
            if (f instanceof QualityChangeFragment && f.requireArguments().getInt("flag") == flag)
                return f.requireView().findViewById(R.id.recycler_quality_change_state);
        throw new AssertionError("no tab " + flag);
    }
}
