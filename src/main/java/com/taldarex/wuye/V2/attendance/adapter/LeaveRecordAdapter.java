/*
 * Renders leave approval records: a colored state label, the applicant and business type, the
 * submit time, the originator's avatar, and one text line per form field. The form fields arrive
 * as a JSON string. On each bind Gson parses it through a TypeToken into MapBean items, and each
 * item becomes a TextView in a container that is emptied first.
 */
package com.taldarex.wuye.V2.attendance.adapter;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.attendance.bean.MapBean;
import com.taldarex.wuye.V2.attendance.bean.MyLeaveApprovalBean;
import com.taldarex.wuye.V2.attendance.bean.UserViewBean;

import java.lang.reflect.Type;
import java.util.List;

public class LeaveRecordAdapter extends BaseQuickAdapter<MyLeaveApprovalBean, BaseViewHolder> {
    public LeaveRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLeaveApprovalBean item) {

        UserViewBean originatorBean = item.getOriginator();
        TextView stateTv = helper.getView(R.id.state_tv);

        String state = item.getState();
        // The pending state gets the same color as "待提交" and is shown as "审批中" instead of its raw
        // value; the other three known states keep their own text and get their own color.
        if(state.equals("待审批")){
            stateTv.setTextColor(ActivityCompat.getColor(mContext,R.color.color_FAAD14));
             state="审批中";
        }else if(state.equals("已通过")){
            stateTv.setTextColor(ActivityCompat.getColor(mContext,R.color.color_37CBA2));
        }else if(state.equals("已拒绝")){
            stateTv.setTextColor(ActivityCompat.getColor(mContext,R.color.color_FC243E));
        }else if(state.equals("待提交")){
            stateTv.setTextColor(ActivityCompat.getColor(mContext,R.color.color_FAAD14));
        }
        stateTv.setText(state);


        String businessType = item.getBusinessType();
        helper.setText(R.id.applicant_tv,originatorBean.getUsername()+I18Utils.INSTANCE.getString(mContext,R.string.app_adbt)+businessType);

        String createDt = item.getCreateDt();
        helper.setText(R.id.submit_time_tv,createDt);


        LinearLayout layout = helper.getView(R.id.textview_layout);
        ImageView userImg = helper.getView(R.id.user_img);
        // Glide shows the default head image while the photo loads and also when the load fails.
        Glide.with(mContext).asBitmap()
                .load(originatorBean.getProfilePhoto())
                .placeholder(R.mipmap.user_default_head)
                .error(R.mipmap.user_default_head)
                .into(userImg);

        // formValues holds a JSON array of key/value pairs; null or empty input makes fromJson
        // return null, which yields no field lines.
        String formValues = item.getFormValues();

        //初始化gosn容器
        Type type = new TypeToken<List<MapBean>>(){}.getType();

        //通过gosn容器解析Json
        List<MapBean> mapBeans = GsonUtils.getGsson().fromJson(formValues, type);

        // Rows are recycled, so the previous record's field lines are removed before this record's
        // lines are added; without this step, lines from several records would pile up.
        layout.removeAllViews();
        // Each pair becomes one line: for example, key "Days" and value "2" give "Days:", a tab,
        // then "2".
        for(int i = 0;mapBeans != null && i< mapBeans.size();i++){
            MapBean mapBean = mapBeans.get(i);
            final TextView tv = new TextView(mContext);
            tv.setTextColor(ActivityCompat.getColor(mContext,R.color.color_A6A6A6));
            // getDimensionPixelSize already converts the resource to pixels, so the size is
            // applied with COMPLEX_UNIT_PX to avoid scaling it a second time.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.sp_12));
            tv.setText(mapBean.getKey()+":\t"+mapBean.getValue());

            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Every line, including the first, gets a top margin equal to the dp_3 dimension in
            // pixels.
            layoutParams.topMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dp_3);
            layout.addView(tv,layoutParams);

        }

    }
}
