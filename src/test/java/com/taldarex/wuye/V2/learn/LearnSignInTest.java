package com.taldarex.wuye.V2.learn;

import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.tap;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.server;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.activity.IntegralActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Mine → points: the daily learn sign-in is made once and kept by the server, so the points page stays signed in when it reloads. */
@RunWith(RobolectricTestRunner.class)
public class LearnSignInTest {
    @Before
    public void signIn() throws Exception {
        LearnTestSupport.signIn();
    }

    @Test
    public void dailySignInIsRecorded() throws Exception {
        // the Mine tab's sign-in entry opens the points page
        Activity points = LearnTestSupport.mineEntry(R.id.sign_in_btn, IntegralActivity.class);
        TextView button = points.findViewById(R.id.sign_in_btn);
        // the page shows the user's points (and sign-in state) before the user signs in
        String credit = server("learn/staff/credit/record/app/myCreditRecord", "").getAsJsonObject().get("currentCredit").getAsString();
        waitFor(() -> LearnTestSupport.shows(points.getWindow().getDecorView(), credit));
        tap(button);
        // The newest dialog after the tap is the confirm dialog. Its sign_btn is what sends the
        // sign-in.
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.sign_btn));

        String signedIn = RuntimeEnvironment.getApplication().getString(R.string.app_adic);
        // Once the sign-in is answered, the button's text becomes the app_adic string and it stops
        // taking clicks, so a second sign-in cannot be made.
        waitFor(() -> signedIn.equals(String.valueOf(button.getText())));
        assertTrue(!button.isClickable());
        // the points earned are told in a dialog, which the user closes
        String earned = RuntimeEnvironment.getApplication().getString(R.string.app_adid) + "5";
        // The dialog must differ from the confirm dialog, which stays the newest one until the
        // points dialog appears.
        waitFor(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing()
                && LearnTestSupport.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), earned));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_id_ok));
        // Read back from the server, so the sign-in is shown to be kept there and not only on the
        // page.
        assertTrue(server("learn/staff/credit/record/app/myCreditRecord", "").getAsJsonObject().get("signinState").getAsBoolean());
    }
}
