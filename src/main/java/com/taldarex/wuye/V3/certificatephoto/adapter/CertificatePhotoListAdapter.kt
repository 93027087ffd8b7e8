/*
 * Fills each certificate list row from one item: name, type, issuing authority, issue date,
 * validity and annual review. The row's state text also sets its colour, and one state hides the
 * cancel and edit buttons. Taps on those two buttons are registered here, so the adapter's owner
 * gets them through BaseQuickAdapter's child click listener rather than handling them in this
 * class.
 */
package com.taldarex.wuye.V3.certificatephoto.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.certificatephoto.bean.CertificatePhotoItemBean

class CertificatePhotoListAdapter(layoutResId: Int) :
    BaseQuickAdapter<CertificatePhotoItemBean,BaseViewHolder>(layoutResId) {

            override fun convert(helper: BaseViewHolder, item: CertificatePhotoItemBean) {

            helper?.setText(R.id.licenseName_tv, item?.licenseName)
            helper?.setText(R.id.licenseTypeName_tv,item?.licenseTypeName)
            helper?.setText(R.id.issuAuthority_tv,item?.issuAuthority)
            helper?.setText(R.id.issuDate_tv,item?.issuDate)
            // isPermanent counts only when it is exactly true. A null or false value shows the raw
            // validityPeriod.
            helper?.setText(R.id.validityPeriod_tv,if(item?.isPermanent==true) I18Utils.getString(mContext,R.string.app_aaav) + "" else item?.validityPeriod)
            // A null annualReview is treated like false and picks app_aaaz.
            helper?.setText(R.id.annualReview_tv, "" + (if (item?.annualReview == true) I18Utils.getString(mContext,R.string.app_aaod) else I18Utils.getString(mContext,R.string.app_aaaz)))
            // The review date row shows only when annualReview is true, but its text below is set
            // either way.
            helper?.setVisible(R.id.annualReviewDate_layout,item?.annualReview == true)
            helper?.setText(R.id.annualReviewDate_tv,item?.annualReviewDate)
            helper?.addOnClickListener(R.id.btn_cancel)
            helper?.addOnClickListener(R.id.btn_edit)
            // The buttons are made visible again on every bind before the state check. Rows are
            // recycled, so a row that last showed a 注销 item would otherwise keep its buttons
            // hidden.
            helper?.setVisible(R.id.btn_cancel, true)
            helper?.setVisible(R.id.btn_edit, true)

            helper?.setText(R.id.state_tv, item?.state);

            // A state matching none of these four strings leaves the text colour untouched.
            when (item?.state) {
               "有效" ->{
                   setStateColor(helper, "#4A95FF")
                }
                "预警" -> {
                    setStateColor(helper, "#F49300")
                }
                "延期" -> {
                    setStateColor(helper, "#FF2B2B")
                }
                "注销" -> {
                    helper?.setVisible(R.id.btn_cancel, false)
                    helper?.setVisible(R.id.btn_edit, false)
                    // The colour is in #AARRGGBB form: alpha 0x68 over black gives a see-through
                    // dark grey.
                    setStateColor(helper, "#68000000")
                }
            }
        }

        /**
         * Color.parseColor takes #RRGGBB or #AARRGGBB and throws IllegalArgumentException on a
         * malformed string.
         */
        private fun setStateColor(helper: BaseViewHolder?,color:String){
            helper?.setTextColor(R.id.state_tv, Color.parseColor(color))
        }
    }
