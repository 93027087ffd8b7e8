/*
 * Drives the ordinary meter form, which handles both forward and reverse meters through
 * energyMeterBean.reverseMeter. init fills the previous reading, usage and current reading from
 * the bean, attaches a watcher that recomputes usage on each edit, and then loads preDegree,
 * maxRead and rate. checkAndSaveData validates the reading. A reading that moved the wrong way for
 * the meter's direction is not rejected; it raises a confirmation dialog whose confirm button
 * saves anyway. saveData copies the field texts into the bean and passes it to saveDataListener.
 */
package com.taldarex.wuye.V3.energymeterreading.category

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.ArithUtils
import com.taldarex.wuye.Utils.MoneyUtil
import com.taldarex.wuye.V3.energymeterreading.bean.EnergyMeterBean
import com.taldarex.wuye.databinding.ActivityEnergyMeterDetailBinding
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.TwoButtonDialog

/**
 * Describe: 普通抄表
 */
class NormalMeterCategoryView(val mViewBinding: ActivityEnergyMeterDetailBinding, energyMeterBean: EnergyMeterBean):IMeterCategoryView(mViewBinding.root.context, energyMeterBean){
    init {
        // This uses the same first-focus clearing as the smart form. The clear fires the watcher
        // with blank text, so usage is recomputed from a reading of 0.0.
        mViewBinding.currReadNumTv.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus && isFirstHasFocus){
                isFirstHasFocus = false
                (v as EditText).setText("")
            }
        }
        // The fields are filled before the watcher is attached, so the stored usage appears
        // unchanged on open.
        mViewBinding.preReadNumTv.text = energyMeterBean.preDegree
        mViewBinding.currUseNumTv.text = energyMeterBean.dosage
        mViewBinding.currReadNumTv.setText(energyMeterBean.curDegree)
        mViewBinding.currReadNumTv.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    // Blank text counts as 0.0. Unparseable text leaves the usage field as it was.
                    val doubleValue = if (s.isNullOrBlank()) 0.0  else s.toString().toDouble()
                    val roundStr = MoneyUtil.round(calculateCurrentDosage(preDegree,doubleValue))
                    mViewBinding.currUseNumTv.setText(roundStr)
                }catch (e:NumberFormatException){
                }
            }
        })
        // A blank value falls back to 0.0, or to 1.0 for rate. A blank maxRead therefore makes
        // every positive reading fail the max check.
        preDegree = if (energyMeterBean.preDegree.isNullOrBlank()) 0.0 else energyMeterBean.preDegree!!.toDouble()
        maxRead = if (energyMeterBean.maxRead.isNullOrBlank()) 0.0 else energyMeterBean.maxRead!!.toDouble()
        rate = if (energyMeterBean.rate.isNullOrBlank()) 1.0 else energyMeterBean.rate!!.toDouble()
    }

    override fun checkAndSaveData() {
        checkInputNum(mViewBinding.currReadNumTv.text.toString().trim())
    }

    /**
     * Blank, non-numeric or above-maxRead readings are rejected with a toast. Otherwise the
     * reading saves directly when it moved in the meter's direction, and a reading equal to the
     * previous one is valid for both directions. A reading that moved the other way asks for
     * confirmation first.
     */
    private fun checkInputNum(currDegree: String) {
        if (currDegree.isNullOrBlank()){
            CommonToast.getInstance(I18Utils.getString(context,R.string.app_aalp)).show()
            return
        }
        if (!inputLegal(currDegree)){
            CommonToast.getInstance(I18Utils.getString(context,R.string.app_aejk)).show()
            return
        }
        val currNum = currDegree.toDouble()
        if (currNum.compareTo(maxRead) > 0){
            CommonToast.getInstance(I18Utils.getString(context,R.string.app_aejl)).show()
            return
        }
        if (energyMeterBean.reverseMeter){//反抄
            if (currNum.compareTo(preDegree) <= 0){
                //当前读数 不大于 上次读数 才正确
                saveData()
            }else{
                showErrorTip()
            }
        }else{//正抄
            if (currNum.compareTo(preDegree) >= 0){
                //当前读数 不小于 上次读数 才正确
                saveData()
            }else{
                showErrorTip()
            }
        }
    }

    /**
     * This picks the reverse or forward warning text. Cancelling does nothing and leaves the bean
     * untouched, while confirming saves the reading as entered.
     */
    private fun showErrorTip() {
        //反抄和正抄的提示
        val tip = if (energyMeterBean.reverseMeter) I18Utils.getString(context, R.string.app_aejm) else I18Utils.getString(context, R.string.app_aejn)
        TwoButtonDialog(context,tip,object :TwoButtonDialog.DialogClickListener{
            override fun negativeClick() {
            }

            override fun sureBtnClick() {
                saveData()
            }
        }).showDialog()
    }


    /**
     * For a wrong-direction reading the user confirmed, the usage stored here is the rollover
     * value the watcher computed.
     */
    override fun saveData() {
        val currDegree = mViewBinding.currReadNumTv.text.toString().trim()
        val useDegree = mViewBinding.currUseNumTv.text.toString().trim()
        energyMeterBean.curDegree = currDegree
        energyMeterBean.dosage = useDegree
        saveDataListener?.invoke(energyMeterBean)
    }

    override fun calculateCurrentDosage(preNum:Double,currNum: Double): Double {
        // Reverse meters count down, so a drop gives (pre - curr) × rate, and a rise is treated as
        // a wrap past maxRead. For example, maxRead 999, pre 10, curr 995 and rate 2 give (999 -
        // 995 + 1 + 10) × 2 = 30.
        if (energyMeterBean.reverseMeter){ //反抄
            //1.上次读数>=当前读数:(上次读数-当前读数)×当前用量与当前读数的比率;
            //2.上次读数<当前读数:(最大表值-当前读数+1+上次读数)×当前用量与当前读数的比率
            return if (currNum.compareTo(preNum) <= 0){
                //上次读数-当前读数
                ArithUtils.mul(ArithUtils.sub(preNum,currNum),rate)
            }else {
                //(最大表值-当前读数+1+上次读数)
                ArithUtils.mul(ArithUtils.add(ArithUtils.add(ArithUtils.sub(maxRead,currNum),1.0),preNum),rate)
            }
        }else{ //正抄
            //1.当前读数>=上次读数:(当前读数-上次读数)×当前用量与当前读数的比率;
            //2.当前读数<上次读数:(最大表值-上次读数+1+当前读数)×当前用量与当前读数的比率;
            return if (currNum.compareTo(preNum) >= 0){
                // For example, pre 120, curr 150 and rate 0.5 give 15. The rollover branch below
                // uses the same formula as the smart meter.
                ArithUtils.mul(ArithUtils.sub(currNum,preNum),rate) //乘以rate,默认乘以1
            }else {
                //最大表值 - 上次表值 + 1 + 当前表值
                ArithUtils.mul(ArithUtils.add(ArithUtils.add(ArithUtils.sub(maxRead,preNum),1.0),currNum),rate)
            }
        }

    }
}
