/*
 * Shows a three-tab list of leave records in a single adapter: tabs 0 and 1 load approval records
 * through mPresenter with the approve filter set to "false" or "true", and tab 2 loads the user's
 * own applications through applyRecordPresenter. Every load (tab switch, pull-to-refresh, return
 * from a detail screen) resets mPageNum to 1, disables load-more and clears both presenters'
 * pending requests before asking for the first page again. Replies come back through myApprove or
 * myApplyRecord, which update the matching tab's count and hand the page to putData, and putData
 * advances the page number and drives the adapter's load-more state.
 */
package com.taldarex.wuye.V2.attendance.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.Interface.TabSelectListener;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.TabUtils;
import com.taldarex.wuye.V2.attendance.adapter.LeaveRecordAdapter;
import com.taldarex.wuye.V2.attendance.bean.MyLeaveApprovalBean;
import com.taldarex.wuye.V2.attendance.model.ApplyRecordModel;
import com.taldarex.wuye.V2.attendance.model.ApprovalLeaveListModel;
import com.taldarex.wuye.V2.attendance.presenter.ApplyRecordPresenter;
import com.taldarex.wuye.V2.attendance.presenter.ApprovalLeaveListPresenter;
import com.taldarex.wuye.V2.attendance.view.ApplyRecordView;
import com.taldarex.wuye.V2.attendance.view.ApprovalLeaveListView;
import com.taldarex.wuye.V2.learn.bean.PagingBean;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 *审核通知的页面
 */
public class MyApprovalListActivity extends BaseActivity<ApprovalLeaveListPresenter>
    implements ApprovalLeaveListView,SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener,BaseQuickAdapter.OnItemClickListener, ApplyRecordView {
    private RecyclerView mRecyclerView;
    private List<String> titles;
    private LeaveRecordAdapter leaveRecordAdapter;
    private MagicIndicator magic_indicator;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private CommonNavigator commonNavigator;
    /**
     * Page size sent with every request and also the threshold in putData: a reply with fewer
     * items than this means there is no further page.
     */
    private int mPageSize = 10;
    /**
     * Next page to request, 1-based. Only putData advances it; every reset sets it back to 1,
     * which putData reads as "replace the list".
     */
    private int mPageNum = 1;
    /**
     * Filter sent to myApprovalRecord for tabs 0 and 1, and read back in myApprove to decide which
     * tab title gets the total.
     */
    private String approve = "false";
    /**
     * Currently selected tab; 2 routes requests to applyRecordPresenter, any other value to
     * mPresenter.
     */
    private int select_index = 0;
    private ApplyRecordPresenter applyRecordPresenter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_approval_leave_list;
    }

    @Override
    public void initView() {
        // Views must be bound first, since the tab listener and the adapter setup below use them.
        bindView(getWindow().getDecorView());
        // Each title starts with a count of 0; the count replies overwrite entries by index 0, 1
        // and 2, so this order must match the tab order.
        titles = new ArrayList<>();
        titles.add(I18Utils.INSTANCE.getString(this, R.string.app_adao)+"(0)");
        titles.add(I18Utils.INSTANCE.getString(this, R.string.app_adap)+"(0)");
        titles.add(I18Utils.INSTANCE.getString(this, R.string.app_adaq)+"(0)");
        commonNavigator = TabUtils.initBlueTab(this, titles, magic_indicator, false, new TabSelectListener() {
            @Override
            public void tabSelect(int position) {
                select_index = position;
                mPageNum = 1;
                mSwipeRefreshLayout.setRefreshing(true);
                leaveRecordAdapter.setEnableLoadMore(false);
                // A reply still on its way (a load-more of the tab left) is for the list shown
                // before and must not reach this one.
                mPresenter.mRxManage.clear();
                applyRecordPresenter.mRxManage.clear();
                switch (position) {
                    case 0:
                        approve = "false";
                        mPresenter.myApprovalRecord(approve,mPageNum,mPageSize);
                        break;
                    case 1:
                        approve = "true";
                        mPresenter.myApprovalRecord(approve,mPageNum,mPageSize);
                        break;
                    case 2:
                        applyRecordPresenter.myApplyRecord(mPageNum,mPageSize);
                        break;
                }
            }
        });
        // The tab listener above uses leaveRecordAdapter, but it only runs once a tab is selected,
        // after this assignment.
        leaveRecordAdapter = new LeaveRecordAdapter(R.layout.item_leave_record_layout);
        mRecyclerView.setAdapter(leaveRecordAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        leaveRecordAdapter.setOnLoadMoreListener(this, mRecyclerView);
        leaveRecordAdapter.setOnItemClickListener(this);

    }

    @Override
    public void initPresenter() {
        // Both presenters get this activity as their view, since it implements both
        // ApprovalLeaveListView and ApplyRecordView.
        mPresenter = new ApprovalLeaveListPresenter();
        applyRecordPresenter = new ApplyRecordPresenter();
        mPresenter.initPresenter(new ApprovalLeaveListModel(),this);
        applyRecordPresenter.initPresenter(new ApplyRecordModel(),this);
    }

    @Override
    public void initData() {
        // Loads the first page of tab 0; its reply also sets tab 0's count, so only the counts of
        // tabs 1 and 2 are requested separately.
        mPresenter.myApprovalRecord(approve,mPageNum,mPageSize);
        mPresenter.getApprovedNum();
        applyRecordPresenter.getMyApplyNum();
    }

    @Override
    public void myApplyRecord(PagingBean<MyLeaveApprovalBean> bean) {
        List<MyLeaveApprovalBean> list = bean.getDatas();
        int total = bean.getTotal();
        titles.set(2,I18Utils.INSTANCE.getString(this, R.string.app_adaq)+"("+total+")");
        commonNavigator.notifyDataSetChanged();
        putData(list);
    }

    @Override
    public void myApprove(PagingBean<MyLeaveApprovalBean> bean) {
        List<MyLeaveApprovalBean> list = bean.getDatas();
        int total = bean.getTotal();
        // approve still holds the value sent with the request, so the count goes to tab 0 for
        // "false" and tab 1 for "true"; a tab switch drops the replies still on their way.
        if(approve.equals("false")){
            titles.set(0,I18Utils.INSTANCE.getString(this, R.string.app_adao)+"("+total+")");
        }else if(approve.equals("true")){
            titles.set(1,I18Utils.INSTANCE.getString(this, R.string.app_adap)+"("+total+")");
        }
        commonNavigator.notifyDataSetChanged();
        putData(list);
    }

    @Override
    public void getApprovedNum(int total) {
        titles.set(1,I18Utils.INSTANCE.getString(this, R.string.app_adap)+"("+total+")");
        commonNavigator.notifyDataSetChanged();
    }

    @Override
    public void getMyApplyNum(int total) {
        titles.set(2,I18Utils.INSTANCE.getString(this, R.string.app_adaq)+"("+total+")");
        commonNavigator.notifyDataSetChanged();
    }

    private void putData(List<MyLeaveApprovalBean> list) {
        // Example with mPageSize 10: the first page returns 10 items, so it replaces the list,
        // mPageNum becomes 2 and loading stays open. Page 2 then returns 4, which are appended,
        // mPageNum becomes 3 and loadMoreEnd(false) shows the end view.
        boolean isRefresh = mPageNum == 1;
        int size = list == null ? 0 : list.size();
        // An empty reply leaves mPageNum unchanged, so the next load-more asks for the same page
        // again.
        if (size > 0) {
            mPageNum++;
        }
        if (isRefresh) {
            leaveRecordAdapter.setNewData(list);
        } else {
            if (size > 0) {
                leaveRecordAdapter.addData(list);
            }
        }
        if (size < mPageSize) {
            //第一页如果不够一页就不显示没有更多数据布局
            leaveRecordAdapter.loadMoreEnd(isRefresh);
        } else {
            leaveRecordAdapter.loadMoreComplete();
        }
        // Load-more was switched off before the refresh request, so it is switched back on only
        // once the first page has arrived.
        if(isRefresh){
            leaveRecordAdapter.setEnableLoadMore(true);
        }
    }


    @Override
    public void stopLoading() {
        // Besides the base handling, this hides the pull-to-refresh spinner that a tab switch or a
        // pull turned on.
        super.stopLoading();
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        mPageNum = 1;
        // Keeps a load-more from firing on the old list while page 1 is being fetched; putData
        // turns it back on.
        leaveRecordAdapter.setEnableLoadMore(false);
        mPresenter.mRxManage.clear();
        applyRecordPresenter.mRxManage.clear();
        if(select_index==2){
            applyRecordPresenter.myApplyRecord(mPageNum,mPageSize);
        }else{
            mPresenter.myApprovalRecord(approve,mPageNum,mPageSize);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // mPageNum already points past the last page received, because putData advanced it.
        if(select_index==2){
            applyRecordPresenter.myApplyRecord(mPageNum,mPageSize);
        }else{
            mPresenter.myApprovalRecord(approve,mPageNum,mPageSize);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data, which is the list for the selected tab.
        MyLeaveApprovalBean bean = leaveRecordAdapter.getData().get(position);
        Intent intent;
        // A record whose state equals this literal opens ApprovalActivity; any other record opens
        // ApplyDetailActivity. The "revoke" extra is set only on tabs 0 and 2.
        if(bean.getState().equals("待审批")){
            intent = new Intent(this,ApprovalActivity.class);
            if(select_index==0){

                intent.putExtra("revoke",false);
            }else if(select_index==2){
                intent.putExtra("revoke",true);
            }
        }else {
            intent = new Intent(this, ApplyDetailActivity.class);
        }
        intent.putExtra("LeaveRecordDetail",bean);
        // Request code 100 is the one onActivityResult checks before reloading the list.
        startActivityForResult(intent,100);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==100){
            // Only a result of RESULT_OK triggers a reload, using the same reset steps as
            // onRefresh, so that the record acted on shows its new state. Cancelling leaves the
            // list and page number as they were.
            if(resultCode== Activity.RESULT_OK){
                mPageNum = 1;
                leaveRecordAdapter.setEnableLoadMore(false);
                mPresenter.mRxManage.clear();
                applyRecordPresenter.mRxManage.clear();
                if(select_index==2){
                    applyRecordPresenter.myApplyRecord(mPageNum,mPageSize);
                }else{
                    mPresenter.myApprovalRecord(approve,mPageNum,mPageSize);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // applyRecordPresenter is created in initPresenter next to mPresenter, and this activity
        // tears it down here after the base teardown.
        applyRecordPresenter.onDestroy();
    }

    private void bindView(View view) {
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        magic_indicator = view.findViewById(R.id.magic_indicator);
        mSwipeRefreshLayout = view.findViewById(R.id.mSwipeRefreshLayout);
    }
}
