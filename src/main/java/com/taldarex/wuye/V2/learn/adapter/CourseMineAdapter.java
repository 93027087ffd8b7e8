/*
 * Binds the user's own study list. Each CourseMineListBean row gets a rounded cover image, a
 * title, a participant count line, and three tags for the viewing group, learn model and learning
 * record state. Each tag shows the bean's text as is. Its background or text color is chosen by
 * comparing that text with fixed literals.
 */
package com.taldarex.wuye.V2.learn.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.learn.bean.CourseMineListBean;

import java.util.List;

/**
 * 我的学习列表Adapter
 */

public class CourseMineAdapter extends BaseQuickAdapter<CourseMineListBean, BaseViewHolder> {
    /**
     * A 4dp corner radius, converted to pixels once per adapter by Utils.dip2px.
     */
    int radius = Utils.dip2px(4);
    public CourseMineAdapter(int layoutResId, List<CourseMineListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseMineListBean item) {
        ImageView ivAvatar = helper.getView(R.id.ivPhoto);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tvNum=helper.getView(R.id.cv_num_tv);
        TextView status_tv=helper.getView(com.czt.saas.R.id.status_tv);
        TextView visibilityType_tv=helper.getView(R.id.visibilityType_tv);
        TextView learnMode_tv=helper.getView(R.id.learnModel);

        Glide.with(mContext)
                .load(item.getCoverLink())
                .centerCrop()
                .transform(new RoundedCorners(radius))
                .placeholder(R.mipmap.learn_error_img)
                .error(R.mipmap.learn_error_img)
                .into(ivAvatar);
        tvTitle.setText(item.getTitle());
        // The label is the localized app_abpr string, then " :", then the number; a count of 12
        // ends in " :12".
        String text= I18Utils.INSTANCE.getString(mContext,R.string.app_abpr)+" :"+item.getParticipateNum();
        tvNum.setText(text);
        String visibilityType = item.getGroup();//课程的查阅权限
        String learn_mode = item.getLearnModel();//课程的学习模式
        String status = item.getLearnRecordState();//课程的学习状态
        visibilityType_tv.setText(visibilityType);
        learnMode_tv.setText(learn_mode);
        status_tv.setText(status);
        // Only the exact literal "企业" gets company_bg; any other group value gets share_bg.
        if (visibilityType.equals("企业")){
            visibilityType_tv.setBackgroundResource(R.drawable.company_bg);
        }else {
            visibilityType_tv.setBackgroundResource(R.drawable.share_bg);
        }
        // The same pattern applies here: "必学" gets bixue_bg with color_ffb200, and any other value
        // gets xuanxiu_bg with color_12d95d.
        if (learn_mode.equals("必学")){
            learnMode_tv.setBackgroundResource(R.drawable.bixue_bg);
            learnMode_tv.setTextColor(androidx.core.app.ActivityCompat.getColor(mContext,R.color.color_ffb200));

        }else {
            learnMode_tv.setBackgroundResource(R.drawable.xuanxiu_bg);
            learnMode_tv.setTextColor(androidx.core.app.ActivityCompat.getColor(mContext,R.color.color_12d95d));
        }
        // Four states are matched, and "未学习" and "待考试" share color_f53939. Any other value leaves
        // the text color this view had from its previous bind.
        if ( status.equals("未学习")){
            status_tv.setTextColor(androidx.core.app.ActivityCompat.getColor(mContext,R.color.color_f53939));
        }else if(status.equals("学习中")){
            status_tv.setTextColor(androidx.core.app.ActivityCompat.getColor(mContext,R.color.color_ffb200));
        }else if(status.equals("待考试")){
            status_tv.setTextColor(androidx.core.app.ActivityCompat.getColor(mContext,R.color.color_f53939));
        }else if(status.equals("已学习")){
            status_tv.setTextColor(androidx.core.app.ActivityCompat.getColor(mContext,R.color.color_4a95ff));
        }

    }
}
