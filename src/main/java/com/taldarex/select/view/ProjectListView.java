package com.taldarex.select.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.select.bean.HouseTreeBean;

import java.util.List;

public interface ProjectListView extends BaseView {
    void getProjectList(List<HouseTreeBean> data);
}
