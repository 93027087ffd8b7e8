/*
 * Shows question types as chips that allow only one choice. convert colours each chip blue or grey
 * from its isSelect flag. A tap clears every flag, sets the tapped one and redraws the list.
 * getSelectItemId scans the same list for the chosen type's id.
 */
package com.taldarex.wuye.V2.learn.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.bean.QuestionsAndAnswersTypeTreeListBean;

import java.util.List;

public class LearnTypeListAdapter extends BaseQuickAdapter<QuestionsAndAnswersTypeTreeListBean, BaseViewHolder> {

    /**
     * The same list given to the adapter as data, so the flags changed here are the ones the rows
     * display.
     */
    private List<QuestionsAndAnswersTypeTreeListBean> typeTreeListBeens;
    public LearnTypeListAdapter(int layoutResourceId, List<QuestionsAndAnswersTypeTreeListBean> data) {
        super(layoutResourceId, data);
        this.typeTreeListBeens = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final QuestionsAndAnswersTypeTreeListBean item) {
            TextView textView = helper.getView(R.id.learn_quiz_type_item_name);
            textView.setText(item.data.name);

            if(item.isSelect){
                textView.setTextColor(mContext.getResources().getColor(R.color.v2_order_text_color_bule));
                textView.setBackgroundResource(R.drawable.oval_background_blue_5dp);
            }else {
                textView.setTextColor(mContext.getResources().getColor(R.color.v2_order_text_color_999));
                textView.setBackgroundResource(R.drawable.oval_background_white_5dp);
            }

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag before setting the tapped one keeps at most one type
                    // selected through taps.
                    for(QuestionsAndAnswersTypeTreeListBean bean:typeTreeListBeens){
                        bean.isSelect = false;
                    }
                    item.isSelect = true;
                    // A full redraw is needed because the chip that was selected before also has
                    // to change colour.
                    notifyDataSetChanged();
                }
            });
    }

    public  int getSelectItemId(){
        int id = -1;
        // Scans every item; if several are flagged the last one wins, and with none flagged the
        // result stays -1.
        for(QuestionsAndAnswersTypeTreeListBean bean:typeTreeListBeens){
            if(bean.isSelect){
                id = bean.data.id;
            }
        }
        return id;
    }

}
