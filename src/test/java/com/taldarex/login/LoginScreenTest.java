/*
 * Drives NewLoginActivity under Robolectric. One test starts SplashActivity from the package's
 * launch intent and expects it to forward to the login screen. Three tests fill the phone and
 * password fields, tick the agreement box or not, tap login, and expect a toast with a given
 * string and no navigation. Two tests start StubServer, submit input, and pump the main looper
 * until an answer arrives. They then expect either the main screen with a stored login or the
 * server's message with no login stored.
 */
package com.taldarex.login;

import static com.taldarex.node.NodeTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.czt.saas.stubserver.StubServer;
import com.taldarex.login.activity.NewLoginActivity;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.V2.splash.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start without a stored login, the checks of the login button before any request, and the
 * login against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {

    @Test
    public void launcherWithoutStoredLoginShowsLogin() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // getNextStartedActivity takes the intent off the queue, so it can be read only once; if
        // the splash started nothing it is null and the next line throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class, next).setup().get();
        assertNotNull(login.findViewById(R.id.btn_login));
    }

    @Test
    public void emptyPhoneIsRefused() {
        // Each refusal case breaks one condition and keeps the other two valid, so the expected
        // toast names that one check.
        assertRefused("", "secret1", true, R.string.login_phone_hint);
    }

    @Test
    public void emptyPasswordIsRefused() {
        assertRefused("13800000000", "", true, R.string.login_phone_password);
    }

    @Test
    public void agreementNotTickedIsRefused() {
        assertRefused("13800000000", "secret1", false, R.string.toast_protocol_agree);
    }

    @Test
    public void loginWithServerUserOpensMainScreen() {
        StubServer.start();
        NewLoginActivity login = submit("13800000000", "123456");
        Intent next = null;
        // The answer comes from another thread, so the loop idles the main looper until an
        // activity start shows up or ten seconds pass; assertNotNull then reports a timeout.
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(login).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals("com.taldarex.wuye.V2.main.activity.NewMainActivity", next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isLogin", false));
        assertTrue(UserInfoUtil.getInstance().hasLogin());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        StubServer.start();
        NewLoginActivity login = submit("13800000000", "wrong-pass");
        // Waits up to ten seconds for any toast to appear; the next line checks that it carries
        // the server's message.
        for (long end = System.currentTimeMillis() + 10000; ShadowToast.shownToastCount() == 0 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Wrong mobile number or password", ShadowToast.getTextOfLatestToast());
        // A failed login must leave no stored user and must start no activity.
        assertFalse(UserInfoUtil.getInstance().hasLogin());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    private NewLoginActivity submit(String phone, String password) {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        // The agreement box is ticked so the outcome depends only on the server's answer.
        tap(login, R.id.click_check_box);
        tap(login, R.id.btn_login);
        return login;
    }

    private void assertRefused(String phone, String password, boolean agree, int message) {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        // No server is started in this method, and the toast is read right after the click without
        // idling the looper, so the refusal must happen at once on the main thread.
        if (agree) tap(login, R.id.click_check_box);
        tap(login, R.id.btn_login);
        assertEquals(login.getString(message), ShadowToast.getTextOfLatestToast());
        // The activity is not finishing and started nothing, which together show the login screen
        // stayed open.
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
