package com.taldarex.select.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.select.bean.EquipmentTypeBean;

import java.util.List;

public interface EquipmentTypeListView extends BaseView {
    void getEquipmentTypeList(List<EquipmentTypeBean> data);
}
