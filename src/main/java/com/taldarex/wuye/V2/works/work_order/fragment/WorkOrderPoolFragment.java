/*
 * Shows a paged, searchable list of pool work orders and lets the user dial, ignore, dispatch or
 * receive each one. WorkOrderPoolPresenter fetches pages into getPoolBillList, and
 * AdapterUtilKt.putData returns the page number the next load-more request uses. Ignore and
 * receive go through a TwoButtonDialog, and sureBtnClick and negativeClick tell the dialogs apart
 * by matching their message against string resources. WorkOrderOperationPresenter then sends those
 * actions. The row last acted on is kept in workOrderPoolBean for these later callbacks. The sort
 * flag survives recreation through the saved Bundle and is pushed to the optional
 * WorkOrderListListener.
 */
package com.taldarex.wuye.V2.works.work_order.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.base.util.I18Utils;
import com.taldarex.base.util.WatchSearchUtil;
import com.taldarex.wuye.Base.HSFragment;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.AdapterUtilKt;
import com.taldarex.wuye.Utils.SignInUtil;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.works.work_order.activity.DispatchOrderActivity;
import com.taldarex.wuye.V2.works.work_order.activity.WorkOrderDetailActivity;
import com.taldarex.wuye.V2.works.work_order.adapter.WorkOrderPoolAdapter;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderDetailBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderPoolBean;
import com.taldarex.wuye.V2.works.work_order.listener.WorkOrderListListener;
import com.taldarex.wuye.V2.works.work_order.model.WorkOrderOperationModel;
import com.taldarex.wuye.V2.works.work_order.model.WorkOrderPoolModel;
import com.taldarex.wuye.V2.works.work_order.presenter.WorkOrderOperationPresenter;
import com.taldarex.wuye.V2.works.work_order.presenter.WorkOrderPoolPresenter;
import com.taldarex.wuye.V2.works.work_order.view.IgnoreBillView;
import com.taldarex.wuye.V2.works.work_order.view.ReceiveBillView;
import com.taldarex.wuye.V2.works.work_order.view.WorkOrderPoolView;
import com.taldarex.wuye.sas.quality.dialog.TelephoneHelper;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TwoButtonDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 功能介绍：工单池
 */

public class WorkOrderPoolFragment extends HSFragment<WorkOrderPoolPresenter> implements WorkOrderPoolView,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener,
        TwoButtonDialog.DialogClickListener, ReceiveBillView, IgnoreBillView {
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private EditText search_tv;
    private TextView btn_search;
    private WorkOrderPoolAdapter workOrderPoolAdapter;
    private WorkOrderListListener workOrderListListener;
    private TwoButtonDialog twoButtonDialog;
    /**
     * Bundle key for the sort flag: onSaveInstanceState writes it and onCreate reads it back.
     */
    private static final String SORT = "SORT";
    /**
     * Page number for the next request: requestData sets it to 1, and getPoolBillList replaces it
     * with the value putData returns, so onLoadMoreRequested carries on from there.
     */
    private int page = 1;
    /**
     * Rows per request, also passed to putData so it can judge whether more pages remain.
     */
    private int pageSize = 10;
    /**
     * 排序规则
     */
    private boolean order = false;
    /**
     * Current keyword: the search action sets it and pull-to-refresh clears it, so a swipe reloads
     * the list without a filter.
     */
    private String searchText = "";
    /**
     * Row whose child button was last tapped; set only in onItemChildClick and read later by
     * dispatchAndReceive and sureBtnClick after a sign-in check or dialog.
     */
    private WorkOrderPoolBean workOrderPoolBean;
    private TelephoneHelper telephoneHelper;
    /**
     * Sends receive and ignore requests; created in initPresenter next to mPresenter and released
     * in onDestroy.
     */
    private WorkOrderOperationPresenter orderOperationPresenter;

    public boolean isOrder() {
        return order;
    }

    public WorkOrderPoolFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null on first creation, where order keeps its default of false.
        if (savedInstanceState != null) {
            order = savedInstanceState.getBoolean(SORT);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(SORT, order);
    }

    public void setWorkOrderListListener(WorkOrderListListener workOrderListListener) {
        this.workOrderListListener = workOrderListListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_pool_layout;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Finds the list, refresh and search views in the inflated layout so the fields exist for
        // initView and the callbacks.
        bindView(view);
        return view;
    }

    @Override
    protected void initView() {
        telephoneHelper = new TelephoneHelper(requireActivity());
        workOrderPoolAdapter = new WorkOrderPoolAdapter(R.layout.item_work_order_pool_layout);
        workOrderPoolAdapter.setAdapterStatus("工单池");
        mRecyclerView.setAdapter(workOrderPoolAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        swipeRefreshLayout.setOnRefreshListener(this);
        // Load-more is tied to the RecyclerView's scrolling; requestData turns it off while a
        // first page is loading.
        workOrderPoolAdapter.setOnLoadMoreListener(this, mRecyclerView);
        workOrderPoolAdapter.setOnItemClickListener(this);
        workOrderPoolAdapter.setOnItemChildClickListener(this);

        // Inflated against the list's parent without attaching, so the adapter can show it
        // whenever the list has no rows.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.no_jobs_week_list_record_layout, (ViewGroup) mRecyclerView.getParent(), false);
        view.setVisibility(View.VISIBLE);
        workOrderPoolAdapter.setEmptyView(view);

        WatchSearchUtil.watchSearch(search_tv, btn_search, new WatchSearchUtil.OnSearchActionListener() {
            @Override
            public void search(String content) {
                // A search stores the keyword and reloads from page 1 with the current sort.
                searchText = content;
                resetToFirstLoad();
                requestData();
            }
        });
    }

    @Override
    protected void initPresenter() {
        this.mPresenter = new WorkOrderPoolPresenter();
        this.mPresenter.initPresenter(new WorkOrderPoolModel(), this);

        this.orderOperationPresenter = new WorkOrderOperationPresenter();
        this.orderOperationPresenter.initPresenter(new WorkOrderOperationModel(), this);
    }

    @Override
    protected void fragmentVisible() {
        // The listener is optional; without it the sort icon and count are simply not reported.
        if (workOrderListListener != null) {
            // 同步排序图标
            workOrderListListener.setImageResBySort(order);
        }

        // Every time the fragment becomes visible the list reloads from page 1.
        resetToFirstLoad();
        requestData();
    }

    @Override
    protected void onFragmentRestart() {
        // On restart only the sort icon is synced; no data is reloaded here.
        if (workOrderListListener != null) {
            workOrderListListener.setImageResBySort(order);
        }
    }

    private void requestData() {
        page = 1;
        // Load-more is disabled so that scrolling cannot request a later page while page 1 is in
        // flight.
        workOrderPoolAdapter.setEnableLoadMore(false);
        this.mPresenter.getPoolBillList(order, page, pageSize, searchText);
    }

    /**
     * 根据排序刷新数据
     */
    public void workOrderSort(boolean order) {
        // For example, workOrderSort(true) stores true and reloads page 1 in the new order.
        this.order = order;
        resetToFirstLoad();
        requestData();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh drops the keyword; stopLoading hides the spinner when the response ends.
        searchText = "";
        requestData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses page as putData last left it; it is not incremented here.
        this.mPresenter.getPoolBillList(order, page, pageSize, searchText);
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void getPoolBillList(PagingBean<WorkOrderPoolBean> wrapper) {
        if (workOrderListListener != null) {
            // Reports the server total to the host before the rows are added.
            workOrderListListener.setWorkOrderPoolCount(wrapper.getTotal());
        }
        List<WorkOrderPoolBean> bill = wrapper.getDatas();
        page = AdapterUtilKt.putData(workOrderPoolAdapter, bill, page, pageSize);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WorkOrderPoolBean data = workOrderPoolAdapter.getData().get(position);
        Intent intent = new Intent(context, WorkOrderDetailActivity.class);
        intent.putExtra("WorkOrderId", data.getId());
        intent.putExtra("WorkOrderPool", true);
        // Opened via refreshLauncher, so a RESULT_OK from the detail screen reloads the list; the
        // pool flag marks where it came from.
        refreshLauncher.launch(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        workOrderPoolBean = workOrderPoolAdapter.getData().get(position);
        int id = view.getId();
        if (id == R.id.btn_phone) {
            String phone = workOrderPoolBean.getPhone();
            String workPhone = workOrderPoolBean.getWorkPhone();
            telephoneHelper.telephone(phone, workPhone);
        } else if (id == R.id.button_one || id == R.id.button_two) {
            // The action is chosen by the button's visible text, not its id. "忽略" asks for
            // confirmation right away, while any other text first passes the sign-in check.
            String action = ((TextView) view).getText().toString();
            if (action.equals("忽略")) {
                twoButtonDialog = new TwoButtonDialog(context, I18Utils.INSTANCE.getString(getContext(), R.string.app_aefm) + "?", "", this);
                twoButtonDialog.showDialog();
                return;
            }

            SignInUtil.checkSignInStatus(requireContext(), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    dispatchAndReceive(action);
                    // Kotlin's Function0 expects a Unit return; null is returned and the result is
                    // not used.
                    return null;
                }
            });
        }
    }

    public void dispatchAndReceive(String action) {
        // Dispatch copies the id, project and the parent, second and leaf work types into a
        // WorkOrderDetailBean for DispatchOrderActivity. A result of RESULT_OK then reloads the
        // list.
        if (action.equals("派单")) {
            Intent intent = new Intent(context, DispatchOrderActivity.class);
            WorkOrderDetailBean workOrderDetailBean = new WorkOrderDetailBean();

            workOrderDetailBean.setId(workOrderPoolBean.getId());
            workOrderDetailBean.setProjectId(workOrderPoolBean.getProjectId());
            workOrderDetailBean.setWorkTypeParentId(workOrderPoolBean.getWorkTypeParentId());
            workOrderDetailBean.setWorkTypeParentName(workOrderPoolBean.getWorkTypeParentName());
            workOrderDetailBean.setWorkTypeSecondId(workOrderPoolBean.getWorkTypeSecondId());
            workOrderDetailBean.setWorkTypeSecondName(workOrderPoolBean.getWorkTypeSecondName());
            workOrderDetailBean.setWorkTypeId(workOrderPoolBean.getWorkTypeId());
            workOrderDetailBean.setWorkTypeName(workOrderPoolBean.getWorkTypeName());

            intent.putExtra("workOrderDetailBean", workOrderDetailBean);
            refreshLauncher.launch(intent);
        } else if (action.equals("接单")) {
            // Receive only asks for confirmation here; sureBtnClick sends the request. Any other
            // text does nothing.
            twoButtonDialog = new TwoButtonDialog(requireContext(), I18Utils.INSTANCE.getString(getContext(), R.string.app_adoj) + "?", "", this);
            twoButtonDialog.showDialog();
        }
    }

    @Override
    public void sureBtnClick() {
        String message = twoButtonDialog.getMessage();
        // The dialogs are told apart by message text, checked in this order, and the first match
        // wins: receive confirmation, ignore confirmation, then the dialog shown after a
        // successful receive.
        if (message.contains(I18Utils.INSTANCE.getString(getContext(), R.string.app_adoj))) {
            String billId = workOrderPoolBean.getId();
            String billDetailId = workOrderPoolBean.getBillDetailId();
            int reworkTimes = workOrderPoolBean.getReworkTimes();

            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("billId", billId);
            paramsMap.put("billDetailId", billDetailId);
            paramsMap.put("reworkTimes", reworkTimes);

            resetToFirstLoad();
            // Serialised to a JSON object with the keys billId, billDetailId and reworkTimes
            // before being sent.
            String json = GsonUtils.getGsson().toJson(paramsMap);
            orderOperationPresenter.receiveBill(json);
        } else if (message.contains(I18Utils.INSTANCE.getString(getContext(), R.string.app_aefm))) {
            String billId = workOrderPoolBean.getId();
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("billId", billId);

            resetToFirstLoad();
            String json = GsonUtils.getGsson().toJson(paramsMap);
            orderOperationPresenter.ignoreBill(json);
        } else if (message.contains(I18Utils.INSTANCE.getString(getContext(), R.string.app_acjf))) {
            // After a successful receive, the list reloads and the detail opens with the row's
            // operation options. It uses startActivity, so returning does not trigger the launcher
            // reload.
            requestData();

            Intent intent = new Intent(context, WorkOrderDetailActivity.class);
            intent.putExtra("WorkOrderId", workOrderPoolBean.getId());
            intent.putStringArrayListExtra("OperationOption", workOrderPoolBean.getOperationOption());
            startActivity(intent);
        }
    }

    @Override
    public void negativeClick() {
        String message = twoButtonDialog.getMessage();
        // Only the dialog shown after a receive reacts to the negative button: the spinner shows
        // and the list reloads. Cancelling the other dialogs does nothing.
        if (message.contains(I18Utils.INSTANCE.getString(getContext(), R.string.app_acjf))) {
            swipeRefreshLayout.setRefreshing(true);
            requestData();
        }
    }

    @Override
    public void receiveBill(String msg) {
        // Receive succeeded; msg is not used. A follow-up dialog with the app_acjf message and two
        // button labels routes back to sureBtnClick or negativeClick.
        twoButtonDialog = new TwoButtonDialog(context, I18Utils.INSTANCE.getString(getContext(), R.string.app_acjf),
                I18Utils.INSTANCE.getString(getContext(), R.string.app_aefr), I18Utils.INSTANCE.getString(getContext(), R.string.app_aabq), this);
        twoButtonDialog.showDialog();
    }

    @Override
    public void ignoreBill(String msg) {
        CommonToast.getInstance(I18Utils.INSTANCE.getString(getContext(), R.string.app_aect)).show();
        // The spinner is shown manually because this reload was not started by a swipe.
        swipeRefreshLayout.setRefreshing(true);
        requestData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        orderOperationPresenter.onDestroy();
    }

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * fragment is created, as the Activity Result API requires. Only RESULT_OK triggers a reload.
     */
    private ActivityResultLauncher<Intent> refreshLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                resetToFirstLoad();
                requestData();
            }
        }
    });

    private void bindView(View view) {
        // View ids come from com.czt.saas.R rather than this app's R.
        mRecyclerView = view.findViewById(com.czt.saas.R.id.mRecyclerView);
        swipeRefreshLayout = view.findViewById(com.czt.saas.R.id.mSwipeRefreshLayout);
        search_tv = view.findViewById(com.czt.saas.R.id.search_tv);
        btn_search = view.findViewById(com.czt.saas.R.id.btn_search);
    }
}
