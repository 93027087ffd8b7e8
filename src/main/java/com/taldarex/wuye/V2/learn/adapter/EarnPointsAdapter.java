/*
 * Fills each row of a list of credit-earning actions with the action's name, its description, its
 * credit value, a type icon and an action button. The button's look depends on which of three
 * known behavior names the row carries, with any other name getting a default icon and a hidden
 * button. For the sign-in row the button follows the list-wide signinState flag that the caller
 * sets. For the study and answer rows it follows each item's own state flag. Taps on the button go
 * to the host's child-click listener through addOnClickListener.
 */
package com.taldarex.wuye.V2.learn.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.MyIntegralBean;

public class EarnPointsAdapter extends BaseQuickAdapter<MyIntegralBean.AcquireCreditVOSBean, BaseViewHolder>
{
    /**
     * Only stores the flag and does not refresh any rows, so rows that are already bound keep
     * their old button until they are bound again.
     */
    public void setSigninState(boolean signinState) {
        this.signinState = signinState;
    }

    /**
     * Starts as false, so the sign-in button is active until the caller sets the flag.
     */
    private boolean signinState;

    public EarnPointsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyIntegralBean.AcquireCreditVOSBean item) {
        String behaviorName = item.getBehaviorName();
        helper.setText(R.id.behaviorName_tv, behaviorName);
        // The description view id comes from the com.czt.saas R class, so the row layout must
        // contain that id.
        helper.setText(com.czt.saas.R.id.description_tv, item.getDescription());
        // A credit value of 10 is shown as "+10".
        helper.setText(R.id.creditValue_tv, "+" + item.getCreditValue());
        
        ImageView imageView = helper.getView(R.id.type_img);
        TextView goBtn = helper.getView(R.id.type_btn);

        // When true, the study and answer rows get the gray, unclickable button; sign-in rows
        // ignore this flag and use signinState instead.
        boolean isCompulsion = item.isState();
        // Registered again on every bind, so a recycled view keeps reporting button taps to the
        // host.
        helper.addOnClickListener(R.id.type_btn);
        goBtn.setVisibility(View.VISIBLE);
        // The case labels are matched exactly against the server text, so a renamed or translated
        // behavior falls through to the default branch, as does a null name.
        switch (behaviorName == null ? "" : behaviorName)
        {
            case "签到":
                imageView.setImageResource(R.mipmap.sign_tag_icon);
                // When true, the sign-in button is gray with text app_adic and does not respond;
                // when false, it is blue with text app_abkm.
                if(signinState) {
                    goBtn.setBackgroundResource(R.drawable.earnxp_way_gray_bg);
                    goBtn.setTextColor(ActivityCompat.getColor(mContext, R.color.color_999999));
                    goBtn.setText(I18Utils.INSTANCE.getString(mContext, R.string.app_adic));
                    // Each branch sets the background, text color, text and clickability, so a
                    // recycled view never keeps the look of the row it showed before. This is set
                    // after addOnClickListener, so this flag is the last one applied to the
                    // button.
                    goBtn.setClickable(false);
                }else {
                    goBtn.setBackgroundResource(R.drawable.earnxp_way_bg);
                    goBtn.setTextColor(ActivityCompat.getColor(mContext, R.color.color_4a95ff));
                    goBtn.setText(I18Utils.INSTANCE.getString(mContext, R.string.app_abkm));
                    goBtn.setClickable(true);
                }
                break;
            case "学习":
                imageView.setImageResource(R.mipmap.study_tag_icon);
                // The item flag decides the look here: true gives the gray button with text
                // app_adki, false gives the blue, clickable button with text app_adib.
                if(isCompulsion) {
                    goBtn.setBackgroundResource(R.drawable.earnxp_way_gray_bg);
                    goBtn.setTextColor(ActivityCompat.getColor(mContext, R.color.color_999999));
                    goBtn.setText(I18Utils.INSTANCE.getString(mContext, R.string.app_adki));
                    goBtn.setClickable(false);
                }else {
                    goBtn.setBackgroundResource(R.drawable.earnxp_way_bg);
                    goBtn.setTextColor(ActivityCompat.getColor(mContext, R.color.color_4a95ff));
                    goBtn.setText(I18Utils.INSTANCE.getString(mContext, R.string.app_adib));
                    goBtn.setClickable(true);
                }
                break;
            case "答题":
                imageView.setImageResource(R.mipmap.answer_tag_icon);
                // Same pattern as the study row, with texts app_adkj when the flag is true and
                // app_abqd when it is false.
                if(isCompulsion) {
                    goBtn.setBackgroundResource(R.drawable.earnxp_way_gray_bg);
                    goBtn.setTextColor(ActivityCompat.getColor(mContext, R.color.color_999999));
                    goBtn.setText(I18Utils.INSTANCE.getString(mContext, R.string.app_adkj));
                    goBtn.setClickable(false);
                }else {
                    goBtn.setBackgroundResource(R.drawable.earnxp_way_bg);
                    goBtn.setTextColor(ActivityCompat.getColor(mContext, R.color.color_4a95ff));
                    goBtn.setText(I18Utils.INSTANCE.getString(mContext, R.string.app_abqd));
                    goBtn.setClickable(true);
                }
                break;
            // Only the hidden branch hides the button; it is made visible again before the
            // switch, so a recycled row that once hit this branch shows its button again.
            default:
                // The background, text and clickability are left as the previous row set them, but
                // an invisible view receives no taps.
                imageView.setImageResource(R.mipmap.default_header);
                goBtn.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
