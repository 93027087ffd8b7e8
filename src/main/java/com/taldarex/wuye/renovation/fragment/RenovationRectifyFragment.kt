/*
 * Shows the renovation rectification orders for one status string given in the fragment arguments,
 * and acts as the view for RenovationRectifyPresenter. User actions (pull to refresh, the
 * checkbox, submit, the per-item transfer button, QR scanning) call the presenter. The presenter
 * answers through getRectifyListData, uploadSuccess, transferResult and stopLoading. The lateinit
 * status is set in initView, and every query and visibility rule branches on it. Scan results
 * return through onActivityResult under request code 1009, and person picks return through a
 * result launcher that reads transferIndex.
 */
package com.taldarex.wuye.renovation.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.taldarex.base.camera.WeChatQRCodeActivity
import com.taldarex.base.codehandler.CodeHandlerUtil
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.IntentDataHelper
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.Base.NetFragment
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.addEmptyView
import com.taldarex.wuye.V2.works.work_order.bean.OrgUserBean
import com.taldarex.wuye.V3.certificatephoto.activity.OrganizationPersonSingleActivity
import com.taldarex.wuye.V3.check.util.launchActivityForResultData
import com.taldarex.wuye.renovation.activity.RenovationRectifyDetailActivity
import com.taldarex.wuye.renovation.activity.RenovationRectifyScanActivity
import com.taldarex.wuye.renovation.adapter.RenovationRectifyAdapter
import com.taldarex.wuye.renovation.bean.RenovationRectifyBean
import com.taldarex.wuye.renovation.model.RenovationRectifyModel
import com.taldarex.wuye.renovation.presenter.RenovationRectifyPresenter
import com.taldarex.wuye.renovation.view.RenovationRectifyAutoLoadView
import com.taldarex.wuye.renovation.view.RenovationRectifyListView
import com.taldarex.wuye.renovation.view.RenovationTransferView
import com.taldarex.wuye.renovation.view.RenovationUploadView
import com.taldarex.wuye.widget.CommonToast

import kotlinx.android.synthetic.main.fragment_renovation_rectify_layout.*

import org.greenrobot.eventbus.EventBus

class RenovationRectifyFragment : NetFragment<RenovationRectifyPresenter>(), RenovationUploadView,
    RenovationRectifyListView, RenovationTransferView {

    companion object {
        private const val status_key = "status"
        /**
         * The status goes into the arguments Bundle, which Android restores when it recreates the
         * fragment, so initView can read it back.
         */
        fun newInstance(status: String) =
            RenovationRectifyFragment().apply {
                val bundle = Bundle()
                bundle.putString(status_key, status)
                arguments = bundle
            }
    }

    /**
     * Reading this before initView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var status: String

    override fun initPresenter() {
        mPresenter = RenovationRectifyPresenter()
        mPresenter.initPresenter(RenovationRectifyModel(), this)
    }

    /**
     * Holds the list position of the last tapped transfer button, so the picker callback knows
     * which order to transfer.
     */
    private var transferIndex = 0
    private val renovationAdapter = RenovationRectifyAdapter(R.layout.item_renovation_rectify_layout)

    override fun initView() {
        // orEmpty keeps the non-null field assigned even when no status argument was passed.
        status = arguments?.getString(status_key).orEmpty()

        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = renovationAdapter
        renovationAdapter.addEmptyView(mRecyclerView)
        setAdapterStatus()
        addListener()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_renovation_rectify_layout
    }

    /**
     * Read once on first use and cached for the fragment's lifetime.
     */
    private val userId by lazy {
        UserInfoUtil.getInstance().userId
    }

    /**
     * Receives the picked OrgUserBean from the "checkedItem" result extra. Picking the current
     * user does nothing. Any other user triggers resetToFirstLoad and then transfers the order at
     * transferIndex to that person.
     */
    private val selectPersonLauncher =
        launchActivityForResultData<OrgUserBean>(this, "checkedItem") { checkedItem ->
            if (userId != checkedItem.id) {
                resetToFirstLoad()
                mPresenter.transferOrder(
                    renovationAdapter.data[transferIndex],
                    checkedItem
                )
            }
        }

    private fun selectPerson() {
        val intent = Intent(requireContext(), OrganizationPersonSingleActivity::class.java)
        selectPersonLauncher.launch(intent)
    }

    /**
     * The result argument is not read. The string posted on the default EventBus reaches
     * subscribers listening for String events.
     */
    override fun transferResult(result: String?) {
        CommonToast.getInstance(I18Utils.getString(context, R.string.app_acig)).show()
        EventBus.getDefault().post("装修整改修改")
    }


    private fun addListener() {
        // A manual refresh shows the loading dialog. stopLoading later clears the spinner.
        swipe_refresh.setOnRefreshListener {
            queryRectifyData(showLoadingDialog = true)
        }
        iv_scan_icon.setOnClickListener {
            // 1009: scan request code, handled in onActivityResult
            startActivityForResult(
                Intent(context, WeChatQRCodeActivity::class.java),
                1009
            )
        }

        btn_submit.setOnClickListener {
            submitData()
        }

        // Only taps on the item_order_transfer child view are handled, and other child views are
        // ignored.
        renovationAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == com.czt.saas.R.id.item_order_transfer) {
                transferIndex = position
                selectPerson()
            }
        }
    }

    fun setAdapterStatus() {
        // The checkbox is shown only for "待处理". queryRectifyData ignores its state for any other
        // status.
        checkBox.visibility =
            if (status == "待处理") View.VISIBLE else View.GONE
        if (status == "已处理"){
            renovationAdapter.setFromType("end")
        }
        // Each toggle reloads the list, calling resetToFirstLoad(true) first.
        checkBox.setOnCheckedChangeListener { _, _ ->
            resetToFirstLoad(true)
            queryRectifyData()
        }
        renovationAdapter.userId = userId
    }

    fun submitData() {
        // On success, uploadSuccess reloads the list.
        resetToFirstLoad()
        mPresenter.uploadRenovationRectifyData(status)
    }

    override fun initData() {
        // Nothing loads unless the host activity implements RenovationRectifyAutoLoadView. In
        // auto-load mode only the "已处理" fragment calls the activity's autoLoad. Otherwise each
        // fragment queries its own list.
        when (requireActivity()) {
            is RenovationRectifyAutoLoadView -> {
                if ((requireActivity() as RenovationRectifyAutoLoadView).isAutoLoad()) {
                    if (status == "已处理") {
                        (requireActivity() as RenovationRectifyAutoLoadView).autoLoad()
                    }
                } else {
                    resetToFirstLoad(false)
                    queryRectifyData()
                }
            }
        }
    }

    /**
     * The filter flag is true only when status is "待处理" and the checkbox is checked. For "已处理" it
     * stays false even if the checkbox is checked.
     */
    fun queryRectifyData(content: String? = null, showLoadingDialog: Boolean = false) {
        mPresenter.queryRectifyData(
            status,
            status == "待处理" && checkBox.isChecked,
            content,
            showLoadingDialog
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1009 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The raw "sweepJson" extra is reduced to a code by
                    // CodeHandlerUtil.getSourceCode before lookup.
                    val qrcode = data.getStringExtra("sweepJson")
                    bindingCode(CodeHandlerUtil.getSourceCode(qrcode))
                }
            }
        }
    }

    private fun bindingCode(code: String?) {
        if (code.isNullOrEmpty()) {
            CommonToast.getInstance(I18Utils.getString(context, R.string.app_acny)).show();
            return
        }
        // The presenter returns the matching orders directly. One match opens the detail screen
        // with renovationStatus "scan". Three matches open the scan list screen. The data travels
        // through an IntentDataHelper key rather than as extras.
        val scanCodeData = mPresenter.queryRectifyDateByScanCode(code)
        if (scanCodeData.isNullOrEmpty()) {
            CommonToast.getInstance(I18Utils.getString(context, R.string.app_acoe)).show();
            return
        }
        if (scanCodeData.size == 1) {
            val key = IntentDataHelper.putData(scanCodeData[0], "RenovationRectify")
            startActivity(
                Intent(context, RenovationRectifyDetailActivity::class.java)
                    .putExtra("renovationStatus", "scan")
                    .putExtra("key", key)
            )
        } else if (scanCodeData.size > 1) {
            val key = IntentDataHelper.putData(scanCodeData, "RenovationRectify")
            startActivity(Intent(context, RenovationRectifyScanActivity::class.java).putExtra("key", key))
        }
    }

    override fun uploadSuccess() {
        CommonToast.getInstance(I18Utils.getString(context, R.string.commit_success)).show()
        queryRectifyData()
    }

    override fun getRectifyListData(data: List<RenovationRectifyBean>?) {
        // A null or empty list hides both the scan icon and the submit button.
        if (data.isNullOrEmpty()) {
            iv_scan_icon.visibility = View.GONE
            btn_submit.visibility = View.GONE
        } else {
            // With data, the scan icon is shown, and the submit button appears only for "已处理".
            if (status == "已处理") {
                btn_submit.visibility = View.VISIBLE
            } else {
                btn_submit.visibility = View.GONE
            }
            iv_scan_icon.visibility = View.VISIBLE
        }
        renovationAdapter.setNewData(data)
    }

    override fun stopLoading() {
        super.stopLoading()
        // The check avoids resetting a refresh indicator that is not running.
        if (swipe_refresh.isRefreshing) {
            swipe_refresh.isRefreshing = false
        }
    }
}
