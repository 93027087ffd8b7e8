/*
 * Binds scoring rows, and only "上级评分" rows get input fields, whose mode comes from showType. The
 * adapter itself listens for touch and focus on the editable fields. Each field's tag holds its
 * row position, which is copied into selectedEditTextPosition. A single shared MyTextWatcher is
 * attached when a field gains focus and removed when it loses focus, so only the focused field
 * writes back. afterTextChanged then stores the text as the self or leader grade of mData at that
 * position and notifies the optional GradeListener.
 */
package com.taldarex.wuye.V2.performance.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.CashierInputFilter;
import com.taldarex.wuye.V2.performance.bean.IndexStandardBean;
import com.taldarex.wuye.V2.performance.bean.KpiStandarBean;
import com.taldarex.wuye.V2.performance.listener.GradeListener;

import java.util.List;

/**
 * Grade list whose editable fields depend on showType. Typed grades are written back into mData at
 * the row of the last touched or focused field.
 */
public class AssessmentAdapter02 extends BaseQuickAdapter<IndexStandardBean, BaseViewHolder> implements View.OnTouchListener, View.OnFocusChangeListener {
    /**
     * Read in convert and afterTextChanged, so setShowDetail has to be called before rows are
     * bound for a new mode to show.
     */
    private int showType = 0; //0:自评只读  1：可填写自评  2：自评只读、可填写上级评分
    /**
     * A single filter array is built here and set on every editable field.
     */
    private InputFilter[] filters;
    /**
     * Pixel value of dp_10, applied as left padding only to editable fields; read-only fields are
     * reset to 0.
     */
    private int paddingLeft;
    /**
     * Row index of the field being edited; set by onTouch and onFocusChange and read by the
     * watcher.
     */
    private int selectedEditTextPosition;

    public AssessmentAdapter02(int layoutResId, Context mContext) {
        super(layoutResId);
        CashierInputFilter cashierInputFilter = new CashierInputFilter();
        cashierInputFilter.setPointer_length(1);
        cashierInputFilter.setMaxValue(100);
        filters = new InputFilter[]{cashierInputFilter};
        paddingLeft = mContext.getResources().getDimensionPixelSize(R.dimen.dp_10);

        // Created once and shared by all fields; onFocusChange moves it to whichever field has
        // focus.
        myTextWatcher = new MyTextWatcher();
    }

    public void setShowDetail(int showDetail) {
        this.showType = showDetail;
    }


    private GradeListener gradeListener;

    public void setGradeListener(GradeListener gradeListener) {
        this.gradeListener = gradeListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, IndexStandardBean item) {
        View lineView = holder.getView(R.id.view_line);
        // Only the last row hides its divider; other rows show it again because views are
        // recycled.
        if (holder.getAdapterPosition() == mData.size() - 1) {
            lineView.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
        }

        holder.setText(R.id.index_standar_tv, item.getConcent());
        holder.setText(R.id.deductStandard_tv, item.getDeductStandard());

        String standardWay = item.getStandardWay();
        LinearLayout type_layout = holder.getView(R.id.type_layout);
        LinearLayout me_deduction_layout = holder.getView(R.id.me_deduction_layout);
        LinearLayout lead_deduction_layout = holder.getView(R.id.lead_deduction_layout);
        LinearLayout system_deduction_layout = holder.getView(R.id.system_deduction_layout);
        // Only these rows carry grade inputs; all other ways show the system grade instead.
        if (standardWay.equals("上级评分")) {
            system_deduction_layout.setVisibility(View.GONE);
            type_layout.setVisibility(View.GONE);
            me_deduction_layout.setVisibility(View.VISIBLE);
            EditText me_deduction_tv = holder.getView(R.id.me_deduction_tv);
            EditText lead_deduction_tv = holder.getView(R.id.lead_deduction_tv);
            switch (showType) {
                case 0:
                    //自评只读
                    me_deduction_tv.setHint("");
                    // Read-only mode disables the field and strips its background and padding,
                    // undoing the styling a recycled editable field may still carry.
                    me_deduction_tv.setEnabled(false);
                    me_deduction_tv.setBackground(null);
                    me_deduction_tv.setPadding(0, 0, 0, 0);
                    me_deduction_tv.setText(item.getSelfGrade());
                    lead_deduction_layout.setVisibility(View.GONE);
                    break;
                case 1:
                    //可填写自评
                    me_deduction_tv.setHint(I18Utils.INSTANCE.getString(mContext, R.string.app_aaan));
                    me_deduction_tv.setEnabled(true);
                    me_deduction_tv.setBackgroundResource(R.drawable.shape_gray_radius_4);
                    me_deduction_tv.setPadding(paddingLeft, 0, 0, 0);
                    me_deduction_tv.setFilters(filters);
                    // The text is set while the watcher is normally detached, so binding does not
                    // count as input.
                    me_deduction_tv.setText(item.getSelfGrade());
                    // The tag carries the adapter position that onTouch and onFocusChange read;
                    // rebinding a recycled view refreshes it.
                    me_deduction_tv.setTag(holder.getAdapterPosition());
                    me_deduction_tv.setOnTouchListener(this);
                    me_deduction_tv.setOnFocusChangeListener(this);

                    lead_deduction_layout.setVisibility(View.GONE);
                    break;
                case 2:
                    //自评只读、可填写上级评分
                    me_deduction_tv.setHint("");
                    me_deduction_tv.setEnabled(false);
                    me_deduction_tv.setBackground(null);
                    me_deduction_tv.setPadding(0, 0, 0, 0);
                    // In this mode the self grade is only shown; the leader field below is the one
                    // that can be typed in.
                    me_deduction_tv.setText(item.getSelfGrade());

                    lead_deduction_tv.setBackgroundResource(R.drawable.shape_gray_radius_4);
                    lead_deduction_tv.setPadding(paddingLeft, 0, 0, 0);
                    lead_deduction_tv.setFilters(filters);
                    lead_deduction_tv.setText(item.getLeadGrade());
                    // Same tag scheme as the self-grade field, so the watcher knows which row to
                    // update.
                    lead_deduction_tv.setTag(holder.getAdapterPosition());
                    lead_deduction_tv.setOnTouchListener(this);
                    lead_deduction_tv.setOnFocusChangeListener(this);

                    lead_deduction_layout.setVisibility(View.VISIBLE);
                    break;
            }
        } else if (standardWay.equals("品质")) {
            type_layout.setVisibility(View.VISIBLE);
            system_deduction_layout.setVisibility(View.VISIBLE);
            me_deduction_layout.setVisibility(View.GONE);
            lead_deduction_layout.setVisibility(View.GONE);
            holder.setText(com.czt.saas.R.id.type_name_tv, I18Utils.INSTANCE.getString(this, R.string.app_adrj) + ":");
            holder.setText(R.id.type_content_tv, item.getQualityName());
            holder.setText(R.id.system_deduction_tv, String.valueOf(item.getSystemGrade()));
        } else if (standardWay.equals("kpi")) {
            type_layout.setVisibility(View.VISIBLE);
            system_deduction_layout.setVisibility(View.VISIBLE);
            me_deduction_layout.setVisibility(View.GONE);
            lead_deduction_layout.setVisibility(View.GONE);
            holder.setText(com.czt.saas.R.id.type_name_tv, I18Utils.INSTANCE.getString(this, R.string.app_abhp) + ":");
            holder.setText(R.id.type_content_tv, item.getKpiName());
            // As in AssessmentAdapter01, each KPI band adds progress, "%", a label, score, a label
            // and two tabs; the result replaces the deduction text set earlier.
            List<KpiStandarBean> kpiStandar = item.getKpiStandar();
            StringBuffer stringBuffer = new StringBuffer();
            for (KpiStandarBean kpiStandarBean : kpiStandar) {
                stringBuffer.append(kpiStandarBean.getProgress()).append("%" + I18Utils.INSTANCE.getString(this, R.string.app_adrg))
                        .append(kpiStandarBean.getScore()).append(I18Utils.INSTANCE.getString(this, R.string.app_aclaa) + "\t\t");
            }
            holder.setText(R.id.deductStandard_tv, stringBuffer.toString());
            holder.setText(R.id.system_deduction_tv, String.valueOf(item.getSystemGrade()));
        } else {
            type_layout.setVisibility(View.GONE);
            me_deduction_layout.setVisibility(View.GONE);
            lead_deduction_layout.setVisibility(View.GONE);
            system_deduction_layout.setVisibility(View.VISIBLE);
            holder.setText(R.id.system_deduction_tv, String.valueOf(item.getSystemGrade()));
        }
    }


    private MyTextWatcher myTextWatcher;

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        Log.d(TAG, "onFocusChange: " + v + ":" + hasFocus);
        EditText editText = (EditText) v;
        // The watcher is attached only while the field has focus, so text set during binding or in
        // other rows is not written back.
        if (hasFocus) {
            // Casting the tag to int needs the position tag set in convert; only fields given a
            // tag get this listener.
            selectedEditTextPosition = (int) editText.getTag();
            editText.addTextChangedListener(myTextWatcher);
        } else {
            editText.removeTextChangedListener(myTextWatcher);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A finger lift records the row; focus gained in another way records it in
            // onFocusChange.
            selectedEditTextPosition = (int) ((EditText) v).getTag();
            Log.d(TAG, "onTouch: " + selectedEditTextPosition);
        }


        // Returning false lets the EditText still handle the touch itself, such as taking focus
        // and placing the cursor.
        return false;
    }

    private class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String string = s.toString();
            // Updates the row recorded when the field was last touched or focused.
            IndexStandardBean indexStandardBean = mData.get(selectedEditTextPosition);
            // Stays true unless mode 2 stores a leader grade; in mode 0 no field has this watcher.
            boolean isSelfGrade = true;
            switch (showType) {
                case 1:
                    indexStandardBean.setSelfGrade(string);
                    break;
                case 2:
                    indexStandardBean.setLeadGrade(string);
                    isSelfGrade = false;
                    break;
            }

            // The listener is optional; it only learns which kind of grade changed, not the value.
            if (gradeListener != null) {
                gradeListener.inputGrade(isSelfGrade);
            }
        }
    }
}
