/*
 * Binds ContactPerson rows with a name, a checkbox that only reflects the bean's isCheck flag, and
 * a phone icon that hands the person's phone and workPhone to TelephoneHelper.
 */
package com.taldarex.wuye.MaintainWork.adapter

import android.widget.CheckBox
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.normalInspection.bean.ContactPerson
import com.taldarex.wuye.sas.quality.dialog.TelephoneHelper

class EquipmentReinforceAdapter(layoutResId: Int): BaseQuickAdapter<ContactPerson, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: ContactPerson) {
        helper.setText(R.id.normal_inspection_contact_name, item.name)
        helper.getView<CheckBox>(R.id.normal_inspection_select_check_box).isChecked = item.isCheck
        helper.getView<ImageView>(R.id.normal_inspection_contact_phone).setOnClickListener {
            // The cast requires the adapter's context to be a FragmentActivity; any other context
            // makes the tap throw ClassCastException.
            TelephoneHelper(mContext as FragmentActivity).telephone(item.phone, item.workPhone)
        }
    }
}
