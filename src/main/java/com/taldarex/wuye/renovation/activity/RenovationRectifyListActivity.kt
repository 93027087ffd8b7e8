/*
 * Hosts the renovation rectification list as a two-page ViewPager of fragments, with a search box
 * and a sync button. initView registers with EventBus and wires the listeners, initPresenter
 * builds the presenter with a model and this activity as its view, and initData then builds the
 * fragments and the tab strip. A search runs only on the page shown now. The sync dialog's
 * confirm, the auto-load hook, the presenter's list callback and matching String events on the bus
 * all end with every page re-querying its data. Subclasses change the pages by overriding
 * getTitles and getFragments.
 */
package com.taldarex.wuye.renovation.activity

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.TabUtils
import com.taldarex.wuye.V2.learn.adapter.CommonFragmentPagerAdapter
import com.taldarex.wuye.renovation.bean.RenovationRectifyBean
import com.taldarex.wuye.renovation.fragment.RenovationRectifyFragment
import com.taldarex.wuye.renovation.model.RenovationRectifyModel
import com.taldarex.wuye.renovation.presenter.RenovationRectifyPresenter
import com.taldarex.wuye.renovation.view.RenovationRectifyAutoLoadView
import com.taldarex.wuye.renovation.view.RenovationRectifyListView
import com.taldarex.wuye.widget.ClearEditText
import com.taldarex.wuye.widget.TwoButtonDialog
import net.lucode.hackware.magicindicator.MagicIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class RenovationRectifyListActivity() : BaseActivity<RenovationRectifyPresenter>(),
    RenovationRectifyListView, RenovationRectifyAutoLoadView {

    /**
     * 装修整改主页面的Fragment列表
     */
    lateinit var fragmentList: List<Fragment>

    /**
     * 装修整改主页面的标题列表
     */
    private val titles = arrayListOf("待处理", "已处理")

    /**
     * Open so subclasses can supply their own titles; getFragments passes these to each page,
     * while the visible tab labels come from string resources in initData.
     */
    open fun getTitles(): List<String> = titles

    /**
     * 初始化数据是否执行自动加载
     */
    private var isAutoLoad = true
    override fun initView() {
        // Registration is needed before refreshFragment can receive String events, and it is
        // dropped again in onDestroy.
        EventBus.getDefault().register(this)
        findViewById<LinearLayout>(R.id.back_btn).setOnClickListener {
            finish()
        }
        addListener()
    }

    override fun initPresenter() {
        mPresenter = RenovationRectifyPresenter()
        mPresenter.initPresenter(RenovationRectifyModel(), this)
    }


    override fun initData() {
        // Read once before the pages exist; isAutoLoad later returns this snapshot rather than
        // asking the presenter again.
        isAutoLoad = mPresenter.isAutoLoad()

        // fragmentList must be filled here before any search, event or presenter callback, since
        // all of them index or iterate it.
        fragmentList = getFragments()
        val adapter = CommonFragmentPagerAdapter(supportFragmentManager, fragmentList)
        findViewById<ViewPager>(R.id.mViewPager).adapter = adapter
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        findViewById<ViewPager>(R.id.mViewPager).offscreenPageLimit = 2
        TabUtils.initWhiteTab(
            this, mutableListOf(
                I18Utils.getString(this, R.string.app_abxe),
                I18Utils.getString(this, R.string.app_acnn)
            ),
            findViewById<ViewPager>(R.id.mViewPager), findViewById<MagicIndicator>(R.id.magic_indicator)
        )
    }

    /**
     * 初始化ViewPage Tab对应的Fragment
     */
    open fun getFragments(): List<Fragment> {
        val fragments = ArrayList<Fragment>()
        fragments.add(RenovationRectifyFragment.newInstance(getTitles()[0]))
        fragments.add(RenovationRectifyFragment.newInstance(getTitles()[1]))
        return fragments
    }

    /**
     * 初始化监听器
     */
    private fun addListener() {
        // Only the keyboard search action is handled: it hides the keyboard, trims the text and
        // queries the page shown now, e.g. currentItem 1 sends the text to fragmentList[1].
        // Returning true consumes the action, and any other action returns false and keeps its
        // default handling.
        findViewById<ClearEditText>(R.id.search_input_edit).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                val imm: InputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0)
                val searchValue = findViewById<ClearEditText>(R.id.search_input_edit).text.toString().trim()
                //查询数据
                //找到当前的fragment的value值 执行queryRectifyData（）
                val fragment = fragmentList[findViewById<ViewPager>(R.id.mViewPager).currentItem]
                (fragment as RenovationRectifyFragment).queryRectifyData(searchValue)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        findViewById<ImageView>(R.id.sync_btn).setOnClickListener {
            showDownloadDialog()
        }
    }

    /**
     * 下载整改列表数据
     */
    open fun downloadRectifyData() {
        resetToFirstLoad()
        mPresenter.downloadRectifyData()
    }

    /**
     * 显示更新装修整改数据的对话框
     */
    private fun showDownloadDialog() {
        val content = I18Utils.getString(this, R.string.app_aclm)
        // Only the confirm button starts a download; cancelling does nothing.
        TwoButtonDialog(this, content, object : TwoButtonDialog.DialogClickListener {
            override fun sureBtnClick() {
                downloadRectifyData()
            }

            override fun negativeClick() {

            }
        }).showDialog()
    }

    /**
     * 对事件进行接收
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshFragment(statusType: String) {
        // Both known values trigger the same reload of every page; any other String posted on the
        // bus is ignored.
        if (statusType == Renovation_Rectify_Finish) {
            for (fragment: Fragment in fragmentList) {
                (fragment as RenovationRectifyFragment?)!!.queryRectifyData()
            }
        } else if (statusType == Renovation_Rectify_Edit) {
            for (fragment: Fragment in fragmentList) {
                (fragment as RenovationRectifyFragment?)!!.queryRectifyData()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_renovation_rectify_new_layout

    /**
     * The delivered list is not used here; each fragment reloads its own data instead.
     */
    override fun getRectifyListData(data: List<RenovationRectifyBean>?) {
        for (fragment: Fragment in fragmentList) {
            (fragment as RenovationRectifyFragment?)!!.queryRectifyData()
        }
    }

    companion object {
        const val Renovation_Rectify_Type = "装修整改"
        const val Renovation_Rectify_Finish = "装修整改完成"
        const val Renovation_Rectify_Edit = "装修整改修改"

    }

    override fun isAutoLoad(): Boolean {
        return isAutoLoad
    }

    /**
     * 初次进入主页后对下载整改数据
     * */
    override fun autoLoad() {
        // Runs the same reset-and-download path as the sync dialog's confirm button.
        downloadRectifyData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Checked first so unregister only runs for a registered subscriber.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

}
