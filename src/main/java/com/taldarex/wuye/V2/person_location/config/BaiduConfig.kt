/*
 * Exposes mcode, ak and service_id as compile-time string constants for other files to import.
 */
package com.taldarex.wuye.V2.person_location.config

const val mcode = "YOUR_BAIDU_MCODE"


const val ak = "YOUR_BAIDU_AK"
const val service_id = "YOUR_BAIDU_SERVICE_ID"
