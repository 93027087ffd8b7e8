package com.taldarex.wuye.sas.quality.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.system.TimeUtils
import com.taldarex.wuye.sas.quality.bean.QualityChange

class QualityChangeAdapter(layout:Int):BaseQuickAdapter<QualityChange, BaseViewHolder>(layout){
    /**
     * flag is read on each bind; setFlag does not call notify, so rows already shown keep the old
     * labels until refreshed.
     */
    private var flag:Int=0// selects the status label; 0 also shows the overtime hints
    override fun convert(helper: BaseViewHolder, item: QualityChange) {
        // A null or blank followName shows "--".
        helper.itemView.findViewById<TextView>(R.id.tv_change_from_name).text=if(item.followName.isNullOrBlank()) "--" else item.followName
        helper.itemView.findViewById<TextView>(R.id.tv_change_to_name).text=item.checkName
        helper.itemView.findViewById<TextView>(R.id.tv_change_start_time).text=item.createDate
        helper.itemView.findViewById<TextView>(R.id.tv_change_type).text=item.problemName
        helper.itemView.findViewById<TextView>(R.id.tv_change_source).text=item.source
        helper.itemView.findViewById<TextView>(R.id.tv_had_been_type).visibility=View.GONE
        // The warning badge stays hidden only when warnType equals this exact literal; any other
        // value, shown as its own text, makes it visible.
        if(item.warnType=="无"){
            helper.itemView.findViewById<TextView>(R.id.tv_had_been_type).visibility=View.GONE
        }else{
            helper.itemView.findViewById<TextView>(R.id.tv_had_been_type).visibility=View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.tv_had_been_type).text=item.warnType
        }
        // Both views are reset to GONE because the flag branches below only ever make them
        // visible, and recycled rows would otherwise keep stale state.
        helper.itemView.findViewById<LinearLayout>(R.id.ll_more_time_hint).visibility=View.GONE
        helper.itemView.findViewById<TextView>(R.id.tv_change_finish).visibility=View.GONE
        when(flag){
            0->run{
                // For this warnType literal the hint row shows a fixed localized message instead
                // of the computed overtime.
                if(item.warnType=="三级超时"){
                    helper.itemView.findViewById<LinearLayout>(R.id.ll_more_time_hint).visibility=View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.time_type).text=I18Utils.getString(mContext, R.string.app_acru)
                }else{
                    val overTime = item.overTime
                    if(!overTime.isNullOrBlank()){
                        helper.itemView.findViewById<LinearLayout>(R.id.ll_more_time_hint).visibility=View.VISIBLE
                        // overTime is read as whole minutes and converted to seconds for
                        // TimeUtils.dhmsToTime; for example, "90" becomes 5400. Text that is not
                        // numeric makes toLong throw NumberFormatException.
                        val time: String = TimeUtils.dhmsToTime(overTime.toLong() *60)
                       helper.itemView.findViewById<TextView>(R.id.time_type).text=I18Utils.getString(mContext, R.string.app_acsy)+" "+time+" "+I18Utils.getString(mContext, R.string.app_acsya)+" "+item.info
                    }
                }
                // Only these two billstate literals show an action label under flag 0; any other
                // state leaves it hidden.
                if(item.billstate=="待派单"){
                    helper.itemView.findViewById<TextView>(R.id.tv_change_finish).visibility=View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.tv_change_finish).text=I18Utils.getString(mContext, R.string.app_aajk)
                }else if(item.billstate=="处理中"){
                    helper.itemView.findViewById<TextView>(R.id.tv_change_finish).visibility=View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.tv_change_finish).text=I18Utils.getString(mContext, R.string.app_aafy)
                }

            }
            // Flags 1 and 2 always show the label with fixed text. A flag outside 0..2 shows
            // neither the hints nor the label.
            1->run{

                helper.itemView.findViewById<TextView>(R.id.tv_change_finish).visibility=View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.tv_change_finish).text=I18Utils.getString(mContext, R.string.app_abgd)

            }
            2->run{
                helper.itemView.findViewById<TextView>(R.id.tv_change_finish).visibility=View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.tv_change_finish).text=I18Utils.getString(mContext, R.string.app_acta)
            }
        }
        // Registered on every row, but a GONE label receives no clicks, so taps reach the
        // child-click listener only where a label is shown.
        helper.addOnClickListener(com.czt.saas.R.id.tv_change_finish)
    }
    fun setFlag(flag:Int){
        this.flag=flag
    }
}
