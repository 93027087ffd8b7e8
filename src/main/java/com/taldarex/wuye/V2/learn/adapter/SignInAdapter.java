/*
 * Renders a strip of sign-in days in which the first signinNum positions show the signed tag icon
 * and the rest show "+1" on a not-signed background. Only position 0 shows the head_line frame.
 * convert reads signinNum at bind time, so a new count shows only after the rows are bound again.
 */
package com.taldarex.wuye.V2.learn.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.SignBean;

import java.util.List;

public class SignInAdapter extends BaseQuickAdapter<SignBean, BaseViewHolder> {

    /**
     * Count of days already signed; the default of 0 marks every position as not signed.
     */
    private int signinNum;

    public void setSigninNum(int signinNum) {
        this.signinNum = signinNum;
    }


    public int getSigninNum() {
       return signinNum;
    }

    public SignInAdapter(int layoutResId, List<SignBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignBean item) {

        TextView  signIn = helper.getView(R.id.sign_in_img);

        FrameLayout frameLayout = helper.getView(R.id.head_line);

        int position = helper.getLayoutPosition();

        if (position == 0){
            frameLayout.setVisibility(View.VISIBLE);
        }else {
            frameLayout.setVisibility(View.GONE);
        }
        // With signinNum 3, positions 0, 1 and 2 get the signed icon, and position 3 onward shows
        // "+1".
        if (position < signinNum) {
            signIn.setBackgroundResource(R.mipmap.sign_tag_small_icon);
            // The text is cleared because a recycled view may still hold "+1" from an unsigned
            // day.
            signIn.setText("");
        } else {
            signIn.setText("+1");
            signIn.setBackgroundResource(R.drawable.no_sign_in);
        }

        helper.setText(R.id.day_tv, item.getDays());
    }
}
