/*
 * Shows a loading dialog that the back button cannot cancel, with a tip text and an animated
 * image. The views and the animation are built in initView, which onCreate calls, so they exist
 * only once the dialog has been created. show sets the tip text and starts the animation. The
 * dialog registers itself as its own dismiss listener, so dismissing it cancels the animation.
 */
package com.taldarex.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldarex.base.R;
import com.taldarex.base.util.I18Utils;

public class LoadingCustomDialog extends Dialog implements DialogInterface.OnDismissListener {

    /**
     * Default tip, shown until setTipText replaces it.
     */
    private String mTipText = I18Utils.INSTANCE.getString(this, R.string.library_common_aaab);

    private TextView mTipTextView;

    private ImageView spaceshipImage;

    private Animation hyperspaceJumpAnimation;

    public LoadingCustomDialog(Context context) {
            super(context, R.style.taldarex_loading_dialog);
    }

    public LoadingCustomDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void initView(){

        hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.taldarex_loading_animation);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.taldarex_loading_dialog, null);

        LinearLayout layout = view.findViewById(R.id.dialog_view);

        spaceshipImage = view.findViewById(R.id.img);
        mTipTextView = view.findViewById(R.id.tipTextView);

        //使界面不可按返回键取消:Make the interface cannot press the back button to cancel

        this.setCancelable(false);

        // Only the dialog_view LinearLayout found inside the inflated view becomes the content, at
        // full width and with its own height.
        setContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        //监听构建loadingdialog 是否消失:Listen to build loadingdialog dismissal

        this.setOnDismissListener(this);
    }


    /**
     * 设置提示内容
     */
    public void setTipText(String message) {
        // Only stored here; it reaches the screen on the next show, not on a dialog that is
        // already showing.
        mTipText = message;
    }

    @Override
    public void show() {
        // On the first show, super.show runs onCreate, which sets mTipTextView and the animation,
        // so the text and animation calls must come after it.
        super.show();
        mTipTextView.setText(mTipText);
        //开启进度框动画:Start the progress box animation
        startLoadingAnimation();
    }


    /**
     * 启动加载动画:The startup load animation
     */
    public void startLoadingAnimation(){

        //赋予动画给一个ImageView:The given animation to a ImageView

        spaceshipImage.startAnimation(hyperspaceJumpAnimation);
    }

    /**
     * 取消加载动画:Cancel the loading animation
     */
    public void cancelLoadingAnimation(){

        //停止动画:Stop the animation

        hyperspaceJumpAnimation.cancel();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Stops the animation whenever the dialog is dismissed.
        cancelLoadingAnimation();
    }
}
