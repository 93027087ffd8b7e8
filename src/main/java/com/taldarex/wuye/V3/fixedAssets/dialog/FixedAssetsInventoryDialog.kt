/*
 * Centered dialog for recording an inventory check result. The user picks pass or fail, or not
 * inventoried when that option is enabled, and may type a reason. On confirm, the checked radio is
 * mapped to a status string and sent with the trimmed reason through inventoryListener, then the
 * dialog closes. A failing result with a blank reason is refused with a toast, and the dialog
 * stays open.
 */
package com.taldarex.wuye.V3.fixedAssets.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.widget.CommonToast

class FixedAssetsInventoryDialog : DialogFragment() {

    private lateinit var radioGroup: RadioGroup
    private lateinit var inputTv: EditText
    /**
     * Receives the status literal from getCheckResult and the trimmed reason. The reason is passed
     * for every status, so text typed while fail was selected is still sent after switching to
     * another choice.
     */
    var inventoryListener: ((status: String, reason: String) -> Unit)? = null
    private var showNoInventoryRadio = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fixed_assets_inventory_dialog_layout, container, false)
        radioGroup = view.findViewById(R.id.radio_group)
        inputTv = view.findViewById(R.id.input_tv)
        val inputLayout = view.findViewById<LinearLayout>(R.id.input_layout)
        val noInventoryRadio = view.findViewById<RadioButton>(R.id.no_inventory_radio)
        val btnCancel = view.findViewById<TextView>(R.id.btn_cancel)
        val btnClose = view.findViewById<ImageView>(R.id.btn_close)
        val btnConfirm = view.findViewById<TextView>(R.id.btn_confirm)

        btnCancel.setOnClickListener { dismiss() }
        btnClose.setOnClickListener { dismiss() }
        btnConfirm.setOnClickListener { confirm() }

        // The reason input is only shown for a failed inventory check
        radioGroup.setOnCheckedChangeListener { _, checkId ->
            inputLayout.visibility = if (checkId == R.id.no_pass_radio) View.VISIBLE else View.GONE
        }

        // The flag is read only here, so showNoInventoryRadio must be called before the view is
        // created.
        noInventoryRadio.visibility = if (showNoInventoryRadio) View.VISIBLE else View.GONE

        initWindow(dialog)

        return view
    }

    fun showNoInventoryRadio(showNoInventoryRadio: Boolean) {
        this.showNoInventoryRadio = showNoInventoryRadio
    }

    fun confirm() {
        val status = getCheckResult(radioGroup.checkedRadioButtonId)
        val reason = inputTv.text.toString().trim()
        // Only a failing check needs a reason. Returning before dismiss keeps the dialog open so
        // the user can fill in the hidden-then-shown input.
        if (status == "盘点不通过" && reason.isBlank()) {
            CommonToast.getInstance(I18Utils.getString(context, R.string.app_aela)).show()
            return
        }
        inventoryListener?.invoke(status, reason)
        dismiss()
    }

    private fun initWindow(dialog: Dialog?) {
        if (dialog == null) return
        dialog.window!!.apply {
            setBackgroundDrawableResource(R.drawable.shape_fill_ffffff_8)
            decorView.setPadding(0, 0, 0, 0)
            val display = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(display)
            val attr = attributes
            // Width is 80 percent of the screen width in pixels; for example, a screen 1080 px
            // wide gives 864 px. The result is truncated to an Int.
            attr.width = (display.widthPixels * 0.8).toInt()
            attr.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = attr
        }
    }

    /**
     * Any id it does not match, including -1 when no radio is checked, counts as 未盘点, so confirm
     * always gets one of the three status literals.
     */
    private fun getCheckResult(checkId: Int): String {
        return when (checkId) {
            R.id.pass_radio -> "盘点通过"
            R.id.no_pass_radio -> "盘点不通过"
            R.id.no_inventory_radio -> "未盘点"
            else -> "未盘点"
        }
    }
}
