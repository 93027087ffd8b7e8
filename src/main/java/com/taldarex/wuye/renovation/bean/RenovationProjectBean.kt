/*
 * Renovation project entry pairing a first- and second-level project under a bill; LitePal
 * persists it locally and Serializable lets it be serialized.
 */
package com.taldarex.wuye.renovation.bean

import java.io.Serializable

import org.litepal.crud.LitePalSupport

/**
 * Nullable ids and names default to empty strings, so an unset entry reads as empty, not null.
 */
data class RenovationProjectBean(var billId: String? = "",
                                 var concealmentCheck: Boolean = false,
                                 var firstProjectId: String? = "",
                                 var firstProjectName: String? = "",
                                 var id: Long = 0,
                                 var secondProjectId: String? = "",
                                 var secondProjectName: String? = "",
                                 var twiceCheck: Boolean = false) : LitePalSupport(), Serializable
