/*
 * Binds each MineQuizBean to a row in the same layout as the answer list: title, browse count,
 * creation date and an image grid. The second counter shows the praise count from the item's heat
 * rules, and the badge always shows the "企业" text on company_bg. Tapping an image previews all of
 * the item's image paths from that index. Tapping the row opens QuestionDetailActivity for the
 * item's issueId, and touches on the grid are passed on to the row.
 */
package com.taldarex.wuye.V2.learn.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.activity.QuestionDetailActivity;
import com.taldarex.wuye.V2.learn.bean.MineQuizBean;
import com.taldarex.wuye.V2.learn.bean.QuestionsAndAnswersImageUrlsBean;
import com.taldarex.wuye.V3.bigImageViewer.util.BigImageViewerClient;

import java.util.ArrayList;
import java.util.List;

public class MineQuizAdapter extends BaseQuickAdapter<MineQuizBean, BaseViewHolder> {

    public MineQuizAdapter(int layoutResId, @Nullable List<MineQuizBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineQuizBean item) {
        // Both counters are read from heatStat.heatRules, so the bind needs those nested objects
        // to be present.
        MineQuizBean.HeatStatBean.HeatRulesBean heatRules = item.getHeatStat().getHeatRules();
        int browseNum = heatRules.getBrowseNum();
        int praiseNum = heatRules.getPraiseNum();
        String createDt = item.getCreateDt();
        helper.setText(R.id.questions_and_answers_title, item.getTitle());
        List<QuestionsAndAnswersImageUrlsBean> imageUrls = item.getImageUrls();

        helper.setText(R.id.questions_and_answers_browse_num, String.valueOf(browseNum));
        // The view with id questions_and_answers_answer_num shows praiseNum in this row, where
        // MineAnswerAdapter shows replyNum.
        helper.setText(R.id.questions_and_answers_answer_num, String.valueOf(praiseNum));
        helper.setText(R.id.questions_and_answers_time, TextUtils.isEmpty(createDt) ? "" : createDt);
        RecyclerView recyclerView = helper.getView(R.id.questions_and_answers_imags_recycler);
        // A new layout manager and image adapter on each bind keep a recycled row from showing
        // another item's images.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        LearnShowImgAdapter adapter = new LearnShowImgAdapter(R.layout.lecturer_show_img_item, imageUrls);
        recyclerView.setAdapter(adapter);

        TextView tvgroup = helper.getView(R.id.visibilityType_tv);
        // The badge does not depend on the item; every row gets the same text and background.
        tvgroup.setText("企业");
        tvgroup.setBackgroundResource(R.drawable.company_bg);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The path list is rebuilt at click time in grid order, so position k opens the
                // k-th path.
                List<QuestionsAndAnswersImageUrlsBean> imageUrls = item.getImageUrls();
                List<String> list = new ArrayList<>();
                for (int i = 0; i < imageUrls.size(); i++) {
                    list.add(imageUrls.get(i).path);
                }
                BigImageViewerClient.preViewPhoto(mContext, list, position);
            }
        });
        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, QuestionDetailActivity.class);
                // The detail screen receives only the issueId.
                intent.putExtra("issueId", item.getIssueId());
                mContext.startActivity(intent);
            }
        });

        // Forward touches on the image grid to the item view
        helper.getView(R.id.questions_and_answers_imags_recycler).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The row's onTouchEvent result becomes the grid's result. Touches no image takes
                // are therefore treated as touches on the row and can trigger its click listener.
                return helper.getView(R.id.ll_item).onTouchEvent(event);
            }
        });
    }

}
