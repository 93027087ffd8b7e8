/*
 * Holds one organization customer's record as an immutable value; every property is nullable and
 * defaults to null, so an instance can be built from any subset of fields.
 */
package com.taldarex.wuye.V3.check.bean

import java.io.Serializable

/**
 * Being a data class, equals, hashCode and copy cover all 25 properties, and every property is a
 * String or Boolean, so Serializable works without extra handling.
 */
data class OrgCustomerInfo (
    val birthday:String? = null,
    val certificateType:String? = null,
    val certificateTypeId:String? = null,
    val certificateno:String? = null,
    val code:String? = null,
    val createId:String? = null,
    val createName:String? = null,
    val createTime:String? = null,
    val enterpriseType:String? = null,
    val extId:String? = null,
    val extMemo:String? = null,
    val extSource:String? = null,
    val forShort:String? = null,
    val id:String? = null,
    val ifInternal:Boolean? = null,
    val modifierId:String? = null,
    val modifierName:String? = null,
    val modifierTime:String? = null,
    val name:String? = null,
    val orgCustomerType:String? = null,
    val phone:String? = null,
    val registAddress:String? = null,
    val taxCode:String? = null,
    val tenantId:String? = null,
    val type:String? = null
) : Serializable
