// Stands in for Android-PickerView 4.x (com.bigkoo.pickerview, not served by the registry).
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

/**
 * The picker's frame: a bottom panel (a cancel/confirm bar over a row of wheels, or the caller's
 * custom layout) shown over the decor view, or in a dialog.
 */
public abstract class BasePickerView {
    protected final Context context;
    protected final PickerOptions mPickerOptions;
    protected LinearLayout contentContainer;
    protected LinearLayout wheelRow;
    protected View customView;
    protected View clickView;
    private FrameLayout rootView;
    private Dialog mDialog;

    protected BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
        this.context = options.context;
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setClickable(true);
        if (options.layoutRes != 0) {
            customView = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
            contentContainer.addView(customView);
            if (options.customListener != null) options.customListener.customLayout(customView);
        } else {
            contentContainer.addView(topBar());
            wheelRow = new LinearLayout(context);
            wheelRow.setOrientation(LinearLayout.HORIZONTAL);
            contentContainer.addView(wheelRow);
        }
        if (options.isDialog) {
            mDialog = new Dialog(context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setCancelable(options.cancelable);
            mDialog.setContentView(contentContainer);
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
        } else {
            if (options.decorView == null) options.decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
            rootView = new FrameLayout(context);
            rootView.setBackgroundColor(options.outSideColor);
            rootView.setOnClickListener(v -> {
                if (mPickerOptions.cancelable) dismiss();
            });
            rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            setKeyBackCancelable(true);
        }
    }

    private View topBar() {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView cancel = new TextView(context);
        cancel.setText(android.R.string.cancel);
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(mPickerOptions.textColorTitle);
        TextView submit = new TextView(context);
        submit.setText(android.R.string.ok);
        submit.setPadding(pad, pad, pad, pad);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        bar.addView(submit);
        return bar;
    }

    /** A wheel styled from the options; in the wheel row, or the custom layout's view with that id name. */
    protected WheelView wheel(String idName) {
        WheelView wheel = null;
        if (customView != null) {
            int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
            if (id != 0) wheel = customView.findViewById(id);
        }
        if (wheel == null) {
            wheel = new WheelView(context);
            if (wheelRow != null) wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        wheel.setTextSize(mPickerOptions.textSizeContent);
        wheel.setTextColorCenter(mPickerOptions.textColorCenter);
        wheel.setDividerColor(mPickerOptions.dividerColor);
        wheel.isCenterLabel(mPickerOptions.isCenterLabel);
        return wheel;
    }

    /** Hands the chosen values to the select listener. */
    public abstract void returnData();

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        } else if (!isShowing()) {
            mPickerOptions.decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            rootView.requestFocus();
        }
    }

    /** v is handed back to the select listener. */
    public void show(View v) {
        clickView = v;
        show();
    }

    /**
     * withAnim is ignored: show and dismiss add and remove the panel at once, with none of the
     * library's slide animations.
     */
    public void show(View v, boolean withAnim) {
        show(v);
    }

    public boolean isShowing() {
        return mDialog != null ? mDialog.isShowing() : rootView.getParent() != null;
    }

    public void dismiss() {
        if (mDialog != null) mDialog.dismiss();
        else if (rootView.getParent() != null) mPickerOptions.decorView.removeView(rootView);
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public BasePickerView setKeyBackCancelable(boolean isCancelable) {
        if (rootView == null) return this;
        rootView.setFocusable(isCancelable);
        rootView.setFocusableInTouchMode(isCancelable);
        rootView.setOnKeyListener(!isCancelable ? null : (v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_DOWN || !isShowing()) return false;
            dismiss();
            return true;
        });
        return this;
    }
}
