/*
 * Hosts three pager tabs of renovation acceptance records (not finished, finished, rectification)
 * and routes every action to the right tab's fragment. The fragments are created once in initView
 * and reached later by list index, so the index getters work only after initView has run. Search
 * text goes to the tab that is showing. Sync asks for confirmation, then the presenter downloads
 * records and calls back downloadAcceptanceData, which saves them and reloads all three tabs.
 * String events from EventBus tell single tabs to reload.
 */
package com.taldarex.wuye.renovation.activity

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.TabUtils
import com.taldarex.wuye.V2.learn.adapter.CommonFragmentPagerAdapter
import com.taldarex.wuye.renovation.bean.RenovationAcceptanceBean
import com.taldarex.wuye.renovation.fragment.RenovationAcceptanceFragment
import com.taldarex.wuye.renovation.fragment.RenovationAcceptanceRectifyFragment
import com.taldarex.wuye.renovation.model.RenovationAcceptanceModel
import com.taldarex.wuye.renovation.presenter.RenovationAcceptancePresenter
import com.taldarex.wuye.renovation.view.RenovationAcceptanceListView
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.TwoButtonDialog
import kotlinx.android.synthetic.main.activity_renovation_acceptance_layout.*
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RenovationAcceptanceActivity : BaseActivity<RenovationAcceptancePresenter>(),
    RenovationAcceptanceListView {
    /**
     * Each position here is both a tab label and the title of the fragment at the same index.
     */
    private lateinit var titles: List<String>
    private val fragments: MutableList<Fragment> = mutableListOf()
    private val mainScope by lazy { MainScope() }

    override fun getLayoutId(): Int = R.layout.activity_renovation_acceptance_layout

    /**
     * These getters cast by position, so they only work if initView adds the fragments in the
     * order incomplete, complete, rectify. Changing that order makes the casts throw.
     */
    private val incomplete: RenovationAcceptanceFragment
        get() = fragments[0] as RenovationAcceptanceFragment

    private val complete: RenovationAcceptanceFragment
        get() = fragments[1] as RenovationAcceptanceFragment

    private val rectify: RenovationAcceptanceRectifyFragment
        get() = fragments[2] as RenovationAcceptanceRectifyFragment

    override fun initView() {
        titles = listOf(
            I18Utils.getString(this, R.string.app_acle),
            I18Utils.getString(this, R.string.app_aclf),
            I18Utils.getString(this, R.string.app_aaaf)
        )
        // Registration is paired with the unregister in onDestroy. Registering before the
        // fragments exist is fine because events reach refreshFragment on the main thread, after
        // initView returns.
        EventBus.getDefault().register(this)
        back_btn.setOnClickListener { finish() }
        val incomplete = RenovationAcceptanceFragment.newInstance(titles[0])
        val complete = RenovationAcceptanceFragment.newInstance(titles[1])
        val rectify = RenovationAcceptanceRectifyFragment.newInstance(titles[2])
        fragments.add(incomplete)
        fragments.add(complete)
        fragments.add(rectify)
        val adapter = CommonFragmentPagerAdapter(supportFragmentManager, fragments)
        mViewPager.adapter = adapter
        // With three pages, a limit of 3 keeps every tab's fragment attached. Search, events and
        // downloads can then reach any tab, not only the visible one.
        mViewPager.offscreenPageLimit = 3
        TabUtils.initWhiteTab(
            this,
            titles,
            mViewPager,
            magic_indicator
        )
        addListener()
    }

    override fun initPresenter() {
        mPresenter = RenovationAcceptancePresenter()
        mPresenter.initPresenter(RenovationAcceptanceModel(), this)
    }

    private fun addListener() {
        sync_btn.setOnClickListener { showDownloadDialog() }
        // Returns true only for the search action, which consumes it. Any other action returns
        // false and is left to default handling.
        search_input_edit.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0) //强制隐藏键盘
                val searchText = search_input_edit.text.toString().trim()
                // Text that is empty after trim, such as "   ", only shows a hint toast and sends
                // no query.
                if (searchText.isBlank()) {
                    CommonToast.getInstance(I18Utils.getString(this, R.string.app_acll)).show()
                } else {
                    // currentItem uses the same indices as fragments, so page 2 sends the text to
                    // the rectification tab.
                    when (mViewPager.currentItem) {
                        0 -> {
                            incomplete.readRenovationAcceptanceData(searchText)
                        }
                        1 -> {
                            complete.readRenovationAcceptanceData(searchText)
                        }
                        2 -> {
                            rectify.readAcceptanceRectifyData(searchText)
                        }
                    }
                }
                true
            } else {
                false
            }
        }
    }

    private fun showDownloadDialog() {
        val message = I18Utils.getString(this, R.string.app_aclm)
        TwoButtonDialog(
            this,
            message,
            object : TwoButtonDialog.DialogClickListener {
                override fun sureBtnClick() {
                    // Runs only on confirm, before the download request. Cancelling the dialog
                    // does nothing.
                    resetToFirstLoad()
                    mPresenter.downloadAcceptanceData()
                }

                override fun negativeClick() {}
            }).showDialog()
    }

    /**
     * Strings that match no constant, including Renovation_Acceptance_Type, are ignored. A finish
     * event reloads two tabs because a record leaves one list and joins the other.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshFragment(statusType: String) {
        when (statusType) {
            Renovation_Acceptance_Create -> {
                incomplete.readRenovationAcceptanceData()
            }
            Renovation_Acceptance_Rectify -> {
                rectify.readAcceptanceRectifyData()
            }
            Renovation_Acceptance_Finish -> {
                incomplete.readRenovationAcceptanceData(isRefresh = true)
                complete.readRenovationAcceptanceData(isRefresh = true)
            }
            Renovation_Acceptance_Upload -> {
                complete.readRenovationAcceptanceData(isRefresh = true)
                rectify.readAcceptanceRectifyData()
            }
        }
    }

    override fun downloadAcceptanceData(list: List<RenovationAcceptanceBean>) {
        // The coroutine runs on mainScope, which onDestroy cancels, so a late response stops being
        // processed once the screen is gone.
        mainScope.launch(block = {
            try {
                mPresenter.saveRenovationAcceptanceData(list)
            } catch (e: Exception) {
                e.printStackTrace()
                // If saving fails, the coroutine ends here and no tab is reloaded.
                return@launch
            }
            try {
                // The not-finished tab takes the downloaded list directly, while the other two
                // tabs read their data again.
                incomplete.setNewRenovationAcceptanceData(list)
                complete.readRenovationAcceptanceData(isRefresh = true)
                rectify.readAcceptanceRectifyData()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The scope is cancelled and EventBus unregistered, so nothing reaches fragments after
        // destruction. The isRegistered check keeps a second unregister from being attempted.
        mainScope.cancel()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * These values are the payloads that refreshFragment compares against.
     */
    companion object {
        const val Renovation_Acceptance_Type = "装修验收"
        const val Renovation_Acceptance_Finish = "装修验收完成" // 当完成时，在未完成列表修改验收状态
        const val Renovation_Acceptance_Rectify = "验收整改生成" // 生成整改单，在验收整改列表插入数据
        const val Renovation_Acceptance_Create = "装修验收生成"  // 生成装修验收，在未完成列表插入数据
        const val Renovation_Acceptance_Upload = "验收提交成功" // 上传成功，在验收整改插入数据
    }

}
