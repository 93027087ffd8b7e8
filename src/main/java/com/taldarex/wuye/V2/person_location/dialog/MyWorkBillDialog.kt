/*
 * Shows one work bill in a centered dialog: its address, type, content, begin and end times, plus
 * horizontal strips of begin and completion photos. onCreate inflates the layout, binds every view
 * through initView and sizes the window. initView builds two empty FileBean lists, and each is
 * handed to its own PhotographAdapter. showWorkBillInfo is the entry point: it calls show() first
 * so that onCreate has bound the lateinit views, then fills the text and refills each photo list
 * in place.
 */
package com.taldarex.wuye.V2.person_location.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.person_location.bean.WorkBillInfoBean
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemBuilder
import com.taldarex.wuye.V2.works.work_order.adapter.PhotographAdapter
import com.taldarex.wuye.V2.works.work_order.bean.FileBean
import com.taldarex.wuye.V2.works.work_order.pic_item_decoration.PicItemDecoration

/**
 * Uses the my_dialog_style theme; the lateinit views below are only assigned once onCreate runs.
 */
class MyWorkBillDialog(val mContext: Context) : AlertDialog(mContext, R.style.my_dialog_style) {

    lateinit var addressTv: TextView

    lateinit var typeTv: TextView

    lateinit var contentTv: TextView

    lateinit var startTimeTv: TextView

    lateinit var endTimeTv: TextView

    lateinit var startPicGroup: LinearLayout

    lateinit var endPicGroup: LinearLayout

    lateinit var startPicList: RecyclerView

    lateinit var endPicList: RecyclerView

    /**
     * Cleared and refilled on every showWorkBillInfo call instead of being replaced, after which
     * its adapter is notified.
     */
    private var beginPics: ArrayList<FileBean>? = null

    private var beginPicsAdapter: PhotographAdapter? = null

    private var completePics: ArrayList<FileBean>? = null

    private var completePicsAdapter: PhotographAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(mContext).inflate(R.layout.my_work_bill_dialog_layout, null)
        initView(view)
        setContentView(view)
        // Tapping outside the dialog or pressing back dismisses it.
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        val dialogWindow = window
        val metrics = DisplayMetrics()
        // The screen metrics feed the width computed below.
        dialogWindow!!.windowManager.defaultDisplay.getMetrics(metrics)
        val params = dialogWindow.attributes
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Width is 80% of the screen, e.g. a 1080 px wide screen gives (1080 * 0.8).toInt() = 864
        // px, while the height follows the content.
        params.width = (metrics.widthPixels * 0.8).toInt()
        params.gravity = Gravity.CENTER
        dialogWindow.attributes = params
    }

    fun initView(view: View) {
        // A single decoration instance is added to both photo lists.
        val decotaion = PicItemDecoration(1, false)
        addressTv = view.findViewById(R.id.address_tv)
        typeTv = view.findViewById(R.id.type_tv)
        contentTv = view.findViewById(R.id.content_tv)
        startTimeTv = view.findViewById(R.id.start_time_tv)
        endTimeTv = view.findViewById(R.id.end_time_tv)
        startPicGroup = view.findViewById(R.id.start_pic_group)
        endPicGroup = view.findViewById(R.id.end_pic_group)
        startPicList = view.findViewById(R.id.start_pic_list)
        endPicList = view.findViewById(R.id.end_pic_list)
        //任务开始记录图片
        beginPics = ArrayList()
        beginPicsAdapter = AddDeleteItemBuilder(mContext).setItemlayoutResId(R.layout.item_show_pic_layout)
            .setData(beginPics).create(PhotographAdapter::class.java)
        // Photos scroll in one horizontal row.
        startPicList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        startPicList.adapter = beginPicsAdapter
        startPicList.addItemDecoration(decotaion)
        //任务结束记录图片
        completePics = ArrayList()
        completePicsAdapter = AddDeleteItemBuilder(mContext).setItemlayoutResId(R.layout.item_show_pic_layout)
            .setData(completePics).create(PhotographAdapter::class.java)
        endPicList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        endPicList.adapter = completePicsAdapter
        endPicList.addItemDecoration(decotaion)
    }

    fun showWorkBillInfo(workBill: WorkBillInfoBean) {
        // show() triggers onCreate on first use, which assigns the lateinit views; setting text
        // before this would throw UninitializedPropertyAccessException.
        super.show()
        addressTv.text = workBill.houseName
        typeTv.text = workBill.typeName
        contentTv.text = workBill.content
        startTimeTv.text = workBill.beginTime
        endTimeTv.text = workBill.endTime

        // A null or empty begin list hides the whole start-photo section.
        if (workBill.beginFile.isNullOrEmpty()) {
            startPicGroup.visibility = View.GONE
        } else {
            startPicGroup.visibility = View.VISIBLE
            // Clearing first keeps a reused dialog from appending the previous bill's photos.
            beginPics!!.clear()
            beginPics!!.addAll(workBill.beginFile)
            beginPicsAdapter!!.notifyDataSetChanged()
        }

        // Completion photos follow the same rule: the section is hidden when the list is null or
        // empty, otherwise the list is replaced and refreshed.
        if (workBill.completeFile.isNullOrEmpty()){
            endPicGroup.visibility = View.GONE
        }else{
            endPicGroup.visibility = View.VISIBLE
            completePics!!.clear()
            completePics!!.addAll(workBill.completeFile)
            completePicsAdapter!!.notifyDataSetChanged()
        }
    }


}
