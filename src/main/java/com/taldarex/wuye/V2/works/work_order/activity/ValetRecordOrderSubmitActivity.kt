/*
 * Drives the screen for recording a work order on a customer's behalf, reusing
 * EmployeeRecordOrderActivity and filling in its hooks. The location comes from recordOrderInfo's
 * house and is usually locked. For the "客户报单" way, the name field takes free text or a pick from a
 * contact dropdown. That contact list starts with the reporting customer; the presenter's
 * queryContactList callback appends the fetched contacts. At submit time, setInformantSubmit
 * matches the typed name against this list to choose informantId and informantType.
 */
package com.taldarex.wuye.V2.works.work_order.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.work_order.bean.ContactPersonBean
import com.taldarex.wuye.V2.works.work_order.bean.ProjectOtherSetBean
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderSubmitInfo
import com.taldarex.wuye.V2.works.work_order.view.ContactListView
import com.taldarex.wuye.V2.works.work_order.worklocation.WorkLocationHandler
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.widget.SpinnerPopupWindow

/**
 * desc   : 代客录单提交页面
 */
class ValetRecordOrderSubmitActivity : EmployeeRecordOrderActivity(), ContactListView {

    private val TAG = "ValetRecordOrder"

    //联系人信息
    private val contactPersonList = mutableListOf<ContactPersonBean>()

    //联系人下拉列表popupWindow
    private val spinnerPopupWindow: SpinnerPopupWindow by lazy { SpinnerPopupWindow(this) }

    //姓名输入框监听器
    private val nameTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Editing the name by hand makes any phone picked from a contact stale, so the phone
            // is cleared. The watcher is attached only while the name field has focus, so text set
            // by the popup does not trigger this.
            findViewById<EditText>(R.id.phone_num_tv).setText("")
        }

    }

    /**
     * Prefills the location from the customer's house, or shows a placeholder string when houseId
     * is empty. Either way the location stays read-only.
     */
    override fun initData() {
        super.initData()
        titleLayout.setContentTitle("代客录单")
        val houseId = recordOrderInfo.houseId
        val house = recordOrderInfo.house
        if (!TextUtils.isEmpty(houseId)) {
            setLocationInfo(houseId, house)
            setLocationDescription(
                WorkLocationHandler.getWorkLocationString(
                    billPositionDescription,
                    recordOrderInfo
                )
            )
        } else {
            position_tv.setTextStr(I18Utils.getString(this, R.string.app_acnx))
        }
        isLocationOnlyRead(true)
    }

    /**
     * After the base class handles the project settings, the location description is rebuilt from
     * billPositionDescription and recordOrderInfo.
     */
    override fun getProjectOtherSet(data: ProjectOtherSetBean?) {
        super.getProjectOtherSet(data)
        setLocationDescription(
            WorkLocationHandler.getWorkLocationString(
                billPositionDescription,
                recordOrderInfo
            )
        )
    }

    /**
     * Only the three listed ways change the name and phone fields; any other way leaves them as
     * they are.
     */
    override fun setNameAndPhoneEnabled(name: String, phone: String) {
        //报单方式
        when (recordOrderInfo.way) {
            "匿名报单", "直接报单" -> {
                findViewById<ImageView>(R.id.name_arrow).visibility = View.GONE;
                super.setNameAndPhoneEnabled(name, phone)
            }
            "客户报单" -> {
                initNameTv()
            }
            else -> {
            }
        }
    }

    /**
     * 客户报单
     */
    private fun initNameTv() {
        //获取联系人列表
        mPresenter.queryContactList(recordOrderInfo.customerId)
        // The list is rebuilt from scratch so the customer sits at position 0 exactly once.
        // Contacts from the query are appended later by queryContactList.
        contactPersonList.clear()
        //添加报单人信息至list
        val contactPersonBean = ContactPersonBean()
        contactPersonBean.id = recordOrderInfo.customerId
        contactPersonBean.name = recordOrderInfo.name
        contactPersonBean.phone = recordOrderInfo.phone
        contactPersonList.add(contactPersonBean)

        //给名字输入框右侧添加padding
        findViewById<EditText>(R.id.name_tv).setPadding(0, 0, 30, 0);
        //添加名字输入框焦点监听和文字监听事件
        findViewById<EditText>(R.id.name_tv).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                findViewById<EditText>(R.id.name_tv).addTextChangedListener(nameTextWatcher)
            } else {
                findViewById<EditText>(R.id.name_tv).removeTextChangedListener(nameTextWatcher)
            }
        }

        findViewById<ImageView>(R.id.name_arrow).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.name_arrow).setOnClickListener {
            // Clearing focus detaches the watcher before the popup opens.
            findViewById<EditText>(R.id.name_tv).clearFocus()//点击箭头按钮后除去输入框的焦点
            val priceLayout = findViewById<LinearLayout>(R.id.edit_name_layout)
            showContactPersonData(priceLayout)
        }

        // The position indexes contactPersonList directly, so the popup rows must keep the list's
        // order. The watcher is removed before setText so the phone filled on the next line is not
        // wiped.
        spinnerPopupWindow.setListener { _, _, position ->
            spinnerPopupWindow.dismiss()
            val contactPerson = contactPersonList[position]
            findViewById<EditText>(R.id.name_tv).clearFocus()
            findViewById<EditText>(R.id.name_tv).removeTextChangedListener(nameTextWatcher)
            findViewById<EditText>(R.id.name_tv).setText(contactPerson.name)
            findViewById<EditText>(R.id.phone_num_tv).setText(contactPerson.phone)
        }
    }

    /**
     * 联系人信息popupWindow显示
     */
    private fun showContactPersonData(view: View) {
        // The dropdown is made as wide as the name layout it hangs from.
        spinnerPopupWindow.showAsDropDown(view, contactPersonList, view.width)
    }

    /**
     * 获取报单人信息
     */
    override fun setInformantSubmit(submitInfo: WorkOrderSubmitInfo) {
        //报单方式
        val way = recordOrderInfo.way
        //报单人类型
        var informantType = "其他"

        //报单方式为客户报单
        if (way == "客户报单") {
            //业主和租户标签
            val relationState = recordOrderInfo.relationState

            //成员名字
            val contactPersonNameList = ArrayList<String?>(contactPersonList.size)
            for (contactPersonBean in contactPersonList) {
                contactPersonNameList.add(contactPersonBean.name)
            }
            //报单人姓名
            val informantName = findViewById<EditText>(R.id.name_tv).text.toString().trim()
            // Example: if the typed name equals the customer's own name and relationState contains
            // "业主", then informantId becomes customerId and the type becomes "业主". "业主" is checked
            // before "租户", so a state containing both counts as an owner. A name found nowhere
            // gives an empty id and keeps "其他". Any way other than "客户报单" also keeps "其他".
            if (informantName.isEmpty()) {
                //没有输入报单人信息
                submitInfo.informantId = ""
            } else if (informantName == recordOrderInfo.name) {
                //输入的是当前账户的名字
                submitInfo.informantId = recordOrderInfo.customerId
                if (relationState.contains("业主")) {
                    //业主
                    informantType = "业主"
                } else if (relationState.contains("租户")) {
                    //租户
                    informantType = "租户"
                } else {
                    informantType = ""
                }
            } else if (contactPersonNameList.contains(informantName)) {
                //输入的是成员名字
                val contactPersonBeanList: MutableList<ContactPersonBean> = mutableListOf()
                // The customer is also in contactPersonList, but a match on the customer's name is
                // taken by the branch above, so this branch only reaches other contacts.
                for (contactPersonBean in contactPersonList) {
                    if (contactPersonBean.name == informantName) {
                        contactPersonBeanList.add(contactPersonBean)
                    }
                }
                // When several contacts share the typed name, the first one in list order supplies
                // the id.
                submitInfo.informantId = contactPersonBeanList[0].id
                if (relationState.contains("业主")) {
                    informantType = "业主成员"
                } else if (relationState.contains("租户")) {
                    informantType = "租户成员"
                } else {
                    informantType = ""
                }
            } else {
                //输入报单人姓名有误
                submitInfo.informantId = ""
            }
        }

        //工单来源
        submitInfo.source = "代客录单"
        //报单人类型（业主和租户标签）
        submitInfo.informantType = informantType
        //报单方式
        submitInfo.way = recordOrderInfo.way
    }

    /**
     * Clears the chosen location and rebuilds it. Equipment repair unlocks the location and
     * empties it. Otherwise the location is refilled from the customer's house and is editable
     * only when it is a public position and a public area is required.
     */
    override fun resetLocationContent() {
        locationInfo.clear()
        if (isEquipmentRepair) {
            isLocationOnlyRead(false)
            position_tv.setTextStr("")
            setLocationDescription("")
        } else {//位置都是查询当前账户的位置信息
            val houseId = recordOrderInfo.houseId
            val house = recordOrderInfo.house
            if (!TextUtils.isEmpty(houseId)) {
                setLocationInfo(houseId, house)
                setLocationDescription(
                    WorkLocationHandler.getWorkLocationString(
                        billPositionDescription,
                        recordOrderInfo
                    )
                )
            } else {
                position_tv.setTextStr(I18Utils.getString(this, R.string.app_acnx))
            }

            //工单位置是否属于公区位置
            if (positionContentIsPublic && mustChoosePublicArea) {
                isLocationOnlyRead(false)
            } else {
                isLocationOnlyRead(true)
            }
        }
    }

    override fun queryContactList(list: List<ContactPersonBean>?) {
        // A null or empty result leaves the list holding only the customer.
        if (!list.isNullOrEmpty()) {
            contactPersonList.addAll(list)
        }
    }

    override fun toQueryWorkTypeActivity() {
        val intent = Intent(this, QueryWorkTypeActivity::class.java)
        intent.putExtra("projectId", projectBean.treeNodeId)
        // The source tag tells the work-type query screen which kind of order is being recorded.
        intent.putExtra("source", "代客录单")
        startActivityForResult(intent, Constants.REQUEST_WORK_TYPE)
    }
}
