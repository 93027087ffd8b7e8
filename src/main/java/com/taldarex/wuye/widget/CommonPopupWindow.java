/*
 * Wraps a PopupWindow that drops down beneath a TextView, inflated from a layout resource. It also
 * keeps that TextView's right-hand icon and the host activity's dim level in step with the window.
 * init picks the width, and setPopWindow builds the window once. popupWindowShow shows the window,
 * dims the activity to half alpha and puts in the selected icon. The dismiss listener puts back
 * the normal icon and full alpha, whichever way the window closes. The Context passed in must be
 * an Activity, because setBackgroundAlpha casts it.
 */
package com.taldarex.wuye.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.taldarex.wuye.R;

public class CommonPopupWindow {
    /**
     * The inflated layout, public so callers can look up and wire its child views after
     * construction.
     */
    public View popView;
    /**
     * The anchor TextView given at construction, handed back by returnView.
     */
    private TextView backView;
    /**
     * Window width in pixels; it must be set before setPopWindow, because the PopupWindow
     * constructor takes it.
     */
    private int contendWidth;
    /**
     * Each instance owns its own window; showing or dismissing one instance leaves the others
     * untouched.
     */
    private PopupWindow mPopWindow;

    //全部默认
    public CommonPopupWindow(Context context, TextView textView, int id) {
        init(context, textView, id, false, false);
    }

    //默认宽度为500,否则为屏幕宽度的四分之三
    public CommonPopupWindow(Context context, TextView textView, int id, boolean customWidth) {
        init(context, textView, id, customWidth, false);
    }

    //fullWidth为true时使用屏幕宽度
    public CommonPopupWindow(Context context, TextView textView, int id, boolean customWidth, boolean fullWidth) {
        init(context, textView, id, customWidth, fullWidth);
    }


    private void init(Context context, TextView textView, int id, boolean customWidth, boolean fullWidth) {
        this.backView = textView;
        popView = LayoutInflater.from(context).inflate(id, null);
        if (fullWidth) {
            // fullWidth is checked first, so it wins when both flags are true.
            contendWidth = context.getResources().getDisplayMetrics().widthPixels;
        } else if (customWidth) {
            // Integer math, for example a 1080 px wide screen gives 1080 * 3 / 4 = 810 px.
            contendWidth = context.getResources().getDisplayMetrics().widthPixels * 3 / 4;
        } else {
            // A raw pixel count, so the physical width changes with screen density.
            contendWidth = 500;
        }
        setPopWindow(context, textView);
    }


    /**
     * 创建popupwindow
     */
    private void setPopWindow(Context context, TextView textView) {
        mPopWindow = new PopupWindow(popView, contendWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        // PopupWindow relies on a background drawable to handle outside touches and dismiss on
        // older platform versions.
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        //窗口消失时恢复图标和背景透明度
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, whether from popupWindowDismiss, the back key or an
                // outside touch, so the icon and dim always reset together.
                Drawable drawable = context.getResources().getDrawable(R.mipmap.nav_icon_screen_nor);
                // setCompoundDrawables uses the bounds as given, so without setBounds the icon
                // would have zero size and not show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(null, null, drawable, null);
                setBackgroundAlpha(1f,context);
            }
        });

        //popView即popupWindow的布局，ture设置focusAble.
        popView.setFocusable(true);
        popView.setFocusableInTouchMode(true);

        // Starts the anchor in the unselected icon state before the popup is ever shown.
        Drawable drawable = context.getResources().getDrawable(R.mipmap.nav_icon_screen_nor);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);

        popView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                Log.d("FYD", "onKey: ");
                // Dismissing here triggers the dismiss listener above; both branches return false,
                // so the key event is not consumed.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mPopWindow != null) {
                        mPopWindow.dismiss();
                    }
                    return false;
                }
                return false;
            }
        });

    }

    /**
     * 设置背景透明度  1，正常展示    0：完全透明
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha, Context context) {
        // A non-Activity Context makes this cast throw ClassCastException.
        Activity activity = (Activity)context;
        //内容区域alpha的值为:0.0(完全透明)到1.0(完全不透明)
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Applies to the whole activity window, so 0.5 dims everything behind the popup while it
        // is open.
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    //关闭popupwindow
    public void popupWindowDismiss() {
        if (null != mPopWindow) {
            mPopWindow.dismiss();
        }
    }

    //展示popupwindow
    public void popupWindowShow(Context context, TextView textView) {
        if (null == mPopWindow) {
            return;
        }
        // Focusable so the popup's layout can receive the back key and outside touches close it.
        mPopWindow.setFocusable(true);
        mPopWindow.setOutsideTouchable(true);
        //需要手动刷新
        mPopWindow.showAsDropDown(textView, 0, 0);
        mPopWindow.update();
        setBackgroundAlpha(0.5f,context);
        // Selected icon while open; the dismiss listener swaps back to the normal one.
        Drawable drawable = context.getResources().getDrawable(R.mipmap.nav_icon_screen_sel);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    public TextView returnView() {
        return backView;
    }
}
