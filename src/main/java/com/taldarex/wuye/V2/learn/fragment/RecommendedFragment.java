/*
 * Shows a pull-to-refresh, page-by-page list of recommended courses, with a sideways strip of
 * lecturers placed in the list's footer. onCreateView wires the views, then registers with the
 * shared CourseListManger and asks for course page 1 and lecturer page 1. Every reply comes back
 * through update, which sends course pages to setData, lecturer pages to setFootData, and treats a
 * String as an error message. mPageNum is the state these steps share: it starts at 1, goes up by
 * one after each page is added, and goes back to 1 on refresh or when the fragment becomes
 * visible.
 */
package com.taldarex.wuye.V2.learn.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.activity.CourseLecturerMoreActivity;
import com.taldarex.wuye.V2.learn.activity.LecturerDetailActivity;
import com.taldarex.wuye.V2.learn.adapter.CourseRecommendedAdapter;
import com.taldarex.wuye.V2.learn.adapter.CourseRecommendedFootViewAdapter;
import com.taldarex.wuye.V2.learn.bean.CourseAuthorBean;
import com.taldarex.wuye.V2.learn.bean.CourseAuthorOutBean;
import com.taldarex.wuye.V2.learn.bean.CourseListBean;
import com.taldarex.wuye.V2.learn.bean.CourseListOutBean;
import com.taldarex.wuye.V2.learn.manager.CourseListManger;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Acts as an Observer of the singleton manager, so the replies to both the course request and the
 * lecturer request reach this instance through the single update method.
 */
public class RecommendedFragment extends Fragment implements Observer {
    private RecyclerView rlvGoodLesson;
    private CourseRecommendedAdapter courseRecommendedAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The next course page to request. It is 1-based and setData raises it only after a non-empty
     * page has been appended.
     */
    private int mPageNum;
    /**
     * Used both as the size of each course request and as the short-page limit in setData.
     * initData sets it to 10.
     */
    private int mPageSize;
    private List<CourseListBean> listBeen;
    private CourseListManger mListManager;
    RecyclerView rlvGoodLecturer;
    private CourseRecommendedFootViewAdapter courseRecommendedFootViewAdapter;
    private List<CourseAuthorBean> listFootBeen;
    /**
     * Read from the arguments in onCreateView. It is sent with every course request and copied
     * onto every course that arrives.
     */
    private String isCompany;

    /**
     * Passes isCompany through the arguments Bundle so that onCreateView can read it back.
     */
    public static RecommendedFragment getInstance(String isCompany) {
        RecommendedFragment recommendedFragment = new RecommendedFragment();
        Bundle bundle = new Bundle();
        bundle.putString("isCompany",isCompany);
        recommendedFragment.setArguments(bundle);
        return recommendedFragment;
    }
    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        isCompany = getArguments().getString("isCompany");
        View inflate = inflater.inflate(R.layout.fragment_recommended, container, false);
        // The order matters here: initView uses the views that bindView finds, and the replies to
        // initData's requests fill the lists and adapters that initView creates.
        bindView(inflate);
        initView(inflate);
        initData();
        return inflate;
    }




    private void initView(View view) {
        listBeen = new ArrayList<>();
        listFootBeen = new ArrayList<>();
        rlvGoodLesson.setLayoutManager(new LinearLayoutManager(getActivity()));
        courseRecommendedAdapter = new CourseRecommendedAdapter(R.layout.item_course_recommended, listBeen);
        rlvGoodLesson.setAdapter(courseRecommendedAdapter);
        // Runs when the list scrolls to its end. mPageNum already points one past the last page
        // appended, so this asks for the next page.
        courseRecommendedAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mListManager.request(String.valueOf(mPageNum), String.valueOf(mPageSize), String.valueOf(4), isCompany);
            }
        },rlvGoodLesson);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes setData clear the old courses before it adds the new
                // ones. The lecturer strip is reloaded as well.
                mPageNum = 1;
                mListManager.request(String.valueOf(mPageNum), String.valueOf(mPageSize), String.valueOf(4), isCompany);
                mListManager.requestLecturer(String.valueOf(1),String.valueOf(5));
            }
        });

        // The lecturer strip is a footer of the course adapter, so it scrolls into view after the
        // last course.
        View footView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_recommended_footview, null);
        courseRecommendedAdapter.addFooterView(footView);
        initFootView(footView);
    }

    private void initFootView(View view) {
        rlvGoodLecturer = view.findViewById(R.id.rlvGoodLecturer);
        view.findViewById(R.id.moreGoodLecturer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),CourseLecturerMoreActivity.class);
                startActivity(intent);
            }
        });
        courseRecommendedFootViewAdapter = new CourseRecommendedFootViewAdapter(R.layout.item_recommended_footview,listFootBeen);
        courseRecommendedFootViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(),LecturerDetailActivity.class);
                // position can index listFootBeen directly because that list is the footer
                // adapter's own data.
                intent.putExtra("AuthorId",listFootBeen.get(position).getLecturerId());
                startActivity(intent);
            }
        });
        rlvGoodLecturer.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        rlvGoodLecturer.setAdapter(courseRecommendedFootViewAdapter);
    }

    private void initData() {
        mPageNum = 1;
        mPageSize = 10;
        // The manager is a shared singleton. Registering before the first request is sent means
        // this fragment is already listening when the reply arrives.
        mListManager = CourseListManger.getInstance();
        mListManager.addObserver(this);
        mListManager.request(String.valueOf(mPageNum), String.valueOf(mPageSize), String.valueOf(4), isCompany);
        mListManager.requestLecturer(String.valueOf(1),String.valueOf(5));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mListManager != null) {
                mPageNum = 1;
                mListManager.request(String.valueOf(1), String.valueOf(mPageSize), String.valueOf(4), isCompany);
            }
        }
    }


    @Override
    public void update(Observable o, Object arg) {
        // Any notification, whatever its payload, stops the pull-to-refresh spinner.
        swipeRefreshLayout.setRefreshing(false);
        if (o instanceof CourseListManger) {
            if (arg instanceof CourseListOutBean) {
                CourseListOutBean courseListOutBean = (CourseListOutBean) arg;
                setData(courseListOutBean);
            }
            // Replies are told apart only by their type. A String is shown as a toast and treated
            // as a failed course load.
            if (arg instanceof CourseAuthorOutBean) {
                CourseAuthorOutBean courseAuthorOutBean = (CourseAuthorOutBean) arg;
                setFootData(courseAuthorOutBean);
            }else if (arg instanceof String) {
                CommonToast.getInstance((String) arg).show();
                // A failure on page 1 turns load-more back on so the user can retry. A failure on
                // a later page puts the adapter into its load-failed state.
                if (mPageNum == 1) {
                    courseRecommendedAdapter.setEnableLoadMore(true);
                } else {
                    courseRecommendedAdapter.loadMoreFail();
                }
            }
        }
    }

    /**
     * Example with mPageSize 10: a reply of 10 courses calls loadMoreComplete, appends them, and
     * moves mPageNum from 1 to 2. A following reply of 7 calls loadMoreEnd, appends them, and
     * moves mPageNum to 3.
     */
    private void setData(CourseListOutBean courseListOutBean){
        List<CourseListBean> datas = courseListOutBean.datas;
        if (datas != null && datas.size() > 0) {
            for (CourseListBean course : datas) {
                course.isCompany = isCompany;
            }
            // a short page means there is nothing more to load
            if (datas.size() < mPageSize) {
                courseRecommendedAdapter.loadMoreEnd();
            } else {
                courseRecommendedAdapter.loadMoreComplete();
            }
            if (mPageNum == 1) {
                listBeen.clear();
            }
            // If an incoming page has as many items as the whole list held and the first
            // courseware ids of the two first courses match, the page is dropped as a repeat and
            // mPageNum is not raised. Both first courses must have at least one courseware for
            // this read to work.
            if (listBeen.size() == datas.size() && (listBeen.get(0).coursewareListDatas.get(0).id == datas.get(0).coursewareListDatas.get(0).id)) {
                return;
            }
            listBeen.addAll(datas);
            courseRecommendedAdapter.notifyDataSetChanged();
            mPageNum++;
        }else{
            // An empty or missing page 1 empties the list. On a later page the courses already
            // shown stay, and only load-more is ended.
            if (mPageNum == 1) {
                listBeen.clear();
                courseRecommendedAdapter.notifyDataSetChanged();
            }
            courseRecommendedAdapter.loadMoreEnd();
        }
    }
    private void setFootData(CourseAuthorOutBean courseAuthorOutBean){
        List<CourseAuthorBean> datas = courseAuthorOutBean.datas;
        if (datas != null && datas.size() > 0){
            // The lecturer strip always asks for page 1, so each reply replaces the strip.
            listFootBeen.clear();
            listFootBeen.addAll(datas);
            courseRecommendedFootViewAdapter.notifyDataSetChanged();
            // The strip holds a single page, so its load-more is always ended.
            courseRecommendedFootViewAdapter.loadMoreEnd();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The singleton manager outlives this fragment. Removing the observer stops replies from
        // reaching a destroyed fragment.
        mListManager.deleteObserver(this);
    }
    /**
     * Must run before initView, because initView uses both of these views.
     */
    private void bindView(View inflate) {
        rlvGoodLesson = inflate.findViewById(R.id.rlvGoodLesson);
        swipeRefreshLayout = inflate.findViewById(R.id.swipeRefreshLayout);
    }
}
