/*
 * Shows certificate photos in five tabbed pages, one CertificatePhotoFragment per entry in states,
 * placed in a ViewPager2 whose tabs TabPagerUtil binds to the magic indicator. The presenter hands
 * over the project list through putProjectList, which selects the first project and fills the
 * picker. Picking another project passes the new projectId to the resumed fragment and flags the
 * others to reload. resetStateCount rewrites tab titles with counts and redraws the navigator, and
 * the chosen tab index survives recreation through the saved bundle under key.
 */
package com.taldarex.wuye.V3.certificatephoto.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.view.OptionsPickerView
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.TabPagerUtil
import com.taldarex.wuye.Utils.LogUtils
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean
import com.taldarex.wuye.V3.certificatephoto.adapter.CertificatePhotoViewPagerAdapter
import com.taldarex.wuye.V3.certificatephoto.fragment.CertificatePhotoFragment
import com.taldarex.wuye.V3.certificatephoto.model.CertificatePhotoModel
import com.taldarex.wuye.V3.certificatephoto.presenter.CertificatePhotoPresenter
import com.taldarex.wuye.V3.certificatephoto.util.SelectDialogUtil
import com.taldarex.wuye.V3.certificatephoto.view.CertificatePhotoMainView
import com.taldarex.wuye.databinding.ActivityCertificatePhotoBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 证件照列表
 */
class CertificatePhotoListActivity : BaseViewBindActivity<ActivityCertificatePhotoBinding, CertificatePhotoPresenter>(),
    CertificatePhotoMainView {

    companion object {
        const val REQUEST_ADD_CERTIFICATE_PHOTO = 102
        const val TAG = "CertificatePhotoList"
        const val key = "Index"
        const val REQUEST_CERTIFICATE_PHOTO_DETAIL = 101
        const val REQUEST_UPDATE_CERTIFICATE_PHOTO = 103
    }

    private var index = 0
    /**
     * states serves as the fragment arguments and as the keys looked up in countMap; position 0 is
     * the total tab.
     */
    private val states = mutableListOf("全部", "预警", "有效", "延期", "注销")
    /**
     * titles is a separate copy, so counts can be appended to it while states keeps the bare names
     * used for lookups.
     */
    private val titles: MutableList<String> = mutableListOf<String>().apply { addAll(states) }
    private val fragments: MutableList<CertificatePhotoFragment> = mutableListOf()
    private var projectId: String = ""
    private var projectName: String = ""
    private val projectList: MutableList<HouseTreeBean> = mutableListOf()

    /**
     * Built lazily on first use. options1 indexes projectList, the same list passed to setPicker
     * in putProjectList, so both must stay in step.
     */
    private val optionsPickerView: OptionsPickerView<HouseTreeBean> by lazy {
        SelectDialogUtil.initOptionDialog(this) { options1: Int, _: Int, _: Int, _: View? ->
            val bean: HouseTreeBean = projectList[options1]
            projectId = bean.id
            projectName = bean.name
            mViewBinding.projectNameTv.text = bean.name
            refreshDataByProjectId()
        }
    }

    private lateinit var viewPagerAdapter: CertificatePhotoViewPagerAdapter
    private lateinit var commonNavigator: CommonNavigator

    override fun getmViewBinding(): ActivityCertificatePhotoBinding {
        return ActivityCertificatePhotoBinding.inflate(layoutInflater)
    }

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Restores the last tab before the pager exists, so setCurrentItem below reopens it.
        savedInstanceState?.let {
            index = it.getInt(key)
        }
        // selectListener keeps index equal to the tab the user picks, which is what
        // onSaveInstanceState stores.
        commonNavigator =
            TabPagerUtil.initTabByViewPager2(
                this,
                titles,
                mViewBinding.magicIndicator,
                viewpager = mViewBinding.viewPager,
                selectListener = {
                    index = it
                }
            )
        mViewBinding.btnSelectProject.setOnClickListener {
            optionsPickerView.show()
        }
        // Fragments follow the order of states, so page i shows states[i] and matches titles[i].
        states.forEach {
            fragments.add(CertificatePhotoFragment.newInstance(it))
        }

        viewPagerAdapter = CertificatePhotoViewPagerAdapter(fragments, this)
        mViewBinding.viewPager.adapter = viewPagerAdapter
        mViewBinding.viewPager.setCurrentItem(index, false)
        mViewBinding.btnAdd.setOnClickListener {
            val intent = Intent(this@CertificatePhotoListActivity, AddCertificatePhotoActivity::class.java).apply {
                putExtra("projectId", projectId)
                putExtra("projectName", projectName)
            }
            startActivityForResult(intent, REQUEST_ADD_CERTIFICATE_PHOTO)
        }
        // A limit of five lets all five pages stay attached instead of being recreated when the
        // user swipes away.
        mViewBinding.viewPager.offscreenPageLimit = 5
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(key, index)
    }

    override fun initPresenter() {
        mPresenter = CertificatePhotoPresenter().apply {
            initPresenter(
                CertificatePhotoModel(),
                this@CertificatePhotoListActivity
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results go on; cancelled returns change nothing.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            REQUEST_ADD_CERTIFICATE_PHOTO -> {
                LogUtils.d(TAG, "新增证件照成功!")
                resetFragmentState()
            }
        }
    }

    /**
     * The resumed fragment reloads at once with the new projectId, while every other fragment sets
     * isFirstResume so it reloads when next resumed. The casts expect every fragment in
     * supportFragmentManager to be a CertificatePhotoFragment.
     */
    private fun refreshDataByProjectId() {
        with(supportFragmentManager.fragments) {
            this.forEach {
                LogUtils.d(TAG, "supportFragmentManager:${it.isResumed}")
                if (it.isResumed) (it as CertificatePhotoFragment).refreshDataByProjectId(projectId)
                else (it as CertificatePhotoFragment).isFirstResume = true
            }
        }
    }

    /**
     * 将可见的页面标记为下次 resume 时重新加载
     */
    private fun resetFragmentState() {
        with(supportFragmentManager.fragments) {
            this.forEach {
                LogUtils.d(TAG, "supportFragmentManager:${it.isVisible}")
                // Only visible fragments are flagged, so a hidden page keeps its current data
                // until it reloads for another reason.
                if (it.isVisible) (it as CertificatePhotoFragment).isFirstResume = true
            }
        }
    }

    /**
     * Exposes the currently picked project to the view's callers.
     */
    override val selectProjectId: String get() {
        return projectId
    }

    override fun putProjectList(houseTreeBeans: MutableList<HouseTreeBean>?) {
        // On a null or empty list, the picker is emptied but projectId, projectName and the shown
        // name keep their previous values.
        projectList.clear()
        if (!houseTreeBeans.isNullOrEmpty()) {
            val bean: HouseTreeBean = houseTreeBeans[0]
            projectId = bean.id
            projectName = bean.name
            this.mViewBinding.projectNameTv.text = bean.name
            projectList.addAll(houseTreeBeans)
        }
        optionsPickerView.setPicker(projectList)
    }

    override fun resetStateCount(currStatus: String, countMap: Map<String, String>?) {
        // For the total tab, each other status takes its count from countMap, defaulting to 0.
        // With 预警=2 and 有效=5, the titles become 预警(2), 有效(5), 延期(0), 注销(0) and 全部(7).
        if (currStatus == "全部") {
            //请求的是全部,因为全部要合计各状态的数
            var countAll = 0
            states.forEachIndexed { index, status ->
                if (index != 0) {
                    val count = countMap?.get(status) ?: "0"
                    titles[index] = status + "(${count})"
                    countAll += count.toInt()
                }
            }
            titles[0] = "全部(${countAll})"
        } else {
            val count = countMap?.get(currStatus) ?: "0"
            // Only this status's tab is rewritten; the lookup relies on currStatus being one of
            // states.
            val index = states.indexOf(currStatus)
            titles[index] = currStatus + "(${count})"
        }
        // The titles list was changed in place, so the navigator must be told to re-read it before
        // the new counts appear.
        commonNavigator.notifyDataSetChanged()
    }
}
