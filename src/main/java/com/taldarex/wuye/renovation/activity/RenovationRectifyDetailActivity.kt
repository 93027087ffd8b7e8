/*
 * Shows one renovation rectification bill and lets the user keep its list of check situations.
 * initView builds the list with an inflated header and a spacer footer. initData fills that header
 * from the bill passed in through IntentDataHelper, so it needs headerView from initView first.
 * The check list is a reversed copy of the bill's own list, and putCheckData rebuilds it at start
 * and again when AddCheckSituationActivity returns through the launcher. Deleting a row goes
 * through a confirm dialog, then updates the list, the presenter, the bill's state and its saved
 * record, and posts an EventBus event.
 */
package com.taldarex.wuye.renovation.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.IntentDataHelper
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemBuilder
import com.taldarex.wuye.V2.works.work_order.adapter.PhotographAdapter
import com.taldarex.wuye.V2.works.work_order.bean.FileBean
import com.taldarex.wuye.V3.check.util.launchActivityForResultOK
import com.taldarex.wuye.renovation.adapter.RectifyCheckedListAdapter
import com.taldarex.wuye.renovation.bean.RectifyCheckSituationBean
import com.taldarex.wuye.renovation.bean.RenovationRectifyBean
import com.taldarex.wuye.renovation.model.RenovationRectifyModel
import com.taldarex.wuye.renovation.presenter.RenovationRectifyPresenter
import com.taldarex.wuye.widget.TwoButtonDialog

import kotlinx.android.synthetic.main.activity_renovation_rectify_detail_layout.*

import org.greenrobot.eventbus.EventBus

class RenovationRectifyDetailActivity : BaseActivity<RenovationRectifyPresenter>() {
    private val checkedListAdapter: RectifyCheckedListAdapter =
        RectifyCheckedListAdapter(R.layout.item_rectify_checked_list_layout)
    /**
     * Backing list for the photo grid, filled once from the bill's fileDocs in initData.
     */
    private val pics: ArrayList<FileBean> = ArrayList()
    /**
     * Rows shown by checkedListAdapter, in reverse order of
     * item.decorateBillDecreformInspectInfos; positions from adapter clicks index into this list.
     */
    private val checkedList: MutableList<RectifyCheckSituationBean> = arrayListOf()
    private lateinit var item: RenovationRectifyBean
    /**
     * Read from the intent extra, or empty when the extra is missing; only the value "scan" shows
     * edit_layout.
     */
    private lateinit var status: String

    private lateinit var headerView: View
    /**
     * Built as a property initializer, so it is set up while the activity is being created. Its
     * callback rebuilds the check list from item after AddCheckSituationActivity returns.
     */
    private val launcher: ActivityResultLauncher<Intent> = launchActivityForResultOK {
        putCheckData()
    }

    override fun getLayoutId(): Int = R.layout.activity_renovation_rectify_detail_layout

    override fun initPresenter() {
        mPresenter = RenovationRectifyPresenter()
        mPresenter.initPresenter(RenovationRectifyModel(), this)
    }

    override fun initView() {
        // Inflated with no parent, then added as the adapter's header so the bill details scroll
        // with the check list.
        headerView = LayoutInflater.from(this).inflate(
                R.layout.header_renovation_rectify_detail_layout,
                null)
        checkedListAdapter.addHeaderView(headerView)
        val footView = View(this)
        // The footer is an empty view 60 pixels tall that only adds space below the last row.
        footView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 60)
        checkedListAdapter.addFooterView(footView)
        mRecyclerView.adapter = checkedListAdapter
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        add_btn.setOnClickListener {
            addCheckSituation()
        }
        checkedListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btn_delete -> {
                    removeTip(position)
                }
            }
        }
        // Only rows with isLocalAdd set open for editing; tapping any other row does nothing.
        checkedListAdapter.setOnItemClickListener { adapter, view, position ->
            if (checkedList[position].isLocalAdd) {
                updateCheckSituation(position)
            }
        }
    }

    private fun removeTip(position: Int) {
        // Delete runs only on the confirm button; the negative button just closes the dialog.
        TwoButtonDialog(this, I18Utils.getString(this, R.string.app_acnm), false, object : TwoButtonDialog.DialogClickListener {
            override fun sureBtnClick() {
                remove(position)
            }

            override fun negativeClick() {
            }

        })
                .showDialog()
    }

    fun remove(position: Int) {
        // The row is removed both here and from the bill's own list, so the two lists still mirror
        // each other when putCheckData next rebuilds checkedList.
        val bean = checkedList.removeAt(position)
        mPresenter.deleteSituationFromLocal(bean)
        item.decorateBillDecreformInspectInfos?.remove(bean)
        checkedListAdapter.notifyDataSetChanged()
        val list = checkedList.filter {
            it.isLocalAdd
        }
        // The bill's state is recomputed from what is left: if no remaining row is locally added,
        // it falls back to the first state string, otherwise it keeps the second.
        item.billState = if (list.isEmpty()) "待处理" else "已处理"
        item.update(item.id)
        // Posts a plain string event for other screens that listen for changes to rectification
        // bills.
        EventBus.getDefault().post("装修整改修改")
    }

    override fun initData() {
        // The cast assumes the caller stored a RenovationRectifyBean under this key; any other
        // type throws ClassCastException.
        item = IntentDataHelper.getData<Any>(intent.getStringExtra("key")) as RenovationRectifyBean
        status = intent.getStringExtra("renovationStatus") ?: ""
        val renovationDeCode = headerView.findViewById<TextView>(R.id.tv_renovation_de_code)
        val renovationDeHouseName = headerView.findViewById<TextView>(R.id.tv_renovation_de_house_name)
        val renovationDeCreateTime = headerView.findViewById<TextView>(R.id.tv_renovation_de_create_time)
        val renovationDeNotifyTime = headerView.findViewById<TextView>(R.id.v_renovation_de_notify_time)
        val renovationDeNotifyTimeLayout = headerView.findViewById<FrameLayout>(R.id.notify_time_layout)
        val roadworkUnit = headerView.findViewById<TextView>(R.id.tv_roadworkUnit)
        val renovationDeLimitTime = headerView.findViewById<TextView>(R.id.v_renovation_de_limit_time)
        val renovationDePersonName = headerView.findViewById<TextView>(R.id.tv_renovation_de_person_name)
        val renovationDePersonPhone = headerView.findViewById<TextView>(R.id.tv_renovation_de_person_phone)
        val renovationDeContent = headerView.findViewById<TextView>(R.id.tv_renovation_de_content)
        val picList: RecyclerView = headerView.findViewById(com.czt.saas.R.id.pic_list)


        /*****************fundamental部分 start ************************/
        renovationDeCode.text = if (item.code.isNullOrBlank()) "--" else item.code
        renovationDeHouseName.text = item.houseCode
        renovationDeCreateTime.text = item.createDate
        // The notify-time row is hidden entirely when there is no businessDate, instead of showing
        // an empty value.
        if (item.businessDate.isNullOrBlank()) {
            renovationDeNotifyTimeLayout.visibility = View.GONE
        } else {
            renovationDeNotifyTimeLayout.visibility = View.VISIBLE
            renovationDeNotifyTime.text = item.businessDate
        }

        roadworkUnit.text = item.constructionName
        renovationDeLimitTime.text = item.limitedDate
        renovationDePersonName.text = item.builderresponser
        renovationDePersonPhone.text = item.builderresponserPhone
        renovationDeContent.text = item.concent
        /*****************fundamental部分 end**************************/

        /*****************图片部分 start **************************/

        if (!item.fileDocs.isNullOrEmpty()) {
            pics.addAll(item.fileDocs)
        }

        val photographAdapter = AddDeleteItemBuilder(this)
                .setItemlayoutResId(R.layout.item_photograph_layout)
                .setData(pics)
                .create(PhotographAdapter::class.java)

        // Photos are laid out three per row.
        picList.layoutManager = GridLayoutManager(this, 3)
        picList.adapter = photographAdapter
        /*****************图片部分 end **************************/

        putCheckData()

        if (status == "scan") {
            edit_layout.visibility = View.VISIBLE
        } else {
            edit_layout.visibility = View.GONE
        }
    }


    private fun putCheckData() {
        // reversed() returns a new list, so the newest entry shows first while the bill's list
        // keeps its order; a null list gives an empty one.
        val mList = (item.decorateBillDecreformInspectInfos ?: arrayListOf()).reversed()
        checkedList.clear()
        if (mList.isNotEmpty()) checkedList.addAll(mList)
        checkedListAdapter.setNewData(checkedList)
    }

    private fun addCheckSituation() {
        // The bill goes to the next screen under a key, not inside the intent.
        val key = IntentDataHelper.putData(item, "RenovationRectify")
        val intent = Intent(this, AddCheckSituationActivity::class.java)
        intent.apply {
            // -1 is passed as the position when adding an entry; updateCheckSituation passes a
            // real index instead.
            putExtra("position", -1)
            putExtra("key", key)
        }
        launcher.launch(intent)
    }

    private fun updateCheckSituation(position: Int) {

        // The list is shown reversed, so map the row back to its index in the bean's list
        val index = checkedList.size - 1 - position
        val key = IntentDataHelper.putData(item, "RenovationRectify")
        val intent = Intent(this, AddCheckSituationActivity::class.java)
        intent.apply {
            putExtra("position", index)
            putExtra("key", key)
        }
        launcher.launch(intent)
    }

}
