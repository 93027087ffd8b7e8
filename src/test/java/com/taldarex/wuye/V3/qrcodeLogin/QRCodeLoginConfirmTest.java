package com.taldarex.wuye.V3.qrcodeLogin;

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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QRCodeLoginConfirmActivity.class);
        intent.putExtra("loginId", "LOGIN_QR:web-session-1");
        Activity activity = Robolectric.buildActivity(QRCodeLoginConfirmActivity.class, intent).setup().get();
        activity.findViewById(R.id.btn_login).performClick();
        waitFor(activity::isFinishing);
        assertEquals(I18Utils.INSTANCE.getString(activity, R.string.app_adqn), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blankLoginIdIsNotSent() throws Exception {
        Activity activity = Robolectric.buildActivity(QRCodeLoginConfirmActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QRCodeLoginConfirmActivity.class)).setup().get();
        activity.findViewById(R.id.btn_login).performClick();
        assertEquals(I18Utils.INSTANCE.getString(activity, R.string.app_aemg), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
