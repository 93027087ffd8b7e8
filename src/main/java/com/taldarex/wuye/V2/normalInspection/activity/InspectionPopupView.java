/*
 * Wraps an inspection options layout in a full-width PopupWindow shown below an anchor view,
 * dimming the host window while it is open. showView picks one of two layouts (scan or
 * in-progress) and stores the callback. Each tap on one of the four hint views passes that view's
 * id to the callback, and a tap with no callback stored throws NullPointerException, so showView
 * must run before the user can tap. The context must be an Activity, because dimming casts it to
 * one. The inflated layout belongs to the popup, not to this LinearLayout.
 */
package com.taldarex.wuye.V2.normalInspection.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.DisplayUtil;
import com.taldarex.wuye.V2.normalInspection.view.OnPointPopupViewCheck;

/**
 * 巡检弹出选项布局
 */
public class InspectionPopupView extends LinearLayout {

    /**
     * Kept for dp conversion and window dimming; setBackgroundAlpha casts it to Activity.
     */
    private Context mContext;
    private PopupWindow popupWindow;
    private LinearLayout mDoingView;
    private OnPointPopupViewCheck mViewCheck;

    private LinearLayout mContent;
    private TextView mTvOne;
    private TextView mTvFour;
    private View mTvThreeHint;
    private View mTvOneHint;
    private View mTvFourHint;
    private View mTvTwoHint;

    /**
     * Both constructors build the popup at once, so popupWindow is set from construction on.
     */
    public InspectionPopupView(Context context) {
        super(context);
        initView(context);
    }

    public InspectionPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // Passing this with attachToRoot false only supplies layout params for the root view;
        // nothing is added to this LinearLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.normal_inspection_popup_layout, this, false);
        bindView(view);

        // The popup wraps the inflated layout, which is left unattached so that it has no parent.
        popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The background drawable, together with outside-touchable and focusable, lets touches
        // outside the popup and the back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // The window is made fully opaque again however the popup closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f, mContext);
            }
        });
    }

    /**
     * The mode is switched before the callback is stored; both must happen before any option is
     * tapped.
     */
    public void showView(OnPointPopupViewCheck viewCheck, boolean isScan) {

        if (isScan) {
            showScanView();
        } else {
            showDoInspectionView();
        }


        this.mViewCheck = viewCheck;
    }

    /**
     * In-progress mode hides the doing group, shows both hint texts and gives the content 75dp.
     */
    private void showDoInspectionView() {
        mDoingView.setVisibility(GONE);
        mTvOne.setVisibility(VISIBLE);
        mTvFour.setVisibility(VISIBLE);
        setParams(75);
    }

    /**
     * Scan mode shows the doing group, hides tv_one and gives the content 110dp.
     */
    private void showScanView() {
        mDoingView.setVisibility(VISIBLE);

        mTvOne.setVisibility(GONE);
        mTvFour.setVisibility(VISIBLE);

        setParams(110);
    }

    /**
     * dp is turned into pixels through DisplayUtil, for example 75 becomes 75 times the screen
     * density. The cast assumes the content view sits in a LinearLayout.
     */
    private void setParams(int dp) {
        LinearLayout.LayoutParams params = (LayoutParams) mContent.getLayoutParams();
        params.height = DisplayUtil.dip2px(mContext, dp);
        mContent.setLayoutParams(params);
    }

    public void dismissDropDown() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void showDropDown(View view) {
        if (popupWindow != null) {
            // The host window is dimmed to 60% opacity before the popup appears directly under the
            // anchor, with zero offset.
            setBackgroundAlpha(0.6f, mContext);
            popupWindow.showAsDropDown(view, 0, 0);
        }
    }

    /**
     * The first text goes to tv_one and the second to tv_four; in scan mode tv_one is hidden, so
     * its text is not shown.
     */
    public void setHintText(String doingHint, String realHint) {
        mTvOne.setText(doingHint);
        mTvFour.setText(realHint);
    }

    /**
     * Forwards only the clicked view's id, and the callback tells the options apart by it.
     */
    private void choiceView(View view) {
        if (mViewCheck != null) {
            mViewCheck.checkViewId(view.getId());
        } else {
            throw new NullPointerException("OnPointPopupViewCheck can not null");
        }
    }

    /**
     * bgAlpha is written into the window's attributes: 1f is fully opaque and 0.6f is dimmed. A
     * non-Activity context fails the cast with ClassCastException.
     */
    public void setBackgroundAlpha(float bgAlpha, Context mContext) {
        Activity activity = (Activity) mContext;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * mTvOne and mTvOneHint, and likewise mTvFour and mTvFourHint, are the same views looked up
     * twice. All four hint views route their clicks through choiceView.
     */
    private void bindView(View rootView) {
        mTvOne = rootView.findViewById(R.id.tv_one_hint);
        mTvFour = rootView.findViewById(R.id.tv_four_hint);
        mDoingView = rootView.findViewById(R.id.ll_normal_inspection_popup_doing);
        mContent = rootView.findViewById(R.id.ll_normal_inspection_popup_content);
        mTvThreeHint = rootView.findViewById(R.id.tv_three_hint);
        mTvOneHint = rootView.findViewById(R.id.tv_one_hint);
        mTvFourHint = rootView.findViewById(R.id.tv_four_hint);
        mTvTwoHint = rootView.findViewById(R.id.tv_two_hint);
        mTvThreeHint.setOnClickListener(v -> choiceView(v));
        mTvOneHint.setOnClickListener(v -> choiceView(v));
        mTvFourHint.setOnClickListener(v -> choiceView(v));
        mTvTwoHint.setOnClickListener(v -> choiceView(v));
    }


}
