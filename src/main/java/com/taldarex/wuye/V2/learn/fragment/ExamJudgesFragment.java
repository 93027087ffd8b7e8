/*
 * Shows one true/false question from an exam paper kept in shared storage and writes the answer
 * back. The argument questionId is an index into judgeList. isErrorPage chooses between the stored
 * review copy ("EXAM_ERROR_CONTENT"), shown read-only with the chosen answer marked, and the live
 * copy ("EXAM_CONTENT"), where each radio change sets isSelectRight and selectNum and saves the
 * paper at once. The paper is read and the view filled both in onCreateView and every time
 * setUserVisibleHint reports the page visible.
 */
package com.taldarex.wuye.V2.learn.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.learn.bean.ExamPaperData;
import com.taldarex.wuye.V2.learn.bean.ExamQuestionSelects;

import java.util.HashMap;
import java.util.Map;

public class ExamJudgesFragment extends Fragment {

    private static final String ARG_PARAM = "questionId";
    private static final String ARG_IS_ERROR_PAGE = "isErrorPage";
    private int questionId;
    private boolean isErrorPage;
    /**
     * Holds a single entry, "JudgesKey" mapped to the Boolean the user picked, and becomes the
     * question's selectNum when saved.
     */
    private Map selectMap = new HashMap();
    private ExamPaperData examPaperData;
    private TextView tvQuesContent;
    private RadioGroup radioGroup;
    private RadioButton selectFalse, selectTrue;

    public ExamJudgesFragment() {
    }

    /**
     * The values go into the arguments Bundle so they are still there if the system recreates the
     * fragment.
     */
    public static ExamJudgesFragment newInstance(int questionId, boolean isErrorPage) {
        ExamJudgesFragment fragment = new ExamJudgesFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM, questionId);
        args.putBoolean(ARG_IS_ERROR_PAGE, isErrorPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive while the fragment is detached; with no activity there is no context
        // to read storage with, so the reload is skipped.
        if (isVisibleToUser && getActivity() != null && getArguments() != null) {
            questionId = getArguments().getInt(ARG_PARAM);
            isErrorPage = getArguments().getBoolean(ARG_IS_ERROR_PAGE);
            if (isErrorPage) {//错题页面
                examPaperData = (ExamPaperData) Utils.getObjectFromShare(getActivity(), "EXAM_ERROR_CONTENT");
                if (examPaperData != null) {
                    setViewErrorData();
                }
            } else {
                examPaperData = (ExamPaperData) Utils.getObjectFromShare(getActivity(), "EXAM_CONTENT");
                if (examPaperData != null) {
                    setViewData();
                }
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_exam_judges, container, false);
        initView(view);
        if (getArguments() != null) {
            questionId = getArguments().getInt(ARG_PARAM);
            isErrorPage = getArguments().getBoolean(ARG_IS_ERROR_PAGE);
            if (isErrorPage) {//错题页面
                examPaperData = (ExamPaperData) Utils.getObjectFromShare(getActivity(), "EXAM_ERROR_CONTENT");
                if (examPaperData != null) {
                    setViewErrorData();
                }
            } else {
                examPaperData = (ExamPaperData) Utils.getObjectFromShare(getActivity(), "EXAM_CONTENT");
                if (examPaperData != null) {
                    setViewData();
                }

            }
        }
        return view;
    }


    private void initView(View view) {
        tvQuesContent = view.findViewById(R.id.tvQuesContent);
        radioGroup = view.findViewById(R.id.radioGroup);
        selectFalse = view.findViewById(R.id.selectFalse);
        selectTrue = view.findViewById(R.id.selectTrue);
    }

    private void setViewData() {
        // questionId is used as a list position in judgeList, not looked up as an id.
        final ExamQuestionSelects questionSelects = examPaperData.epDetails.qpDetailsVO.judgeList.get(questionId);
        tvQuesContent.setText(questionSelects.content);
        // setOnCheckedChangeListener replaces any earlier listener, so calling this again on each
        // visibility change does not stack listeners.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.selectFalse:
                        // isSelectRight compares the pick with correct: if correct is false,
                        // choosing False gives true and choosing True gives false.
                        questionSelects.isSelectRight = !questionSelects.correct;
                        selectMap.put("JudgesKey", false);
                        break;
                    case R.id.selectTrue:
                        questionSelects.isSelectRight = questionSelects.correct;
                        selectMap.put("JudgesKey", true);
                        break;
                }
                // Every change is saved immediately, so the answer survives leaving the page.
                saveData();
            }
        });
    }

    private void setViewErrorData() {
        setViewEnable();
        final ExamQuestionSelects questionSelects = examPaperData.epDetails.qpDetailsVO.judgeList.get(questionId);
        tvQuesContent.setText(questionSelects.content);
        Map map = questionSelects.selectNum;
        // When "JudgesKey" is true, True gets the exam_false icon and red text and False gets
        // exam_select; otherwise the roles swap, and a null selectNum also takes this else branch,
        // as if False had been picked.
        if (map != null && (boolean) map.get("JudgesKey")) {//选判断
            selectTrue.setButtonDrawable(R.mipmap.exam_false);
            selectTrue.setTextColor(getResources().getColor(R.color.red));
            selectFalse.setButtonDrawable(R.mipmap.exam_select);

        } else {
            selectFalse.setButtonDrawable(R.mipmap.exam_false);
            selectFalse.setTextColor(getResources().getColor(R.color.red));
            selectTrue.setButtonDrawable(R.mipmap.exam_select);
        }
    }

    private void saveData() {
        // The whole paper, as this fragment last read it, overwrites the live copy; answers other
        // pages saved after that read are replaced by this in-memory copy.
        examPaperData.epDetails.qpDetailsVO.judgeList.get(questionId).selectNum = selectMap;
        Utils.setObjectToShare(getActivity(), examPaperData, "EXAM_CONTENT");
    }

    private void setViewEnable() {
        // Locks both buttons so the review page cannot change the shown answer.
        if (isErrorPage) {
            selectTrue.setEnabled(false);
            selectFalse.setEnabled(false);
        }
    }
}
