/*
 * Shows a two-column, pageable grid of courses chosen by the "type" extra. When that extra equals
 * "最新上线", pages come from the presenter's recent-course request; otherwise they come from the
 * hot-course request, and both are filtered by the "visibilityType" extra. initData loads the
 * first page, pull-to-refresh restarts at page 1, and scrolling to the end asks for page mPageNum.
 * Each result callback hands its list to putData, which advances mPageNum and tells the adapter
 * whether more pages remain. Tapping a tile opens the course detail screen with that course's id.
 */
package com.taldarex.wuye.V2.learn.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.adapter.CourseMoreAdapter;
import com.taldarex.wuye.V2.learn.bean.CourseBean;
import com.taldarex.wuye.V2.learn.bean.CourseMoreItemBean;
import com.taldarex.wuye.V2.learn.bean.HotCourseBean;
import com.taldarex.wuye.V2.learn.model.CourseModel;
import com.taldarex.wuye.V2.learn.presenter.CourseMorePresenter;
import com.taldarex.wuye.V2.learn.view.CourseMoreView;

import java.util.ArrayList;
import java.util.List;

public class CourseMoreActivity extends BaseActivity<CourseMorePresenter> implements CourseMoreView {


    private RecyclerView rlvGoodLesson;
    private String visibilityType="";
    private String type="";
    private List<CourseMoreItemBean> listBeen;
    private CourseMoreAdapter mAdapter;
    /**
     * Next page to request, starting at 1. putData moves it forward only after a non-empty reply,
     * so an empty reply leads to the same page being asked for again.
     */
    private int mPageNum;
    private int mPageSize;
    private SwipeRefreshLayout swipeRefreshLayout;


    @Override
    public void initPresenter() {
        mPresenter=new CourseMorePresenter();
        mPresenter.initPresenter(new CourseModel(), this);
    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        Intent intent=getIntent();
        visibilityType=intent.getStringExtra("visibilityType");
        type=intent.getStringExtra("type");
        listBeen=new ArrayList<>();
        GridLayoutManager layoutManager= new GridLayoutManager(this, 2);
        rlvGoodLesson.setLayoutManager(layoutManager);
        mAdapter=new CourseMoreAdapter(R.layout.item_course_more, listBeen);
        rlvGoodLesson.setAdapter(mAdapter);
        // Load-more asks for mPageNum as putData left it; after a full first page, for example, it
        // is 2.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if(type.equals("最新上线")){
                    mPresenter.learnRecentCourseList(visibilityType,String.valueOf(mPageNum),String.valueOf(mPageSize));
                }else{
                    mPresenter.learnfindHotCourse(visibilityType,String.valueOf(mPageNum),String.valueOf(mPageSize));
                }
            }
        },rlvGoodLesson);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(CourseMoreActivity.this,CourseGoodDetailActivity.class);
                // The id is read from the adapter's data rather than listBeen, because putData
                // passes each first page to setNewData.
                intent.putExtra("courseId",mAdapter.getData().get(position).getCourseId());
                startActivityForResult(intent,101);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPageNum=1;
                // Load-more is switched off during a refresh so a scroll cannot request a later
                // page while page 1 reloads. putData turns it back on once page 1 arrives.
                mAdapter.setEnableLoadMore(false);
                if(type.equals("最新上线")){
                    mPresenter.learnRecentCourseList(visibilityType,String.valueOf(mPageNum),String.valueOf(mPageSize));
                }else{
                    mPresenter.learnfindHotCourse(visibilityType,String.valueOf(mPageNum),String.valueOf(mPageSize));
                }
            }
        });

    }

    @Override
    public void initData() {
        mPageNum=1;
        mPageSize=10;
        if(type.equals("最新上线")){
            mPresenter.learnRecentCourseList(visibilityType,String.valueOf(mPageNum),String.valueOf(mPageSize));
        }else{
            mPresenter.learnfindHotCourse(visibilityType,String.valueOf(mPageNum),String.valueOf(mPageSize));
        }
    }

    @Override
    public void stopLoading() {
        // Besides the base behaviour, this stops the pull-to-refresh spinner.
        super.stopLoading();
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Worked example with page size 10: a first reply of 10 items replaces the grid, moves
     * mPageNum to 2 and leaves load-more open. A second reply of 4 items is appended, moves
     * mPageNum to 3 and ends paging. A first-page reply shorter than mPageSize calls loadMoreEnd
     * with true, so no end footer shows.
     */
    private void putData(List datas) {

        // Captured before mPageNum is advanced below, since every later step depends on which page
        // this reply answered.
        boolean isFirstPage = mPageNum == 1;
        int nums = (datas == null ? 0 : datas.size());

        if (nums > 0) {
            mPageNum++;
        }
        if (isFirstPage) {
            mAdapter.setNewData(datas);
        } else {
            if (nums > 0) {
                mAdapter.addData(datas);
            }
        }
        if (nums < mPageSize) {
            mAdapter.loadMoreEnd(isFirstPage);
        } else {
            mAdapter.loadMoreComplete();
        }

        if (isFirstPage) {
            mAdapter.setEnableLoadMore(true);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_more;
    }

    private void bindView(View view) {
        rlvGoodLesson = view.findViewById(R.id.rlvGoodLesson );
        swipeRefreshLayout = view.findViewById(com.czt.saas.R.id.swipeRefreshLayout);
    }

    @Override
    public void learnRecentCourseList(CourseBean courseBean) {
        putData(courseBean.getDatas());
    }

    @Override
    public void learnfindHotCourse(HotCourseBean hotCourseBean) {
        putData(hotCourseBean.getDatas());
    }
}
