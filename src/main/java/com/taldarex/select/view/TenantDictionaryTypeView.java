package com.taldarex.select.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.select.bean.TenantDictionaryType;

import java.util.List;

public interface TenantDictionaryTypeView extends BaseView {
    void loadByTenant(List<TenantDictionaryType> data);
}
