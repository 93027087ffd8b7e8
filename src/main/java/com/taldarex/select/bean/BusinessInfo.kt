/*
 * Holds a company's registration, tax-location and business-scope details as one immutable value
 * that can be built from any subset of fields, since every property is nullable and defaults to
 * null.
 */
package com.taldarex.select.bean

import java.io.Serializable

/**
 * Dates, staff scale and registered capital stay as raw strings, with the capital's unit in a
 * separate field; ifStatistic is the only Boolean, and the generated equals compares every field.
 */
data class BusinessInfo(
    val approvalDate: String?=null,
    val businessScope: String?=null,
    val businessState: String?=null,
    val businessTerm: String?=null,
    val compType: String?=null,
    val creditCode: String?=null,
    val customerId: String?=null,
    val englishName: String?=null,
    val establishmentDate: String?=null,
    val id: String?=null,
    val ifStatistic: Boolean?=null,
    val industry: String?=null,
    val legalPerson: String?=null,
    val organizationCode: String?=null,
    val personScale: String?=null,
    val registAddress: String?=null,
    val registCapital: String?=null,
    val registCapitalUnit: String?=null,
    val registCity: String?=null,
    val registNum: String?=null,
    val registProvince: String?=null,
    val registRegion: String?=null,
    val registrar: String?=null,
    val taxAddress: String?=null,
    val taxCity: String?=null,
    val taxProvince: String?=null,
    val taxRegion: String?=null,
    val tenantId: String?=null
):Serializable
