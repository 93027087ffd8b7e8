/*
 * Checks the punch rules without any screen: each case builds one punch row at fixed times on a
 * single day, asks StatusUtil which status applies at a given moment, and compares that status and
 * its prompt. The other two cases check ClockInPresenter on its own, once for whether a moment
 * falls inside an approved go-out window and once for how a free-punching day gains its next open
 * slot. The helpers at, row and status share one date formatter and one day, so all times in a
 * case compare on the same calendar day.
 */
package com.taldarex.wuye.V2.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.V2.attendance.bean.ClockInDetailBean;
import com.taldarex.wuye.V2.attendance.bean.GoOutTime;
import com.taldarex.wuye.V2.attendance.bean.PunchTimeBean;
import com.taldarex.wuye.V2.attendance.bean.PunchTimeDetailBean;
import com.taldarex.wuye.V2.attendance.presenter.ClockInPresenter;
import com.taldarex.wuye.V2.attendance.status.BeLateClockInStatus;
import com.taldarex.wuye.V2.attendance.status.ClockInStatus;
import com.taldarex.wuye.V2.attendance.status.OffWorkClockInStatus;
import com.taldarex.wuye.V2.attendance.status.OutStartWorkClockInStatus;
import com.taldarex.wuye.V2.attendance.status.StartWorkClockInStatus;
import com.taldarex.wuye.V2.attendance.status.UnableClockInStatus;
import com.taldarex.wuye.V2.attendance.util.AttendanceTime;
import com.taldarex.wuye.V2.attendance.util.StatusUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The punch rules the clock-in screen rests on: late and early windows, go-out approval, open slots. */
@RunWith(RobolectricTestRunner.class)
public class ClockInRulesTest {
    /**
     * Parses wall-clock text in the JVM's default time zone, since no zone is set; the millis
     * therefore shift with the zone, but every time in a case shifts alike, so their order stays
     * the same.
     */
    private static final SimpleDateFormat F = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    /**
     * Pins every time to the same day, so only the clock part differs: at("09:01:00") is exactly
     * 60 000 ms after at("09:00:00").
     */
    private static long at(String time) throws Exception {
        return F.parse("2020-01-06 " + time).getTime();
    }

    /** One punch row whose times are as the clock-in list parses them. */
    private static List<PunchTimeDetailBean> row(boolean onDuty, String dt, String start, String end) throws Exception {
        // Sets the punch time in millis; a null start or end leaves that bound unset, which is how
        // the cases model a row with no early or late window.
        AttendanceTime t = new AttendanceTime();
        t.setOnduty(onDuty);
        t.setAttendanceDt(at(dt));
        // Each bound is set twice, once as millis and once as date-time text, because the expected
        // prompts show a bound as HH:mm text.
        if (start != null) { t.setAttendanceStartTime(at(start)); t.setStartDt("2020-01-06 " + start); }
        if (end != null) { t.setAttendanceEndTime(at(end)); t.setEndDt("2020-01-06 " + end); }
        PunchTimeDetailBean bean = new PunchTimeDetailBean();
        bean.setAttendanceTime(t);
        return Collections.singletonList(bean);
    }

    /**
     * The third argument is passed as 0 in every case; only the normal flag, the moment and the
     * row change between cases.
     */
    private static ClockInStatus status(boolean normal, String now, List<PunchTimeDetailBean> list) throws Exception {
        return StatusUtil.INSTANCE.resetStatus(normal, at(now), 0, list);
    }

    /**
     * With no window set, one minute either side of 09:00 splits start-work from late, and the
     * same 08:59 with the normal flag off gives the outside start-work status.
     */
    @Test
    public void onDutyAfterTheTimeIsLate() throws Exception {
        List<PunchTimeDetailBean> nine = row(true, "09:00:00", null, null);
        assertSame(StartWorkClockInStatus.INSTANCE, status(true, "08:59:00", nine));
        assertSame(BeLateClockInStatus.INSTANCE, status(true, "09:01:00", nine));
        assertSame(OutStartWorkClockInStatus.INSTANCE, status(false, "08:59:00", nine));
    }

    /**
     * With the window 08:00 to 10:00 around a 09:00 on-duty time, 07:30 is refused, 09:30 is late
     * but allowed, and 10:30 is refused.
     */
    @Test
    public void onDutyWindowRefusesTooEarlyAndTooLate() throws Exception {
        List<PunchTimeDetailBean> window = row(true, "09:00:00", "08:00:00", "10:00:00");
        ClockInStatus early = status(true, "07:30:00", window);
        assertSame(UnableClockInStatus.INSTANCE, early);
        // The refusal prompt is the string resource followed by the bound as HH:mm, here the start
        // bound shown as 08:00.
        assertEquals(StringUtil.getStringId(R.string.theEarliestTimeToClockInAtWork) + "08:00", early.getPrompt());
        assertSame(BeLateClockInStatus.INSTANCE, status(true, "09:30:00", window));
        ClockInStatus late = status(true, "10:30:00", window);
        assertEquals(StringUtil.getStringId(R.string.theLatestTimeToClockInAtWork) + "10:00", late.getPrompt());
    }

    @Test
    public void offDutyAfterItsEndIsRefused() throws Exception {
        // An off-duty row at 18:00 that may be punched until 23:00 allows 17:00 but refuses 23:30,
        // naming the 23:00 end.
        List<PunchTimeDetailBean> six = row(false, "18:00:00", null, "23:00:00");
        assertSame(OffWorkClockInStatus.INSTANCE, status(true, "17:00:00", six));
        ClockInStatus tooLate = status(true, "23:30:00", six);
        assertEquals(StringUtil.getStringId(R.string.theLatestTimeToClockInAfterGetOffWork) + "23:00", tooLate.getPrompt());
    }

    @Test
    public void goOutPunchNeedsTimeInsideTheApprovedWindow() throws Exception {
        // The window's end is inclusive: 12:00:00 passes and one second later fails; a null window
        // always fails.
        ClockInPresenter presenter = new ClockInPresenter();
        GoOutTime window = new GoOutTime("2020-01-06 08:00:00", "2020-01-06 12:00:00");
        assertTrue(presenter.verifyGoOutTime(window, at("12:00:00")));
        assertFalse(presenter.verifyGoOutTime(window, at("12:00:01")));
        assertFalse(presenter.verifyGoOutTime(null, at("09:00:00")));
    }

    @Test
    public void freePunchingAddsTheNextOpenSlot() {
        // The lists are built as ArrayList copies because the row list grows from one row to two,
        // and a singletonList would reject the add. After assembly the first row is marked punched
        // and the new second row is unpunched and off duty.
        PunchTimeDetailBean in = new PunchTimeDetailBean();
        PunchTimeBean first = new PunchTimeBean();
        first.setNumber(1);
        first.setPunchTimeDetailVos(new ArrayList<>(Collections.singletonList(in)));
        ClockInDetailBean detail = new ClockInDetailBean();
        detail.setPunchTimeVos(new ArrayList<>(Collections.singletonList(first)));
        new ClockInPresenter().assemblePunchTime(detail);
        List<PunchTimeDetailBean> rows = detail.getPunchTimeVos().get(0).getPunchTimeDetailVos();
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).isIsPunch());
        assertFalse(rows.get(1).isIsPunch());
        assertFalse(rows.get(1).isIsOnduty());
    }
}
