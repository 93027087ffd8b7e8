/*
 * Builds the course home tab: a banner, a grid of newly released courses, a grid of hot
 * recommended courses, a horizontal strip of popular lecturers, and buttons that open related
 * screens. Loading goes through a CoursePresenter, which calls back into learnBannerList,
 * learnRecentCourseList, learnfindHotCourse and learnPopularLecturer. The three list callbacks
 * refill a list that its adapter already holds and then notify that adapter. A load starts on
 * first visibility, on pull-to-refresh, on an EventBus refresh event while the tab is visible, and
 * when a course detail screen returns RESULT_OK. The view fields used throughout are filled by
 * bindView.
 */
package com.taldarex.wuye.V2.learn.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taldarex.base.base.BaseWebViewActivity;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseFragment;
import com.taldarex.wuye.Interface.ItemOnclickPositionListener;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.activity.CourseFilterActivity;
import com.taldarex.wuye.V2.learn.activity.CourseGoodDetailActivity;
import com.taldarex.wuye.V2.learn.activity.CourseLecturerMoreActivity;
import com.taldarex.wuye.V2.learn.activity.CourseMoreActivity;
import com.taldarex.wuye.V2.learn.activity.CoursePacksActivity;
import com.taldarex.wuye.V2.learn.activity.ExamListActivity;
import com.taldarex.wuye.V2.learn.activity.LecturerDetailActivity;
import com.taldarex.wuye.V2.learn.activity.MineCourseActivity;
import com.taldarex.wuye.V2.learn.adapter.CourseGridViewAdapter;
import com.taldarex.wuye.V2.learn.adapter.CourseLecturerAdapter;
import com.taldarex.wuye.V2.learn.adapter.HotCourseGridViewAdapter;
import com.taldarex.wuye.V2.learn.bean.BannerBean;
import com.taldarex.wuye.V2.learn.bean.CourseAuthorBean;
import com.taldarex.wuye.V2.learn.bean.CourseBean;
import com.taldarex.wuye.V2.learn.bean.CourseMoreItemBean;
import com.taldarex.wuye.V2.learn.bean.HotCourseBean;
import com.taldarex.wuye.V2.learn.bean.LecturerBean;
import com.taldarex.wuye.V2.learn.bean.RefreshLearnEvent;
import com.taldarex.wuye.V2.learn.model.CourseModel;
import com.taldarex.wuye.V2.learn.presenter.CoursePresenter;
import com.taldarex.wuye.V2.learn.util.GlideImageLoader;
import com.taldarex.wuye.V2.learn.view.CourseHomeView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程
 */
public class CourseFragment extends BaseFragment<CoursePresenter> implements CourseHomeView, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "CourseFragment";

    private MagicIndicator magic_indicator;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private GridView online_gridView, recommend_gridView;
    private RecyclerView lecturer_recyclerView;
    private Banner banner;


    private List<String> titles;
    /**
     * Image URLs shown by the banner. It starts with one default image URI so the banner has
     * something to show before data arrives, and learnBannerList rebuilds it from server data.
     */
    private List<String> images = new ArrayList<>();


    private CourseGridViewAdapter online_adapter;
    private HotCourseGridViewAdapter recommend_adapter;
    private CourseLecturerAdapter lecturer_adapter;

    private LinearLayout hot_course_layout, course_layout, lecturer_layout;

    /**
     * Banner entries kept parallel to images once data has loaded. A banner click indexes into it
     * by position, and while it is empty clicks do nothing.
     */
    private List<BannerBean> bannerBeans = new ArrayList<>();
    /**
     * These three lists are handed to their adapters in initView and later refilled in place with
     * clear and addAll, so each adapter and its click handler share the same object. Assigning a
     * new list here would leave the adapter showing the old one.
     */
    private List<CourseMoreItemBean> online_mdata;
    private List<CourseMoreItemBean> recommend_mdata;
    private List<CourseAuthorBean> lecturer_mdata;

    private View mCourseMoreBtn;
    private View mHotCourseMoreBtn;
    private View mLecturerMoreBtn;
    private View mCourseBtn;
    private View mLecturerBtn;
    private View mLearnBtn;
    private View mLlExamModule;
    private View mCoursePacksBtn;

    /**
     * Sent with every course load from this tab and passed on to the filter, lecturer and more
     * screens opened from here.
     */
    private String visibilityType = "企业";
    /**
     * Always 1 in this class, because the only assignments reset it to 1 before a reload. It is
     * sent with pageSize as strings, so every load asks for page "1" with size "4".
     */
    private int pageNum = 1;
    private int pageSize = 4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout from getLayoutId. bindView then looks up the child
        // views and wires the button clicks.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        bindView(view);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        accountStatusChange();
        // This registration is paired with the unregister in onDestroyView, so refreshTitle
        // receives events only while the view exists.
        EventBus.getDefault().register(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        //最新上线
        online_mdata = new ArrayList<>();
        //热门推荐
        recommend_mdata = new ArrayList<>();
        //热门讲师
        lecturer_mdata = new ArrayList<>();

        //最新上线
        online_adapter = new CourseGridViewAdapter(online_mdata, mContext);
        //热门推荐
        recommend_adapter = new HotCourseGridViewAdapter(recommend_mdata, mContext);
        //热门讲师
        lecturer_adapter = new CourseLecturerAdapter(lecturer_mdata, mContext);


        //最新上线
        online_gridView.setAdapter(online_adapter);
        //热门推荐
        recommend_gridView.setAdapter(recommend_adapter);


        //热门讲师
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        lecturer_recyclerView.setLayoutManager(manager);
        lecturer_recyclerView.setAdapter(lecturer_adapter);


        //轮播图
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());

        //配置 default
        Uri uri = Uri.parse("android.resource://"
                + getResources().getResourcePackageName(R.mipmap.study_course_default)
                + "/" + getResources().getResourceTypeName(R.mipmap.study_course_default)
                + "/" + getResources().getResourceEntryName(R.mipmap.study_course_default));
        images.add(uri.toString());
        // Showing the default image now keeps the banner from being empty until learnBannerList
        // replaces it.
        banner.update(images);


        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(2500);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        banner.start();

        //点击监听
        /** banner的点击事件*/
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Before banner data arrives, only the default image is shown and bannerBeans is
                // empty, so the click is ignored. After data arrives, the position maps one-to-one
                // to bannerBeans because images was rebuilt from the same list in the same order.
                if (bannerBeans != null && bannerBeans.size() > 0) {
                    String linkUrl = bannerBeans.get(position).getLinkUrl();
                    Intent intent = new Intent(getActivity(), BaseWebViewActivity.class);
                    intent.putExtra("url", linkUrl);
                    startActivity(intent);
                }
            }
        });

        online_gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // online_mdata is the adapter's own list, so the grid position indexes it
                // directly.
                String courseId = online_mdata.get(position).getCourseId();

                Intent intent = new Intent(mContext, CourseGoodDetailActivity.class);
                intent.putExtra("courseId", courseId);
                // onActivityResult checks request code 101, and a RESULT_OK return reloads the
                // whole tab.
                startActivityForResult(intent, 101);
            }
        });

        recommend_gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same flow as the newest-courses grid, using the recommended list and the same
                // request code 101.
                String courseId = recommend_mdata.get(position).getCourseId();

                Intent intent = new Intent(mContext, CourseGoodDetailActivity.class);
                intent.putExtra("courseId", courseId);
                startActivityForResult(intent, 101);
            }
        });

        lecturer_adapter.setItemOnclickListener(new ItemOnclickPositionListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(mContext, LecturerDetailActivity.class);
                // Started without a result, so nothing reloads when the lecturer screen returns.
                intent.putExtra("lecturerId", lecturer_mdata.get(position).getLecturerId());
                intent.putExtra("visibilityType", visibilityType);
                startActivity(intent);
            }
        });
    }

    /**
     * Hides the indicator and moves focus onto the banner. It runs at setup and again on each
     * refresh event handled while the tab is visible.
     */
    public void accountStatusChange() {
        magic_indicator.setVisibility(View.GONE);
        banner.setFocusable(true);
        banner.setFocusableInTouchMode(true);
        banner.requestFocus();
    }

    @Override
    public String getTitle() {
        return I18Utils.INSTANCE.getString(getContext(), R.string.app_aait);
    }

    @Override
    protected void initData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTitle(RefreshLearnEvent refreshLearnEvent) {
        // Only an event whose name equals this exact literal triggers a reload, and only while the
        // tab is visible to the user. Any other RefreshLearnEvent is ignored.
        if ("刷新标题".equals(refreshLearnEvent.getEventName())) {
            if (getUserVisibleHint()) {
                accountStatusChange();

                // The spinner is shown by hand here because this reload is not started by a swipe.
                // stopLoading clears it afterwards.
                mSwipeRefreshLayout.setRefreshing(true);
                mPresenter.loadCourseDataRequest(visibilityType, String.valueOf(pageNum), String.valueOf(pageSize));
            }
        }
    }

    @Override
    public void initPresenter() {
        mPresenter = new CoursePresenter();
        // The presenter gets the model and this fragment as its view, so its results come back
        // through the learn callbacks below.
        mPresenter.initPresenter(new CourseModel(), this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only when the inherited view-created and first-load flags are both set and the tab
        // is becoming visible. A hint that arrives before the view exists starts no load.
        if (isViewCreated && isFirstLoad && isVisibleToUser) {
            firstVisible();
        }
    }

    private void firstVisible() {
        // Unlike the other load paths, this one does not show the refresh spinner.
        mPresenter.loadCourseDataRequest(visibilityType, String.valueOf(pageNum), String.valueOf(pageSize));
    }

    @Override
    public void learnBannerList(List<BannerBean> data) {
// 轮播图数据
        if (data != null && data.size() > 0) {
            // A null or empty list keeps the current banner, so the default image stays if nothing
            // has loaded yet. Otherwise both lists are rebuilt from the same data in the same
            // order, which keeps click positions aligned: three entries give three image URLs at
            // positions 0 to 2.
            bannerBeans.clear();
            bannerBeans.addAll(data);

            images.clear();
            for (BannerBean banner : data
            ) {
                images.add(banner.getBannerUrl());
            }
            banner.update(images);
        }
    }

    @Override
    public void learnRecentCourseList(CourseBean courseBean) {
//最新上线

        if (courseBean != null ) {
            // A null bean changes nothing. A bean with an empty list hides the whole section
            // instead of showing an empty grid.
            List<CourseMoreItemBean> data = courseBean.getDatas();
            if (data.size() > 0) {
                course_layout.setVisibility(View.VISIBLE);
                online_mdata.clear();
                online_mdata.addAll(data);
                online_adapter.notifyDataSetChanged();
            } else {
                course_layout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void learnfindHotCourse(HotCourseBean LastRegHotCourseBean) {
        //热门推荐
        if (LastRegHotCourseBean != null) {
            // Same rule as the newest-courses section: empty data hides hot_course_layout,
            // otherwise the recommend list is refilled in place.
            List<CourseMoreItemBean> data = LastRegHotCourseBean.getDatas();
            if (data.size() > 0) {
                hot_course_layout.setVisibility(View.VISIBLE);
                recommend_mdata.clear();
                recommend_mdata.addAll(data);
                recommend_adapter.notifyDataSetChanged();
            } else {
                hot_course_layout.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void learnPopularLecturer(LecturerBean LastRegLecturerBean) {
        //热门讲师
        if (LastRegLecturerBean != null) {
            // Same rule again for the lecturer strip, which hides lecturer_layout when the list is
            // empty.
            List<CourseAuthorBean> data = LastRegLecturerBean.getDatas();
            if (data.size() > 0) {
                lecturer_layout.setVisibility(View.VISIBLE);
                lecturer_mdata.clear();
                lecturer_mdata.addAll(data);
                lecturer_adapter.notifyDataSetChanged();
            } else {
                lecturer_layout.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Routes the eight clicks wired in bindView by view id, and an id with no case does nothing.
     * Each case opens one screen and passes visibilityType where that screen receives it.
     */
    private void choiceView(View v) {
        switch (v.getId()) {
            case R.id.learn_btn://我的学习--我的课程
            {
                Intent learnCourseListActivity = new Intent(mContext, MineCourseActivity.class);

                learnCourseListActivity.putExtra("mineCourseType", I18Utils.INSTANCE.getString(getContext(), R.string.app_abjp));
                startActivity(learnCourseListActivity);
            }
            break;


            case R.id.course_btn: // 课程分类
            {
                Intent courseFilterIntent = new Intent(mContext, CourseFilterActivity.class);
                courseFilterIntent.putExtra("visibilityType", visibilityType);
                startActivity(courseFilterIntent);
            }
            break;

            case R.id.course_packs_btn: // 课程包列表
            {
                Intent coursePacksIntent = new Intent(mContext, CoursePacksActivity.class);
                startActivity(coursePacksIntent);
            }
            break;


            case R.id.lecturer_btn://讲师分类
            {
                Intent lecturerFilterIntent = new Intent(mContext, CourseLecturerMoreActivity.class);
                lecturerFilterIntent.putExtra("visibilityType", visibilityType);
                lecturerFilterIntent.putExtra("lecturerType",I18Utils.INSTANCE.getString(null,R.string.app_aaiy));
                startActivity(lecturerFilterIntent);
            }
            break;

            case R.id.ll_exam_module: //考试模块
            {
                Intent examListIntent = new Intent(mContext, ExamListActivity.class);
                startActivity(examListIntent);
            }
            break;

            //最新上线
            case R.id.course_more_btn: {
                Intent intent = new Intent(mContext, CourseMoreActivity.class);
                intent.putExtra("visibilityType", visibilityType);
                // CourseMoreActivity serves both more-buttons, and this literal type extra is the
                // only thing that sets it apart from hot_course_more_btn.
                intent.putExtra("type", "最新上线");
                startActivity(intent);
            }
            break;
            // 热门推荐
            case R.id.hot_course_more_btn: {
                Intent intent = new Intent(mContext, CourseMoreActivity.class);
                intent.putExtra("visibilityType", visibilityType);

                intent.putExtra("type", "热门推荐");
                startActivity(intent);
            }
            break;

            case R.id.lecturer_more_btn: {
                Intent intent = new Intent(mContext, CourseLecturerMoreActivity.class);
                intent.putExtra("visibilityType", visibilityType);

                // Opens the same screen as lecturer_btn; the two are told apart only by the
                // lecturerType string.
                intent.putExtra("lecturerType", I18Utils.INSTANCE.getString(null, R.string.app_abjs));
                startActivity(intent);
            }
            break;
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the course detail screen (request 101) reloads. Any other
        // result leaves the tab as it was.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            pageNum = 1;
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.loadCourseDataRequest(visibilityType, String.valueOf(pageNum), String.valueOf(pageSize));
        }
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        // Clears the pull-to-refresh spinner whichever way the load was started.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // The swipe layout shows its own spinner for a pull, so only the request is sent here.
        pageNum = 1;
        mPresenter.loadCourseDataRequest(visibilityType, String.valueOf(pageNum), String.valueOf(pageSize));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering along with the view stops the bus from delivering refreshTitle to a
        // fragment whose views are gone.
        EventBus.getDefault().unregister(this);
    }

    private void bindView(View view) {
        // These two ids come from a different R class than the rest of the layout.
        magic_indicator = view.findViewById(com.czt.saas.R.id.magic_indicator);
        mSwipeRefreshLayout = view.findViewById(com.czt.saas.R.id.mSwipeRefreshLayout);
        online_gridView = view.findViewById(R.id.online_gridView);
        recommend_gridView = view.findViewById(R.id.recommend_gridView);
        lecturer_recyclerView = view.findViewById(R.id.lecturer_recyclerView);
        banner = view.findViewById(R.id.mBanner);
        course_layout = view.findViewById(R.id.course_layout);
        hot_course_layout = view.findViewById(R.id.hot_course_layout);
        lecturer_layout = view.findViewById(R.id.lecturer_layout);
        mCourseMoreBtn = view.findViewById(R.id.course_more_btn);
        mHotCourseMoreBtn = view.findViewById(R.id.hot_course_more_btn);
        mLecturerMoreBtn = view.findViewById(R.id.lecturer_more_btn);
        mCourseBtn = view.findViewById(R.id.course_btn);
        mLecturerBtn = view.findViewById(R.id.lecturer_btn);
        mLearnBtn = view.findViewById(R.id.learn_btn);
        mLlExamModule = view.findViewById(R.id.ll_exam_module);
        mCoursePacksBtn = view.findViewById(R.id.course_packs_btn);

        // All eight buttons share one handler, choiceView, which tells them apart by view id.
        mCourseMoreBtn.setOnClickListener(v -> choiceView(v));

        mHotCourseMoreBtn.setOnClickListener(v -> choiceView(v));

        mLecturerMoreBtn.setOnClickListener(v -> choiceView(v));

        mCourseBtn.setOnClickListener(v -> choiceView(v));

        mLecturerBtn.setOnClickListener(v -> choiceView(v));

        mLearnBtn.setOnClickListener(v -> choiceView(v));

        mLlExamModule.setOnClickListener(v -> choiceView(v));

        mCoursePacksBtn.setOnClickListener(v -> choiceView(v));
    }
}
