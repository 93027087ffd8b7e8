/*
 * Routes the user once at launch. It finishes straight after starting the next screen, so pressing
 * back from that screen does not return to the splash.
 */
package com.taldarex.wuye.V2.splash.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.taldarex.login.activity.NewLoginActivity
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.databinding.ActivitySplashBinding
import com.therouter.TheRouter

/**
 * Launcher: opens the main screen when a login is stored, else the login screen.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySplashBinding.inflate(layoutInflater).root)
        if (UserInfoUtil.getInstance().hasLogin()) {
            // The main screen is opened by route path through TheRouter, with isLogin set to
            // false, while the login screen is started directly by class.
            TheRouter.build("app/saas/main/newMain")
                .withBoolean("isLogin", false)
                .navigation(this)
        } else {
            startActivity(Intent(this, NewLoginActivity::class.java))
        }
        finish()
    }
}
