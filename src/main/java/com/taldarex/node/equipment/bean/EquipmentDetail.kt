/*
 * Holds one equipment record as mutable, nullable properties, each defaulting to an empty string,
 * an empty list or a new plain Any() object, so a record can be built with no arguments and filled
 * in later.
 */
package com.taldarex.node.equipment.bean

/**
 * As a data class it compares, hashes and copies by all constructor properties. Because custom,
 * pointId, publicAreaId and the date fields default to separate Any() objects, which are equal
 * only to themselves, two records built with no arguments are not equal. Money, ratio and capacity
 * values stay strings, and nothing here checks them as numbers.
 */
data class EquipmentDetail(
	var ageLimit: String? = "", //年限
	var amount: String? = "", //金额
	var brand: String? = "", //品牌
	var chargeAssetCode: String? = "", //综采编号
	var code: String? = "", //设备编号
	var coverage: String? = "", //保险范围
	var createId: String? = "",
	var createName: String? = "",//创建人
	var createTime: String? = "",//创建时间
	var custom: Any? = Any(),
	var depreciation: String? = "", //折旧比例
	var equiCapacity: String? = "", //设备容量
	var expirationDate: Any? = Any(), //保险到期日期
	var extId: String? = "",
	var fileDocs: List<Any?>? = listOf(),
	var handoverDate: Any? = Any(), //移交日期
	var id: String? = "",
	var industrySuppliers: String? = "", //产业供应商
	var inspectionWay: String? = "", //检修方式
	var localtion: String? = "", //坐标
	var manageUnit: String? = "", //管理单位
	var manufacturer: String? = "", //厂家
	var manufacturerPeople: String? = "",  //厂家联系人
	var manufacturerPhone: String? = "", //厂家联系电话
	var memo: String? = "",
	var modifierId: String? = "",
	var modifierName: String? = "",
	var modifierTime: String? = "",
	var name: String? = "",
	var netValue: String? = "", //净值
	var nfcCode: String? = "",
	var oldValue: String? = "", //原值
	var placeOrigin: String? = "",//原产地
	var pointId: Any? = Any(),
	var pointName: String? = "", //厂区标签
	var produceCode: String? = "", //生产编号
	var produceDate: Any? = Any(), //生产日期
	var projectId: String? = "",
	var projectName: String? = "", //项目标签
	var publicAreaId: Any? = Any(),
	var publicAreaName: String? = "",
	var specifications: String? = "", //规格型号
	var startUse: Any? = Any(), //启用日期
	var stateId: String? = "", //状态
	var technicalParameters: String? = "", //技术参数
	var tenantId: String? = "",
	var typeId: String? = "",
	var typeName: String? = "",
	var useDate: String? = "", //使用日期
	var useState: String? = "", //使用状态
	var usedUnit: String? = "", //使用单位
	var warrantyPeriod: String? = ""
)
