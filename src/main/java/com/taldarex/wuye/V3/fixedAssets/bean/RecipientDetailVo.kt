package com.taldarex.wuye.V3.fixedAssets.bean

import java.io.Serializable

//领用详情实体类
data class RecipientDetailVo(  val assetCode: String?=null,
    val assetName: String?=null,
    val assetTypeName: String?=null,
    val brand: String?=null, // 品牌
    val depositPoint: String?=null, // 存放点
    val fixedAssetId: String?=null, // 资产ID
    val id: String?=null,
    val assetReturn: Boolean?=null,
    val modelNumber: String?=null,
    val positionName: String?=null, // 存放位置
    val recipientRecordId: String?=null,
    val responsiblePerson: String?=null,
    var returnDate: String?=null,
    var returnExplain: String?=null//返还说明
): Serializable {

}
