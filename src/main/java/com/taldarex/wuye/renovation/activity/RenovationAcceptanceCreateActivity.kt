/*
 * Builds and submits an acceptance record for the renovation bill passed in the "data" intent
 * extra. initView must run first because it sets the lateinit renovationBill that initData reads.
 * initData fills the header fields from the bill and asks the presenter for the acceptance items
 * of the bill's check type. The presenter answers through getAcceptanceListByType, which fills
 * acceptanceItems and fragments side by side so that each pager page shows one item. Item edits
 * come back through initAcceptanceData and updateAcceptanceData, saveAcceptance packs everything
 * into an AcceptanceCreateBean for the presenter, and acceptanceCreate closes the screen once the
 * save succeeds.
 */
package com.taldarex.wuye.renovation.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.bean.ICheckedItem
import com.taldarex.base.util.ChoiceTimeUtil
import com.taldarex.base.util.CommonToast
import com.taldarex.base.util.I18Utils
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.FileUtil
import com.taldarex.wuye.Utils.Utils
import com.taldarex.wuye.V2.plan_performance.adapter.MyViewPager2Adapter
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemAdapter
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemBuilder
import com.taldarex.wuye.V2.works.work_order.adapter.PhotographAdapter
import com.taldarex.wuye.V2.works.work_order.bean.FileBean
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.databinding.ActivityRenovationAcceptanceCreateBinding
import com.taldarex.wuye.renovation.bean.AcceptanceCreateBean
import com.taldarex.wuye.renovation.bean.AcceptanceItemBean
import com.taldarex.wuye.renovation.bean.RenovationBillByCode
import com.taldarex.wuye.renovation.fragment.AcceptanceCreateProjectFragment
import com.taldarex.wuye.renovation.model.RenovationAcceptanceModel
import com.taldarex.wuye.renovation.presenter.RenovationAcceptancePresenter
import com.taldarex.wuye.renovation.view.AcceptanceCreateView
import com.taldarex.wuye.sas.bean.NormalFile
import com.therouter.TheRouter

import org.greenrobot.eventbus.EventBus

/**
 * 装修验收
 *
 */
class RenovationAcceptanceCreateActivity : BaseViewBindActivity<ActivityRenovationAcceptanceCreateBinding, RenovationAcceptancePresenter>(), AcceptanceCreateView , AddDeleteItemAdapter.AddItemListener{
    /**
     * Shows picList in a grid; it holds the same list instance, so it must be notified after
     * picList changes.
     */
    private lateinit var photographAdapter: PhotographAdapter
    private lateinit var adapter: MyViewPager2Adapter
    private lateinit var renovationBill: RenovationBillByCode
    /**
     * Stays null until the unit picker returns, and saveAcceptance then falls back to the bill's
     * own construction id and name.
     */
    private var roadworkUnitItem: ICheckedItem? = null //当前施工单位
    /**
     * Photos sent with the save; onActivityResult adds to it after the camera returns.
     */
    private val picList = ArrayList<FileBean>()
    /**
     * Set by addItem before the camera opens and read when the CAMERA_TAKE_PHOTO result arrives.
     */
    private var picturePath = ""
    /**
     * One fragment per acceptance item, kept at the same index as acceptanceItems.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * The pager's page index doubles as the index into this list.
     */
    private val acceptanceItems = arrayListOf<AcceptanceItemBean>() //待验收列表

    override fun getmViewBinding(): ActivityRenovationAcceptanceCreateBinding =
        ActivityRenovationAcceptanceCreateBinding.inflate(layoutInflater)

    override fun getTitleLayout(): View = mViewBinding.mTitleLayout

    override fun initView(savedInstanceState: Bundle?) {
        // Throws if the extra is missing or of another type, because the cast is unchecked.
        renovationBill = intent.getSerializableExtra("data") as RenovationBillByCode
        // Up to 8 photos are allowed; pressing add calls addItem, and going past the limit calls
        // maximize.
        photographAdapter = AddDeleteItemBuilder(this).setItemlayoutResId(R.layout.item_photograph_layout)
            .setAddlayoutResId(R.layout.new_photograph_layout).setAddId(R.id.add_new_picture).setDeleteId(R.id.btn_delete)
            .setMaxNum(8).setAddOnClickListener(this).setData(picList).create(
                PhotographAdapter::class.java
            )
        mViewBinding.picListView.layoutManager = GridLayoutManager(this, 3)
        mViewBinding.picListView.adapter = photographAdapter

        // The adapter shares the fragments list, so fragments added later only appear after the
        // notify call in getAcceptanceListByType.
        adapter = MyViewPager2Adapter(this, fragments)
        mViewBinding.viewPager.adapter = adapter
        mViewBinding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL//设置方向
        mViewBinding.btnPrevious.setOnClickListener {
            // The direction flag (false here, true for next), the item list and the pager go to
            // the presenter, and the title is rebuilt afterwards so the highlighted page number
            // follows currentItem.
            mPresenter.setAcceptanceItem(false, acceptanceItems, findViewById(R.id.viewPager))
            setAcceptanceTitleInfo()
        }
        mViewBinding.btnNext.setOnClickListener {
            mPresenter.setAcceptanceItem(true, acceptanceItems, findViewById(R.id.viewPager))
            setAcceptanceTitleInfo()
        }
        // Before any items load, this shows a total of 0 and page 1.
        setAcceptanceTitleInfo()
        mViewBinding.businessDateLayout.setOnClickListener {
            // The chosen date lands in the same view that saveAcceptance checks for blank.
            ChoiceTimeUtil.choiceDate(this){time->
                findViewById<TextView>(R.id.businessDate_tv).text = time
            }
        }
        mViewBinding.roadworkUnitLayout.setOnClickListener {
            // The request code 1001 is matched in onActivityResult, and the list is limited to the
            // bill's project.
            TheRouter.build("app/saas/select/customerList").withString("projectId",renovationBill.projectId).withString("customerType","公司")
                .navigation(this, 1001)
        }
        mViewBinding.btnSave.setOnClickListener {
            saveAcceptance()
        }
        // Hides the photo section, but picList is still passed to the presenter on save.
        mViewBinding.picLayout.visibility = View.GONE
    }

    /**
     * Builds the header line: total item count, the count of items with a non-blank result in one
     * colour, and the 1-based current page in another. For 5 items, 2 answered and currentItem 2,
     * it shows 5, then 2, then 3.
     */
    private fun setAcceptanceTitleInfo(){
        val position = mViewBinding.viewPager.currentItem + 1
        val checkedNum = acceptanceItems.filter {
            it.result.isNotBlank()
        }.size
        val passNumStr = SpannableString(checkedNum.toString())
        val positionStr = SpannableString(position.toString())
        passNumStr.setSpan(ForegroundColorSpan(ActivityCompat.getColor(this,R.color.color_3e9ffe)),
                0,passNumStr.length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        positionStr.setSpan(ForegroundColorSpan(ActivityCompat.getColor(this,R.color.color_ff6600)),
                0,positionStr.length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val titleInfo = SpannableStringBuilder()
            .append(I18Utils.getString(this,R.string.app_adhy)+"\t"+acceptanceItems.size+"\t"+
                    I18Utils.getString(this,R.string.app_aayk)+I18Utils.getString(this, R.string.app_aclw)+"\t")
            .append(passNumStr)
            .append("\t"+ I18Utils.getString(this,R.string.app_aayk)+","+I18Utils.getString(this,R.string.app_aclo)+"\t")
            .append(positionStr)
            .append("\t"+I18Utils.getString(this,R.string.app_aayk))
        mViewBinding.descriptionTv.text = titleInfo
    }

    override fun initPresenter() {
        mPresenter = RenovationAcceptancePresenter()
        mPresenter.initPresenter(RenovationAcceptanceModel(), this)
    }

    override fun initData() {
        mViewBinding.businessDateTv.text = Utils.getCurrentDate()
        mViewBinding.houseCodeTv.setText(renovationBill.decorateAddress)
        mViewBinding.builderresponserTv.setText(renovationBill.dutyPerson)
        mViewBinding.builderresponserPhoneTv.setText(renovationBill.dutyPersonPhone)
        mViewBinding.roadworkUnitTv.text = renovationBill.constructionName
        mViewBinding.typeTv.text = renovationBill.checkTypeEnum
        mPresenter.getAcceptanceListByType(renovationBill.checkTypeEnum,renovationBill.id)
    }

    private fun saveAcceptance(){

        val businessDate = mViewBinding.businessDateTv.text.toString()
        if(businessDate.isBlank()){
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_aclq)).show()
            return
        }
        val roadworkUnitItem = this.roadworkUnitItem
        // The elvis operator binds only to the else branch, so a picked item's id is used as is,
        // and only the bill's value falls back to "".
        val constructionId = if (roadworkUnitItem != null) roadworkUnitItem.itemId else renovationBill.constructionId ?: ""
        val constructionName = if (roadworkUnitItem != null) roadworkUnitItem.itemName else renovationBill.constructionName ?: ""
        // A blank name here stops the save with the app_aclr toast.
        if(constructionName.isBlank()){
            CommonToast.getInstance(I18Utils.getString(this,R.string.app_aclr)).show()
            return
        }
        val houseCode = mViewBinding.houseCodeTv.text.toString().trim()
        val builderresponser = mViewBinding.builderresponserTv.text.toString().trim()
        val builderresponserPhone = mViewBinding.builderresponserPhoneTv.text.toString().trim()
        // True only when radio_yes is checked; with no selection the result is false.
        val checkresult = mViewBinding.radioGroup.checkedRadioButtonId == R.id.radio_yes
        val memo = mViewBinding.memoTv.text.toString().trim()
        val bean = AcceptanceCreateBean().apply {
            code = renovationBill.code ?: ""
            this.businessDate = businessDate
            // Every new record starts with these fixed audit and check state values.
            auditState = "未审核"
            checkState = "未验收"
            billId = renovationBill.id
            this.builderresponser = builderresponser
            this.builderresponserPhone = builderresponserPhone
            this.checkresult = checkresult
            this.houseCode = houseCode
            orgId = renovationBill.orgId?:""
            orgName = renovationBill.orgName?:""
            this.constructionId = constructionId
            this.constructionName = constructionName
            type = renovationBill.checkTypeEnum
            projectId = renovationBill.projectId ?: ""
            this.memo = memo
        }
        // One map per item in acceptanceItems order; LinkedHashMap keeps its keys in insertion
        // order.
        val details = ArrayList<Map<String,Any>>()
        val userId = UserInfoUtil.getInstance().userId
        val userName = UserInfoUtil.getInstance().name
        acceptanceItems.forEach { item ->
            val detail = LinkedHashMap<String,Any>()
            detail["acceptId"] = item.id ?: ""
            detail["acceptName"] = item.name ?: ""
            // Always false for items created from this screen.
            detail["generateZg"] = false
            detail["personId"] = userId
            detail["personName"] = userName

            // The unpassreason and result keys are added only when non-blank, so an unanswered
            // item is sent without a result key.
            if(item.memo.isNotBlank()){
                detail["unpassreason"] = item.memo
            }
            if(item.result.isNotBlank()){
                detail["result"] = item.result
            }
            details.add(detail)
        }
        bean.details = details
        resetToFirstLoad()
        // On success the presenter calls acceptanceCreate.
        mPresenter.saveAcceptanceBill(bean,picList)
    }

    /**
     * Null or empty data leaves the items, fragments and title unchanged.
     */
    override fun getAcceptanceListByType(data: List<AcceptanceItemBean>?) {
        if(!data.isNullOrEmpty()){
            acceptanceItems.clear()
            acceptanceItems.addAll(data)
            acceptanceItems.forEach {
                val fragment = AcceptanceCreateProjectFragment.newInstance(it)
                fragments.add(fragment)
            }
            // The insertion range starts at 0, which matches a first load into an empty fragments
            // list.
            adapter.notifyItemRangeInserted(0, fragments.size)
            setAcceptanceTitleInfo()
        }
    }

    /**
     * Replaces the stored entry that has the same id whenever the incoming object is not equal to
     * it, so saveAcceptance reads the fragment's latest values.
     */
    override fun initAcceptanceData(data: AcceptanceItemBean) {
        acceptanceItems.forEachIndexed { index, acceptanceItemBean ->
            if(data.id == acceptanceItemBean.id && data != acceptanceItemBean){
                acceptanceItems[index] = data
            }
        }
    }

    /**
     * Only the title is refreshed, since the answered count may have changed.
     */
    override fun updateAcceptanceData(data: AcceptanceItemBean) {
        setAcceptanceTitleInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or camera, or a missing result intent, changes nothing.
        if(resultCode != Activity.RESULT_OK){//直接取消
            return
        }
        if(data == null){
            return
        }
        if(requestCode == 1001){
            // Kept for saveAcceptance, which then prefers this unit over the bill's unit.
            val roadworkUnitItem = data.getSerializableExtra("checkedItem") as ICheckedItem
            this.roadworkUnitItem = roadworkUnitItem
            findViewById<TextView>(R.id.roadworkUnit_tv).text = roadworkUnitItem.itemName
        }
        else if (requestCode == Constants.CAMERA_TAKE_PHOTO) {
            // The photo is added only when FileUtil.checkPaths accepts picturePath against the
            // current list.
            if (FileUtil.checkPaths(picList, picturePath)) {
                picList.add(NormalFile(localUrl = picturePath))
                photographAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun acceptanceCreate(data: String?) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_aclv)).show()
        // Posts this string on the default EventBus so that subscribers can react to the new
        // record before the screen closes.
        EventBus.getDefault().post("装修验收生成")
        finish()
    }

    override fun addItem(adapter: AddDeleteItemAdapter<*>) {
        // Stores the path returned by Utils.takePhoto so the camera result can be matched to it.
        picturePath = Utils.takePhoto(this)
    }

    /**
     * Builds the message from two strings with the limit in between; here the limit is 8.
     */
    override fun maximize(maxNum: Int) {
        CommonToast.getInstance(
            I18Utils.getString(
                this,
                R.string.app_achu
            ) + maxNum + I18Utils.getString(this, R.string.app_abjn)
        ).show()
    }

}
