/*
 * Map marker view with four display modes sharing one inflated layout: person location, work
 * order, and two inspection-style points. Each show method toggles which sub-layouts are visible,
 * fills their text from the given bean, and stores a matching height in pixels. getLayoutHeight
 * returns the height set by the last show call. Call setBranch before a show method, because the
 * branch text is copied into the view only there.
 */
package com.taldarex.wuye.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.person_location.bean.InspectionInfoBean;
import com.taldarex.wuye.V2.person_location.bean.StaffCoordinate;
import com.taldarex.wuye.V2.person_location.bean.WorkBillInfoBean;
import com.taldarex.wuye.V2.system.TimeUtils;

public class PointView extends LinearLayout {
    private LinearLayout mPersionPoint;
    private LinearLayout mPersionPointTime;
    private LinearLayout mWorkPoint;
    private TextView mPPTime;
    private TextView mPPBranch;
    private TextView mWpAddress;
    private TextView mWpBeginTime;
    private TextView mWpEndTime;
    private TextView mWPCode;
    private TextView mTypeNmae;
    /**
     * Pixel height of the current mode; it stays 0 until a show method runs.
     */
    private int mHeight;
    private String mBranch = I18Utils.INSTANCE.getString(this,R.string.app_aenr);

    public PointView(Context context) {
        super(context);
        initView(context);
    }

    public PointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void setBranch(String branch) {
        mBranch = branch;
    }

    private void initView(Context context) {
        // Inflated with attachToRoot set to true, so the returned view is this layout and the
        // child lookups search inside it.
        View pointLayout = LayoutInflater.from(context).inflate(R.layout.point_layout, this, true);
        mPersionPoint = pointLayout.findViewById(R.id.peron_line_point);
        mPersionPointTime = pointLayout.findViewById(R.id.ll_point_time);
        mWorkPoint = pointLayout.findViewById(R.id.work_point);
        mPPTime = pointLayout.findViewById(R.id.tv_point_time);
        mPPBranch = pointLayout.findViewById(R.id.tv_point_branch);
        mWpAddress = pointLayout.findViewById(R.id.woke_point_address);
        mWpBeginTime = pointLayout.findViewById(R.id.work_point_begin_time);
        mWpEndTime = pointLayout.findViewById(R.id.work_point_end_time);
        mWPCode = pointLayout.findViewById(R.id.work_point_code);
        mTypeNmae = pointLayout.findViewById(R.id.point_type_name);
    }


    /**
     * Person mode hides the work block and shows the name and time rows. A null bean leaves the
     * previous time text in place.
     */
    public void showPersonPoint(StaffCoordinate mStaffCoordinate) {
        mWorkPoint.setVisibility(GONE);
        mPersionPoint.setVisibility(VISIBLE);
        mPersionPointTime.setVisibility(VISIBLE);
        mTypeNmae.setText(I18Utils.INSTANCE.getString(null,R.string.app_aapi));
        if (mStaffCoordinate != null) {
            mPPTime.setText(TimeUtils.getTimeByHM(mStaffCoordinate.getLocationDt()));
        }
        mPPBranch.setText(mBranch);
        mHeight = Utils.dip2px(75);
    }

    /**
     * Work-order mode shows the address, begin time, end time and code, and a null bean leaves the
     * old texts. mPersionPointTime is not touched here and keeps its last visibility.
     */
    public void showWorkPoint(WorkBillInfoBean mWorkBillInfoBean) {
        mWorkPoint.setVisibility(VISIBLE);
        mPersionPoint.setVisibility(GONE);
        if (mWorkBillInfoBean != null) {
            mWpAddress.setText(mWorkBillInfoBean.getHouseName());
            mWpBeginTime.setText(TimeUtils.getTimeByHM(mWorkBillInfoBean.getBeginTime()));
            mWpEndTime.setText(TimeUtils.getTimeByHM(mWorkBillInfoBean.getEndTime()));
            mWPCode.setText(mWorkBillInfoBean.getCode());
        }
        mHeight = Utils.dip2px(145);
    }

    /**
     * A variant of person mode without the time row, so it needs no bean and gets a lower height.
     */
    public void showWorkIpPoint() {
        mWorkPoint.setVisibility(GONE);
        mPersionPoint.setVisibility(VISIBLE);
        mPersionPointTime.setVisibility(GONE);
        mTypeNmae.setText(I18Utils.INSTANCE.getString(null,R.string.app_aapj));
        mPPBranch.setText(mBranch);
        mHeight = Utils.dip2px(60);
    }

    /**
     * Uses the same rows as person mode, but takes the time from the inspection finish date.
     */
    public void showWorkAcPoint(InspectionInfoBean mInspectionInfoBean) {
        mWorkPoint.setVisibility(GONE);
        mPersionPoint.setVisibility(VISIBLE);
        mPersionPointTime.setVisibility(VISIBLE);
        mTypeNmae.setText(I18Utils.INSTANCE.getString(null,R.string.app_aapk));
        if (mInspectionInfoBean != null) {
            mPPTime.setText(TimeUtils.getTimeByHM(mInspectionInfoBean.getFinishDate()));
        }
        mPPBranch.setText(mBranch);
        mHeight = Utils.dip2px(75);
    }

    /**
     * Returns pixels, converted from dp by Utils.dip2px in each show method.
     */
    public int getLayoutHeight() {
        return mHeight;
    }


}
