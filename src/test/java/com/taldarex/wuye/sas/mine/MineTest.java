/*
 * Checks two screens reached from the Mine tab, with a login before each test. The salary ranking
 * screen must show the user's four rank numbers. The person document screen must list two score
 * types, and tapping the attendance type opens a detail list with exactly one named row. Each test
 * waits for the data to load before asserting.
 */
package com.taldarex.wuye.sas.mine;

import static com.taldarex.wuye.sas.SasTestSupport.start;
import static com.taldarex.wuye.sas.SasTestSupport.tap;
import static com.taldarex.wuye.sas.SasTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.sas.SasTestSupport;
import com.taldarex.wuye.sas.mine.bean.DocumentDetailBean;
import com.taldarex.wuye.sas.mine.bean.DocumentTypeBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Salary ranking and personal performance documents, opened by the intents of the Mine tab's entries (which this build keeps hidden: PersonFragment.showMoreFunction). */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Before
    public void login() {
        SasTestSupport.login();
    }

    @Test
    public void salaryRankingShowsTheUsersRanks() {
        SalaryRankingActivity screen = start(SalaryRankingActivity.class, new Intent());
        TextView project = screen.findViewById(R.id.tv_synthesize_project);
        // Only the project rank is waited for. The other three ranks are read at once, so the test
        // relies on all four being filled together.
        waitFor(() -> "1".equals(project.getText().toString()));
        assertEquals("3", ((TextView) screen.findViewById(R.id.tv_synthesize_company)).getText().toString());
        assertEquals("9", ((TextView) screen.findViewById(R.id.tv_performance_group)).getText().toString());
        assertEquals("15", ((TextView) screen.findViewById(R.id.tv_bonus_group)).getText().toString());
    }

    @Test
    public void personDocumentListsScoreTypesAndTheirDetails() {
        PersonDocumentActivity screen = start(PersonDocumentActivity.class, new Intent());
        RecyclerView recycler = screen.findViewById(R.id.recyclerView);
        List<DocumentTypeBean> types = SasTestSupport.rows(recycler);
        // Polls until both types have loaded, because the index chosen below needs two rows.
        waitFor(() -> types.size() == 2);
        // The order of the two types is not fixed. If row 0 is not Attendance, row 1 is taken
        // without checking its name.
        int attendance = types.get(0).integralTypeName.equals("Attendance") ? 0 : 1;

        tap(SasTestSupport.row(recycler, attendance));
        // The detail screen is built from the intent that the tapped row started, since
        // Robolectric does not launch it.
        PersonDocumentDetailActivity detail = start(PersonDocumentDetailActivity.class, shadowOf(screen).getNextStartedActivity());
        List<DocumentDetailBean> rows = SasTestSupport.rows((RecyclerView) detail.findViewById(R.id.recyclerView));
        waitFor(() -> !rows.isEmpty());
        // The detail list must hold one row, whose full name joins the type and the item.
        assertEquals(1, rows.size());
        assertEquals("Attendance / On time", rows.get(0).allname);
    }
}
