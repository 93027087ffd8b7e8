/*
 * Shows one course's detail screen: a cover image or video player on top, a three-page pager
 * (introduction, catalogue and comment fragments) below, and like, collect, comment, download and
 * exam actions. The course id and course-pack flag come from the launch intent. initData asks the
 * presenter for the course, which calls back learnCourseDetail, learnCourseIntroduce and
 * learnCourseCatalogBean to fill the header and hand data to the fragments. startPlay records the
 * chosen video so the player callbacks can apply its learn rule: COMPLETE reports it learned once
 * progress reaches 90, and LEARNTIME counts down its duration on a Timer and reports it at zero.
 * Comment, like and collect requests go through the shared CourseDetailManager, which this
 * activity observes for comment success.
 */
package com.taldarex.wuye.V2.learn.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.TabUtils;
import com.taldarex.wuye.V2.learn.adapter.CommonFragmentPagerAdapter;
import com.taldarex.wuye.V2.learn.bean.CourseCatalogBean;
import com.taldarex.wuye.V2.learn.bean.CourseDetailBean2;
import com.taldarex.wuye.V2.learn.bean.CourseDirectoryVOListBean;
import com.taldarex.wuye.V2.learn.bean.CourseIntroduceBean;
import com.taldarex.wuye.V2.learn.bean.RefreshLearnEvent;
import com.taldarex.wuye.V2.learn.fragment.CourseCatalogueFragment;
import com.taldarex.wuye.V2.learn.fragment.CourseCommentFragment;
import com.taldarex.wuye.V2.learn.fragment.CourseIntroduceFragment;
import com.taldarex.wuye.V2.learn.manager.CourseDetailManager;
import com.taldarex.wuye.V2.learn.model.CourseModel;
import com.taldarex.wuye.V2.learn.presenter.CourseDetailPresenter;
import com.taldarex.wuye.V2.learn.view.CourseDetailView;
import com.taldarex.wuye.V2.learn.weight.ControlPanel;
import com.taldarex.wuye.V2.learn.weight.MyKeyMapDialog;
import com.taldarex.wuye.widget.TwoButtonDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;
import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.VideoView;

/**
 * 课程详情
 */
public class CourseGoodDetailActivity extends BaseActivity<CourseDetailPresenter> implements CourseDetailView, Observer, CourseCatalogueFragment.CatalogueFragmentListener {

    public static final String PDF_NAME = "pdf_name";
    //是否收藏
    private boolean collectionStatus;
    /**
     * Loaded from the server in learnCourseDetail, then flipped locally by onClick before each
     * request, so the shown counts change without waiting for a reply.
     */
    private boolean praiseStatus;
    private int praiseNum;
    private int collectionNum;
    private String title;
    private String imageurl;
    private String description;

    private ImageView ivCollection;
    private TextView tvCollection;
    private LinearLayout tvSendComment;
    private ViewPager courseViewPager;
    private VideoView videoView;
    private CourseCatalogueFragment courseCatalogueFragment;
    private ArrayList<Fragment> fragments;
    private FragmentManager fragmentManager;
    private LinearLayout ll_like;
    private TextView tv_like;
    private ImageView iv_like;
    private ImageView evaluate_btn;
    private ImageView ivVideo;
    private TextView course_title;
    private TextView course_time;
    private MagicIndicator magicIndicator;
    private MyKeyMapDialog dialog;
    private CourseIntroduceFragment courseIntroduceFragment;
    private CourseCommentFragment courseCommentFragment;
    private CourseDetailManager mManager;
    private String courseId = "";
    /**
     * Seconds left for a LEARNTIME video. onPrepare sets it, the timer thread decrements it, and
     * mHandler reads it on the main thread, hence volatile. startTime treats -1 as do-not-start,
     * and stopTime resets it to 0.
     */
    private volatile int time = 0;
    private Timer timer = null;
    private TimerTask timerTask = null;
    /**
     * Set from the control panel on the main thread. While true, the running timer task loops in
     * one-second sleeps, so the countdown freezes without the task being cancelled.
     */
    private volatile boolean isPause = false;
    /**
     * Video most recently passed to startPlay. While it is null, the progress and prepare
     * callbacks do nothing.
     */
    private CourseDirectoryVOListBean videoBean;
    private boolean isCoursePacks;
    /**
     * Chosen again in initView from the course-pack flag and passed to the presenter with
     * courseId. cpLearnRecordId stays empty unless the course is opened as part of a pack.
     */
    private String sourceType = I18Utils.INSTANCE.getString(null,R.string.app_aait);
    private String cpLearnRecordId="";

    /**
     * Builds the tag format FragmentPagerAdapter gives its pages, so initView can find fragments
     * the fragment manager already holds for positions 0 to 2, for example after the activity is
     * recreated.
     */
    private static String makeFragmentName(int viewPagerId, long id) {
        return "android:switcher:" + viewPagerId + ":" + id;
    }

    @Override
    public void initView() {
      // Must come first, since the rest of initView uses videoView, courseViewPager and
      // magicIndicator.
      bindView(this.getWindow().getDecorView());

        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, which replaces the empty default.
        courseId = intent.getStringExtra("courseId");
        isCoursePacks = intent.getBooleanExtra("isCoursePacks", false);
        if (isCoursePacks){
            sourceType = I18Utils.INSTANCE.getString(null,R.string.app_aaiz);
            cpLearnRecordId = intent.getStringExtra("cpLearnRecordId");
        }else {
            sourceType = I18Utils.INSTANCE.getString(null,R.string.app_aait);
        }
        fragmentManager = getSupportFragmentManager();
        ControlPanel controlPanel = new ControlPanel(this);
        // Links player events to learning progress: start and pause only toggle isPause, prepare
        // starts the LEARNTIME countdown, and progress drives COMPLETE-rule videos.
        controlPanel.setStartOrPauseListener(new ControlPanel.StartOrPauseListener() {
            @Override
            public void onStartClick() {
                Log.d("播放", "onStartClick: ");
                // startTimer only clears isPause. The countdown itself is created in onPrepare, so
                // a start before preparation has nothing to resume.
                startTimer();
                videoView.start();
            }

            @Override
            public void onPauseClick() {
                Log.d("播放", "onPauseClick: ");
                puseTimer();
            }

            @Override
            public void onProgressUpdate(int progress, long position, long duration) {
                Log.d("播放", "onProgressUpdate: " + progress + " position:" + position);
                // Fires on each progress update at or above 90 percent, so a COMPLETE-rule video
                // can be reported to the catalogue fragment several times while it keeps playing.
                if (progress >= 90) {
                    if (videoBean != null) {
                        String ruler = videoBean.getLearnRule();
                        if ("COMPLETE".equals(ruler)){
                            courseCatalogueFragment.videolearnComplete(videoBean);
                        }
                    }
                }
            }

            @Override
            public void onPrepare() {
                Log.d("播放", "onPrepare: ");
                if (videoBean != null) {
                    String ruler = videoBean.getLearnRule();
                    if ("LEARNTIME".equals(ruler)){
                        String totalTime = videoBean.getDuration();
                        // Integer.valueOf throws NumberFormatException if the duration is null or
                        // not an integer. A value of "120" makes the countdown report completion
                        // after about 120 one-second ticks.
                        time = Integer.valueOf(totalTime);
                        startTime();
                    }
                }
            }
        });

        videoView.setControlPanel(controlPanel);
        fragments = new ArrayList<>();
        // Reuses fragments the manager already holds under the pager tags, and creates a new one
        // only when the lookup returns null.
        courseIntroduceFragment = (CourseIntroduceFragment) fragmentManager.findFragmentByTag(makeFragmentName(R.id.courseViewPager, 0));
        courseCatalogueFragment = (CourseCatalogueFragment) fragmentManager.findFragmentByTag(makeFragmentName(R.id.courseViewPager, 1));
        courseCommentFragment = (CourseCommentFragment) fragmentManager.findFragmentByTag(makeFragmentName(R.id.courseViewPager, 2));

        if (courseIntroduceFragment == null) {
            courseIntroduceFragment = new CourseIntroduceFragment();
        }
        if (courseCatalogueFragment == null) {
            courseCatalogueFragment = CourseCatalogueFragment.newInstance(isCoursePacks);
        }
        if (courseCommentFragment == null) {
            courseCommentFragment = CourseCommentFragment.newInstance(courseId);
        }

        fragments.add(courseIntroduceFragment);
        fragments.add(courseCatalogueFragment);
        fragments.add(courseCommentFragment);

        CommonFragmentPagerAdapter fragmentPagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        courseViewPager.setAdapter(fragmentPagerAdapter);
        // A limit of 3 covers all three pages, so every page stays loaded while the user switches
        // tabs.
        courseViewPager.setOffscreenPageLimit(3);

        // Lets the catalogue fragment call back into this activity through
        // CatalogueFragmentListener.
        courseCatalogueFragment.setCatalogueFragmentListener(this);

        List<String> list = new ArrayList<>();
        list.add(I18Utils.INSTANCE.getString(this,R.string.app_adhn));
        list.add(I18Utils.INSTANCE.getString(this,R.string.app_aaja));
        list.add(I18Utils.INSTANCE.getString(this,R.string.app_aamy));
        // Tab titles are matched to the fragments list by position, so both lists must keep the
        // same order.
        TabUtils.initBlueTab(this, list, courseViewPager, magicIndicator);


        String hint = I18Utils.INSTANCE.getString(this,R.string.app_addf);
        // The send callback posts the text through the manager with courseId. The comment list is
        // refreshed later in update, not here.
        dialog = new MyKeyMapDialog(hint, sendContent -> mManager.requestSendComment(sendContent,courseId));
    }

    @Override
    public void initPresenter() {
        // The manager is a shared instance, so registering here requires the deleteObserver call
        // in onDestroy; otherwise the manager keeps a reference to a finished activity.
        mManager = CourseDetailManager.getInstance();
        mManager.addObserver(this);
        mPresenter = new CourseDetailPresenter();
        mPresenter.initPresenter(new CourseModel(),this);
    }

    @Override
    public void initData() {
        // courseId, sourceType and cpLearnRecordId are all set in initView, so this request
        // depends on initView having run first.
        mPresenter.learnCourseDetail(courseId,sourceType,cpLearnRecordId);
    }

    @Override
    public void learnCourseDetail(CourseDetailBean2 courseDetailBean2) {
        title = courseDetailBean2.getTitle();
        int num = courseDetailBean2.getCourseCwNum();
        collectionStatus = courseDetailBean2.isCollectionStatus();
        praiseStatus = courseDetailBean2.isPraiseStatus();
        praiseNum = courseDetailBean2.getPraiseNum();
        imageurl = courseDetailBean2.getCoverLink();
        collectionNum = courseDetailBean2.getCollectionNum();

        Glide.with(this).load(imageurl).placeholder(R.mipmap.learn_error_img).error(R.mipmap.learn_error_img).into(ivVideo);
        course_title.setText(title);
        // The header reads prefix string + catalogue count + suffix string. For example, a count
        // of 5 places "5" between the two resource strings.
        course_time.setText(I18Utils.INSTANCE.getString(this,R.string.app_adho) + num + I18Utils.INSTANCE.getString(this,R.string.app_adhp));
        tv_like.setText(String.valueOf(praiseNum));
        tvCollection.setText(String.valueOf(collectionNum));
        if (praiseStatus) {
            iv_like.setImageResource(R.mipmap.is_like);
        } else {
            iv_like.setImageResource(R.mipmap.like);
        }
        if (collectionStatus) {
            ivCollection.setImageResource(R.mipmap.iscollection);
        } else {
            ivCollection.setImageResource(R.mipmap.collect);
        }

        //考试按钮的显示
        String learnState = courseDetailBean2.getLearnRecordState();
        // The exam button is only ever made visible here, never hidden. It appears when the course
        // needs an exam and the learn state is one of the three listed.
        if (courseDetailBean2.isNeedExam()) {
            if ("待考试".equals(learnState) || "学习通过".equals(learnState) || "学习未通过".equals(learnState)) {
                evaluate_btn.setVisibility(View.VISIBLE);
            }
        }

        String learnRecordId = courseDetailBean2.getCourseLearnRecordId();
        // A null or empty record id leaves whatever the catalogue fragment already holds
        // unchanged.
        if (!TextUtils.isEmpty(learnRecordId)) {
            courseCatalogueFragment.setLearnRecordId(learnRecordId);
        }
    }

    @Override
    public void learnCourseIntroduce(CourseIntroduceBean bean) {
        courseIntroduceFragment.setData(bean);
    }

    @Override
    public void learnCourseCatalogBean(CourseCatalogBean bean) {
        courseCatalogueFragment.setData(bean);
    }

    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.collection_layout:
                // Local state flips before the request. The same requestCollection call is sent
                // for both directions, and the request's outcome is not handled in this method.
                if (collectionStatus) {
                    collectionNum--;
                    tvCollection.setText(String.valueOf(collectionNum));
                    ivCollection.setImageResource(R.mipmap.collect);
                    collectionStatus = false;
                } else {
                    collectionNum++;
                    tvCollection.setText(String.valueOf(collectionNum));
                    ivCollection.setImageResource(R.mipmap.iscollection);
                    collectionStatus = true;
                }
                mManager.requestCollection(courseId);
                break;
            case R.id.ll_like:
                if (praiseStatus) {
                    praiseNum--;
                    tv_like.setText(String.valueOf(praiseNum));
                    iv_like.setImageResource(R.mipmap.like);
                    praiseStatus = false;
                } else {
                    praiseNum++;
                    tv_like.setText(String.valueOf(praiseNum));
                    iv_like.setImageResource(R.mipmap.is_like);
                    praiseStatus = true;
                }
                mManager.requestClickLike(courseId);
                break;
            case R.id.back_icon:
                // Sets RESULT_OK the same way onBackPressed does, so the caller gets the same
                // result from either way out.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tvSendComment:
                // Switches to the comments page, index 2 in fragments, before opening the input
                // dialog.
                courseViewPager.setCurrentItem(2);
                dialog.show(getSupportFragmentManager(), "MyKeyMapDialog");
                break;
            case R.id.download_btn:
                //我的缓存
                startActivity(new Intent(this, MineDownloadActivity.class));
                break;
            case R.id.evaluate_btn:
                //考试
                Intent intent = new Intent(CourseGoodDetailActivity.this, ExamDetailActivity.class);
                if(isCoursePacks){
                    intent.putExtra("sourceType", "课程包");
                }else {
                    intent.putExtra("sourceType", "课程");
                }
                intent.putExtra("purposeId", courseId);
                intent.putExtra("purposeType", "课程");
                // Request code 101 is what onActivityResult checks to refresh the introduction
                // after the exam screen returns RESULT_OK.
                startActivityForResult(intent, 101);
                break;
            default:
                break;
        }
    }

    /**
     * Runs a one-second countdown on the Timer thread. Each run posts a message to mHandler, waits
     * while isPause is set, then decrements time. Any earlier task is cancelled and the Timer is
     * reused, so preparing another video restarts the countdown instead of running two at once.
     * Timer.schedule uses fixed delay, so time spent paused delays the later runs instead of
     * causing catch-up runs.
     */
    private void startTime() {

        // -1 means do not start. onPrepare sets time from the video duration just before calling
        // this method.
        if (time == -1) {
            return;
        }

        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                msg.arg1 = time;
                // The message only wakes mHandler. The handler reads the time field itself, which
                // this thread may already have decremented.
                mHandler.sendMessage(msg);

                // Blocks the timer thread. Timer runs all its tasks on that one thread, so no
                // later tick starts until this loop ends.
                while (isPause) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                    }
                }
                time--;
            }
        };
        timer.schedule(timerTask, 0, 1000);

    }

    public void puseTimer() {
        isPause = true;
    }

    public void startTimer() {
        isPause = false;
    }

    /**
     * Cancels and drops both the Timer and the task, and resets time and isPause. A cancelled
     * Timer cannot schedule again, which is why timer is set to null so the next startTime builds
     * a new one.
     */
    private void stopTime() {

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        isPause = false;
        time = 0;
    }

    /**
     * Unlike stopTime, keeps the timer and task references and leaves isPause as it is.
     */
    public void cancelTime() {

        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        time = 0;
    }

    /**
     * Uses the no-argument constructor, so it runs on the looper of the thread creating the
     * activity, the main thread. This moves the catalogue call off the timer thread. Example: with
     * time 120, the run at about 120 seconds finds time at 0, and this handler reports the video
     * learned and stops the countdown.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(android.os.Message msg) {
            if (time <= 0) {
                courseCatalogueFragment.videolearnComplete(videoBean);
                stopTime();
            }
        }
    };

    /**
     * 判断文件是否存在
     */
    private boolean isExistFile(String strFile) {
        // Returns false for a missing file and for any exception while building or checking the
        // path, such as a null argument.
        try {
            File file = new File(strFile);
            if (!file.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 考试页返回后刷新课程介绍
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the exam screen is started with 101 here. Any other request code, or a result other
        // than RESULT_OK, leaves the introduction unchanged.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (courseCatalogueFragment != null) {
                courseIntroduceFragment.refreshAttentionStatus(data);
            }
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        // Only the exact string for a successful comment triggers the reload; every other
        // notification from the manager is ignored.
        if (observable instanceof CourseDetailManager && data instanceof String && "评论成功".equals(data)) {
            Log.d("CourseCommentFragment", "update: ");
            courseCommentFragment.refreshData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_good_detail;
    }

    @Override
    public void startPlay(CourseDirectoryVOListBean bean, String url) {
        // Stored before playback starts, because onPrepare and onProgressUpdate read videoBean to
        // pick this video's learn rule.
        videoBean = bean;
        videoView_layout.setVisibility(View.VISIBLE);
        cover_layout.setVisibility(View.INVISIBLE);
        videoView.setUp(url);
        videoView.start();

    }

    @Override
    public void showExamButton() {
        // Shows the exam entry and posts a RefreshLearnEvent on the default EventBus. It then
        // offers to open the exam right away, using the same extras and request code as the
        // evaluate button.
        evaluate_btn.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new RefreshLearnEvent("刷新考试状态"));

        String msg = I18Utils.INSTANCE.getString(this,R.string.app_adhu);
        new TwoButtonDialog(this, msg, new TwoButtonDialog.DialogClickListener() {
            @Override
            public void negativeClick() {
            }

            @Override
            public void sureBtnClick() {
                //考试
                Intent intent = new Intent(CourseGoodDetailActivity.this, ExamDetailActivity.class);
                if(isCoursePacks){
                    intent.putExtra("sourceType", "课程包");
                }else {
                    intent.putExtra("sourceType", "课程");
                }
                intent.putExtra("purposeId", courseId);
                intent.putExtra("purposeType", "课程");
                startActivityForResult(intent, 101);
            }
        }).showDialog();

    }

    private FrameLayout cover_layout;
    private FrameLayout videoView_layout;
    private View mLlLike;
    private View mBackIcon;
    private View mCollectionLayout;
    private View mTvSendComment;
    private View mDownloadBtn;
    private View mEvaluateBtn;
    private View mDeleteVideoBtn;

    /**
     * Puts the header back to the cover image and releases the player and its view through
     * MediaPlayerManager.
     */
    private void delete_video_btn(View view) {
        cover_layout.setVisibility(View.VISIBLE);
        videoView_layout.setVisibility(View.INVISIBLE);
        MediaPlayerManager.instance().releasePlayerAndView(this);
    }

    @Override
    public void onBackPressed() {
        // When the player manager handles the back key itself, the activity stays open and no
        // result is set.
        if (MediaPlayerManager.instance().backPress()) {
            return;
        }
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback whenever the activity leaves the foreground.
        MediaPlayerManager.instance().pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the shared manager, stops the countdown and releases the player, so
        // nothing keeps calling into this activity after it is destroyed.
        mManager.deleteObserver(this);
        stopTime();
        MediaPlayerManager.instance().releasePlayerAndView(this);
    }

    private void bindView(View view) {
        courseViewPager = view.findViewById(R.id.courseViewPager);
        videoView = view.findViewById(R.id.videoView);
        ivCollection = view.findViewById(R.id.ivCollection);
        tvCollection = view.findViewById(R.id.tvCollection);
        tvSendComment = view.findViewById(R.id.tvSendComment);
        ll_like = view.findViewById(R.id.ll_like);
        tv_like = view.findViewById(R.id.tv_like);
        iv_like = view.findViewById(R.id.iv_like);
        evaluate_btn = view.findViewById(R.id.evaluate_btn);
        ivVideo = view.findViewById(R.id.ivVideo);
        course_title = view.findViewById(R.id.course_title);
        course_time = view.findViewById(R.id.course_time);
        // The indicator id comes from a different module's R class than the other views.
        magicIndicator = view.findViewById(com.czt.saas.R.id.magic_indicator);
        cover_layout = view.findViewById(R.id.cover_layout);
        videoView_layout = view.findViewById(R.id.videoView_layout);
       mLlLike = view.findViewById(R.id.ll_like);
        mBackIcon = view.findViewById(R.id.back_icon);
         mCollectionLayout = view.findViewById(R.id.collection_layout);
         mTvSendComment = view.findViewById(R.id.tvSendComment);
         mDownloadBtn = view.findViewById(R.id.download_btn);
        mEvaluateBtn = view.findViewById(R.id.evaluate_btn);
        mDeleteVideoBtn = view.findViewById(R.id.delete_video_btn);
        // mLlLike and ll_like are the same view. Clicks from six views go to onClick, which
        // dispatches on view id, while the delete button has its own handler.
        mLlLike.setOnClickListener(v -> onClick(v));
        mBackIcon.setOnClickListener(v -> onClick(v));
        mCollectionLayout.setOnClickListener(v -> onClick(v));
        mTvSendComment.setOnClickListener(v -> onClick(v));
        mDownloadBtn.setOnClickListener(v -> onClick(v));
        mEvaluateBtn.setOnClickListener(v -> onClick(v));
        mDeleteVideoBtn.setOnClickListener(v -> delete_video_btn(v));
    }
}
