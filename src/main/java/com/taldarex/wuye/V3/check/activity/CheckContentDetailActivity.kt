/*
 * Shows the details of one check content item (name, requirement, standard, memo and attached
 * files) and leads on to its problem list or to entering a new problem. initData copies the intent
 * extras into the presenter and asks it for the detail, which comes back through
 * getCheckContentDetail. That callback fills the views and the annex list, and keeps the detail on
 * the presenter so recordProblems can forward it. The status extra decides which of the two
 * navigation controls is shown.
 */
package com.taldarex.wuye.V3.check.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.widget.CustomTitle
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean
import com.taldarex.wuye.V3.check.adapter.BaseAnnexAdapter
import com.taldarex.wuye.V3.check.bean.CheckContentDetail
import com.taldarex.wuye.V3.check.bean.CheckRecordDetail
import com.taldarex.wuye.V3.check.model.CheckRecordModel
import com.taldarex.wuye.V3.check.presenter.CheckContentDetailPresenter
import com.taldarex.wuye.V3.check.view.CheckContentDetailView
import com.taldarex.wuye.databinding.ActivityCheckContentDetailBinding

class CheckContentDetailActivity :
    BaseViewBindActivity<ActivityCheckContentDetailBinding, CheckContentDetailPresenter>(),
    CheckContentDetailView {

    override fun initPresenter() {
        mPresenter = CheckContentDetailPresenter()
        mPresenter.initPresenter(CheckRecordModel(), this)
    }

    override fun getmViewBinding(): ActivityCheckContentDetailBinding {
        return ActivityCheckContentDetailBinding.inflate(layoutInflater)
    }

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.btnRecordProblems.setOnClickListener {
            recordProblems()
        }
        // annexAdapter is declared further down, but as a property initializer it is built when
        // the activity is constructed, so it already exists here.
        mViewBinding.recyclerview.adapter = annexAdapter
        mViewBinding.recyclerview.layoutManager = LinearLayoutManager(this)
        annexAdapter.setAnnexItemListener()
    }

    override fun initData() {
        // 设置从待检查进入时，隐藏检查条目和录入问题按钮
        mPresenter.status = intent.getStringExtra("status") ?: ""
        mPresenter.checkRecordContentId = intent.getStringExtra("checkRecordContentId") ?: ""
        // as? gives null when the extra is absent or of another type, and null is then forwarded
        // as-is by recordProblems.
        mPresenter.checkRecordDetail = intent.getSerializableExtra("checkRecordDetail") as? CheckRecordDetail
        (titleLayout as CustomTitle).setRightVisible(mPresenter.status.isNotBlank() && mPresenter.status != "待检查")
        // Only the exact status "检查中" shows the button; every other value, including empty, hides
        // it.
        mViewBinding.btnRecordProblems.visibility = if (mPresenter.status != "检查中") View.GONE else View.VISIBLE
        mPresenter.getCheckContentDetail()
    }

    override fun rightOnClick() {
        // 检查条目
        val intent = Intent(this, CheckProblemListActivity::class.java)
        intent.putExtra("checkRecordContentId", mPresenter.checkRecordContentId)
        startActivity(intent)
    }

    private fun recordProblems() {
        // 录入问题
        val intent = Intent(this, CheckProblemSubmitActivity::class.java)
        intent.putExtra("checkRecordDetail", mPresenter.checkRecordDetail)
        // checkContentDetail stays null until getCheckContentDetail has stored it, so a tap before
        // the load finishes sends null.
        intent.putExtra("checkContentDetail", mPresenter.checkContentDetail)
        startActivity(intent)
    }

    private val annexAdapter = BaseAnnexAdapter<FileDocBean>(R.layout.item_annex_layout)

    override fun getCheckContentDetail(checkContentDetail: CheckContentDetail) {
        mViewBinding.nameTv.text = checkContentDetail.name
        mViewBinding.checkRequirementTv.text = checkContentDetail.checkRequirement
        mViewBinding.standardNameTv.text = checkContentDetail.standardName
        mViewBinding.standardMemoTv.text = checkContentDetail.standardMemo
        annexAdapter.setNewData(checkContentDetail.fileDocs)
        // Kept on the presenter because recordProblems reads it from there rather than from the
        // views.
        mPresenter.checkContentDetail = checkContentDetail
    }

}
