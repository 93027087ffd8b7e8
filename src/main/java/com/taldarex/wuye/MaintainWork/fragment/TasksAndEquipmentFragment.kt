package com.taldarex.wuye.MaintainWork.fragment

import com.taldarex.base.base.BasePresenter
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.TabPagerUtil
import com.taldarex.wuye.Base.HSFragment
import com.taldarex.wuye.MaintainWork.adapter.TaskEquipmentFragmentAdapter
import com.taldarex.wuye.R
import kotlinx.android.synthetic.main.fragment_tasks_and_equipment.*

class TasksAndEquipmentFragment:HSFragment<BasePresenter<*, *>>() {

    private val statusKey="status"

    private var status = ""
    companion object {
        fun newInstance(status: String): TasksAndEquipmentFragment {
            val tasksAndEquipmentFragment = TasksAndEquipmentFragment()
            val bundle = Bundle()
            bundle.putString(tasksAndEquipmentFragment.statusKey, status)
            tasksAndEquipmentFragment.arguments = bundle
            return tasksAndEquipmentFragment
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_tasks_and_equipment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            status = requireArguments().getString(statusKey) ?: ""
        }
    }

    val fragments = mutableListOf<Fragment>()
    var titles: List<String> = mutableListOf()
    override fun initView() {
        titles = mutableListOf(I18Utils.getString(context,R.string.app_acjp), I18Utils.getString(context,R.string.app_aamt))

        TabPagerUtil.initTabByViewPager1(requireContext(),titles,mMagicIndicator,true,true,viewpager = mViewPager)

        val maintainTasksFragment = MaintainTasksFragment.newInstance(status)
        val equipmentListFragment = EquipmentListFragment.newInstance(status)

        fragments.clear()
        fragments.add(maintainTasksFragment)
        fragments.add(equipmentListFragment)
        mViewPager.adapter = TaskEquipmentFragmentAdapter(childFragmentManager,fragments)

        initSearchListener()
    }

    private fun initSearchListener() {
        search_tv.setOnEditorActionListener { v, actionId, event ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                val imm: InputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                searchAction(search_tv.text.toString().trim())
                return@setOnEditorActionListener true
            }else{

                return@setOnEditorActionListener false
            }
        }
    }

    private fun  searchAction(searchKey:String){
        val fragments = childFragmentManager.fragments
        val viewPagerFragment = fragments[mViewPager.currentItem]
        if (viewPagerFragment is MaintainTasksFragment) {
            val fragment = viewPagerFragment
            fragment.searchAction(searchKey)
        } else if (viewPagerFragment is EquipmentListFragment) {
            val fragment = viewPagerFragment
            fragment.searchAction(searchKey)
        }
    }

    fun setSearchTitle(title: String) {
        search_tv.hint = title
    }
}
