/*
 * Home screen of the quality module: it shows three localized labels with counts and opens the
 * module's sub-pages. On start it asks the presenter for the base settings and the counts. The
 * presenter, given this activity as its view, delivers the counts through qualityPageNum. Pages
 * opened through the result launcher re-request the counts when they return. Leaving the page
 * hands the caller's "path" extra back as an OK result, and destroying it clears the shared
 * quality setting.
 */
package com.taldarex.wuye.sas.quality.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher

import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.check.util.launchActivityForResult
import com.taldarex.wuye.databinding.ActivityQualityHomePageActiivtyBinding
import com.taldarex.wuye.sas.quality.bean.QualityPageNum
import com.taldarex.wuye.sas.quality.model.QualityProjectModel
import com.taldarex.wuye.sas.quality.presenter.QualityProjectCheckPresenter
import com.taldarex.wuye.sas.quality.util.QualitySettingUtil
import com.taldarex.wuye.sas.quality.view.QualityPageNumView

class QualityHomePageActivity : BaseViewBindActivity<ActivityQualityHomePageActiivtyBinding, QualityProjectCheckPresenter>(), QualityPageNumView {


    override fun getTitleLayout(): View = mViewBinding.mTitleLayout

    // Refreshes the counters when a launched page returns
    private val launcher: ActivityResultLauncher<Intent> = launchActivityForResult {
        // Runs whatever result the child page returns with, so the counts are re-requested even if
        // nothing changed.
        mPresenter.qualityPageNum()
    }

    override fun getmViewBinding(): ActivityQualityHomePageActiivtyBinding =
            ActivityQualityHomePageActiivtyBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {

        // The project check, headquarters check and change pages go through the launcher and
        // refresh counts on return; the check package and standard pages use plain startActivity
        // and leave the counts as they were.
        mViewBinding.llQualityProjectCheck.setOnClickListener {
            launcher.launch(Intent(this, QualityProjectCheckActivity::class.java))
        }
        mViewBinding.llHeadquartersQualityCheck.setOnClickListener {
            launcher.launch(Intent(this, HeadquartersQualityCheckActivity::class.java))
        }
        mViewBinding.llHeadquartersCheckPackage.setOnClickListener {
            startActivity(Intent(this, HeadquartersCheckPackageActivity::class.java))
        }
        mViewBinding.llQualityChange.setOnClickListener {
            launcher.launch(Intent(this, QualityChangeActivity::class.java))
        }
        mViewBinding.llCheckStandard.setOnClickListener {
            startActivity(Intent(this, QualityCheckStandardActivity::class.java))
        }
    }

    /**
     * Each label is followed by its count in brackets; with qualityCheckNum 3 the first text reads
     * as the app_acri string followed by "(3)".
     */
    override fun qualityPageNum(data: QualityPageNum) {
        mViewBinding.qualityProjectCheckNum.text =
                "${I18Utils.getString(this, R.string.app_acri)}(${data.qualityCheckNum})"
        mViewBinding.headquartersQualityCheckNum.text =
                "${I18Utils.getString(this, R.string.app_acrj)}(${data.packageBillNum})"
        mViewBinding.qualityChangeNum.text =
                "${I18Utils.getString(this, R.string.app_acrk)}(${data.abarbeitungNum})"
    }

    override fun initPresenter() {
        mPresenter = QualityProjectCheckPresenter()
        // Passing this activity as the view is what routes results back into qualityPageNum.
        mPresenter.initPresenter(QualityProjectModel(), this)
    }

    override fun leftOnClick() {
        finishPage()
    }

    override fun initData() {
        mPresenter.queryQualityBaseSetting()
        mPresenter.qualityPageNum()
    }

    override fun onDestroy() {
        super.onDestroy()
        // QualitySettingUtil.setting is shared beyond this activity, so it is reset here; the next
        // opening fetches it again through queryQualityBaseSetting.
        QualitySettingUtil.setting = null
    }

    override fun onBackPressed() {
        finishPage()
    }

    /**
     * Title-bar back and system back both end here, so the caller always gets RESULT_OK; a missing
     * "path" extra is passed back as null.
     */
    private fun finishPage() {
        val path = intent.getStringExtra("path")
        // This local intent shadows the activity's own intent, which is why the incoming "path" is
        // read first.
        val intent = Intent()
        intent.putExtra("path", path)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
