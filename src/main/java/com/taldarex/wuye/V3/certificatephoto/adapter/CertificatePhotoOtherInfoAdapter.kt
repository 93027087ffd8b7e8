/*
 * Shows person-and-time entries as a vertical timeline. Each row shows or hides its header and
 * footer connector lines based on where it sits in the list. This way the first row has no line
 * above it and the last row has none below.
 */
package com.taldarex.wuye.V3.certificatephoto.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.wuye.V3.certificatephoto.bean.CertificateOtherInfo

class CertificatePhotoOtherInfoAdapter(layoutResId: Int) :
        BaseQuickAdapter<CertificateOtherInfo,BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: CertificateOtherInfo) {
        var currentPosition=helper?.adapterPosition
        helper?.setText(R.id.time_tv,item?.time)
        helper?.setText(R.id.name_tv,item?.personName)
        // A single entry hides both lines. With three entries, position 0 shows only its footer
        // line, position 1 shows both, and position 2 shows only its header line.
        if(data.size==1){
            helper?.setVisible(com.taldarex.wuye.R.id.header_line,false)
            helper?.setVisible(com.taldarex.wuye.R.id.footer_line,false)
        }else{
            if(currentPosition==0){

                helper?.setVisible(com.taldarex.wuye.R.id.header_line,false)
                helper?.setVisible(com.taldarex.wuye.R.id.footer_line,true)
            }else if(currentPosition==data.size-1){
                helper?.setVisible(com.taldarex.wuye.R.id.header_line,true)
                helper?.setVisible(com.taldarex.wuye.R.id.footer_line,false)
            }else{
                helper?.setVisible(com.taldarex.wuye.R.id.header_line,true)
                helper?.setVisible(com.taldarex.wuye.R.id.footer_line,true)
            }
        }

    }
}
