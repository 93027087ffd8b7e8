/*
 * Shows a read-only renovation acceptance record that arrives as the "item" extra of the launching
 * intent. The screen has header text fields, an acceptance result label, a list of detail rows and
 * a three-column grid of attachment photos. initView must run before initData, because initData
 * fills the adapters that initView creates. The photo grid is built over picList, which initData
 * fills with the files the presenter returns for the record's bean id.
 */
package com.taldarex.wuye.renovation.activity

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemBuilder
import com.taldarex.wuye.V2.works.work_order.adapter.PhotographAdapter
import com.taldarex.wuye.V2.works.work_order.bean.FileBean
import com.taldarex.wuye.renovation.adapter.RenovationAcceptanceAdapter
import com.taldarex.wuye.renovation.bean.RenovationAcceptanceBean
import com.taldarex.wuye.renovation.model.RenovationAcceptanceModel
import com.taldarex.wuye.renovation.presenter.RenovationAcceptancePresenter

import kotlinx.android.synthetic.main.activity_renovation_acceptance_show.*

class RenovationAcceptanceShowActivity : BaseActivity<RenovationAcceptancePresenter>() {

    private lateinit var photographAdapter: PhotographAdapter

    private val adapter = RenovationAcceptanceAdapter(R.layout.item_renovation_acceptance_layout)

    private val picList: MutableList<FileBean> = ArrayList()

    override fun initView() {
        // The builder receives picList, so the attachments later added to picList in initData are
        // meant to feed this photo grid.
        photographAdapter = AddDeleteItemBuilder(this).setItemlayoutResId(R.layout.item_photograph_layout)
                .setData(picList).create(PhotographAdapter::class.java)
        pic_list_view.layoutManager = GridLayoutManager(this, 3)
        pic_list_view.adapter = photographAdapter
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = adapter
        // Turns off the detail list's own nested scrolling, so it does not scroll on its own.
        mRecyclerView.isNestedScrollingEnabled = false
    }

    override fun initPresenter() {
        mPresenter = RenovationAcceptancePresenter()
        mPresenter.initPresenter(RenovationAcceptanceModel(), this)
    }

    override fun initData() {
        // The non-null cast throws if the intent has no "item" extra, so this screen needs that
        // extra to start.
        val item: RenovationAcceptanceBean = intent.getSerializableExtra("item") as RenovationAcceptanceBean
        val status: String? = intent.getStringExtra("status")
        code_tv.text = item.code
        businessDate_tv.text = item.businessDate
        house_code_tv.text = item.houseCode
        runbrand_tv.text = item.runbrand
        type_tv.text = item.type
        roadworkUnit_tv.text = item.constructionName
        builderresponser_tv.text = item.builderresponser
        builderresponserPhone_tv.text = item.builderresponserPhone
        memo_tv.text = item.memo

        // Only the exact literal "未完成" picks the first label. A null or any other status falls to
        // the second label.
        if (status == "未完成") {
            acceptance_result_tv.text = I18Utils.getString(this, R.string.app_aaaz)
        } else {
            acceptance_result_tv.text = I18Utils.getString(this, R.string.app_aaod)
        }

        val details = item.details
        // When details are null or empty, the list and the description text keep their layout
        // defaults. With 4 details the text reads the first string, then "4", then the second
        // string.
        if (!details.isNullOrEmpty()) {
            adapter.setNewData(details)
            description_tv.text = I18Utils.getString(this, R.string.app_adhy) + details!!.size + I18Utils.getString(this, R.string.app_acmh)
        }

        /**
         * 获取附件
         */
        val list: List<FileBean> = mPresenter.getRenovationFileByBeanId(item.beanId, "装修验收", true)
        // Appends to the same list object that was given to the photo adapter builder.
        picList.addAll(list)
    }

    override fun getLayoutId(): Int = R.layout.activity_renovation_acceptance_show

}
