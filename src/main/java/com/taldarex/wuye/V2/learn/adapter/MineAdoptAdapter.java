/*
 * Binds one row of the user's adopted questions: the title, browse and praise counts, the time,
 * and a nested three-column grid of the question's images. Tapping an image opens the big-image
 * previewer at that index, with every image path of the item. Tapping the row opens
 * QuestionDetailActivity with the item's issueId. Touches on the grid that no image takes are
 * passed to the row, so that area also counts as a row tap.
 */
package com.taldarex.wuye.V2.learn.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.activity.QuestionDetailActivity;
import com.taldarex.wuye.V2.learn.bean.MineAdoptBean;
import com.taldarex.wuye.V2.learn.bean.QuestionsAndAnswersImageUrlsBean;
import com.taldarex.wuye.V3.bigImageViewer.util.BigImageViewerClient;

import java.util.ArrayList;
import java.util.List;

public class MineAdoptAdapter extends BaseQuickAdapter<MineAdoptBean, BaseViewHolder> {

    public MineAdoptAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MineAdoptBean item) {
        // getHeatStat and getHeatRules must not return null, or binding fails here.
        MineAdoptBean.HeatStatBean.HeatRulesBean heatRules = item.getHeatStat().getHeatRules();
        int browseNum = heatRules.getBrowseNum();
        int praiseNum = heatRules.getPraiseNum();

        String time = item.getCreateDt();
        helper.setText(R.id.questions_and_answers_title, item.getTitle());
        final List<QuestionsAndAnswersImageUrlsBean> imageUrls = item.getImageUrls();
        helper.setText(R.id.questions_and_answers_browse_num, String.valueOf(browseNum));
        helper.setText(R.id.questions_and_answers_answer_num, String.valueOf(praiseNum));
        // A null or empty time shows as blank text.
        helper.setText(R.id.questions_and_answers_time, TextUtils.isEmpty(time) ? "" : time);
        RecyclerView recyclerView = helper.getView(R.id.questions_and_answers_imags_recycler);
        // A new layout manager and a new image adapter are built on every bind, so nothing nested
        // carries over from the row this holder showed before.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        final LearnShowImgAdapter learnShowImgAdapter = new LearnShowImgAdapter(R.layout.lecturer_show_img_item, imageUrls);
        recyclerView.setAdapter(learnShowImgAdapter);


        final TextView type = helper.getView(R.id.visibilityType_tv);

        // The badge text and background are the same fixed values for every item, whatever the
        // item holds.
        type.setText("企业");
        type.setBackgroundResource(R.drawable.company_bg);

        learnShowImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The path list is rebuilt from the item when the tap happens, and it is in the
                // same order as the grid, so position picks the tapped image.
                List<QuestionsAndAnswersImageUrlsBean> imageUrlBeans = item.getImageUrls();
                List<String> list = new ArrayList<>();
                for (int i = 0; i < imageUrlBeans.size(); i++) {
                    list.add(imageUrlBeans.get(i).path);
                }
                BigImageViewerClient.preViewPhoto(mContext,
                        list, position);
            }
        });
        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(mContext, QuestionDetailActivity.class);
                mIntent.putExtra("issueId", item.getIssueId());
                mContext.startActivity(mIntent);
            }
        });

        helper.getView(R.id.questions_and_answers_imags_recycler).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The row's onTouchEvent runs its click handling, so a tap on the grid's empty
                // space opens the detail screen; its return value decides whether the touch is
                // used.
                return helper.getView(R.id.ll_item).onTouchEvent(event);
            }
        });
    }
}
