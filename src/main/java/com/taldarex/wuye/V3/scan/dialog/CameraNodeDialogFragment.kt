/*
 * Shows a titleless dialog that lists MenusBean entries and passes the tapped entry to
 * radioConfirmListener. putData fills typeData, which initView hands to the adapter once when the
 * view is created, so data set later is not shown unless the adapter is refreshed. A click
 * dismisses the dialog and then looks up the entry by position. The window is sized to 70% of the
 * screen width.
 */
package com.taldarex.wuye.V3.scan.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.login.bean.MenusBean
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.scan.adapter.CameraNodeAdapter
import com.taldarex.wuye.databinding.CameraNodeDialogLayoutBinding

class CameraNodeDialogFragment : DialogFragment() {

    private val adapter = CameraNodeAdapter(R.layout.item_camera_node_layout)
    private val typeData = mutableListOf<MenusBean>()
    var radioConfirmListener: ((MenusBean) -> Unit)? = null

    /**
     * Always clears first, so null or empty input leaves the list empty rather than keeping old
     * entries.
     */
    fun putData(data: List<MenusBean>?) {
        typeData.clear()
        if (data.isNullOrEmpty()) {
            return
        }
        typeData.addAll(data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default dialog theme and only drops the title area.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val contentView = inflater.inflate(R.layout.camera_node_dialog_layout, container, false)
        initView(contentView)
        // The dialog can be null here, and then no window setup happens.
        initWindow(dialog)
        return contentView
    }

    private fun initView(contentView: View) {
        val binding = CameraNodeDialogLayoutBinding.bind(contentView)
        binding.menuList.layoutManager = LinearLayoutManager(requireContext())
        binding.menuList.adapter = adapter
        adapter.setNewData(typeData)
        // The click position indexes typeData directly, which is correct only while the adapter
        // shows the same list.
        adapter.setOnItemClickListener { _, _, i ->
            dismiss()
            radioConfirmListener?.invoke(typeData[i])
        }
    }

    private fun initWindow(dialog: Dialog?) {
        dialog?.apply {
            window!!.apply {
                setBackgroundDrawableResource(R.drawable.shape_fill_ffffff_8)
                decorView.setPadding(0, 0, 0, 0)
                val dm = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(dm)

                // 70% of the screen width, height fits the content
                val params = attributes
                // A 1080 px wide screen gives a width of 756 px.
                params.width = (dm.widthPixels * 0.7).toInt()
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                attributes = params
            }
        }
    }

}
