/*
 * Moshi adapter that writes BigDecimal as a plain decimal string, 1E+3 becoming "1000", and parses
 * text back.
 */
package com.taldarex.login.cerification.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigDecimal

class BigDecimalAdapter
{
	@ToJson
	fun toJson(bigDecimal:BigDecimal):String
	{
		return bigDecimal.toPlainString()
	}
	
	@FromJson
	fun fromJson(bigDecimal:String):BigDecimal
	{
		return BigDecimal(bigDecimal)
	}
}
