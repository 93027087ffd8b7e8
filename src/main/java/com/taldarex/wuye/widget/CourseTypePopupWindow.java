/*
 * A popup with three vertical lists showing three levels of CourseTypeBean categories. setMdatas01
 * fills the first column. Tapping an item in any column checks only that item in its column and
 * records its id. It then calls getListType on this window through typeSelection, which fills the
 * next column with the item's children and empties the columns after it. The filter button
 * dismisses the popup and reports the last tapped id to CourseFilterListener. Only the Context
 * constructor runs initView; the other constructors leave the lists and adapters null.
 */
package com.taldarex.wuye.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.Interface.TypeSelection;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.CourseTypeBean;

import java.util.ArrayList;
import java.util.List;

public class CourseTypePopupWindow extends PopupWindow implements TypeSelection, View.OnClickListener {
    /**
     * Set to this in initView; the column adapters report taps through it.
     */
    private TypeSelection typeSelection;
    private List<CourseTypeBean> mdatas01;
    private List<CourseTypeBean> mdatas02;
    private List<CourseTypeBean> mdatas03;
    /**
     * Id of the last tapped item in any column; it is "" until the first tap.
     */
    private String courseTypeId = "";
    private CourseFilterListener courseFilterListener;


    private MyCourseTypeAdapter typeAdapter01;
    private MyCourseTypeAdapter typeAdapter02;
    private MyCourseTypeAdapter typeAdapter03;

    public String getCourseTypeId() {
        return courseTypeId;
    }

    public void setCourseFilterListener(CourseFilterListener courseFilterListener) {
        this.courseFilterListener = courseFilterListener;
    }

    /**
     * Refills column 1 only; columns 2 and 3 and courseTypeId keep their earlier contents.
     */
    public void setMdatas01(List<CourseTypeBean> list) {
        mdatas01.clear();
        mdatas01.addAll(list);
        typeAdapter01.notifyDataSetChanged();
    }

    public CourseTypePopupWindow(Context context) {
        super(context);
        initView(context);
    }

    public CourseTypePopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseTypePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each adapter gets its column number 1 to 3, which picks its row style and tells getListType
     * which column was tapped.
     */
    public void initView(Context context) {
        typeSelection = this;
        View contentView = LayoutInflater.from(context).inflate(R.layout.course_type_layout, null);
        RecyclerView item_course_type01 = contentView.findViewById(R.id.item_course_type01);
        RecyclerView item_course_type02 = contentView.findViewById(R.id.item_course_type02);
        RecyclerView item_course_type03 = contentView.findViewById(R.id.item_course_type03);
        TextView filter_btn = contentView.findViewById(com.czt.saas.R.id.filter_btn);
        mdatas01 = new ArrayList<>();
        mdatas02 = new ArrayList<>();
        mdatas03 = new ArrayList<>();


        filter_btn.setOnClickListener(this);
        LinearLayoutManager llm01 = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        LinearLayoutManager llm02 = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        LinearLayoutManager llm03 = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        typeAdapter01 = new MyCourseTypeAdapter(1, R.layout.item_course_type_layout, mdatas01);
        typeAdapter02 = new MyCourseTypeAdapter(2, R.layout.item_course_type_layout, mdatas02);
        typeAdapter03 = new MyCourseTypeAdapter(3, R.layout.item_course_type_layout, mdatas03);

        item_course_type01.setLayoutManager(llm01);
        item_course_type02.setLayoutManager(llm02);
        item_course_type03.setLayoutManager(llm03);
        item_course_type01.setAdapter(typeAdapter01);
        item_course_type02.setAdapter(typeAdapter02);
        item_course_type03.setAdapter(typeAdapter03);

        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Fixed height of 600 px, whatever the screen density.
        this.setHeight(600);
        // Not focusable, so the popup does not take key focus from the window beneath it.
        this.setFocusable(false);
        this.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

    }


    @Override
    public void getListType(int type, List<CourseTypeBean> list) {
        switch (type) {
            case 1:
                typeAdapter01.notifyDataSetChanged();
                mdatas02.clear();
                if (list != null) {
                    mdatas02.addAll(list);
                }
                typeAdapter02.notifyDataSetChanged();
                mdatas03.clear();
                typeAdapter03.notifyDataSetChanged();
                break;
            case 2:
                mdatas03.clear();
                if (list != null) {
                    mdatas03.addAll(list);
                }
                // Column 2 is redrawn so its new check state shows.
                typeAdapter02.notifyDataSetChanged();
                typeAdapter03.notifyDataSetChanged();
                break;
            case 3:
                // Column 3 has no next column, so only its check state is redrawn.
                typeAdapter03.notifyDataSetChanged();
                break;

        }

    }

    @Override
    public void onClick(View view) {
        // Every click that reaches this listener comes from filter_btn, the only view wired to it.
        dismiss();
        if (courseFilterListener!=null){
            courseFilterListener.requestCourseByType(courseTypeId);
        }
    }

    /**
     * An inner class, so its row listener can write courseTypeId and reach typeSelection of the
     * enclosing popup.
     */
    public class MyCourseTypeAdapter extends BaseQuickAdapter<CourseTypeBean, BaseViewHolder> {
        /**
         * The column number 1 to 3, passed back to getListType.
         */
        private int index;

        public MyCourseTypeAdapter(int index, int layoutResId, List<CourseTypeBean> data) {
            super(layoutResId, data);
            this.index = index;
        }

        @Override
        protected void convert(BaseViewHolder helper, final CourseTypeBean item) {
            String name = item.getName();
            TextView textView = helper.getView(R.id.course_type_tv);
            textView.setText(name);
            View view = helper.getView(R.id.item_onclick);
            boolean checked = item.isChecked();
            // Column 1 marks the chosen row with a grey background; columns 2 and 3 mark it with
            // blue text.
            if (index == 1) {
                if (checked) {
                    view.setBackgroundColor(ActivityCompat.getColor(mContext, R.color.taldarex_f5f5f5));
                } else {
                    view.setBackgroundColor(ActivityCompat.getColor(mContext, R.color.white));
                }
            } else {
                if (checked) {
                    textView.setTextColor(ActivityCompat.getColor(mContext, R.color.color_4a95ff));
                } else {
                    textView.setTextColor(ActivityCompat.getColor(mContext, R.color.color_ff333333));
                }
            }
            // Re-bound on every convert, because the listener captures this row's item.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mData is this adapter's own list, so only the tapped column loses its old
                    // check.
                    for (CourseTypeBean datum : mData) {
                        datum.setChecked(false);
                    }
                    item.setChecked(true);
                    courseTypeId = item.getId();
                    List<CourseTypeBean> child = item.getChild();
                    // The children are unchecked so the next column opens with nothing chosen; a
                    // null child list is passed on as is.
                    if (child != null) {
                        for (CourseTypeBean datum : child) {
                            datum.setChecked(false);
                        }
                    }
                    if (typeSelection != null) {
                        typeSelection.getListType(index, child);
                    }
                }
            });
        }
    }

    public interface CourseFilterListener {
        void requestCourseByType(String courseId);
    }
}
