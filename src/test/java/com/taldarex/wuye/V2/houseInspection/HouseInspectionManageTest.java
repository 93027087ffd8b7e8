/*
 * Walks one house's bill through HouseInspectionManageActivity. In one test a house is claimed and
 * given back, in another a house without an owner is refused, and in a third a house is delivered
 * through the two-signature screen and the satisfaction screen. Each test opens its house through
 * InspectionTestSupport.house, drives the bottom buttons and then reads the bill back with bill.
 * Activities started for a result are built by hand, and their results are fed back with
 * receiveResult: the rating goes into the signature screen, and the signatures go into the manage
 * screen.
 */
package com.taldarex.wuye.V2.houseInspection;

import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.find;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.held;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.tap;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.houseInspection.activity.DegreeOfSatisfactionActivity;
import com.taldarex.wuye.V2.houseInspection.activity.HouseInspectionManageActivity;
import com.taldarex.wuye.V2.houseInspection.activity.HouseInspectionSignDoubleActivity;
import com.taldarex.wuye.V2.houseInspection.bean.HousePatternTreeBean;
import com.taldarex.wuye.V2.normalInspection.InspectionTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** One house's bill (HouseInspectionManageActivity, opened from the house list): claimed and given back, delivered with both signatures (the customer's first). */
@RunWith(RobolectricTestRunner.class)
public class HouseInspectionManageTest {
    @Before
    public void signIn() throws Exception {
        InspectionTestSupport.signIn();
    }

    @Test
    public void unclaimedHouseIsClaimedAndGivenBack() throws Exception {
        HouseInspectionManageActivity manage = InspectionTestSupport.house("Building 1", "1-104");
        // The house list passes the house's tree bean in the intent, and for 1-104 its status
        // starts as "未申领".
        assertEquals("未申领", ((HousePatternTreeBean) manage.getIntent().getSerializableExtra("HousePatternTreeBean")).getStatus());
        TextView left = manage.findViewById(R.id.bottom_btn_left), right = manage.findViewById(R.id.bottom_btn_right);
        waitFor(() -> manage.findViewById(R.id.bottom_layout).getVisibility() == View.VISIBLE);
        assertEquals(I18Utils.INSTANCE.getString(manage, R.string.app_adfq), right.getText().toString());
        tap(right);
        // Claiming reveals the left button with app_aash and puts the signed-in user's name on the
        // screen.
        waitFor(() -> left.getVisibility() == View.VISIBLE);
        assertEquals(I18Utils.INSTANCE.getString(manage, R.string.app_aash), left.getText().toString());
        assertEquals("Test User", ((TextView) manage.findViewById(R.id.person_name_tv)).getText().toString());
        // After the claim, the server's bill has status "已申领", receiver 30001 and the house
        // owner's name.
        JsonObject claimed = bill("83004").getAsJsonObject();
        assertEquals("已申领", claimed.get("examinationBillStatus").getAsString());
        assertEquals("30001", claimed.get("receiveId").getAsString());
        assertEquals("Zhao Lei", claimed.get("ownerName").getAsString());

        // Giving back hides the left button again and returns the right one to app_adfq, and the
        // server then holds no bill (JSON null).
        tap(left);
        waitFor(() -> left.getVisibility() == View.GONE);
        assertEquals(I18Utils.INSTANCE.getString(manage, R.string.app_adfq), right.getText().toString());
        assertTrue(bill("83004").isJsonNull());
    }

    @Test
    public void houseWithoutAnOwnerCannotBeClaimed() throws Exception {
        HouseInspectionManageActivity manage = InspectionTestSupport.house("Building 1", "1-106");
        TextView right = manage.findViewById(R.id.bottom_btn_right);
        waitFor(() -> manage.findViewById(R.id.bottom_layout).getVisibility() == View.VISIBLE);
        // House 1-106 has no owner, so claiming shows the app_adhe toast, the button text stays
        // unchanged and no bill is created.
        tap(right);
        String noOwner = I18Utils.INSTANCE.getString(manage, R.string.app_adhe);
        waitFor(() -> noOwner.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(I18Utils.INSTANCE.getString(manage, R.string.app_adfq), right.getText().toString());
        assertTrue(bill("83006").isJsonNull());
    }

    @Test
    public void houseIsDeliveredWithBothSignaturesAndTheOwnersRating() throws Exception {
        HouseInspectionManageActivity manage = InspectionTestSupport.house("Building 1", "1-105");
        waitFor(() -> find(manage, "Test User") != null);
        TextView right = manage.findViewById(R.id.bottom_btn_right);
        // For house 1-105 the right button reads app_aajf, and tapping it leads to the signatures.
        assertEquals(I18Utils.INSTANCE.getString(manage, R.string.app_aajf), right.getText().toString());
        tap(right);
        // no meter or hand-over items are set up, so the signatures come straight away
        waitFor(() -> shadowOf(manage).peekNextStartedActivityForResult() != null
                && HouseInspectionSignDoubleActivity.class.getName().equals(shadowOf(manage).peekNextStartedActivityForResult().intent.getComponent().getClassName()));
        // getNextStartedActivityForResult removes the intent it returns, so the signature intent
        // is taken before the loop below drains the rest.
        Intent signIntent = shadowOf(manage).getNextStartedActivityForResult().intent;
        while (shadowOf(manage).getNextStartedActivityForResult() != null) continue; // the screens on the way here, started for results too
        // Robolectric only records started activities, so the signature screen is built from that
        // intent and taken through setup.
        HouseInspectionSignDoubleActivity sign = Robolectric.buildActivity(HouseInspectionSignDoubleActivity.class, signIntent).setup().get();
        find(sign, "");
        // the customer's signature is asked for first, then the inspector's
        draw(sign.findViewById(R.id.testedSignaturePad));
        tap(sign.findViewById(R.id.btn_next));
        // With only the inspector's pad drawn, next shows the app_adfx toast.
        assertEquals(I18Utils.INSTANCE.getString(sign, R.string.app_adfx), ShadowToast.getTextOfLatestToast());
        draw(sign.findViewById(R.id.customerSignaturePad));
        // Clearing the inspector's pad leaves only the customer's pad drawn, and next then shows
        // app_adfy and starts nothing.
        tap(sign.findViewById(R.id.resetTested));
        tap(sign.findViewById(R.id.btn_next));
        assertEquals(I18Utils.INSTANCE.getString(sign, R.string.app_adfy), ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(sign).peekNextStartedActivityForResult() == null);
        draw(sign.findViewById(R.id.testedSignaturePad));
        tap(sign.findViewById(R.id.btn_next));
        // With both pads drawn, next starts the satisfaction screen for a result.
        waitFor(() -> shadowOf(sign).peekNextStartedActivityForResult() != null);
        Intent rateIntent = shadowOf(sign).getNextStartedActivityForResult().intent;
        assertEquals(DegreeOfSatisfactionActivity.class.getName(), rateIntent.getComponent().getClassName());

        DegreeOfSatisfactionActivity rate = Robolectric.buildActivity(DegreeOfSatisfactionActivity.class, rateIntent).setup().get();
        // All four rating bars are set to 4, the value checked later in satisfactionVOS.
        for (int id : new int[]{R.id.rating_one, R.id.rating_two, R.id.rating_three, R.id.rating_four}) ((RatingBar) rate.findViewById(id)).setRating(4);
        tap(rate.findViewById(R.id.btn_deliver));
        waitFor(rate::isFinishing);
        // The results are fed back by hand: the rating result finishes the signature screen, and
        // its own result then hides the manage screen's bottom bar.
        shadowOf(sign).receiveResult(rateIntent, Activity.RESULT_OK, shadowOf(rate).getResultIntent());
        assertTrue(sign.isFinishing());
        shadowOf(manage).receiveResult(signIntent, Activity.RESULT_OK, shadowOf(sign).getResultIntent());
        assertEquals(View.GONE, manage.findViewById(R.id.bottom_layout).getVisibility());

        JsonObject delivered = bill("83005").getAsJsonObject();
        assertEquals("已交付", delivered.get("examinationStatus").getAsString());
        assertFalse(delivered.get("ownerFilePath").getAsString().isEmpty());
        assertFalse(delivered.get("creatorFilePath").getAsString().isEmpty());
        // The bill's JSON is the failure message, so a mismatch shows the whole record.
        assertTrue(delivered.toString(), delivered.get("satisfactionVOS").toString().contains("\"satisfactionValue\":4"));
    }

    /** The bill the server holds for a house (the call the screen makes), JSON null when there is none. */
    private static JsonElement bill(String houseId) {
        // Project 50001 and house type 82001 are fixed, and only the house id changes among the
        // three houses used here.
        return held("decorate/house/examination/bill/info", "projectId=50001&houseTypeId=82001&houseId=" + houseId);
    }

    /** A stroke across the pad, as a finger draws it. */
    private static void draw(SignaturePad pad) {
        com.taldarex.wuye.V2.main.CoreTestSupport.onScreen(pad);
        // The stroke starts at (20,20) and moves five times, in 20 ms steps, by (30,10) each time
        // to reach (170,70), and it lifts at (200,80) after 140 ms. For example, i=3 gives
        // (110,50) at t+60.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int i = 1; i <= 5; i++) pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 20 + i * 30, 20 + i * 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 140, MotionEvent.ACTION_UP, 200, 80, 0));
    }
}
