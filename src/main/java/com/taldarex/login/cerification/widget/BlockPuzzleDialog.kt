package com.taldarex.login.cerification.widget

import android.app.Dialog
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import com.google.gson.Gson
import com.taldarex.base.config.ApiConfig
import com.taldarex.login.R
import com.taldarex.login.cerification.model.BizMapBean
import com.taldarex.login.cerification.model.CaptchaCheckOt
import com.taldarex.login.cerification.model.CaptchaGetOt
import com.taldarex.login.cerification.network.Configuration
import com.taldarex.login.databinding.DialogBlockPuzzleBinding
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 滑块验证: fetches a puzzle from the captcha service, lets the user slide the piece and checks
 * the position; a passed check goes to the OnResultsListener, a failed one loads a new puzzle.
 */
class BlockPuzzleDialog(context: Context) : Dialog(context, R.style.my_dialog_style) {

    interface OnResultsListener {
        fun onResultsClick(captchaCheckOt: CaptchaCheckOt)
    }

    private val binding = DialogBlockPuzzleBinding.inflate(layoutInflater)
    private var scope = CoroutineScope(Job() + Dispatchers.Main)
    private var listener: OnResultsListener? = null
    private var token = ""
    private var secretKey: String? = null

    fun setOnResultsListener(listener: OnResultsListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.tvDelete.setOnClickListener { dismiss() }
        binding.tvRefresh.setOnClickListener { loadCaptcha() }
        binding.dragView.onDragListener = { x -> checkCaptcha(x) }
        loadCaptcha()
    }

    /**
     * The sent check failed on the server: a new puzzle.
     */
    fun onError() {
        loadCaptcha()
    }

    override fun dismiss() {
        scope.cancel()
        scope = CoroutineScope(Job() + Dispatchers.Main)
        super.dismiss()
    }

    private fun server() = Configuration.getServer(context, ApiConfig.getBaseUrl(1))

    private fun loadCaptcha() {
        binding.rlPb.visibility = View.VISIBLE
        scope.launch {
            try {
                val data = server().getAsync(CaptchaGetOt(CAPTCHA_TYPE)).await().repData ?: return@launch
                token = data.token
                secretKey = data.secretKey
                binding.dragView.setUp(decode(data.originalImageBase64), decode(data.jigsawImageBase64))
            } catch (e: Exception) {
                binding.dragView.fail(context.getString(R.string.load_data_fail))
            } finally {
                binding.rlPb.visibility = View.GONE
            }
        }
    }

    private fun checkCaptcha(x: Float) {
        val pointJson = encrypt(Gson().toJson(mapOf("x" to x, "y" to 5.0)))
        val checkOt = CaptchaCheckOt(CAPTCHA_TYPE, pointJson, token, BizMapBean(""))
        scope.launch {
            try {
                val response = server().checkAsync(checkOt).await()
                if (response.repCode == SUCCESS && response.repData?.result == true) {
                    binding.dragView.ok(response.repMsg ?: "")
                    listener?.onResultsClick(checkOt)
                } else {
                    binding.dragView.fail(response.repMsg ?: context.getString(R.string.load_data_fail))
                    loadCaptcha()
                }
            } catch (e: Exception) {
                binding.dragView.fail(context.getString(R.string.load_data_fail))
            }
        }
    }

    private fun decode(base64: String) = Base64.decode(base64, Base64.DEFAULT).let {
        BitmapFactory.decodeByteArray(it, 0, it.size)
    }

    /** AES/ECB/PKCS5 with the puzzle's key, base64; the point goes plain without a key. */
    private fun encrypt(text: String): String {
        val key = secretKey
        if (key.isNullOrEmpty()) return text
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"))
        return Base64.encodeToString(cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
    }

    companion object {
        private const val CAPTCHA_TYPE = "blockPuzzle"
        private const val SUCCESS = "0000"
    }
}
