/*
 * Binds each DailyNotifyInfo to a list row showing its push title and content, and opens
 * BaseWebViewActivity with that title and the push URL when the row is tapped.
 */
package com.taldarex.wuye.V2.message.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.base.base.BaseWebViewActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.sas.daily.DailyNotifyInfo;

public class DailyMessageAdapter extends BaseQuickAdapter<DailyNotifyInfo, BaseViewHolder> {
    public DailyMessageAdapter(int resId) {
        super(resId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DailyNotifyInfo item) {
        helper.setText(R.id.tvName, item.pushTitle);
        // The date field is set to an empty string so the row shows no date for these notices.
        helper.setText(R.id.tvDate, "");
        helper.setText(R.id.tvContent, item.pushContent);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goDetail(item);
            }
        });
    }

    /**
     * mContext is the adapter's context from BaseQuickAdapter; the extras carry the page title and
     * address.
     */
    private void goDetail(DailyNotifyInfo item) {
        Intent intent = new Intent(mContext, BaseWebViewActivity.class);
        intent.putExtra("TitleName", item.pushTitle);
        intent.putExtra("url", item.pushUrl);
        mContext.startActivity(intent);
    }
}
