/*
 * Shows one acceptance item passed in as a Serializable argument, lets the user choose a result
 * with a radio group and type a memo, and writes each change back into that same bean. In onCreate
 * the bean is handed to the host activity through initAcceptanceData, but only when the activity
 * implements AcceptanceCreateView. Radio changes then also call updateAcceptanceData, while memo
 * edits only change the bean. The fragment must be built with newInstance so the "item" argument
 * exists before onCreate reads it.
 */
package com.taldarex.wuye.renovation.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.taldarex.wuye.R
import com.taldarex.wuye.databinding.FragmentAcceptanceItemBinding
import com.taldarex.wuye.renovation.bean.AcceptanceItemBean
import com.taldarex.wuye.renovation.view.AcceptanceCreateView

class AcceptanceCreateProjectFragment : Fragment() {
    lateinit var data: AcceptanceItemBean
    private lateinit var binding: FragmentAcceptanceItemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments, and the cast
        // fails if the value under key is not an AcceptanceItemBean.
        data = requireArguments().getSerializable(key) as AcceptanceItemBean
        val activity = requireActivity()
        if (activity is AcceptanceCreateView) {
            activity.initAcceptanceData(data)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate = inflater.inflate(R.layout.fragment_acceptance_item, container, false)
        binding = FragmentAcceptanceItemBinding.bind(inflate)
        initView()
        return inflate

    }

    fun initView() {

        binding.acceptNameTv.text = data.name
        // A result other than these three strings, for example an empty one, leaves no button
        // checked.
        when (data.result) {
            "通过" -> {
                binding.radioGroup.check(R.id.radio_button_yes)
            }
            "不通过" -> {
                binding.radioGroup.check(R.id.radio_button_no)
            }
            "不涉及" -> {
                binding.radioGroup.check(R.id.radio_button_ignore)
            }
        }

        data.memo.let {
            // A blank memo is skipped, so the field keeps its layout hint or default text.
            if(!it.isBlank()) binding.unpassreasonTv.setText(it)
        }
        // The listener is attached after the saved result is restored, so restoring it does not
        // trigger updateAcceptanceData.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            data.result = when(checkedId){
                R.id.radio_button_yes -> "通过"
                R.id.radio_button_no -> "不通过"
                R.id.radio_button_ignore -> "不涉及"
                else -> "不涉及"
            }
            val activity = requireActivity()

            if (activity is AcceptanceCreateView) {
                activity.updateAcceptanceData(data)
            }
        }
        binding.unpassreasonTv.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Memo edits do not notify the activity; they are seen only by code that holds this
            // same data instance.
            override fun afterTextChanged(s: Editable?) {
                data.memo = s.toString()
            }
        })

    }

    companion object {
        private const val TAG = "AcceptanceItem"
        private const val key = "item"
        fun newInstance(acceptanceItemBean: AcceptanceItemBean): AcceptanceCreateProjectFragment {
            val acceptanceCreateProjectFragment = AcceptanceCreateProjectFragment()
            val bundle = Bundle()
            bundle.putSerializable(key, acceptanceItemBean)
            acceptanceCreateProjectFragment.arguments = bundle
            return acceptanceCreateProjectFragment
        }
    }

}
