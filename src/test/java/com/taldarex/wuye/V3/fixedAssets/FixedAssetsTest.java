package com.taldarex.wuye.V3.fixedAssets;

import static com.taldarex.wuye.V3.V3TestSupport.laidOutRow;
import static com.taldarex.wuye.V3.V3TestSupport.list;
import static com.taldarex.wuye.V3.V3TestSupport.menu;
import static com.taldarex.wuye.V3.V3TestSupport.next;
import static com.taldarex.wuye.V3.V3TestSupport.row;
import static com.taldarex.wuye.V3.V3TestSupport.shows;
import static com.taldarex.wuye.V3.V3TestSupport.tap;
import static com.taldarex.wuye.V3.V3TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V3.V3TestSupport;
import com.taldarex.wuye.V3.fixedAssets.activity.FixedAssetsInventoryDetailActivity;
import com.taldarex.wuye.V3.fixedAssets.activity.FixedAssetsInventoryLocalActivity;
import com.taldarex.wuye.V3.fixedAssets.activity.FixedAssetsLedgerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** app_0037: the ledger lists the assets; an idle asset is taken into use, or scrapped, an asset in use is given back or replaced by an idle one, and each shows in the asset's records; a stock-take is taken onto the phone, all its assets passed and submitted. */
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
        assertTrue(list("inventory/fixed/asset/detail", "id=60001").contains("\"status\":\"在用\""));  // the asset itself is in use now
    }

    @Test
    public void idleAssetIsScrapped() throws Exception {
        Activity home = menu("app_0037");
        home.findViewById(R.id.ledger_btn).performClick();
        Activity ledger = next(home);
        waitFor(() -> row(ledger.getWindow().getDecorView(), "Old projector") != null);
        row(ledger.getWindow().getDecorView(), "Old projector").performClick();
        Activity detail = next(ledger);
        TextView scrap = detail.findViewById(R.id.right_btn);
        waitFor(() -> "报废".equals(scrap.getText().toString()));
        scrap.performClick();
        Activity form = next(detail);
        TextView code = form.findViewById(R.id.code_tv);
        waitFor(() -> code.getText().length() > 0);
        waitFor(() -> {  // the types come from the server: until they have, the button only says there are none
            form.findViewById(R.id.btn_type).performClick();
            return text(form.getWindow().getDecorView(), form.getString(android.R.string.ok)) != null;
        });
        text(form.getWindow().getDecorView(), form.getString(android.R.string.ok)).performClick();  // the picker's first type
        assertEquals("Worn out", ((TextView) form.findViewById(R.id.scrapTypeName_tv)).getText().toString());
        ((EditText) form.findViewById(R.id.scrapReason_tv)).setText("Lamp burnt out");
        form.findViewById(R.id.btn_submit).performClick();
        waitFor(form::isFinishing);
        String records = list("inventory/fixed/asset/recipientScraps", "page=1&size=10&id=60003");
        assertTrue(records, records.contains(code.getText().toString()) && records.contains("Lamp burnt out") && records.contains("Worn out"));

        // the asset's records show the scrap on their scrap tab
        row(ledger.getWindow().getDecorView(), "Old projector").performClick();
        Activity again = next(ledger);
        waitFor(() -> shows(again.getWindow().getDecorView(), "ZC20240003"));
        assertEquals("报废", ((TextView) again.findViewById(R.id.status_tv)).getText().toString());  // the asset itself is scrapped now
        again.findViewById(com.taldarex.base.R.id.btn_right).performClick();
        Activity history = next(again);
        ((ViewPager2) history.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        waitFor(() -> row(history.getWindow().getDecorView(), code.getText().toString()) != null);
        assertTrue(shows(row(history.getWindow().getDecorView(), code.getText().toString()), "Worn out"));
    }

    @Test
    public void assetInUseIsGivenBack() throws Exception {
        Activity home = menu("app_0037");
        home.findViewById(R.id.ledger_btn).performClick();
        Activity ledger = next(home);
        waitFor(() -> row(ledger.getWindow().getDecorView(), "Lawn mower") != null);
        row(ledger.getWindow().getDecorView(), "Lawn mower").performClick();
        Activity detail = next(ledger);
        TextView giveBack = detail.findViewById(R.id.right_btn);
        waitFor(() -> "归还".equals(giveBack.getText().toString()));
        giveBack.performClick();
        Activity form = next(detail);
        waitFor(() -> ReflectionHelpers.getField(form, "fixedAssetsUseSingleRecord") != null);  // the use being ended
        ((EditText) form.findViewById(R.id.receiveExplain_tv)).setText("Back in the garage");
        form.findViewById(R.id.btn_submit).performClick();
        waitFor(form::isFinishing);
        String records = list("inventory/fixed/asset/recipients", "page=1&size=10&id=60002");
        assertTrue(records, records.contains("LY20240001") && records.contains("\"returnExplain\":\"Back in the garage\""));
        row(ledger.getWindow().getDecorView(), "Lawn mower").performClick();  // idle again: it can be taken into use
        TextView use = next(ledger).findViewById(R.id.left_btn);
        waitFor(() -> "领用".equals(use.getText().toString()));
    }

    @Test
    public void assetInUseIsReplacedByAnIdleOne() throws Exception {
        Activity home = menu("app_0037");
        home.findViewById(R.id.ledger_btn).performClick();
        Activity ledger = next(home);
        waitFor(() -> row(ledger.getWindow().getDecorView(), "Hedge trimmer") != null);
        row(ledger.getWindow().getDecorView(), "Hedge trimmer").performClick();
        Activity detail = next(ledger);
        TextView replace = detail.findViewById(R.id.left_btn);
        waitFor(() -> "更换".equals(replace.getText().toString()));
        replace.performClick();
        Activity form = next(detail);
        form.findViewById(R.id.btn_assets).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(form).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(FixedAssetsLedgerActivity.class, opened.intent).setup().get();
        waitFor(() -> row(picker.getWindow().getDecorView(), "Spare hedge trimmer") != null);
        row(picker.getWindow().getDecorView(), "Spare hedge trimmer").performClick();
        shadowOf(form).receiveResult(opened.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Spare hedge trimmer", ((TextView) form.findViewById(R.id.assetName_tv)).getText().toString());
        waitFor(() -> ReflectionHelpers.getField(form, "fixedAssetsUseSingleRecord") != null);  // the use being replaced
        ((EditText) form.findViewById(R.id.receiveExplain_tv)).setText("Blade broke, spare in use");
        form.findViewById(R.id.btn_submit).performClick();
        waitFor(form::isFinishing);
        String records = list("inventory/fixed/asset/recipients", "page=1&size=10&id=60005");
        assertTrue(records, records.contains("Blade broke, spare in use") && records.contains("LY20240002"));

        // the spare's records show its new use
        row(ledger.getWindow().getDecorView(), "Spare hedge trimmer").performClick();
        Activity spare = next(ledger);
        waitFor(() -> shows(spare.getWindow().getDecorView(), "ZC20240005"));
        assertEquals("在用", ((TextView) spare.findViewById(R.id.status_tv)).getText().toString());
        spare.findViewById(com.taldarex.base.R.id.btn_right).performClick();
        Activity history = next(spare);
        waitFor(() -> row(history.getWindow().getDecorView(), "Blade broke, spare in use") != null);
    }

    @Test
    public void stockTakeIsPassedAndSubmitted() throws Exception {
        Activity home = menu("app_0037");
        home.findViewById(R.id.inventory_btn).performClick();
        Activity bills = next(home);
        waitFor(() -> row(bills.getWindow().getDecorView(), "PD20240001") != null);
        row(bills.getWindow().getDecorView(), "PD20240001").performClick();  // saved on the phone, then opened
        waitFor(() -> shadowOf(bills).peekNextStartedActivity() != null
                && FixedAssetsInventoryLocalActivity.class.getName().equals(shadowOf(bills).peekNextStartedActivity().getComponent().getClassName()));
        Activity local = next(bills);
        waitFor(() -> row(local.getWindow().getDecorView(), "Lawn mower") != null);  // its assets, synchronised

        local.findViewById(R.id.btn_menu).performClick();
        laidOutRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), local.getString(R.string.app_aekh)).performClick();  // pass them all
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((FragmentActivity) local).getSupportFragmentManager().findFragmentByTag("inventory").requireView();
        ((RadioButton) dialog.findViewById(R.id.pass_radio)).setChecked(true);
        dialog.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> local.getString(R.string.app_aekl).equals(ShadowToast.getTextOfLatestToast()));
        local.findViewById(R.id.btn_submit).performClick();
        waitFor(local::isFinishing);
        String held = list("inventory/check/asset/detailAll", "id=66001");
        assertTrue(held, held.contains("Office laptop") && held.contains("Lawn mower") && !held.contains("未盘点") && held.contains("\"checkResult\":\"盘点通过\""));
    }

    @Test
    public void assetTakenIntoUseIsGivenBack() throws Exception {
        Activity home = menu("app_0037");
        home.findViewById(R.id.ledger_btn).performClick();
        Activity ledger = next(home);
        waitFor(() -> row(ledger.getWindow().getDecorView(), "Step stool") != null);
        tap(row(ledger.getWindow().getDecorView(), "Step stool"));
        Activity idle = next(ledger);
        TextView use = idle.findViewById(R.id.left_btn);
        waitFor(() -> "领用".equals(use.getText().toString()));
        tap(use);
        Activity taken = next(idle);
        waitFor(() -> ((TextView) taken.findViewById(R.id.code_tv)).getText().length() > 0);
        tap(taken.findViewById(R.id.btn_submit));
        waitFor(taken::isFinishing);

        tap(row(ledger.getWindow().getDecorView(), "Step stool"));
        Activity inUse = next(ledger);
        TextView giveBack = inUse.findViewById(R.id.right_btn);
        waitFor(() -> "归还".equals(giveBack.getText().toString()));
        tap(giveBack);
        Activity form = next(inUse);
        waitFor(() -> ReflectionHelpers.getField(form, "fixedAssetsUseSingleRecord") != null);  // the use the app made
        ((EditText) form.findViewById(R.id.receiveExplain_tv)).setText("Back in the store room");
        tap(form.findViewById(R.id.btn_submit));
        waitFor(form::isFinishing);
        String records = list("inventory/fixed/asset/recipients", "page=1&size=10&id=60008");
        assertTrue(records, records.contains("\"returnExplain\":\"Back in the store room\"") && records.contains("\"assetReturn\":true"));
        tap(row(ledger.getWindow().getDecorView(), "Step stool"));  // idle again: it can be taken into use
        TextView again = next(ledger).findViewById(R.id.left_btn);
        waitFor(() -> "领用".equals(again.getText().toString()));
    }

    @Test
    public void assetOfAStockTakeOpensByATap() throws Exception {
        Activity home = menu("app_0037");
        home.findViewById(R.id.inventory_btn).performClick();
        Activity bills = next(home);
        waitFor(() -> row(bills.getWindow().getDecorView(), "PD20240002") != null);
        tap(row(bills.getWindow().getDecorView(), "PD20240002"));
        waitFor(() -> shadowOf(bills).peekNextStartedActivity() != null
                && FixedAssetsInventoryLocalActivity.class.getName().equals(shadowOf(bills).peekNextStartedActivity().getComponent().getClassName()));
        Activity local = next(bills);
        waitFor(() -> row(local.getWindow().getDecorView(), "Old projector") != null);
        tap(row(local.getWindow().getDecorView(), "Old projector"));
        waitFor(() -> shadowOf(local).peekNextStartedActivity() != null);
        Activity asset = next(local);
        assertEquals(FixedAssetsInventoryDetailActivity.class, asset.getClass());
        waitFor(() -> shows(asset.getWindow().getDecorView(), "ZC20240003"));
    }

    /** The view on the screen whose text is exactly this. */
    @Test
    public void scrapAndReturnFormsSayWhatIsMissing() throws Exception {
        Activity home = menu("app_0037");
        home.findViewById(R.id.ledger_btn).performClick();
        Activity ledger = next(home);
        waitFor(() -> row(ledger.getWindow().getDecorView(), "Folding ladder") != null);
        row(ledger.getWindow().getDecorView(), "Folding ladder").performClick();
        Activity idle = next(ledger);
        TextView scrap = idle.findViewById(R.id.right_btn);
        waitFor(() -> "报废".equals(scrap.getText().toString()));
        scrap.performClick();
        Activity form = next(idle);
        waitFor(() -> ((TextView) form.findViewById(R.id.code_tv)).getText().length() > 0);
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals(form.getString(R.string.app_aejy), ShadowToast.getTextOfLatestToast());
        waitFor(() -> {
            form.findViewById(R.id.btn_type).performClick();
            return text(form.getWindow().getDecorView(), form.getString(android.R.string.ok)) != null;
        });
        text(form.getWindow().getDecorView(), form.getString(android.R.string.ok)).performClick();
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals(form.getString(R.string.app_aejz), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        row(ledger.getWindow().getDecorView(), "Pressure washer").performClick();
        Activity inUse = next(ledger);
        TextView giveBack = inUse.findViewById(R.id.right_btn);
        waitFor(() -> "归还".equals(giveBack.getText().toString()));
        giveBack.performClick();
        Activity back = next(inUse);
        ((TextView) back.findViewById(R.id.receiveDate_tv)).setText("");
        back.findViewById(R.id.btn_submit).performClick();
        assertEquals(back.getString(R.string.app_aekw), ShadowToast.getTextOfLatestToast());
        ((TextView) back.findViewById(R.id.receiveDate_tv)).setText("2024-06-01");
        back.findViewById(R.id.btn_submit).performClick();
        assertEquals(back.getString(R.string.app_aekx), ShadowToast.getTextOfLatestToast());
        assertFalse(back.isFinishing());
    }

    private static View text(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
