/*
 * Default dialog body: it inflates the layout, wires close, cancel and confirm to the fragment,
 * and lists the fragment's typeData in a RadioItemAdapter. Row taps go back to the fragment's
 * selectItem, which updates the checked flags and, when there are no buttons, confirms.
 */
package com.taldarex.wuye.sas.quality.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldarex.wuye.R

class RadioDialogView(private val radioDialogFragment: RadioDialogFragment<*>, val isNoButton: Boolean = false)
    : IRadioDialogView, BaseQuickAdapter.OnItemClickListener {

    override fun getRadioDialogFragment(): RadioDialogFragment<*> {
        return radioDialogFragment
    }

    /**
     * Set from the fragment's title in the first initView before the second initView reads it.
     */
    private var title: String = "选择"

    private val typeAdapter = RadioItemAdapter(R.layout.item_common_filter_layout)


    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, title: String): View {
        this.title = title

        val contentView = inflater.inflate(R.layout.radio_dialog_layout, container, false)

        initView(contentView)

        return contentView
    }

    /**
     * When isNoButton is true, the cancel and confirm buttons are hidden, so only the close button
     * or a row tap ends the dialog.
     */
    fun initView(contentView: View) {

        val title_tv: TextView = contentView.findViewById(com.czt.saas.R.id.title_tv)
        val close_btn: ImageView = contentView.findViewById(R.id.btn_close)
        val cancel_btn: TextView = contentView.findViewById(R.id.btn_cancel)
        val confirm_btn: TextView = contentView.findViewById(com.czt.saas.R.id.btn_confirm)

        if (isNoButton) {
            cancel_btn.visibility = View.GONE
            confirm_btn.visibility = View.GONE
        } else {
            cancel_btn.visibility = View.VISIBLE
            confirm_btn.visibility = View.VISIBLE
        }

        val type_list: RecyclerView = contentView.findViewById(R.id.type_list)

        title_tv.text = title

        close_btn.setOnClickListener {
            radioDialogFragment.dismiss()
        }
        cancel_btn.setOnClickListener {
            radioDialogFragment.dismiss()
        }
        confirm_btn.setOnClickListener {
            radioDialogFragment.confirm()
        }

        type_list.layoutManager = LinearLayoutManager(radioDialogFragment.context)

        type_list.adapter = typeAdapter
        // The adapter shows the fragment's typeData, which putData fills before the dialog is
        // shown.
        typeAdapter.setNewData(radioDialogFragment.typeData)
        typeAdapter.onItemClickListener = this
    }


    /**
     * The fragment's isNoButton, not this view's, decides whether a tap also confirms.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        radioDialogFragment.selectItem(adapter, position)
    }

}
