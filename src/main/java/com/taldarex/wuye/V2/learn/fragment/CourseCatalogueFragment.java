/*
 * Shows a course's catalogue of coursewares, handed in by the host through setData, and tracks
 * learning progress through CourseCataloguePresenter's CourseCatalogueView callbacks. A tap on an
 * item either starts the course first (outside a course pack while state is "未学习"), which
 * continues in beginLearnFromCourse, or opens the courseware at once through checkCourseware. For
 * some types it also requests completion right away. learnComplete marks the tapped item as "学习通过"
 * and then either asks the host to show an exam button or announces earned points through EventBus
 * and a dialog. courseDirectoryBean, state and learnRecordId are shared between the tap handler
 * and these callbacks, so each callback acts on the most recently tapped item.
 */
package com.taldarex.wuye.V2.learn.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.AppManager;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.NetFragment;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.adapter.CourseCatalogAdapter;
import com.taldarex.wuye.V2.learn.bean.CourseBeginLearnBean;
import com.taldarex.wuye.V2.learn.bean.CourseCatalogBean;
import com.taldarex.wuye.V2.learn.bean.CourseDirectoryVOListBean;
import com.taldarex.wuye.V2.learn.bean.CourseLearnCompleteBean;
import com.taldarex.wuye.V2.learn.bean.IntegralChangeEvent;
import com.taldarex.wuye.V2.learn.model.CourseCatalogueModel;
import com.taldarex.wuye.V2.learn.presenter.CourseCataloguePresenter;
import com.taldarex.wuye.V2.learn.view.CourseCatalogueView;
import com.taldarex.wuye.widget.TwoButtonDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CourseCatalogueFragment extends NetFragment<CourseCataloguePresenter> implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener, CourseCatalogueView {

    private RecyclerView recyclerView;
    /**
     * Backing list of the adapter; setData appends to it and nothing here clears it.
     */
    private List<CourseDirectoryVOListBean> list;
    private CourseCatalogAdapter catalogAdapter;
    /**
     * Read from the arguments in initData; when true, taps skip the start-course request.
     */
    private boolean isCoursePacks; //判断是否是课程包里面的课程
    private String courseId = "";//课程id
    /**
     * Course learning state from setData; set to "学习中" once the course is started, and carried
     * through saved instance state.
     */
    private String state;
    /**
     * Passed to every completion request; set either by the host through the setter or by
     * beginLearnFromCourse.
     */
    private String learnRecordId = "";//学习记录id
    /**
     * The last tapped item, which beginLearnFromCourse and learnComplete work on.
     */
    private CourseDirectoryVOListBean courseDirectoryBean;
    private CatalogueFragmentListener catalogueFragmentListener;//目录的监听接口 传递回调到父类

    public void setLearnRecordId(String learnRecordId) {
        this.learnRecordId = learnRecordId;
    }

    public void setCatalogueFragmentListener(CatalogueFragmentListener catalogueFragmentListener) {
        this.catalogueFragmentListener = catalogueFragmentListener;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Only state goes through the bundle; courseId, learnRecordId and the list are not saved
        // here.
        if (savedInstanceState != null) {
            state = savedInstanceState.getString("state");

        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("state", state);

    }

    public static CourseCatalogueFragment newInstance(boolean isCoursePacks) {
        CourseCatalogueFragment fragment = new CourseCatalogueFragment();
        Bundle bundle = new Bundle();
        // Stored in the arguments so the flag survives recreation; initData reads it back, so the
        // fragment must be created through this method for getArguments to be non-null.
        bundle.putBoolean("isCoursePacks", isCoursePacks);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        bindView(view);

        return view;
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        catalogAdapter = new CourseCatalogAdapter(R.layout.item_catalogue_list, list);
        recyclerView.setAdapter(catalogAdapter);
        catalogAdapter.setOnItemChildClickListener(this);
        catalogAdapter.setOnItemClickListener(this);

    }

    @Override
    public String getTitle() {
        return I18Utils.INSTANCE.getString(getContext(),R.string.app_aaja);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CourseCataloguePresenter();
        mPresenter.initPresenter(new CourseCatalogueModel(), this);
    }

    @Override
    public void initData() {
        isCoursePacks = getArguments().getBoolean("isCoursePacks");

    }

    /**
     * 设置目录的数据
     *
     * @param bean
     */
    public void setData(CourseCatalogBean bean) {
        if (bean == null) {
            return;
        }
        // A null bean is ignored above. Otherwise getCourseDirectoryVOList must be non-null,
        // because ArrayList.addAll throws on null.
        courseId = bean.getCourseId();
        state = bean.getState();
        List<CourseDirectoryVOListBean> catalogList = bean.getCourseDirectoryVOList();
        boolean allowDownload = bean.isAllowDownload();//是否允许下载
        catalogAdapter.setAllowDownload(allowDownload);
        // Appends after any items already shown, so each call adds the bean's items to the
        // existing list.
        list.addAll(catalogList);
        catalogAdapter.notifyDataSetChanged();

    }


    //下载点击的课件文件
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The child click downloads the tapped item's file through the presenter.
        CourseDirectoryVOListBean directoryVOListBean = list.get(position);
        mPresenter.downloadFile(directoryVOListBean, requireContext());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        courseDirectoryBean = list.get(position);
        String learnRule = courseDirectoryBean.getLearnRule();
        String type = courseDirectoryBean.getType();
        String courseWareId = courseDirectoryBean.getCourseWareId();//课件id
        String learnRecordState = courseDirectoryBean.getLearnRecordState();
        // Example: outside a course pack with state "未学习", a tap only starts the course, and the
        // courseware opens later in beginLearnFromCourse. In any other case the courseware opens
        // immediately.
        if (!isCoursePacks && ("未学习".equals(state))) {
            mPresenter.beginLearnFromCourse(courseId);
        } else {

            mPresenter.checkCourseware(courseDirectoryBean, requireContext());
            // Items already marked "学习通过" still open but get no second completion request.
            if (!"学习通过".equals(learnRecordState)) {//学习的课件没有弹框学习通过
                if ("视频".equals(type)) {

                    // Videos are completed on tap only under the CLICKLEARN rule; other videos go
                    // through videolearnComplete when the host calls it.
                    if ("CLICKLEARN".equals(learnRule)) {//点击课件学习完成
                        mPresenter.learnComplete(learnRecordId, courseWareId);

                    }
                } else if ("PDF".equals(type) || "图文".equals(type)) {//点一次完课
                    // A PDF or "图文" item counts as complete as soon as it is opened.
                    mPresenter.learnComplete(learnRecordId, courseWareId);

                }
            }

        }
    }


    @Override
    public void startLoading() {
        //重置首次展示状态
        resetToFirstLoad();
        super.startLoading();

    }

    /**
     * 开始学习后更新状态和学习记录id，打开课件并按需调用完课接口
     *
     * @param bean
     */
    @Override
    public void beginLearnFromCourse(CourseBeginLearnBean bean) {

        // A null bean leaves state unchanged and opens nothing.
        if (bean != null) {
            // Updating state makes later taps skip the start-course branch in onItemClick.
            state = "学习中";
            learnRecordId = bean.getLearnRecordId();//获取学习记录id
            // Opens the item whose tap started the course, kept in courseDirectoryBean by
            // onItemClick, and then applies the same completion rules as onItemClick.
            mPresenter.checkCourseware(courseDirectoryBean, requireContext());
            String type = courseDirectoryBean.getType();
            String learnRule = courseDirectoryBean.getLearnRule();
            String courseWareId = courseDirectoryBean.getCourseWareId();//课件id
            if ("视频".equals(type)) {
                if ("CLICKLEARN".equals(learnRule)) {//点击课件学习完成
                    mPresenter.learnComplete(learnRecordId, courseWareId);

                }
            } else if ("PDF".equals(type) || "图文".equals(type)) {//点一次完课
                mPresenter.learnComplete(learnRecordId, courseWareId);

            }
        }

    }

    @Override
    public void learnComplete(CourseLearnCompleteBean bean) {
        // Marks the last tapped item as passed and redraws the list so its status changes.
        if (courseDirectoryBean != null) {
            courseDirectoryBean.setLearnRecordState("学习通过");
            catalogAdapter.notifyDataSetChanged();
            String courseLearnState = bean.getCourseLearnState();
            // A "待考试" course state asks the host for the exam button; any other state goes to the
            // points announcement.
            if ("待考试".equals(courseLearnState)) { //判断课程的完课返回:课程的完课状态
                if (catalogueFragmentListener != null) {
                    catalogueFragmentListener.showExamButton();//显示考试按钮
                }
            } else {
                String expAndCredit = bean.getExpAndCredit();//课件获得的成长值;
                // An empty growth value means nothing to announce, so no event is posted and no
                // dialog is shown.
                if (TextUtils.isEmpty(expAndCredit)) {
                    return;
                }
                // Subscribers to IntegralChangeEvent are told the points changed before the dialog
                // appears.
                EventBus.getDefault().post(new IntegralChangeEvent());
                String msg =I18Utils.INSTANCE.getString(getContext(),R.string.app_adid)+ expAndCredit;

                // The dialog is attached to the current activity from AppManager, and both button
                // callbacks are empty.
                TwoButtonDialog testGrowDialog = new TwoButtonDialog(AppManager.getAppManager().getCurrentActivity(), msg, true,
                        new TwoButtonDialog.DialogClickListener() {
                            @Override
                            public void sureBtnClick() {
                            }


                            @Override
                            public void negativeClick() {
                            }
                        });
                testGrowDialog.showDialog();
            }
        }
    }

    /**
     * 课件未学习通过时调用完课接口
     *
     * @param bean
     */
    public void videolearnComplete(CourseDirectoryVOListBean bean) {
        // Skips null beans and items already "学习通过", so a passed courseware is not completed
        // twice.
        if (bean != null && !"学习通过".equals(bean.getLearnRecordState())) {
            String courseWareId = bean.getCourseWareId();//课件id
            mPresenter.learnComplete(learnRecordId, courseWareId);
        }
    }

    @Override
    public void startPlay(CourseDirectoryVOListBean bean, String path) {
        // Forwarded to the host; dropped when no listener is set.
        if (catalogueFragmentListener != null) {
            catalogueFragmentListener.startPlay(bean, path);
        }

    }

    private void bindView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_catalogue;
    }

    /**
     * Callbacks the host implements: showing the exam button after completion, and starting
     * playback of a checked courseware.
     */
    public interface CatalogueFragmentListener {
        public void showExamButton();

        void startPlay(CourseDirectoryVOListBean bean, String path);
    }
}
