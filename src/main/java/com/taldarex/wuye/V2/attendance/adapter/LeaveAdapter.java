/*
 * Lists leave types, each with a name, an optional balance line, a rule description and a randomly
 * colored dot. When a balance is set, the rule line is built from the balance rule's disbursement
 * mode, its day or month, and its quota. Otherwise the rule line shows the minimum leave unit
 * between two localized strings.
 */
package com.taldarex.wuye.V2.attendance.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.attendance.bean.HolidayRulesBean;
import com.taldarex.wuye.widget.SpotView;

import java.util.List;
import java.util.Random;

public class LeaveAdapter extends BaseQuickAdapter<HolidayRulesBean,BaseViewHolder>{
    public LeaveAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HolidayRulesBean data) {
        helper.setText(R.id.holiday_name_tv,data.getHolidayName());

        SpotView spotView = helper.getView(R.id.mspot_view);
        TextView holidayBalanceTv = helper.getView(R.id.holidayBalance_tv);

        String unitName = data.getMinHolidayUnit();

        if(data.isHolidayBalanceSet()){/*设置假期余额*/
            // In the balance line and the quota text, a unit of "半天" is shown as "天"; other units
            // pass through unchanged.
            String safeUnitName = unitName.replace("半天","天");
            holidayBalanceTv.setVisibility(View.VISIBLE);
            float surplusValue = data.getSurplusDay();
            holidayBalanceTv.setText(I18Utils.INSTANCE.getString(mContext,R.string.app_adbl)+surplusValue+safeUnitName);
            HolidayRulesBean.HolidayBalanceRuleVOBean balanceRule = data.getHolidayBalanceRuleVO();

            String disburse = balanceRule.getDisbursement(); //假期余额发放方式
            int grantDay = balanceRule.getDay();//每月的第几天
            String grantTime = balanceRule.getGrantTime();//指定月份
            String ruleName = balanceRule.getConfigRule();//配置规则
            List<HolidayRulesBean.HolidayBalanceRuleVOBean.QuotasBean> quotas = balanceRule.getQuotas();
            // For the "固定额度" rule with at least one quota, the rule text becomes the first quota's
            // amount followed by the unit.
            if(ruleName.equals("固定额度")&&quotas!=null&&quotas.size()>0){
                ruleName = quotas.get(0).getHolidayDay()+safeUnitName;
            }
            // Only the yearly and the monthly modes are rewritten into a sentence that ends with
            // the rule text; any other mode string is shown as it stands.
            if(disburse.equals("每年一次")){
                disburse = I18Utils.INSTANCE.getString(mContext,R.string.app_adbo)+grantTime+I18Utils.INSTANCE.getString(mContext,R.string.app_adbp)+","+ruleName;
            }else if(disburse.equals("每月一次")){
                disburse =I18Utils.INSTANCE.getString(mContext,R.string.app_adbr)+grantDay+I18Utils.INSTANCE.getString(mContext,R.string.app_adbs)+","+ruleName;
            }
            helper.setText(R.id.minHolidayUnit_tv,disburse);
        }else {
            holidayBalanceTv.setVisibility(View.GONE);
            helper.setText(R.id.minHolidayUnit_tv,I18Utils.INSTANCE.getString(mContext,R.string.app_adah)+unitName+I18Utils.INSTANCE.getString(mContext,R.string.app_aaus));
        }

        // A new color is drawn on every bind, so the color is not tied to the leave type and can
        // change when the row is rebound.
        spotView.setSpotColor(randomColor());
    }

    public static int randomColor() {
        Random random = new Random();
        // nextInt(256) returns a value from 0 to 255, the full range of a color channel, and alpha
        // 0xff makes the color opaque.
        int red = random.nextInt(256);
        int green = random.nextInt(256);
        int blue = random.nextInt(256);

        return Color.argb(0xff, red, green, blue);
    }
}
