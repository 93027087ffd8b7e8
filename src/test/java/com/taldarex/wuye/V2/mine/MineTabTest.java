package com.taldarex.wuye.V2.mine;

import static com.taldarex.wuye.V2.main.CoreTestSupport.open;
import static com.taldarex.wuye.V2.main.CoreTestSupport.startFromLauncher;
import static com.taldarex.wuye.V2.main.CoreTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.taldarex.login.activity.NewLoginActivity;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.Activity.Setting.SettingActivity;
import com.taldarex.wuye.Personal.PersonalInfoActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.main.CoreTestSupport;
import com.taldarex.wuye.V2.main.activity.NewMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Mine tab: its entries open their screens; settings' logout drops the stored login and goes back to login. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    @Before
    public void signIn() throws Exception {
        CoreTestSupport.signIn();
    }

    @Test
    public void personalInfoEntryOpensTheProfile() throws Exception {
        NewMainActivity main = startFromLauncher();
        main.findViewById(R.id.btn_mine).performClick();
        waitFor(() -> main.findViewById(R.id.set_grxx) != null);
        main.findViewById(R.id.set_grxx).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalInfoActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void logoutFromSettingsGoesBackToLogin() throws Exception {
        NewMainActivity main = startFromLauncher();
        main.findViewById(R.id.btn_mine).performClick();
        waitFor(() -> main.findViewById(R.id.set_layout) != null);
        main.findViewById(R.id.set_layout).performClick();
        Activity settings = open(shadowOf(main).getNextStartedActivity());
        assertEquals(SettingActivity.class, settings.getClass());
        settings.findViewById(R.id.setting_logout_text).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(UserInfoUtil.getInstance().hasLogin());
        assertTrue(settings.isFinishing() && main.isFinishing());
    }
}
