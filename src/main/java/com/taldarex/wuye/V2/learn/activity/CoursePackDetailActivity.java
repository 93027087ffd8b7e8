/*
 * Shows one course pack: a header with cover image, title, course count and synopsis, and below it
 * the pack's course list. initData asks the presenter for the pack detail, and courePackDetail
 * fills the header, keeps the pack's record id and learning state, and replaces the list. Tapping
 * a course either opens the course detail directly or first asks the presenter to start learning,
 * whose reply arrives in beginLearnFromCoursePackage. The right title action opens the pack's exam
 * when the state allows it. An EventBus subscription, registered in initView and dropped in
 * onDestroy, reloads the detail on a matching event.
 */
package com.taldarex.wuye.V2.learn.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.adapter.CoursePackDetailAdapter;
import com.taldarex.wuye.V2.learn.bean.CoursePackDetailBean;
import com.taldarex.wuye.V2.learn.bean.CoursePackLearnBean;
import com.taldarex.wuye.V2.learn.bean.RefreshLearnEvent;
import com.taldarex.wuye.V2.learn.model.CoursePacksModel;
import com.taldarex.wuye.V2.learn.presenter.CoursePackDetailPresenter;
import com.taldarex.wuye.V2.learn.view.CoursePackDetailView;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoursePackDetailActivity extends BaseActivity<CoursePackDetailPresenter> implements CoursePackDetailView, BaseQuickAdapter.OnItemClickListener {

    private RecyclerView mRecyclerView;

    private CoursePackDetailAdapter coursePackDetailAdapter;

    private List<CoursePackDetailBean.CpDirectoryVOListBean> mdatas;

    private String coursePackageId = "";

    private String cpLearnRecordId = "";

    /**
     * The course last tapped in onItemClick. beginLearnFromCoursePackage reads it, so that reply
     * must follow a tap.
     */
    private CoursePackDetailBean.CpDirectoryVOListBean cpDirectoryVOListBean;

    private ImageView course_pack_img;

    private TextView course_pack_title;

    private TextView course_pack_time;

    private TextView course_pack_synopsis;

    /**
     * Pack-level learning state from the last detail reply. The item click and the right action
     * both branch on it.
     */
    private String learnRecordState;


    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        Intent intent = getIntent();
        coursePackageId = intent.getStringExtra("coursePackageId");
        mdatas = new ArrayList<>();
        coursePackDetailAdapter = new CoursePackDetailAdapter(R.layout.item_course_pack_detail,
                mdatas);
        LinearLayoutManager manager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(coursePackDetailAdapter);
        coursePackDetailAdapter.setOnItemClickListener(this);
        // Paired with the unregister in onDestroy, so refreshLearnState stops receiving events
        // once the screen is gone.
        EventBus.getDefault().register(this);

    }

    @Override
    public void initPresenter() {
        mPresenter = new CoursePackDetailPresenter();
        mPresenter.initPresenter(new CoursePacksModel(), this);
    }

    @Override
    public void initData() {
        mPresenter.courePackDetail(coursePackageId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_packs_detail;
    }

    @Override
    public void courePackDetail(CoursePackDetailBean coursePackDetailBean) {
        String coverLink = coursePackDetailBean.getCoverLink();
        String title = coursePackDetailBean.getTitle();
        String synopsis = coursePackDetailBean.getSynopsis();
        // The id from the reply replaces the one from the intent, so later start-learning, exam
        // and reload calls use the server's value.
        coursePackageId = coursePackDetailBean.getCoursePackageId();
        cpLearnRecordId = coursePackDetailBean.getCpLearnRecordId();
        learnRecordState = coursePackDetailBean.getLearnRecordState();
        List<CoursePackDetailBean.CpDirectoryVOListBean> cpDirectoryVOListBeanList
                = coursePackDetailBean.getCpDirectoryVOList();
        int courseNum = coursePackDetailBean.getCourseNum();

        Glide.with(this).load(coverLink)
                .placeholder(R.mipmap.learn_error_img)
                .error(R.mipmap.learn_error_img)
                .into(course_pack_img);

        course_pack_title.setText(title);
        // The course count sits between two localized strings; a pack of five courses shows the
        // first string, then 5, then the second.
        course_pack_time.setText(I18Utils.INSTANCE.getString(CoursePackDetailActivity.this, R.string.app_adhy) + courseNum + I18Utils.INSTANCE.getString(CoursePackDetailActivity.this, R.string.app_adhp));
        course_pack_synopsis.setText(synopsis);

        // mdatas is the list the adapter was built with, and onItemClick reads from it by
        // position, so it is refilled in place instead of replaced.
        mdatas.clear();
        mdatas.addAll(cpDirectoryVOListBeanList);
        coursePackDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void beginLearnFromCoursePackage(CoursePackLearnBean coursePackLearnBean) {
        String clearnRecordState = coursePackLearnBean.getClearnRecordState();
        // Stores the state returned by the start request on the tapped course before opening it,
        // so the list redraws with that state.
        cpDirectoryVOListBean.setLearnRecordState(clearnRecordState);
        coursePackDetailAdapter.notifyDataSetChanged();

        String courseId = cpDirectoryVOListBean.getCourseId();
        Intent intent = new Intent(CoursePackDetailActivity.this,
                CourseGoodDetailActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("isCoursePacks", true);
        intent.putExtra("cpLearnRecordId", cpLearnRecordId);
        startActivity(intent);
    }


    @Override
    public void startLoading() {
        resetToFirstLoad();
        super.startLoading();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        cpDirectoryVOListBean = mdatas.get(position);
        String courseId = cpDirectoryVOListBean.getCourseId();

        // A null or empty state is handled like "未学习": the presenter first starts learning this
        // course within the pack, and the course screen opens from its reply. Any other state
        // opens the course screen directly with the pack's record id.
        if ("未学习".equals(learnRecordState) || TextUtils.isEmpty(learnRecordState)) {
            mPresenter.beginLearnFromCoursePackage(coursePackageId, courseId);
        } else {
            Intent intent = new Intent(CoursePackDetailActivity.this,
                    CourseGoodDetailActivity.class);
            intent.putExtra("courseId", courseId);
            intent.putExtra("isCoursePacks", true);
            intent.putExtra("cpLearnRecordId", cpLearnRecordId);
            startActivity(intent);
        }
    }

    @Override
    public void rightOnClick() {
        // Only the states "未学习" and "学习中" block the exam with a toast. Any other value, including
        // null before the detail has loaded, opens the exam with the pack id as purposeId.
        if ("未学习".equals(learnRecordState) || "学习中".equals(learnRecordState)) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(CoursePackDetailActivity.this, R.string.app_adhw)).show();
        } else {
            Intent intent = new Intent(this, ExamDetailActivity.class);
            intent.putExtra("sourceType", "课程包");
            intent.putExtra("purposeType", "课程包");
            intent.putExtra("purposeId", coursePackageId);
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLearnState(RefreshLearnEvent model) {
        // Other event names are ignored. A matching one reloads the whole detail, which also
        // refreshes learnRecordState for the exam check.
        if ("刷新考试状态".equals(model.getEventName())) {
            mPresenter.courePackDetail(coursePackageId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void bindView(View view) {
        mRecyclerView = view.findViewById(com.czt.saas.R.id.mRecyclerView);
        course_pack_img = view.findViewById(R.id.course_pack_img);
        course_pack_title = view.findViewById(R.id.course_pack_title);
        course_pack_time = view.findViewById(R.id.course_pack_time);
        course_pack_synopsis = view.findViewById(R.id.course_pack_synopsis);
    }
}
