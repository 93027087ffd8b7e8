/*
 * Collects non-blank values into data by key and keeps the description of the first required value
 * that was missing. After the chained put calls, verificationData reports either a pass or that
 * first error.
 */
package com.taldarex.wuye.V3.check.util

/**
 * 校验数据工具类
 */

class DataVerification {

    val data:MutableMap<String,Any?>
    var descriptionError:String

    init {
        this.data= mutableMapOf()
        this.descriptionError= ""
    }

    fun put(key:String, value:String?, description:String, mustPassOn:Boolean = false):DataVerification {
        if (value.isNullOrBlank()){
            if (descriptionError.isBlank() && mustPassOn){
                this.descriptionError = description
            }
        }else{
            data[key] = value
        }
        return this
    }

    fun verificationData(onError:(String)->Unit,onPassed:()->Unit){
        if (descriptionError.isBlank()){
            onPassed()
        }else{
            onError(descriptionError)
        }
    }
}
