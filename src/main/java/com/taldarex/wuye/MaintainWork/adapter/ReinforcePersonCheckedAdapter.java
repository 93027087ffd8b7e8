/*
 * List adapter for the selected contact persons, built on AddDeleteItemAdapter, that shows each
 * person's name in name_tv. Instances are made through the nested Builder, which hands its
 * collected property to the new adapter before returning it.
 */
package com.taldarex.wuye.MaintainWork.adapter;

import android.content.Context;
import android.widget.TextView;

import com.czt.saas.R;
import com.taldarex.wuye.V2.normalInspection.bean.ContactPerson;
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemAdapter;
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemBuilder;

/**
 * @类描述: 加強者適配器
 */
public class ReinforcePersonCheckedAdapter extends AddDeleteItemAdapter<ContactPerson> {
    @Override
    protected void bindDataToView(ItemViewHolder holder, int position) {
        // The position indexes the inherited data list directly, so it must be within that list's
        // bounds.
        ContactPerson contactPerson = data.get(position);
        TextView nameTv = holder.getView(R.id.name_tv);
        nameTv.setText(contactPerson.getName());
    }


    public static class Builder extends AddDeleteItemBuilder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public ReinforcePersonCheckedAdapter build() {
            // The adapter is created with no arguments, so everything it is configured with comes
            // from the builder's property.
            ReinforcePersonCheckedAdapter adapter = new ReinforcePersonCheckedAdapter();
            // Without setProperty, the adapter would lack the configuration gathered by the builder.
            adapter.setProperty(property);
            return adapter;
        }
    }
}
