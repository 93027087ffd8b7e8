/*
 * Shows a single-choice list as a dialog and reports the chosen value. Callers set title,
 * firstChecked and radioConfirmListener, fill typeData through putData, then show the dialog.
 * onCreateView asks the IRadioDialogView to build the layout and then sizes the window. The view's
 * list adapter is given typeData, so selectItem and confirm see the same checked flags. With
 * isNoButton, tapping a row confirms at once.
 */
package com.taldarex.wuye.sas.quality.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldarex.wuye.R

class RadioDialogFragment<T>(val isNoButton: Boolean = false) : DialogFragment() {

    /**
     * Call setRadioDialogView before onCreateView runs, because that is the only place this field
     * is read.
     */
    private var _radioDialogView: IRadioDialogView = RadioDialogView(this, isNoButton)

    fun setRadioDialogView(radioDialogView: IRadioDialogView) {
        _radioDialogView = radioDialogView
    }

    var title: String = "选择"

    var firstChecked = true

    var radioConfirmListener: ((T) -> Unit)? = null

    val typeData = mutableListOf<RadioItem<T>>()

    /**
     * Replaces all items. For [a, b] with firstChecked true, a starts checked. Null or empty input
     * leaves the list empty with nothing checked.
     */
    fun putData(data: List<T>?) {
        typeData.clear()
        if (!data.isNullOrEmpty()) {
            data.forEach {
                typeData.add(RadioItem(it))
            }

            if (firstChecked) {
                typeData[0].checked = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val contentView = _radioDialogView.initView(inflater, container, savedInstanceState, title)

        initWindow(dialog)

        return contentView
    }

    fun confirm() {
        // Dismisses first, then passes the data of the first checked item to the listener. If
        // nothing is checked, the listener is not called.
        dismiss()
        val listFilter = typeData
            .filter {
                it.checked
            }

        if (listFilter.isNotEmpty()) {
            radioConfirmListener?.invoke(listFilter[0].data)
        }
    }


    private fun initWindow(dialog: Dialog?) {
        if (dialog == null) {
            return
        }
        val window = dialog.window
        window!!.setBackgroundDrawableResource(R.drawable.shape_fill_ffffff_8)
        window.decorView.setPadding(0, 0, 0, 0)


        // A 1080 px wide screen gives a dialog width of 756 px after truncation.
        val dm = DisplayMetrics()
        val wm = window.windowManager
        wm.defaultDisplay.getMetrics(dm)
        val params = window.attributes
        // 70% of the screen width, height wraps content
        params.width = (dm.widthPixels * 0.7).toInt()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
    }

    /**
     * Marks only the row at position as checked and redraws the list. When there are no buttons,
     * it confirms at once.
     */
    fun selectItem(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val dataList = adapter.data
        for (i in dataList.indices) {
            val filterItem = dataList[i] as RadioItem<*>
            filterItem.checked = position == i
        }
        adapter.notifyDataSetChanged()
        if (isNoButton) {
            confirm()
        }
    }
}
