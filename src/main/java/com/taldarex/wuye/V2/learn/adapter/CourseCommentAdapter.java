/*
 * Shows course comments with avatar, name, time, content and a like toggle. Tapping the like area
 * flips the bean's praise status and count in memory and updates the count text. It then refreshes
 * the whole list, posts a like request for the reply id, and starts a like animation on the icon
 * 100 ms later. The server's answer is only logged on success, and the local count and status are
 * not rolled back or refreshed from it.
 */
package com.taldarex.wuye.V2.learn.adapter;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.CourseCommentBean;
import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.net.ApiContant;
import com.taldarex.wuye.net.LiteHttpManager;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CourseCommentAdapter extends BaseQuickAdapter<CourseCommentBean, BaseViewHolder> {

    public CourseCommentAdapter(int layoutResId, @Nullable List<CourseCommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseCommentBean item) {
        String replierProfilePhoto = item.getReplierProfilePhoto();
        String replierName = item.getReplierName();
        String createDt = item.getCreateDt();
        String content = item.getContent();
        // These values serve the initial display. The click handler reads the bean again, so it
        // sees changes made by earlier clicks.
        boolean isPraiseStatus = item.isPraiseStatus();
        int praiseNum = item.getPraiseNum();

        CircleImageView ivCommentOwen = helper.getView(R.id.iv_comment_owen);
        TextView tvCommentOwner = helper.getView(R.id.tv_comment_owner);
        TextView commentTime = helper.getView(R.id.comment_time);
        TextView commentContent = helper.getView(R.id.comment_content);
        TextView tv_like = helper.getView(R.id.tv_like);
        ImageView iv_like = helper.getView(R.id.iv_like);
        LinearLayout llLike = helper.getView(R.id.ll_like);

        Glide.with(mContext)
                .load(replierProfilePhoto)
                .placeholder(R.mipmap.learn_error_img)
                .error(R.mipmap.learn_error_img)
                .into(ivCommentOwen);
        tvCommentOwner.setText(replierName);
        commentTime.setText(createDt);
        commentContent.setText(content);
        if (isPraiseStatus) {
            iv_like.setImageResource(R.mipmap.is_like);
        } else {
            iv_like.setImageResource(R.mipmap.like);
        }
        tv_like.setText(String.valueOf(praiseNum));
        llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A count of 5 with status true becomes 4 and false; with status false it becomes
                // 6 and true. Writing to the bean keeps the new values when the row is rebound.
                int currentPraiseNum = item.getPraiseNum();
                if (item.isPraiseStatus()) {
                    item.setPraiseNum(--currentPraiseNum);
                    item.setPraiseStatus(false);
                } else {
                    item.setPraiseNum(++currentPraiseNum);
                    item.setPraiseStatus(true);
                }
                // Updates the visible count at once, before the refresh below rebinds the rows
                // from the beans.
                tv_like.setText(String.valueOf(item.getPraiseNum()));
                // Rebinds every row from the beans, which redraws the icon from the new praise
                // status.
                notifyDataSetChanged();

                //发送网络请求
                requestClickLike(item.getReplyId());

                // A Handler made without a Looper uses the current thread's looper. Clicks arrive
                // on the UI thread, so the animation starts there 100 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        clickLike(iv_like);
                    }
                }, 100);
            }
        });
    }

    /**
     * 点击图标
     */
    private void clickLike(View iv_like) {
        // Loads the click_like animation resource on each call and starts it on the given view.
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.click_like);
        iv_like.startAnimation(animation);
    }

    private void requestClickLike(long replyId) {
        // The fixed path has no leading slash, so the address returned by getStaffmngAddress must
        // end with one for the URL to be well formed.
        String urlRequest = ApiContant.getStaffmngAddress() + "learn/course/reply/record/app/praise";

        StringRequest req = new StringRequest(urlRequest);

        List<NameValuePair> params = new LinkedList<>();
        // The reply id goes out as a decimal form field, so 1024 becomes replyId=1024 in the
        // URL-encoded body.
        params.add(new NameValuePair("replyId", String.valueOf(replyId)));

        req.setHttpBody(new UrlEncodedFormBody(params));

        // Headers are fetched from LearnHeaderMapUtil on each request.
        Map<String, String> headerMap = LearnHeaderMapUtil.getHeaderMap();
        req.setHeaders(headerMap);
        req.setMethod(HttpMethods.Post);
        //异步请求

        req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String data, Response<String> response) {
                super.onSuccess(data, response);
                // TAG is not declared in this class, so it comes from the base adapter.
                Log.i(TAG, "onSuccess: " + data);
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                // A failure goes only to the base listener, and the like already applied locally
                // stays as it is.
                super.onFailure(e, response);
            }

        });
        // Returns without waiting for the response, and the listener above runs when the request
        // completes.
        LiteHttpManager.getInstance().executeAsync(req);
    }

}
