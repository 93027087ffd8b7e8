/*
 * Extends BaseView with one callback that receives dictionary types as a list of
 * DictionaryTypeBean items.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.works.work_order.bean.DictionaryTypeBean;

import java.util.List;

public interface DictionaryListView extends BaseView {

    void getDictionaryList(List<DictionaryTypeBean> dictionaryTypeBeans);
}
