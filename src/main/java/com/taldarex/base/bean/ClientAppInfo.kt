/*
 * Persisted LitePal record pairing a client app id with its URL; both default to empty strings.
 */
package com.taldarex.base.bean

import org.litepal.crud.LitePalSupport

data class ClientAppInfo(var clientAppId: String? = "",var clientAppUrl: String? = "") : LitePalSupport() {
}
