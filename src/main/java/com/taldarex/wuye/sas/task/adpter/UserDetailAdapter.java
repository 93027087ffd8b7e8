/*
 * Renders a flat list that mixes learning and work history. Each item's type decides whether the
 * shared row layout shows a section title or a content block. Content rows show a name, an
 * organisation and a time range built from the entry's start and end.
 */
package com.taldarex.wuye.sas.task.adpter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.V2.mine.bean.LearnBean;
import com.taldarex.wuye.V2.mine.bean.WorkHistory;
import com.taldarex.wuye.sas.task.bean.UserDetailItem;

import java.util.List;

public class UserDetailAdapter extends BaseQuickAdapter<UserDetailItem, BaseViewHolder> {

    public UserDetailAdapter(int layoutResId, List<UserDetailItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDetailItem item) {
        // 1: learn title, 2: work title, 3: learn content, 4: work content
        switch (item.getType()) {
            case 1:
                // Title rows hide the content block and show only the localized section heading.
                setVisibility(View.VISIBLE, View.GONE, helper);
                helper.setText(R.id.tv_title_name, StringUtil.getStringId(R.string.learn_history));
                break;
            case 2:
                setVisibility(View.VISIBLE, View.GONE, helper);
                helper.setText(R.id.tv_title_name, StringUtil.getStringId(R.string.work_history));
                break;
            case 3:
                setVisibility(View.GONE, View.VISIBLE, helper);
                // Type 3 items must carry a learn bean and type 4 items a work bean; the code
                // reads them without a null check.
                LearnBean learnBean = item.getLearnBean();
                // Education goes into the name field and school into the unit field.
                setInfo(learnBean.getEducation(),
                        learnBean.getSchool(),
                        time(learnBean.getStartTime(),learnBean.getEndTime()),
                        helper);
                break;
            case 4:
                setVisibility(View.GONE, View.VISIBLE, helper);
                WorkHistory workBean = item.getWorkBean();
                // Position goes into the name field and company into the unit field.
                setInfo(workBean.getPosition(),
                        workBean.getCompany(),
                        time(workBean.getStartTime(),workBean.getEndTime()),
                        helper);
                break;
            // Any other type changes nothing, so a reused row keeps whatever it showed before.
            default:
                break;
        }
    }

    /**
     * Formats the range. A null end is replaced by the app_acuc string. An empty or null start
     * drops the prefix: start "2015" with end "2019" gives "2015 - 2019", start "" with end "2019"
     * gives "2019", and start "2015" with a null end gives "2015 - " followed by the app_acuc
     * text.
     */
    private String time(String startTime,String endTime){
        String time ;if(TextUtils.isEmpty(startTime)){
            time = ""+(endTime==null?I18Utils.INSTANCE.getString(mContext,R.string.app_acuc):endTime);
        }else {
            time = (startTime)+ " - " +(endTime==null?I18Utils.INSTANCE.getString(mContext,R.string.app_acuc):endTime);
        }
        return time;
    }

    /**
     * The item layout holds both a title block and a content block; each row shows one and hides
     * the other.
     */
    private void setVisibility(int titleVisibility, int contentVisibility, BaseViewHolder helper) {
        helper.getView(R.id.ll_user_detail_title).setVisibility(titleVisibility);
        helper.getView(R.id.ll_user_detail_content).setVisibility(contentVisibility);
    }

    /**
     * Fills the three text views of the content block.
     */
    private void setInfo(String name, String title, String time, BaseViewHolder helper) {
        helper.setText(R.id.tv_name, name);
        helper.setText(R.id.tv_unit_name, title);
        helper.setText(R.id.tv_time_range, time);
    }


}
