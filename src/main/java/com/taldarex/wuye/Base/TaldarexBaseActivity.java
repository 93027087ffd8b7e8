package com.taldarex.wuye.Base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.taldarex.base.dialog.LoadingCustomDialog;
import com.taldarex.base.util.StatusBarCompat;

/**
 * Base of the older screens that build their own views in onCreate: portrait, translucent status
 * bar, and a loading dialog shown by showAtDialog and closed by dismissAtDialog.
 */
public abstract class TaldarexBaseActivity extends FragmentActivity {
    private LoadingCustomDialog atDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        StatusBarCompat.setTranslucentStatus(this, false);
        atDialog = new LoadingCustomDialog(this, com.taldarex.wuye.R.style.taldarex_loading_dialog);
    }

    public void showAtDialog() {
        if (atDialog != null && !atDialog.isShowing() && !isFinishing() && !isDestroyed()) {
            atDialog.show();
        }
    }

    public void dismissAtDialog() {
        if (atDialog != null && atDialog.isShowing()) {
            atDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissAtDialog();
        super.onDestroy();
    }
}
