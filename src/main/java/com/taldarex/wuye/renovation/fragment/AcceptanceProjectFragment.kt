/*
 * Shows one saved acceptance detail with its name, pass or fail result and the reason for failure,
 * and copies edits back into the same bean on request. initView fills the views from detailBean.
 * saveData reads the radio buttons and the reason field into the bean and then calls the bean's
 * update with its id. isNeedEditReason and isNotAcceptance read only the bean, so they reflect the
 * screen only after saveData has run.
 */
package com.taldarex.wuye.renovation.fragment

import android.os.Bundle
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.taldarex.wuye.Base.LazyFragment
import com.taldarex.wuye.R
import com.taldarex.wuye.renovation.bean.RenovationAcceptanceDetailBean

class AcceptanceProjectFragment : LazyFragment() {
    lateinit var detailBean: RenovationAcceptanceDetailBean

    override fun getLayoutId(): Int {
        return R.layout.fragment_acceptance_project
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bean is read from the argument that newInstance stores under detailBean_key.
        detailBean =
            requireArguments().getSerializable(detailBean_key) as RenovationAcceptanceDetailBean
    }


    override fun initView() {
        view!!.findViewById<TextView>(R.id.acceptName_tv).text = detailBean.acceptName
        val result = detailBean.result
        val unpassreason = detailBean.unpassreason
        // A null or blank result and any value other than the two known strings leave the radio
        // group as the layout defines it.
        if (result == null || result.isBlank()) {
        } else {
            if (result == "通过") {
                view!!.findViewById<RadioGroup>(R.id.radio_group)
                    .check(R.id.radio_button_yes)
            } else if (result == "不通过") {
                view!!.findViewById<RadioGroup>(R.id.radio_group)
                    .check(R.id.radio_button_no)
            }
        }

        if (unpassreason == null || unpassreason.isBlank()) {

        } else {
            view!!.findViewById<EditText>(R.id.unpassreason_tv).setText(unpassreason)
        }


    }

    companion object {
        fun newInstance(detailBean: RenovationAcceptanceDetailBean): AcceptanceProjectFragment {
            val acceptanceProjectFragment = AcceptanceProjectFragment()
            val bundle = Bundle()
            bundle.putSerializable(detailBean_key, detailBean)
            acceptanceProjectFragment.arguments = bundle
            return acceptanceProjectFragment
        }

        private const val detailBean_key = "detailBean"
    }

    fun saveData(): Unit {
        // The method returns early if the reason field is not found, so the bean is left
        // unchanged.
        if (view!!.findViewById<EditText>(R.id.unpassreason_tv) == null) {
            return;
        }
        // The "no" button is checked first. If neither button is checked, result becomes null, and
        // isNotAcceptance then returns true.
        if (view!!.findViewById<RadioButton>(R.id.radio_button_no).isChecked) {
            detailBean.result = "不通过"
        } else if (view!!.findViewById<RadioButton>(R.id.radio_button_yes).isChecked) {
            detailBean.result = "通过"
        } else {
            detailBean.result = null
        }


        // The reason is trimmed, so a reason of only spaces is saved as "".
        val reason = view!!.findViewById<EditText>(R.id.unpassreason_tv).text.toString().trim()
        detailBean.unpassreason = reason
        detailBean.update(detailBean.id)

    }

    fun isNeedEditReason(): Boolean {
        // This is true only for a failed result with no real reason. For example, result "不通过"
        // with a reason of "  " is saved as "" by saveData, so this returns true.
        return detailBean.result == "不通过" && detailBean.unpassreason.isNullOrBlank()
    }

    fun isNotAcceptance(): Boolean {
        return detailBean.result.isNullOrBlank()
    }


}
