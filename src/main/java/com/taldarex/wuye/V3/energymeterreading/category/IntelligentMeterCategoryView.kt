/*
 * Drives the smart-meter form. The constructor fills the reading and balance fields from the bean
 * and attaches a watcher that recomputes usage as the current reading is typed. It then loads
 * preDegree, maxRead and rate, which the watcher and the checks read. checkAndSaveData validates
 * the reading and balance, then saveData copies the field texts back into the bean and hands it to
 * saveDataListener. The watcher is attached only after the fields are filled, so the stored usage
 * shown on open is not recomputed.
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

/**
 * Describe: 智能抄表
 */
class IntelligentMeterCategoryView(val mViewBinding: ActivityEnergyMeterDetailBinding,energyMeterBean: EnergyMeterBean): IMeterCategoryView(mViewBinding.root.context, energyMeterBean) {

    init {
        // The first focus clears the current reading so the user types a fresh value. Clearing
        // also fires the watcher, which treats blank text as a reading of 0.0 and refreshes usage.
        mViewBinding.curDosageTv.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus && isFirstHasFocus){
                isFirstHasFocus = false
                (v as EditText).setText("")
            }
        }
        mViewBinding.preDosageTv.setText(if (energyMeterBean.preDosage.isNullOrBlank()) "0.0" else energyMeterBean.preDosage)
        mViewBinding.useDosageTv.setText(energyMeterBean.dosage ?: "")
        mViewBinding.curDosageTv.setText(energyMeterBean.curDosage ?: "")
        mViewBinding.preBalanceTv.setText(if(energyMeterBean.preBalance.isNullOrBlank()) "0.0" else energyMeterBean.preBalance)
        mViewBinding.curBalanceTv.setText(energyMeterBean.curBalance ?: "")
        mViewBinding.curDosageTv.addTextChangedListener(object : TextWatcher{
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
                    // Text that does not parse throws NumberFormatException. That exception is
                    // swallowed, so the usage field keeps its last value.
                    val doubleValue = if (s.isNullOrBlank()) 0.0  else s.toString().toDouble()
                    val roundStr = MoneyUtil.round(calculateCurrentDosage(preDegree,doubleValue))
                    mViewBinding.useDosageTv.setText(roundStr)
                }catch (e:NumberFormatException){
                }
            }
        })
        // A blank previous reading or max value becomes 0.0, and a blank rate becomes 1.0, which
        // matches the base-class defaults.
        preDegree = if (energyMeterBean.preDosage.isNullOrBlank()) 0.0 else energyMeterBean.preDosage!!.toDouble()
        maxRead = if (energyMeterBean.maxRead.isNullOrBlank()) 0.0 else energyMeterBean.maxRead!!.toDouble()
        rate = if (energyMeterBean.rate.isNullOrBlank()) 1.0 else energyMeterBean.rate!!.toDouble()
    }

    /**
     * The checks run in order: the reading must be present, numeric and not above maxRead, then
     * the balance must be present and numeric. The first failure shows its toast and returns
     * without saving.
     */
    override fun checkAndSaveData() {
        val curDegree = mViewBinding.curDosageTv.text.toString().trim()
        val curBalance = mViewBinding.curBalanceTv.text.toString().trim()
        if (curDegree.isNullOrBlank()){
            CommonToast.getInstance(I18Utils.getString(null, R.string.app_aeje)).show()
            return
        }
        if (!inputLegal(curDegree)){
            CommonToast.getInstance(I18Utils.getString(null, R.string.app_aejf)).show()
            return
        }
        // If maxRead was blank it is 0.0, so any reading above 0 is rejected here.
        if (curDegree.toDouble().compareTo(maxRead) > 0){
            CommonToast.getInstance(I18Utils.getString(null, R.string.app_aejg)).show()
            return
        }
        if (curBalance.isNullOrBlank()){
            CommonToast.getInstance(I18Utils.getString(null, R.string.app_aalw)).show()
            return
        }
        if (!inputLegal(curBalance)){
            CommonToast.getInstance(I18Utils.getString(null, R.string.app_aeji)).show()
            return
        }
        saveData()
    }

    /**
     * The usage text is saved as shown by the watcher, not recomputed.
     */
    override fun saveData() {
        val curDegree = mViewBinding.curDosageTv.text.toString().trim()
        val curBalance = mViewBinding.curBalanceTv.text.toString().trim()
        val useDegree = mViewBinding.useDosageTv.text.toString().trim()
        energyMeterBean.curDosage = curDegree
        energyMeterBean.curBalance = curBalance
        energyMeterBean.dosage = useDegree
        saveDataListener?.invoke(energyMeterBean)
    }

    /**
     * When the reading rose, usage is (curr - pre) × rate. When it fell, the meter is treated as
     * having rolled over past maxRead. For example, maxRead 9999, pre 9990, curr 5 and rate 1 give
     * 9999 - 9990 + 1 + 5 = 15.
     */
    override fun calculateCurrentDosage(preNum:Double,currNum: Double): Double {
        return if (currNum.compareTo(preNum) >= 0){
            ArithUtils.mul(ArithUtils.sub(currNum,preNum),rate) //乘以rate,默认乘以1
        }else {
            //最大表值 - 上次表值 + 1 + 当前表值
            ArithUtils.mul(ArithUtils.add(ArithUtils.add(ArithUtils.sub(maxRead,preNum),1.0),currNum),rate)
        }
    }

}
