package com.taldarex.wuye.V3.energymeterreading;

import static com.taldarex.wuye.V3.V3TestSupport.list;
import static com.taldarex.wuye.V3.V3TestSupport.menu;
import static com.taldarex.wuye.V3.V3TestSupport.next;
import static com.taldarex.wuye.V3.V3TestSupport.shows;
import static com.taldarex.wuye.V3.V3TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V3.V3TestSupport;
import com.taldarex.wuye.V3.energymeterreading.activity.EnergyMeterDetailActivity;
import com.taldarex.wuye.V3.energymeterreading.bean.EnergyMeterBean;
import com.taldarex.wuye.V3.energymeterreading.activity.EnergyMeterListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Energy meter reading (app_0009): meters synchronised, one read and signed, the readings submitted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class EnergyMeterTest {
    @Before
    public void signIn() throws Exception {
        V3TestSupport.signIn();
    }

    @Test
    public void readingIsSignedSavedAndSubmitted() throws Exception {
        Activity home = menu("app_0009");
        TextView project = home.findViewById(R.id.title_tv);
        waitFor(() -> "Sunrise Garden".contentEquals(project.getText()));

        // synchronise the unit meters from the server (confirm dialog)
        home.findViewById(R.id.right_title).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.cancel_id_ok).performClick();
        TextView total = home.findViewById(R.id.total_num_tv);
        waitFor(() -> !"0".contentEquals(total.getText()) && total.getText().length() > 0);

        // pick the project
        home.findViewById(R.id.right_title2).performClick();
        click(home.getWindow().getDecorView(), home.getString(android.R.string.ok));
        assertEquals("Sunrise Garden", project.getText().toString());

        // the meters not read yet, then one meter
        home.findViewById(R.id.no_meter_reading_layout).performClick();
        Activity meters = next(home);
        assertEquals(EnergyMeterListActivity.class, meters.getClass());
        waitFor(() -> row(meters.getWindow().getDecorView(), "Garage power meter") != null);
        row(meters.getWindow().getDecorView(), "Garage power meter").performClick();
        Activity detail = next(meters);
        assertEquals(EnergyMeterDetailActivity.class, detail.getClass());
        assertEquals("1200", ((TextView) detail.findViewById(R.id.pre_read_num_tv)).getText().toString());
        ((EditText) detail.findViewById(R.id.curr_read_num_tv)).setText("1250");
        assertEquals("50", ((TextView) detail.findViewById(R.id.curr_use_num_tv)).getText().toString().replaceAll("\\.0+$", ""));

        // sign on the pad
        detail.findViewById(R.id.btn_sign_picture_img).performClick();
        Intent signIntent = shadowOf(detail).peekNextStartedActivityForResult().intent;
        Activity sign = next(detail);
        View pad = sign.findViewById(R.id.signature_pad);
        pad.layout(0, 0, 400, 300);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 120, 80, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 220, 160, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 220, 160, 0));
        sign.findViewById(R.id.taldarex_user_sign_submit).performClick();
        assertTrue(sign.isFinishing());
        shadowOf(detail).receiveResult(signIntent, shadowOf(sign).getResultCode(), shadowOf(sign).getResultIntent());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_delete_sign_file).getVisibility());

        // save on the phone, then submit
        detail.findViewById(R.id.btn_save).performClick();
        waitFor(detail::isFinishing);
        home.findViewById(R.id.meter_reading_layout).performClick();
        Activity read = next(home);
        waitFor(() -> row(read.getWindow().getDecorView(), "Garage power meter") != null);
        home.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> I18Utils.INSTANCE.getString(home, R.string.commit_success).equals(ShadowToast.getTextOfLatestToast()));
        String held = list("energy-meter/meter/reading/bill/listByApp", "meterUse=%E5%8D%95%E5%85%83%E8%A1%A8");
        JsonObject meter = null;
        for (JsonElement e : JsonParser.parseString(held).getAsJsonArray())
            if (e.getAsJsonObject().get("energyMeterCode").getAsString().equals("DB-0002")) meter = e.getAsJsonObject();
        assertEquals(held, "1250", meter.get("curDegree").getAsString());
        assertTrue(held, meter.has("sign") && !meter.get("sign").getAsString().isEmpty());
    }

    @Test
    public void submitWithNothingReadIsRefused() throws Exception {
        Activity home = menu("app_0009");
        TextView project = home.findViewById(R.id.title_tv);
        waitFor(() -> "Sunrise Garden".contentEquals(project.getText()));
        home.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> I18Utils.INSTANCE.getString(home, R.string.app_acom).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void readingIsCheckedBeforeSaving() throws Exception {
        EnergyMeterBean meter = new EnergyMeterBean();
        meter.setEnergyMeterName("Garage power meter");
        meter.setPreDegree("1200");
        meter.setMaxRead("99999");
        meter.setSrcFileListJson("[{\"fileId\":\"62901\",\"filePath\":\"http://127.0.0.1:18080/files/62901\",\"fileName\":\"garage-meter.jpg\"}]");
        Activity detail = Robolectric.buildActivity(EnergyMeterDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EnergyMeterDetailActivity.class).putExtra("item", meter)).setup().get();
        EditText reading = detail.findViewById(R.id.curr_read_num_tv);

        reading.setText("");
        detail.findViewById(R.id.btn_save).performClick();
        assertEquals(I18Utils.INSTANCE.getString(detail, R.string.app_aalp), ShadowToast.getTextOfLatestToast());
        reading.setText("1.2.3");
        detail.findViewById(R.id.btn_save).performClick();
        assertEquals(I18Utils.INSTANCE.getString(detail, R.string.app_aejk), ShadowToast.getTextOfLatestToast());
        reading.setText("100000");  // above the meter's maximum of 99999
        detail.findViewById(R.id.btn_save).performClick();
        assertEquals(I18Utils.INSTANCE.getString(detail, R.string.app_aejl), ShadowToast.getTextOfLatestToast());

        // below the last reading on a forward meter: asked to confirm, nothing saved yet
        reading.setText("1100");
        detail.findViewById(R.id.btn_save).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertTrue(shows(ask.getWindow().getDecorView(), I18Utils.INSTANCE.getString(detail, R.string.app_aejn)));
        ask.findViewById(R.id.id_cancel).performClick();
        assertFalse(ask.isShowing());
        assertFalse(detail.isFinishing());
    }

    private static View row(View view, String text) {
        if (view instanceof RecyclerView)
            for (int i = 0; i < ((RecyclerView) view).getChildCount(); i++)
                if (shows(((RecyclerView) view).getChildAt(i), text)) return ((RecyclerView) view).getChildAt(i);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View r = row(((ViewGroup) view).getChildAt(i), text);
                if (r != null) return r;
            }
        return null;
    }

    private static void click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
            return;
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) click(((ViewGroup) view).getChildAt(i), text);
    }
}
