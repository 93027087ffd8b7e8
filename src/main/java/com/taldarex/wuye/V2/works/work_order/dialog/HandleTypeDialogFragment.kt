/*
 * Shows a list of HandleTypeBean entries, each with its type name and time, in a dialog with no
 * title that is 90% of the screen width. Callers must pass the list to putData before the view is
 * created, because onCreateView hands whatever types holds at that moment to the adapter. Later
 * putData calls do not refresh a list already shown. Both the close icon and the confirm text only
 * dismiss the dialog, and neither returns a selection.
 */
package com.taldarex.wuye.V2.works.work_order.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.bean.HandleTypeBean

class HandleTypeDialogFragment : DialogFragment() {

    /**
     * Empty until putData runs; passing null to putData also resets it to empty.
     */
    private var types: List<HandleTypeBean> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.handle_type_dialog_layout, container, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val btnClose = view.findViewById<ImageView>(R.id.btn_close)
        val btnConfirm = view.findViewById<TextView>(R.id.btn_confirm)
        handlerTypeAdapter = HandlerTypeAdapter(R.layout.item_handle_type_dialog_layout)

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = handlerTypeAdapter
        handlerTypeAdapter.setNewData(types)

        btnClose.setOnClickListener { dismiss() }
        btnConfirm.setOnClickListener { dismiss() }
        // DialogFragment builds its dialog before onCreateView, so the window can be styled here;
        // initWindow returns early if the dialog is null.
        initWindow(dialog)
        return view
    }

    fun putData(data: List<HandleTypeBean>?){
        types = data ?: mutableListOf()
    }

    private fun initWindow(dialog: Dialog?){
        dialog?:return
        dialog.window!!.run {
            setBackgroundDrawableResource(R.drawable.shape_fill_ffffff_8)
            // Clearing the decor padding lets the background and content fill the computed width.
            decorView.setPadding(0,0,0,0)
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            attributes = attributes.apply {
                // For example, a 1080-pixel-wide screen gives a width of 972 pixels, while the
                // height follows the content.
                width = (metrics.widthPixels*0.9).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT 
            }
        }
    }
    
    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var handlerTypeAdapter: HandlerTypeAdapter
    
    class HandlerTypeAdapter(layout: Int): BaseQuickAdapter<HandleTypeBean, BaseViewHolder>(layout){
        override fun convert(viewHolder: BaseViewHolder, item: HandleTypeBean) {
            viewHolder.setText(R.id.type_name_tv, item.handleType)
            viewHolder.setText(R.id.time_tv, item.handleTime)
        }

    }
}
