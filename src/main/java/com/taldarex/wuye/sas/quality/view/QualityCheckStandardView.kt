/*
 * View for a quality check standard screen, on top of BaseView, with three separate callbacks: the
 * standard bean, a list of FileDocs, and a list of ProjectData; each can arrive on its own.
 */
package com.taldarex.wuye.sas.quality.view

import com.taldarex.base.base.BaseView
import com.taldarex.wuye.V2.normalInspection.bean.FileDocs
import com.taldarex.wuye.sas.quality.bean.ProjectData
import com.taldarex.wuye.sas.quality.bean.QualityStandardBean

interface QualityCheckStandardView : BaseView {
    fun getBean(bean: QualityStandardBean)
    fun getFiles(files: List<FileDocs>)

    fun getProjects(projects: List<ProjectData>)
}
