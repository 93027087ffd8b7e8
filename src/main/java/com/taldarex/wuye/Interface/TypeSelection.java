package com.taldarex.wuye.Interface;

import com.taldarex.wuye.V2.learn.bean.CourseTypeBean;

import java.util.List;

/**
 * Callback that delivers a fetched list of course types.
 */
public interface TypeSelection {
    /**
     * description:返回获取到的分类列表
     *
     * @param dataType 区分数据来自于哪里
     * @param list     获取到的数组
     */
    void getListType(int dataType, List<CourseTypeBean> list);
}
