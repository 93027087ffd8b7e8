/*
 * Binds each reward bill to a row inflated from performance_bonus_detail_list_item. The bill code,
 * score and money are each shown between localized prefix and suffix strings, and the score also
 * sets a RatingBar. CommonAdapter supplies the rows and calls onBindView with the item, its holder
 * and its position.
 */
package com.taldarex.wuye.Personal.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.taldarex.wuye.Personal.bean.MyRewardDetailItemInfo;
import com.taldarex.wuye.R;
import com.taldarex.wuye.system.CommonAdapter;

import java.util.List;

/**
 * 说明：绩效奖金适配器类
 */
public class MyRewardDetaileAdapter extends CommonAdapter<MyRewardDetailItemInfo, MyRewardDetaileAdapter.ViewHolder> {

    private Context mContext;

    public MyRewardDetaileAdapter(Context context, List<MyRewardDetailItemInfo> list) {
        super(context, R.layout.performance_bonus_detail_list_item, list);
        this.mContext = context;
    }

    @Override
    public void onBindView(MyRewardDetailItemInfo item, ViewHolder holder, int position) {
        // Text is built by plain concatenation, so a score of 4 shows as the score prefix, then 4,
        // then the suffix. Money is a double, so 10 appears as 10.0 and 12.5 as 12.5.
        holder.code.setText(mContext.getString(R.string.perfrom_bonus_billcode) + item.billcode);
        holder.mark.setText(mContext.getString(R.string.perform_bonus_score) + item.score + mContext.getString(R.string.perform_bonus_score_suffix));
        holder.bonus.setText(mContext.getString(R.string.perform_bonus_add) + item.money + mContext.getString(R.string.perform_bonus_money));
        // The int score is widened to float, so a score of 3 sets the rating to 3.0.
        holder.rating.setRating(item.score);
    }

    public static class ViewHolder extends CommonAdapter.ViewHolder {
        private final TextView type;
        private final TextView code;
        private final TextView mark;
        private final TextView bonus;
        private final RatingBar rating;

        /**
         * Looks up the row's views once, when the holder is created, so binding does not search
         * the view tree again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.per_bonus_item_type);
            code = itemView.findViewById(R.id.per_bonus_item_order_code);
            mark = itemView.findViewById(R.id.per_bonus_item_mark);
            rating = itemView.findViewById(R.id.per_bonus_item_rating);
            bonus = itemView.findViewById(R.id.per_bonus_item_bonus);
        }
    }
}
