/*
 * Binds a lecturer's question-and-answer items to rows: title, view count, reply count, post time,
 * a three-column grid of attached images and a group label styled like the course list. Tapping an
 * image opens a full-screen preview of all of the item's images, starting at the tapped one.
 * Tapping the row opens QuestionDetailActivity with the issue id. Touches that reach the image
 * grid itself are passed on to the row, so the grid area also behaves as part of the row.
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
import com.taldarex.wuye.V2.learn.bean.LecturerQuestionBean;
import com.taldarex.wuye.V2.learn.bean.QuestionsAndAnswersImageUrlsBean;
import com.taldarex.wuye.V3.bigImageViewer.util.BigImageViewerClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 讲师问答列表
 */
public class AuthorQuestionAdapter extends BaseQuickAdapter<LecturerQuestionBean, BaseViewHolder> {
    public AuthorQuestionAdapter(int layoutResId, @Nullable List<LecturerQuestionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LecturerQuestionBean item) {
        int browseNum = item.getBrowseNum();
        int replyNum = item.getReplyNum();
        String createDt = item.getCreateDt();
        String group = item.getGroup();

        helper.setText(R.id.questions_and_answers_title, item.getTitle());

        List<QuestionsAndAnswersImageUrlsBean> imageUrls = item.getImageUrls();

        //浏览量
        helper.setText(R.id.questions_and_answers_browse_num, String.valueOf(browseNum));
        // 回复人数
        helper.setText(R.id.questions_and_answers_answer_num, String.valueOf(replyNum));
        // 发表的时间
        helper.setText(R.id.questions_and_answers_time, TextUtils.isEmpty(createDt) ? "" : createDt);

        RecyclerView recyclerView = helper.getView(R.id.questions_and_answers_imags_recycler);

        // A new layout manager and a new image adapter are created on every bind, so each row's
        // grid holds only its own item's images.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        LearnShowImgAdapter adapter = new LearnShowImgAdapter(R.layout.lecturer_show_img_item, imageUrls);

        recyclerView.setAdapter(adapter);
        //集团 企业
        TextView groupTv = helper.getView(R.id.visibilityType_tv);
        groupTv.setText(group);
        if (group.equals("企业")) {
            groupTv.setBackgroundResource(R.drawable.company_bg);
        } else {
            groupTv.setBackgroundResource(R.drawable.share_bg);
        }
        // The position here is the index within this row's image grid. For a row with 5 images,
        // tapping the second thumbnail previews all 5 paths starting at index 1.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<QuestionsAndAnswersImageUrlsBean> imageUrls = item.getImageUrls();
                List<String> imgList = new ArrayList<>();

                // Paths are copied in list order, so preview indices line up with grid positions.
                int size = imageUrls.size();
                for (int i = 0; i < size; i++) {
                    imgList.add(imageUrls.get(i).path);
                }
                BigImageViewerClient.preViewPhoto(mContext, imgList, position);
            }
        });

        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, QuestionDetailActivity.class);
                // The id is stored as a String extra under the key "issueId", so the receiving
                // screen has to read a String under that key.
                intent.putExtra("issueId", String.valueOf(item.getIssueId()));
                mContext.startActivity(intent);
            }
        });


        helper.getView(R.id.questions_and_answers_imags_recycler).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Events that reach the grid view itself are handed to the row's onTouchEvent. The
                // row's click listener therefore also fires for taps on the grid area, and its
                // return value decides whether the grid consumes the event.
                return helper.getView(R.id.ll_item).onTouchEvent(event);
            }
        });
    }
}
