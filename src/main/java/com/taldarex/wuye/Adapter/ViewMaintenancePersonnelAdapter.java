/*
 * Builds list rows from a list of Repairpsns entries, one row per entry, using the same
 * recycle-and-rebind scheme as the other personnel adapter. getView inflates a row only when no
 * recycled view is given and stores a ViewHolder in the view's tag. It then binds the name, a
 * marker text shown only for entries flagged responsible, and the phone number used by the dial
 * icon. The adapter changes the caller's own ArrayList in removeItem, addAll and clearAll, and
 * each call is followed by notifyDataSetChanged.
 */
package com.taldarex.wuye.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.net.Bean.Repairpsns;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 描述：维修未确认服务进度查看维护人员列表适配器
 */

public class ViewMaintenancePersonnelAdapter extends BaseAdapter {
    private int mPosition;

    private ArrayList<Repairpsns> repairpsnses;
    private Context context;
    private LayoutInflater inflater;

    public ViewMaintenancePersonnelAdapter(ArrayList<Repairpsns> repairpsnses, Context context) {
        this.repairpsnses = repairpsnses;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list must not be null; no method here checks for it.
        return repairpsnses.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so ids change whenever items are removed or replaced.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return repairpsnses.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.taldarex_view_personal_item, parent, false);

            // The holder is created once per inflated view, while the layout text is still
            // untouched, which is what lets it capture the original marker text.
            convertView.setTag(new ViewHolder(convertView, context));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        Repairpsns repairpsns = repairpsnses.get(position);
        holder.name.setText(repairpsns.getPsnname());
        // The match is exact and case-sensitive, and "Y".equals cannot throw on null: "Y" shows
        // the marker, while null, "y" or "N" take the else branch.
        if("Y".equals(repairpsns.getResponsible())){
            holder.text.setText(holder.responsibleText);
            holder.text.setVisibility(View.VISIBLE);
        }else{
            // This branch clears the text but leaves visibility as it is. The Y branch sets
            // VISIBLE and restores the layout's own text, kept by the holder.
            holder.text.setText("");
        }
        // The number is rebound every time so that a recycled holder never dials the number of a
        // row shown earlier.
        holder.setPhone(repairpsns.getPsnmobile());
        return convertView;
    }

    public void removeItem(int position) {
        // The position must be in range, or ArrayList.remove throws IndexOutOfBoundsException.
        repairpsnses.remove(position);
        notifyDataSetChanged();
    }

    public void addAll(Collection<? extends Repairpsns> items) {
        // Clears first, so this replaces the rows rather than adding to them.
        repairpsnses.clear();
        repairpsnses.addAll(items);
        notifyDataSetChanged();
    }

    public void clearAll() {
        repairpsnses.clear();
        notifyDataSetChanged();
    }

    public static class ViewHolder implements View.OnClickListener {
        private TextView name;
        private TextView text;
        /**
         * Holds the marker text the layout had when inflated, read before any binding clears it.
         */
        private CharSequence responsibleText;
        private ImageView im;
        private ImageView phone;
        private Context context;
        private String phoneNum;

        public ViewHolder(View view, Context context) {
            this.context = context;
            name = view.findViewById(R.id.taldarex_personal_name);
            text = view.findViewById(R.id.taldarex_personal_responsible);
            // Read straight after findViewById, before getView binds anything, so it is the
            // layout's own text and not a blank left by an earlier row.
            responsibleText = text.getText();
            im = view.findViewById(R.id.taldarex_personal_im);
            phone = view.findViewById(R.id.taldarex_personal_phone);
            im.setOnClickListener(this);
            phone.setOnClickListener(this);
        }

        public void setPhone(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        /**
         * The message icon only shows a fixed toast. The phone icon opens the dialer with "tel:"
         * plus the stored number, or shows a toast when that number is null or empty.
         */
        public void onClick(View v) {
            if (v == im) {
                CommonToast.getInstance(I18Utils.INSTANCE.getString(null, R.string.app_acgb)).show();
            } else if (v == phone) {
                if(!TextUtils.isEmpty(phoneNum)){
                    //用intent启动拨打电话
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phoneNum));
                    context.startActivity(intent);
                }else{
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(null, R.string.app_acgc)).show();
                }
            }
        }
    }

    //回调
    public interface ViewPersonalCallBack {
        /**
         * Implementers receive a row position; nothing in this adapter calls it.
         */
        void imClick(int mPosition);
    }

}
