/*
 * Abstract base for a meter-reading entry form: it holds the previous reading, maximum meter
 * value, rate, first-focus flag and save callback that subclasses set in init and use when
 * computing usage and saving, plus a numeric check for typed input.
 */
package com.taldarex.wuye.V3.energymeterreading.category

import android.content.Context
import android.text.TextUtils
import com.taldarex.wuye.V3.energymeterreading.bean.EnergyMeterBean

/**
 * Describe: 用于处理不同抄表类型（普通抄表、智能抄表）的总类
 */
abstract class IMeterCategoryView(val context: Context,val energyMeterBean: EnergyMeterBean){
    //上次读数
    var preDegree = 0.0
    //最大表值
    var maxRead = 0.0
    /**
     * 是否是第一次focus
     */
    var isFirstHasFocus = true
    /**
     * 当前使用量与当前读数的比率参数,默认为1
     */
    var rate = 1.0

    //点击保存事件
    var saveDataListener:((energyMeterBean: EnergyMeterBean) -> Unit)? = null

    abstract fun checkAndSaveData()

    abstract fun saveData()

    abstract fun calculateCurrentDosage(preNum:Double,currNum:Double):Double

    /**
     * Returns true only when the text is non-empty and parses as a Double, so "abc" returns false
     * without throwing.
     */
    fun inputLegal(inputDegree:String):Boolean{
        if (TextUtils.isEmpty(inputDegree)){
            return false
        }
        return try {
            inputDegree.toDouble()
            true
        }catch(e:NumberFormatException){
            false
        }
    }
}
