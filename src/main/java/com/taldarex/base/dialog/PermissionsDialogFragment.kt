/*
 * Shows a dialog with a title and a message, placed at the top of the screen at 90% of its width.
 * The caller passes both texts to show, which stores them in fields and in the arguments. onCreate
 * reads them back from the arguments. onCreateView then binds them into the inflated layout and
 * sizes the dialog window.
 */
package com.taldarex.base.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.taldarex.base.R
import com.taldarex.base.databinding.PermissionsDialogLayoutBinding

class PermissionsDialogFragment : DialogFragment() {

    /**
     * Valid only from onCreateView onward; reading it earlier throws.
     */
    private lateinit var viewBinding: PermissionsDialogLayoutBinding

    private var title = ""
    private var content = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default dialog theme; only the title bar is removed.
        setStyle(STYLE_NO_TITLE, 0);
        // A fragment recreated after a rotation or a process restore gets its texts back from its
        // arguments.
        title = arguments?.getString("title") ?: title
        content = arguments?.getString("content") ?: content
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = PermissionsDialogLayoutBinding.inflate(inflater)
        viewBinding.titleTv.text = title
        viewBinding.contentTv.text = content

        // DialogFragment creates the dialog before this view, so it is available here; when the
        // fragment is not shown as a dialog it is null, and initWindow does nothing.
        initWindow(dialog)
        return viewBinding.root
    }

    fun show(manager: FragmentManager, title: String = "", content: String = "") {
        // title and content are set after show() is called. They still appear because the commit
        // is asynchronous and onCreateView runs later; the arguments keep them for a recreated
        // fragment.
        super.show(manager, "permissions")
        this.title = title
        this.content = content
        arguments = Bundle().apply {
            putString("title", title)
            putString("content", content)
        }
    }

    private fun initWindow(dialog: Dialog?) {
        if (dialog == null) return

        // Throws if the dialog has no window.
        val window = dialog.window!!
        window.setWindowAnimations(0)
        window.setBackgroundDrawableResource(R.drawable.shape_fill_ffffff_4)
        val decorView = window.decorView
        // Removing the decor padding makes the width set below the visible width.
        decorView.setPadding(0, 0, 0, 0)
        val dm = DisplayMetrics()
        val defaultDisplay = window.windowManager.defaultDisplay
        defaultDisplay.getMetrics(dm)
        val params = window.attributes
        // Width is 90% of the display, truncated: a display 1080 px wide gives 972 px.
        params.width = (dm.widthPixels * 0.9).toInt()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.TOP
        window.attributes = params
    }
}
