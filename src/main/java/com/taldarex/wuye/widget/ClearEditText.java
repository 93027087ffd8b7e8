/*
 * Adds a clear icon to an edit field. The right compound drawable, or a default image, is shown
 * only while there is text, and a touch released over its horizontal span empties the field. Focus
 * changes and text changes both recompute the icon's visibility, and an optional listener is told
 * whenever the text becomes empty. A static helper builds a one-second horizontal shake animation.
 */
package com.taldarex.wuye.widget;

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

import com.taldarex.wuye.R;

/**
 * 带删除按钮的EditText
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {


	// 删除按钮的引用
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

	public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		//获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
		mClearDrawable = getCompoundDrawables()[2];
		if (mClearDrawable == null) {
			mClearDrawable = getResources().getDrawable(R.mipmap.edit_delete);
		}
		// Bounds must be set because setCompoundDrawables, unlike the WithIntrinsicBounds variant,
		// draws with the drawable's existing bounds.
		mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
		// 默认设置隐藏图标
		setClearIconVisible(false);
		// 设置焦点改变的监听
		setOnFocusChangeListener(this);
		// 设置输入框里面内容发生改变的监听
		addTextChangedListener(this);
	}

	/**
	 * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件
	 * 当我们按下的位置 在  EditText的宽度 - 图标到控件右边的间距 - 图标的宽度 和
	 * EditText的宽度 - 图标到控件右边的间距之间我们就算点击了图标，竖直方向就没有考虑
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The right slot is non-null only while the icon is shown, so taps count only when it is
		// visible; the event still goes to super so normal cursor handling continues.
		if (getCompoundDrawables()[2] != null) {
			// Example: width 400, right padding 20 and icon width 40 give a hit range of x between
			// 340 and 380; y is not checked.
			boolean isInnerWidth = (event.getX() > (getWidth() - getPaddingRight() - mClearDrawable.getIntrinsicWidth())) && (event.getX() < (getWidth() - getPaddingRight()));
			if (isInnerWidth&&event.getAction() == MotionEvent.ACTION_UP) {
				// Clearing the text also fires onTextChanged with an empty string, which notifies
				// the listener there as well.
				setText("");
				if(onClearTextListener != null){
					this.onClearTextListener.onClearText();
				}
			}
		}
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

	/**
	 * @param visible 强制性设置图标是
	 * 是否显示
	 */
	protected void setClearIconVisible(boolean visible) {
		// Keeps the left, top and bottom drawables and swaps only the right slot.
		Drawable right = visible ? mClearDrawable : null;
		setCompoundDrawables(getCompoundDrawables()[0],
				getCompoundDrawables()[1],
				right,
				getCompoundDrawables()[3]);
	}

	/**
	 * 当输入框里面内容发生变化的时候回调的方法
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		boolean hasText = s.length() > 0;
		setClearIconVisible(hasText);
		// Fires on every change that leaves the field empty, including deleting the last character
		// by typing.
		if(this.onClearTextListener != null&&!hasText){
			this.onClearTextListener.onClearText();
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	public interface OnClearTextListener{
		/**
		 * 当点击删除图标后，输入文本被清空时的监听回调
		 */
		void onClearText();
	}

	/**
	 * 设置晃动动画
	 */
	public void setShakeAnimation(){
		this.setAnimation(shakeAnimation(5));
	}


	/**
	 * 晃动动画
	 * @param counts 1秒钟晃动多少下
	 */
	public static Animation shakeAnimation(int counts){
		// Oscillates between -10 and +10 pixels horizontally; CycleInterpolator repeats the motion
		// counts times over 1000 ms, so 5 gives five shakes in one second.
		Animation translateAnimation = new TranslateAnimation(0,10,0,0);
		translateAnimation.setInterpolator(new CycleInterpolator(counts));
		translateAnimation.setDuration(1000);
		return translateAnimation;
	}

}
