/*
 * Shows one image full-screen from the string passed under the "url" intent extra. initView reads
 * the extra and shows a toast if it is blank. Otherwise it attaches a pie progress indicator and
 * hands the image view a Uri built by parseUri. parseUri keeps strings that carry a scheme as they
 * are and turns everything else into a file Uri.
 */
package com.taldarex.wuye.V3.bigImageViewer.activity

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.github.piasy.biv.indicator.progresspie.ProgressPieIndicator
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.databinding.ActivityBigImageViewerBinding

import java.io.File

class BigImageViewerActivity : BaseViewBindActivity<ActivityBigImageViewerBinding,BasePresenter<*, *>>() {

    override fun getmViewBinding(): ActivityBigImageViewerBinding {
        return ActivityBigImageViewerBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val url = intent.getStringExtra("url").orEmpty()
        if (url.isBlank()) {
            Toast.makeText(this@BigImageViewerActivity, I18Utils.getString(this@BigImageViewerActivity,
                R.string.app_aegs),Toast.LENGTH_SHORT).show()
        }else{
            // The indicator is attached before showImage, so the load that call starts can report
            // progress on it.
            mViewBinding.mBigImage.setProgressIndicator(ProgressPieIndicator())
            mViewBinding.mBigImage.showImage(parseUri(url))
        }
    }
    private fun parseUri(model: String): Uri? {
        if (TextUtils.isEmpty(model)) {
            return null
        }
        return if (model[0] == '/') { // an absolute path is treated as a local file
            toFileUri(model)
        } else {
            val uri = Uri.parse(model)
            if (uri.scheme != null) {
                uri
            } else toFileUri(model) // no scheme: treat as a local file path
        }
    }

    private fun toFileUri(path: String): Uri {
        return Uri.fromFile(File(path))
    }

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }
}
