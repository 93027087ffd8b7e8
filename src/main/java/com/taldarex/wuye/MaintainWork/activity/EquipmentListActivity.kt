/*
 * Hosts EquipmentListFragment for one maintain task and adds a top-right menu that opens either
 * the transfer screen or the reinforce screen. initView reads status, rantraId and the task bean
 * from the intent and places the fragment into the frame. It then builds the popup, whose entries
 * 0 and 1 start TransferInfoActivity and ReinforceInfoActivity with the same three extras. The
 * menu button appears only when rantraId is null or blank.
 */
package com.taldarex.wuye.MaintainWork.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.MaintainWork.bean.MaintainTaskBean
import com.taldarex.wuye.MaintainWork.fragment.EquipmentListFragment
import com.taldarex.wuye.R
import com.taldarex.wuye.widget.DropDownMenuPopupWindow
import java.io.Serializable

class EquipmentListActivity : BaseActivity<BasePresenter<*, *>>() {

    override fun initView() {
        val status: String
        val rantraId: String?
        val maintainTaskBean: MaintainTaskBean?
        var maintainTaskBeanValue = intent.getSerializableExtra("maintainTaskBean")
        status = intent.getStringExtra("status") ?: ""
        rantraId = intent.getStringExtra("rantraId")
        // A missing extra, or one of another type, leaves the bean null; the fragment and both
        // menu intents then receive null.
        if (maintainTaskBeanValue is MaintainTaskBean) {
            maintainTaskBean = maintainTaskBeanValue
        }else {
            maintainTaskBean = null
        }
        val newInstance =
            EquipmentListFragment.newInstance(status,maintainTaskBean,rantraId)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.mFrame_layout, newInstance)
        transaction.commit()
        // The lateinit field is assigned here, before the right-title click listener that reads it
        // can run.
        dropDownMenuPopupWindow = DropDownMenuPopupWindow(this).apply {
            setMenuData(mutableListOf(I18Utils.getString(this@EquipmentListActivity,R.string.app_abfe),I18Utils.getString(this@EquipmentListActivity,R.string.app_abbn)))
            setMenuItemListener {
                when(it){
                    0 -> {
                        //转移
                        val intent =
                            Intent(
                                this@EquipmentListActivity,
                                TransferInfoActivity::class.java,
                            )
                        // When the bean is null, the nullable id's toString() gives "null", so the
                        // extra becomes the text "null".
                        intent.putExtra("modelId", maintainTaskBean?.id.toString() + "")
                        intent.putExtra("status", status)
                        // The cast selects the Serializable overload of putExtra and still allows
                        // null.
                        intent.putExtra("maintainTaskBean",maintainTaskBean as Serializable?)
                        startActivity(intent)
                    }
                    1 -> {
                        //补充
                        val intent =
                            Intent(
                                this@EquipmentListActivity,
                                ReinforceInfoActivity::class.java,
                            )
                        intent.putExtra("modelId", maintainTaskBean?.id.toString() + "")
                        intent.putExtra("status", status)
                        intent.putExtra("maintainTaskBean",maintainTaskBean as Serializable?)
                        startActivity(intent)
                    }
                }
            }
        }

        findViewById<ImageView>(R.id.left_back).setOnClickListener { finish() }
        // Visible only for a null, empty or whitespace-only rantraId, so the menu is hidden
        // whenever a rantraId is supplied.
        findViewById<TextView>(R.id.right_title).visibility = if (rantraId.isNullOrBlank()) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.right_title).text = I18Utils.getString(this, R.string.app_aapv)
        findViewById<TextView>(R.id.right_title).setOnClickListener {
            // The x offset aligns the popup's right edge with the button's. For example, a 120px
            // button and a 300px popup give -180, shifting the popup left.
            dropDownMenuPopupWindow.showAsDropDown(
                findViewById<TextView>(R.id.right_title), findViewById<TextView>(R.id.right_title).width - dropDownMenuPopupWindow.contentViewWidth, 0
            )
        }
    }
    private lateinit var dropDownMenuPopupWindow: DropDownMenuPopupWindow

    override fun getLayoutId(): Int {
        return R.layout.activity_equipment_list
    }

}
