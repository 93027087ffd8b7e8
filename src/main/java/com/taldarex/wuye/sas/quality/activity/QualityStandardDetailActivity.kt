/*
 * Shows one quality check standard passed in as the "item" extra, loads its attached files through
 * the presenter, and lets the user start a rectification check from it. initView must fill
 * standardData before initData reads its stdId, so the order of these two callbacks matters. The
 * presenter answers in getFiles, which relabels each file's type and only then shows the title
 * bar's right action; that action opens the file viewer with the stored list.
 */
package com.taldarex.wuye.sas.quality.activity

import android.content.Intent
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.normalInspection.activity.DocumentViewActivity
import com.taldarex.wuye.V2.normalInspection.bean.FileDocs
import com.taldarex.wuye.sas.quality.bean.ProjectData
import com.taldarex.wuye.sas.quality.bean.QualityCheckDetailData
import com.taldarex.wuye.sas.quality.bean.QualityStandardBean
import com.taldarex.wuye.sas.quality.bean.StandardData
import com.taldarex.wuye.sas.quality.model.QualityProjectModel
import com.taldarex.wuye.sas.quality.presenter.QualityProjectCheckPresenter
import com.taldarex.wuye.sas.quality.view.QualityCheckStandardView
import kotlinx.android.synthetic.main.activity_quality_standard_detail.*
import java.io.Serializable

class QualityStandardDetailActivity : BaseActivity<QualityProjectCheckPresenter>(),QualityCheckStandardView{
    private var filesList: List<FileDocs>? = null
    private var standardData: StandardData? = null

    override fun initView() {
        // The cast throws if the extra is missing, so this screen must always be started with a
        // StandardData under "item".
        standardData = intent.getSerializableExtra("item") as StandardData
        tv_quality_detail_code.text = standardData!!.code
        tv_quality_detail_name.text = standardData!!.name
        tv_quality_detail_standard.text = standardData!!.checkStd
        tv_quality_detail_method.text = standardData!!.checkMethod
        tv_quality_score_standard.text = standardData!!.gradeStd
    }

    override fun initData() {
        super.initData()
        setListener()
        // Depends on initView having run first; otherwise standardData is null and the !! throws.
        mPresenter.getCheckStandardFile(standardData!!.stdId)
    }

    override fun initPresenter() {
        super.initPresenter()
        mPresenter = QualityProjectCheckPresenter()
        mPresenter.initPresenter(QualityProjectModel(), this)
    }

    override fun rightOnClick() {
        // filesList is set only when getFiles got a non-empty list, and the right action is
        // visible only in that case.
        startActivity(Intent(this, DocumentViewActivity::class.java).putExtra("files", filesList as Serializable))
    }

    private fun setListener(){
        val isFromHome = intent.getBooleanExtra("isFromHome",false)
        check_btn_change.setOnClickListener {
        startActivity(Intent(this,QualityQPIRectifyCheckActivity::class.java)
                .putExtra("item",transformData() as Serializable)
                .putExtra("orgId",standardData!!.orgId)
                .putExtra("projectId",standardData!!.projectId)
                .putExtra("projectName",standardData!!.projectName)
                .putExtra("isFromHome",isFromHome))
        }
    }

    /**
     * Copies the standard's fields by position into the detail bean; the leading 0, the null and
     * the empty strings fill slots the standard has no value for.
     */
    private fun transformData(): QualityCheckDetailData {
        return QualityCheckDetailData(0,standardData!!.checkMethod,standardData!!.checkStd,null,standardData!!.grade,
                standardData!!.roleId, standardData!!.gradeStd, standardData!!.id,"","",standardData!!.code,
                standardData!!.stdId,"",standardData!!.subjecName,standardData!!.typeName,standardData!!.principalGrade,
                standardData!!.principalRoleId,standardData!!.updateGrade,standardData!!.emphasis)
    }

    override fun getFiles(files: List<FileDocs>) {
        if(files.isEmpty()){
            titleLayout.setRightVisible(false)
        }else{
            // The list is relabelled in place before it is stored, so the viewer receives category
            // names instead of extensions.
            transform(files)
            this.filesList = files
            titleLayout.setRightVisible(true)
        }
    }

    // Replaces each file extension with its display category: video, image or document
    private fun transform(files:List<FileDocs>){
        files.forEach {
            it.apply {
                // Example: "mp4" becomes the video label and "png" the image label; anything else
                // becomes the document label, including "PNG", because the comparison is
                // case-sensitive.
                if (this.fileType!="mp4"&&this.fileType!="rmvb"&&this.fileType!="mov"&&this.fileType!="avi"){
                    if(this.fileType=="jpg"||this.fileType=="png"||this.fileType=="jpeg"){
                        fileType = "图片"
                    }else{
                        fileType = "文档"
                    }
                }else{
                    fileType = "视频"
                }
            }
        }
    }

    override fun getProjects(projects: List<ProjectData>) {
    }

    override fun getBean(bean: QualityStandardBean) {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_quality_standard_detail
    }

}
