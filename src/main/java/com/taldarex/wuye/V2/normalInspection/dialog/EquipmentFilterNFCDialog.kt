package com.taldarex.wuye.V2.normalInspection.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.view.OptionsPickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.select.bean.EquipmentTypeBean
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.common.adapter.CommonFilterListAdapter
import com.taldarex.wuye.V2.common.bean.CheckType
import com.taldarex.wuye.V3.certificatephoto.util.SelectDialogUtil
import com.taldarex.wuye.databinding.EquipmentPointFilterLayoutBinding
import org.litepal.LitePal

/**
 * Equipment filter for NFC binding: a name, an equipment type (from the synchronised types) and the
 * binding state; confirm hands them to equipmentFilterListener.
 */
class EquipmentFilterNFCDialog(context: Context) : Dialog(context, R.style.my_dialog_style) {

    var equipmentFilterListener: ((name: String, type: EquipmentTypeBean?, state: String) -> Unit)? = null

    private lateinit var binding: EquipmentPointFilterLayoutBinding
    private val stateAdapter = CommonFilterListAdapter(R.layout.item_common_filter_layout)
    private var types: List<EquipmentTypeBean> = emptyList()
    private var type: EquipmentTypeBean? = null
    private lateinit var typePicker: OptionsPickerView<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EquipmentPointFilterLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        binding.typeList.layoutManager = GridLayoutManager(context, 3)
        binding.typeList.adapter = stateAdapter
        stateAdapter.setNewData(listOf("全部", "已绑定", "未绑定").mapIndexed { i, s -> CheckType(s, i == 0) })
        stateAdapter.setOnItemClickListener { adapter, _, position -> selectItem(adapter, position) }
        typePicker = SelectDialogUtil.initOptionDialog(context) { options1, _, _, _ ->
            type = types[options1]
            binding.categoryTv.text = types[options1].name
        }
        binding.btnCategoryLayout.setOnClickListener {
            types = LitePal.where("userId = ? and parentid is null", UserInfoUtil.getInstance().userId)
                .find(EquipmentTypeBean::class.java)
            typePicker.setPicker(types.map { it.name })
            typePicker.show()
        }
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnReset.setOnClickListener {
            binding.searchTv.setText("")
            binding.categoryTv.text = ""
            type = null
            selectItem(stateAdapter, 0)
        }
        binding.btnConfirm.setOnClickListener {
            dismiss()
            val state = stateAdapter.data.first { it.checked }.typeName
            equipmentFilterListener?.invoke(binding.searchTv.text.toString().trim(), type, state)
        }
    }

    private fun selectItem(adapter: BaseQuickAdapter<*, *>, position: Int) {
        adapter.data.forEachIndexed { index, item -> (item as CheckType).checked = index == position }
        adapter.notifyDataSetChanged()
    }
}
