/*
 * Tests the quality statistics screens reached from the home screen. For a given organisation id,
 * assertFigures recomputes the total, finished, unfinished, rate and grade from the server's
 * quality check bill list and compares each figure with the text in that organisation's row. One
 * test checks the top organisation on the home screen. The other taps it and checks a
 * sub-organisation on the list screen it opens.
 */
package com.taldarex.wuye.V3.qualitystatistics;

import static com.taldarex.wuye.V3.V3TestSupport.list;
import static com.taldarex.wuye.V3.V3TestSupport.row;
import static com.taldarex.wuye.V3.V3TestSupport.tap;
import static com.taldarex.wuye.V3.V3TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.main.CoreTestSupport;
import com.taldarex.wuye.V2.main.activity.NewMainActivity;
import com.taldarex.wuye.V3.V3TestSupport;
import com.taldarex.wuye.V3.qualitystatistics.activity.QualityStatisticsHomeActivity;
import com.taldarex.wuye.V3.qualitystatistics.activity.QualityStatisticsListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Quality statistics (statistic_005 on the home screen): each organisation's row shows the figures the server computes from its quality check bills; a click shows its sub-organisations' rows. */
@RunWith(RobolectricTestRunner.class)
public class QualityStatisticsTest {
    @Before
    public void signIn() throws Exception {
        V3TestSupport.signIn();
    }

    @Test
    public void homeStatisticShowsTheOrganisationsFigures() throws Exception {
        Activity screen = home();
        // Bills are matched to the row by this organisation id.
        assertFigures(row(screen.getWindow().getDecorView(), "Test Property Co."), "40001");
    }

    @Test
    public void clickingAnOrganisationShowsItsSubOrganisationsFigures() throws Exception {
        Activity home = home();
        tap(row(home.getWindow().getDecorView(), "Test Property Co."));
        // Under Robolectric the tap only records the started intent. The test checks the intent's
        // target class, then opens it itself.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(QualityStatisticsListActivity.class.getName(), intent.getComponent().getClassName());
        Activity screen = CoreTestSupport.open(intent);

        waitFor(() -> row(screen.getWindow().getDecorView(), "Sunrise Branch Office") != null);
        assertFigures(row(screen.getWindow().getDecorView(), "Sunrise Branch Office"), "40002");
    }

    /** The quality statistics screen, opened from its entry on the home screen, with the organisation's row shown. */
    private static Activity home() throws Exception {
        NewMainActivity main = CoreTestSupport.startFromLauncher();
        View statistics = main.findViewById(R.id.my_statistic_list);
        waitFor(() -> row(statistics, "Quality statistics") != null);
        tap(row(statistics, "Quality statistics"));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(QualityStatisticsHomeActivity.class.getName(), intent.getComponent().getClassName());
        Activity screen = CoreTestSupport.open(intent);
        waitFor(() -> row(screen.getWindow().getDecorView(), "Test Property Co.") != null);
        return screen;
    }

    /** The row's figures are the server's count of the organisation's check bills, finished ones holding their result. */
    private static void assertFigures(View org, String orgId) throws Exception {
        int total = 0, finished = 0;
        double grade = 0;
        // The whole bill list is fetched with an empty query and filtered by orgId here.
        for (JsonElement b : JsonParser.parseString(list("quality/quality/check/bill/list", "")).getAsJsonArray()) {
            JsonObject bill = b.getAsJsonObject();
            if (!bill.has("orgId") || !orgId.equals(bill.get("orgId").getAsString())) continue;
            total++;
            // A bill counts as finished only when finishResults is present and not empty.
            if (bill.has("finishResults") && !bill.get("finishResults").getAsString().isEmpty()) finished++;
            // Only a numeric grade adds to the sum, so a missing, null or text grade adds nothing.
            if (bill.get("grade") instanceof JsonPrimitive && bill.getAsJsonPrimitive("grade").isNumber()) grade += bill.get("grade").getAsDouble();
        }
        assertEquals(String.valueOf(total), text(org, R.id.total_num_tv));
        assertEquals(String.valueOf(finished), text(org, R.id.complete_num_tv));
        assertEquals(String.valueOf(total - finished), text(org, R.id.uncomplete_count_tv));
        // The rate is rounded to two decimals: 1 of 3 gives 3333.33, which rounds to 3333, then
        // 33.33, so "33.33%". 1 of 2 gives "50.0%" because a double prints at least one decimal.
        assertEquals(Math.round(finished * 10000.0 / total) / 100.0 + "%", text(org, R.id.complete_rate_tv));
        // String.valueOf on a double, so a sum of 0 must show as "0.0".
        assertEquals(String.valueOf(grade), text(org, com.czt.saas.R.id.grade_tv));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
