/*
 * Builds list rows from a list of Waitpsns entries, one row per entry, for an adapter-backed list
 * widget. getView inflates the row layout only when no recycled view is offered. It keeps the
 * row's child views in a ViewHolder stored as the view's tag, then rebinds the name, a status text
 * and the phone number for the current position. The adapter keeps and changes the very ArrayList
 * passed in, so removeItem, addAll and clearAll also change the caller's list, and each then calls
 * notifyDataSetChanged so the widget redraws. The holder handles taps on its two icons itself.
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
import com.taldarex.wuye.net.Bean.Waitpsns;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.Collection;

public class ViewHelpPersonnelListAdapter extends BaseAdapter {
    private int mPosition;

    private ArrayList<Waitpsns> waitpsnses;
    private Context context;
    private LayoutInflater inflater;


    public ViewHelpPersonnelListAdapter(ArrayList<Waitpsns> waitpsnses, Context context) {
        this.waitpsnses = waitpsnses;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list must not be null: getCount, getItem and getView all dereference it with no
        // check.
        return waitpsnses.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so after removeItem every later row's id shifts down by
        // one.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return waitpsnses.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.taldarex_view_help_personal_item, parent, false);

            // A holder is made once per inflated view; recycled views keep their holder and click
            // listeners, and only the data below is rebound.
            convertView.setTag(new ViewHelpPersonnelListAdapter.ViewHolder(convertView, context));
        }
        ViewHelpPersonnelListAdapter.ViewHolder holder = (ViewHelpPersonnelListAdapter.ViewHolder) convertView.getTag();
        Waitpsns waitpsns = waitpsnses.get(position);
        holder.name.setText(waitpsns.getWaitname());
        // TextUtils.isEmpty is true for both null and a zero-length string, so either shows
        // app_acfz; any other value, for example "N", shows app_acga.
        if(TextUtils.isEmpty( waitpsns.getWaitconfirmresult())){
            holder.text.setText(I18Utils.INSTANCE.getString(null, R.string.app_acfz));
        }else{
            holder.text.setText(I18Utils.INSTANCE.getString(null, R.string.app_acga));
        }
        // The number must be set on every bind, because a recycled holder would otherwise keep the
        // previous row's number and dial it on tap.
        holder.setPhone(waitpsns.getWaitmobile());
        return convertView;
    }


    public void removeItem(int position) {
        // The position must be in range, or ArrayList.remove throws IndexOutOfBoundsException.
        waitpsnses.remove(position);
        notifyDataSetChanged();
    }

    public void addAll(Collection<? extends Waitpsns> items) {
        // Replaces the contents rather than appending: the old entries are cleared first.
        waitpsnses.clear();
        waitpsnses.addAll(items);
        notifyDataSetChanged();
    }

    public void clearAll() {
        waitpsnses.clear();
        notifyDataSetChanged();
    }

    /**
     * Caches the row's four child views and listens for taps on the two icons; the adapter's
     * context is kept so the phone tap can start an activity.
     */
    public static class ViewHolder implements View.OnClickListener {
        private TextView name;
        private TextView text;
        private ImageView im;
        private ImageView phone;
        private Context context;
        private String phoneNum;

        public ViewHolder(View view, Context context) {
            this.context = context;
            name = view.findViewById(R.id.taldarex_personal_name);
            text = view.findViewById(R.id.taldarex_personal_responsible);
            im = view.findViewById(R.id.taldarex_personal_im);
            phone = view.findViewById(R.id.taldarex_personal_phone);
            im.setOnClickListener(this);
            phone.setOnClickListener(this);
        }

        public void setPhone(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        /**
         * ACTION_DIAL only opens the dialer with the number filled in; the user still places the
         * call. A null or empty number shows the app_acgc toast instead.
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
         * Implementers receive a row position; the adapter's code here never calls it.
         */
        void imClick(int mPosition);
    }

}
