/*
 * Walks a renovation inspection bill through the app end to end. The bill is started from the
 * not-started tab and reopened from the going tab. An abnormal event is reported on its point, and
 * the finished bill is submitted from the last tab. The test then polls the server until it
 * reports the bill completed with the abnormal reason. Each screen is reached with next and waits
 * for its text to appear before it is clicked.
 */
package com.taldarex.wuye.renovation;

import static com.taldarex.wuye.renovation.RenovationTestSupport.click;
import static com.taldarex.wuye.renovation.RenovationTestSupport.server;
import static com.taldarex.wuye.renovation.RenovationTestSupport.shows;
import static com.taldarex.wuye.renovation.RenovationTestSupport.tap;
import static com.taldarex.wuye.renovation.RenovationTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.taldarex.wuye.R;
import com.taldarex.wuye.renovation.activity.RenovationInspectionAbnormalEventActivity;
import com.taldarex.wuye.renovation.activity.RenovationInspectionDetailActivity;
import com.taldarex.wuye.renovation.activity.RenovationInspectionPointActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** app_0008: an abnormal event is reported on a point of a started bill, and the bill is uploaded with it. */
@RunWith(RobolectricTestRunner.class)
public class RenovationAbnormalEventTest {
    @Before
    public void signIn() throws Exception {
        RenovationTestSupport.signIn();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void abnormalEventReportedOnAPointIsUploaded() throws Exception {
        Activity list = RenovationTestSupport.menu("Renovation inspection");
        View screen = list.getWindow().getDecorView();
        // The title ends with "(" and then its count, so the tab is matched by this prefix.
        String notStarted = list.getString(R.string.examine_piechart_nofinish) + "(";  // the tab of bills not started
        waitFor(() -> shows(screen, notStarted));
        click(screen, notStarted);
        // scrollTo is retried until the bill's row has loaded and can be scrolled into view.
        waitFor(() -> RenovationTestSupport.scrollTo(screen, "Plumbing check A-2-202"));
        click(screen, "Plumbing check A-2-202");
        Activity detail = RenovationTestSupport.next(list);
        waitFor(() -> detail instanceof RenovationInspectionDetailActivity && shows(detail.getWindow().getDecorView(), "Sunrise Garden"));
        tap(detail.findViewById(R.id.detail_order_start));
        // Starting the bill closes the detail screen once the server has answered.
        waitFor(detail::isFinishing);

        // the started bill is opened from the tab of work under way, and its point
        click(screen, list.getString(R.string.going));
        // The tab pages are read from the private mFragments field, with index 2 the going page.
        // The tab is clicked first so that requireView finds a created view.
        View going = ((List<Fragment>) ReflectionHelpers.getField(list, "mFragments")).get(2).requireView();
        waitFor(() -> RenovationTestSupport.scrollTo(going, "Plumbing check A-2-202"));
        click(going, "Plumbing check A-2-202");
        Activity running = RenovationTestSupport.next(list);
        waitFor(() -> running instanceof RenovationInspectionDetailActivity && shows(running.getWindow().getDecorView(), "A-2-202"));
        click(running.getWindow().getDecorView(), "A-2-202");
        Activity point = RenovationTestSupport.next(running);
        // The app_aalz button opens the abnormal event screen.
        waitFor(() -> point instanceof RenovationInspectionPointActivity && shows(point.getWindow().getDecorView(), point.getString(R.string.app_aalz)));
        click(point.getWindow().getDecorView(), point.getString(R.string.app_aalz));

        Activity abnormal = RenovationTestSupport.next(point);
        waitFor(() -> abnormal instanceof RenovationInspectionAbnormalEventActivity && shows(abnormal.getWindow().getDecorView(), "Load-bearing wall altered"));
        click(abnormal.getWindow().getDecorView(), "Load-bearing wall altered");
        tap(abnormal.findViewById(R.id.new_inspection_abnormal_submit));
        waitFor(abnormal::isFinishing);
        // Results between activities are not delivered automatically here. The test hands the
        // abnormal screen's result code and intent back to the point screen under the intent it
        // started for result, and the point screen then finishes.
        shadowOf(point).receiveResult(shadowOf(point).getNextStartedActivityForResult().intent, shadowOf(abnormal).getResultCode(), shadowOf(abnormal).getResultIntent());
        waitFor(point::isFinishing);

        // the finished bill waits on the last tab for its upload
        click(screen, list.getString(R.string.has_complete) + "(");
        // Index 3 is the last tab, where finished bills wait to be uploaded.
        View finished = ((List<Fragment>) ReflectionHelpers.getField(list, "mFragments")).get(3).requireView();
        // The submit bar is shown only once the tab holds a bill ready to upload.
        waitFor(() -> finished.findViewById(R.id.submit_layout).getVisibility() == View.VISIBLE);
        tap(finished.findViewById(R.id.submit_btn));
        waitFor(() -> {
            try {
                String bill = server("decorate/decorate/bill/inspection/detail", "id=91004").toString();
                // The match is on raw JSON text, so it depends on exact field order and no spaces.
                // A failing server call is rethrown as an AssertionError, which fails the test.
                return bill.contains("\"billState\":\"COMPLETED\"") && bill.contains("\"inspectionResult\":\"ABNORMAL\",\"abnormalReason\":\"Load-bearing wall altered\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
