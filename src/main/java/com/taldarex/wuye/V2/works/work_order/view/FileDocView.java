/*
 * Extends BaseView with one callback, uploadFile, that receives a list of FileDocBean entries.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;
import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean;

import java.util.List;

public interface FileDocView extends BaseView{
    void uploadFile(List<FileDocBean> fileDocBeans);
}
