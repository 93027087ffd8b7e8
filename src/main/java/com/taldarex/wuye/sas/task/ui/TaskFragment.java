/*
 * Shows the current user's tasks in a paged list, with a button that offers week-plan or
 * month-plan creation. requestTasksByUser registers the fragment as a TaskManager observer and
 * asks for page mPageNum of size mPageSize. update applies the first TaskBean it receives, then
 * deregisters, and setData replaces or appends the rows and advances the page. The filter fields
 * hold whatever was last passed to resetRequestTasksByUser, so load-more and the reload after a
 * finished task repeat the same query. Tapping a task opens its detail screen for a result.
 */
package com.taldarex.wuye.sas.task.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.sas.task.TaskManager;
import com.taldarex.wuye.sas.task.adpter.TaskAdapter;
import com.taldarex.wuye.sas.task.bean.TaskBean;
import com.taldarex.wuye.sas.task.bean.TaskInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Function:社区我的工作界面fragment类
 */

public class TaskFragment extends Fragment implements Observer {

    /**
     * Set as the adapter's empty view; setData also forces it visible whenever a page comes back
     * empty.
     */
    View mEmptyView;
    /**
     * The list the adapter displays; setData changes it in place and then notifies the adapter.
     */
    List<TaskInfo> mTaskInfoList;
    TaskAdapter mTaskAdapter;
    private RecyclerView mRecyclerView;
    private ImageView mJobsCreate;
    /**
     * The next 1-based page to request. It only advances after a non-empty page arrives.
     */
    private int mPageNum;
    private int mPageSize;
    private PopupWindow mPopWindow;

    //请求参数
    private String state;
    /**
     * These filters stay null until resetRequestTasksByUser stores them, so the first load and
     * early load-more requests are unfiltered.
     */
    private String type;
    private String source;
    private String startTime;
    private String endTime;

    /**
     * Supplied by the parent through resetRequestTasksByUser and null before that, which is why
     * the scroll listener checks it.
     */
    SwipeRefreshLayout mRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_task, container, false);
        bindView(root);
        initView();
        setListener();
        return root;
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mTaskInfoList = new ArrayList<>();
        mTaskAdapter = new TaskAdapter(R.layout.item_task_layout, mTaskInfoList);
        mTaskAdapter.setLabelsType(0);
        mTaskAdapter.setIsLookApply(true);
        // The RecyclerView's parent is passed only for layout parameters; the view is not attached
        // here.
        mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.no_jobs_week_list_record_layout, (ViewGroup) mRecyclerView.getParent(), false);
        mTaskAdapter.setEmptyView(mEmptyView);
        mRecyclerView.setAdapter(mTaskAdapter);


        // The first load asks for page 1 with 10 items and no filters.
        mPageNum = 1;
        mPageSize = 10;
        requestTasksByUser(null, null, null, null, null);
    }

    private void setListener() {
        mJobsCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopWindow();
            }
        });

        //item点击监听,跳转到任务详情界面
        mTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TaskInfo mTask = mTaskInfoList.get(position);
                mTask.setLabelType(0);
                // The request code is checked in onActivityResult to reload the list when the
                // detail screen returns OK.
                startActivityForResult(new Intent(getActivity(), CommonTaskInfoDetailActivity.class).putExtra("task_info", mTask), Constants.RESULT_FINISH_TASK);
            }
        });

        mTaskAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // Reuses the stored filters so the next page belongs to the same query as page 1.
                requestTasksByUser(state, type, source, startTime, endTime);
            }
        }, mRecyclerView);
        mTaskAdapter.disableLoadMoreIfNotFullPage();/*处理加载不全满一屏时的bug*/

        /*解决滑动列表中的数据时不能刷新的问题*/
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //获取可视的第一个view
                int topRowIndex = 0;
                // If the list has no children, topRowIndex stays 0 and refresh stays enabled.
                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                    View topView = recyclerView.getChildAt(0);
                    //获取与该view的顶部的偏移量
                    topRowIndex = topView.getTop();
                }

                //是用偏移量判断SwipeRefreshLayout是否可用，这样就不会因为没有滑动到顶部而停止刷新的问题
                if (mRefreshLayout != null) {
                    // Refresh is enabled only when the first visible child's top is at or below
                    // the list's top edge. For example, a top of -30 after scrolling down disables
                    // it, and scrolling back to 0 enables it again.
                    mRefreshLayout.setEnabled(topRowIndex >= 0);
                }
            }
        });
    }

    @Override
    public void update(Observable o, Object arg) {
        if (arg != null && arg instanceof TaskBean) {
            TaskBean taskBean = (TaskBean) arg;
            setData(taskBean);
            // Deregistering after one response means only the reply that follows a request is
            // applied. java.util.Observable ignores an observer that is already registered, so
            // repeated requests do not add it twice.
            TaskManager.getInstance().deleteObserver(this);
        }
    }

    private void setData(TaskBean taskBean) {
        List<TaskInfo> mTaskInfos = taskBean.getDatas();
        if (mTaskInfos != null && mTaskInfos.size() > 0) {
            // A page shorter than mPageSize marks the end. For example, 7 of 10 calls loadMoreEnd,
            // while exactly 10 calls loadMoreComplete, and the next load-more then finds an empty
            // page and ends there.
            if (mTaskInfos.size() < mPageSize){
                mTaskAdapter.loadMoreEnd();
            }else{
                mTaskAdapter.loadMoreComplete();
            }
            // Page 1 replaces the old rows; later pages append to them.
            if (mPageNum == 1)
                mTaskInfoList.clear();
            mTaskInfoList.addAll(mTaskInfos);
            mTaskAdapter.notifyDataSetChanged();
            mPageNum++;
        } else {
            // Runs for any empty page. The list is cleared only when it was page 1, so earlier
            // rows stay for a later empty page.
            mEmptyView.setVisibility(View.VISIBLE);
            if (mPageNum == 1) {
                mTaskInfoList.clear();
                mTaskAdapter.notifyDataSetChanged();
            }
            mTaskAdapter.loadMoreEnd();
        }
    }

    private void requestTasksByUser(String state, String type, String source, String startTime, String endTime) {
        // Registered before each request because update removes the observer after every response.
        TaskManager.getInstance().addObserver(this);
        TaskManager.getInstance().requestTasksByUser(mPageSize, mPageNum, state, type, source, startTime, endTime);
    }

    public void resetRequestTasksByUser(String state, String type, String source, String startTime, String endTime, SwipeRefreshLayout layout) {
        // Resetting to page 1 makes the next setData clear the list instead of appending.
        mPageNum = 1;
        mPageSize = 10;
        this.state = state;
        this.type = type;
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
        // Stored so the scroll listener can toggle pull-to-refresh on this layout.
        mRefreshLayout = layout;
        requestTasksByUser(state, type, source, startTime, endTime);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a task detail screen returns OK, the list reloads from page 1 with the current
        // filters.
        if (requestCode == Constants.RESULT_FINISH_TASK && resultCode == Activity.RESULT_OK) {
            resetRequestTasksByUser(state, type, source, startTime, endTime, mRefreshLayout);
        }
    }

    /**
     * popwindow pop界面
     */
    private void showPopWindow() {
        // The popup and its click handlers are built once and reused on later taps.
        if (mPopWindow == null) {

            final View popView = LayoutInflater.from(getContext()).inflate(R.layout.pop_select_weel_or_month_plan, null);
            popView.findViewById(R.id.tv_week_plan).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopWindow.dismiss();

                    // Both options open the same creation screen, told apart only by the TYPE_TASK
                    // string.
                    startActivity(new Intent(getActivity(), CreateMonthReportActivity.class).putExtra("TYPE_TASK",
                            StringUtil.getStringId(R.string.week_plan)));
                }
            });
            popView.findViewById(R.id.tv_month_plan).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopWindow.dismiss();
                    startActivity(new Intent(getActivity(), CreateMonthReportActivity.class).putExtra("TYPE_TASK",
                            StringUtil.getStringId(R.string.month_plan)));
                }
            });

            // The popup spans the full width, and its height wraps its content.
            mPopWindow = new PopupWindow(popView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            mPopWindow.setTouchable(true);

            mPopWindow.setOutsideTouchable(true);
        }
        final WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        // Dims the activity window to 70 % opacity while the popup is showing.
        params.alpha = 0.7f;
        getActivity().getWindow().setAttributes(params);
        mPopWindow.showAtLocation(mRecyclerView, Gravity.BOTTOM, 0, 0);
        // The listener is set again on each show and restores the same params object to full
        // opacity when the popup closes.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            }
        });
    }

    private void bindView(View root) {

        mRecyclerView = root.findViewById(R.id.recycler_view_task);
        mJobsCreate = root.findViewById(R.id.iv_jobs_create);
    }
}
