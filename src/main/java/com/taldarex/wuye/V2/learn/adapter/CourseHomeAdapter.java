/*
 * Declares an adapter whose items are whole lists of course items, one list per row.
 */
package com.taldarex.wuye.V2.learn.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.V2.learn.bean.CourseMoreItemBean;

import java.util.List;

/**
 * Describe: 课程浏览
 */
public class CourseHomeAdapter extends BaseQuickAdapter<List<CourseMoreItemBean>, BaseViewHolder> {


    public CourseHomeAdapter(int layoutResId, @Nullable List<List<CourseMoreItemBean>> data) {
        super(layoutResId, data);
    }

    /**
     * Binds nothing, so each row shows its layout exactly as inflated.
     */
    @Override
    protected void convert(BaseViewHolder helper, List<CourseMoreItemBean> item) {

    }
}
