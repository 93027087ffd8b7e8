/*
 * Shows a stored exam paper for review, one question per page of a ReaderViewPager. onCreate loads
 * the ExamPaperData saved under "EXAM_ERROR_CONTENT", wires up the views and, only when data
 * exists, builds the pager from the question counts. The Previous and Next buttons and the swipe
 * listener all keep currentPage and the counter in step. Each page's fragment is given only its
 * index within its question type and a true flag.
 */
package com.taldarex.wuye.V2.learn.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.learn.bean.ExamPaperData;
import com.taldarex.wuye.V2.learn.bean.QpDetailsVO;
import com.taldarex.wuye.V2.learn.fragment.ExamJudgesFragment;
import com.taldarex.wuye.V2.learn.fragment.ExamMultiSelectFragment;
import com.taldarex.wuye.V2.learn.fragment.ExamSelectFragment;
import com.taldarex.wuye.V2.learn.weight.ReaderViewPager;

public class ExamLookErrorActivity extends TaldarexBaseActivity {
    private TextView tvCurrentQues;
    private TextView tvNext;
    private TextView tvPre;
    private TextView tvQuesNum;
    private ReaderViewPager readerViewPager;
    private ImageView shadowView;
    private ExamPaperData examErrorData;
    /**
     * The buttons change it before moving the pager, and onPageSelected then overwrites it with
     * the real position, so swipes and taps stay consistent.
     */
    private int currentPage;
    /**
     * Filled in by setData; they stay 0 when no data was stored, and in that case no adapter is
     * set.
     */
    private int judgeNum;
    private int selectionNum;
    private int multiSelectNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_look_error);
        // Null when nothing is stored under this key; the screen then shows only its title and
        // buttons.
        examErrorData = (ExamPaperData) Utils.getObjectFromShare(this, "EXAM_ERROR_CONTENT");
        // Must come before setData, which uses readerViewPager and tvQuesNum.
        initView();
        if (examErrorData != null) {
            setData();
        }
    }

    private void initView() {
        findViewById(com.czt.saas.R.id.taldarex_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView title = findViewById(com.czt.saas.R.id.taldarex_title);
        title.setText(I18Utils.INSTANCE.getString(this, R.string.app_aaov));

        tvCurrentQues = findViewById(R.id.tvCurrentQues);
        tvQuesNum = findViewById(R.id.tvQuesNum);
        tvNext = findViewById(R.id.tvNext);
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next is hidden on the last page, so a tap never moves past the final index.
                readerViewPager.setCurrentItem(++currentPage);
            }
        });
        tvPre = findViewById(R.id.tvPre);
        // Starts hidden because the pager opens on page 0.
        tvPre.setVisibility(View.INVISIBLE);
        tvPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readerViewPager.setCurrentItem(--currentPage);
            }
        });

        shadowView = findViewById(R.id.shadowView);

        readerViewPager = findViewById(R.id.readerViewPager);
        readerViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Moves the shadow with the swipe: with a 1080 px wide pager and a 300 px offset
                // it sits at 780, and at offset 0 it rests at the right edge.
                shadowView.setTranslationX(readerViewPager.getWidth() - positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                tvCurrentQues.setText(String.valueOf(position + 1));
                currentPage = position;
                if (position == 0) {
                    tvPre.setVisibility(View.INVISIBLE);
                } else {
                    tvPre.setVisibility(View.VISIBLE);
                }

                // The last index is the total minus 1; for example, with 5 judge, 3 single and 2
                // multi questions, page 9 hides Next.
                if (position == (judgeNum + selectionNum + multiSelectNum - 1)) {
                    tvNext.setVisibility(View.INVISIBLE);
                } else {
                    tvNext.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setData() {
        QpDetailsVO qpDetailsVO = examErrorData.epDetails.qpDetailsVO;
        judgeNum = qpDetailsVO.judgeList.size();
        selectionNum = qpDetailsVO.singleSelectList.size();
        multiSelectNum = qpDetailsVO.multiSelectList.size();
        // With the counts above this shows "/10", next to the 1-based current page.
        tvQuesNum.setText("/" + (selectionNum + multiSelectNum + judgeNum));

        // Pages are ordered: judge questions, then single-select, then multi-select
        readerViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // With 5 judge and 3 single-select questions, position 6 becomes single-select
                // index 1 and position 9 becomes multi-select index 1.
                if (position < judgeNum) {
                    return ExamJudgesFragment.newInstance(position, true);
                } else if (position < (judgeNum + selectionNum)) {
                    return ExamSelectFragment.newInstance(position - judgeNum, true);
                } else {
                    return ExamMultiSelectFragment.newInstance((position - judgeNum - selectionNum), true);
                }
            }

            @Override
            public int getCount() {
                // Must equal the total used in onPageSelected to decide the last page.
                return selectionNum + multiSelectNum + judgeNum;
            }
        });
    }
}
