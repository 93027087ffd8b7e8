/*
 * Shows one asset inventory task and lets the user record a result per asset, pass or clear all
 * assets at once, and finish the task. initData reads the task id and asks the presenter for the
 * detail and the asset list. The presenter answers through the AssetInventoryDetailView callbacks,
 * which fill the header, keep a full copy of the list in assetListSource and update bean results
 * after each action. A per-asset audit goes through a storage permission request, then the audit
 * dialog (whose photos arrive via onActivityResult), then auditResult, with assetInventoryPosition
 * carrying the tapped row through every step.
 */
package com.taldarex.wuye.V2.assetInventory.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldarex.base.permission.IPermissionRequest
import com.taldarex.base.permission.PermissionConstant
import com.taldarex.base.permission.PermissionRequestImpl
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Activity.Work.ViewBigImageDetailActivity
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.ImageCacheUtils
import com.taldarex.wuye.V2.assetInventory.adapter.AssetListAdapter
import com.taldarex.wuye.V2.assetInventory.bean.AssetInventoryDetail
import com.taldarex.wuye.V2.assetInventory.bean.AssetListBean
import com.taldarex.wuye.V2.assetInventory.model.AssetInventoryModel
import com.taldarex.wuye.V2.assetInventory.presenter.AssetInventoryPresenter
import com.taldarex.wuye.V2.assetInventory.view.AssetInventoryDetailView
import com.taldarex.wuye.V2.works.work_order.bean.FileBean
import com.taldarex.wuye.V2.works.work_order.bean.FileDocBean
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.widget.CommonAuditAlertDialog
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.TwoButtonDialog

class AssetInventoryDetailActivity : BaseActivity<AssetInventoryPresenter>(), AssetInventoryDetailView, CommonAuditAlertDialog.AuditListener {

    /**
     * Row index in the adapter's current data, which may be a filtered list, not in
     * assetListSource. It is set on each child click and read later by auditResult and by the
     * assetInventory callback, so a second tap before the reply arrives redirects that reply to
     * the newer row.
     */
    private var assetInventoryPosition: Int = 0

    /**
     * Per-asset audit dialog with pass/reject radios and a picture area; onActivityResult adds
     * pictures to it through notifyPicList.
     */
    private lateinit var auditAlertDialog: CommonAuditAlertDialog

    /**
     * Closing dialog shown by the finish button once every asset has a result; it only collects a
     * note.
     */
    private lateinit var descriptionAlertDialog: CommonAuditAlertDialog

    lateinit var id: String

    private val assetListAdapter = AssetListAdapter()

    /**
     * Unfiltered copy of the last loaded list, kept so the filter checkboxes can restore or
     * re-filter it. Its beans are the same objects the adapter holds, so setting a bean's result
     * here or through the adapter shows in both.
     */
    private var assetListSource = arrayListOf<AssetListBean>()

    private fun initDialog() {
        auditAlertDialog = CommonAuditAlertDialog.Build()
            .buildTitle(I18Utils.getString(this, R.string.app_acyc))
            .buildRadioLayout(true)
            .buildRadioLeftText(I18Utils.getString(this, R.string.app_aabi))
            .buildRadioRightText(I18Utils.getString(this, R.string.app_acgl))
            .buildInputTextHint(I18Utils.getString(this, R.string.app_abht))
            .buildPictureLayout(true)
            .buildListener(this)
            .buildConfirmDismiss(false)
            .create(this)
        descriptionAlertDialog = CommonAuditAlertDialog.Build()
            .buildTitle(I18Utils.getString(this, R.string.app_acyd))
            .buildRadioLayout(false)
            .buildInputTextHint(I18Utils.getString(this, R.string.app_acye))
            .buildPictureLayout(false)
            .buildConfirmDismiss(false)
            .buildListener(object : CommonAuditAlertDialog.AuditListener {
                override fun auditResult(
                    dialog: Dialog,
                    isPass: Boolean,
                    inputText: String,
                    picList: List<FileBean>
                ) {
                    // A blank note keeps the dialog open and sends no request; the task is
                    // finished only with a non-blank note.
                    if (inputText.isBlank()) {
                        CommonToast.getInstance(I18Utils.getString(this@AssetInventoryDetailActivity, R.string.app_acye)).show()
                        return
                    }
                    dialog.dismiss()
                    resetToFirstLoad()
                    mPresenter.inventoryFinish(id, inputText)
                }
            })
            .create(this)
    }

    override fun initPresenter() {
        mPresenter = AssetInventoryPresenter()
        mPresenter.initPresenter(AssetInventoryModel(), this)
    }

    override fun initView() {
        initDialog()
        findViewById<ImageView>(R.id.taldarex_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.taldarex_title).text =
            I18Utils.getString(this, R.string.app_acyf)
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = assetListAdapter
        initFilterView()
        // assetInventoryPosition is set before the label is read, so whichever branch runs, later
        // callbacks refer to this row.
        assetListAdapter.setOnItemChildClickListener { adapter, view, position ->
            assetInventoryPosition = position
            // Picks the action by comparing the tapped child's visible text with localized labels,
            // so the cast needs the clicked child to be a TextView, and a label that matches none
            // of the branches does nothing.
            when ((view as TextView).text.toString()) {
                I18Utils.getString(this, R.string.app_abjh), I18Utils.getString(
                    this,
                    R.string.update
                ) -> {
                    // The audit dialog is not opened here: onPermissionsAllow opens it once the
                    // storage permission is granted, and onPermissionsRefused shows a toast.
                    mPermissionRequest?.requestPermission(PermissionConstant.EXTERNAL_STORAGE)
                }
                I18Utils.getString(this, R.string.app_acgl) -> {
                    val assetListBean = assetListAdapter.data[position]
                    TwoButtonDialog(
                        this,
                        "${I18Utils.getString(this, R.string.app_aamq)}:${assetListBean.reason}",
                        true,
                        null
                    ).showDialog()
                }
                // Requests the asset's attached files; the reply arrives in assetInventoryFileDoc.
                I18Utils.getString(this, R.string.app_abpi) -> {
                    resetToFirstLoad()
                    val assetListBean = assetListAdapter.data[position]
                    mPresenter.assetInventoryFileDoc(assetListBean.id)
                }
            }
        }
        // The button text works as a toggle: while it equals app_aadf the action passes all
        // assets, otherwise it clears all results. allPassResult and emptyResult swap the text
        // after the server replies.
        findViewById<TextView>(R.id.all_pass_tv).setOnClickListener {
            // The label is read once at click time, so the confirm handler acts on the label shown
            // when the dialog opened.
            val tips = findViewById<TextView>(R.id.all_pass_tv).text.toString()
            val allPassLabel = I18Utils.getString(this, R.string.app_aadf)
            val message = getString(if (tips == allPassLabel) R.string.all_inventory_pass else R.string.all_inventory_clear)
            TwoButtonDialog(this, message, object : TwoButtonDialog.DialogClickListener {
                override fun sureBtnClick() {
                    resetToFirstLoad()
                    if (tips == allPassLabel) {
                        mPresenter.allPass(id)
                    } else {
                        mPresenter.empty(id)
                    }
                }

                override fun negativeClick() {
                    // do nothing
                }
            }).showDialog()
        }
        findViewById<Button>(R.id.btn_inventory_finish).setOnClickListener {
            // Counted over assetListSource rather than the adapter, so an active filter does not
            // change the check. Example: 10 assets with 8 non-blank results gives 8 < 10, which
            // shows the tip; 10 of 10 opens the closing dialog.
            val inventoriedCount = assetListSource.count { !it.result.isNullOrBlank() }
            val totalCount = assetListSource.size
            if (inventoriedCount < totalCount) {
                val message =
                    getString(R.string.inventory_finish_tips)
                TwoButtonDialog(this, message,true, null).showDialog()
            } else {
                descriptionAlertDialog.show()
            }
        }
    }

    override fun initData() {
        // A missing extra gives an empty id, which is still sent to the presenter.
        id = intent.getStringExtra("id") ?: ""
        mPresenter.detailAndAssetList(id)
    }

    /**
     * The two checkboxes act as exclusive filters over assetListSource. Checking one unchecks the
     * other; that other listener then runs with false, sees the first box already checked and
     * leaves the data alone, so the new filter is not overwritten. Only when both are unchecked is
     * the full list shown again.
     */
    private fun initFilterView() {
        findViewById<CheckBox>(R.id.only_abnormal_checkbox).setOnCheckedChangeListener { buttonView, isChecked ->
            println("只看异常:$isChecked")
            if (isChecked) {
                findViewById<CheckBox>(R.id.no_inventory_checkbox).isChecked = false
                assetListAdapter.setNewData(assetListSource.filter {
                    // A null result counts as not abnormal; a bean matches when its result
                    // contains the literal.
                    it.result?.contains("异常") ?: false
                })
            } else {
                if (!findViewById<CheckBox>(R.id.no_inventory_checkbox).isChecked) {
                    assetListAdapter.setNewData(assetListSource)
                }
            }
        }
        findViewById<CheckBox>(R.id.no_inventory_checkbox).setOnCheckedChangeListener { buttonView, isChecked ->
            println("只看未盘点:$isChecked")
            if (isChecked) {
                findViewById<CheckBox>(R.id.only_abnormal_checkbox).isChecked = false
                assetListAdapter.setNewData(assetListSource.filter {
                    // Null, empty and whitespace-only results all count as not yet inventoried.
                    it.result.isNullOrBlank()
                })
            } else {
                if (!findViewById<CheckBox>(R.id.only_abnormal_checkbox).isChecked) {
                    assetListAdapter.setNewData(assetListSource)
                }
            }
        }
    }

    override fun assetInventoryDetail(assetInventoryDetail: AssetInventoryDetail) {
        findViewById<TextView>(R.id.org_name_tv).text = assetInventoryDetail.orgName
        findViewById<TextView>(R.id.name_tv).text = assetInventoryDetail.name
        findViewById<TextView>(R.id.time_tv).text =
            "${assetInventoryDetail.startDate}${I18Utils.getString(
                this,
                R.string.app_aamf
            )}${assetInventoryDetail.endDate}"
        findViewById<TextView>(R.id.status_tv).text = assetInventoryDetail.state
        findViewById<TextView>(R.id.status_tv).setTextColor(
            mPresenter.getTextColorByStatus(
                assetInventoryDetail.state,
                this
            )
        )
        // Only the two state literals compared here change visibility; any other state leaves the
        // layout's default visibility.
        if (assetInventoryDetail.state == "进行中") {
            findViewById<LinearLayout>(R.id.filter_layout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.all_pass_tv).visibility = View.VISIBLE
            findViewById<CheckBox>(R.id.no_inventory_checkbox).visibility = View.VISIBLE
            findViewById<Button>(R.id.btn_inventory_finish).visibility = View.VISIBLE
        }
        if (assetInventoryDetail.state == "已完成") {
            findViewById<LinearLayout>(R.id.filter_layout).visibility = View.VISIBLE
            findViewById<CheckBox>(R.id.no_inventory_checkbox).visibility = View.GONE
            findViewById<TextView>(R.id.all_pass_tv).visibility = View.GONE
            findViewById<LinearLayout>(R.id.result_layout).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.memo_layout).visibility = View.VISIBLE
            // result_tv and memo_tv are filled only for the finished state.
            findViewById<TextView>(R.id.result_tv).text = assetInventoryDetail.result
            findViewById<TextView>(R.id.result_tv).setTextColor(
                mPresenter.getTextColorByResult(
                    assetInventoryDetail.result!!,
                    this
                )
            )
            findViewById<TextView>(R.id.memo_tv).text = assetInventoryDetail.memo
        }
        // The adapter is told the state and redrawn, since rows are already bound when the detail
        // may arrive.
        assetListAdapter.stateEnum = assetInventoryDetail.state
        assetListAdapter.notifyDataSetChanged()
    }

    override fun getAssetList(data: List<AssetListBean>?) {
        // assetListSource gets a copy of the items while the adapter receives the passed list
        // itself; null clears the copy and is passed on unchanged.
        assetListSource.clear()
        if (data != null) {
            assetListSource.addAll(data)
        }
        assetListAdapter.setNewData(data)
    }

    override fun assetInventory(data: String?, reason: String) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_acyk)).show()
        // The row is looked up through the stored position in the adapter's current data; the bean
        // is changed in place, so assetListSource sees the same change.
        val assetListBean = assetListAdapter.data[assetInventoryPosition]
        assetListBean.result = data
        assetListBean.reason = reason
        assetListAdapter.notifyDataSetChanged()
        // Unchecking both filters makes the listeners reset the adapter to the full
        // assetListSource.
        findViewById<CheckBox>(R.id.only_abnormal_checkbox).isChecked = false
        findViewById<CheckBox>(R.id.no_inventory_checkbox).isChecked = false
    }

    override fun allPassResult(data: String?) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_acyl)).show()
        // Results are set only on the local beans to mirror the server action; the list is not
        // reloaded.
        assetListSource.forEach {
            it.result = "正常"
        }
        // Swaps the toggle label so the next press of all_pass_tv clears instead of passing.
        findViewById<TextView>(R.id.all_pass_tv).text =
            I18Utils.getString(this, R.string.app_acym)
        assetListAdapter.notifyDataSetChanged()
        findViewById<CheckBox>(R.id.only_abnormal_checkbox).isChecked = false
        findViewById<CheckBox>(R.id.no_inventory_checkbox).isChecked = false
    }

    override fun emptyResult(data: String?) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_acyn)).show()
        assetListSource.forEach {
            // An empty result makes every asset count as not inventoried, both for the finish
            // check and for the not-inventoried filter.
            it.result = ""
        }
        // Restores the pass-all label so the toggle in initView passes again on the next press.
        findViewById<TextView>(R.id.all_pass_tv).text =
            I18Utils.getString(this, R.string.app_aadf)
        assetListAdapter.notifyDataSetChanged()
        findViewById<CheckBox>(R.id.only_abnormal_checkbox).isChecked = false
        findViewById<CheckBox>(R.id.no_inventory_checkbox).isChecked = false
    }

    override fun inventoryFinish(data: String?) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_acyo)).show()
        // RESULT_OK lets the opening screen know the task was finished before this screen closes.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun assetInventoryFileDoc(data: List<FileDocBean>?) {
        if (data == null || data.isEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acyp)).show()
        } else {
            // Only file paths are passed on; the viewer opens at index 0 with the list in order.
            val picList = arrayListOf<String>()
            data.forEach {
                picList.add(it.path)
            }
            val intent = Intent(this, ViewBigImageDetailActivity::class.java)
            intent.putExtra("user_sign_bitmap_url_current", 0)
            intent.putStringArrayListExtra("user_sign_bitmap_list_url", picList)
            startActivity(intent)
        }
    }

    override fun initPermissionRequest(): IPermissionRequest {
        return PermissionRequestImpl(this)
    }

    override fun onPermissionsAllow(tag: String) {
        auditAlertDialog.show()
    }

    override fun onPermissionsRefused(tag: String) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_ackl)).show()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_asset_detail_layout
    }

    /**
     * Pictures for the audit dialog arrive here; a null intent or a non-OK result is dropped
     * before either request code is checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == Constants.CAMERA_TAKE_PHOTO) {
            // The camera result carries a file path extra, while the album result carries a
            // content Uri resolved by ImageCacheUtils.getPath. Both paths are compressed by the
            // presenter before being added to the dialog.
            val filePath = data.getStringExtra("phone_filepath") ?: ""
            notifyPicList(mPresenter.compressPicture(filePath, true))
        }
        if (requestCode == Constants.TAKE_PHOTO_ALUM) {
            val uri = data.data
            val urltpath = ImageCacheUtils.getPath(this, uri)
            val compressPicture = mPresenter.compressPicture(urltpath, false)
            notifyPicList(compressPicture)
        }
    }

    private fun notifyPicList(picturePath: String) {
        auditAlertDialog.addPicturePath(picturePath)
    }

    override fun auditResult(
        dialog: Dialog,
        isPass: Boolean,
        inputText: String,
        picList: List<FileBean>
    ) {
        // A reject needs a non-blank reason, while a pass may have empty text. Both need at least
        // one picture. On any failed check the dialog stays open, as confirm does not dismiss it
        // by itself.
        if (!isPass && inputText.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_abht)).show()
            return
        }
        if (picList.isEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acly)).show()
            return
        }
        dialog.dismiss()
        resetToFirstLoad()
        // Uses the row saved at click time; the presenter's reply comes back through
        // assetInventory, which updates the same position.
        val assetListBean = assetListAdapter.data[assetInventoryPosition]
        mPresenter.requestAssetInventory(assetListBean.id, isPass, inputText, picList)
    }
}
