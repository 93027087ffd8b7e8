/*
 * Drives the fixed-asset screens: the ledger opens an asset's detail, whose left and right buttons
 * change label with the asset's state. Those buttons open the forms to take an asset into use,
 * scrap it, give it back or replace it, and the inventory button leads to stock-take bills. Each
 * test waits for loaded data, submits a form and waits for it to finish, then reads the server's
 * records through list. Many also tap the ledger row again to see the asset's new state. Forms
 * needing another screen's answer have that screen built by Robolectric and its result returned
 * with receiveResult, and text finds a view by its exact text.
 */
package com.taldarex.wuye.V3.fixedAssets;

import static com.taldarex.wuye.V3.V3TestSupport.laidOutRow;
import static com.taldarex.wuye.V3.V3TestSupport.list;
import static com.taldarex.wuye.V3.V3TestSupport.menu;
import static com.taldarex.wuye.V3.V3TestSupport.next;
import static com.taldarex.wuye.V3.V3TestSupport.press;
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
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.taldarex.base.util.I18Utils;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** app_0037: the ledger lists the assets; an idle asset is taken into use, or scrapped, an asset in use is given back or replaced by an idle one, and each shows in the asset's records; a stock-take is taken onto the phone, all its assets passed and submitted. */
@RunWith(RobolectricTestRunner.class)
public class FixedAssetsTest {
    @Before
    public void signIn() throws Exception {
        V3TestSupport.signIn();
    }

    @Test
    public void idleAssetIsTakenIntoUse() throws Exception {
        Activity home = menu("Fixed assets");
        tap(home.findViewById(R.id.ledger_btn));
        Activity ledger = next(home);
        View screen = ledger.getWindow().getDecorView();
        waitFor(() -> row(screen, "Office laptop") != null);
        tap(row(screen, "Office laptop"));
        Activity detail = next(ledger);
        TextView use = detail.findViewById(R.id.left_btn);
        // The left button's label follows the asset's state. Waiting for 领用 proves both that the
        // detail has loaded and that the laptop is idle.
        waitFor(() -> "领用".equals(use.getText().toString()));
        tap(use);
        Activity form = next(detail);
        TextView code = form.findViewById(R.id.code_tv);
        // The form fills its code once loaded, and that same code must later appear in the
        // server's use records.
        waitFor(() -> code.getText().length() > 0);
        tap(form.findViewById(R.id.btn_submit));
        waitFor(form::isFinishing);
        // The use records are read for asset id 60001, page 1, size 10.
        String records = list("inventory/fixed/asset/recipients", "page=1&size=10&id=60001");
        assertTrue(records, records.contains(code.getText().toString()));
        // The detail's status 在用 shows that the asset itself changed, not only that a record was
        // added.
        assertTrue(list("inventory/fixed/asset/detail", "id=60001").contains("\"status\":\"在用\""));  // the asset itself is in use now
    }

    @Test
    public void idleAssetIsScrapped() throws Exception {
        Activity home = menu("Fixed assets");
        tap(home.findViewById(R.id.ledger_btn));
        Activity ledger = next(home);
        waitFor(() -> row(ledger.getWindow().getDecorView(), "Old projector") != null);
        tap(row(ledger.getWindow().getDecorView(), "Old projector"));
        Activity detail = next(ledger);
        TextView scrap = detail.findViewById(R.id.right_btn);
        // For an idle asset the right button reads 报废.
        waitFor(() -> "报废".equals(scrap.getText().toString()));
        tap(scrap);
        Activity form = next(detail);
        TextView code = form.findViewById(R.id.code_tv);
        waitFor(() -> code.getText().length() > 0);
        waitFor(() -> {  // the types come from the server: until they have, the button only says there are none
            tap(form.findViewById(R.id.btn_type));
            return text(form.getWindow().getDecorView(), form.getString(android.R.string.ok)) != null;
        });
        tap(text(form.getWindow().getDecorView(), form.getString(android.R.string.ok)));  // the picker's first type
        // The first fixture type is Worn out, so confirming the picker puts it in the scrap type
        // field.
        assertEquals("Worn out", ((TextView) form.findViewById(R.id.scrapTypeName_tv)).getText().toString());
        ((EditText) form.findViewById(R.id.scrapReason_tv)).setText("Lamp burnt out");
        tap(form.findViewById(R.id.btn_submit));
        waitFor(form::isFinishing);
        String records = list("inventory/fixed/asset/recipientScraps", "page=1&size=10&id=60003");
        // The code, the reason and the type must all appear in asset 60003's scrap records.
        assertTrue(records, records.contains(code.getText().toString()) && records.contains("Lamp burnt out") && records.contains("Worn out"));

        // the asset's records show the scrap on their scrap tab
        tap(row(ledger.getWindow().getDecorView(), "Old projector"));
        Activity again = next(ledger);
        waitFor(() -> shows(again.getWindow().getDecorView(), "ZC20240003"));
        assertEquals("报废", ((TextView) again.findViewById(R.id.status_tv)).getText().toString());  // the asset itself is scrapped now
        // The title bar's right button opens the asset's records. The scrap tab is chosen by its
        // string, and the scrap row, found by the form's code, must show the type.
        tap(again.findViewById(com.taldarex.base.R.id.btn_right));
        Activity history = next(again);
        press(history.getWindow().getDecorView(), I18Utils.INSTANCE.getString(history, R.string.app_aekq));  // the scrap tab
        waitFor(() -> row(history.getWindow().getDecorView(), code.getText().toString()) != null);
        assertTrue(shows(row(history.getWindow().getDecorView(), code.getText().toString()), "Worn out"));
    }

    @Test
    public void assetInUseIsGivenBack() throws Exception {
        Activity home = menu("Fixed assets");
        tap(home.findViewById(R.id.ledger_btn));
        Activity ledger = next(home);
        waitFor(() -> row(ledger.getWindow().getDecorView(), "Lawn mower") != null);
        tap(row(ledger.getWindow().getDecorView(), "Lawn mower"));
        Activity detail = next(ledger);
        TextView giveBack = detail.findViewById(R.id.right_btn);
        // For an asset in use the right button reads 归还.
        waitFor(() -> "归还".equals(giveBack.getText().toString()));
        tap(giveBack);
        Activity form = next(detail);
        // The private field is read by reflection, so submit waits until the form has loaded the
        // use record it will end.
        waitFor(() -> ReflectionHelpers.getField(form, "fixedAssetsUseSingleRecord") != null);  // the use being ended
        ((EditText) form.findViewById(R.id.receiveExplain_tv)).setText("Back in the garage");
        tap(form.findViewById(R.id.btn_submit));
        waitFor(form::isFinishing);
        String records = list("inventory/fixed/asset/recipients", "page=1&size=10&id=60002");
        // The ended use is found by its code together with the explanation entered, both matched
        // in the raw JSON.
        assertTrue(records, records.contains("LY20240001") && records.contains("\"returnExplain\":\"Back in the garage\""));
        // The left button reading 领用 again shows the asset went back to idle.
        tap(row(ledger.getWindow().getDecorView(), "Lawn mower"));  // idle again: it can be taken into use
        TextView use = next(ledger).findViewById(R.id.left_btn);
        waitFor(() -> "领用".equals(use.getText().toString()));
    }

    @Test
    public void assetInUseIsReplacedByAnIdleOne() throws Exception {
        Activity home = menu("Fixed assets");
        tap(home.findViewById(R.id.ledger_btn));
        Activity ledger = next(home);
        waitFor(() -> row(ledger.getWindow().getDecorView(), "Hedge trimmer") != null);
        tap(row(ledger.getWindow().getDecorView(), "Hedge trimmer"));
        Activity detail = next(ledger);
        TextView replace = detail.findViewById(R.id.left_btn);
        // For this asset in use the left button reads 更换.
        waitFor(() -> "更换".equals(replace.getText().toString()));
        tap(replace);
        Activity form = next(detail);
        // The replacement is chosen in a ledger started for a result. It is built from the
        // recorded intent, a row is tapped, and its result code and intent are returned to the
        // form, which then shows the chosen asset's name.
        tap(form.findViewById(R.id.btn_assets));
        ShadowActivity.IntentForResult opened = shadowOf(form).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(FixedAssetsLedgerActivity.class, opened.intent).setup().get();
        waitFor(() -> row(picker.getWindow().getDecorView(), "Spare hedge trimmer") != null);
        tap(row(picker.getWindow().getDecorView(), "Spare hedge trimmer"));
        shadowOf(form).receiveResult(opened.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Spare hedge trimmer", ((TextView) form.findViewById(R.id.assetName_tv)).getText().toString());
        waitFor(() -> ReflectionHelpers.getField(form, "fixedAssetsUseSingleRecord") != null);  // the use being replaced
        ((EditText) form.findViewById(R.id.receiveExplain_tv)).setText("Blade broke, spare in use");
        tap(form.findViewById(R.id.btn_submit));
        waitFor(form::isFinishing);
        // The record is read under the spare's id 60005, so the new use is stored against the
        // replacement along with the reason and a use code.
        String records = list("inventory/fixed/asset/recipients", "page=1&size=10&id=60005");
        assertTrue(records, records.contains("Blade broke, spare in use") && records.contains("LY20240002"));

        // the spare's records show its new use
        tap(row(ledger.getWindow().getDecorView(), "Spare hedge trimmer"));
        Activity spare = next(ledger);
        waitFor(() -> shows(spare.getWindow().getDecorView(), "ZC20240005"));
        assertEquals("在用", ((TextView) spare.findViewById(R.id.status_tv)).getText().toString());
        tap(spare.findViewById(com.taldarex.base.R.id.btn_right));
        Activity history = next(spare);
        waitFor(() -> row(history.getWindow().getDecorView(), "Blade broke, spare in use") != null);
    }

    @Test
    public void stockTakeIsPassedAndSubmitted() throws Exception {
        Activity home = menu("Fixed assets");
        tap(home.findViewById(R.id.inventory_btn));
        Activity bills = next(home);
        waitFor(() -> row(bills.getWindow().getDecorView(), "PD20240001") != null);
        tap(row(bills.getWindow().getDecorView(), "PD20240001"));  // saved on the phone, then opened
        // The bill is saved on the phone before the local screen starts, so the wait checks the
        // class of the next started activity before next takes it.
        waitFor(() -> shadowOf(bills).peekNextStartedActivity() != null
                && FixedAssetsInventoryLocalActivity.class.getName().equals(shadowOf(bills).peekNextStartedActivity().getComponent().getClassName()));
        Activity local = next(bills);
        waitFor(() -> row(local.getWindow().getDecorView(), "Lawn mower") != null);  // its assets, synchronised

        tap(local.findViewById(R.id.btn_menu));
        // The menu dialog's rows are looked up after layout. The row with the app_aekh text opens
        // a dialog fragment tagged "inventory".
        tap(laidOutRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), local.getString(R.string.app_aekh)));  // pass them all
        // Idling the main looper runs the pending fragment transaction, so findFragmentByTag finds
        // the fragment and requireView has a view to return.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((FragmentActivity) local).getSupportFragmentManager().findFragmentByTag("inventory").requireView();
        // Choosing pass and confirming applies to the listed assets. The app_aekl toast signals it
        // is done.
        tap(dialog.findViewById(R.id.pass_radio));
        tap(dialog.findViewById(R.id.btn_confirm));
        waitFor(() -> local.getString(R.string.app_aekl).equals(ShadowToast.getTextOfLatestToast()));
        tap(local.findViewById(R.id.btn_submit));
        waitFor(local::isFinishing);
        String held = list("inventory/check/asset/detailAll", "id=66001");
        // The stock-take's full detail must hold both assets, no 未盘点 entry and a checkResult of
        // 盘点通过.
        assertTrue(held, held.contains("Office laptop") && held.contains("Lawn mower") && !held.contains("未盘点") && held.contains("\"checkResult\":\"盘点通过\""));
    }

    @Test
    public void assetTakenIntoUseIsGivenBack() throws Exception {
        Activity home = menu("Fixed assets");
        tap(home.findViewById(R.id.ledger_btn));
        Activity ledger = next(home);
        waitFor(() -> row(ledger.getWindow().getDecorView(), "Step stool") != null);
        // The stool is first taken into use through the app, so the give-back below ends a use the
        // app itself created.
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
        // assetReturn true, together with the explanation, marks the use as given back.
        assertTrue(records, records.contains("\"returnExplain\":\"Back in the store room\"") && records.contains("\"assetReturn\":true"));
        tap(row(ledger.getWindow().getDecorView(), "Step stool"));  // idle again: it can be taken into use
        TextView again = next(ledger).findViewById(R.id.left_btn);
        waitFor(() -> "领用".equals(again.getText().toString()));
    }

    @Test
    public void assetOfAStockTakeOpensByATap() throws Exception {
        Activity home = menu("Fixed assets");
        tap(home.findViewById(R.id.inventory_btn));
        Activity bills = next(home);
        waitFor(() -> row(bills.getWindow().getDecorView(), "PD20240002") != null);
        tap(row(bills.getWindow().getDecorView(), "PD20240002"));
        // Same wait as in the stock-take test: the bill is saved before the local screen starts.
        waitFor(() -> shadowOf(bills).peekNextStartedActivity() != null
                && FixedAssetsInventoryLocalActivity.class.getName().equals(shadowOf(bills).peekNextStartedActivity().getComponent().getClassName()));
        Activity local = next(bills);
        waitFor(() -> row(local.getWindow().getDecorView(), "Old projector") != null);
        tap(row(local.getWindow().getDecorView(), "Old projector"));
        // The asset's screen starts asynchronously after the tap, so the started activity is
        // awaited before next takes it.
        waitFor(() -> shadowOf(local).peekNextStartedActivity() != null);
        Activity asset = next(local);
        // A row in a stock-take opens the inventory detail screen, which must show the asset's
        // code.
        assertEquals(FixedAssetsInventoryDetailActivity.class, asset.getClass());
        waitFor(() -> shows(asset.getWindow().getDecorView(), "ZC20240003"));
    }

    /** The view on the screen whose text is exactly this. */
    @Test
    public void scrapAndReturnFormsSayWhatIsMissing() throws Exception {
        // Each form is submitted with required fields left empty, filling one at a time. It must
        // show the toast for the next missing field and stay open.
        Activity home = menu("Fixed assets");
        tap(home.findViewById(R.id.ledger_btn));
        Activity ledger = next(home);
        waitFor(() -> row(ledger.getWindow().getDecorView(), "Folding ladder") != null);
        tap(row(ledger.getWindow().getDecorView(), "Folding ladder"));
        Activity idle = next(ledger);
        TextView scrap = idle.findViewById(R.id.right_btn);
        waitFor(() -> "报废".equals(scrap.getText().toString()));
        tap(scrap);
        Activity form = next(idle);
        waitFor(() -> ((TextView) form.findViewById(R.id.code_tv)).getText().length() > 0);
        // With nothing filled the scrap form shows app_aejy. After a type is picked the next
        // refusal is app_aejz.
        tap(form.findViewById(R.id.btn_submit));
        assertEquals(form.getString(R.string.app_aejy), ShadowToast.getTextOfLatestToast());
        // The picker offers OK only once the types have come from the server, so the type button
        // is tapped again until it does.
        waitFor(() -> {
            tap(form.findViewById(R.id.btn_type));
            return text(form.getWindow().getDecorView(), form.getString(android.R.string.ok)) != null;
        });
        tap(text(form.getWindow().getDecorView(), form.getString(android.R.string.ok)));
        tap(form.findViewById(R.id.btn_submit));
        assertEquals(form.getString(R.string.app_aejz), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        tap(row(ledger.getWindow().getDecorView(), "Pressure washer"));
        Activity inUse = next(ledger);
        TextView giveBack = inUse.findViewById(R.id.right_btn);
        waitFor(() -> "归还".equals(giveBack.getText().toString()));
        tap(giveBack);
        Activity back = next(inUse);
        ((TextView) back.findViewById(R.id.receiveDate_tv)).setText("");
        // With the date cleared the give-back form refuses with app_aekw. Once a date is set, the
        // next refusal is app_aekx.
        tap(back.findViewById(R.id.btn_submit));
        assertEquals(back.getString(R.string.app_aekw), ShadowToast.getTextOfLatestToast());
        ((TextView) back.findViewById(R.id.receiveDate_tv)).setText("2024-06-01");
        tap(back.findViewById(R.id.btn_submit));
        assertEquals(back.getString(R.string.app_aekx), ShadowToast.getTextOfLatestToast());
        assertFalse(back.isFinishing());
    }

    /**
     * Searches depth-first in child order and returns the first matching TextView, or null when
     * nothing matches. It only finds the view and does not tap it.
     */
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
