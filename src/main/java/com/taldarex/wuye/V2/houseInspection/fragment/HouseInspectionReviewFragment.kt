/*
 * Shows one status tab of a house's re-inspection and rectification records and sends the user on
 * to follow-up screens. initData reads the arguments from newInstance, maps the tab status to a
 * server status and asks HouseInspectionPresenter for the list. The presenter answers through the
 * HouseInspectionReviewView callbacks, which replace or trim the adapter data. A tap on a row's
 * child view is routed by that label's text either to the report-problem page or to a presenter
 * delete. The next button fetches upload data, and a non-empty reply opens the sign screen, whose
 * OK result is passed to the host activity before it finishes.
 */
package com.taldarex.wuye.V2.houseInspection.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseFragment
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.houseInspection.activity.HouseInspectionReviewHistoryActivity
import com.taldarex.wuye.V2.houseInspection.activity.HouseInspectionSignActivity
import com.taldarex.wuye.V2.houseInspection.activity.HouseInspectionStartActivity
import com.taldarex.wuye.V2.houseInspection.activity.ReviewReportProblemActivity
import com.taldarex.wuye.V2.houseInspection.adapter.HouseInspectionRectifyAdapter
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionInfoBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionRectifyChildBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionSubmitData
import com.taldarex.wuye.V2.houseInspection.model.HouseInspectionModel
import com.taldarex.wuye.V2.houseInspection.presenter.HouseInspectionPresenter
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionReviewView
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.widget.CommonToast
import kotlinx.android.synthetic.main.fragment_house_inspection_review.*

class HouseInspectionReviewFragment : BaseFragment<HouseInspectionPresenter>(), HouseInspectionReviewView, BaseQuickAdapter.OnItemChildClickListener {

    companion object {
        /**
         * Puts the tab status and the serializable house bean into the arguments under the keys
         * "status" and "HouseInfo", which initData reads back with the same keys.
         */
        fun newInstance(status: String, houseInfo: HouseInspectionInfoBean): HouseInspectionReviewFragment {
            val bundle = Bundle()
            bundle.putString("status", status)
            bundle.putSerializable("HouseInfo", houseInfo)
            val fragment = HouseInspectionReviewFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    // Assigned only in initData; reading it earlier throws UninitializedPropertyAccessException.
    // Every intent sends this same instance, so fields written by toReportProblemPage are still
    // set on later launches.
    private lateinit var houseInfo: HouseInspectionInfoBean
    // Default until initData overwrites it from the arguments; the code elsewhere compares it with
    // "待复验", "待整改" and "已通过".
    private var status: String = "待复验"
    private val mAdapter = HouseInspectionRectifyAdapter(R.layout.item_rectify_house_inspection_layout)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()

        mSwipeRefreshLayout.setOnRefreshListener {
            requestData()
        }

        // Opens the start screen in review mode; onActivityResult reloads on its result only while
        // status is "待整改".
        btn_house_inspection.setOnClickListener {
            val intent = Intent(requireContext(), HouseInspectionStartActivity::class.java)
            intent.putExtra("HouseInfo", houseInfo)
            intent.putExtra("isReview", true)
            startActivityForResult(intent, Constants.REQUEST_HOUSE_INSPECTION)
        }

        // A tap on the row itself opens the history screen, passing that row's id as reformId.
        mAdapter.setOnItemClickListener { queryAdapter, view, i ->
            val bean = mAdapter.data[i]
            val intent = Intent(requireContext(), HouseInspectionReviewHistoryActivity::class.java)
            intent.putExtra("reformId", bean.id)
            startActivity(intent)
        }

        btn_next.setOnClickListener {
            // Submission goes ahead only when the list is empty; if any row remains, a toast is
            // shown and nothing is requested. The presenter's reply arrives in
            // getUploadReviewData.
            if (mAdapter.data.isNullOrEmpty()) {
                resetToFirstLoad(true)
                mPresenter.getUploadReviewData(houseInfo.houseId)
            } else {
                CommonToast.getInstance(I18Utils.getString(mContext, R.string.app_adha))
                    .show()
            }
        }
    }


    override fun initPresenter() {
        mPresenter = HouseInspectionPresenter()
        mPresenter?.initPresenter(HouseInspectionModel(), this)
    }

    private fun initRecyclerView() {
        mRecyclerView.adapter = mAdapter

        mRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        // footer
        val footerView = View(requireContext())
        footerView.setBackgroundColor(Color.parseColor("#ffffff"))
        // The footer is a white strip of 36 raw pixels (not dp) below the last row.
        footerView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 36)
        mAdapter.addFooterView(footerView)

        // emptyView
        val emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.no_jobs_week_list_record_layout, mRecyclerView.parent as ViewGroup, false)
        emptyView.visibility = View.VISIBLE
        mAdapter.emptyView = emptyView

        mAdapter.setOnItemChildClickListener(this)
    }

    // Copies the tapped row's fields into houseInfo before it is serialized, and sends position as
    // "childPosition" so that onActivityResult can remove the same row on RESULT_OK.
    private fun toReportProblemPage(position: Int, isRectify: Boolean) {
        val bean = mAdapter.data[position]
        val intent = Intent(context, ReviewReportProblemActivity::class.java)
        houseInfo.reformId = bean.id
        houseInfo.contentId = bean.contentId
        houseInfo.contentName = bean.contentName
        houseInfo.roomTypeId = bean.roomTypeId
        houseInfo.roomTypeName = bean.roomTypeName
        houseInfo.reformCount = bean.reformCount
        houseInfo.reformDate = bean.reformDate
        houseInfo.degree = bean.degree
        intent.putExtra("HouseInfo", houseInfo)
        intent.putExtra("childPosition", position)
        intent.putExtra("isRectify", isRectify) // 是否可以编辑、整改
        startActivityForResult(intent, Constants.REVIEW_REPORT_PROBLEM)
    }

    override fun initData() {
        // Both !! assume the arguments came from newInstance; a fragment created any other way
        // throws NullPointerException here.
        status = arguments!!.getString("status")!!
        houseInfo = arguments!!.getSerializable("HouseInfo") as HouseInspectionInfoBean

        mAdapter.status = status
        requestData(true)

        // Only the "待复验" tab shows the layout that holds the next button.
        if (status == "待复验") {
            btn_next_layout.visibility = View.VISIBLE
        } else {
            btn_next_layout.visibility = View.GONE
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads when the fragment is shown again, but only once the view exists, because the
        // refresh layout and the list are bound to the view.
        if (!hidden && isViewCreated) {
            resetToFirstLoad(true)
            requestData()
        }
    }

    // Also stops the spinner that a pull-to-refresh started.
    override fun stopLoading() {
        super.stopLoading()
        if (mSwipeRefreshLayout.isRefreshing) {
            mSwipeRefreshLayout.isRefreshing = false
        }
    }

    private fun requestData(isFirst: Boolean = false) {
        // Maps the tab status to the reformRetestStatus value: "待整改" becomes "复验不通过", "已通过"
        // becomes "复验通过", and anything else, "待复验" included, stays "待复验". This local shadows the
        // field, so the field keeps the tab value.
        val status = when(status) {
            "待整改" -> "复验不通过"
            "已通过" -> "复验通过"
            else -> "待复验"
        }
        // The adapter gets the mapped value, which replaces the tab value set in initData.
        mAdapter.status = status

        // 复验记录单
        val params = linkedMapOf<String, String>()
        params["billId"] = houseInfo.id
        params["reformRetestStatus"] = status

        mPresenter.getReviewBillList(params, houseInfo.houseId, isFirst)
    }

    // region 复验、整改记录单 list

    override fun getReviewBillList(data: List<HouseInspectionRectifyChildBean>) {
        // Replaces the whole list; an empty list brings up the empty view.
        mAdapter.setNewData(data)
    }

    //endregion

    // region 提交复验

    override fun getUploadReviewData(data: List<HouseInspectionSubmitData>) {
        // An empty reply only shows a toast and opens nothing.
        if (data.isEmpty()) {
            CommonToast.getInstance(
                I18Utils.getString(
                    context,
                    R.string.app_adhb
                )
            ).show()
            return
        }
        val intent = Intent(requireContext(), HouseInspectionSignActivity::class.java)
        intent.putExtra("HouseInfo", houseInfo)
        intent.putExtra("reviewData", data as ArrayList<HouseInspectionSubmitData>)
        intent.putExtra("isReview", true)
        startActivityForResult(intent, Constants.REPORT_PROBLEM_SIGN)
    }

    //endregion

    override fun onItemChildClick(adapter: BaseQuickAdapter<*,*>, view: View, position: Int) {
        // The row is read before the text check. Routing depends on the adapter showing these
        // exact localized labels on child TextViews; text that matches none of them does nothing.
        val bean = mAdapter.data[position]
        if (view is TextView) {
            val currentText = view.text.toString()
            when (currentText) {
                I18Utils.getString(
                    mContext,
                    R.string.app_aabj
                ) -> { // 整改
                    toReportProblemPage(position, true)
                }
                I18Utils.getString(
                    mContext,
                    R.string.app_aabi
                ) -> { // 详情
                    toReportProblemPage(position, false)
                }

                I18Utils.getString(
                    mContext,
                    R.string.app_aazb
                ) -> { // 删除
                    resetToFirstLoad(true)
                    // The row is removed only later, in deleteLocalReviewBillById, which gets
                    // position back from the presenter.
                    mPresenter.deleteSubmitRectifyInfoById(houseInfo.houseId, bean.roomTypeId, bean.contentId, position)
                }
            }
        }
    }

    // 删除之后的回调
    override fun deleteLocalReviewBillById(data: String, position: Int) {
        CommonToast.getInstance(I18Utils.getString(context, R.string.app_adhc)).show()
        // Removes the row at the position passed back by the presenter; resetItemHeader then
        // rebuilds the headers over the remaining rows before a full refresh.
        mAdapter.data.removeAt(position)
        mPresenter.resetItemHeader(mAdapter.data)
        mAdapter.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_house_inspection_review
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every branch below needs RESULT_OK; the three request checks are separate ifs, not an
        // else chain.
        if (resultCode != Activity.RESULT_OK) return

        if (requestCode == Constants.REVIEW_REPORT_PROBLEM && data != null) {
            // This is the position sent by toReportProblemPage; the handled row is dropped locally
            // rather than reloading the list.
            val currentPOs = data.getIntExtra("childPosition", 0)

            mAdapter.data.removeAt(currentPOs)
            mPresenter.resetItemHeader(mAdapter.data)

            mAdapter.notifyDataSetChanged()
        }

        if (requestCode == Constants.REQUEST_HOUSE_INSPECTION && status == "待整改") {
            resetToFirstLoad(true)
            requestData()
        }

        if (requestCode == Constants.REPORT_PROBLEM_SIGN && data != null) {
            // Passes the sign screen's result intent on to the host activity and closes it.
            requireActivity().setResult(Activity.RESULT_OK, data)
            requireActivity().finish()
        }
    }
}
