/*
 * Extends BaseView with one callback that receives the download result as a java.io.File.
 */
package com.taldarex.wuye.V2.works.work_order.view;

import com.taldarex.base.base.BaseView;

import java.io.File;

public interface FileDownLoadView extends BaseView{
    void downloadResult(File file);
}
