/*
 * Shows a no-title dialog that collects a typed code and hands it, trimmed, to a callback the
 * caller supplies. onCreateView inflates the layout, wires both buttons through initView, then
 * sizes the window through initWindow. Confirm dismisses the dialog, clears focus, reads and trims
 * the text, and only then invokes confirmListener. Cancel only dismisses, so the listener never
 * hears about it.
 */
package com.taldarex.login.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.taldarex.login.R

/**
 * 输入效验码弹窗
 */
class InputCodeDialogFragment : DialogFragment() {

    /**
     * Set by the caller before confirm is tapped; if it is still null, confirm still dismisses the
     * dialog but the code is dropped.
     */
    var confirmListener: ((String) -> Unit)? = null
    /**
     * Assigned in initView, so confirm must not run before onCreateView has completed.
     */
    private lateinit var codeTv: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val contentView = inflater.inflate(R.layout.input_code_dialog_fragment, container, false)
        initView(contentView)
        // The dialog may be null when the fragment is not shown as a dialog; initWindow then
        // leaves the window untouched.
        initWindow(dialog)
        return contentView
    }

    fun initView(contentView: View) {
        codeTv = contentView.findViewById(R.id.code_tv)
        val cancelTv: TextView = contentView.findViewById(R.id.btn_cancel)
        val confirmTv: TextView = contentView.findViewById(R.id.btn_confirm)
        cancelTv.setOnClickListener { dismiss() }
        confirmTv.setOnClickListener {
            confirm()
        }
    }

    fun confirm() {
        dismiss()
        codeTv.clearFocus()
        // For example, "  1234 " becomes "1234"; blank input gives an empty string that is still
        // passed on.
        val code = codeTv.text.toString().trim()
        confirmListener?.invoke(code)
    }

    private fun initWindow(dialog: Dialog?) {
        if (dialog != null) {
            val window = dialog.window!!
            // Keeps the soft keyboard from opening on its own when the window appears.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            window.setBackgroundDrawableResource(R.drawable.shape_fill_ffffff_4)
            window.decorView.setPadding(0, 0, 0, 0)
            val dmMetrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(dmMetrics)
            val lp = window.attributes
            // Width is 90% of the screen width, truncated: a 1080 px screen gives 972 px.
            lp.width = (dmMetrics.widthPixels * 0.9).toInt()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = lp
        }
    }

}
