package com.taldarex.wuye.V3.qualitystatistics;

import static com.taldarex.wuye.V3.V3TestSupport.list;
import static com.taldarex.wuye.V3.V3TestSupport.row;
import static com.taldarex.wuye.V3.V3TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.main.CoreTestSupport;
import com.taldarex.wuye.V2.main.activity.NewMainActivity;
import com.taldarex.wuye.V3.V3TestSupport;
import com.taldarex.wuye.V3.qualitystatistics.activity.QualityStatisticsHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Quality statistics (statistic_005 on the home screen): each organisation's row shows the figures the server holds for it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class QualityStatisticsTest {
    @Before
    public void signIn() throws Exception {
        CoreTestSupport.signIn();
        V3TestSupport.signIn();
    }

    @Test
    public void homeStatisticShowsTheOrganisationsFigures() throws Exception {
        NewMainActivity main = CoreTestSupport.startFromLauncher();
        View statistics = main.findViewById(R.id.my_statistic_list);
        waitFor(() -> row(statistics, "Quality statistics") != null);
        row(statistics, "Quality statistics").performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(QualityStatisticsHomeActivity.class.getName(), intent.getComponent().getClassName());
        Activity screen = CoreTestSupport.open(intent);

        waitFor(() -> row(screen.getWindow().getDecorView(), "Test Property Co.") != null);
        View org = row(screen.getWindow().getDecorView(), "Test Property Co.");
        JsonObject held = JsonParser.parseString(list("quality/quality/report/homeStatistics/byOrg", "orgIds=40001")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(held.get("total").getAsString(), text(org, R.id.total_num_tv));
        assertEquals(held.get("finishNum").getAsString(), text(org, R.id.complete_num_tv));
        assertEquals(held.get("noFinishNum").getAsString(), text(org, R.id.uncomplete_count_tv));
        assertEquals(held.get("finishRate").getAsDouble() + "%", text(org, R.id.complete_rate_tv));
        assertEquals(String.valueOf(held.get("grade").getAsDouble()), text(org, com.czt.saas.R.id.grade_tv));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
