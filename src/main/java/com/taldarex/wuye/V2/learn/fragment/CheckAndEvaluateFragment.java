/*
 * Lists evaluation entries in a two-column grid with pull-to-refresh and paging, fetched from the
 * LearnEvaluationManager returned by getInstance, which this fragment observes. Tapping an entry
 * opens a detail screen. The first load fires once, from setUserVisibleHint, after the view
 * exists. Later pages come from the adapter's load-more callback, and page 1 comes again from
 * pull-to-refresh or from two EventBus events received while the view exists. Every request sends
 * mPageNum, mPageSize and the fixed visibilityType. Replies in update either go to putData or
 * appear as an error toast, and the value of mPageNum at that moment decides whether the grid is
 * replaced or extended.
 */
package com.taldarex.wuye.V2.learn.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseFragment;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.activity.CourseGoodDetailActivity;
import com.taldarex.wuye.V2.learn.activity.ExamDetailActivity;
import com.taldarex.wuye.V2.learn.adapter.EvaluationAdapter;
import com.taldarex.wuye.V2.learn.bean.LearnEvaluationBean;
import com.taldarex.wuye.V2.learn.bean.LearnEvaluationInfo;
import com.taldarex.wuye.V2.learn.bean.RefreshLearnEvent;
import com.taldarex.wuye.V2.learn.manager.LearnEvaluationManager;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//考试与评估
public class CheckAndEvaluateFragment extends BaseFragment implements Observer, BaseQuickAdapter.OnItemClickListener {

    private LearnEvaluationManager mListManager;
    private RecyclerView rlv;
    private SwipeRefreshLayout swipeRefreshLayout;
    private EvaluationAdapter mAdapter;
    private ArrayList<LearnEvaluationBean> mlearnEvaluationBeans;
    /**
     * Cursor for the next page; it is set back to 1 before every first-page request and advanced
     * by putData only after a non-empty page.
     */
    private int mPageNum;
    private int mPageSize;

    /**
     * Passed unchanged as the third argument of every request; nothing in this class reassigns it.
     */
    private String visibilityType = "企业";
    private MagicIndicator magic_indicator;

    @Override
    public String getTitle() {
        return I18Utils.INSTANCE.getString(this, R.string.exam_hint);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        bindView(view);
        return view;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Hides the indicator as soon as the view is set up; the title-refresh event repeats the
        // same call.
        accountStatusChange();

        // Registered here and unregistered in onDestroyView, so events are delivered only while
        // the view exists.
        EventBus.getDefault().register(this);

        mlearnEvaluationBeans = new ArrayList<>();
        // Two columns per row.
        rlv.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        mAdapter = new EvaluationAdapter(R.layout.learn_evaluation_item, mlearnEvaluationBeans);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mListManager.request(String.valueOf(mPageNum), String.valueOf(mPageSize), visibilityType);
            }
        }, rlv);
        rlv.setAdapter(mAdapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPageNum = 1;
                // Load-more stays off until the page-1 reply or error re-enables it, so a scroll
                // cannot request a later page while the grid is being replaced.
                mAdapter.setEnableLoadMore(false);
                mListManager.request(String.valueOf(mPageNum), String.valueOf(mPageSize), visibilityType);
            }
        });
        mAdapter.setOnItemClickListener(this);
    }

    public void accountStatusChange() {
        magic_indicator.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_and_evaluate;
    }

    @Override
    protected void initPresenter() {
        mListManager = LearnEvaluationManager.getInstance();
        mListManager.addObserver(this);
    }

    @Override
    public void initData() {
        mPageNum = 1;
        mPageSize = 10;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isViewCreated and isFirstLoad are inherited; together they make the first request happen
        // once, and only after the view exists and the page is shown to the user.
        if (isViewCreated && isFirstLoad && isVisibleToUser) {
            firstVisible();
        }
    }

    protected void firstVisible() {
        // If the manager is not set yet, nothing happens and isFirstLoad stays true, so a later
        // visibility change can try again.
        if (mListManager != null) {
            mPageNum = 1;
            // The loading dialog is shown only for this first load; update dismisses it on every
            // reply, so later replies dismiss a dialog that is not showing.
            mLoadingDialog.show();
            mListManager.request(String.valueOf(mPageNum), String.valueOf(mPageSize), visibilityType);
            isFirstLoad = false;
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        mLoadingDialog.dismiss();
        swipeRefreshLayout.setRefreshing(false);
        if (o instanceof LearnEvaluationManager) {
            if (arg instanceof LearnEvaluationInfo) {
                setData((LearnEvaluationInfo) arg);
            } else if (arg instanceof String) {
                CommonToast.getInstance((String) arg).show();
                // Page 1 failing means a first load, refresh or event reload failed, so load-more
                // is re-enabled; a later page failing marks the footer as failed so the user can
                // retry.
                if (mPageNum == 1) {
                    mAdapter.setEnableLoadMore(true);
                } else {
                    mAdapter.loadMoreFail();
                }
            }
        }
    }

    private void setData(LearnEvaluationInfo newsInfo) {
        putData(newsInfo.learnEvaluationBeans);
    }

    private void putData(List dataResults) {
        // Read before the increment below changes mPageNum.
        boolean refresh = mPageNum == 1;
        // With mPageSize 10, a first reply of 6 entries moves mPageNum to 2, replaces the grid and
        // calls loadMoreEnd(true). A first reply of 10 calls loadMoreComplete instead, and the
        // next load-more asks for page 2. An empty reply leaves mPageNum unchanged.
        int listSize = dataResults != null ? dataResults.size() : 0;
        if (listSize > 0) {
            mPageNum++;
        }
        if (refresh) {
            mAdapter.setNewData(dataResults);
        } else {
            if (listSize > 0) {
                mAdapter.addData(dataResults);
            }
        }
        if (listSize < mPageSize) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(refresh);
        } else {
            mAdapter.loadMoreComplete();
        }

        if (refresh) {
            mAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Manager notifications stop here in onDestroy, while EventBus delivery already stopped in
        // onDestroyView.
        mListManager.deleteObserver(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, which putData replaces or extends in step
        // with the grid.
        LearnEvaluationBean mLearnEvaluationBean = mAdapter.getData().get(position);
        String learnRecordState = mLearnEvaluationBean.learnRecordState;
        String sourceType = mLearnEvaluationBean.sourceType;
        // An entry whose state equals either string resource opens the exam detail screen, keyed
        // by its course id; any other state opens the course detail screen.
        if (TextUtils.equals(learnRecordState, getString(R.string.already_exam)) || TextUtils.equals(learnRecordState, getString(R.string.no_exam))) {
            Intent intent = new Intent(mContext, ExamDetailActivity.class);
            intent.putExtra("purposeId", mLearnEvaluationBean.courseId);
            intent.putExtra("purposeType", "课程");
            intent.putExtra("sourceType", sourceType);
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, CourseGoodDetailActivity.class);
            intent.putExtra("courseId", mLearnEvaluationBean.courseId);
            // isCoursePacks is added only for the two sourceType values tested here; any other
            // value, including null, leaves the extra out.
            if ("课程".equals(sourceType)) {
                intent.putExtra("isCoursePacks", false);
            } else if ("课程包".equals(sourceType)) {
                intent.putExtra("isCoursePacks", true);
            }
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshStatus(RefreshLearnEvent eventMsg) {
        // The title event acts only while this page is visible to the user, and also re-hides the
        // indicator and shows the spinner. The exam-state event reloads page 1 without the
        // spinner, whether or not the page is visible.
        if ("刷新标题".equals(eventMsg.getEventName()) && getUserVisibleHint()) {
            accountStatusChange();
            mPageNum = 1;
            swipeRefreshLayout.setRefreshing(true);
            mListManager.request(String.valueOf(mPageNum), String.valueOf(mPageSize), visibilityType);
        } else if ("刷新考试状态".equals(eventMsg.getEventName())) {
            mPageNum = 1;
            // The literal 1 equals the mPageNum just set, so putData handles the reply as a first
            // page.
            mListManager.request(String.valueOf(1), String.valueOf(mPageSize), visibilityType);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super.onDestroyView stops refreshStatus from reaching views that
        // are being torn down.
        EventBus.getDefault().unregister(this
        );
        super.onDestroyView();
    }

    private void bindView(View view) {
        rlv = view.findViewById(R.id.rlv_evaluation);
        // Besides the list and spinner, the indicator must be bound here because initView hides it
        // straight away.
        swipeRefreshLayout = view.findViewById(com.czt.saas.R.id.swipeRefreshLayout);
        magic_indicator = view.findViewById(com.czt.saas.R.id.magic_indicator);
    }
}
