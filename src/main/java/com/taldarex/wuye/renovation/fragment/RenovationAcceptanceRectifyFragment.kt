/*
 * Shows a list of renovation acceptance rectification records and lets the user edit, view, delete
 * and submit them. The presenter loads the list on first visibility and on pull-to-refresh, then
 * calls back getRectifyListData, which refills the shared rectifyList that the adapter displays.
 * Tapping a row opens the edit screen through launcher, and the returned record replaces the entry
 * with the same id. A delete goes through a confirmation dialog; remove saves the row index before
 * asking the presenter, and the delete callback later removes that saved index. Submit uploads
 * files and JSON through the presenter, and success posts an EventBus message.
 */
package com.taldarex.wuye.renovation.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.base.ktx.addEmptyView
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.IntentDataHelper
import com.taldarex.wuye.Base.NetFragment
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.check.util.launchActivityForResultData
import com.taldarex.wuye.renovation.activity.RenovationAcceptanceRectifyActivity
import com.taldarex.wuye.renovation.activity.RenovationRectifyDetailActivity
import com.taldarex.wuye.renovation.adapter.AcceptanceRectifyListAdapter
import com.taldarex.wuye.renovation.bean.RenovationAcceptanceRectify
import com.taldarex.wuye.renovation.model.RenovationAcceptanceModel
import com.taldarex.wuye.renovation.presenter.RenovationAcceptancePresenter
import com.taldarex.wuye.renovation.view.DeleteAcceptanceRectifyView
import com.taldarex.wuye.renovation.view.RenovationAcceptanceRectifyView
import com.taldarex.wuye.renovation.view.RenovationUploadView
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.TwoButtonDialog
import kotlinx.android.synthetic.main.fragment_renovation_acceptance_layout.*
import org.greenrobot.eventbus.EventBus

/**
 * 装修验收
 */
class RenovationAcceptanceRectifyFragment :
    NetFragment<RenovationAcceptancePresenter>(),
    RenovationUploadView,
    RenovationAcceptanceRectifyView,
    DeleteAcceptanceRectifyView {
    companion object {
        /**
         * Bundle key that newInstance writes the status under and initView reads it back from.
         */
        private const val status_key = "status"

        fun newInstance(status: String): RenovationAcceptanceRectifyFragment {
            val fragment = RenovationAcceptanceRectifyFragment()
            val bundle = Bundle()
            bundle.putString(status_key, status)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set in initView from the fragment arguments, so it must not be read before initView runs.
     */
    private lateinit var status: String

    /**
     * Row position kept between remove and the presenter's delete callback; a second remove before
     * the callback overwrites it.
     */
    private var deleteIndex = 0
    private val rectifyListAdapter = AcceptanceRectifyListAdapter(R.layout.item_acceptance_rectify_list)
    private val rectifyList = mutableListOf<RenovationAcceptanceRectify>()
    /**
     * Scans every entry and replaces each one whose id matches the returned record, refreshing
     * only that row; if no id matches, the list is left unchanged.
     */
    private val launcher = launchActivityForResultData<RenovationAcceptanceRectify>("RenovationAcceptanceRectify") {
        for (i in rectifyList.indices) {
            if (rectifyList[i].id == it.id) {
                rectifyList[i] = it
                rectifyListAdapter.notifyItemChanged(i)
            }
        }
    }

    override fun initPresenter() {
        mPresenter = RenovationAcceptancePresenter()
        mPresenter.initPresenter(RenovationAcceptanceModel(), this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_renovation_acceptance_layout
    }

    override fun initView() {
        // A missing status argument becomes an empty string instead of failing.
        status = requireArguments().getString(status_key) ?: ""
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = rectifyListAdapter
        rectifyListAdapter.addEmptyView(mRecyclerView)
        iv_scan_icon.visibility = View.GONE
        addListener()
    }

    private fun addListener() {
        swipe_refresh.setOnRefreshListener {
            readAcceptanceRectifyData()
        }
        rectifyListAdapter.setOnItemClickListener { _, _, i ->
            val rectify = rectifyList[i]
            // Looks up the parent acceptance record by billId so the edit screen receives both the
            // rectification and its bill.
            val bean = mPresenter.readRenovationAcceptanceById(rectify.billId)
            val intent = Intent(requireContext(), RenovationAcceptanceRectifyActivity::class.java)
            intent.putExtra("RenovationAcceptanceRectify", rectify)
            intent.putExtra("RenovationAcceptanceBean", bean)
            launcher.launch(intent)
        }
        rectifyListAdapter.setOnItemChildClickListener { _, view, i ->
            if (view.id == R.id.btn_delete) {
                removeTip(i)
            } else {
                // The detail screen gets the record through an IntentDataHelper key rather than as
                // a direct extra.
                val key = IntentDataHelper.putData(rectifyList[i], "RenovationRectify")
                val intent = Intent(requireContext(), RenovationRectifyDetailActivity::class.java)
                intent.putExtra("key", key)
                startActivity(intent)
            }
        }
        btn_submit.setOnClickListener {
            resetToFirstLoad()
            mPresenter.uploadFileAndJson("装修验收")
        }
    }

    private fun removeTip(index: Int) {
        val content = I18Utils.getString(context, R.string.app_ackt)
        TwoButtonDialog(
            requireContext(),
            content,
            false,
            object : TwoButtonDialog.DialogClickListener {
                override fun sureBtnClick() {
                    // Deletion runs only on confirm; the negative button does nothing.
                    remove(index)
                }

                override fun negativeClick() {}
            }
        ).showDialog()
    }

    fun remove(index: Int) {
        resetToFirstLoad()
        deleteIndex = index
        // The index is stored before the request because the success callback removes by position,
        // not by id.
        val rectify = rectifyList[index]
        mPresenter.deleteRenovationAcceptanceRectify(rectify)
    }

    override fun firstVisible() {
        readAcceptanceRectifyData()
    }

    fun readAcceptanceRectifyData(content: String = "") {
        mPresenter.readRenovationAcceptanceRectifyData(content)
    }

    override fun getRectifyListData(data: List<RenovationAcceptanceRectify>?) {
        // The list is cleared first, so null or empty data leaves an empty list; the adapter is
        // given this same list instance.
        rectifyList.clear()
        if (data?.isNotEmpty() == true) {
            rectifyList.addAll(data)
        }
        rectifyListAdapter.setNewData(rectifyList)
        initScanAndSubmitButton(data)
    }

    /**
     * Removes the row at deleteIndex saved by remove; the returned string is not used to choose
     * the row.
     */
    override fun deleteRenovationAcceptanceRectify(data: String) {
        rectifyList.removeAt(deleteIndex)
        rectifyListAdapter.notifyItemRemoved(deleteIndex)
        CommonToast.getInstance(I18Utils.getString(context, R.string.delete_success)).show()
    }

    override fun stopLoading() {
        super.stopLoading()
        // Stops the pull-to-refresh spinner only if it is showing, whether the load was started by
        // a swipe or not.
        if (swipe_refresh.isRefreshing) {
            swipe_refresh.isRefreshing = false
        }
    }

    /**
     * Submit is visible only when the loaded data has at least one record; for example, null or an
     * empty list keeps it hidden.
     */
    private fun initScanAndSubmitButton(data: List<RenovationAcceptanceRectify>?) {
        btn_submit.visibility = View.GONE
        if (data?.isNotEmpty() == true) {
            btn_submit.visibility = View.VISIBLE
        }
    }

    override fun uploadSuccess() {
        CommonToast.getInstance(I18Utils.getString(context, R.string.commit_success)).show()
        // Broadcasts a plain string event on the default EventBus so that subscribers can react to
        // the successful submission.
        EventBus.getDefault().post("验收提交成功")
    }
}
