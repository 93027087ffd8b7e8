/*
 * Holds one business's registration, tax, banking and legal-person details as an immutable value
 * that can travel wherever java.io.Serializable is accepted, with equals, hashCode and copy
 * generated over every property.
 */
package com.taldarex.wuye.V3.check.bean

import java.io.Serializable

/**
 * Every property defaults to null, so any subset can be passed by name. Only ifStatistic is
 * Boolean, so dates and capital amounts stay as unparsed text.
 */
data class BusinessInfo(
    val approvalDate: String? = null,
    val businessScope: String? = null,
    val businessState: String? = null,
    val businessTerm: String? = null,
    val compType: String? = null,
    val companyAccount: String? = null,
    val creditCode: String? = null,
    val customerId: String? = null,
    val depositBank: String? = null,
    val englishName: String? = null,
    val establishmentDate: String? = null,
    val id: String? = null,
    val ifStatistic: Boolean? = null,
    val industry: String? = null,
    val legalPerson: String? = null,
    val organizationCode: String? = null,
    val personScale: String? = null,
    val registAddress: String? = null,
    val registCapital: String? = null,
    val registCapitalUnit: String? = null,
    val registCity: String? = null,
    val registNum: String? = null,
    val registProvince: String? = null,
    val registRegion: String? = null,
    val registrar: String? = null,
    val taxAddress: String? = null,
    val taxCity: String? = null,
    val taxProvince: String? = null,
    val taxRegion: String? = null,
    val tenantId: String? = null
) : Serializable
