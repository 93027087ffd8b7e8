/*
 * Edit text with a clear icon in the right compound drawable slot, shown only while the text is
 * non-empty. Visibility is recomputed on every text change and on focus change. A touch released
 * over the icon area empties the text and notifies OnClearTextListener. onTextChanged also calls
 * that listener whenever the text becomes empty, so the listener hears about keyboard deletions
 * too, not only icon taps. A static helper builds a horizontal shake animation.
 */
package com.taldarex.select.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;

import com.taldarex.select.R;

public class ClearEditText extends AppCompatEditText implements  View.OnFocusChangeListener , TextWatcher {

    /**
     * 清除按钮图标
     */
    private Drawable mClearDrawable;

    private OnClearTextListener onClearTextListener;

    public void setOnClearTextListener(OnClearTextListener onClearTextListener) {
        this.onClearTextListener = onClearTextListener;
    }

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // Index 2 is the right drawable, so an icon set in XML is reused; only when none is set
        // does the edit_delete resource fill in.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(
                    R.drawable.edit_delete);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so without these bounds the
        // icon would have zero size.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(),
                mClearDrawable.getIntrinsicHeight());

        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The right drawable is non-null only while the icon is shown, so taps are ignored when
        // the text is empty.
        if (getCompoundDrawables()[2] != null) {

            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Hit test on x only: with width 400, right padding 16 and a 48 px icon, a release
                // at 336 < x < 384 clears the text.
                boolean isInnerWidth = (event.getX() > (getWidth() - getPaddingRight() - mClearDrawable.getIntrinsicWidth())) &&
                        (event.getX() < ((getWidth() - getPaddingRight())));

                if (isInnerWidth) {
                    setText("");
                    if (onClearTextListener != null) {
                        onClearTextListener.onClearText();
                    }
                }

            }
        }
        // The event always continues to the normal EditText handling, so cursor placement and
        // focus still happen.
        return super.onTouchEvent(event);

    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(!TextUtils.isEmpty(getText()));
        }
    }


    protected void setClearIconVisible(boolean visible) {
        // Left, top and bottom drawables are passed back unchanged; only the right slot toggles.
        Drawable rightDrawable = visible ? mClearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], rightDrawable, getCompoundDrawables()[3]);
    }



    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean visible = s.length() > 0;
        setClearIconVisible(visible);
        if (onClearTextListener != null && !visible) {
            onClearTextListener.onClearText();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {


    }


    /**
     * 設置晃動動畫
     */
    public void setShakeAnimation() {
        setAnimation(shakeAnimation(5));
    }


    /**
     * 晃動動畫
     * @param counts 1秒鐘晃動多少下
     */
    public static Animation shakeAnimation(int counts){
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        // CycleInterpolator repeats a sine cycle counts times over the 1000 ms, so the view swings
        // between 10 px either side of its place; setShakeAnimation uses 5.
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    public interface OnClearTextListener {
        void onClearText();
    }
}
