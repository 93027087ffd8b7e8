/*
 * Runs the energy meter reading screen. It keeps the chosen project and meter type (unit or
 * public) and asks EnergyMeterPresenter to count, sync, look up scanned codes and submit. Results
 * come back through the EnergyMeterView callbacks. resetProject supplies the project list and
 * preselects its first entry, and several actions refuse to run until a list exists and a project
 * is selected. List and detail screens are opened for result, and when they report a change the
 * local counts are fetched again.
 */
package com.taldarex.wuye.V3.energymeterreading.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.view.OptionsPickerView
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.camera.WeChatQRCodeActivity
import com.taldarex.base.codehandler.CodeHandlerUtil
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.IntentDataHelper
import com.taldarex.base.util.TabPagerUtil
import com.taldarex.wuye.MaintainWork.util.MaintainUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.certificatephoto.util.SelectDialogUtil
import com.taldarex.wuye.V3.energymeterreading.bean.EnergyMeterBean
import com.taldarex.wuye.V3.energymeterreading.bean.EnergyMeterProject
import com.taldarex.wuye.V3.energymeterreading.mdoel.EnergyMeterModel
import com.taldarex.wuye.V3.energymeterreading.presenter.EnergyMeterPresenter
import com.taldarex.wuye.V3.energymeterreading.view.EnergyMeterView
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.databinding.ActivityEnergyMeterBinding
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.TwoButtonDialog

/**
 *  能耗抄表页面
 */
class EnergyMeterActivity :
    BaseViewBindActivity<ActivityEnergyMeterBinding, EnergyMeterPresenter>(), EnergyMeterView {
    /**
     * These Chinese type names, not the localized tab labels, are what currType holds and what is
     * passed to the presenter. The tab index is used directly into this list, so its order must
     * match the tab labels built in initView.
     */
    private val titles = mutableListOf("单元表", "公用表")
    private var currType = titles[0]
    private var selectProject: EnergyMeterProject? = null
    private var projectList = mutableListOf<EnergyMeterProject>()
    /**
     * The picker is built lazily on first use. A selection indexes projectList with options1, so
     * the picker must have been given the same projectList (showProjectDialog does this). It then
     * updates the title and reloads the counts for the new project.
     */
    private val optionsPickerView: OptionsPickerView<EnergyMeterProject> by lazy {
        SelectDialogUtil.initOptionDialog(this) { options1, _, _, _ ->
            selectProject = projectList[options1]
            mViewBinding.titleTv.text = selectProject!!.projectName
            resetToFirstLoad()
            getMeterNumByLocal()
        }
    }

    override fun getmViewBinding() = ActivityEnergyMeterBinding.inflate(layoutInflater)

    override fun getTitleLayout(): View = mViewBinding.mTitleLayout

    override fun initView(savedInstanceState: Bundle?) {
        val list = mutableListOf(I18Utils.getString(this, R.string.app_aala),
            I18Utils.getString(this, R.string.app_aeiu))

        // Switching tabs maps the index to a type name, for example index 1 gives 公用表, and reloads
        // the counts for that type.
        TabPagerUtil.initTabByViewPager1(this, list, mViewBinding.magicIndicator) { index ->
            currType = titles[index]
            mViewBinding.typeNameTv.text = currType
            getMeterNumByLocal()
        }

        //返回键
        mViewBinding.taldarexBack.setOnClickListener { finish() }
        //同步
        mViewBinding.rightTitle.setOnClickListener { synchronizeData() }

        //选择小区
        mViewBinding.rightTitle2.setOnClickListener {
            showProjectDialog()
        }

        mViewBinding.totalNumLayout.setOnClickListener {
            jumpListPage(I18Utils.getString(this, R.string.all_str))// 全部
        }

        mViewBinding.noMeterReadingLayout.setOnClickListener {
            jumpListPage(I18Utils.getString(this, R.string.app_aalc))// 未抄表
        }

        mViewBinding.meterReadingLayout.setOnClickListener {
            jumpListPage(I18Utils.getString(this, R.string.app_aald))// 已抄表
        }

        mViewBinding.btnSubmit.setOnClickListener { submitData() }

        mViewBinding.scanBtn.setOnClickListener {
            if (selectProject == null) {
                CommonToast.getInstance(I18Utils.getString(this, R.string.app_aeiv)).show()
                return@setOnClickListener
            }
            // The scan result returns through onActivityResult under REQUEST_QRCODE_SCAN and is
            // passed on to bindingCode.
            startActivityForResult(Intent(this, WeChatQRCodeActivity::class.java), Constants.REQUEST_QRCODE_SCAN)
        }

        MaintainUtil.resetBottomButtonStyle(mViewBinding.bottomBtnLayout)
    }

    override fun initPresenter() {
        mPresenter = EnergyMeterPresenter()
        mPresenter.initPresenter(EnergyMeterModel(), this)
    }


    override fun initData() {
        // 加载本地数据
        mPresenter.initMeterData(currType)
    }

    @SuppressLint("SetTextI18n")
    override fun initMeterNumByLocal(data: Array<Int>) {
        // Hands the array to the overload that writes the three count fields.
        getMeterNumByLocal(data)
    }


    /**
     * stateType is the localized label for all, not read, or read. The ENERGY_METER result is
     * handled in onActivityResult to refresh the counts.
     */
    private fun jumpListPage(stateType: String) {
        if (projectList.isEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_admt)).show()
            return
        }

        if (selectProject == null) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_aeiw)).show()
            return
        }

        val intent = Intent(this, EnergyMeterListActivity::class.java)
        intent.putExtra("meterType", currType)
        intent.putExtra("projectId", selectProject!!.projectId)
        intent.putExtra("projectName", selectProject!!.projectName)
        intent.putExtra("stateType", stateType)
        startActivityForResult(intent, Constants.ENERGY_METER)
    }

    /**
     * This overload checks the state and asks the presenter. The Array overload below displays the
     * numbers the presenter returns.
     */
    private fun getMeterNumByLocal() {
        if (projectList.isEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_admt)).show()
            return
        }

        if (selectProject == null) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_aeiw)).show()
            return
        }

        mPresenter.getMeterNumByLocal(currType, selectProject!!.projectId)
    }


    // 点击同步数据
    private fun synchronizeData() {
        // The prompt is a localized prefix, then the current type name, then a localized suffix.
        val message = I18Utils.getString(this,
            R.string.app_aeix,) + currType + I18Utils.getString(this, R.string.app_aeixa)
        TwoButtonDialog(this, message,
            object : TwoButtonDialog.DialogClickListener {
                override fun sureBtnClick() {
                    // Syncing happens only on confirm. Cancelling does nothing.
                    resetToFirstLoad()
                    mPresenter.synchronizeData(currType)// 同步单元表/公共表
                }

                override fun negativeClick() {
                }
            }).showDialog()
    }

    private fun showProjectDialog() {
        if (projectList.isEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_admt)).show()
        } else {
            // The picker data is set on every show, so it always reflects the current projectList.
            optionsPickerView.setPicker(projectList)
            optionsPickerView.show()
        }
    }


    @SuppressLint("SetTextI18n")
    override fun resetProject(projects: List<EnergyMeterProject>) {
        // With an empty list, selectProject keeps its earlier value. The projectList.isEmpty
        // checks still stop the guarded actions.
        projectList.clear()
        if (projects.isNotEmpty()) {
            projectList.addAll(projects)
            selectProject = projectList[0]
            mViewBinding.titleTv.text = selectProject!!.projectName
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showMessage(msg: String?) {
        // This one message about the reading period having ended gets a confirm dialog, and
        // confirming submits again through submitMeterData. Every other message goes to the base
        // handler.
        if (!msg.isNullOrEmpty() && msg.contains("本次提交的抄表数据对应的期间已结束抄表")) {
            TwoButtonDialog(this, msg, false,
                object : TwoButtonDialog.DialogClickListener {
                    override fun sureBtnClick() {
                        resetToFirstLoad()
                        // 提交抄表数据
                        mPresenter.submitMeterData(currType)
                    }

                    override fun negativeClick() {
                    }
                }).showDialog()
        } else {
            super.showMessage(msg)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun submitMeterData(data: String?) {
        //真实提交后，刷新计数
        CommonToast.getInstance(I18Utils.getString(this, R.string.commit_success))
            .show()
        // The counts are zeroed rather than recomputed. bindingCode reads totalNumTv, so scanning
        // stays blocked until the counts are loaded again.
        mViewBinding.totalNumTv.text = "0"
        mViewBinding.noMeterReadingNumTv.text = "0"
        mViewBinding.meterReadingNumTv.text = "0"
    }

    @SuppressLint("SetTextI18n")
    override fun getMeterNumByLocal(data: Array<Int>) {
        // 显示本地统计数量
        mViewBinding.totalNumTv.text = data[0].toString()
        mViewBinding.noMeterReadingNumTv.text = data[1].toString()
        mViewBinding.meterReadingNumTv.text = data[2].toString()
    }

    // 根据条码号获取
    @SuppressLint("SetTextI18n")
    override fun getMeterByCode(data: List<EnergyMeterBean>) {
        // No match shows a toast. One match opens the detail screen directly, and several matches
        // open a chooser list.
        if (data.isEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_aeiz)).show()
            return
        }

        //单条数据
        if (data.size == 1) {
            val bean = data[0]
            val intent = Intent(this, EnergyMeterDetailActivity::class.java)
                .putExtra("item", bean)
            startActivityForResult(intent, Constants.ENERGY_METER)

        } else {
            //多条
            val dataKey = IntentDataHelper.putData(data, "meterListByCode")
            val intent = Intent(this, EnergyMeterListByCodeActivity::class.java)
            intent.putExtra("key", dataKey)
            startActivityForResult(intent, Constants.ENERGY_METER)
        }
    }

    //提交操作
    fun submitData() {
        resetToFirstLoad()
        mPresenter.checkAndSubmitMeterData(currType)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK replies that carry data are handled.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        data ?: return

        //更新
        if (requestCode == Constants.ENERGY_METER) {
            // The counts are refreshed when the child sets isChangeMeterData or returns an item.
            if (data.getBooleanExtra("isChangeMeterData", false)
                || data.hasExtra("item")
            ) {
                getMeterNumByLocal()
            }
        }
        if (requestCode == Constants.REQUEST_QRCODE_SCAN) {
            val sweepJson = data.getStringExtra("sweepJson")
            // A missing scan payload becomes an empty string before the source code is extracted
            // from it.
            bindingCode(CodeHandlerUtil.getSourceCode(sweepJson ?: ""))
        }
    }

    /**
     * 条形码扫描结果绑定
     */
    @SuppressLint("SetTextI18n")
    private fun bindingCode(code: String) {
        // The gate uses the displayed total parsed as a Double. For example, "0" gives 0.0 and the
        // lookup is refused, so the field must hold numeric text.
        if (mViewBinding.totalNumTv.text.toString().toDouble() == 0.0) {
            CommonToast.getInstance(I18Utils.getString(this,
                R.string.app_aeja,) + " " + currType + " " + I18Utils.getString(this,
                R.string.app_aejaa,)).show()
            return
        }
        // When no project is available, the same toast as the zero-count case is shown.
        if (projectList.isNotEmpty() && selectProject != null) {
            resetToFirstLoad()
            mPresenter.getEnergyMeterByCode(currType, code, selectProject!!.projectId)
        } else {
            CommonToast.getInstance(I18Utils.getString(this,
                R.string.app_aeja,) + " " + currType + " " + I18Utils.getString(this,
                R.string.app_aejaa,)).show()
        }
    }
}
