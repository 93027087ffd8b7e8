/*
 * Shows the current user's work order counts by status as a grid of tiles and a ring pie chart.
 * initData asks the presenter for the to-do counts. getMyToDoBillList keeps that result, sends a
 * second request for the user's own orders, and turns the counts into tiles. getBillList then
 * appends a tile for the second request's total and draws the pie from the stored counts. Tapping
 * a tile opens SuperviseListActivity with that tile's label as the status.
 */
package com.taldarex.wuye.V2.works.work_order.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.base.util.I18Utils;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.works.work_order.adapter.MyWorkOrderAdapter;
import com.taldarex.wuye.V2.works.work_order.bean.MyToDoBillBean;
import com.taldarex.wuye.V2.works.work_order.bean.QueryWorkOrderBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkNumTypeBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderPoolBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkTypeParentBean;
import com.taldarex.wuye.V2.works.work_order.model.WorkOrderPoolModel;
import com.taldarex.wuye.V2.works.work_order.presenter.WorkOrderPoolPresenter;
import com.taldarex.wuye.V2.works.work_order.view.MyToDoBillView;
import com.taldarex.wuye.widget.MpAndroidView.PieChartManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyWorkOrderActivity extends BaseActivity<WorkOrderPoolPresenter> implements MyToDoBillView {

    private RecyclerView mRecyclerView;
    private PieChart mPieChart;

    private View mBtnBack;

    /**
     * Only the back button is wired to this handler.
     */
    private void onClick(View view) {
        if (view.getId() == com.czt.saas.R.id.btn_back) {
            finish();
        }
    }

    /**
     * Adapter for the tile grid. It holds workNumTypeList itself, so adding to that list and
     * notifying the adapter updates the grid.
     */
    private MyWorkOrderAdapter workOrderAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_work_order;
    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());

        // Created here, before any presenter callback can add tiles to it.
        workNumTypeList = new ArrayList<>();

        workOrderAdapter = new MyWorkOrderAdapter(R.layout.item_my_work_order_layout);
        // Four tiles per row. The ten status tiles plus the extra total tile fill three rows of 4,
        // 4 and 3.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setAdapter(workOrderAdapter);
        workOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyWorkOrderActivity.this, SuperviseListActivity.class);
                // The tile's displayed label is passed as the status, so it is the localized
                // string rather than a fixed key. Positions follow workNumTypeList's order.
                intent.putExtra("orderStatus", workNumTypeList.get(position).getTypeName());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initPresenter() {
        mPresenter = new WorkOrderPoolPresenter();
        mPresenter.initPresenter(new WorkOrderPoolModel(), this);
    }

    @Override
    public void initData() {
        // Asks for the first page of ten with an empty project id and no work type filter,
        // serialized to JSON for the presenter.
        QueryWorkOrderBean queryWorkOrderBean = new QueryWorkOrderBean();
        queryWorkOrderBean.setBusinessSource("员工App");
        queryWorkOrderBean.setSize(10);
        queryWorkOrderBean.setPage(1);
        queryWorkOrderBean.setProjectId("");
        queryWorkOrderBean.setWorkTypeParentIds(null);
        String jsonString = GsonUtils.getGsson().toJson(queryWorkOrderBean);
        mPresenter.getMyToDoBillList(jsonString);
    }

    private void requestMyOrderList() {
        Map<String, Object> map = new HashMap<>();
        // endDate is the current time run through Utils.ymdLongParseString; beginDate is a fixed
        // value.
        String time = Utils.ymdLongParseString(System.currentTimeMillis());
        map.put("businessSource", "员工App");
        map.put("page", 1);
        map.put("size", 10);
        map.put("beginDate", "2020-01-01");
        map.put("endDate", time);
        // The person filter pairs the fixed role string with the current user's id. Only the total
        // of the response is used on this screen.
        map.put("queryPersonType", "制单人");
        map.put("personId", UserInfoUtil.getInstance().getUserId());
        String jsonString = GsonUtils.getGsson().toJson(map);
        mPresenter.getMyBillList(jsonString);
    }

    /**
     * Kept from the to-do callback so that getBillList can draw the pie chart from it later.
     */
    private MyToDoBillBean myToDoBillBean;

    @Override
    public void getMyToDoBillList(MyToDoBillBean myToDoBillBean) {
        // Stored before the second request is sent, because getBillList reads it to draw the pie.
        this.myToDoBillBean = myToDoBillBean;
        requestMyOrderList();
        initTypeData(myToDoBillBean);
    }

    @Override
    public void queryWorkTypeParentForQuery(List<WorkTypeParentBean> workTypeParentBeans) {

    }

    @Override
    public void getBillList(PagingBean<WorkOrderPoolBean> workOrderPoolBeanPagingBean) {
        // Only the paging total is used. It becomes one more tile, labelled with app_adyv and
        // appended after the status tiles.
        WorkNumTypeBean workNumTypeBean = new WorkNumTypeBean();
        workNumTypeBean.setNum(workOrderPoolBeanPagingBean.getTotal());
        workNumTypeBean.setTypeName(I18Utils.INSTANCE.getString(MyWorkOrderActivity.this, R.string.app_adyv));
        workNumTypeList.add(workNumTypeBean);
        workOrderAdapter.notifyDataSetChanged();
        // The pie is built from the to-do counts stored earlier, not from the lists in this
        // response.
        initPieViewData(myToDoBillBean, workOrderPoolBeanPagingBean.getTotal());
    }

    private List<WorkNumTypeBean> workNumTypeList;

    /**
     * Builds one tile per count in the to-do result. The grid order is the add order below, which
     * puts transfer/reinforce before supervise.
     */
    private void initTypeData(MyToDoBillBean myToDoBillBean) {
        WorkNumTypeBean prepareConfirm = new WorkNumTypeBean();
        prepareConfirm.setNum(myToDoBillBean.getPrepare_confirm_count());
        prepareConfirm.setTypeName(I18Utils.INSTANCE.getString(MyWorkOrderActivity.this, R.string.app_acfz));

        WorkNumTypeBean prepareDispatch = new WorkNumTypeBean();
        prepareDispatch.setNum(myToDoBillBean.getPrepare_dispatch_count());
        prepareDispatch.setTypeName(I18Utils.INSTANCE.getString(MyWorkOrderActivity.this, R.string.app_abkw));

        WorkNumTypeBean prepareReceive = new WorkNumTypeBean();
        prepareReceive.setNum(myToDoBillBean.getPrepare_receive_count());
        prepareReceive.setTypeName(I18Utils.INSTANCE.getString(MyWorkOrderActivity.this, R.string.app_abkx));

        WorkNumTypeBean prepareBegin = new WorkNumTypeBean();
        prepareBegin.setNum(myToDoBillBean.getPrepare_begin_count());
        prepareBegin.setTypeName(I18Utils.INSTANCE.getString(MyWorkOrderActivity.this, R.string.app_adyp));

        WorkNumTypeBean processing = new WorkNumTypeBean();
        processing.setNum(myToDoBillBean.getProcessing_count());
        processing.setTypeName(I18Utils.INSTANCE.getString(MyWorkOrderActivity.this, R.string.going));

        WorkNumTypeBean suspend = new WorkNumTypeBean();
        suspend.setNum(myToDoBillBean.getSuspend_count());
        suspend.setTypeName(I18Utils.INSTANCE.getString(MyWorkOrderActivity.this, R.string.app_adyw));

        WorkNumTypeBean prepareAudit = new WorkNumTypeBean();
        prepareAudit.setNum(myToDoBillBean.getPrepare_audit_count());
        prepareAudit.setTypeName(I18Utils.INSTANCE.getString(MyWorkOrderActivity.this, R.string.wait_audit));

        WorkNumTypeBean prepareEvaluate = new WorkNumTypeBean();
        prepareEvaluate.setNum(myToDoBillBean.getPrepare_evaluate_count());
        prepareEvaluate.setTypeName(I18Utils.INSTANCE.getString(MyWorkOrderActivity.this, R.string.app_adyx));

        WorkNumTypeBean prepareVisit = new WorkNumTypeBean();
        prepareVisit.setNum(myToDoBillBean.getPrepare_visit_count());
        prepareVisit.setTypeName(I18Utils.INSTANCE.getString(MyWorkOrderActivity.this, R.string.app_adyy));

        WorkNumTypeBean prepareSupervise = new WorkNumTypeBean();
        prepareSupervise.setNum(myToDoBillBean.getPrepare_supervise_count());
        prepareSupervise.setTypeName(I18Utils.INSTANCE.getString(MyWorkOrderActivity.this, R.string.app_acqj));

        WorkNumTypeBean prepareClose = new WorkNumTypeBean();
        prepareClose.setNum(myToDoBillBean.getPrepare_close_count());
        prepareClose.setTypeName(I18Utils.INSTANCE.getString(MyWorkOrderActivity.this, R.string.app_adyz));

        WorkNumTypeBean transferOrReinforce = new WorkNumTypeBean();
        transferOrReinforce.setNum(myToDoBillBean.getTransferOrReinforce_count());
        transferOrReinforce.setTypeName(I18Utils.INSTANCE.getString(MyWorkOrderActivity.this, R.string.app_adza));

        // 待派单(prepareDispatch)与待关闭(prepareClose)不在列表中显示
        workNumTypeList.add(prepareConfirm);
        workNumTypeList.add(prepareReceive);
        workNumTypeList.add(prepareBegin);
        workNumTypeList.add(processing);
        workNumTypeList.add(suspend);
        workNumTypeList.add(prepareAudit);
        workNumTypeList.add(prepareEvaluate);
        workNumTypeList.add(prepareVisit);
        workNumTypeList.add(transferOrReinforce);
        workNumTypeList.add(prepareSupervise);

        // The adapter receives the same list object that getBillList later appends to, so its add
        // followed by notifyDataSetChanged shows the extra tile.
        workOrderAdapter.setNewData(workNumTypeList);
    }

    private void initPieViewData(MyToDoBillBean myToDoBillBean, int all_count) {

        // The dispatch and close counts are taken out so the pie covers the same ten statuses as
        // the tiles. Example: all 20, dispatch 3 and close 2 give 15, and 3 waiting for
        // confirmation make a slice of 3 / 15 * 100 = 20.
        int totalCount = myToDoBillBean.getAll_count() - myToDoBillBean.getPrepare_dispatch_count() - myToDoBillBean.getPrepare_close_count();
        // A zero total returns early, which avoids dividing by zero and leaves the chart as it
        // was.
        if (totalCount == 0) {
            return;
        }
        // Dividing by a float keeps the fractions, whereas int division would truncate 3 / 15 to
        // 0.
        float total_count = Float.valueOf(totalCount);
        List<PieEntry> values = new ArrayList<>();
        values.add(new PieEntry(myToDoBillBean.getPrepare_confirm_count() / total_count * 100, "待确认"));
        values.add(new PieEntry(myToDoBillBean.getPrepare_receive_count() / total_count * 100, "待接单"));
        values.add(new PieEntry(myToDoBillBean.getPrepare_begin_count() / total_count * 100, "待开始"));
        values.add(new PieEntry(myToDoBillBean.getProcessing_count() / total_count * 100, "进行中"));
        values.add(new PieEntry(myToDoBillBean.getSuspend_count() / total_count * 100, "已挂起"));
        values.add(new PieEntry(myToDoBillBean.getPrepare_audit_count() / total_count * 100, "待审核"));
        values.add(new PieEntry(myToDoBillBean.getPrepare_evaluate_count() / total_count * 100, "待评价"));
        values.add(new PieEntry(myToDoBillBean.getPrepare_visit_count() / total_count * 100, "待回访"));
        values.add(new PieEntry(myToDoBillBean.getPrepare_supervise_count() / total_count * 100, "待督办"));
        values.add(new PieEntry(myToDoBillBean.getTransferOrReinforce_count() / total_count * 100, "转单/增援待接单"));

        // Both templates' colors are joined to give a longer palette for the ten slices.
        List<Integer> colors = new ArrayList<>();
        for (int color : ColorTemplate.JOYFUL_COLORS) {
            colors.add(color);
        }
        for (int color : ColorTemplate.COLORFUL_COLORS) {
            colors.add(color);
        }
        PieChartManager pieChartManager = new PieChartManager(mPieChart);
        pieChartManager.showRingPieChart(values, colors);
    }

    private void bindView(View view) {
        mRecyclerView = view.findViewById(com.czt.saas.R.id.mRecyclerView);
        mPieChart = view.findViewById(R.id.mPieChart);

        mBtnBack = view.findViewById(com.czt.saas.R.id.btn_back);
        mBtnBack.setOnClickListener(v -> onClick(v));
    }
}
