package com.taldarex.wuye.V2.learn;

import static com.taldarex.wuye.V2.learn.LearnTestSupport.shows;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.waitFor;

import android.app.Dialog;

import com.taldarex.base.util.GsonUtils;
import com.taldarex.login.bean.TokenBean;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.activity.MineAttentionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A learn call (lite-http through NetWorkCommand) with a token the server no longer knows asks the user to sign in again. */
@RunWith(RobolectricTestRunner.class)
public class LearnLoginExpiredTest {
    @Test
    public void expiredTokenAsksToSignInAgain() throws Exception {
        LearnTestSupport.signIn();
        // This runs after signIn, which would otherwise overwrite these tokens, so every later
        // request carries the rejected token.
        UserInfoUtil.getInstance().resetToken(GsonUtils.getGsson().fromJson("{\"token\":\"expired\",\"refreshToken\":\"expired\"}", TokenBean.class));
        // (the Mine tab's attention entry, hidden by PersonFragment, would start it so)
        Robolectric.buildActivity(MineAttentionActivity.class).setup();
        // The text comes from the app's resources, so the check follows whatever that string says.
        String text = RuntimeEnvironment.getApplication().getString(R.string.app_acgf);
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The latest dialog may be absent or not yet shown, so a match needs it showing and
            // holding the text.
            return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
        });
    }
}
