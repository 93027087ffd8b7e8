/*
 * Binds each CourseAuthorBean to a row with the author's photo, name and description, reply,
 * course and concern counts, and a follow toggle. The toggle's shown state comes from
 * concernStates if the bean was tapped while this adapter existed; otherwise it comes from the
 * bean's concernStatus. Each tap flips the label and style, records the new state, and sends
 * requestAttention for the lecturer. Turning the state to app_aaoi also reports the row position
 * through the CallBack, if one is set.
 */
package com.taldarex.wuye.V2.learn.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.CourseAuthorBean;
import com.taldarex.wuye.V2.learn.manager.CourseLecturerManger;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class MineAttentionAdapter extends BaseQuickAdapter<CourseAuthorBean, BaseViewHolder> {

    /**
     * Optional listener. It is called only when a tap switches the button to the app_aaoi state,
     * and it is skipped while null.
     */
    private CallBack callback;
    /**
     * Keyed by object identity, so two beans with equal fields keep separate entries. A bean
     * replaced by a new instance, for example after the list is reloaded, falls back to its own
     * concernStatus.
     */
    private final Map<CourseAuthorBean, Boolean> concernStates = new IdentityHashMap<>();

    public MineAttentionAdapter(int layoutResId, @Nullable List<CourseAuthorBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseAuthorBean item) {
        ImageView iv_author_photo = helper.getView(R.id.iv_author_photo);
        TextView tv_author_owner = helper.getView(R.id.tv_author_owner);
        TextView tv_author_content = helper.getView(R.id.tv_author_content);
        TextView tvAnswerNum = helper.getView(R.id.tvAnswerNum);
        TextView tvCourseWareNum = helper.getView(R.id.tvCourseWareNum);
        TextView tvConcernNum = helper.getView(R.id.tvConcernNum);
        TextView tv_attention = helper.getView(R.id.tv_attention);

        // Glide is called only when a photo URL is present; learn_error_img is both the
        // placeholder and the error image.
        if (!TextUtils.isEmpty(item.profilePhoto)) {
            Glide.with(mContext).load(item.profilePhoto).placeholder(R.mipmap.learn_error_img).error(R.mipmap.learn_error_img).into(iv_author_photo);
        }

        tv_author_owner.setText(item.getName());
        tv_author_content.setText(item.description);
        tvAnswerNum.setText(String.valueOf(item.getReplyNum()));
        tvCourseWareNum.setText(String.valueOf(item.getCourseNum()));
        tvConcernNum.setText(String.valueOf(item.getConcernNum()));

        // A recorded tap state takes precedence over the bean's concernStatus. For example, a bean
        // with concernStatus true that was tapped once is stored as false and binds with the
        // app_aaoi label and blue stroke.
        Boolean shownConcern = concernStates.get(item);
        if (shownConcern != null ? shownConcern : item.isConcernStatus()) {
            tv_attention.setText(I18Utils.INSTANCE.getString(mContext, R.string.app_adhx));
            tv_attention.setBackgroundResource(R.drawable.tv_stroke_gray);
            tv_attention.setTextColor(mContext.getResources().getColor(R.color.color_cccccc));
        } else {
            tv_attention.setText(I18Utils.INSTANCE.getString(mContext, R.string.app_aaoi));
            tv_attention.setBackgroundResource(R.drawable.tv_stroke_blue);
            tv_attention.setTextColor(mContext.getResources().getColor(R.color.color_4a95ff));
        }
        tv_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is taken from the displayed label; a tap records the new state in
                // concernStates so a rebind shows it again.
                if (tv_attention.getText().toString().equals(I18Utils.INSTANCE.getString(mContext, R.string.app_aaoi))) {
                    tv_attention.setText(I18Utils.INSTANCE.getString(mContext, R.string.app_adhx));
                    tv_attention.setBackgroundResource(R.drawable.tv_stroke_gray);
                    tv_attention.setTextColor(mContext.getResources().getColor(R.color.color_cccccc));
                    concernStates.put(item, true);
                    // Both branches send the same requestAttention call with only the lecturer id;
                    // the direction of the change is not passed.
                    CourseLecturerManger.getInstance().requestAttention(String.valueOf(item.getLecturerId()));
                } else {
                    tv_attention.setText(I18Utils.INSTANCE.getString(mContext, R.string.app_aaoi));
                    tv_attention.setBackgroundResource(R.drawable.tv_stroke_blue);
                    tv_attention.setTextColor(mContext.getResources().getColor(R.color.color_4a95ff));
                    CourseLecturerManger.getInstance().requestAttention(String.valueOf(item.getLecturerId()));
                    concernStates.put(item, false);
                    if (callback != null) {
                        // The layout position is read at tap time rather than bind time, so the
                        // callback gets the row's current position even if items moved after
                        // binding.
                        callback.callback(helper.getLayoutPosition());
                    }
                }
            }
        });
    }

    /**
     * Can be set at any time, because a tap reads the field when it happens.
     */
    public void setCallBack(CallBack callback) {
        this.callback = callback;
    }

    /**
     * Receives the layout position of a row whose follow button was just switched to the app_aaoi
     * state.
     */
    public interface CallBack {
        void callback(int position);
    }

}
