/*
 * Shows one house inspection bill and drives its workflow through a bottom bar whose buttons
 * depend on the bill status. initData reads the house and tree beans from the launching intent and
 * asks the presenter for receiver info. The presenter's callbacks update houseInfo and receiver,
 * then call resetBottomLayoutByStatus. A button click is dispatched on the button's current label,
 * so the label set for a status decides what the button does. Child screens return a "status"
 * extra that feeds back into the same reset, and leaving the screen returns the last status to the
 * caller.
 */
package com.taldarex.wuye.V2.houseInspection.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import com.bumptech.glide.Glide
import com.taldarex.base.util.I18Utils
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.houseInspection.bean.DeliverContentBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionInfoBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionReceiverBean
import com.taldarex.wuye.V2.houseInspection.bean.HousePatternTreeBean
import com.taldarex.wuye.V2.houseInspection.bean.HouseReceiveResultBean
import com.taldarex.wuye.V2.houseInspection.model.HouseInspectionModel
import com.taldarex.wuye.V2.houseInspection.presenter.HouseInspectionPresenter
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionDeliverView
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionManageView
import com.taldarex.wuye.V2.houseInspection.view.HouseInspectionOperationView
import com.taldarex.wuye.V2.works.work_order.bean.DictionaryTypeBean
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.widget.CommonToast
import kotlinx.android.synthetic.main.activity_house_inspection_management.*

import java.io.Serializable
import java.util.ArrayList

class HouseInspectionManageActivity : BaseActivity<HouseInspectionPresenter>(), HouseInspectionManageView,
    HouseInspectionOperationView, HouseInspectionDeliverView {

    private lateinit var housePatternTreeBean: HousePatternTreeBean
    /**
     * Filled from the intent, then updated with bill id, code and dates; later presenter calls and
     * child screens receive this object.
     */
    private lateinit var houseInfo: HouseInspectionInfoBean
    /**
     * Set only when a non-null receiver response arrives. receiveHouseResult, the "待整改" layout and
     * onActivityResult all dereference it with !!, so they assume that response has already come
     * in.
     */
    private var receiver: HouseInspectionReceiverBean? = null
    /**
     * The last status applied by resetBottomLayoutByStatus; callBack hands it back to the caller.
     */
    private var status: String = "未申领"

    override fun getLayoutId() = R.layout.activity_house_inspection_management

    override fun initView() {
        // Stays hidden until the receiver response decides who may act on the bill.
        bottom_layout.visibility = View.GONE
        // Each listener passes the label text as it is at click time, so bottomBtnClick acts on
        // whatever resetBottomLayoutByStatus last wrote.
        bottom_btn_left.setOnClickListener { bottomBtnClick(bottom_btn_left.text.toString()) }
        bottom_btn_right.setOnClickListener { bottomBtnClick(bottom_btn_right.text.toString()) }
    }

    override fun initPresenter() {
        mPresenter = HouseInspectionPresenter()
        mPresenter.initPresenter(HouseInspectionModel(), this)
    }

    override fun initData() {
        // Both extras must be present and of these types, or the casts throw.
        housePatternTreeBean = intent.getSerializableExtra("HousePatternTreeBean") as HousePatternTreeBean
        houseInfo = intent.getSerializableExtra("HouseInfo") as HouseInspectionInfoBean
        // With a blank house type no request is made, and the bottom bar stays hidden.
        if (houseInfo.houseTypeId.isNullOrBlank()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_adfo)).show()
        } else {
            val paramsMap = mutableMapOf<String, String>()
            paramsMap["projectId"] = houseInfo.projectId
            paramsMap["houseTypeId"] = houseInfo.houseTypeId!!
            // An unclaimed house is queried without houseId, and its buttons are laid out before
            // the response arrives.
            if (housePatternTreeBean.status == "未申领") {
                resetBottomLayoutByStatus("未申领")
            } else {
                paramsMap["houseId"] = houseInfo.houseId
            }
            mPresenter.getHouseInspectionReceiverInfo(paramsMap)
        }
    }

    override fun getHouseInspectionReceiver(data: HouseInspectionReceiverBean?) {
        if (data != null) {
            receiver = data
            // Defaulting to "未交付" lets the "待整改" layout treat a missing value as not yet
            // delivered.
            if (data.deliverStatus.isNullOrBlank()) {
                receiver!!.deliverStatus = "未交付"
            }
            val statusTemp = data.examinationBillStatus ?: "未申领"
            person_name_tv.text = data.receiveName ?: ""
            // Copies the bill identity into houseInfo; cancel and start send houseInfo.id, and the
            // child screens read these fields.
            houseInfo.createTime = data.examinationDate ?: ""
            houseInfo.id = data.billId ?: ""

            houseInfo.code = data.code ?: ""

            status_tv.text = statusTemp

            if (!data.filePath.isNullOrBlank()) {
                Glide.with(this)
                    .load(data.filePath)
                    .placeholder(R.mipmap.house_type_default)
                    .error(R.mipmap.house_type_default)
                    .into(house_type_icon)
            }

            // 是否显示底部按钮
            val userId = UserInfoUtil.getInstance().userId
            val receiveId = data.receiveId ?: ""
            // The bar shows when nobody has claimed the bill or when the current user is the
            // claimant. For example, receiveId "u1" with userId "u2" hides it.
            if (receiveId.isNotBlank()) {
                bottom_layout.visibility = if (userId != receiveId) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            } else {
                bottom_layout.visibility = View.VISIBLE
            }

            // Applied after the visibility decision, so "已交付" still hides the bar even for the
            // claimant.
            resetBottomLayoutByStatus(statusTemp)
        }
    }

    override fun receiveHouseResult(data: HouseReceiveResultBean?) {
        if (data != null) {
            // Stores the new bill id so that a later cancel or start acts on the bill just
            // created.
            receiver!!.billId = data.id
            receiver!!.receiveName = data.receiverName

            houseInfo.id = data.id
            houseInfo.code = data.code

            person_name_tv.text = data.receiverName
            resetBottomLayoutByStatus("已申领")
        }
    }

    override fun cancelReceiveResult(data: String?) {
        resetBottomLayoutByStatus("未申领")
    }

    override fun startHouseInspectionResult(data: String?) {
        resetBottomLayoutByStatus("进行中")
        // The returned string is stored as createTime before the start screen opens with the
        // updated houseInfo.
        houseInfo.createTime = data
        val mIntent = Intent(this, HouseInspectionStartActivity::class.java)
        mIntent.putExtra("HouseInfo", houseInfo as Serializable)
        startActivityForResult(mIntent, Constants.REQUEST_HOUSE_INSPECTION)
    }

    /**
     * Each branch sets only some views, and the rest keep their earlier state; "未申领", for
     * instance, leaves the left button's text alone. bottom_layout is only ever hidden here, never
     * shown again. An unknown status changes only the status text.
     */
    private fun resetBottomLayoutByStatus(status: String) {
        this.status = status
        status_tv.text = status
        when (status) {
            "未申领" -> {
                person_name_tv.text = ""
                bottom_btn_left.visibility = View.GONE
                bottom_btn_right.visibility = View.VISIBLE
                bottom_btn_right.text = I18Utils.getString(this, R.string.app_adfq)
            }
            "已申领" -> {
                bottom_btn_left.text = I18Utils.getString(this, R.string.app_aash)
                bottom_btn_right.text = I18Utils.getString(this, R.string.app_aasi)
                bottom_btn_left.visibility = View.VISIBLE
                bottom_btn_right.visibility = View.VISIBLE
            }
            "进行中" -> {
                bottom_btn_right.text = I18Utils.getString(this, R.string.app_aasq)
                bottom_btn_left.visibility = View.GONE
                bottom_btn_right.visibility = View.VISIBLE
            }
            "待整改" -> {
                bottom_btn_right.visibility = View.VISIBLE
                // The "待整改" layout shows one button (app_aabj) when delivery is not allowed or
                // deliverStatus is anything but "未交付". Otherwise it shows app_aabj on the left and
                // app_aajf on the right. With deliverAllowed true and deliverStatus "已交付", only
                // the single button appears.
                if (receiver!!.deliverAllowed == false || receiver!!.deliverStatus != "未交付") {
                    bottom_btn_right.text = I18Utils.getString(this, R.string.app_aabj)
                    bottom_btn_left.visibility = View.GONE
                } else {
                    bottom_btn_left.text = I18Utils.getString(this, R.string.app_aabj)
                    bottom_btn_right.text = I18Utils.getString(this, R.string.app_aajf)
                    bottom_btn_left.visibility = View.VISIBLE
                }
            }
            "待复验" -> {
                bottom_btn_right.text = I18Utils.getString(this, R.string.app_aasj)
                bottom_btn_left.visibility = View.GONE
                bottom_btn_right.visibility = View.VISIBLE
            }
            "待交付" -> {
                bottom_btn_right.text = I18Utils.getString(this, R.string.app_aajf)
                bottom_btn_left.visibility = View.GONE
                bottom_btn_right.visibility = View.VISIBLE
            }
            "已交付" -> {
                bottom_layout.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    private fun bottomBtnClick(action: String) {
        // The label is compared against each resource string in order, and the first match wins.
        // Branches that call the presenter run resetToFirstLoad first; branches that open a screen
        // do not.
        when (action) {
            I18Utils.getString(this, R.string.app_adfq) -> { // 申领
                resetToFirstLoad()
                mPresenter.receiveHouse(houseInfo)
            }
            I18Utils.getString(this, R.string.app_aash) -> { // 取消申领
                resetToFirstLoad()
                mPresenter.cancelReceive(houseInfo.id)
            }
            I18Utils.getString(this, R.string.app_aasi) -> { // 开始检查
                resetToFirstLoad()
                mPresenter.startHouseInspection(houseInfo.id)
            }
            I18Utils.getString(this, R.string.app_aasq) -> { // 进入检查页
                val mIntent = Intent(this, HouseInspectionStartActivity::class.java)
                mIntent.putExtra("HouseInfo", houseInfo as Serializable)
                startActivityForResult(mIntent, Constants.REQUEST_HOUSE_INSPECTION)
            }
            I18Utils.getString(this, R.string.app_aabj) -> { // 整改
                val intent = Intent(this, HouseInspectionRectifyActivity::class.java)
                intent.putExtra("HouseInfo", houseInfo as Serializable)
                startActivityForResult(intent, Constants.REQUEST_HOUSE_INSPECTION)
            }
            I18Utils.getString(this, R.string.app_aasj) -> { // 复验
                val intent = Intent(this, HouseInspectionReviewActivity::class.java)
                intent.putExtra("HouseInfo", houseInfo as Serializable)
                startActivityForResult(intent, Constants.REQUEST_HOUSE_INSPECTION)
            }
            I18Utils.getString(this, R.string.app_aajf) -> { // 交付
                resetToFirstLoad()
                // The two dictionary keys requested here are the keys getDictionaryList reads
                // back.
                mPresenter.getDeliverContentList("验房表种类", "交付内容")
            }
        }
    }

    override fun leftOnClick() {
        callBack()
    }

    override fun onBackPressed() {
        callBack()
    }

    /**
     * The toolbar's left button and the system back both finish with RESULT_OK and the current
     * status.
     */
    private fun callBack() {
        val intent = Intent()
        intent.putExtra("status", status)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled child screen leaves the status untouched.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == Constants.REQUEST_HOUSE_INSPECTION && data != null) {
            // A missing extra becomes "", which falls into the empty else branch and only blanks
            // the status text.
            var statusTemp = data.getStringExtra("status") ?: ""
            // 允许交付时，按已记录的交付状态修正返回的状态
            if (receiver!!.deliverAllowed) {
                if (status == "待整改" && statusTemp == "已交付") {
                    receiver!!.deliverStatus = "已交付"
                    statusTemp = "待整改"
                } else if (status == "待复验" && statusTemp == "待交付") {
                    if (receiver!!.deliverStatus == "已交付") {
                        statusTemp = "已交付"
                    }
                }
            }
            resetBottomLayoutByStatus(statusTemp)
        }
    }

    override fun getDictionaryList(data: Map<String, List<DictionaryTypeBean>>) {
        // A missing key yields an empty list.
        val meterData: List<DeliverContentBean> = mPresenter.transferDictionaryList(
            data["验房表种类"] ?: ArrayList()
        )
        val deliverData: List<DeliverContentBean> = mPresenter.transferDictionaryList(
            data["交付内容"] ?: ArrayList()
        )
        // 若交付内容都为空，则直接进行电子签名，反之进行补录和电子签名
        if (meterData.isEmpty() && deliverData.isEmpty()) {
            val mIntent = Intent(this, HouseInspectionSignDoubleActivity::class.java)
            mIntent.putExtra("billId", houseInfo.id)
            mIntent.putExtra("meterData", meterData as ArrayList<DeliverContentBean>)
            mIntent.putExtra("deliverData", deliverData as ArrayList<DeliverContentBean>)
            startActivityForResult(mIntent, Constants.REQUEST_HOUSE_INSPECTION)
        } else {
            val mIntent = Intent(this, HouseInspectionDeliverActivity::class.java)
            mIntent.putExtra("billId", houseInfo.id)
            mIntent.putExtra("meterData", meterData as ArrayList<DeliverContentBean>)
            mIntent.putExtra("deliverData", deliverData as ArrayList<DeliverContentBean>)
            startActivityForResult(mIntent, Constants.REQUEST_HOUSE_INSPECTION)
        }
    }
}
