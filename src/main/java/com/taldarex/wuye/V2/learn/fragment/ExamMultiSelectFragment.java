/*
 * Shows one multiple-choice question from a stored exam paper as lettered checkboxes and saves the
 * selection after every change. As on the true/false page, the arguments give an index into
 * multiSelectList and choose between the review copy and the live copy. The paper is loaded in
 * onCreateView and again whenever the page becomes visible. A checkbox change is traced back to
 * its option by the letter at the start of its text, which updates that option's isSelect and
 * selectMap; saveData then recomputes isSelectRight over all options and stores the paper in
 * "EXAM_CONTENT". On the review page rows are disabled and drawn to show correct, missed and
 * wrongly chosen options.
 */
package com.taldarex.wuye.V2.learn.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.learn.bean.ExamPaperData;
import com.taldarex.wuye.V2.learn.bean.ExamQuestionSelects;
import com.taldarex.wuye.V2.learn.bean.ExamSelectOptionVOs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamMultiSelectFragment extends Fragment {

    private static final String ARG_PARAM = "questionId";
    private static final String ARG_IS_ERROR_PAGE = "isErrorPage";
    /**
     * Row position indexes this array to label options, so labels run from A to K and cover at
     * most 11 options.
     */
    private String[] options = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K",};
    private int questionId;
    private MyAdapter myAdapter;
    private TextView tvQuesContent;
    private RecyclerView recyclerView;
    /**
     * Maps the letter of each checked option to that option's optionId; unchecking removes the
     * letter.
     */
    private Map selectMap = new HashMap();
    private ExamPaperData examPaperData;
    private boolean isErrorPage;

    public ExamMultiSelectFragment() {
    }

    public static ExamMultiSelectFragment newInstance(int questionId, boolean isErrorPage) {
        ExamMultiSelectFragment fragment = new ExamMultiSelectFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM, questionId);
        args.putBoolean(ARG_IS_ERROR_PAGE, isErrorPage);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible the paper is re-read from storage and the adapter
        // rebuilt, so the rows show the stored isSelect values.
        if (isVisibleToUser && getActivity() != null && getArguments() != null) {
            questionId = getArguments().getInt(ARG_PARAM);
            isErrorPage = getArguments().getBoolean(ARG_IS_ERROR_PAGE);
            if (isErrorPage) {//错题页面
                examPaperData = (ExamPaperData) Utils.getObjectFromShare(getActivity(), "EXAM_ERROR_CONTENT");
            } else {
                examPaperData = (ExamPaperData) Utils.getObjectFromShare(getActivity(), "EXAM_CONTENT");
            }
            if (examPaperData != null) {
                setViewData();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_exam_multi_select, container, false);
        initView(view);
        if (getArguments() != null) {
            questionId = getArguments().getInt(ARG_PARAM);
            isErrorPage = getArguments().getBoolean(ARG_IS_ERROR_PAGE);
            if (isErrorPage) {//错题页面
                examPaperData = (ExamPaperData) Utils.getObjectFromShare(getActivity(), "EXAM_ERROR_CONTENT");
            } else {
                examPaperData = (ExamPaperData) Utils.getObjectFromShare(getActivity(), "EXAM_CONTENT");
            }
            if (examPaperData != null) {
                setViewData();
            }
        }
        return view;
    }

    private void initView(View view) {
        tvQuesContent = view.findViewById(R.id.tvQuesContent);
        recyclerView = view.findViewById(R.id.recyclerView);
    }

    private void setViewData() {
        ExamQuestionSelects questionSelects = examPaperData.epDetails.qpDetailsVO.multiSelectList.get(questionId);
        tvQuesContent.setText(questionSelects.content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter works on the question's own qsOptions list, so the isSelect flags the
        // listener sets are on the same objects the rows render.
        myAdapter = new MyAdapter(R.layout.exam_multi_options, questionSelects.qsOptions);
        recyclerView.setAdapter(myAdapter);
    }


    private CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // convert sets the text to letter plus content, so the first character is the letter:
            // for text "Bkeyboard" the option is "B", which matches i = 1 and so
            // optionList.get(1).
            String option = ((CheckBox) buttonView).getText().toString().substring(0, 1);

            for (int i = 0; i < options.length; i++) {
                if (options[i].equals(option)) {
                    List<ExamSelectOptionVOs> optionList = examPaperData.epDetails.qpDetailsVO.multiSelectList.get(questionId).qsOptions;
                    if (isChecked) {
                        selectMap.put(options[i], optionList.get(i).optionId);
                        optionList.get(i).isSelect = true;
                    } else {
                        selectMap.remove(options[i]);
                        optionList.get(i).isSelect = false;
                    }
                    break;
                }
            }
            // saveData runs even when no letter matched, in which case only isSelectRight is
            // recomputed.
            saveData();
        }
    };

    private void saveData() {
        ExamQuestionSelects questionSelects = examPaperData.epDetails.qpDetailsVO.multiSelectList.get(questionId);
        questionSelects.selectNum = selectMap;
        // Starts true and any mismatch clears it. Example with correct options A and C: picking A
        // and C stays true; A alone fails because C is correct but unselected; A, B and C fails
        // because B is selected but not correct.
        questionSelects.isSelectRight = true;
        List<ExamSelectOptionVOs> optionList = questionSelects.qsOptions;
        for (int i = 0; i < optionList.size(); i++) {
            ExamSelectOptionVOs examSelectOptionVOs = optionList.get(i);
            if (examSelectOptionVOs.correct) {
                if (!examSelectOptionVOs.isSelect) {//未选中
                    questionSelects.isSelectRight = false;
                }
            } else if (examSelectOptionVOs.isSelect) {
                questionSelects.isSelectRight = false;
            }
        }
        // This is reached only through the listener, which review rows never get, so the review
        // copy is never written here.
        Utils.setObjectToShare(getActivity(), examPaperData, "EXAM_CONTENT");
    }

    class MyAdapter extends BaseQuickAdapter<ExamSelectOptionVOs, BaseViewHolder> {

        public MyAdapter(int layoutResId, List<ExamSelectOptionVOs> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ExamSelectOptionVOs item) {
            CheckBox checkBox = helper.getView(R.id.cbSelect);
            // The listener is attached before setChecked, so restoring a row's state also runs the
            // save path; the review page is read-only and gets no listener.
            checkBox.setOnCheckedChangeListener(isErrorPage ? null : listener);
            checkBox.setText(options[helper.getLayoutPosition()] + item.content);
            checkBox.setChecked(item.isSelect);
            // On review: a correct option the user missed gets exam_no_select, a correct option
            // they chose gets exam_select, and a wrong option they chose gets exam_false with red
            // text. Wrong options left unselected keep the default look.
            if (isErrorPage) {
                checkBox.setEnabled(false);
                if (item.correct) {//正确项
                    if (!item.isSelect) {//未选中
                        checkBox.setButtonDrawable(R.mipmap.exam_no_select);
                    } else {//选中
                        checkBox.setButtonDrawable(R.mipmap.exam_select);
                    }
                } else if (item.isSelect) {
                    checkBox.setButtonDrawable(R.mipmap.exam_false);
                    checkBox.setTextColor(getResources().getColor(R.color.red));
                }
            }
        }
    }
}
