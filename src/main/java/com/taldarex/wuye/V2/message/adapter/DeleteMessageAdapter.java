/*
 * Binds each MessageBean to a list row with title, date and content, and on tap opens either a
 * reply's comment screen or the question detail, depending on the item's parent id.
 */
package com.taldarex.wuye.V2.message.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.activity.QuestionComment2Activity;
import com.taldarex.wuye.V2.learn.activity.QuestionDetailActivity;
import com.taldarex.wuye.V2.message.bean.MessageBean;

public class DeleteMessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    public DeleteMessageAdapter(int resId) {
        super(resId);
    }
    @Override
    protected void convert(BaseViewHolder helper, final MessageBean item) {
        helper.setText(R.id.tvName, item.getTitle());
        helper.setText(R.id.tvDate, item.getMsgDt());
        helper.setText(R.id.tvContent, item.getContent());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goDetail(item);
            }
        });
    }

    private void goDetail(MessageBean item){
        String replyId = item.getParentId();
        // TextUtils.isEmpty also covers null, so a parent id of null, empty or "0" opens the
        // detail screen with only issueId, while any other value such as "42" opens the comment
        // screen with issueId and the item's replyId.
        if (!"0".equals(replyId) && !TextUtils.isEmpty(replyId)) {
            Intent intent = new Intent(mContext, QuestionComment2Activity.class);
            intent.putExtra("issueId", item.getIssueId());
            intent.putExtra("replyId", item.getReplyId());
            mContext.startActivity(intent);
        }else {
            Intent intent = new Intent(mContext, QuestionDetailActivity.class);
            intent.putExtra("issueId",item.getIssueId());
            mContext.startActivity(intent);
        }
    }
}
