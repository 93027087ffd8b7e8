/*
 * Lists contacts with a sign-state label, a phone button and a check box, and runs single
 * selection by hand. A row tap flips that contact's check flag, clears it on every contact with a
 * different staff_id, rebinds all rows, then reports the tapped contact to the listener set
 * through setChoicePhone. The phone button hands the contact's phone and work phone to a
 * TelephoneHelper created on first use.
 */
package com.taldarex.wuye.V2.normalInspection.adpter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Interface.ItemOnclickObjectListener;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.normalInspection.bean.ContactPerson;
import com.taldarex.wuye.sas.quality.dialog.TelephoneHelper;

/**
 * 选择联系人
 */
public class SelectContactAdapter extends BaseQuickAdapter<ContactPerson, BaseViewHolder> {

    /**
     * Set only through setChoicePhone and may stay null; in that case row taps still change
     * selection but report nothing.
     */
    private ItemOnclickObjectListener mOnclickListener;

    private TelephoneHelper telephoneHelper;

    public SelectContactAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactPerson item) {
        helper.setText(R.id.normal_inspection_contact_name, item.getName());
        if(item.isHaveSign()){
            helper.setText(R.id.sign_in_tv,"("+ I18Utils.INSTANCE.getString(mContext, R.string.app_adol)  +")");
        }else{
            helper.setText(R.id.sign_in_tv,"("+I18Utils.INSTANCE.getString(mContext, R.string.app_abym)+")");
        }
        // Listeners are set again on every bind, so a recycled view's click handlers always act on
        // the item it currently shows.
        helper.getView(R.id.normal_inspection_contact_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTelephoneHelper().telephone(item.getPhone(),item.getWorkPhone());
            }
        });
        ((CheckBox)helper.getView(R.id.normal_inspection_select_check_box)).setChecked(item.isCheck());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an already checked row unchecks it, and the listener below is still
                // called with that contact.
                item.setCheck(!item.isCheck());
                // Contacts whose staff_id equals the tapped one's keep their current state; only
                // the others are cleared.
                for(ContactPerson contact : getData()){
                    if(!TextUtils.equals(contact.getStaff_id(),item.getStaff_id())){
                        contact.setCheck(false);
                    }
                }
                notifyDataSetChanged();
                if (mOnclickListener != null) {
                    mOnclickListener.onItemClick(item);
                }
            }
        });
        View view = helper.getView(R.id.line_view);
        // Hides the divider only on the last data row: with 3 contacts, position 2 hides it and
        // positions 0 and 1 show it.
        if(helper.getAdapterPosition() == mData.size()-1){
            view.setVisibility(View.GONE);
        }else{
            view.setVisibility(View.VISIBLE);
        }
    }

    public void setChoicePhone(ItemOnclickObjectListener listener) {
        mOnclickListener = listener;
    }

    private TelephoneHelper getTelephoneHelper() {
        if (telephoneHelper == null){
            // The cast requires the adapter's context to be a FragmentActivity; any other context
            // throws ClassCastException on the first phone tap.
            telephoneHelper = new TelephoneHelper((FragmentActivity) mContext);
        }
        return telephoneHelper;
    }
}
