/*
 * Collects a cancel date and a written explanation for one item and passes them, with that item's
 * id, to a listener. show(id) records the id and opens the dialog with both fields cleared.
 * Confirm calls the listener only when both fields are filled.
 */
package com.taldarex.wuye.V3.certificatephoto.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.taldarex.base.util.I18Utils
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.certificatephoto.util.SelectDialogUtil
import com.taldarex.wuye.databinding.CancelCertificatePhotoLayoutBinding
import com.taldarex.wuye.widget.CommonToast
import java.text.SimpleDateFormat
import java.util.Locale

/**
 *describe: 证照作废对话框,选择注销日期并填写说明
 */
class CancelCertificatePhotoDialog(context: Context) : Dialog(context) {

    private val binding = CancelCertificatePhotoLayoutBinding.inflate(layoutInflater)
    /**
     * Holds the id from the last show(id) call, which confirm passes to the listener.
     */
    private var cancelId = ""
    private var deleteListener: ((cancelId: String, cancelDate: String, cancelExplain: String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.usernameTv.text = UserInfoUtil.getInstance().name
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnSelectTime.setOnClickListener {
            SelectDialogUtil.choiceTimeDialog(context) { date, _ ->
                binding.timeTv.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
            }
        }
        binding.btnConfirm.setOnClickListener {
            val cancelDate = binding.timeTv.text.toString()
            val explain = binding.explainTv.text.toString().trim()
            // Checks the date first, so with both fields empty only the date toast appears. The
            // dialog stays open after either toast.
            when {
                cancelDate.isBlank() -> CommonToast.getInstance(I18Utils.getString(context, R.string.app_aaap)).show()
                explain.isBlank() -> CommonToast.getInstance(I18Utils.getString(context, R.string.app_adnd)).show()
                else -> {
                    // With no listener set, confirm still dismisses the dialog without reporting
                    // anything.
                    deleteListener?.invoke(cancelId, cancelDate, explain)
                    dismiss()
                }
            }
        }
    }

    fun setDeleteListener(listener: (cancelId: String, cancelDate: String, cancelExplain: String) -> Unit) {
        deleteListener = listener
    }

    fun show(id: String) {
        cancelId = id
        show()
        // Cleared after show(), which runs onCreate on the first call, so a dialog reused for
        // another id opens with no leftover date or explanation.
        binding.timeTv.text = ""
        binding.explainTv.setText("")
    }
}
