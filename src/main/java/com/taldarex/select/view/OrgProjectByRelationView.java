package com.taldarex.select.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.select.bean.OrgProjectByRelation;

import java.util.List;

public interface OrgProjectByRelationView extends BaseView {
    void orgProjectByRelation(List<OrgProjectByRelation> data);
}
