/*
 * Binds each QuestionsMineListBean to a question row. The row shows the item's content as its
 * title, browse and comment counts from the nested heat rules, the creation date, a visibility
 * badge and a three-column grid of the item's images. Tapping a grid image opens a full-screen
 * preview of all the item's image paths, starting at the tapped one. Unlike the answer and quiz
 * rows, no click or touch handling is set on the row itself.
 */
package com.taldarex.wuye.V2.learn.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.QuestionsAndAnswersImageUrlsBean;
import com.taldarex.wuye.V2.learn.bean.QuestionsMineListBean;
import com.taldarex.wuye.V3.bigImageViewer.util.BigImageViewerClient;

import java.util.ArrayList;
import java.util.List;

public class MineQuestionsCollectionAdapter extends BaseQuickAdapter<QuestionsMineListBean, BaseViewHolder> {

    public MineQuestionsCollectionAdapter(int layoutResId, @Nullable List<QuestionsMineListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionsMineListBean item) {
        // The counts come from heatStat's heatRules rather than from fields on the item, so the
        // bind needs both nested objects to be present.
        QuestionsMineListBean.HeatStatBean.HeatRulesBean heatRules = item.getHeatStat().getHeatRules();
        String createDt = item.getCreateDt();
        String visibility = item.getVisibility();
        helper.setText(R.id.questions_and_answers_title, item.getContent());
        List<QuestionsAndAnswersImageUrlsBean> imageUrls = item.getImageUrls();

        helper.setText(R.id.questions_and_answers_browse_num, String.valueOf(heatRules.getBrowseNum()));
        helper.setText(R.id.questions_and_answers_answer_num, String.valueOf(heatRules.getCommentNum()));
        // A null createDt and an empty one both show as an empty string.
        helper.setText(R.id.questions_and_answers_time, TextUtils.isEmpty(createDt) ? "" : createDt);
        RecyclerView recyclerView = helper.getView(R.id.questions_and_answers_imags_recycler);
        // The grid gets a new three-column layout manager and image adapter on every bind, so a
        // recycled row never keeps another item's images.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        LearnShowImgAdapter adapter = new LearnShowImgAdapter(R.layout.lecturer_show_img_item, imageUrls);
        recyclerView.setAdapter(adapter);

        TextView tvgroup = helper.getView(R.id.visibilityType_tv);
        tvgroup.setText(visibility);
        // Only the exact visibility value "企业" uses company_bg; every other value uses share_bg.
        if (visibility.equals("企业")) {
            tvgroup.setBackgroundResource(R.drawable.company_bg);
        } else {
            tvgroup.setBackgroundResource(R.drawable.share_bg);
        }

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Paths are collected at click time in list order, so the grid position passed to
                // the preview indexes the same image. For example, the first image opens at 0.
                List<QuestionsAndAnswersImageUrlsBean> imageUrls = item.getImageUrls();
                List<String> list = new ArrayList<>();
                for (int i = 0; i < imageUrls.size(); i++) {
                    list.add(imageUrls.get(i).path);
                }
                BigImageViewerClient.preViewPhoto(mContext, list, position);
            }
        });

    }
}
