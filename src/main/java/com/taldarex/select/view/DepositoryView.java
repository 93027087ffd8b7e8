package com.taldarex.select.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.select.bean.MaterialDepositoryBean;

import java.util.List;

/**
 * @desc 仓库类型数据回调
 */
public interface DepositoryView extends BaseView {
    void getDepositoryList(List<MaterialDepositoryBean> data);
}
