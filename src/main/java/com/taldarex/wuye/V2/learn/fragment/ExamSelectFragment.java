/*
 * Shows one single-choice exam question, picked by index from an ExamPaperData object read from
 * shared storage through Utils, and either lets the user answer it or replays a stored answer. The
 * arguments set by newInstance give the question index and the mode. onCreateView always reloads
 * the paper, and setUserVisibleHint reloads it when the page becomes visible with an activity
 * attached; review mode reads "EXAM_ERROR_CONTENT" and answer mode reads "EXAM_CONTENT". In answer
 * mode each radio check records correctness and the chosen option id on the question, then writes
 * the whole paper back under "EXAM_CONTENT". In review mode the options are disabled and marked
 * from the question's saved selection map.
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
import com.taldarex.wuye.V2.learn.bean.ExamSelectOptionVOs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamSelectFragment extends Fragment {

    private TextView tvQuesContent;
    private RadioGroup radioGroup;
    private RadioButton selectA, selectB, selectC, selectD;

    private static final String ARG_PARAM = "questionId";
    private static final String ARG_IS_ERROR_PAGE = "isErrorPage";

    /**
     * Used as a list index into singleSelectList, not looked up as an id, so it must be below that
     * list's size.
     */
    private int questionId;
    /**
     * The whole deserialized paper; this fragment changes one question inside it and persists the
     * entire object again.
     */
    private ExamPaperData examPaperData;

    /**
     * Holds a single entry, "selectKey" mapped to the last chosen option id. saveData assigns this
     * same instance to the question's selectNum, so each new check overwrites that one key instead
     * of adding entries.
     */
    private Map selectMap = new HashMap();

    private boolean isErrorPage;

    public ExamSelectFragment() {}

    /**
     * Keeps the index and mode in the arguments Bundle, so they survive when the fragment is
     * re-created; both loading paths read them back from there.
     */
    public static ExamSelectFragment newInstance(int param, boolean isErrorPage) {
        ExamSelectFragment fragment = new ExamSelectFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM, param);
        args.putBoolean(ARG_IS_ERROR_PAGE, isErrorPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // An attached activity is required because it is the context passed to
        // Utils.getObjectFromShare.
        if (isVisibleToUser && getActivity() != null && getArguments() != null) {
            questionId = getArguments().getInt(ARG_PARAM);
            isErrorPage = getArguments().getBoolean(ARG_IS_ERROR_PAGE);
            if (isErrorPage) {
                examPaperData = (ExamPaperData) Utils.getObjectFromShare(getActivity(),
                        "EXAM_ERROR_CONTENT");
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
        // initView has to run before the data setters below, which write into the fields it binds.
        View view = inflater.inflate(R.layout.fragment_exam_select, container, false);

        initView(view);
        if (getArguments() != null) {
            questionId = getArguments().getInt(ARG_PARAM);
            isErrorPage = getArguments().getBoolean(ARG_IS_ERROR_PAGE);
            if (isErrorPage) {
                examPaperData = (ExamPaperData) Utils.getObjectFromShare(getActivity(),
                        "EXAM_ERROR_CONTENT");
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
        selectA = view.findViewById(R.id.selectA);
        selectB = view.findViewById(R.id.selectB);
        selectC = view.findViewById(R.id.selectC);
        selectD = view.findViewById(R.id.selectD);
        radioGroup = view.findViewById(R.id.radioGroup);
    }

    /**
     * Example: with four options, checking selectC copies qsOptions.get(2).correct into
     * isSelectRight, puts that option's optionId under "selectKey" and then persists the paper
     * through saveData.
     */
    private void setViewData() {
        ExamQuestionSelects examQuestionSelects =
                examPaperData.epDetails.qpDetailsVO.singleSelectList.get(questionId);
        tvQuesContent.setText(examQuestionSelects.content);
        setSelectVisibleNum(examQuestionSelects.qsOptions.size());
        // A RadioGroup keeps only one check listener, so each reload replaces the previous one
        // rather than stacking another.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Each button reads the option at the position of its letter, the same order
                // setSelectVisibleNum uses to label them, so A is index 0 and D is index 3.
                switch (checkedId) {
                    case R.id.selectA:
                        examQuestionSelects.isSelectRight =
                                examQuestionSelects.qsOptions.get(0).correct;
                        selectMap.put("selectKey", examQuestionSelects.qsOptions.get(0).optionId);
                        break;
                    case R.id.selectB:
                        examQuestionSelects.isSelectRight =
                                examQuestionSelects.qsOptions.get(1).correct;
                        selectMap.put("selectKey", examQuestionSelects.qsOptions.get(1).optionId);
                        break;
                    case R.id.selectC:
                        examQuestionSelects.isSelectRight =
                                examQuestionSelects.qsOptions.get(2).correct;
                        selectMap.put("selectKey", examQuestionSelects.qsOptions.get(2).optionId);
                        break;
                    case R.id.selectD:
                        examQuestionSelects.isSelectRight =
                                examQuestionSelects.qsOptions.get(3).correct;
                        selectMap.put("selectKey", examQuestionSelects.qsOptions.get(3).optionId);
                        break;
                }
                // Runs after every callback whatever the id, so the stored paper always matches
                // the map as it stands at that moment.
                saveData();
            }
        });
    }

    /**
     * Hides all four buttons first, so a reused view never keeps buttons from a question with more
     * options. It then shows and labels the first num buttons; for example, num 3 shows A, B and C
     * and leaves D gone. A num of 0 or above 4 matches no case and leaves every button hidden.
     */
    private void setSelectVisibleNum(int num) {
        selectA.setVisibility(View.GONE);
        selectB.setVisibility(View.GONE);
        selectC.setVisibility(View.GONE);
        selectD.setVisibility(View.GONE);

        // The labels come from the paper's option list, not from num; both callers pass that
        // list's size as num.
        List<ExamSelectOptionVOs> lists = examPaperData.epDetails.qpDetailsVO.singleSelectList.get(
                questionId).qsOptions;
        switch (num) {
            case 1:
                selectA.setVisibility(View.VISIBLE);
                selectA.setText("A：" + lists.get(0).content);
                break;
            case 2:
                selectA.setVisibility(View.VISIBLE);
                selectA.setText("A：" + lists.get(0).content);
                selectB.setVisibility(View.VISIBLE);
                selectB.setText("B：" + lists.get(1).content);
                break;
            case 3:
                selectA.setVisibility(View.VISIBLE);
                selectA.setText("A：" + lists.get(0).content);
                selectB.setVisibility(View.VISIBLE);
                selectB.setText("B：" + lists.get(1).content);
                selectC.setVisibility(View.VISIBLE);
                selectC.setText("C：" + lists.get(2).content);
                break;
            case 4:
                selectA.setVisibility(View.VISIBLE);
                selectA.setText("A：" + lists.get(0).content);
                selectB.setVisibility(View.VISIBLE);
                selectB.setText("B：" + lists.get(1).content);
                selectC.setVisibility(View.VISIBLE);
                selectC.setText("C：" + lists.get(2).content);
                selectD.setVisibility(View.VISIBLE);
                selectD.setText("D：" + lists.get(3).content);
                break;
        }
    }

    /**
     * Marks the correct option with the tick drawable and a wrongly chosen option with red text and
     * the cross drawable. A correct choice keeps the tick drawable.
     */
    private void setViewErrorData() {
        // Runs before the early return below, so the buttons are disabled even when no answer was
        // stored.
        setViewEnable();
        ExamQuestionSelects examQuestionSelects =
                examPaperData.epDetails.qpDetailsVO.singleSelectList.get(questionId);
        tvQuesContent.setText(examQuestionSelects.content);
        List<ExamSelectOptionVOs> lists = examQuestionSelects.qsOptions;
        int size = lists.size();
        setSelectVisibleNum(size);
        // This local map is the question's stored selection, which is separate from the field of
        // the same name; in answer mode saveData stores it with the "selectKey" entry.
        Map selectMap = examQuestionSelects.selectNum;
        // With no stored answer, the options are shown with no marks at all.
        if (selectMap == null) {
            return;
        }
        String selectedOptionId = (String) selectMap.get("selectKey");
        // Example: options [wrong, right, wrong] with the stored id equal to option 0's id give B
        // the tick drawable, and A red text plus the cross drawable.
        for (int i = 0; i < size; i++) {
            if (lists.get(i).correct) {
                if (i == 0) {
                    selectA.setButtonDrawable(R.mipmap.exam_select);
                } else if (i == 1) {
                    selectB.setButtonDrawable(R.mipmap.exam_select);
                } else if (i == 2) {
                    selectC.setButtonDrawable(R.mipmap.exam_select);
                } else {
                    selectD.setButtonDrawable(R.mipmap.exam_select);
                }
            }
            // equals is called on the option's id, so a missing stored id just compares false and
            // no option is marked wrong.
            if (!lists.get(i).correct && lists.get(i).optionId.equals(selectedOptionId)) {
                switch (i) {
                    case 0:
                        selectA.setTextColor(getResources().getColor(R.color.red));
                        selectA.setButtonDrawable(R.mipmap.exam_false);
                        break;
                    case 1:
                        selectB.setTextColor(getResources().getColor(R.color.red));
                        selectB.setButtonDrawable(R.mipmap.exam_false);
                        break;
                    case 2:
                        selectC.setTextColor(getResources().getColor(R.color.red));
                        selectC.setButtonDrawable(R.mipmap.exam_false);
                        break;
                    case 3:
                        selectD.setTextColor(getResources().getColor(R.color.red));
                        selectD.setButtonDrawable(R.mipmap.exam_false);
                        break;
                }
            }
        }
    }

    /**
     * Only acts in review mode, and setViewErrorData is its only caller.
     */
    private void setViewEnable() {
        if (isErrorPage) {
            selectA.setEnabled(false);
            selectB.setEnabled(false);
            selectC.setEnabled(false);
            selectD.setEnabled(false);
        }
    }

    /**
     * Always writes under "EXAM_CONTENT", the key answer mode reads, whatever the page mode.
     */
    private void saveData() {
        examPaperData.epDetails.qpDetailsVO.singleSelectList.get(questionId).selectNum = selectMap;
        Utils.setObjectToShare(getActivity(), examPaperData, "EXAM_CONTENT");
    }
}
