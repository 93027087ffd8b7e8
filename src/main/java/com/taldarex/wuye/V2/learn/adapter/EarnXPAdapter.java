/*
 * Fills each row of a list of experience-earning actions with the behavior text, its description,
 * the experience value, a type icon and a button. Three known behavior strings choose the icon and
 * the button style, and any other string hides the button. For the sign-in behavior the button
 * follows the signinState flag that the caller sets for the whole list. For the study and answer
 * behaviors it follows each item's own state flag. Button taps reach the host's child-click
 * listener through addOnClickListener.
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
import com.taldarex.wuye.V2.learn.bean.MyExpRecordBean;

public class EarnXPAdapter extends BaseQuickAdapter<MyExpRecordBean.AcquireExpListVOListBean, BaseViewHolder>
{

    /**
     * This setter triggers no redraw, so the caller must rebind or notify the adapter after
     * changing the flag for bound rows to show it.
     */
    public void setSigninState(boolean signinState) {
        this.signinState = signinState;
    }

    /**
     * Defaults to false, so the sign-in button stays active until the caller sets the flag.
     */
    private boolean signinState;

    public EarnXPAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyExpRecordBean.AcquireExpListVOListBean item) {
        String behavior = item.getBehavior();
        helper.setText(R.id.behaviorName_tv, behavior);
        // This view id is taken from the com.czt.saas R class and must exist in the item layout.
        helper.setText(com.czt.saas.R.id.description_tv, item.getDescription());
        // An experience value of 20 becomes "+20".
        helper.setText(R.id.exp_tv, "+" + item.getExpValue());
        
        ImageView imageView = helper.getView(R.id.type_img);
        TextView goBtn = helper.getView(R.id.type_btn);
        
        // When true, the study and answer rows get a gray, unclickable button; the sign-in case
        // does not read this flag.
        boolean isCompulsion = item.isState();
        // Registered on every bind, so recycled views keep sending button taps to the host.
        helper.addOnClickListener(R.id.type_btn);
        goBtn.setVisibility(View.VISIBLE);
        // Labels must equal the server behavior text exactly. Unknown text reaches the default
        // branch, as does a null behavior.
        switch (behavior == null ? "" : behavior)
        {
            case "签到":
                imageView.setImageResource(R.mipmap.sign_tag_icon);
                // When the flag is true, the sign-in button is gray with text app_adic and cannot
                // be clicked; when false, it is blue with text app_abkm.
                if(signinState) {
                    goBtn.setBackgroundResource(R.drawable.earnxp_way_gray_bg);
                    goBtn.setTextColor(ActivityCompat.getColor(mContext, R.color.color_999999));
                    goBtn.setText(I18Utils.INSTANCE.getString(mContext, R.string.app_adic));
                    // All four properties are set in every branch, so nothing carries over from a
                    // recycled row. Clickability comes after listener registration, so this
                    // setting stands.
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
                // The item's own flag chooses between the gray app_adki button and the blue,
                // clickable app_adib button.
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
                // Same choice as for study, with texts app_adkj and app_abqd.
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
            // The button is hidden here; it is made visible again before the switch, so recycled
            // views show it for known behaviors.
            default:
                // The default icon replaces whatever icon the recycled view held before.
                imageView.setImageResource(R.mipmap.default_header);
                goBtn.setVisibility(View.INVISIBLE);
                break;
            
        }
    }
}
