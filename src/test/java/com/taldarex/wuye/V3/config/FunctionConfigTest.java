package com.taldarex.wuye.V3.config;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.taldarex.login.bean.ModulesBean;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.main.CoreTestSupport;
import com.taldarex.wuye.V2.main.activity.NewMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Function config: the main screen has its Learn tab only for a user whose function block grants learning (function_001). */
@RunWith(RobolectricTestRunner.class)
public class FunctionConfigTest {
    @Before
    public void signIn() throws Exception {
        CoreTestSupport.signIn();
    }

    @Test
    public void learnTabFollowsTheLearningGrant() throws Exception {
        // The seeded login grants learning, so the Learn tab starts visible.
        NewMainActivity granted = CoreTestSupport.startFromLauncher();
        assertEquals(View.VISIBLE, granted.findViewById(R.id.btn_learn).getVisibility());

        // the signed-in user's modules as a login without a function block has them (put back after, for later tests)
        List<ModulesBean> modules = UserInfoUtil.getInstance().getLoginInfoBean().getModules(), all = new ArrayList<>(modules);
        // modules is edited in place so the next launch reads it without the function block; all
        // keeps the entries to put back.
        modules.removeIf(module -> "功能块".equals(module.getName()));
        // The finally puts the modules back even when the assertion fails, as the signed-in user
        // carries over to later tests.
        try {
            NewMainActivity notGranted = CoreTestSupport.startFromLauncher();
            assertEquals(View.GONE, notGranted.findViewById(R.id.btn_learn).getVisibility());
        } finally {
            modules.clear();
            modules.addAll(all);
        }
    }
}
