/*
 * Wraps a separate loading dialog. This instance is a holder that builds, shows and tears down an
 * inner LoadingDialog with the taldarex_loading_dialog theme, a spinning image and a tip text.
 * setVisible or setMessage creates the inner dialog lazily, and setVisible shows it. setGone
 * dismisses and drops it, so the next setVisible builds a fresh one with the given text.
 */
package com.taldarex.wuye.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;

public class LoadingDialog extends Dialog {
    private LoadingDialog mLoadingDialog;
    private TextView mTipTextView;

    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Inflates the view with this instance's context but puts it into a new themed LoadingDialog,
     * which it returns. The animation is started on the image before the dialog is shown, and the
     * returned dialog cannot be canceled by the user.
     */
    public LoadingDialog createLoadingDialog(String msg) {

        Log.d("DLG","createLoadingDialog: doalog");

        LayoutInflater mInflater = LayoutInflater.from(getContext());
        View mLoadingView = mInflater.inflate(R.layout.taldarex_loading_dialog, null);// 得到加载view
        LinearLayout mLayout = mLoadingView.findViewById(R.id.dialog_view);//加载布局
        ImageView mImageView = mLoadingView.findViewById(R.id.img);// 加载图片
        mTipTextView = mLoadingView.findViewById(R.id.tipTextView);// 提示文字
        mTipTextView.setText(msg);

        //加载动画
        Animation mAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.taldarex_loading_animation);
        mImageView.startAnimation(mAnimation);

        mLoadingDialog = new LoadingDialog(getContext(), R.style.taldarex_loading_dialog);
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.setContentView(mLayout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return mLoadingDialog;
    }

    /**
     * Only builds the inner dialog when none exists. If one is already there, its text is left
     * unchanged, and nothing is shown either way.
     */
    public void setMessage(String msg){
        if (mLoadingDialog == null){
            mLoadingDialog = new LoadingDialog(getContext()).createLoadingDialog(msg);
            return;
        }
    }

    public void setVisible() {
        if (mLoadingDialog == null){
            mLoadingDialog = new LoadingDialog(getContext()).createLoadingDialog(I18Utils.INSTANCE.getString(getContext(),R.string.app_acfu));
        }
        mLoadingDialog.show();
    }

    public boolean isShow(){
        return mLoadingDialog != null && mLoadingDialog.isShowing();
    }

    /**
     * The message is used only when a new inner dialog is built; an existing one keeps its earlier
     * text.
     */
    public void setVisible(String msg) {
        if (mLoadingDialog == null)
            mLoadingDialog = new LoadingDialog(getContext()).createLoadingDialog(msg);
        mLoadingDialog.show();
    }

    public void setGone() {
        if (mLoadingDialog != null){
            mLoadingDialog.dismiss();
            // Clearing the reference makes isShow return false and forces the next setVisible to
            // rebuild.
            mLoadingDialog = null;
        }

    }
}
