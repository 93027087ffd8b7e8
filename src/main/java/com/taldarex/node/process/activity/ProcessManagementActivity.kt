/*
 * Runs a four-step flow in one screen: choose a project, choose a process, pick the acceptance
 * location, and view my acceptances. A tab indicator shows the steps, and one fragment at a time
 * is swapped into frameLayout. currIndex tracks which step is shown. mSelectProjectBean carries
 * the project from step 0 to later steps: goToSelectProcess sets it and opens step 1, and
 * lastProcessClick needs it to open step 2. Steps 1 and 2 cannot be reached from the tabs. Back
 * returns to step 0. currIndex and the project are kept across recreation through the saved
 * instance state.
 */
package com.taldarex.node.process.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.util.CommonToast
import com.taldarex.base.util.TabPagerUtil
import com.taldarex.node.R
import com.taldarex.node.databinding.ActivityProcessManagementBinding
import com.taldarex.node.process.bean.ProcessTypeState
import com.taldarex.node.process.bean.SelectProjectBean
import com.taldarex.node.process.fragment.AcceptanceLocationFragment
import com.taldarex.node.process.fragment.MyAcceptanceHomeFragment
import com.taldarex.node.process.fragment.SelectProcessFragment
import com.taldarex.node.process.fragment.SelectProjectFragment
import com.taldarex.node.process.presenter.ProcessManagementPresenter
import com.taldarex.node.process.view.LastProcessClickView

class ProcessManagementActivity : BaseViewBindActivity<ActivityProcessManagementBinding, ProcessManagementPresenter>(), LastProcessClickView{

    /**
     * The index of the current step, 0 to 3. It matches the positions in titles.
     */
    private var currIndex = 0
    private val titles = mutableListOf("选择项目","选择工序","验收部位","我的验收")

    /**
     * Set only by goToSelectProcess or restored from saved state. Back to step 0 does not clear
     * it.
     */
    private var mSelectProjectBean:SelectProjectBean? = null

    override fun getmViewBinding(): ActivityProcessManagementBinding = ActivityProcessManagementBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {

        // The caller can open the screen at any step through the "position" extra. The default is
        // 0.
        currIndex = intent.getIntExtra("position",0)

        // On a tab click, 1 and 2 only show a toast. Every other index switches fragments
        // directly.
        TabPagerUtil.initTabView(this,titles,mViewBinding.magicIndicator,true,true, colors = arrayOf("#333333","#178FFE")
        ) {
            // tabs 1 and 2 can only be reached through the previous step
            when(it){
                1 -> CommonToast.getInstance("请通过选择项目跳转选择工序页面").show()
                2 -> CommonToast.getInstance("请通过选择工序跳转验收部位页面").show()
                else -> switchFragment(it)
            }
        }

        // These two buttons show the same messages as tabs 1 and 2.
        mViewBinding.btnGx.setOnClickListener {
            CommonToast.getInstance("请通过选择项目跳转选择工序页面").show()
        }

        mViewBinding.btnLocation.setOnClickListener {
            CommonToast.getInstance("请通过选择工序跳转验收部位页面").show()
        }

        mViewBinding.btnBack.setOnClickListener {
            finish()
        }

        // On any step other than 0, back resets both the indicator and the fragment to project
        // selection instead of closing the screen.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (currIndex == 0) {
                    finish()
                } else {
                    resetMagicIndicator(0)
                    switchFragment(0)
                }
            }
        })

        // On first creation, the fragment for currIndex is shown. On recreation, only the index,
        // the project and the indicator are restored, and no fragment is replaced here.
        if (savedInstanceState == null){
            switchFragment(currIndex)
            resetMagicIndicator(currIndex)
        } else {
            currIndex = savedInstanceState.getInt("index")
            mSelectProjectBean = savedInstanceState.getSerializable("project") as? SelectProjectBean
            resetMagicIndicator(currIndex)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("index", currIndex)
        outState.putSerializable("project", mSelectProjectBean)
    }

    /**
     * There is no pager, so selecting the page and then scrolling to it with zero offset draws the
     * index as selected.
     */
    fun resetMagicIndicator(index:Int){
        mViewBinding.magicIndicator.onPageSelected(index)
        mViewBinding.magicIndicator.onPageScrolled(index,0f,0)
    }

    /**
     * currIndex changes for any index. Only 0, 1 and 3 put a fragment in place. With 2 or any
     * other value, the container stays as it was.
     */
    fun switchFragment(index:Int){
        currIndex = index
        var fragment:Fragment? = null
        when(index){
            0 -> fragment = SelectProjectFragment()
            1 -> fragment = SelectProcessFragment()
            3 -> fragment = MyAcceptanceHomeFragment()
        }
        if (fragment != null){
            val ft = supportFragmentManager.beginTransaction()
            ft.replace(R.id.frameLayout,fragment)
            ft.commit()
        }
    }

    /**
     * Without a chosen project, a toast is shown and the step does not change.
     */
    override fun lastProcessClick(state: ProcessTypeState) {
        if (mSelectProjectBean == null){
            CommonToast.getInstance("请先选择项目").show()
            return
        }

        currIndex = 2
        resetMagicIndicator(2)
        // mSelectProjectBean is not null here because of the check above. The location fragment
        // receives both the clicked process state and the project.
        val fragment = AcceptanceLocationFragment.newInstance(state, mSelectProjectBean!!)
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.frameLayout,fragment)
        ft.commit()
    }

    /**
     * The project is stored before switching, so that a later lastProcessClick can pass it on.
     */
    fun goToSelectProcess(selectProjectBean:SelectProjectBean){
        mSelectProjectBean = selectProjectBean

        currIndex = 1
        resetMagicIndicator(1)
        val fragment = SelectProcessFragment.newInstance(selectProjectBean)
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.frameLayout,fragment)
        ft.commit()
    }



}
