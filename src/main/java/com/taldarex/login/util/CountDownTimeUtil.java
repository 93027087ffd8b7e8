/*
 * Turns a TextView into a verification-code countdown: each tick shows the whole seconds left plus
 * a localized suffix and keeps the view disabled, and finish restores the localized prompt and
 * re-enables it.
 */
package com.taldarex.login.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.taldarex.base.util.I18Utils;
import com.taldarex.login.R;

/**
 * 验证码倒计时
 */

public class CountDownTimeUtil extends CountDownTimer {
    private TextView btn;
    private boolean mIsFinish;

    public CountDownTimeUtil(long millisInFuture, long countDownInterval, TextView btn) {
        super(millisInFuture, countDownInterval);
        this.btn = btn;
        mIsFinish = false;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mIsFinish = false;
        // Integer division truncates, so 59,800 ms left shows as 59.
        String time = (millisUntilFinished / 1000) + I18Utils.INSTANCE.getString(this, R.string.time_validate);
        btn.setText(time);
        btn.setEnabled(false);
    }

    @Override
    public void onFinish() {
        String time = I18Utils.INSTANCE.getString(this, R.string.get_code);
        btn.setText(time);
        btn.setEnabled(true);
        mIsFinish = true;
    }

    /**
     * True only after onFinish has run; each tick resets it.
     */
    public boolean isFinish() {
        return mIsFinish;
    }

}
