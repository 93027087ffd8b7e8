/*
 * Holds one equipment check item: what to check, how, the requirement, the expected result, its
 * options and abnormal-value entries, plus the inspector's current choice or input. It extends
 * LitePalSupport so rows can be saved locally and is Serializable.
 */
package com.taldarex.wuye.MaintainWork.bean

import com.taldarex.wuye.V2.works.work_order.bean.FileInfoBean
import java.io.Serializable
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

data class EquiTask(
    //检查内容
    var checkContent: String = "",
    var checkMeans: String = "",
    //检查要求
    var checkNeed: String = "",
    //正常检查结果
    var checkResult: String = "",
    var option: MutableList<EquiOption> = mutableListOf(),
    var repairs: Boolean? = null,

    var id:Long = 0L,
    var standardId: String = "",

    var unusunal: MutableList<EquiUnusunal>? = null,
    @Column(ignore = true)
    var fileBeans: MutableList<FileInfoBean>? = null,
    var photoAlbum:Boolean = false,

    var beanId:String = "",
    var parentId:String? = "",

    var principalId:String? = "",

    var choiceCheckOptionId:String? = null, // 选中的选项 ID
    var choiceCheckName:String? = null,     //选中的text
    var inputValue:String? = null,          //输入框的value
    var isChoiceAbnormal:Boolean? = null,   //选中是否异常

    var isCheckView:Boolean = false
) : LitePalSupport(), Serializable,Cloneable{
    /**
     * Public with an EquiTask return type so callers need no cast; Cloneable declared above lets
     * super.clone() succeed rather than throw CloneNotSupportedException.
     */
    public override fun clone(): EquiTask {
        return super.clone() as EquiTask
    }
}
