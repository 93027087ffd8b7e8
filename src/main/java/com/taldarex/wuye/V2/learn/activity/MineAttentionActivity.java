/*
 * Lists the lecturers the user follows, one page at a time, from the shared CourseLecturerManger.
 * initData, pull-to-refresh, the adapter's load-more and an OK result from LecturerDetailActivity
 * all call requestConcerned with mPageNum and mPageSize. The reply arrives in update, where
 * putData either replaces or appends rows and advances mPageNum. Tapping a row opens that
 * lecturer's detail screen for a result.
 */
package com.taldarex.wuye.V2.learn.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.adapter.MineAttentionAdapter;
import com.taldarex.wuye.V2.learn.bean.CourseAuthorBean;
import com.taldarex.wuye.V2.learn.bean.CourseAuthorOutBean;
import com.taldarex.wuye.V2.learn.manager.CourseLecturerManger;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class MineAttentionActivity extends BaseActivity implements Observer,
    BaseQuickAdapter.OnItemClickListener {

    private RecyclerView rlvLecturer;
    private List<CourseAuthorBean> lecturerList;
    private CourseLecturerManger manger;
    private MineAttentionAdapter mAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Request code for the detail screen, matched in onActivityResult.
     */
    private static final int LecturerDetail = 101;
    /**
     * Next page to request, starting at 1. putData advances it only when a page brings rows.
     */
    private int mPageNum;
    private int mPageSize;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_attention;
    }

    @Override
    public void initPresenter() {
        manger = CourseLecturerManger.getInstance();
        manger.addObserver(this);
    }

    @Override
    public void initData() {
        mPageNum = 1;
        mPageSize = 12;
        mloadingDialog.show();
        manger.requestConcerned(String.valueOf(mPageNum),String.valueOf(mPageSize));

    }

    @Override
    public void initView() {

        lecturerList = new ArrayList<>();
        rlvLecturer = findViewById(R.id.rlvLecturer);
        rlvLecturer.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MineAttentionAdapter(R.layout.item_mine_attention, lecturerList);
        // Here the unfollow callback only removes the row at position from the adapter's list.
        mAdapter.setCallBack(new MineAttentionAdapter.CallBack() {
            @Override
            public void callback(int position) {
                //取消关注
                mAdapter.remove(position);
            }
        });
        rlvLecturer.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Uses the current mPageNum, which putData has already moved past the last loaded
                // page.
                manger.requestConcerned(String.valueOf(mPageNum),String.valueOf(mPageSize));
            }
        }, rlvLecturer);
        mAdapter.setOnItemClickListener(this);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPageNum = 1;
                // Load-more is switched off while page one reloads, so it cannot ask for a later
                // page at the same time. putData or the error branch in update switch it back on.
                mAdapter.setEnableLoadMore(false);
                manger.requestConcerned(String.valueOf(mPageNum),String.valueOf(mPageSize));
            }
        });
    }

    @Override
    public void update(Observable o, Object arg) {
        // Both the pull spinner and the loading dialog are stopped on every notification, before
        // the payload is checked.
        swipeRefreshLayout.setRefreshing(false);
        mloadingDialog.dismiss();
        if (o instanceof CourseLecturerManger) {
            if (arg instanceof CourseAuthorOutBean) {
                setData((CourseAuthorOutBean) arg);

            } else if (arg instanceof String) {
                CommonToast.getInstance((String) arg).show();
                // If page one failed, load-more, which a refresh disabled, is enabled again. On a
                // later page, loadMoreFail lets the user retry the same mPageNum, which was not
                // advanced.
                if (mPageNum == 1) {
                    mAdapter.setEnableLoadMore(true);
                } else {
                    mAdapter.loadMoreFail();
                }
            }

        }
    }

    private void setData(CourseAuthorOutBean arg) {
        putData(arg.datas);
    }
    /**
     * Example with a page size of 12: a first page of 12 rows sets mPageNum to 2, replaces the
     * data and calls loadMoreComplete. A second page of 5 sets it to 3, appends the rows and calls
     * loadMoreEnd(false), since 5 < 12.
     */
    private void putData(List datas) {
        boolean isFirstPage = mPageNum == 1;
        int pageSize = datas != null ? datas.size() : 0;

        if (pageSize > 0) {
            mPageNum = mPageNum + 1;
        }
        if (isFirstPage) {
            mAdapter.setNewData(datas);
        } else {
            if (pageSize > 0) {
                mAdapter.addData(datas);
            }
        }
        if (pageSize < mPageSize) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isFirstPage);
        } else {
            mAdapter.loadMoreComplete();
        }
        if (isFirstPage){
            mAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        manger.deleteObserver(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, LecturerDetailActivity.class);
        List data = mAdapter.getData();
        // position indexes the adapter's current data. The lecturer id taken from that row is the
        // only extra passed to the detail screen.
        CourseAuthorBean courseAuthorBean = (CourseAuthorBean) data.get(position);
        intent.putExtra("lecturerId",courseAuthorBean.getLecturerId());
        startActivityForResult(intent,LecturerDetail);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == LecturerDetail) && (resultCode == RESULT_OK)) {
            mPageNum = 1;

            // The spinner is shown by hand, since no pull started it; update stops it when the
            // reply comes.
            swipeRefreshLayout.setRefreshing(true);
            mAdapter.setEnableLoadMore(false);
            manger.requestConcerned(String.valueOf(mPageNum),String.valueOf(mPageSize));
        }
    }
}
