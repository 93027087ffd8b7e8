package com.taldarex.wuye.V3.fixedAssets.bean

import java.io.Serializable

/**
 * 领用人
 */
data class FixedAssetsUseRecord(
    //是否归还
    val assetReturn: Boolean?=null,
    //所属部门Id
    val belongOrgId: String?=null,
    //所属部门名称
    val belongOrgName: String?=null,
    val code: String?=null,
    //固定资产id
    val fixedAssetId: String?=null,
    val id: String?=null,
    //领用日期
    val receiveDate: String?=null,
    //领用说明
    val receiveExplain: String?=null,
    //领用人id
    val recipientId: String?=null,
    //领用人名称
    val recipientName: String?=null,
    //领用登记记录id
    val recordId: String?=null,
    //归还日期
    val returnDate: String?=null,
    //归还说明
    val returnExplain: String?=null,
    val status: String?=null,
    val recipientDetailVos: List<RecipientDetailVo>?=null
):Serializable
