/*
 * Binds one row per candidate order taker: name, a check mark that shows the item's tree-node
 * checked flag, a sign-in label, a busy or free state, a count, and refuse, refund and ignore tags
 * shown by the item's own flags. The multiple flag only swaps the check box drawable between two
 * styles, and the selection itself lives in the items. The phone button on each row passes that
 * person's phone and work phone to a TelephoneHelper that is built on first use.
 */
package com.taldarex.wuye.V2.works.work_order.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.czt.saas.R;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.V2.works.work_order.bean.ServicePersonBean;
import com.taldarex.wuye.sas.quality.dialog.TelephoneHelper;

/**
 * 接单人员列表
 */
public class ReceiptPersonAdapter extends BaseQuickAdapter<ServicePersonBean, BaseViewHolder> {

    /**
     * Read only in convert, so a change reaches rows bound after it; rows already on screen keep
     * their drawable until they are rebound.
     */
    private boolean multiple = false;
    /**
     * Created on the first phone tap and reused for every row after that.
     */
    private TelephoneHelper telephoneHelper;

    public ReceiptPersonAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServicePersonBean item) {
        helper.setText(R.id.name_tv, item.getName());
        CheckBox checkBox = helper.getView(com.taldarex.wuye.R.id.check_box);
        if (multiple) {
            checkBox.setButtonDrawable(com.taldarex.wuye.R.drawable.new_inspection_radiobtn_select);
        } else {
            checkBox.setButtonDrawable(com.taldarex.wuye.R.drawable.radios_check_bg);
        }
        View lineView = helper.getView(com.taldarex.wuye.R.id.line_view);
        checkBox.setChecked(item.isTreeNodeChecked());
        if (item.isHaveSign()) {
            helper.setText(com.taldarex.wuye.R.id.sign_in_tv, "(" + I18Utils.INSTANCE.getString(this, com.taldarex.wuye.R.string.app_adol) + ")");
        } else {
            helper.setText(com.taldarex.wuye.R.id.sign_in_tv, "(" + I18Utils.INSTANCE.getString(this, com.taldarex.wuye.R.string.app_abym) + ")");
        }

        TextView stateTv = helper.getView(com.taldarex.wuye.R.id.state_tv);
        // The not-busy text and colour are set first and replaced only when the item is busy, so
        // every bind sets both and a recycled row never keeps the other state's look.
        String state = I18Utils.INSTANCE.getString(this, com.taldarex.wuye.R.string.app_aeez);
        stateTv.setTextColor(ActivityCompat.getColor(mContext, com.taldarex.wuye.R.color.color_29d79c));
        if (item.isBusy()) {
            state  = I18Utils.INSTANCE.getString(this, com.taldarex.wuye.R.string.app_aefa) ;
            stateTv.setTextColor(ActivityCompat.getColor(mContext, com.taldarex.wuye.R.color.color_FC243E));
        }
        helper.setText(com.taldarex.wuye.R.id.state_tv, state);
        // The count is followed directly by the suffix string with no separator, so a count of 3
        // shows as "3" then the suffix.
        helper.setText(R.id.num_tv, item.getCount() + I18Utils.INSTANCE.getString(this, com.taldarex.wuye.R.string.app_aefb) );
        // Only the last row loses its divider: with three items, position 2 hides the line and
        // positions 0 and 1 show it.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            lineView.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
        }
        // Copied into finals so the listener, which is made anew on every bind, dials this row's
        // numbers even after the view is recycled for another item.
        final String phoneNum = item.getPhone();
        final String workPhone = item.getWorkPhone();
        ImageView phoneIv = helper.getView(com.taldarex.wuye.R.id.btn_phone);
        phoneIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTelephoneHelper().telephone(phoneNum, workPhone);
            }
        });
        TextView refuseTv = helper.getView(com.taldarex.wuye.R.id.refuse_tv);
        TextView refundTv = helper.getView(com.taldarex.wuye.R.id.refund_tv);
        TextView ignoreTv = helper.getView(com.taldarex.wuye.R.id.ignore_tv);
        if (item.isHaveRefuse()) {
            refuseTv.setVisibility(View.VISIBLE);
        } else {
            refuseTv.setVisibility(View.GONE);
        }
        if (item.isHaveRefund()) {
            refundTv.setVisibility(View.VISIBLE);
        } else {
            refundTv.setVisibility(View.GONE);
        }
        if (item.isHaveIgnore()) {
            ignoreTv.setVisibility(View.VISIBLE);
        } else {
            ignoreTv.setVisibility(View.GONE);
        }
    }

    private TelephoneHelper getTelephoneHelper() {
        if (telephoneHelper == null) {
            // The adapter's context must be a FragmentActivity, or this cast throws on the first
            // tap.
            telephoneHelper = new TelephoneHelper((FragmentActivity) mContext);
        }
        return telephoneHelper;
    }
}
