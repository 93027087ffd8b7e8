/*
 * Shows the meters to be read as a paged grid and the delivery items as selectable tags, then
 * moves on to the signing screen. initData splits the two incoming lists through
 * putDictionaryList, which builds one RecyclerView page per ten meters and feeds the tag adapter
 * that shares the deliverData list. Typed meter readings are written back into the
 * DeliverContentBean objects themselves through a shared TextWatcher, so the meterData sent by the
 * Next button already carries them. The signing screen's OK result is forwarded unchanged to this
 * screen's caller.
 */
package com.taldarex.wuye.V2.houseInspection.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.CashierInputFilter
import com.taldarex.wuye.Utils.LogUtils
import com.taldarex.wuye.V2.houseInspection.bean.DeliverContentBean
import com.taldarex.wuye.V2.houseInspection.model.HouseInspectionModel
import com.taldarex.wuye.V2.houseInspection.presenter.HouseInspectionPresenter
import com.taldarex.wuye.V2.works.work_order.bean.DictionaryTypeBean
import com.taldarex.wuye.config.Constants
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlinx.android.synthetic.main.activity_house_deliver.*
import java.math.BigDecimal

class HouseInspectionDeliverActivity : BaseActivity<HouseInspectionPresenter>() {

    private var billId: String = ""
    /**
     * Holds the same bean objects that the grid edits, so readings typed into the grid appear here
     * without copying.
     */
    private val meterData = ArrayList<DeliverContentBean>()
    private val deliverData = ArrayList<DeliverContentBean>()

    private val meterViews: MutableList<View> = ArrayList()
    private val pageSize: Int = 10
    /**
     * Wraps deliverData by reference; later addAll plus notifyDataChanged is what makes the tags
     * appear.
     */
    private val myTagAdapter = MyTagAdapter(deliverData)

    override fun getLayoutId(): Int {
        return R.layout.activity_house_deliver
    }

    override fun initView() {
        tagFlowLayout.adapter = myTagAdapter
        btn_next.setOnClickListener {
            val selsectList = tagFlowLayout.selectedList
            // Selected tag positions index into deliverData, so only the checked delivery items
            // are passed on.
            val checkList = selsectList.mapTo(java.util.ArrayList()) { deliverData[it] }
            val intent = Intent(this, HouseInspectionSignDoubleActivity::class.java)
            intent.putExtra("billId", billId)
            intent.putExtra("meterData", meterData)
            intent.putExtra("deliverData", checkList)
            startActivityForResult(intent, Constants.HOUSE_INSPECTION_DELIVER)
        }
    }

    override fun initPresenter() {
        mPresenter = HouseInspectionPresenter()
        mPresenter.initPresenter(HouseInspectionModel(), this)
    }

    override fun initData() {
        billId = intent.getStringExtra("billId")?:""
        val meterDataA = intent.getSerializableExtra("meterData") as java.util.ArrayList<DeliverContentBean>
        val deliverDataA = intent.getSerializableExtra("deliverData") as java.util.ArrayList<DeliverContentBean>
        putDictionaryList(meterDataA, "验房表种类")
        putDictionaryList(deliverDataA, "交付内容")
    }

    /**
     * Called once per list; an empty list hides its whole section instead of showing an empty
     * pager or tag area.
     */
    private fun putDictionaryList(data: List<DeliverContentBean>, type: String) {
        if (type == "验房表种类") {
            if (data.isEmpty()) {
                meter_layout.visibility = View.GONE
            } else {
                meterData.addAll(data)
                // number of pages, pageSize meters per page, rounded up
                val pageNum = BigDecimal(meterData.size.toString()).divide(
                        BigDecimal(pageSize.toString()), 0, BigDecimal.ROUND_UP
                ).toInt()
                // Each page is an empty RecyclerView created up front; its adapter and data are
                // attached later in instantiateItem.
                for (i in 0 until pageNum) {
                    val itemView = RecyclerView(this)
                    val layoutParams = ViewPager.LayoutParams()
                    layoutParams.width = ViewPager.LayoutParams.MATCH_PARENT
                    layoutParams.height = ViewPager.LayoutParams.MATCH_PARENT
                    itemView.layoutParams = layoutParams
                    meterViews.add(itemView)
                }

                val myMeterPageAdapter = MyMeterPageAdapter()
                // The indicator observes the adapter so its dots follow the page count.
                myMeterPageAdapter.registerDataSetObserver(indicator.dataSetObserver)
                mViewPager.adapter = myMeterPageAdapter
                // Keeping every page attached means typed readings stay in their views while
                // swiping.
                mViewPager.offscreenPageLimit = pageNum
                indicator.setViewPager(mViewPager)
                // A single page needs no dots, but INVISIBLE still reserves the indicator's space.
                if (pageNum <= 1) {
                    indicator.visibility = View.INVISIBLE
                } else {
                    indicator.visibility = View.VISIBLE
                }
            }
        } else {
            if (data.isEmpty()) {
                deliver_layout.visibility = View.GONE
            } else {
                deliverData.addAll(data)
                myTagAdapter.notifyDataChanged()
            }
        }
    }

    private inner class MyMeterPageAdapter: PagerAdapter() {
        override fun getCount(): Int {
            LogUtils.d("adapter","getCount")
            return meterViews.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            LogUtils.d("adapter","isViewFromObject")
            return view === obj
        }

        /**
         * Builds a fresh adapter for the page each time it is attached and slices meterData for
         * it, e.g. 23 meters at position 2 give indices 20 to 22.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            LogUtils.d("adapter","instantiateItem")
            val itemView = meterViews[position] as RecyclerView
            val myMeterAdapter = MyMeterAdapter(R.layout.item_meter_input_layout)
            itemView.adapter = myMeterAdapter
            // pageSize / 2 gives 5 columns, so a full page of ten shows as two rows of five.
            itemView.layoutManager = GridLayoutManager(this@HouseInspectionDeliverActivity, pageSize / 2)
            val pageData = ArrayList<DeliverContentBean>()
            for (i in 0 until pageSize) {
                val index = position * pageSize + i
                if(index >= meterData.size){
                    break
                }else{
                    pageData.add(meterData[index])
                }
            }
            myMeterAdapter.setNewData(pageData)
            container.addView(itemView)
            return itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            LogUtils.d("adapter","destroyItem")
            // The view is only detached; it stays in meterViews so the same RecyclerView is reused
            // when the page returns.
            container.removeView(meterViews[position])
        }
    }


    private class MyMeterAdapter(layoutResId: Int) : BaseQuickAdapter<DeliverContentBean, BaseViewHolder>(layoutResId) {

        /**
         * One watcher is shared by all rows of the adapter; it is retargeted to whichever field
         * has focus.
         */
        private val myTextWatcher = MyTextWatcher()

        override fun convert(helper: BaseViewHolder, item: DeliverContentBean) {
            helper.setText(R.id.meter_name_tv, item.dictValue)
            val editText = helper.getView<EditText>(R.id.meter_value_tv)
            editText.filters = arrayOf<InputFilter>(CashierInputFilter())
            // Attaching on focus and detaching on blur ensures only the focused field writes, so a
            // recycled row cannot update another item's bean.
            editText.onFocusChangeListener =
                    View.OnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) {
                            myTextWatcher.deliverContentBean = item
                            editText?.addTextChangedListener(myTextWatcher)
                        } else {
                            editText?.removeTextChangedListener(myTextWatcher)
                        }
                    }
        }

    }

    private class MyTextWatcher : TextWatcher {
        var deliverContentBean: DeliverContentBean? = null
        /**
         * Writes the full current text, so every keystroke replaces the bean's meterValue.
         */
        override fun afterTextChanged(s: Editable?) {
            if (s != null) {
                deliverContentBean?.meterValue = s.toString()
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }

    private class MyTagAdapter(data: List<DictionaryTypeBean>) : TagAdapter<DictionaryTypeBean>(data) {
        override fun getView(parent: FlowLayout, position: Int, t: DictionaryTypeBean): View {
            val tvCheckData = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_deliver_content_layout, parent, false) as TextView
            tvCheckData.text = t.dictValue
            return tvCheckData
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed signing leaves this screen open so the user can retry.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            Constants.HOUSE_INSPECTION_DELIVER -> {
                // The sign screen's result intent is passed through as is, so its extras reach
                // this screen's caller.
                data?.let {
                    setResult(Activity.RESULT_OK, it)
                    finish()
                }
            }
        }

    }

}
