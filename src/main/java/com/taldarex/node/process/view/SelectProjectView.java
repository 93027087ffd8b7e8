package com.taldarex.node.process.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.node.process.bean.SelectProjectBean;

import java.util.List;

/**
 * Receives the projects the user may pick from; data may be null.
 */
public interface SelectProjectView extends BaseView {

    void getProjectList(List<SelectProjectBean> data);

}
