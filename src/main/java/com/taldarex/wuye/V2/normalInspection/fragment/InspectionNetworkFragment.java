/*
 * Shows one tab of an inspection task list, chosen by the integer "flag" argument: 0 waiting, 1
 * not started, 2 in progress, 3 finished, 4 transfer. The flag decides which header widgets are
 * visible, which presenter query `queryDataByFragmentFlag` issues, and how results land. Tabs 0, 1
 * and 4 page through `putData` using `mPage`. Tabs 2 and 3 replace the whole list and count
 * inspection points from the local database. Two presenters share one `NormalInspectionModel` and
 * report back through the implemented view interfaces, whose operation results are mostly
 * re-posted as `InspectionOperationInfo` events on EventBus. Filter flags, search text, page
 * number and point counts are fragment state shared by these callbacks.
 */
package com.taldarex.wuye.V2.normalInspection.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.I18Utils;
import com.taldarex.base.util.WatchSearchUtil;
import com.taldarex.wuye.Base.NetFragment;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.LogUtils;
import com.taldarex.wuye.Utils.ShapeDrawableUtil;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.main.bean.AutoSyncBean;
import com.taldarex.wuye.V2.normalInspection.activity.NormalInspectionListActivity;
import com.taldarex.wuye.V2.normalInspection.adpter.NormalInspectionAdapter;
import com.taldarex.wuye.V2.normalInspection.bean.InspectionOperationInfo;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspection;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionBean;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionDetail;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionPoint;
import com.taldarex.wuye.V2.normalInspection.bean.PointCount;
import com.taldarex.wuye.V2.normalInspection.helper.NormalInspectionDbHelper;
import com.taldarex.wuye.V2.normalInspection.model.NormalInspectionModel;
import com.taldarex.wuye.V2.normalInspection.presenter.NormalInspectionPresenter;
import com.taldarex.wuye.V2.normalInspection.presenter.TransferInspectionPresenter;
import com.taldarex.wuye.V2.normalInspection.util.InspectionSettingUtil;
import com.taldarex.wuye.V2.normalInspection.view.DispatchReceivingInspectionView;
import com.taldarex.wuye.V2.normalInspection.view.InspectionNumberView;
import com.taldarex.wuye.V2.normalInspection.view.NormalInspectionListView;
import com.taldarex.wuye.V2.normalInspection.view.StartInspectionView;
import com.taldarex.wuye.V2.normalInspection.view.TransferInspectionListView;
import com.taldarex.wuye.V2.normalInspection.view.TransferInspectionView;
import com.taldarex.wuye.V2.normalInspection.view.UploadInspectionView;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.SwipeRefreshLayoutStyle;
import com.taldarex.wuye.widget.TwoButtonDialog;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 巡检列表页面fragment
 */

public class InspectionNetworkFragment extends NetFragment<NormalInspectionPresenter> implements DispatchReceivingInspectionView, TransferInspectionListView ,
        StartInspectionView, NormalInspectionListView, UploadInspectionView, TransferInspectionView, RadioGroup.OnCheckedChangeListener {

    private String TAG = getClass().getSimpleName();

    private RecyclerView mRecyclerView;
    private NormalInspectionAdapter mInspectionAdapter;
    private RadioButton mRbHalfHours;
    private RadioButton mRbOneHours;
    private RadioButton mRbNotAccept;
    private RadioGroup mRadioGroupInspection;
    private LinearLayout mShowPointsLayout;
    private View emptyView;
    private SwipeRefreshLayout mRefreshLayout;

    private LinearLayout point_total_count_layout;
    private LinearLayout inspection_point_layout;
    private LinearLayout not_inspection_point_layout;
    private TextView point_total_count_tv;
    private TextView inpsection_point_count_tv;
    private TextView not_inspection_point_count_tv;
    /**
     * Filter choices from the radio group; `onCheckedChanged` keeps at most one of the three true,
     * and the tab 1 and tab 2 queries pass them to the presenter.
     */
    private boolean mChoiceHalfHours;
    private boolean mChoiceOneHours;
    private boolean mChoiceNotAccept;


    private LinearLayout search_group_layout;  //搜索框区域
    private LinearLayout filter_status_layout;  //状态筛选区域
    private EditText search_tv;
    private TextView btn_search;
    /**
     * Keyword sent only by the tab 0 query; pull-to-refresh clears it.
     */
    private String searchTv = "";

    /**
     * Tab selector read from the arguments; 0 to 4 as in `initViewByFragmentFlag`, any other value
     * shows default widgets and queries nothing.
     */
    private int mFragmentFlag;
    /**
     * Next page to request for paged tabs; starts at 1, advanced by `putData` only when a
     * non-empty page arrives, reset to 1 by search, filter change and `refreshList`.
     */
    private int mPage = 1;
    /**
     * A page shorter than this ends load-more.
     */
    private int mPageSize = 15;

    /**
     * Host activity when it implements `InspectionNumberView`, else null; every use of this field
     * checks for null first.
     */
    private InspectionNumberView inspectionNumberView;
    /**
     * Only tab 3 changes this; true while the adapter holds rows, and it is pushed to the host
     * activity whenever this tab becomes visible.
     */
    private boolean isShowSubmitButton = false;
    /**
     * Serves the transfer tab (flag 4) and shares the model with `mPresenter`.
     */
    private TransferInspectionPresenter transferInspectionPresenter;
    private int mRepeatCount;
    /**
     * Starts at zero counts so `setPointNum` can run before any data arrives; `getPointNumber`
     * replaces it.
     */
    private PointCount mPointCount = new PointCount(0, 0);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_normal_inspection_layout;
    }

    /**
     * Both presenters get the same model instance and this fragment as their view. The last line
     * needs `mInspectionAdapter`, which `initView` creates, so the adapter must exist before this
     * runs.
     */
    @Override
    protected void initPresenter() {
        mPresenter = new NormalInspectionPresenter();
        NormalInspectionModel model = new NormalInspectionModel();
        mPresenter.initPresenter(model, this);
        transferInspectionPresenter = new TransferInspectionPresenter();
        transferInspectionPresenter.initPresenter(model, this);
        mInspectionAdapter.setPresenter(mPresenter, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The widget fields are looked up in the view returned by the base class; everything else
        // in this fragment reads them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        bindView(view);
        return view;
    }

    @Override
    protected void initView() {
        // `Bundle.getInt` yields 0 for a missing key, so an absent flag gives the waiting tab.
        mFragmentFlag = getArguments().getInt("flag");
        // The finished and unfinished counters are only written when their layouts are visible, so
        // this zeroes just the counters visible at this point.
        setPointNum("0","0","0");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mInspectionAdapter = new NormalInspectionAdapter(R.layout.item_normal_inspection);
        // The parent is passed only so the empty view gets matching layout params; `false` keeps
        // it out of the hierarchy, because the adapter owns it.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.no_jobs_week_list_record_layout, (ViewGroup) mRecyclerView.getParent(), false);
        // Kept hidden until the first result callback makes it visible, so the empty message does
        // not show while the first query is still running.
        emptyView.setVisibility(View.GONE);
        mInspectionAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mInspectionAdapter);
        SwipeRefreshLayoutStyle.setColor(mRefreshLayout);
        mInspectionAdapter.setEventButton(mFragmentFlag);
        // Both are shown by default; `initViewByFragmentFlag` then hides them per tab.
        mShowPointsLayout.setVisibility(View.VISIBLE);
        mRadioGroupInspection.setVisibility(View.VISIBLE);
        //初始化下拉刷新
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh drops any keyword, so the waiting tab reloads unfiltered.
                searchTv = "";
                refreshList();
            }
        });
        //巡检中和已完成不支持加载更多
        if(mFragmentFlag != 2 && mFragmentFlag != 3) {
            mInspectionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    queryDataByFragmentFlag();
                }
            }, mRecyclerView);
        }

        // Must follow the adapter's creation, because tab 4 configures the adapter here.
        initViewByFragmentFlag();
        // The three point counters get rounded colored backgrounds.
        point_total_count_layout.setBackground(getHeadDrawable(Color.parseColor("#47A7FF")));
        inspection_point_layout.setBackground(getHeadDrawable(Color.parseColor("#51CEB4")));
        not_inspection_point_layout.setBackground(getHeadDrawable(Color.parseColor("#FCB267")));
        // Attached last, so nothing done to the group while setting up triggers a query.
        mRadioGroupInspection.setOnCheckedChangeListener(this);
    }

    /**
     * With the overdue setting on, the presenter first looks up overdue bills, which may come back
     * through `loadOverdueBill` for confirmation. Otherwise upload starts right away with a null
     * argument.
     */
    public void submitData(){
        resetToFirstLoad();
        if(InspectionSettingUtil.overdueSubmit()){
            mPresenter.queryOverdueAndSubmit();
        }else {
            mPresenter.uploadInspectionData(null);
        }

    }

    @Override
    public void loadOverdueBill(List<? extends NormalInspectionDetail> overdueItems) {
        // Copied into a concrete list type because the wildcard list cannot be passed as
        // `List<NormalInspectionDetail>`.
        List<NormalInspectionDetail> overdueBills = new ArrayList<>(overdueItems);
        showOverdueTip(requireContext(), overdueBills);
    }

    /**
     * The prompt is one localized string, the count, then a second localized string; for 3 overdue
     * bills it reads first-string + "3" + second-string. Confirming deletes those bills and
     * submits through the presenter. Cancelling does nothing, so no upload happens.
     */
    public void showOverdueTip(Context context, List<NormalInspectionDetail> overdueBills) {
        int size = overdueBills.size();
        String message = I18Utils.INSTANCE.getString(getContext(), R.string.app_adom) +size + I18Utils.INSTANCE.getString(getContext(), R.string.app_adon);
        new TwoButtonDialog(context, message, new TwoButtonDialog.DialogClickListener() {
            @Override
            public void sureBtnClick() {
                resetToFirstLoad();
                mPresenter.deleteOverdueAndSubmit(overdueBills);
            }

            @Override
            public void negativeClick() {

            }
        }).showDialog();
    }

    public int getFragmentFlag() {
        return mFragmentFlag;
    }

    /**
     * Re-pushes this tab's submit-button state so the host shows the right button after a tab
     * switch.
     */
    @Override
    protected void fragmentVisible() {
        resetSubmitButton();
    }

    /**
     * Assumes the host activity is a `NormalInspectionListActivity`.
     */
    private void resetSubmitButton () {
        ((NormalInspectionListActivity) requireActivity()).resetSubmitButton(isShowSubmitButton);
    }

    /**
     * Binds the host as the sort/project source before any query, because
     * `queryDataByFragmentFlag` reads it. Tab 2 also fetches abnormal events, may auto-sync and
     * loads base settings. Every tab then issues its normal query.
     */
    @Override
    protected void initData() {
        FragmentActivity activity = requireActivity();
        if (activity instanceof InspectionNumberView) {
            this.inspectionNumberView = (InspectionNumberView)activity;
        }
        // Tabs 0 and 4 skip this reset.
        if (mFragmentFlag != 0 && mFragmentFlag != 4) {
            resetToFirstLoad(false);
        }
        if (mFragmentFlag == 2) {
            //请求获取异常事件列表
            mPresenter.requestAbnormalEvents();
            //自动同步
            autoSync();
            //获取基础设置
            mPresenter.getBaseSetting();

        }
        queryDataByFragmentFlag();
    }

    /**
     * Runs only when the cached "AutoSync" bean exists and its inspection flag is explicitly
     * false; null or true skips it. After starting a sync, a 2-second timer on the io scheduler
     * marks the flag true. It then writes the bean back with a lifetime of 24*60*60 = 86400
     * seconds, one day. The flag is set after the fixed delay, not on any sync result.
     */
    private void autoSync() {
        Object autoSyncCache = CacheDiskUtils.getInstance().getSerializable("AutoSync");
        if (autoSyncCache instanceof AutoSyncBean) {
            final AutoSyncBean autoSyncBean = (AutoSyncBean)autoSyncCache;
            Boolean syncInspection = autoSyncBean.getSyncInspection();
            if (syncInspection != null && !syncInspection) {
                //自动同步
                syncInspectionData();
                //巡检需要延迟一点
                Observable.timer(2, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                autoSyncBean.setSyncInspection(true);
                                CacheDiskUtils.getInstance().put("AutoSync",autoSyncBean,24*60*60);
                                LogUtils.i("zoomself","自动同步巡检完成");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
            }
        }
    }

    /**
     * `colorId` is a color value such as the result of `Color.parseColor`; 4dp is converted to
     * pixels and used for all four corner radii.
     */
    private Drawable getHeadDrawable(int colorId) {
        float corner = Utils.dip2px(4);
        return ShapeDrawableUtil.INSTANCE.getNormalShapeDrawable(corner,corner,corner,corner,colorId);
    }

    /**
     * Only tab 0 wires this. Each search stores the keyword, restarts at page 1 and re-queries.
     */
    private void watchSearch() {
        WatchSearchUtil.watchSearch(search_tv, btn_search, new WatchSearchUtil.OnSearchActionListener() {
            @Override
            public void search(String s) {
                searchTv=s;
                mPage=1;
                resetToFirstLoad();
                queryDataByFragmentFlag();
            }
        });
    }

    /**
     * Pull-to-refresh is enabled only for tabs 0 and 1. Tab 1 hides the finished and unfinished
     * counters, so only the total shows. Tab 2 shows all three counters and the radio filters.
     * Tabs 0 and 3 hide the radio group.
     */
    private void initViewByFragmentFlag() {
        switch (mFragmentFlag) {

            //待处理列表
            case 0:
                mRefreshLayout.setEnabled(true);
                search_group_layout.setVisibility(View.VISIBLE);
                mShowPointsLayout.setVisibility(View.GONE);
                filter_status_layout.setVisibility(View.GONE);
                mRadioGroupInspection.setVisibility(View.GONE);

                watchSearch();
                break;
            //未开始列表
            case 1:
                mRefreshLayout.setEnabled(true);
                mShowPointsLayout.setVisibility(View.VISIBLE);
                filter_status_layout.setVisibility(View.VISIBLE);
                inspection_point_layout.setVisibility(View.GONE);
                // Because these are hidden, later `setPointNum` calls on this tab update only the
                // total.
                not_inspection_point_layout.setVisibility(View.GONE);

                search_group_layout.setVisibility(View.GONE);
                break;
            //巡检中列表
            case 2:
                mRefreshLayout.setEnabled(false);
                mShowPointsLayout.setVisibility(View.VISIBLE);
                filter_status_layout.setVisibility(View.VISIBLE);
                inspection_point_layout.setVisibility(View.VISIBLE);
                not_inspection_point_layout.setVisibility(View.VISIBLE);
                mRbHalfHours.setVisibility(View.VISIBLE);

                search_group_layout.setVisibility(View.GONE);
                break;
            //已完成列表
            case 3:
                mRefreshLayout.setEnabled(false);
                mShowPointsLayout.setVisibility(View.VISIBLE);
                filter_status_layout.setVisibility(View.VISIBLE);
                inspection_point_layout.setVisibility(View.GONE);
                not_inspection_point_layout.setVisibility(View.GONE);

                mRadioGroupInspection.setVisibility(View.GONE);
                search_group_layout.setVisibility(View.GONE);
                break;
            //转单
            case 4:
                mRefreshLayout.setEnabled(false);
                search_group_layout.setVisibility(View.GONE);
                mShowPointsLayout.setVisibility(View.GONE);
                // Only tab 4 shows the origin layout in list items.
                mInspectionAdapter.setShowFromLayout(true);
                break;
            default:
                break;
        }
    }


    private void queryDataByFragmentFlag() {
        // Used when the host does not implement `InspectionNumberView`: this default sort string
        // and an empty project id.
        String sortOrder = "倒序", projectId = "";
        if (inspectionNumberView != null) {
            sortOrder = inspectionNumberView.getSortOrder();
            projectId = inspectionNumberView.getProjectId();
        }
        switch (mFragmentFlag) {
            case 0:
                mPresenter.requestWaitingListData(mPage, mPageSize,sortOrder,searchTv,projectId);
                break;
            case 1:
                // The not-started query passes a fixed 1, the one-hour and not-accept filters but
                // not the half-hour one, then separately asks for point counts.
                mPresenter.requestNotStartedData(mPage, mPageSize, 1,mChoiceOneHours,mChoiceNotAccept, sortOrder, projectId);
                mPresenter.requestNotStartPoint();
                break;
            case 2:
                mPresenter.getInProgressNormalInspection(requireContext(),mChoiceHalfHours, mChoiceOneHours,mChoiceNotAccept, sortOrder, projectId);
                break;
            case 3:
                mPresenter.getFinishNormalInspection(sortOrder, projectId);
                break;
            case 4://转单
                // The transfer query uses fixed arguments and sends no project id.
                transferInspectionPresenter.requestTransferListData(mPage, mPageSize,2, false, false, true,sortOrder);
                break;
            default:
                break;

        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_all:
                mChoiceNotAccept = false;
                mChoiceHalfHours = false;
                mChoiceOneHours = false;

                break;
            case R.id.rb_half_hours:
                mChoiceHalfHours = true;
                mChoiceNotAccept = false;
                mChoiceOneHours = false;
                break;
            case R.id.rb_one_hours:
                mChoiceOneHours = true;
                mChoiceNotAccept = false;
                mChoiceHalfHours = false;
                break;
            case R.id.rb_not_accept:
                mChoiceNotAccept = true;
                mChoiceHalfHours = false;
                mChoiceOneHours = false;
                break;
            default:
                break;
        }
        mPage = 1;
        resetToFirstLoad();
        queryDataByFragmentFlag();
    }

    /**
     * The total is always written. Hidden finished and unfinished counters keep their previous
     * text.
     */
    private void setPointNum(String allNum,String finishNum,String notFinishNum){
        point_total_count_tv.setText(allNum);
        if (inspection_point_layout.getVisibility()==View.VISIBLE){
            inpsection_point_count_tv.setText(finishNum);
        }

        if (not_inspection_point_layout.getVisibility()==View.VISIBLE){
            not_inspection_point_count_tv.setText(notFinishNum);
        }
    }

    @Override
    public void getTransferOrderList(NormalInspectionBean normalInspectionBean) {
       // The transfer list pages like tabs 0 and 1.
       putData(normalInspectionBean.getDatas());
       emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Used by tabs 2 and 3. For each listed bill with a task bill id, the bill's points are read
     * from the local database. Points in state 已完成, 漏检 or 异常 count as finished. Example: bills
     * with 5 and 3 points, 4 of them in those states, give total 8, finished 4, unfinished 4. A
     * null bean gives 0 and 0.
     */
    private void updatePointCount(NormalInspectionBean normalInspectionBean) {
        int inspectionCount = 0;
        int finishCount = 0;
        if (normalInspectionBean != null) {
            List<NormalInspection> datas = normalInspectionBean.getDatas();
            if (!datas.isEmpty()) {
                int sum = 0;
                int finish = 0;
                for (NormalInspection normalInspection : datas) {
                    String taskBillId = normalInspection.getTaskBillId();
                    if (!TextUtils.isEmpty(taskBillId)) {
                        NormalInspectionDetail inspectionDetailByDb = NormalInspectionDbHelper.getInstance().getInspectionDetailByDb(taskBillId);
                        if (inspectionDetailByDb != null) {
                            List<NormalInspectionPoint> taskbillObj = inspectionDetailByDb.getTaskbillObj();
                            if (taskbillObj != null) {
                                int taskFinish = 0;
                                for (NormalInspectionPoint point : taskbillObj) {
                                    String billstate = point.getBillstate();
                                    if ("已完成".equals(billstate) || "漏检".equals(billstate) || "异常".equals(billstate)) {
                                        taskFinish++;
                                    }
                                }
                                sum += taskbillObj.size();
                                finish += taskFinish;
                            }
                        }
                    }
                }
                inspectionCount = sum;
                finishCount = finish;
            }
            // Recreated here so the setters below have an object, since `getPointNumber` can store
            // whatever the presenter passes in.
            if (mPointCount == null) {
                mPointCount = new PointCount(0, 0);
            }
        }
        mPointCount.setAllPointNum(inspectionCount);
        mPointCount.setFinishPointNum(finishCount);
        getPointNumber(mPointCount);
    }

    /**
     * Paged tabs append through `putData`. Tabs 2 and 3 recount points and replace the whole list.
     * The header, submit button, empty view and host counter then follow the reported total.
     */
    @Override
    public void getNormalInspectionList(NormalInspectionBean normalInspectionBean) {
        int total = 0;
        if (mFragmentFlag != 2 && mFragmentFlag != 3) {
            if (normalInspectionBean != null) {
                total = normalInspectionBean.getTotal();
                putData(normalInspectionBean.getDatas());
            } else {
                putData(null);
            }
        } else {
            updatePointCount(normalInspectionBean);
            if (normalInspectionBean != null) {
                total = normalInspectionBean.getTotal();
                mInspectionAdapter.setNewData(normalInspectionBean.getDatas());
            } else {
                mInspectionAdapter.setNewData(null);
            }
        }
        showPointLayout(total);
        showSubmitButton();
        emptyView.setVisibility(View.VISIBLE);
        if (inspectionNumberView != null) {
            inspectionNumberView.resetInspectionNumber(mFragmentFlag, total);
            // Once the finished list has loaded, the host is asked to upload only finished images,
            // unless the host is already destroyed.
            if (mFragmentFlag == 3 ) {
                if (inspectionNumberView instanceof NormalInspectionListActivity) {
                    NormalInspectionListActivity inspectionList = (NormalInspectionListActivity) inspectionNumberView;
                    if (!inspectionList.isDestroyed()) {
                        inspectionList.onlyUploadFinishedImage();
                    }
                }
            }
        }
    }

    /**
     * The unfinished count is derived as all minus finished: 10 and 7 display as "10", "7", "3".
     */
    @Override
    public void getPointNumber(PointCount pointCount) {
        mPointCount = pointCount;
        setPointNum(mPointCount.getAllPointNum() + "",mPointCount.getFinishPointNum()+"",(mPointCount.getAllPointNum() -mPointCount.getFinishPointNum()) + "");
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        // Also ends the pull-to-refresh spinner, which the base class does not know about.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * A non-empty page advances `mPage`. Page 1 replaces the list, later pages append. Fewer than
     * `mPageSize` rows ends load-more. Example: 15 rows on page 1 gives `mPage` 2 and load-more
     * stays open; 4 rows next gives `mPage` 3, the rows are appended and loading ends. An empty
     * later page leaves `mPage` unchanged.
     */
    private void putData(List<NormalInspection> list) {
        boolean isFirstPage = mPage == 1;
        int size = list == null ? 0 : list.size();
        if(size > 0){
            mPage ++;
        }

        if (isFirstPage) {
            mInspectionAdapter.setNewData(list);
        } else {
            if(size > 0){
                mInspectionAdapter.addData(list);
            }
        }
        if(size < mPageSize){
            // Passes whether this was the first page, so a short first page is ended differently
            // from a short later page.
            mInspectionAdapter.loadMoreEnd(isFirstPage);
        }else {
            mInspectionAdapter.loadMoreComplete();
        }
        //首页时重新开启加载更多
        if (isFirstPage) {
            // Re-enabled on each first page because an earlier `loadMoreEnd` turned loading off.
            mInspectionAdapter.setEnableLoadMore(true);
        }
    }

    /**
     * Only tabs 1 and 2. The header is hidden only when nothing came back and no radio button is
     * checked (-1); with a filter checked it stays visible, so the user can switch filters back.
     */
    private void showPointLayout(int totalNum) {
        if (mFragmentFlag == 1 || mFragmentFlag == 2) {
            if (totalNum == 0  && mRadioGroupInspection.getCheckedRadioButtonId() == -1) {
                mShowPointsLayout.setVisibility(View.GONE);
            } else {
                mShowPointsLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The button follows whether the adapter holds rows. It is pushed immediately only while
     * visible; otherwise `fragmentVisible` pushes it later.
     */
    private void showSubmitButton() {
        if (mFragmentFlag == 3 ) {
            if (mInspectionAdapter.getData().size() > 0) {
                isShowSubmitButton = true;
            } else {
                isShowSubmitButton = false;
            }
            if (isVisible()) {
                resetSubmitButton();
            }
        }
    }

    //当前列表与请求的flag一致时刷新列表
    public void refreshListAndShowDialog(int requestTaskFlag) {
        // Other tabs ignore the request.
        if (mFragmentFlag == requestTaskFlag) {
            resetToFirstLoad();
            refreshList();
        }
    }

    //刷新列表
    public void refreshList() {
        // Tabs 2 and 3 do not page, so their `mPage` is left alone.
        if (mFragmentFlag == 0 || mFragmentFlag == 1 || mFragmentFlag == 4) {
            mPage = 1;
        }
        queryDataByFragmentFlag();
    }

    /**
     * @brief 处理巡检数据上传结果
     */
    @Override
    public void uploadInspectionResult(String result) {
        if (TextUtils.equals(result, "巡检单上传完成")) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(getContext(), R.string.app_acng)).show();
            InspectionOperationInfo operationSuccess = new InspectionOperationInfo("巡检数据上传成功");
            EventBus.getDefault().post(operationSuccess);
        } else if (TextUtils.equals(result, "上传失败")) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(getContext(), R.string.app_adop)).show();
        }
    }

    /**
     * @brief 同步巡检数据
     */
    public void syncInspectionData() {
        // Only tab 2 syncs. The filters are cleared and `rb_all` is checked with the listener
        // detached, so the check does not fire `onCheckedChanged` and send a second query. The
        // sync needs the host's sort order, so it runs only when the host implements
        // `InspectionNumberView`.
        if (mFragmentFlag == 2) {
            mChoiceHalfHours = false;
            mChoiceOneHours = false;
            mChoiceNotAccept = false;
            mRadioGroupInspection.setOnCheckedChangeListener(null);
            mRadioGroupInspection.check(R.id.rb_all);
            mRadioGroupInspection.setOnCheckedChangeListener(this);
            if (inspectionNumberView != null) {
                resetToFirstLoad();
                mPresenter.syncInspectionData(inspectionNumberView.getSortOrder());
            }
        }
    }

    //接单
    @Override
    public void dispatchOrReceivingResult(String result, int position) {
            // The result string is not read; every call posts the same fixed event, with the item
            // position as a string under "position".
            InspectionOperationInfo operationSuccess = new InspectionOperationInfo("接单成功");
            HashMap<String, String> info = new HashMap<>();
            info.put("position", String.valueOf(position));
            operationSuccess.setInfo(info);
            EventBus.getDefault().post(operationSuccess);
    }

    /**
     * 接单或派单成功后从待处理列表中移除对应项
     */
    public void refreshWaitingList(String action, int position) {
        // Other actions are ignored. An out-of-range position is skipped by the size check. The
        // row is removed from the adapter's own list before the removal is notified, and the
        // host's waiting count is then refreshed.
        if(TextUtils.equals("接单成功",action) || TextUtils.equals("派单成功",action)){
            List<NormalInspection> data = mInspectionAdapter.getData();
            if(data.size() > position){
                data.remove(position);
                mInspectionAdapter.notifyItemRemoved(position);
                if (inspectionNumberView != null) {
                    inspectionNumberView.resetWaitListNumber();
                }
            }
        }
    }

    /**
     * 开始巡检成功后发送通知
     */
    @Override
    public void startInspectionResult(String taskBillId) {
            // The task bill id is not included in the event.
            InspectionOperationInfo info = new InspectionOperationInfo("开始成功");
            EventBus.getDefault().post(info);
    }


    /**
     * 将操作结果作为事件发送
     */
    @Override
    public void transferResult(String action) {
            // The action string is forwarded unchanged as the event's message.
            InspectionOperationInfo info = new InspectionOperationInfo(action);
            EventBus.getDefault().post(info);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The second presenter is created by this fragment, so it is released here after the base
        // cleanup.
        transferInspectionPresenter.onDestroy();
    }

    private void bindView(View view) {
        mRecyclerView = view.findViewById(R.id.recycler_view_normal_inspection);
        mRbHalfHours = view.findViewById(R.id.rb_half_hours);
        mRbOneHours = view.findViewById(R.id.rb_one_hours);
        mRbNotAccept = view.findViewById(R.id.rb_not_accept);
        mRadioGroupInspection = view.findViewById(R.id.radio_group_inspection);
        mShowPointsLayout = view.findViewById(R.id.ll_show_points_layout);
        mRefreshLayout = view.findViewById(R.id.normal_inspection_swipe_refresh);
        point_total_count_layout = view.findViewById(R.id.point_total_count_layout);
        inspection_point_layout = view.findViewById(R.id.inspection_point_layout);
        not_inspection_point_layout = view.findViewById(R.id.not_inspection_point_layout);
        point_total_count_tv = view.findViewById(R.id.point_total_count_tv);
        inpsection_point_count_tv = view.findViewById(R.id.inspection_point_count_tv);
        not_inspection_point_count_tv = view.findViewById(R.id.not_inspection_point_count_tv);
        search_group_layout = view.findViewById(R.id.search_group_layout);
        filter_status_layout = view.findViewById(R.id.filter_status_layout);
        // The two search widgets are looked up by ids from a different resources class than the
        // other views.
        search_tv = view.findViewById(com.czt.saas.R.id.search_tv);
        btn_search = view.findViewById(com.czt.saas.R.id.btn_search);
    }
}
