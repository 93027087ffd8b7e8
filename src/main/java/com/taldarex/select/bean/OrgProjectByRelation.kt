/*
 * Models a project record returned by a relation lookup and lets the same object serve as a
 * checkable list item and as a tree node. Both interfaces read and write the same three mutable
 * properties, id, name and checked, so a change made through one view shows up in the other. The
 * tree view presents every instance as a top-level leaf with a fixed level of zero.
 */
package com.taldarex.select.bean

import com.taldarex.base.bean.ICheckedItem

/**
 * Every field except id and checked defaults to null, so an instance can be built from partial
 * data, while id defaults to an empty string. Because checked, id and name are primary constructor
 * properties, changing them through the setters also changes equals and hashCode.
 */
data class OrgProjectByRelation(
	val address: String?= null,
	val buildingDensity: Double? = null,
	val businessPhone: String?= null,
	val childMotherParkingSpaceNumber: Double?= null,
	val cityCode: String?= null,
	val cityName: String?= null,
	val civilAirDefenseParkingSpaceNumber: Double? = null,
	val code: String?= null,
	val commercialArea: String?= null,
	val commercialPropertyArea: Double? = null,
	val completeDate: String?= null,
	val completeYear: Int? = null,
	val createId: String?= null,
	val createName: String?= null,
	val createTime: String?= null,
	val developer: String?= null,
	val extId: String?= null,
	val extMemo: String?= null,
	val extsource: String?= null,
	val financialSubject: String?= null,
	val floorAreaRatio: Double? = null,
	val greenArea: Double? = null,
	val greeningRate: Double? = null,
	val groundParkingSpacesNumber: Double? = null,
	val hotelPropertyArea: Double? = null,
	val houseState: String?= null,
	val houseStateId: String?= null,
	var id: String = "",
	val landArea: Double? = null,
	val latitude: Double? = null,
	val leaveInfo: String?= null,
	val longitude: Double? = null,
	val manageArea: Double? = null,
	val managementPhone: String?= null,
	val mechanicalParkingSpacesNumber: Double? = null,
	val modifierId: String?= null,
	val modifierName: String?= null,
	val modifierTime: String?= null,
	var name: String?= null,
	val officeArea: Double? = null,
	val officePropertyArea: Double? = null,
	val operational: Boolean? = null,
	val ordinaryParkingSpacesNumber: Double? = null,
	val parkingPropertyArea: Double? = null,
	val parkingSpacesNumber: Double? = null,
	val projectSourceId: String?= null,
	val projectSourceName: String?= null,
	val projectTypeId: String?= null,
	val projectTypeName: String?= null,
	val propertyNatureId: String?= null,
	val propertyNatureName: String?= null,
	val propertyOwnershipTypeId: String?= null,
	val propertyOwnershipTypeName: String?= null,
	val provinceCode: String?= null,
	val provinceName: String?= null,
	val regionCode: String?= null,
	val regionName: String?= null,
	val residentialArea: Double? = null,
	val residentialPropertyArea: Double? = null,
	val shortName: String?= null,
	val standardParkingSpaceNumber: Double? = null,
	val subsidyAmount: Double? = null,
	val subsidyAmountEarly: Double? = null,
	val subsidyAmountExtended: Int? = null,
	val subsidyArea: Double? = null,
	val subsidyPrice: Double? = null,
	val subsidyPriceEarly: Double? = null,
	val subsidyPriceExtended: Double? = null,
	val tenantId: String?= null,
	val thumbUrl: String?= null,
	val totalBuildArea: Double? = null,
	val totalPropertyArea: Double? = null,
	val undergroundArea: Double? = null,
	val undergroundParkingSpacesNumber: Double? = null,
	val usingUnit: String?= null,
	val virtualProject: Boolean? = null,
	val virtualProjectOrgId: String?= null,
	val virtualProjectOrgName: String?= null,
	val withdrawn: Boolean? = null,
	var checked: Boolean = false,
) : ICheckedItem, TreeBean {
	// Returns the same value as getTreeNodeId, so the list item and the tree node share one
	// identity.
	override fun getItemId(): String {
		return id
	}

	// A null name becomes an empty string, the same as in getTreeNodeName.
	override fun getItemName(): String {
		return name ?: ""
	}

	override fun getTreeNodeId(): String {
		return this.id
	}

	// Writes the id that getItemId also returns.
	override fun setTreeNodeId(id:String) {
		this.id = id
	}

	override fun isTreeNodeChecked(): Boolean {
		return this.checked
	}

	override fun setTreeNodeChecked(checked: Boolean) {
		this.checked = checked
	}

	override fun getTreeNodeName(): String {
		return this.name ?: ""
	}

	// Accepts null, and both name getters then return an empty string.
	override fun setTreeNodeName(name: String?) {
		this.name = name
	}

	// The level is fixed at 0 whatever is passed to setTreeNodeLevel.
	override fun getTreeNodeLevel(): Int {
		return 0
	}

	// Discards the value, so getTreeNodeLevel still returns 0.
	override fun setTreeNodeLevel(nodeLevel: Int) {
	}

	// Always true, so each project is treated as a leaf with no children.
	override fun isLastStage(): Boolean {
		return true
	}
}
