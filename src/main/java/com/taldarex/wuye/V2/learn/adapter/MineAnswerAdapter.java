/*
 * Binds each MineAnswerBean to one list row showing its title, browse and reply counts, creation
 * date, a group badge and a three-column grid of the item's images. Tapping a grid image opens a
 * full-screen preview of all the item's image paths, starting at the tapped one. Tapping the row
 * container starts QuestionDetailActivity with the item's issueId. Touches on the image grid are
 * passed on to the row container, so a tap on the grid can act as a tap on the row.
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
import com.taldarex.wuye.V2.learn.bean.MineAnswerBean;
import com.taldarex.wuye.V2.learn.bean.QuestionsAndAnswersImageUrlsBean;
import com.taldarex.wuye.V3.bigImageViewer.util.BigImageViewerClient;

import java.util.ArrayList;
import java.util.List;

public class MineAnswerAdapter extends BaseQuickAdapter<MineAnswerBean, BaseViewHolder> {

    public MineAnswerAdapter(int layoutResId, @Nullable List<MineAnswerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineAnswerBean item) {
        int browseNum = item.getBrowseNum();
        int replyNum = item.getReplyNum();
        String createDt = item.getCreateDt();
        String group = item.getGroup();
        helper.setText(R.id.questions_and_answers_title, item.getTitle());
        List<QuestionsAndAnswersImageUrlsBean> imageUrls = item.getImageUrls();

        helper.setText(R.id.questions_and_answers_browse_num, String.valueOf(browseNum));
        helper.setText(R.id.questions_and_answers_answer_num, String.valueOf(replyNum));
        // A null createDt and an empty one both show as an empty string.
        helper.setText(R.id.questions_and_answers_time, TextUtils.isEmpty(createDt) ? "" : createDt);
        RecyclerView recyclerView = helper.getView(R.id.questions_and_answers_imags_recycler);
        // A new three-column layout manager and a new image adapter are made on every bind, so a
        // recycled row shows only this item's images.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        LearnShowImgAdapter adapter = new LearnShowImgAdapter(R.layout.lecturer_show_img_item, imageUrls);
        recyclerView.setAdapter(adapter);

        TextView tvgroup = helper.getView(R.id.visibilityType_tv);
        tvgroup.setText(group);
        // Only a group equal to the literal "企业" gets company_bg; every other value gets share_bg.
        if (group.equals("企业")) {
            tvgroup.setBackgroundResource(R.drawable.company_bg);
        } else {
            tvgroup.setBackgroundResource(R.drawable.share_bg);
        }

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The path list is built at click time in the same order as the grid, so the grid
                // position indexes the same image in the preview. For example, tapping the third
                // image passes index 2.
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
                // The detail screen receives the item only by its issueId extra.
                intent.putExtra("issueId", item.getIssueId());
                mContext.startActivity(intent);
            }
        });

        // Forward touches on the image grid to the item view
        helper.getView(R.id.questions_and_answers_imags_recycler).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The row's onTouchEvent result becomes the grid's result. Touches the grid's
                // children do not take are therefore handled as touches on the row, and the row's
                // click listener can fire.
                return helper.getView(R.id.ll_item).onTouchEvent(event);
            }
        });
    }

}
