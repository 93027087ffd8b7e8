package com.taldarex.select.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.select.bean.ReceivingMaterialsPerson;

import java.util.List;

/**
 * @desc 领料人回调
 */
public interface ReceivingMaterialsPersonView extends BaseView {
    void receivingMaterialsPerson(List<ReceivingMaterialsPerson> data);
}
