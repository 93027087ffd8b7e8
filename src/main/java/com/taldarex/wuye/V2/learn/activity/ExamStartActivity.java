/*
 * Runs a timed exam. initPresenter registers this activity as an Observer of the
 * LearnEvaluationManager singleton, and initData requests the paper. update then receives either
 * an ExamPaperData, which setData shows, or a status String. setData caches the paper under
 * "EXAM_CONTENT", starts a one-second countdown if a duration is set, and builds the pages. submit
 * reads the cached paper back, counts score, wrong and unanswered questions, and builds the answer
 * sheet whose record id and score are sent for submission. A success or reward string opens
 * ExamResultActivity with these counts.
 */
package com.taldarex.wuye.V2.learn.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.taldarex.base.util.AppManager;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.LearnDialog;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.learn.bean.EnpQuestionJudgeVO;
import com.taldarex.wuye.V2.learn.bean.EnpQuestionSelectVO;
import com.taldarex.wuye.V2.learn.bean.EpDetail;
import com.taldarex.wuye.V2.learn.bean.ExamPaperData;
import com.taldarex.wuye.V2.learn.bean.ExamQuestionSelects;
import com.taldarex.wuye.V2.learn.bean.ExamineeAnswerSheetVO;
import com.taldarex.wuye.V2.learn.bean.QpDetailsVO;
import com.taldarex.wuye.V2.learn.fragment.ExamJudgesFragment;
import com.taldarex.wuye.V2.learn.fragment.ExamMultiSelectFragment;
import com.taldarex.wuye.V2.learn.fragment.ExamSelectFragment;
import com.taldarex.wuye.V2.learn.manager.LearnEvaluationManager;
import com.taldarex.wuye.V2.learn.weight.ReaderViewPager;
import com.taldarex.wuye.V2.system.TimeUtils;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TwoButtonDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 考试页面
 */
public class ExamStartActivity extends BaseActivity implements Observer {

    /**
     * 剩余时间(秒)
     */
    private int time = -1;
    /**
     * startTime creates these objects. stopTime, called from onDestroy, cancels them and sets them
     * to null.
     */
    private Timer timer = null;
    private TimerTask timerTask = null;
    /**
     * 考试数据请求管理
     */
    private LearnEvaluationManager mManager;
    /**
     * 剩余时间
     */
    private TextView tvRemainingTime;
    /**
     * 当前第几道题
     */
    private TextView tvCurrentQues;
    /**
     * 总共几道题
     */
    private TextView tvQuesNum;
    private LinearLayout questions_info_layout;
    private TextView tvPre;
    private TextView tvNext;
    /**
     * 准备重考？
     */
    private boolean reconsideration;
    /**
     * 当前页
     */
    private int currentPage;
    /**
     * 单选的数量
     */
    private int selectionNum;
    /**
     * Together with selectionNum, these counts come from EpDetail in setData. They set the page
     * count, the type of each page and which page is last.
     */
    private int multiSelectNum;
    private int judgeNum;
    /**
     * 未做题数量
     */
    private int notDoNum = 0;
    /**
     * 做错题数量
     */
    private int errorNum = 0;
    /**
     * 试卷
     */
    private ReaderViewPager readerViewPager;
    /**
     * 分数
     */
    private int score = 0;
    /**
     * 合格或者不合格
     */
    private String result;

    /**
     * 考试答题卡
     */
    private ExamineeAnswerSheetVO examineeAnswerSheetVO;
    /**
     * Handler控制实时更新UI
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // new Handler() with no Looper binds to the thread that creates it, the main thread.
        // Messages posted from the Timer thread are therefore handled where the views may be
        // touched.
        @Override
        public void handleMessage(Message msg) {
            // arg1 holds the value of time before the TimerTask decrements it. For example, a
            // one-minute exam shows 60, 59, … down to 0.
            int time = msg.arg1;
            if (time == 0) {//考试时间耗尽是自动提交
                CommonToast.getInstance(I18Utils.INSTANCE.getString(ExamStartActivity.this,  R.string.app_adik) ).show();
                // submit must run before the request, because it rebuilds examineeAnswerSheetVO
                // and the score that the request reads.
                submit();
                mloadingDialog.show();
                mManager.requestSubmitExam(examineeAnswerSheetVO.examRecordId, examineeAnswerSheetVO.score);
            }
            tvRemainingTime.setText(TimeUtils.secondToTime(time));//更新UI
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_start;
    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        // The right title action submits the exam, so it stays hidden until setData has a paper to
        // grade.
        titleLayout.setRightVisible(false);

        Intent intent = getIntent();
        // These values are not used to grade. They are sent with the content request and passed on
        // to the result page.
        purposeId = intent.getStringExtra("purposeId");
        purposeType = intent.getStringExtra("purposeType");
        sourceType = intent.getStringExtra("sourceType");
        attemptNum = intent.getIntExtra("attemptNum", 0);
        maxAttemptNum = intent.getIntExtra("maxAttemptNum", 0);

        // The pre-increment moves to the next page. onPageSelected also writes currentPage, so
        // swipes and button taps stay in step.
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击-切换到下一个fragment
                readerViewPager.setCurrentItem(++currentPage);
            }
        });
        tvPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击-上一个fragment
                readerViewPager.setCurrentItem(--currentPage);
            }
        });
        readerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages are 0-based and the counter shown to the user is 1-based.
                tvCurrentQues.setText(String.valueOf(position + 1));//更新当前第几题UI
                currentPage = position;
                if (position == 0) {//第一题
                    tvPre.setVisibility(View.INVISIBLE);
                } else {//尚未到第一题
                    tvPre.setVisibility(View.VISIBLE);
                }
                // The last index is total − 1. For example, 2 judge + 3 single + 1 multi questions
                // make 6 pages, so Next hides at position 5.
                if (position == selectionNum + multiSelectNum + judgeNum - 1) {
                    tvNext.setVisibility(View.INVISIBLE);//最后一题
                } else {
                    tvNext.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initPresenter() {
        mManager = LearnEvaluationManager.getInstance();
        // The manager is a shared singleton, so onDestroy must call deleteObserver. Otherwise the
        // finished activity keeps receiving updates.
        mManager.addObserver(this);
    }

    /**
     * 考试类型
     */
    private String sourceType = "";

    //考试目标Id
    private String purposeId = "";
    //考试目标类型
    private String purposeType = "";
    //尝试次数
    private int attemptNum;
    //最大尝试数
    private int maxAttemptNum;

    @Override
    public void initData() {
        mloadingDialog.show();
        // update dismisses the loading dialog for any notification from the manager.
        mManager.requestExamContent(purposeId, purposeType, sourceType);//考试内容
    }

    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof LearnEvaluationManager) {
            mloadingDialog.dismiss();
            if (arg instanceof ExamPaperData) {
                setData((ExamPaperData) arg);
            } else if (arg instanceof String) {
                Log.d("arg", "update: " + arg);


                String reason = (String) arg;
                // Any string that mentions points or experience counts as a reward notice. It is
                // checked before the exact success string, so it too opens the result page, with
                // dialogInfo set to a fixed prefix plus the string.
                if (reason.contains("积分") || reason.contains("经验值")) {
                    // A Boolean true is posted, so only Boolean subscribers receive it.
                    EventBus.getDefault().post(true);
                    Intent intent = new Intent(this, ExamResultActivity.class);
                    intent.putExtra("dialogInfo","恭喜您获得"+arg);

                    // These values come from the last submit() call. This path assumes submit ran
                    // before the submission reply arrived.
                    intent.putExtra("score", score);
                    intent.putExtra("result", result);
                    intent.putExtra("notDoNum", notDoNum);
                    intent.putExtra("errorNum", errorNum);
                    intent.putExtra("purposeId", purposeId);
                    intent.putExtra("purposeType", purposeType);
                    intent.putExtra("sourceType", sourceType);
                    intent.putExtra("attemptNum", attemptNum);
                    intent.putExtra("maxAttemptNum", maxAttemptNum);
                    startActivity(intent);
                    finish();
                    return;
                }

                // The exact success string opens the result page without dialogInfo, so no reward
                // dialog appears there.
                if (arg.equals("提交成功")) {
                    EventBus.getDefault().post(true);
                    Intent intent = new Intent(this, ExamResultActivity.class);
                    intent.putExtra("score", score);
                    intent.putExtra("result", result);
                    intent.putExtra("notDoNum", notDoNum);
                    intent.putExtra("errorNum", errorNum);
                    intent.putExtra("purposeId", purposeId);
                    intent.putExtra("purposeType", purposeType);
                    intent.putExtra("sourceType", sourceType);
                    intent.putExtra("attemptNum", attemptNum);
                    intent.putExtra("maxAttemptNum", maxAttemptNum);
                    startActivity(intent);
                    finish();
                } else {
                    // Any other string is shown in a dialog, and the exam stays open.
                    new TwoButtonDialog(AppManager.getAppManager().getCurrentActivity(), reason, true, new TwoButtonDialog.DialogClickListener() {
                        @Override
                        public void negativeClick() {

                        }

                        @Override
                        public void sureBtnClick() {

                        }
                    }).showDialog();
                }


            }
        }
    }


    /**
     * 显示出来试题
     */
    private void setData(ExamPaperData arg) {
        if (arg == null) {
            return;
        }
        // submit later reads the paper back from this key. It takes each question's selectNum and
        // isSelectRight from that stored copy.
        Utils.setObjectToShare(this, arg, "EXAM_CONTENT");
        EpDetail epDetails = arg.epDetails;
        if (epDetails == null) {
            return;
        }
        questions_info_layout.setVisibility(View.VISIBLE);
        titleLayout.setRightVisible(true);
        //是否有时间
        time = epDetails.examDuration * 60;
        if (time == 0) {
            tvRemainingTime.setText(I18Utils.INSTANCE.getString(this,  R.string.app_adil));
        } else {
            startTime();//开始计时
        }
        selectionNum = epDetails.singleSelectNum;
        multiSelectNum = epDetails.multiSelectNum;
        judgeNum = epDetails.judgeNum;
        int total = selectionNum + multiSelectNum + judgeNum;
        // With 0 or 1 questions there is no next page. onPageSelected later switches between
        // VISIBLE and INVISIBLE.
        if (total <= 1) {
            tvNext.setVisibility(View.GONE);
        } else {
            tvNext.setVisibility(View.VISIBLE);
        }
        tvQuesNum.setText("/" + total);

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                //各种题
                Log.d("页面", "getItem: " + position);
                // Pages are ordered judge, then single, then multi-select, and each fragment gets
                // its index within its own type. For example, with judgeNum 2 and selectionNum 3,
                // position 4 gives single index 2 and position 5 gives multi index 0.
                if (position < judgeNum) {
                    return ExamJudgesFragment.newInstance(position, reconsideration);
                } else if (position < (judgeNum + selectionNum)) {
                    return ExamSelectFragment.newInstance(position - judgeNum, reconsideration);
                } else {
                    return ExamMultiSelectFragment.newInstance(position - judgeNum - selectionNum, reconsideration);
                }
            }

            @Override
            public int getCount() {
                return selectionNum + multiSelectNum + judgeNum;
            }
        };
        readerViewPager.setAdapter(adapter);
    }

    /**
     * 开始计时
     */
    private void startTime() {
        // An existing Timer is reused, and each call schedules another task on it.
        if (timer == null) {
            timer = new Timer();
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                //每隔一秒向handle发送一条消息
                Message msg = Message.obtain();
                msg.arg1 = time;
                mHandler.sendMessage(msg);
                // The decrement runs on the Timer thread after the message is queued. The Handler
                // therefore sees a snapshot of time, not the live field.
                time--;
            }
        };
        timer.schedule(timerTask, 0, 1000);//1秒更新一次
    }

    /**
     * 结束计时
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
        // Resetting time here leaves 0 in the field after the activity is destroyed.
        time = 0;
    }


    @Override
    public void onBackPressed() {
        // The system back key and the title's left button both ask for confirmation through
        // LearnDialog before finishing. Neither one submits the exam.
        LearnDialog.showDialog(this,  I18Utils.INSTANCE.getString(this, R.string.app_adin),
        I18Utils.INSTANCE.getString(this,  R.string.app_aabe) ,  I18Utils.INSTANCE.getString(this,  R.string.app_aabq) , new LearnDialog.CallBack(){
            @Override
            public void callBack() {
                finish();//返回
            }
        });
    }

    @Override
    public void leftOnClick() {
        LearnDialog.showDialog(this,  I18Utils.INSTANCE.getString(this, R.string.app_adin),
                I18Utils.INSTANCE.getString(this,  R.string.app_aabe),
                I18Utils.INSTANCE.getString(this,  R.string.app_aabq),   new LearnDialog.CallBack(){
            @Override
            public void callBack() {
                finish();//返回
            }
        });
    }

    @Override
    public void rightOnClick() {
        // submit runs first because it recalculates notDoNum. For example, 10 questions with 2
        // blank show 2 in the confirm text, and confirming submits anyway.
        submit();//提交

        if (notDoNum > 0) {
            LearnDialog.showDialog(this,  I18Utils.INSTANCE.getString(this, R.string.app_adio)  + notDoNum+  I18Utils.INSTANCE.getString(this,  R.string.app_adip),
            I18Utils.INSTANCE.getString(this,  R.string.app_abja),
            I18Utils.INSTANCE.getString(this,  R.string.app_abjb),   new LearnDialog.CallBack(){
                @Override
                public void callBack() {
                    mloadingDialog.show();
                    mManager.requestSubmitExam(examineeAnswerSheetVO.examRecordId, examineeAnswerSheetVO.score);
                }
            });
        } else {
            mloadingDialog.show();
            mManager.requestSubmitExam(examineeAnswerSheetVO.examRecordId, examineeAnswerSheetVO.score);
        }
    }

    /**
     * 提交试卷
     */
    private void submit() {
        // The counters and the sheet are reset on every call, so repeated submits such as button
        // then timeout do not add up.
        notDoNum = 0;
        errorNum = 0;
        score = 0;
        examineeAnswerSheetVO = new ExamineeAnswerSheetVO();

        List<EnpQuestionJudgeVO> judgeAnswers = new ArrayList<>();
        List<EnpQuestionSelectVO> multiSelectAnswers = new ArrayList<>();
        List<EnpQuestionSelectVO> selectAnswers = new ArrayList<>();
        // This depends on setData having stored the paper under this key. The three lists of the
        // stored copy drive every loop below.
        ExamPaperData data = (ExamPaperData) Utils.getObjectFromShare(this, "EXAM_CONTENT");
        EpDetail epDetails = data.epDetails;
        List<ExamQuestionSelects> judgeList = epDetails.qpDetailsVO.judgeList;
        List<ExamQuestionSelects> singleSelectList = epDetails.qpDetailsVO.singleSelectList;
        List<ExamQuestionSelects> multiSelectList = epDetails.qpDetailsVO.multiSelectList;
        //错题信息
        ExamPaperData errorData = new ExamPaperData();
        errorData.epDetails = new EpDetail();
        errorData.epDetails.qpDetailsVO = new QpDetailsVO();
        List<ExamQuestionSelects> errorJudgeList = new ArrayList<>();
        List<ExamQuestionSelects> errorSingleList = new ArrayList<>();
        List<ExamQuestionSelects> errorMultiSelectList = new ArrayList<>();
        //处理判断题
        for (ExamQuestionSelects judge : judgeList) {
            EnpQuestionJudgeVO enpQuestionJudgeVO = new EnpQuestionJudgeVO();
            enpQuestionJudgeVO.isRight = judge.isSelectRight;
            enpQuestionJudgeVO.questionId = judge.questionId;
            //空题
            if (judge.selectNum == null) {
                ++notDoNum;
            } else {
                // A judge answer is read as a Boolean stored under "JudgesKey". Single-choice
                // answers use "selectKey" below.
                enpQuestionJudgeVO.selectedOption = (Boolean) judge.selectNum.get("JudgesKey");
                if (!judge.isSelectRight) {
                    ++errorNum;//做错题
                    errorJudgeList.add(judge);
                } else {
                    score += epDetails.scoreJudge;
                    Log.d("判断题", "submit: " + epDetails.scoreJudge);
                }
            }

            judgeAnswers.add(enpQuestionJudgeVO);
        }
        //处理单选题
        for (ExamQuestionSelects singleSelect : singleSelectList) {
            EnpQuestionSelectVO enpQuestionSelectVO = new EnpQuestionSelectVO();
            enpQuestionSelectVO.isRight = singleSelect.isSelectRight;
            enpQuestionSelectVO.questionId = singleSelect.questionId;
            List<String> selectedOptionIdList = new ArrayList<>();
            //空题
            if (singleSelect.selectNum == null) {
                ++notDoNum;
            } else {
                // A blank single-choice question keeps an empty option list rather than a null
                // one.
                selectedOptionIdList.add((String) singleSelect.selectNum.get("selectKey"));
                if (!singleSelect.isSelectRight) {
                    ++errorNum;//做错题
                    errorSingleList.add(singleSelect);
                } else {
                    score += epDetails.scoreSingleSelect;
                    Log.d("单选题", "submit: " + epDetails.scoreSingleSelect);
                }
            }

            enpQuestionSelectVO.selectedOptionIdList = selectedOptionIdList;
            selectAnswers.add(enpQuestionSelectVO);
        }
        //多选题
        for (ExamQuestionSelects multiSelect : multiSelectList) {
            EnpQuestionSelectVO enpQuestionSelectVO = new EnpQuestionSelectVO();
            enpQuestionSelectVO.isRight = multiSelect.isSelectRight;
            enpQuestionSelectVO.questionId = multiSelect.questionId;
            List<String> selectedOptionIdList = new ArrayList<>();
            //空题
            if (multiSelect.selectNum == null) {
                ++notDoNum;
            } else {
                // Every value in the multi-select map is sent as a chosen option id, in the map's
                // key order.
                for (Object content : multiSelect.selectNum.keySet()) {
                    selectedOptionIdList.add((String) multiSelect.selectNum.get(content));
                }
                if (!multiSelect.isSelectRight) {
                    ++errorNum;//做错题
                    errorMultiSelectList.add(multiSelect);
                } else {
                    score += epDetails.scoreMultiSelect;
                    Log.d("多选题", "submit: " + epDetails.scoreMultiSelect);
                }
            }

            enpQuestionSelectVO.selectedOptionIdList = selectedOptionIdList;
            multiSelectAnswers.add(enpQuestionSelectVO);
        }


        examineeAnswerSheetVO.enpqSelects = selectAnswers;
        examineeAnswerSheetVO.enpqJudges = judgeAnswers;
        examineeAnswerSheetVO.enpqMultiSelects = multiSelectAnswers;
        examineeAnswerSheetVO.examRecordId = data.examRecordId;
        examineeAnswerSheetVO.score = score;

        // A pass needs score >= scorePassMark. For example, 3 correct judges at 5 points each plus
        // 2 correct singles at 10 points each give 35, which passes a mark of 35.
        if (score >= data.epDetails.scorePassMark) {
            result = "合格";
        } else {
            result = "不合格";
        }

        errorData.epDetails.qpDetailsVO.multiSelectList = errorMultiSelectList;
        errorData.epDetails.qpDetailsVO.judgeList = errorJudgeList;
        errorData.epDetails.qpDetailsVO.singleSelectList = errorSingleList;
        // The wrong questions are stored in the same ExamPaperData shape under their own key. Only
        // the three question lists are filled; examRecordId and the other EpDetail fields stay
        // unset.
        Utils.setObjectToShare(this, errorData, "EXAM_ERROR_CONTENT");//存错题
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mManager.deleteObserver(this);
        stopTime();
    }


    /**
     * This method only finds views. initView attaches the listeners afterwards.
     */
    private void bindView(View view) {
        readerViewPager = view.findViewById(R.id.readerViewPager);
        questions_info_layout = view.findViewById(R.id.questions_info_layout);
        tvRemainingTime = view.findViewById(R.id.tvRemainingTime);
        tvCurrentQues = view.findViewById(R.id.tvCurrentQues);
        tvQuesNum = view.findViewById(R.id.tvQuesNum);
        tvPre = view.findViewById(R.id.tvPre);
        tvNext = view.findViewById(R.id.tvNext);

    }
}
