/*
 * Drives the main screen's Mine tab under Robolectric as a signed-in user. Each test starts from
 * the launcher, taps the tab and waits for the fragment's views, then follows the recorded intents
 * into the profile, settings, about, suggestion and password screens. Outcomes are checked on
 * screen (toasts, dialogs, finishing activities) and also on the server, through
 * CoreTestSupport.call and the local token sign-in helper. The password test changes the stored
 * password and puts it back in a finally block, while the @After hook clears the cached login
 * between tests.
 */
package com.taldarex.wuye.V2.mine;

import static com.taldarex.wuye.V2.main.CoreTestSupport.open;
import static com.taldarex.wuye.V2.main.CoreTestSupport.startFromLauncher;
import static com.taldarex.wuye.V2.main.CoreTestSupport.waitFor;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.taldarex.login.activity.NewLoginActivity;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.login.activity.UpdatePasswordActivity;
import com.taldarex.wuye.Activity.Setting.AboutActivity;
import com.taldarex.wuye.Activity.Setting.SettingActivity;
import com.taldarex.wuye.Activity.Setting.SuggestActivity;
import com.taldarex.wuye.Personal.PersonalInfoActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.earlywarning.WarnTestSupport;
import com.taldarex.wuye.V2.main.CoreTestSupport;
import com.taldarex.wuye.V2.main.activity.NewMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Mine tab: its entries open their screens; the tenant switch; settings' about page, change of
 * password (then sign in again) with its checks, a suggestion, and logout back to login.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    @Before
    public void signIn() throws Exception {
        CoreTestSupport.signIn();
    }

    @Test
    public void personalInfoEntryOpensTheProfile() throws Exception {
        NewMainActivity main = startFromLauncher();
        tap(main.findViewById(R.id.btn_mine));
        // The Mine fragment's views exist only after the tab tap has been handled, so findViewById
        // returns null until waitFor sees them.
        waitFor(() -> main.findViewById(R.id.set_grxx) != null);
        // (PersonFragment hides this entry, showMoreFunction being false: no person can tap it)
        main.findViewById(R.id.set_grxx).performClick();
        // Robolectric only records the intent here; the profile screen itself is never created.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalInfoActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void logoutFromSettingsGoesBackToLogin() throws Exception {
        NewMainActivity main = startFromLauncher();
        tap(main.findViewById(R.id.btn_mine));
        waitFor(() -> main.findViewById(R.id.set_layout) != null);
        tap(main.findViewById(R.id.set_layout));
        // open turns the recorded intent into a running Activity whose views can be tapped.
        Activity settings = open(shadowOf(main).getNextStartedActivity());
        assertEquals(SettingActivity.class, settings.getClass());
        tap(settings.findViewById(R.id.setting_logout_text));
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(UserInfoUtil.getInstance().hasLogin());
        // Both the settings screen and the main screen beneath it must be finishing after logout,
        // not only the top one.
        assertTrue(settings.isFinishing() && main.isFinishing());
    }

    /**
     * Runs after every test, failed ones included.
     */
    @org.junit.After
    public void dropCachedLogin() {
        // the next test's sign-in starts from its own stored login, not this test's tenant
        UserInfoUtil.getInstance().setLoginInfoBean(null);
    }

    @Test
    public void tenantSwitchMakesTheOtherCompanyCurrent() throws Exception {
        NewMainActivity main = startFromLauncher();
        tap(main.findViewById(R.id.btn_mine));
        waitFor(() -> main.findViewById(R.id.btn_select_tenant) != null);
        TextView current = main.findViewById(R.id.tenant_name_tv);
        assertEquals("Test Property Co.", current.getText().toString());
        tap(main.findViewById(R.id.btn_select_tenant));
        // The tenant list is a PopupWindow rather than a dialog, so it is taken from the
        // application shadow's latest popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The popup's root is laid out first because the row search walks laid-out views; the row
        // is located by its visible company name.
        WarnTestSupport.clickRow(CoreTestSupport.find(WarnTestSupport.laidOut(popup.getContentView().getRootView()), "Harbour Property Co."));
        // The label changes only after the switch is answered, hence waitFor; contentEquals
        // compares against the CharSequence without converting it.
        waitFor(() -> "Harbour Property Co.".contentEquals(current.getText()));
        // Checks that the switch reached the stored login, not only the label.
        assertEquals("20002", UserInfoUtil.getInstance().getLoginInfoBean().getCurrentTenantUser().getTenantId());
    }

    /**
     * Shared path to settings: launcher, Mine tab, settings row, then the screen started from the
     * main screen's recorded intent.
     */
    private static SettingActivity openSettings() throws Exception {
        NewMainActivity main = startFromLauncher();
        tap(main.findViewById(R.id.btn_mine));
        waitFor(() -> main.findViewById(R.id.set_layout) != null);
        tap(main.findViewById(R.id.set_layout));
        return open(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aboutPageOpensFromSettingsAndLeadsToFeedback() throws Exception {
        SettingActivity settings = openSettings();
        // (settings hide this row for com.czt.saas: no person can tap it)
        settings.findViewById(R.id.setting_about_lp).performClick();
        Activity about = open(shadowOf(settings).getNextStartedActivity());
        assertEquals(AboutActivity.class, about.getClass());
        tap(about.findViewById(R.id.taldarex_personal_setting_about_opinion));
        assertEquals(SuggestActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSuggestionIsStoredAndItsSuccessShown() throws Exception {
        SettingActivity settings = openSettings();
        tap(settings.findViewById(R.id.setting_suggest_lp));
        Activity suggest = open(shadowOf(settings).getNextStartedActivity());
        assertEquals(SuggestActivity.class, suggest.getClass());
        ((EditText) suggest.findViewById(R.id.suggest_input_view)).setText("Lobby door squeaks");
        tap(suggest.findViewById(R.id.suggest_btn));
        // String.valueOf turns the toast's CharSequence into a String, since String.equals is
        // false for any non-String CharSequence.
        waitFor(() -> suggest.getString(R.string.commit_success).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(suggest.isFinishing());
        // The server is searched by the exact text, with the space sent as %20, and must hold
        // exactly one matching entry.
        assertEquals(1, CoreTestSupport.call("LsInterfaceServer/lsServer/feedback/list", "describe=Lobby%20door%20squeaks").getAsJsonArray("data").size());
    }

    /**
     * Returns the form so callers can read its strings; local checks show their toast by the time
     * this returns, but server answers need waitFor.
     */
    private static Activity passwordForm(String old, String fresh, String confirm) throws Exception {
        SettingActivity settings = openSettings();
        tap(settings.findViewById(R.id.setting_password_lp));
        Activity form = open(shadowOf(settings).getNextStartedActivity());
        assertEquals(UpdatePasswordActivity.class, form.getClass());
        ((EditText) form.findViewById(R.id.password_old_tv)).setText(old);
        ((EditText) form.findViewById(R.id.password_new_tv)).setText(fresh);
        ((EditText) form.findViewById(R.id.password_confirm_tv)).setText(confirm);
        tap(form.findViewById(R.id.confirm_btn));
        return form;
    }

    private static JsonObject signIn(String password) throws Exception {
        String client = "Basic " + java.util.Base64.getEncoder().encodeToString("saas-app:saas-app-secret".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // Signs in against the token endpoint directly, so a password can be tried without
        // touching the app's stored login.
        return CoreTestSupport.call("api-uias/oauth/token", "grant_type=mobile_password&mobile=13800000000&password=" + password, "authorization", client);
    }

    private static int signInCode(String password) throws Exception {
        // Callers treat a code of 0 as accepted and any other code as refused.
        return signIn(password).get("code").getAsInt();
    }

    @Test
    public void changedPasswordIsTheOneToSignInWithThenTheAppAsksToSignInAgain() throws Exception {
        try {
            Activity form = passwordForm("123456", "654321", "654321");
            // The change is sent asynchronously, so the success toast is awaited before the server
            // is probed.
            waitFor(() -> form.getString(R.string.module_login_aabe).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            assertEquals(0, signInCode("654321"));
            assertTrue(signInCode("123456") != 0);
            // The sign-in-again prompt is the latest dialog; its confirm button leads to the login
            // screen.
            android.app.Dialog again = ShadowDialog.getLatestDialog();
            assertTrue(again.isShowing());
            tap(again.findViewById(R.id.cancel_id_ok));
            assertEquals(NewLoginActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // the seed password back for the tests after this one (the app has signed out: as another client would)
            JsonObject zt = signIn("654321");
            // Only if the new password still signs in is it changed back, with the fresh access
            // token; if the test failed before the change, the original password stays untouched.
            if (zt.get("code").getAsInt() == 0)
                CoreTestSupport.call("userauth/account/updatePasswordByOldPassword", "accountId=10001&oldPassword=654321&password=123456",
                        "authorization", "Bearer " + zt.getAsJsonObject("data").get("access_token").getAsString());
        }
    }

    @Test
    public void passwordChangeIsRefusedForAMismatchAShortOneOrAWrongOldOne() throws Exception {
        // A mismatched confirmation is refused locally, so its toast is checked at once without
        // waiting.
        Activity mismatch = passwordForm("123456", "654321", "654320");
        assertEquals(mismatch.getString(R.string.module_login_aabc), ShadowToast.getTextOfLatestToast());
        // A five-character new password ("65432") is likewise refused before any request.
        Activity tooShort = passwordForm("123456", "65432", "65432");
        assertEquals(tooShort.getString(R.string.module_login_aabd), ShadowToast.getTextOfLatestToast());
        // A wrong old password passes the local checks and is refused by the server, whose message
        // arrives later.
        passwordForm("000000", "654321", "654321");
        waitFor(() -> "Wrong old password".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Proves none of the three attempts changed the password.
        assertEquals(0, signInCode("123456"));
    }
}
