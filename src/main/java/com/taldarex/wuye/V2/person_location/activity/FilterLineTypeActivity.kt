package com.taldarex.wuye.V2.person_location.activity

import android.app.Activity
import android.content.Intent
import android.widget.CheckBox

import com.taldarex.base.base.BasePresenter
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import kotlinx.android.synthetic.main.activity_filter_line_type.*

class FilterLineTypeActivity : BaseActivity<BasePresenter<*, *>>() {

    private val checkBoxList = mutableListOf<CheckBox>()

    override fun initView() {
        val type = intent.getStringExtra("type")
        taldarex_back.setOnClickListener { finish() }
        taldarex_title.text = I18Utils.getString(this, R.string.app_adrp)
        with(all_type) { checkBoxList.add(this) }
        with(person_line_type) { checkBoxList.add(this) }
        with(inspection_business_type) { checkBoxList.add(this) }
        with(actual_line_tv) { checkBoxList.add(this) }
        with(work_bill_type) { checkBoxList.add(this) }
        all_type.isChecked = true
        // When a box's label equals the incoming "type" extra, only that box is checked, so the
        // selection reopens on the value the caller passed back; otherwise the default stays.
        val typeMatches = checkBoxList.any { it.text == type }
        checkBoxList.forEachIndexed { index, box ->
            if (typeMatches) box.isChecked = box.text == type
            // single choice: checking one box unchecks the others
            box.setOnClickListener {
                // A click checks the clicked box and unchecks the rest, so a click can never leave
                // that box unchecked and exactly one box stays checked.
                checkBoxList.forEachIndexed { i, checkBox -> checkBox.isChecked = index == i }
            }
        }
        confirm_btn.setOnClickListener {
            val filter = checkBoxList.filter { it.isChecked }
            // The checked box's label is returned under "type", the same key read on entry, so the
            // caller can pass it straight back next time.
            val text = filter[0].text
            val intent = Intent()
            intent.putExtra("type", text)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_filter_line_type
    }
}
