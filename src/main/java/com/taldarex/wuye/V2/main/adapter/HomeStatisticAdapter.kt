/*
 * Binds statistic menu entries as tiles that show a translated name and an icon chosen by the
 * entry's path.
 */
package com.taldarex.wuye.V2.main.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.czt.saas.R
import com.taldarex.base.util.I18Utils
import com.taldarex.login.bean.MenusBean

/**
 * @Desc ： 数字统计的adapter
 */
class HomeStatisticAdapter constructor(layoutResId: Int) : BaseQuickAdapter<MenusBean,BaseViewHolder>(layoutResId) {
    /**
     * The label text comes from the com.czt.saas R class, while the image id and icons come from
     * com.taldarex.wuye.R.
     */
    override fun convert(helper: BaseViewHolder, item: MenusBean) {
        // The name goes through I18Utils.chineseToOther first, so the tile shows its converted
        // form.
        helper.setText(R.id.type_name_tv,I18Utils.chineseToOther(item.name))
        val img=helper.getView<ImageView>(com.taldarex.wuye.R.id.statistical_image)
        // Only the paths statistic_001 through statistic_006 set an icon. For any other path, the
        // ImageView keeps whatever image the layout or a recycled earlier bind gave it.
        when(item.path){
            "statistic_001"->img.setImageResource(com.taldarex.wuye.R.mipmap.inspection_statistical_icon)
            "statistic_002"->img.setImageResource(com.taldarex.wuye.R.mipmap.depository_statistical_icon)
            "statistic_003"->img.setImageResource(com.taldarex.wuye.R.mipmap.maintain_statistical_icon)
            "statistic_004"->img.setImageResource(com.taldarex.wuye.R.mipmap.work_order_statistical_icon)
            "statistic_005"->img.setImageResource(com.taldarex.wuye.R.mipmap.quality_statistics_icon)
            "statistic_006"->img.setImageResource(com.taldarex.wuye.R.mipmap.daily_report_statistics_icon)

        }
    }

}
