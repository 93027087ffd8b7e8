/*
 * Binds each quality check standard to its card by hiding three layout sections, filling the name,
 * code, score and description texts, and wiring two buttons that open other screens. The public
 * isUpdateEnable flag is read on every bind. It decides whether the rectify button shows, whether
 * the bill count text can be clicked, and it is passed on to the check list screen. setInfo stores
 * the organisation and project values that the rectify button forwards, so it must run with
 * non-null values before that button is tapped.
 */
package com.taldarex.wuye.sas.quality.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.sas.quality.activity.QualityCheckListActivity
import com.taldarex.wuye.sas.quality.activity.QualityRectifyBySettingActivity
import com.taldarex.wuye.sas.quality.bean.QualityCheckDetailData

class QualityCheckDetailAdapter(layoutResId: Int) : BaseQuickAdapter<QualityCheckDetailData, BaseViewHolder>(layoutResId) {

    /**
     * These three fields are written only by setInfo and read only inside the rectify click
     * listener.
     */
    private var orgId: String? = null
    private var projectId: String? = null
    private var projectName: String? = null
    /**
     * A change to this flag takes effect for a row only when convert next runs for that row.
     */
    var isUpdateEnable: Boolean = false

    override fun convert(helper: BaseViewHolder, item: QualityCheckDetailData) {
        // These three sections are hidden on every bind whatever the item holds, so this card
        // never shows them.
        helper.itemView.findViewById<LinearLayout>(R.id.quality_item_plan_time_line).visibility = View.GONE
        helper.itemView.findViewById<LinearLayout>(R.id.ll_check_std_name_layout).visibility = View.GONE
        helper.itemView.findViewById<LinearLayout>(R.id.ll_quality_frequency_layout).visibility = View.GONE
        helper.itemView.findViewById<TextView>(R.id.tv_quality_project_title).text =
                I18Utils.getString(this.mContext, R.string.app_abvq)
        helper.itemView.findViewById<TextView>(R.id.quality_to_check).visibility = if (isUpdateEnable) View.VISIBLE else View.GONE
        helper.itemView.findViewById<TextView>(R.id.tv_quality_project_name).text = item.stdName
        helper.itemView.findViewById<ImageView>(R.id.iv_quality_key_point).visibility = if (item.emphasis) View.VISIBLE else View.GONE
        // Subject and type are joined with a slash, so subject A and type B show as "A/B".
        helper.itemView.findViewById<TextView>(R.id.tv_quality_type).text = "${item.subjecName}/${item.typeName}"
        helper.itemView.findViewById<TextView>(R.id.tv_quality_check_code).text = item.stdCode
        helper.itemView.findViewById<TextView>(R.id.tv_quality_check_value).text = "${item.grade}"
        // The bill count is followed directly by a localized suffix, so billNum 3 shows "3" and
        // then the suffix text.
        helper.itemView.findViewById<TextView>(R.id.tv_quality_order_num).text = "${item.billNum}${I18Utils.getString(
                this.mContext,
                R.string.app_acst
        )}"
        // A disabled view does not perform clicks, so the listener below fires only when
        // isUpdateEnable is true.
        helper.itemView.findViewById<TextView>(R.id.tv_quality_order_num).isEnabled = isUpdateEnable
        helper.itemView.findViewById<TextView>(R.id.tv_quality_order_num).setOnClickListener {
            // Opens the check list with the bill, standard and check identifiers plus the current
            // flag, under the keys that screen reads.
            mContext.startActivity(
                    Intent(mContext, QualityCheckListActivity::class.java)
                            .putExtra(
                                    "packageBillId",
                                    item.packageBillId
                            )
                            .putExtra(
                                    "packageStdId",
                                    item.packageStdId
                            )
                            .putExtra(
                                    "stdName",
                                    item.stdName
                            )
                            .putExtra(
                                    "checkStd",
                                    item.checkStd
                            )
                            .putExtra("isUpdateEnable",isUpdateEnable)
            )
        }
        // This button is visible only when isUpdateEnable is true (see the visibility set above),
        // so only then can it be tapped.
        helper.itemView.findViewById<TextView>(R.id.quality_to_check).setOnClickListener {
            // The whole item goes in as an extra, so QualityCheckDetailData must be Serializable
            // or Parcelable. The three asserted fields throw NullPointerException if setInfo was
            // never called or was given null.
            mContext.startActivity(
                    Intent(mContext, QualityRectifyBySettingActivity::class.java)
                            .putExtra("item", item)
                            .putExtra("orgId", orgId!!)
                            .putExtra("projectId", projectId!!)
                            .putExtra("projectName", projectName!!)
            )
        }
        helper.itemView.findViewById<TextView>(R.id.checkStd_tv).text = item.checkStd
        helper.itemView.findViewById<TextView>(R.id.checkMethod_tv).text = item.checkMethod
        helper.itemView.findViewById<TextView>(R.id.gradeStd_tv).text = item.gradeStd
    }

    /**
     * Call this before the rectify button can be tapped, usually right after the adapter is
     * created.
     */
    fun setInfo(orgId: String?, projectId: String?, projectName: String?) {
        this.orgId = orgId
        this.projectId = projectId
        this.projectName = projectName
    }
}
