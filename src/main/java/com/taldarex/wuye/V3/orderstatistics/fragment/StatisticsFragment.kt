/*
 * Shows one statistic type, chosen by the status argument, using one of three decorators that each
 * receive this fragment. initData reads the status, lets the matching decorator set itself up,
 * then calls requestData. requestData runs only when OrderStatisticsInfo has a current project.
 * Presenter callbacks are passed on to the decorator that owns that result, and putPieData draws a
 * pie chart from status counts. The fragment reloads each time it becomes visible again.
 */
package com.taldarex.wuye.V3.orderstatistics.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.github.mikephil.charting.data.PieEntry
import com.taldarex.base.base.BaseViewBindFragment
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.bean.OrderStatisticsBean
import com.taldarex.wuye.V2.works.work_order.bean.OrderStatisticsStatus
import com.taldarex.wuye.V3.orderstatistics.bean.StatisticsInspectionBean
import com.taldarex.wuye.V3.orderstatistics.decorator.fragmentype.InspectionProgressFragmentDecorator
import com.taldarex.wuye.V3.orderstatistics.decorator.fragmentype.WorkOrderOtherFragmentDecorator
import com.taldarex.wuye.V3.orderstatistics.decorator.fragmentype.WorkOrderProgressFragmentDecorator
import com.taldarex.wuye.V3.orderstatistics.model.OrderStatisticsModel
import com.taldarex.wuye.V3.orderstatistics.presenter.OrderStatisticsPresenter
import com.taldarex.wuye.V3.orderstatistics.util.OrderStatisticsInfo
import com.taldarex.wuye.V3.orderstatistics.view.InspectionStatisticsView
import com.taldarex.wuye.V3.orderstatistics.view.OrderStatisticsView
import com.taldarex.wuye.V3.orderstatistics.view.WorkOrderProgressView
import com.taldarex.wuye.databinding.FragmentWorkOrderStatisticsBinding
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.MpAndroidView.PieChartManager

class StatisticsFragment : BaseViewBindFragment<FragmentWorkOrderStatisticsBinding, OrderStatisticsPresenter>(), WorkOrderProgressView, OrderStatisticsView, InspectionStatisticsView {

    /**
     * Created lazily because the chart view comes from the binding, so the first use has to happen
     * after the view is inflated.
     */
    private val pieChartManager: PieChartManager by lazy { PieChartManager(mViewBinding.mPieChart) }

    /**
     * Ten colors, reused in a cycle by index % 10 in putPieData.
     */
    private val colorSource: Array<Int> by lazy {
        arrayOf(Color.parseColor("#936CFF"), Color.parseColor("#F6C76A"), Color.parseColor("#ED778D"), Color.parseColor("#5CBDF5"), Color.parseColor("#5FCC8E")
            , Color.parseColor("#F07096"), Color.parseColor("#F5C26C"), Color.parseColor("#5ED196"), Color.parseColor("#5DBFF2"), Color.parseColor("#966BFF"))
    }

    /**
     * Empty until initData reads the argument; it decides which decorator handles initialization
     * and requests.
     */
    private var status: String = ""

    companion object {
        private val statusKey = "status"

        @JvmStatic
        fun newInstance(status: String): StatisticsFragment {
            val fragment = StatisticsFragment()
            val args = Bundle()
            args.putString(statusKey, status)
            fragment.arguments = args
            return fragment
        }
    }


    var adapter: com.taldarex.wuye.V3.orderstatistics.adapter.OrderStatisticsListAdapter =
        com.taldarex.wuye.V3.orderstatistics.adapter.OrderStatisticsListAdapter()
    private val workOrderProgressDecorator by lazy { WorkOrderProgressFragmentDecorator(this) }
    private val inspectionProgressDecorator by lazy { InspectionProgressFragmentDecorator(this) }
    /**
     * Lazy creation means this decorator captures status when it is first used, which is in
     * initData after the argument has been read; using it earlier would capture "".
     */
    private val workOrderOtherDecorator by lazy { WorkOrderOtherFragmentDecorator(this, status) }


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWorkOrderStatisticsBinding {
        return FragmentWorkOrderStatisticsBinding.inflate(inflater, container, false)
    }

    override fun initPresenter() {
        mPresenter = OrderStatisticsPresenter()
        mPresenter.initPresenter(OrderStatisticsModel(), this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.mRecyclerView.adapter = adapter
        mViewBinding.mRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)

    }


    override fun initData() {
        arguments?.let {
            status = it.getString(statusKey,"")
        }

        // Three labels share the same decorator, and a status matching none of the five labels
        // initializes nothing.
        when(status) {
            "接单及时率" -> workOrderOtherDecorator.initData()
            "完成及时率" -> workOrderOtherDecorator.initData()
            "满意度统计" -> workOrderOtherDecorator.initData()
            "工单完成率" -> workOrderProgressDecorator.initData()
            "巡检完成率" -> inspectionProgressDecorator.initData()
        }

        requestData()
    }


    fun requestData() {

        // With showTip false, a missing project skips the request without showing a toast.
        checkProjectId(false) {
            when(status) {
                "接单及时率" -> workOrderOtherDecorator.requestData()
                "完成及时率" -> workOrderOtherDecorator.requestData()
                "满意度统计" -> workOrderOtherDecorator.requestData()
                "工单完成率" -> workOrderProgressDecorator.requestData()
                "巡检完成率" -> inspectionProgressDecorator.requestData()
            }
        }

    }


    override fun onHiddenChanged(hidden: Boolean) {
        // The isViewCreated check keeps a visibility change from reaching the binding before the
        // view exists.
        if(isViewCreated && !hidden) {
            resetToFirstLoad(true)
            requestData()
        }
    }


    /**
     * The toast appears only when showTip is true and no project is selected; otherwise the action
     * runs only when a project exists.
     */
    private fun checkProjectId(showTip: Boolean = false, notNullAction: () -> Unit) {
        if (OrderStatisticsInfo.currentProject == null) {
            if(showTip) CommonToast.getInstance(I18Utils.getString(this, R.string.app_aeme)).show()
        } else notNullAction()
    }


    /**
     * Inspection totals go to the inspection decorator.
     */
    override fun getTaskBillStatic(data: StatisticsInspectionBean?) {
        inspectionProgressDecorator.getTaskBillStatic(data)

    }



    /**
     * Work order progress totals go to the progress decorator.
     */
    override fun orderProgressStatistics(data: OrderStatisticsBean?) {
        workOrderProgressDecorator.orderProgressStatistics(data)
    }


    /**
     * Status lists go to the decorator shared by the three other statistic types.
     */
    override fun putData(data: List<OrderStatisticsStatus>) {
        workOrderOtherDecorator.putData(data)
    }

    fun putPieData(data: List<OrderStatisticsStatus>) {
        // Clears old entries so a reload does not draw over the previous chart.
        mViewBinding.mPieChart.clear()
        val cakeData = ArrayList<PieEntry>()
        val cakeColorData = ArrayList<Int>()
        // Each item becomes one slice with its num as the value and its status as the label; for
        // example, the item at index 10 gets colorSource[0].
        data.forEachIndexed { index, item ->
            cakeData.add(PieEntry(item.num, item.status)  )
            cakeColorData.add(colorSource[index % 10])
        }

        pieChartManager.showSolidPieChart(cakeData, cakeColorData)
    }

}
