/*
 * Runs the meter-reading flow: garageMeter synchronises the unit meters, picks the project and
 * opens the detail of one unread meter, and the tests work on that detail screen. One test enters
 * a reading, signs with synthetic touch events on the signature pad and saves. It then submits
 * from the home screen and finds the meter's new degree and signature in the server's bill list.
 * The others check that an empty submit and invalid readings are refused with their own toasts,
 * and that a lower reading first asks for confirmation.
 */
package com.taldarex.wuye.V3.energymeterreading;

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
import com.taldarex.wuye.V3.energymeterreading.activity.EnergyMeterListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Energy meter reading (app_0009): meters synchronised, one read and signed, the readings submitted. */
@RunWith(RobolectricTestRunner.class)
public class EnergyMeterTest {
    @Before
    public void signIn() throws Exception {
        V3TestSupport.signIn();
    }

    @Test
    public void readingIsSignedSavedAndSubmitted() throws Exception {
        Activity home = menu("Meter reading");
        Activity detail = garageMeter(home);
        assertEquals("1200", ((TextView) detail.findViewById(R.id.pre_read_num_tv)).getText().toString());
        ((EditText) detail.findViewById(R.id.curr_read_num_tv)).setText("1250");
        // The used amount is the current reading minus the previous one: 1250 − 1200 = 50. A
        // trailing decimal part of zeros is stripped, so "50" and "50.0" both pass, but "50.5"
        // would not.
        assertEquals("50", ((TextView) detail.findViewById(R.id.curr_use_num_tv)).getText().toString().replaceAll("\\.0+$", ""));

        // sign on the pad
        tap(detail.findViewById(R.id.btn_sign_picture_img));
        // The intent is only peeked, so next can still take it to start the signing screen. The
        // kept copy is the request that receiveResult answers.
        Intent signIntent = shadowOf(detail).peekNextStartedActivityForResult().intent;
        Activity sign = next(detail);
        View pad = sign.findViewById(R.id.signature_pad);
        // laidOut gives the pad a real size. The stroke below ends at 220,160, so the pad must be
        // larger than that for the whole stroke to fall on it.
        V3TestSupport.laidOut(sign.getWindow().getDecorView());
        assertTrue(pad.isShown() && pad.getWidth() > 220 && pad.getHeight() > 160);  // the stroke lies on the pad the screen shows
        // One stroke goes diagonally across the pad: a down, two moves and an up. All share the
        // same down time, with event times 20 ms apart.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 120, 80, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 220, 160, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 220, 160, 0));
        tap(sign.findViewById(R.id.taldarex_user_sign_submit));
        assertTrue(sign.isFinishing());
        // The signing screen's result is returned to the detail screen by hand. The
        // delete-signature button becoming visible shows the signature arrived.
        shadowOf(detail).receiveResult(signIntent, shadowOf(sign).getResultCode(), shadowOf(sign).getResultIntent());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_delete_sign_file).getVisibility());

        // save on the phone, then submit
        tap(detail.findViewById(R.id.btn_save));
        // Saving closes the detail screen. The read-meters list must then show the garage meter
        // before the home screen's submit is tapped.
        waitFor(detail::isFinishing);
        tap(home.findViewById(R.id.meter_reading_layout));
        Activity read = next(home);
        waitFor(() -> row(read.getWindow().getDecorView(), "Garage power meter") != null);
        tap(home.findViewById(R.id.btn_submit));
        waitFor(() -> I18Utils.INSTANCE.getString(home, R.string.commit_success).equals(ShadowToast.getTextOfLatestToast()));
        // The meterUse value is passed already percent-encoded.
        String held = list("energy-meter/meter/reading/bill/listByApp", "meterUse=%E5%8D%95%E5%85%83%E8%A1%A8");
        JsonObject meter = null;
        // The loop keeps the last array element whose energyMeterCode is DB-0002. If none matches,
        // meter stays null and the next assertion throws a NullPointerException.
        for (JsonElement e : JsonParser.parseString(held).getAsJsonArray())
            if (e.getAsJsonObject().get("energyMeterCode").getAsString().equals("DB-0002")) meter = e.getAsJsonObject();
        assertEquals(held, "1250", meter.get("curDegree").getAsString());
        assertTrue(held, meter.has("sign") && !meter.get("sign").getAsString().isEmpty());
    }

    @Test
    public void submitWithNothingReadIsRefused() throws Exception {
        Activity home = menu("Meter reading");
        TextView project = home.findViewById(R.id.title_tv);
        // Waiting for the project title shows home has loaded, so the refusal comes from having
        // nothing read and not from a screen still loading.
        waitFor(() -> "Sunrise Garden".contentEquals(project.getText()));
        tap(home.findViewById(R.id.btn_submit));
        waitFor(() -> I18Utils.INSTANCE.getString(home, R.string.app_acom).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void readingIsCheckedBeforeSaving() throws Exception {
        Activity detail = garageMeter(menu("Meter reading"));  // last read at 1200, read up to 99999, with its photo
        EditText reading = detail.findViewById(R.id.curr_read_num_tv);

        // Each bad value is refused with its own toast, checked right after its tap: empty gives
        // app_aalp, "1.2.3" gives app_aejk, and 100000 gives app_aejl.
        reading.setText("");
        tap(detail.findViewById(R.id.btn_save));
        assertEquals(I18Utils.INSTANCE.getString(detail, R.string.app_aalp), ShadowToast.getTextOfLatestToast());
        reading.setText("1.2.3");
        tap(detail.findViewById(R.id.btn_save));
        assertEquals(I18Utils.INSTANCE.getString(detail, R.string.app_aejk), ShadowToast.getTextOfLatestToast());
        reading.setText("100000");  // above the meter's maximum of 99999
        tap(detail.findViewById(R.id.btn_save));
        assertEquals(I18Utils.INSTANCE.getString(detail, R.string.app_aejl), ShadowToast.getTextOfLatestToast());

        // below the last reading on a forward meter: asked to confirm, nothing saved yet
        reading.setText("1100");
        // A reading below the last one is not refused outright: a dialog with the app_aejn text
        // asks first. Cancelling closes it and leaves the detail open, so nothing has been saved.
        tap(detail.findViewById(R.id.btn_save));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertTrue(shows(ask.getWindow().getDecorView(), I18Utils.INSTANCE.getString(detail, R.string.app_aejn)));
        tap(ask.findViewById(R.id.id_cancel));
        assertFalse(ask.isShowing());
        assertFalse(detail.isFinishing());
    }

    /** The garage meter's reading screen, as a person opens it from the meter home: the unit meters synchronised from the server, the project picked, the meters not read yet listed. */
    private static Activity garageMeter(Activity home) throws Exception {
        TextView project = home.findViewById(R.id.title_tv);
        // The title shows the project name once home has loaded.
        waitFor(() -> "Sunrise Garden".contentEquals(project.getText()));

        // synchronise the unit meters from the server (confirm dialog)
        tap(home.findViewById(R.id.right_title));
        // The latest dialog is the sync confirmation, and its OK starts the sync. The total
        // leaving both empty and "0" shows meters have arrived.
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.cancel_id_ok));
        TextView total = home.findViewById(R.id.total_num_tv);
        waitFor(() -> !"0".contentEquals(total.getText()) && total.getText().length() > 0);

        // pick the project
        tap(home.findViewById(R.id.right_title2));
        // Confirms the project picker by tapping the view whose text is the platform's OK string.
        click(home.getWindow().getDecorView(), home.getString(android.R.string.ok));
        assertEquals("Sunrise Garden", project.getText().toString());

        // the meters not read yet, then one meter
        tap(home.findViewById(R.id.no_meter_reading_layout));
        Activity meters = next(home);
        assertEquals(EnergyMeterListActivity.class, meters.getClass());
        waitFor(() -> row(meters.getWindow().getDecorView(), "Garage power meter") != null);
        tap(row(meters.getWindow().getDecorView(), "Garage power meter"));
        Activity detail = next(meters);
        assertEquals(EnergyMeterDetailActivity.class, detail.getClass());
        return detail;
    }

    /**
     * Searches depth-first from view. A TextView with exactly this text is tapped, and a
     * ViewGroup's children are searched in order. The search does not stop at the first match, so
     * every matching view in the tree is tapped.
     */
    private static void click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            tap(view);
            return;
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) click(((ViewGroup) view).getChildAt(i), text);
    }
}
