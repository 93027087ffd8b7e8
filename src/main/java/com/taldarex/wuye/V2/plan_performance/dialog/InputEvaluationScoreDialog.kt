package com.taldarex.wuye.V2.plan_performance.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.plan_performance.util.EvaluationDialogUtil
import com.taldarex.wuye.databinding.InputEvaluationScoreDialogLayoutBinding

/**
 * Score of one indicator with its explanation. The score must be a number from 0 up to the
 * point system (when that is a number); confirm hands both to the listener and closes.
 */
class InputEvaluationScoreDialog(context: Context) : AlertDialog(context, R.style.my_dialog_style) {
    var pointSystem = ""
    var evaluationMode = ""
    private var evaluationListener: ((String, String) -> Unit)? = null
    private lateinit var binding: InputEvaluationScoreDialogLayoutBinding

    fun setEvaluationListener(listener: (score: String, scoreExplain: String) -> Unit) {
        evaluationListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InputEvaluationScoreDialogLayoutBinding.inflate(LayoutInflater.from(context))
        setCancelable(false)
        setContentView(binding.root)
        EvaluationDialogUtil().resetWindowWidth(window!!)
        window!!.setBackgroundDrawableResource(R.drawable.shape_fill_ffffff_24)
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener { confirm() }
    }

    override fun show() {
        super.show()
        binding.evaluationModeTv.text = evaluationMode
        binding.nameTv.text = pointSystem
        binding.scoreTv.setText("")
        binding.scoreExplainTv.setText("")
    }

    private fun confirm() {
        val score = binding.scoreTv.text.toString().trim()
        if (!isValidScore(score, pointSystem)) {
            binding.scoreTv.error = binding.scoreTv.hint
            return
        }
        evaluationListener?.invoke(score, binding.scoreExplainTv.text.toString().trim())
        dismiss()
    }

    companion object {
        fun isValidScore(score: String, pointSystem: String): Boolean {
            val value = score.toFloatOrNull() ?: return false
            val max = pointSystem.toFloatOrNull()
            return value >= 0 && (max == null || value <= max)
        }
    }
}
