/*
 * These Robolectric tests cover the attendance applications menu app_0079. Each screen is started
 * with AttendanceTestSupport.start on the intent that the previous screen queued, and lists are
 * passed through laidOut before find looks for text in them. Outcomes are checked against the
 * server through SaasService calls (myApprovalRecord, myApplyRecord, recentApplyGoOut) as well as
 * through the screen. Every test starts signed in and ends with closeAll. pending and
 * myApplications count the user's pending applications before and after a submit. onTheHour and
 * halfDay set the time pickers, and openLeaveForm reaches the annual-leave form.
 */
package com.taldarex.wuye.V2.attendance;

import static com.taldarex.node.NodeTestSupport.rowOf;
import static com.taldarex.node.NodeTestSupport.tap;
import static com.taldarex.wuye.V2.attendance.AttendanceTestSupport.find;
import static com.taldarex.wuye.V2.attendance.AttendanceTestSupport.laidOut;
import static com.taldarex.wuye.V2.attendance.AttendanceTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.taldarex.base.RxApi.NewNetApi;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.attendance.bean.MyLeaveApprovalBean;
import com.taldarex.wuye.V2.netservice.SaasService;
import com.taldarex.wuye.V2.attendance.activity.ApplyDelayActivity;
import com.taldarex.wuye.V2.attendance.activity.ApplyDetailActivity;
import com.taldarex.wuye.V2.attendance.activity.LeaveRecordActivity;
import com.taldarex.wuye.V2.attendance.activity.PatchCardActivity;
import com.taldarex.wuye.V2.attendance.activity.PunchDataListActivity;
import com.taldarex.wuye.V2.attendance.activity.ApplyHomeActivity;
import com.taldarex.wuye.V2.attendance.activity.ApprovalActivity;
import com.taldarex.wuye.V2.attendance.activity.LeaveTypeActivity;
import com.taldarex.wuye.V2.attendance.activity.MyApprovalListActivity;
import com.taldarex.wuye.V2.attendance.activity.ApplyGoOutActivity;
import com.taldarex.wuye.V2.attendance.activity.ApplyOvertimeActivity;
import com.taldarex.wuye.V2.attendance.activity.ApplyRecordActivity;
import com.taldarex.wuye.V2.attendance.activity.LeaveSubmitActivity;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Menu app_0079 (applications) as MenusUtil starts it: leave types from the server, the approval
 * lists, approving a pending leave, patching a missed punch from the month's punch records, submitting
 * a draft leave from its detail, a delay application with its reason check, leave/overtime/go-out
 * forms filled through their time pickers, rejecting as approver, and the forms' time checks.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyTest {
    @org.junit.After
    public void close() {
        // This runs after every test, pairing with the sign-in that runs before each one.
        AttendanceTestSupport.closeAll();
    }

    @Before
    public void signIn() throws Exception {
        AttendanceTestSupport.signIn();
    }

    private ApplyHomeActivity openHome() {
        Intent intent = AttendanceTestSupport.menu("app_0079");
        // The menu must resolve to the applications home screen, so a change in the menu mapping
        // fails here first, not later in the test.
        assertEquals(ApplyHomeActivity.class.getName(), intent.getComponent().getClassName());
        return AttendanceTestSupport.start(ApplyHomeActivity.class, intent);
    }

    @Test
    public void leaveListsTheServersLeaveTypes() throws Exception {
        ApplyHomeActivity home = openHome();
        tap(home, R.id.btn_leave);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LeaveTypeActivity.class.getName(), next.getComponent().getClassName());
        Activity types = AttendanceTestSupport.start(LeaveTypeActivity.class, next);
        // laidOut runs before find so that the list rows exist as views.
        waitFor(() -> find(laidOut(types), "Annual leave") != null);
    }

    @Test
    public void approverApprovesPendingLeave() throws Exception {
        ApplyHomeActivity home = openHome();
        // btn_right is looked up inside mTitle_layout, the title bar, and it opens the approval
        // list.
        tap(home.findViewById(R.id.mTitle_layout).findViewById(R.id.btn_right));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MyApprovalListActivity.class.getName(), next.getComponent().getClassName());
        Activity list = AttendanceTestSupport.start(MyApprovalListActivity.class, next);
        waitFor(() -> find(laidOut(list), "Li Ming") != null);
        tap(rowOf(list, "Li Ming"));
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(ApprovalActivity.class.getName(), open.getComponent().getClassName());

        Activity approval = AttendanceTestSupport.start(ApprovalActivity.class, open);
        tap(approval, R.id.btn_agree);
        // Approval closes the screen only after the server answers, so the result code is read
        // once it is finishing.
        waitFor(approval::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(approval).getResultCode());
        // the server now lists it among the approved ones as passed
        java.util.Map<String, String> approved = new java.util.HashMap<>();
        // approve "true" asks for the approval records already handled; record 60001 must now have
        // the state "已通过".
        approved.put("approve", "true");
        approved.put("pageNum", "1");
        approved.put("pageSize", "10");
        java.util.List<MyLeaveApprovalBean> done = NewNetApi.createService(SaasService.class, 1)
                .myApprovalRecord(approved).blockingFirst().getData().getDatas();
        assertTrue(done.stream().anyMatch(r -> "60001".equals(r.getRecordId()) && "已通过".equals(r.getState())));
    }

    @Test
    public void aTabLeftWhileItsNextPageLoadsShowsNoneOfIt() throws Exception {
        // more of the user's own applications than a page holds
        for (int i = 0; i < 10; i++)
            NewNetApi.createService(SaasService.class, 1).patchCard(okhttp3.RequestBody.create(
                    okhttp3.MediaType.parse("application/json"), "{\"reason\":\"Forgot " + i + "\"}")).blockingFirst();
        // Ten patch-card applications are posted first, so the user's own list holds more than one
        // page of ten.
        ApplyHomeActivity home = openHome();
        tap(home.findViewById(R.id.mTitle_layout).findViewById(R.id.btn_right));
        Activity list = AttendanceTestSupport.start(MyApprovalListActivity.class, shadowOf(home).getNextStartedActivity());
        String mine = list.getString(R.string.app_adaq);
        // The test waits until the tab title for the user's own applications shows a count, and
        // that count is not zero.
        waitFor(() -> find(laidOut(list), mine + "(") != null && find(laidOut(list), mine + "(0)") == null);
        tap(find(laidOut(list), mine));
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        // More than ten rows means the list holds more than one page before it is scrolled to its
        // end.
        waitFor(() -> rows.getAdapter().getItemCount() > 10);
        // scrolled to its end, the list asks for its next page; the user switches to the first tab before that page is shown
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        // laidOut applies the scroll, and that triggers the load-more request. idle then runs the
        // queued main tasks, and the loop sleeps while the looper stays idle, at most 200 × 10 ms
        // = 2 s, until the request posts work back.
        laidOut(list);
        android.os.Looper main = android.os.Looper.getMainLooper();
        shadowOf(main).idle();
        for (int i = 0; i < 200 && shadowOf(main).isIdle(); i++) Thread.sleep(10);
        View first = find(laidOut(list), list.getString(R.string.app_adao));
        // The tab must be visible and measured, so the click matches what a user could tap.
        assertTrue(first.isShown() && first.getWidth() > 0);
        first.performClick();

        // Once refreshing stops, 30 rounds of idle plus 10 ms (about 300 ms) give the late page a
        // chance to arrive and be wrongly appended.
        waitFor(() -> !((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) list.findViewById(R.id.mSwipeRefreshLayout)).isRefreshing());
        for (int i = 0; i < 30; i++) {
            shadowOf(main).idle();
            Thread.sleep(10);
        }
        java.util.Map<String, String> pending = new java.util.HashMap<>();
        pending.put("approve", "false");
        pending.put("pageNum", "1");
        pending.put("pageSize", "10");
        java.util.List<String> shown = new java.util.ArrayList<>();
        // The shown record ids come from the quick adapter's data in list order.
        for (Object r : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) shown.add(((MyLeaveApprovalBean) r).getRecordId());
        java.util.List<String> held = new java.util.ArrayList<>();
        for (MyLeaveApprovalBean r : NewNetApi.createService(SaasService.class, 1).myApprovalRecord(pending).blockingFirst().getData().getDatas()) held.add(r.getRecordId());
        // List.equals compares order as well as content, so the first tab must show exactly the
        // server's first pending page and no rows from the other tab's late page.
        assertEquals(held, shown);
    }

    /** The signed-in user's own applications as the server holds them. */
    private static java.util.List<MyLeaveApprovalBean> myApplications() {
        // Page 1 with a page size of 50 is taken as the user's whole list of applications here.
        java.util.Map<String, String> page = new java.util.HashMap<>();
        page.put("pageNum", "1");
        page.put("pageSize", "50");
        return NewNetApi.createService(SaasService.class, 1).myApplyRecord(page).blockingFirst().getData().getDatas();
    }

    @Test
    public void missedPunchIsPatched() throws Exception {
        ApplyHomeActivity home = openHome();
        tap(home, R.id.btn_patch_card);
        Activity records = AttendanceTestSupport.start(PunchDataListActivity.class, shadowOf(home).getNextStartedActivity());
        // The test waits for a punch row of the fixture month before taking the row at position 0.
        waitFor(() -> find(laidOut(records), "2020-01-07 18:00") != null);
        androidx.recyclerview.widget.RecyclerView rows = laidOut(records).findViewById(R.id.mRecyclerView);
        tap(rows.findViewHolderForAdapterPosition(0).itemView);
        Intent open = shadowOf(records).getNextStartedActivity();
        assertEquals(PatchCardActivity.class.getName(), open.getComponent().getClassName());

        Activity patch = AttendanceTestSupport.start(PatchCardActivity.class, open);
        // Confirming with an empty reason only shows the app_adba toast.
        tap(patch, R.id.btn_confirm);
        assertEquals(patch.getString(R.string.app_adba), ShadowToast.getTextOfLatestToast());
        ((android.widget.TextView) patch.findViewById(R.id.reason_tv)).setText("Forgot to punch out");
        tap(patch, R.id.btn_confirm);
        waitFor(patch::isFinishing);
        // The new application must be listed with business type "Patch card" and state "待审批".
        assertTrue(myApplications().stream().anyMatch(r -> "Patch card".equals(r.getBusinessType()) && "待审批".equals(r.getState())));
    }

    @Test
    public void myDraftLeaveIsSubmittedForApproval() throws Exception {
        ApplyHomeActivity home = openHome();
        tap(home, R.id.btn_leave);
        Activity types = AttendanceTestSupport.start(LeaveTypeActivity.class, shadowOf(home).getNextStartedActivity());
        // The leave-types title button opens the user's leave records.
        tap(types.findViewById(R.id.mTitle_layout).findViewById(R.id.btn_right));
        Intent next = shadowOf(types).getNextStartedActivity();
        assertEquals(LeaveRecordActivity.class.getName(), next.getComponent().getClassName());
        Activity records = AttendanceTestSupport.start(LeaveRecordActivity.class, next);
        // The test waits for a row in state "待提交", and the row at position 0 is taken as that
        // draft.
        waitFor(() -> find(laidOut(records), "待提交") != null);
        androidx.recyclerview.widget.RecyclerView rows = laidOut(records).findViewById(R.id.mRecyclerView);
        tap(rows.findViewHolderForAdapterPosition(0).itemView);
        Intent open = shadowOf(records).getNextStartedActivity();
        assertEquals(ApplyDetailActivity.class.getName(), open.getComponent().getClassName());

        Activity detail = AttendanceTestSupport.start(ApplyDetailActivity.class, open);
        // The detail shows the draft's reason, which confirms the right record opened.
        assertTrue(find(laidOut(detail), "Moving house") != null);
        tap(detail, R.id.btn_submit);
        waitFor(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // After submit, record 60004 is listed with state "待审批".
        assertTrue(myApplications().stream().anyMatch(r -> "60004".equals(r.getRecordId()) && "待审批".equals(r.getState())));
    }

    @Test
    public void delayNeedsReasonThenIsSent() throws Exception {
        // the month's late punches, one tapped
        ApplyHomeActivity home = openHome();
        tap(home, R.id.btn_apply_deplay);
        Activity records = AttendanceTestSupport.start(PunchDataListActivity.class, shadowOf(home).getNextStartedActivity());
        waitFor(() -> find(laidOut(records), "2020-01-06 09:12") != null);
        tap(rowOf(records, "2020-01-06 09:12"));
        Intent open = shadowOf(records).getNextStartedActivity();
        assertEquals(ApplyDelayActivity.class.getName(), open.getComponent().getClassName());
        Activity delay = AttendanceTestSupport.start(ApplyDelayActivity.class, open);
        // With no reason the delay form refuses with the same app_adba toast as the patch form,
        // and it stays open.
        tap(delay, R.id.btn_confirm);
        assertEquals(delay.getString(R.string.app_adba), ShadowToast.getTextOfLatestToast());
        assertFalse(delay.isFinishing());

        // Counting before and after shows that exactly one new pending delay was added.
        long before = pending("Delay");
        ((EditText) delay.findViewById(R.id.reason_tv)).setText("Stayed for a burst pipe");
        tap(delay, R.id.btn_confirm);
        waitFor(delay::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(delay).getResultCode());
        assertEquals(before + 1, pending("Delay"));
    }

    /** Applications of that type the server holds for the user as pending. */
    private static long pending(String businessType) {
        // Both the business type and the pending state must match for an application to be
        // counted.
        return myApplications().stream().filter(r -> businessType.equals(r.getBusinessType()) && "待审批".equals(r.getState())).count();
    }

    /** Sets the picker's hour, on the hour: the pickers open on the minute they are opened in, which may tick over between two picks. */
    private static java.util.function.Consumer<java.util.List<com.contrarywind.view.WheelView>> onTheHour(int hour) {
        // In the wheel list that confirmPicker passes in, index 3 is set to the hour and index 4
        // to 0.
        return w -> {
            w.get(3).setCurrentItem(hour);
            w.get(4).setCurrentItem(0);
        };
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private LeaveSubmitActivity openLeaveForm(ApplyHomeActivity home) throws Exception {
        tap(home, R.id.btn_leave);
        Activity types = AttendanceTestSupport.start(LeaveTypeActivity.class, shadowOf(home).getNextStartedActivity());
        waitFor(() -> find(laidOut(types), "Annual leave") != null);
        tap(rowOf(types, "Annual leave"));
        Intent next = shadowOf(types).getNextStartedActivity();
        assertEquals(LeaveSubmitActivity.class.getName(), next.getComponent().getClassName());
        return AttendanceTestSupport.start(LeaveSubmitActivity.class, next);
    }

    @Test
    public void leaveIsAppliedForAPickedDay() throws Exception {
        LeaveSubmitActivity form = openLeaveForm(openHome());
        // The pending count is taken after the form opens and before anything is submitted.
        long before = pending("Leave");
        tap(form, R.id.start_time_tv);
        // A null consumer confirms each picker as it opened; with start and end picked this way,
        // the duration reads 1.
        AttendanceTestSupport.confirmPicker(form, null);
        tap(form, R.id.end_time_tv);
        AttendanceTestSupport.confirmPicker(form, null);
        waitFor(() -> "1".equals(text(form, R.id.duration_tv)));
        tap(form, R.id.apply_time_tv);
        AttendanceTestSupport.confirmPicker(form, null);
        ((EditText) form.findViewById(R.id.leave_reason_tv)).setText("Family wedding");
        tap(form, R.id.btn_confirm);
        waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // One submit adds exactly one pending leave.
        assertEquals(before + 1, pending("Leave"));
    }

    @Test
    public void halfDayLeaveFromAnAfternoonToTheNextMorningIsCounted() throws Exception {
        ApplyHomeActivity home = openHome();
        tap(home, R.id.btn_leave);
        Activity types = AttendanceTestSupport.start(LeaveTypeActivity.class, shadowOf(home).getNextStartedActivity());
        waitFor(() -> find(laidOut(types), "Personal leave") != null);
        tap(rowOf(types, "Personal leave"));
        LeaveSubmitActivity form = AttendanceTestSupport.start(LeaveSubmitActivity.class, shadowOf(types).getNextStartedActivity());
        // The afternoon of day 1 (half 1) to the morning of day 2 (half 0) is two halves, which
        // the form counts as 1.
        halfDay(form, R.id.start_time_tv, 1, 1);
        halfDay(form, R.id.end_time_tv, 2, 0);
        waitFor(() -> "1".equals(text(form, R.id.duration_tv)));
    }

    /** Picks a half day in the form's own picker: the day of the month on the date tab, then morning (0) or afternoon (1). */
    private static void halfDay(Activity form, int field, int day, int half) {
        // The dialog's first TextView in mMagicIndicator is the date tab. The day wheel is
        // zero-based, so day 1 becomes item 0. The first confirm commits the date and the second
        // commits the half.
        tap(form, field);
        View picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(com.taldarex.wuye.V2.earlywarning.WarnTestSupport.first(picker.findViewById(R.id.mMagicIndicator), TextView.class));
        ((com.contrarywind.view.WheelView) picker.findViewById(R.id.day)).setCurrentItem(day - 1);
        tap(picker.findViewById(R.id.btn_confirm));
        ((com.taldarex.wuye.wheelview.WheelView) picker.findViewById(R.id.mWheelView)).setCurrentItem(half);
        tap(picker.findViewById(R.id.btn_confirm));
    }

    @Test
    public void overtimeIsAppliedForPickedHours() throws Exception {
        ApplyHomeActivity home = openHome();
        tap(home, R.id.btn_over_time);
        Activity form = AttendanceTestSupport.start(ApplyOvertimeActivity.class, shadowOf(home).getNextStartedActivity());
        // Overtime applications carry the business type "加班".
        long before = pending("加班");
        tap(form, R.id.btn_start_time);
        // A start at 9:00 and an end at 12:00 give a duration of 3.
        AttendanceTestSupport.confirmPicker(form, onTheHour(9));
        tap(form, R.id.btn_end_time);
        AttendanceTestSupport.confirmPicker(form, onTheHour(12));
        waitFor(() -> "3".equals(text(form, R.id.time_duration_tv)));
        tap(form, R.id.btn_select_type);
        // The overtime type is confirmed at the picker's first value.
        AttendanceTestSupport.confirmPicker(form, null);
        ((EditText) form.findViewById(R.id.input_reason_tv)).setText("Boiler repair");
        tap(form, R.id.btn_submit);
        waitFor(form::isFinishing);
        // On success the form shows the app_aczf toast as it finishes.
        assertEquals(form.getString(R.string.app_aczf), ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, pending("加班"));
        // the form's records list holds it
        tap(home, R.id.btn_over_time);
        Activity again = AttendanceTestSupport.start(ApplyOvertimeActivity.class, shadowOf(home).getNextStartedActivity());
        tap(again.findViewById(R.id.mTitle_layout).findViewById(R.id.btn_right));
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(ApplyRecordActivity.class.getName(), next.getComponent().getClassName());
        Activity records = AttendanceTestSupport.start(ApplyRecordActivity.class, next);
        waitFor(() -> find(laidOut(records), "Test User") != null);
    }

    @Test
    public void goingOutIsAppliedFor() throws Exception {
        ApplyHomeActivity home = openHome();
        tap(home, R.id.btn_go_out_apply);
        Activity form = AttendanceTestSupport.start(ApplyGoOutActivity.class, shadowOf(home).getNextStartedActivity());
        tap(form, R.id.start_time_tv);
        // The outing runs from 9:00 to 17:00.
        AttendanceTestSupport.confirmPicker(form, onTheHour(9));
        tap(form, R.id.end_time_tv);
        AttendanceTestSupport.confirmPicker(form, onTheHour(17));
        ((EditText) form.findViewById(R.id.reason_content_tv)).setText("Visit the supplier");
        tap(form, R.id.submit_btn);
        waitFor(form::isFinishing);
        assertEquals(form.getString(R.string.app_aczc), ShadowToast.getTextOfLatestToast());
        // The start time stored on the server must equal the text the form displays, so the format
        // sent matches the format shown.
        assertEquals(text(form, R.id.start_time_tv), NewNetApi.createService(SaasService.class, 1)
                .recentApplyGoOut().blockingFirst().getData().getStartDt());
    }

    @Test
    public void formsRefuseTimesOutOfOrderOrOverTheBalance() throws Exception {
        ApplyHomeActivity home = openHome();
        // a leave running a year is more than the type's balance
        LeaveSubmitActivity leave = openLeaveForm(home);
        tap(leave, R.id.start_time_tv);
        AttendanceTestSupport.confirmPicker(leave, null);
        tap(leave, R.id.end_time_tv);
        // The end picker's wheel 0 is moved up one, so the leave spans about a year longer than
        // the start.
        AttendanceTestSupport.confirmPicker(leave, w -> w.get(0).setCurrentItem(w.get(0).getCurrentItem() + 1));
        waitFor(() -> !text(leave, R.id.duration_tv).isEmpty());
        tap(leave, R.id.btn_confirm);
        // Such a span exceeds the type's balance and is refused with app_adam.
        assertEquals(leave.getString(R.string.app_adam), ShadowToast.getTextOfLatestToast());
        assertFalse(leave.isFinishing());

        // overtime ending when it starts
        tap(home, R.id.btn_over_time);
        Activity overtime = AttendanceTestSupport.start(ApplyOvertimeActivity.class, shadowOf(home).getNextStartedActivity());
        tap(overtime, R.id.btn_start_time);
        // A start and an end both at 9:00 make an empty span, refused with app_aczl.
        AttendanceTestSupport.confirmPicker(overtime, onTheHour(9));
        tap(overtime, R.id.btn_end_time);
        AttendanceTestSupport.confirmPicker(overtime, onTheHour(9));
        tap(overtime, R.id.btn_submit);
        assertEquals(overtime.getString(R.string.app_aczl), ShadowToast.getTextOfLatestToast());

        // going out ending before it starts
        tap(home, R.id.btn_go_out_apply);
        Activity out = AttendanceTestSupport.start(ApplyGoOutActivity.class, shadowOf(home).getNextStartedActivity());
        tap(out, R.id.start_time_tv);
        // An end at 9:00 before a start at 17:00 is refused with app_aczd, and the form stays
        // open.
        AttendanceTestSupport.confirmPicker(out, onTheHour(17));
        tap(out, R.id.end_time_tv);
        AttendanceTestSupport.confirmPicker(out, onTheHour(9));
        tap(out, R.id.submit_btn);
        assertEquals(out.getString(R.string.app_aczd), ShadowToast.getTextOfLatestToast());
        assertFalse(out.isFinishing());
    }

    @Test
    public void approverRejectsPendingOvertime() throws Exception {
        ApplyHomeActivity home = openHome();
        tap(home.findViewById(R.id.mTitle_layout).findViewById(R.id.btn_right));
        Activity list = AttendanceTestSupport.start(MyApprovalListActivity.class, shadowOf(home).getNextStartedActivity());
        waitFor(() -> find(laidOut(list), "Wang Fang") != null);
        tap(rowOf(list, "Wang Fang"));
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(ApprovalActivity.class.getName(), open.getComponent().getClassName());

        Activity approval = AttendanceTestSupport.start(ApprovalActivity.class, open);
        ((EditText) approval.findViewById(R.id.approve_reason_tv)).setText("No duty that weekend");
        // Refusing sends the reason typed just above it.
        tap(approval, R.id.btn_refuse);
        waitFor(approval::isFinishing);
        java.util.Map<String, String> approved = new java.util.HashMap<>();
        approved.put("approve", "true");
        approved.put("pageNum", "1");
        // The page size is 50 here so that record 60005 is found among the approved records.
        approved.put("pageSize", "50");
        // Record 60005 must now be listed with state "已拒绝".
        assertTrue(NewNetApi.createService(SaasService.class, 1).myApprovalRecord(approved).blockingFirst().getData().getDatas()
                .stream().anyMatch(r -> "60005".equals(r.getRecordId()) && "已拒绝".equals(r.getState())));
    }
}
