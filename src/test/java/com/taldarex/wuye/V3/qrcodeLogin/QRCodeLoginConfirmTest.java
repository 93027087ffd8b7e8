/*
 * Tests the QR login confirm screen two ways. Reached by scanning a LOGIN_QR code from home,
 * tapping login finishes the screen and shows the success toast. Built with a bare intent, the
 * same tap shows an error toast and the screen stays open.
 */
package com.taldarex.wuye.V3.qrcodeLogin;

import static com.taldarex.wuye.V3.V3TestSupport.tap;
import static com.taldarex.wuye.V3.V3TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V3.V3TestSupport;
import com.taldarex.wuye.V3.qrcodeLogin.activity.QRCodeLoginConfirmActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A scanned LOGIN_QR code opens the confirm screen (as HomeScanPresenter does); confirming sends it to the server. */
@RunWith(RobolectricTestRunner.class)
public class QRCodeLoginConfirmTest {
    @Before
    public void signIn() throws Exception {
        V3TestSupport.signIn();
    }

    @Test
    public void confirmSendsLoginIdAndCloses() throws Exception {
        // scanFromHome feeds in the scanned text, and next opens the activity that the scan
        // started.
        Activity activity = V3TestSupport.next(V3TestSupport.scanFromHome("LOGIN_QR:web-session-1"));
        assertEquals(QRCodeLoginConfirmActivity.class, activity.getClass());
        tap(activity.findViewById(R.id.btn_login));
        // The send is asynchronous. The screen finishing marks that the server has answered.
        waitFor(activity::isFinishing);
        assertEquals(I18Utils.INSTANCE.getString(activity, R.string.app_adqn), ShadowToast.getTextOfLatestToast());
    }

    /** (a scanned code always names its session: the blank one reaches the screen only through its intent) */
    @Test
    public void blankLoginIdIsNotSent() throws Exception {
        // The intent carries no extras, so the screen has no login id to send.
        Activity activity = Robolectric.buildActivity(QRCodeLoginConfirmActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QRCodeLoginConfirmActivity.class)).setup().get();
        tap(activity.findViewById(R.id.btn_login));
        assertEquals(I18Utils.INSTANCE.getString(activity, R.string.app_aemg), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
