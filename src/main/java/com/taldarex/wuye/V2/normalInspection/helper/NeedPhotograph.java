/*
 * Contract for marking which inspection points of a detail must be photographed.
 */
package com.taldarex.wuye.V2.normalInspection.helper;

import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionDetail;

/**
 * 是否需要上传照片
 */

public interface NeedPhotograph {

    void needPhotograph(NormalInspectionDetail detail);
}
