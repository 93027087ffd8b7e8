/*
 * Hosts the renovation inspection screen: four RenovationInspectionFragment pages in a ViewPager
 * with a tab indicator, plus cards for transferred orders and QR scanning. The presenter sends
 * list pages, counts and scan results back through the view interfaces. The activity routes each
 * of these by its status string to a fragment at a fixed index: 0 待接单, 1 未开始, 2 进行中, 3 已完成.
 * EventBus operation messages reload the pages each operation affects. Callbacks use mFragments
 * and commonNavigator, which initView creates.
 */
package com.taldarex.wuye.renovation.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.taldarex.base.camera.WeChatQRCodeActivity
import com.taldarex.base.codehandler.CodeHandlerUtil
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.IntentDataHelper
import com.taldarex.base.util.NetWorkUtils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.TabUtils
import com.taldarex.wuye.V2.learn.adapter.CommonFragmentPagerAdapter
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.normalInspection.bean.InspectionOperationInfo
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.renovation.bean.RenovationInspectionBean
import com.taldarex.wuye.renovation.bean.getStatus
import com.taldarex.wuye.renovation.fragment.RenovationInspectionFragment
import com.taldarex.wuye.renovation.model.RenovationInspectionModel
import com.taldarex.wuye.renovation.presenter.RenovationInspectionPresenter
import com.taldarex.wuye.renovation.view.BindingCodeView
import com.taldarex.wuye.renovation.view.RenovationListView
import com.taldarex.wuye.renovation.view.RenovationNumberView
import com.taldarex.wuye.widget.DropDownMenuPopupWindow
import kotlinx.android.synthetic.main.activity_renovation_inspection_home_layout.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RenovationInspectionListActivity : BaseActivity<RenovationInspectionPresenter>(),RenovationListView,DropDownMenuPopupWindow.MenuItemListener,
    RenovationNumberView,BindingCodeView {
    /**
     * The order is fixed: every status route below casts by index into this list, so reordering
     * pages breaks routing.
     */
    private lateinit var mFragments: List<Fragment>

    /**
     * Tab labels, each a localized name followed by a count in parentheses;
     * getRenovationListNumber replaces entries in place using the same indexes as mFragments.
     */
    private val titles = mutableListOf(
        I18Utils.getString(this,R.string.app_abkx)+"(0)",
        I18Utils.getString(this,R.string.examine_piechart_nofinish)+"(0)",
        I18Utils.getString(this,R.string.going)+"(0)",
        I18Utils.getString(this,R.string.has_complete)+"(0)"
    )
    private val dropDownMenuPopupWindow:DropDownMenuPopupWindow by lazy {
        DropDownMenuPopupWindow(this)
    }
    private lateinit var commonNavigator: CommonNavigator

    override fun getLayoutId(): Int {
        return R.layout.activity_renovation_inspection_home_layout
    }

    override fun initView() {
        // Paired with unregister in onDestroy, so renovationOperationMessages receives events only
        // between these two calls.
        EventBus.getDefault().register(this)
        mFragments = mutableListOf(
            RenovationInspectionFragment.newInstance("待接单"),
            RenovationInspectionFragment.newInstance("未开始"),
            RenovationInspectionFragment.newInstance("进行中"),
            RenovationInspectionFragment.newInstance("已完成"),
        )
        val adapter = CommonFragmentPagerAdapter(supportFragmentManager,mFragments)
        view_pager.adapter = adapter
        // Keeps all four pages retained, so callbacks can update a page that is not on screen by
        // its index.
        view_pager.offscreenPageLimit = mFragments.size
        commonNavigator = TabUtils.initBlueTab(this, titles, view_pager, magic_indicator, false)
        // Menu positions 0 and 1 are handled in onClickMenu in this order.
        dropDownMenuPopupWindow.setMenuData(listOf(I18Utils.getString(this, R.string.app_aakz),
            I18Utils.getString(this, R.string.app_aaue)))
        dropDownMenuPopupWindow.setMenuItemListener(this)
        setOnClickListener()
    }

    override fun initPresenter() {
        mPresenter = RenovationInspectionPresenter()
        mPresenter.initPresenter(RenovationInspectionModel(),this)
    }

    fun setOnClickListener(){
        card_view_waiting_list.setOnClickListener{
            startActivity(Intent(this, WaitingListFromTransferActivity::class.java))
        }
        card_view_scan.setOnClickListener {
            // The scan result comes back through onActivityResult under REQUEST_QRCODE_SCAN.
            startActivityForResult(Intent(this, WeChatQRCodeActivity::class.java),Constants.REQUEST_QRCODE_SCAN)
        }
    }

    //在标题右边文字下方弹出菜单
    override fun rightOnClick() {
        val view = titleLayout.right_tv
        // The x offset aligns the popup's right edge with the title text's right edge; for
        // example, a view width of 120 and a popup width of 300 give an offset of -180.
        dropDownMenuPopupWindow.showAsDropDown(view,view.width - dropDownMenuPopupWindow.contentViewWidth,0)
    }

    override fun initData() {
        mPresenter.getWaitingListFromTransfer(1,1,false)
    }

    /**
     * 只在第一次启动时请求列表数据
     */
    private var isFirstRequestRenovationData = true
    override fun onStart() {
        super.onStart()
        // The flag stops the lists from reloading each time the activity returns to the
        // foreground; later refreshes come from EventBus messages or the menu sync.
        if(isFirstRequestRenovationData){
            val isNetConnected = NetWorkUtils.isNetConnected(this)
            mPresenter.loadAllRenovationListData(isNetConnected = isNetConnected)
            mPresenter.getAbnormalEventList()
            isFirstRequestRenovationData = false
        }
    }

    override fun onClickMenu(position: Int) {
        when(position){
            // Sync acts only on the in-progress page at index 2.
            0 -> {
                (mFragments[2] as RenovationInspectionFragment).sycRenovationList()
            }
            1 -> {
                startActivity(Intent(this,RenovationInspectionIntroduceActivity::class.java))
            }
        }
    }

    /**
     * Paged results serve the transfer card and pages 0 and 1; any other status is ignored.
     */
    override fun getRenovationList(data: PagingBean<RenovationInspectionBean>, status: String) {
        when(status){
            "转单待接单" -> {
                if(data.total > 0)
                    // Setting INVISIBLE rather than GONE keeps the card's layout space when there
                    // are no transferred orders.
                    card_view_waiting_list.visibility = View.VISIBLE
                else
                    card_view_waiting_list.visibility = View.INVISIBLE
            }
            "待接单" -> (mFragments[0] as RenovationInspectionFragment).getRenovationList(data, status)
            "未开始" -> (mFragments[1] as RenovationInspectionFragment).getRenovationList(data, status)
        }
    }

    /**
     * Unpaged lists go only to pages 2 and 3; other statuses are dropped.
     */
    override fun getRenovationList(data: List<RenovationInspectionBean>, status: String) {
        when(status){
            "进行中" -> (mFragments[2] as RenovationInspectionFragment).getRenovationList(data, status)
            "已完成" ->{
                (mFragments[3] as RenovationInspectionFragment).getRenovationList(data, status)
            }
        }
    }

    override fun getScanPoints(datas: ArrayList<RenovationInspectionBean>) {
        // Exactly one bean opens its first inspection point directly, while zero or several beans
        // go to the scan-selection screen.
        if(datas.size == 1){
            val bean = datas[0]
            // Returns silently when the presenter disallows updating the point or when the bean
            // has no points.
            if(!mPresenter.isPointUpdateEnable(bean))
                return
            val itemList = bean.decorateBillInspectionPoints?.takeIf { it.isNotEmpty() } ?: return
            val intent = Intent(this,RenovationInspectionPointActivity::class.java)
            intent.putExtra("scan",true)
            intent.putExtra("status",getStatus(bean))
            intent.putExtra("pointBean",itemList[0])
            startActivity(intent)
        }else {
            // The list is stored through IntentDataHelper, and only the returned key travels in
            // the intent.
            val key = IntentDataHelper.putData(datas, "RenovationInspection")
            val intent = Intent(this, RenovationInspectionScanActivity::class.java)
            intent.putExtra("key", key)
            startActivity(intent)
        }
    }

    override fun showMessage(msg: String?) {
        // Null or blank messages produce no toast.
        if(!msg.isNullOrBlank())
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * For example, number 5 with status 进行中 sets titles[2] to the localized label plus "(5)"; an
     * unknown status changes no title but still triggers a redraw.
     */
    override fun getRenovationListNumber(number: Int, status: String) {
        when(status){
            "待接单" -> titles[0] = I18Utils.getString(this,R.string.app_abkx)+"(${number})"
            "未开始" -> titles[1] = I18Utils.getString(this,R.string.examine_piechart_nofinish)+"(${number})"
            "进行中" -> titles[2] = I18Utils.getString(this,R.string.going)+"(${number})"
            "已完成" -> titles[3] = I18Utils.getString(this,R.string.has_complete)+"(${number})"
        }
        // Redraws the tab indicator after the titles list has been changed in place.
        commonNavigator.notifyDataSetChanged()
    }

    //根据巡检操作类型刷新相应的fragment列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun renovationOperationMessages(operation: InspectionOperationInfo) {
        // These casts assume the fixed page order set in initView.
        val waitingFragment = mFragments[0] as RenovationInspectionFragment
        val notStartFragment = mFragments[1] as RenovationInspectionFragment
        val processingFragment = mFragments[2] as RenovationInspectionFragment
        val completeFragment = mFragments[3] as RenovationInspectionFragment
        val operationType = operation.operationType
        val map = operation.info
        when(operationType){
            "未开始转单取消","未开始转单成功","未开始转单通过" -> {
                notStartFragment.refreshRenovationList()
            }
            "进行中转单取消","进行中转单成功","进行中转单通过" -> {
                processingFragment.refreshRenovationList()
            }
            "接单成功" ->{
                if(null != map){
                    // Expects info to hold "position" as integer text, and a missing key throws
                    // here; with a null map, only the not-started page reloads.
                    waitingFragment.refreshWaitingList(operationType, map["position"]!!.toInt())
                }
                notStartFragment.refreshRenovationList()
            }
            "派单成功" ->{
                if(null != map){
                    waitingFragment.refreshWaitingList(operationType, map["position"]!!.toInt())
                }
                notStartFragment.refreshRenovationList()
            }
            "开始成功" ->{
                // Both the not-started and the in-progress lists reload.
                notStartFragment.refreshRenovationList()
                processingFragment.refreshRenovationList()
            }
            "漏检结束","巡检单完成"->{
                processingFragment.refreshRenovationList()
                completeFragment.refreshRenovationList()
            }
            "巡检点完成","巡检点异常"->{
                processingFragment.refreshRenovationList()
            }
            "巡检数据上传成功" ->{
                completeFragment.refreshRenovationList()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled scans and results without an intent are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                Constants.REQUEST_QRCODE_SCAN -> {
                    // A missing sweepJson extra becomes an empty string before the code is
                    // extracted.
                    val text = data.getStringExtra("sweepJson") ?: ""
                    val code = CodeHandlerUtil.getSourceCode(text)
                    resetToFirstLoad()
                    mPresenter.bindingCode(code)
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here keeps the bus from holding a reference to the destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
