/*
 * Binds one question-and-answer entry to a list row: the title, the browse and comment counts from
 * the entry's heat rules, the date text, and a three-column image grid. Each bind builds a new
 * LearnShowImgAdapter over the entry's imageUrls. Tapping an image gathers every path of that
 * entry and opens the big image viewer at the tapped index. Touch events on the grid are handed to
 * the row container.
 */
package com.taldarex.wuye.V2.learn.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.HeatStatBean;
import com.taldarex.wuye.V2.learn.bean.QuestionsAndAnswersBean;
import com.taldarex.wuye.V2.learn.bean.QuestionsAndAnswersImageUrlsBean;
import com.taldarex.wuye.V3.bigImageViewer.util.BigImageViewerClient;

import java.util.ArrayList;
import java.util.List;

public class QuestionsAndAnswerListAdapter extends BaseQuickAdapter<QuestionsAndAnswersBean, BaseViewHolder> {
    public QuestionsAndAnswerListAdapter(int layoutResId, List<QuestionsAndAnswersBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionsAndAnswersBean item) {

        helper.setText(R.id.questions_and_answers_title, item.title);
        // Both heatStat and its heat rules must be non-null, or binding this row throws a
        // NullPointerException.
        HeatStatBean.HeatRulesBean rules = item.heatStat.getHeatRules();

        helper.setText(R.id.questions_and_answers_browse_num, String.valueOf(rules.getBrowseNum()));

        helper.setText(R.id.questions_and_answers_answer_num, String.valueOf(rules.getCommentNum()));

        helper.setText(R.id.questions_and_answers_time, item.dateView);

        RecyclerView recyclerView = helper.getView(R.id.questions_and_answers_imags_recycler);
        // A new layout manager and adapter are set on each bind because rows are recycled, so the
        // grid always reflects the entry now bound, not an earlier one.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        LearnShowImgAdapter adapter = new LearnShowImgAdapter(R.layout.learn_show_img_item, item.imageUrls);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The list is read when the tap happens, so it is the same list the inner adapter
                // shows; the tapped position therefore indexes the matching path, e.g. position 2
                // opens the third image.
                List<QuestionsAndAnswersImageUrlsBean> urlsBeans = item.imageUrls;
                List<String> urls = new ArrayList<>();
                for (int i = 0; i < urlsBeans.size(); i++) {
                    urls.add(urlsBeans.get(i).path);
                }
                BigImageViewerClient.preViewPhoto(mContext, urls, position);
            }
        });
        // Forward touches on the image grid to the item so the whole row stays clickable
        helper.getView(R.id.questions_and_answers_imags_recycler).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The result of the row's onTouchEvent is returned, so whether the grid consumes
                // the touch is decided by the row view.
                return helper.getView(R.id.ll_item).onTouchEvent(event);
            }

        });
    }
}
