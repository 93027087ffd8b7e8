package com.taldarex.wuye.V3.fixedAssets;

import static com.taldarex.wuye.V3.V3TestSupport.list;
import static com.taldarex.wuye.V3.V3TestSupport.menu;
import static com.taldarex.wuye.V3.V3TestSupport.next;
import static com.taldarex.wuye.V3.V3TestSupport.row;
import static com.taldarex.wuye.V3.V3TestSupport.shows;
import static com.taldarex.wuye.V3.V3TestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V3.V3TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** app_0037: the ledger lists the assets; an idle asset is taken into use and the use shows in its records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class FixedAssetsTest {
    @Before
    public void signIn() throws Exception {
        V3TestSupport.signIn();
    }

    @Test
    public void idleAssetIsTakenIntoUse() throws Exception {
        Activity home = menu("app_0037");
        home.findViewById(R.id.ledger_btn).performClick();
        Activity ledger = next(home);
        View screen = ledger.getWindow().getDecorView();
        waitFor(() -> shows(screen, "Office laptop"));
        row(screen, "Office laptop").performClick();
        Activity detail = next(ledger);
        TextView use = detail.findViewById(R.id.left_btn);
        waitFor(() -> "领用".equals(use.getText().toString()));
        use.performClick();
        Activity form = next(detail);
        TextView code = form.findViewById(R.id.code_tv);
        waitFor(() -> code.getText().length() > 0);
        form.findViewById(R.id.btn_submit).performClick();
        waitFor(form::isFinishing);
        String records = list("inventory/fixed/asset/recipients", "page=1&size=10&id=60001");
        assertTrue(records, records.contains(code.getText().toString()));
    }
}
