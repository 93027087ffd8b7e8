/*
 * Lets the user choose an equipment type from a tree, then an item of that type, and returns that
 * item to this screen's own caller. When the tree asks for data, the presenter loads the type list
 * and reports whether the project's equipment is downloaded. showEquipmentTypeList fills the tree.
 * When no types exist, or the equipment is not marked as downloaded, it also opens a dialog that
 * leads to SynchronizeDetailActivity. Checking a type opens EquipmentListSelectActivity for a
 * result, and a RESULT_OK from there is passed straight back.
 */
package com.taldarex.wuye.V2.works.work_order.activity

import android.app.Activity
import android.content.Intent
import com.taldarex.base.util.I18Utils
import com.taldarex.select.bean.TreeBean
import com.taldarex.select.bean.TreeType
import com.taldarex.select.fragment.TreeDataFragment
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.mine.activity.SynchronizeDetailActivity
import com.taldarex.wuye.V2.mine.bean.DownloadType
import com.taldarex.wuye.V2.mine.bean.EquipmentTypeBean
import com.taldarex.wuye.V2.mine.model.SynchronizeDataModel
import com.taldarex.wuye.V2.works.work_order.presenter.EquipmentSelectPresenter
import com.taldarex.wuye.V2.works.work_order.view.EquipmentShowView
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.widget.TwoButtonDialog

/**
 * @Description 设备对应类型的界面
 */
class EquipmentTypeSelectActivity : BaseActivity<EquipmentSelectPresenter>(), EquipmentShowView, TreeDataFragment.TreeDataListener {

    /**
     * Read from the intent once, on first access; a missing extra gives "".
     */
    private val projectIdValue: String by lazy {
        intent.getStringExtra("projectId")?:""
    }

    private fun getProjectId(): String {
        return projectIdValue
    }

    /**
     * Stays false until initTreeData assigns the presenter's answer for the current project.
     */
    private var isEquipmentDownloaded = false

    private lateinit var treeDataFragment: TreeDataFragment

    override fun getLayoutId(): Int {
        return R.layout.activity_equipment_select
    }

    override fun initPresenter() {
        mPresenter = EquipmentSelectPresenter()
        mPresenter.initPresenter(SynchronizeDataModel(), this)
    }

    override fun initView() {
        treeDataFragment = TreeDataFragment.newInstance(I18Utils.getString(this, R.string.app_abiv), TreeType.LastSingle)
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.equipment_type_layout, treeDataFragment)
                .commit()
        treeDataFragment.setTreeDataListener(this)
    }


    override fun showEquipmentTypeList(data: List<EquipmentTypeBean>?) {
        treeDataFragment.setTreeData(data)

        // For example, null or empty data always opens the dialog. Three types with
        // isEquipmentDownloaded false also open it, while three types with true show only the
        // tree.
        if (data.isNullOrEmpty()) {
            toDownloadData()
        } else if (!isEquipmentDownloaded) {
            //有设备类型,没有去判断是否下载设备数据
            toDownloadData()
        }
    }

    /**
     * 需要去下载设备数据
     */
    private fun toDownloadData() {
        // Both buttons finish this screen. Confirming first starts SynchronizeDetailActivity with
        // a list of one DownloadType and the project id.
        TwoButtonDialog(this, I18Utils.getString(this, R.string.app_adxt), object : TwoButtonDialog.DialogClickListener {
            override fun sureBtnClick() {
                //进入下载界面
                val intent = Intent(this@EquipmentTypeSelectActivity, SynchronizeDetailActivity::class.java)
                intent.putExtra("downloadType", arrayListOf(DownloadType(I18Utils.getString(this@EquipmentTypeSelectActivity,R.string.app_abdh),true)))
                intent.putExtra("projectId", getProjectId())
                startActivity(intent)
                finish()
            }

            override fun negativeClick() {
                finish()
            }
        }).showDialog()
    }

    override fun initTreeData() {
        // The type list is requested before the download status is read.
        resetToFirstLoad(false)
        mPresenter.getEquipmentTypeList()
        isEquipmentDownloaded = mPresenter.getEquipmentStatusByProjectId(getProjectId())
    }

    override fun requestTreeData(treeBean: TreeBean) {
        if (treeBean.treeNodeName.equals("全部")) {
            // The type list is loaded again from the presenter instead of a cache, so
            // showEquipmentTypeList runs its download check again.
            mPresenter.getEquipmentTypeList()
        } else if (treeBean is EquipmentTypeBean) {
            val data = treeBean.child
            treeDataFragment.setTreeData(data)
        }
    }

    override fun itemChecked(treeBean: TreeBean) {
        // Only EquipmentTypeBean nodes open the equipment list; any other checked node is ignored.
        if (treeBean is EquipmentTypeBean) {
            //（设备类型）点击后跳转设备列表界面
            val intent = Intent(this, EquipmentListSelectActivity::class.java)
            intent.putExtra("typeId", treeBean.typeId)
            intent.putExtra("projectId", getProjectId())
            startActivityForResult(intent, Constants.REQUEST_EQUIPMENT_LIST)
        }
    }

    override fun startLoading() {
        treeDataFragment.startLoading()
    }

    override fun stopLoading() {
        treeDataFragment.stopLoading()
    }

    override fun showMessage(msg: String?) {
        treeDataFragment.showErrorMessage(msg)
    }

    override fun onBackPressed() {
        treeDataFragment.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or unrelated result leaves this screen open, so the user can choose another
        // type.
        if (requestCode == Constants.REQUEST_EQUIPMENT_LIST && resultCode == Activity.RESULT_OK) {
            // The child's intent is passed on unchanged, so the caller receives the same
            // "equipmentWorkBean" extra.
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }
}
