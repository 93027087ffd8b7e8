package com.taldarex.wuye.V3.check;

import static com.taldarex.wuye.V3.V3TestSupport.list;
import static com.taldarex.wuye.V3.V3TestSupport.menu;
import static com.taldarex.wuye.V3.V3TestSupport.row;
import static com.taldarex.wuye.V3.V3TestSupport.shows;
import static com.taldarex.wuye.V3.V3TestSupport.waitFor;

import android.app.Activity;
import android.view.View;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V3.V3TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** app_0100: the records to check of the user's project; a started one leaves the list and the server holds it in progress. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class CheckRecordTest {
    @Before
    public void signIn() throws Exception {
        V3TestSupport.signIn();
    }

    @Test
    public void startingARecordMovesItToInProgress() throws Exception {
        Activity home = menu("app_0100");
        View screen = home.getWindow().getDecorView();
        waitFor(() -> shows(screen, "Monthly safety check"));
        row(screen, "Monthly safety check").findViewById(R.id.btn_start).performClick();
        waitFor(() -> list("check/check/record/list/app", "page=1&size=10&state=检查中&projectId=50001").contains("JC20240001"));
        waitFor(() -> !shows(screen, "Monthly safety check"));
    }
}
