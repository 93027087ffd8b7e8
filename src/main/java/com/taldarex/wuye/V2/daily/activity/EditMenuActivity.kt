/*
 * Edits the commonly used menus. The top grid shows the used menus sorted by menusOrder, and the
 * bottom grid lists every menu from the presenter's node modules. Tapping a used item unmarks and
 * removes it. Tapping an unmarked item in the full list marks it and appends it. Saving sends both
 * lists through the presenter, and the success callback shows a toast, sets RESULT_OK and
 * finishes.
 */
package com.taldarex.wuye.V2.daily.activity

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.taldarex.base.util.I18Utils
import com.taldarex.login.bean.MenusBean
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.daily.adapter.EditMenuListAdapter
import com.taldarex.wuye.V2.daily.adapter.ItemTouchHelperAdapter
import com.taldarex.wuye.V2.daily.adapter.SimpleItemTouchHelperCallback
import com.taldarex.wuye.V2.main.model.HomeModel
import com.taldarex.wuye.V2.main.presenter.HomePresenter
import com.taldarex.wuye.V2.main.view.EditMenuView
import com.taldarex.wuye.widget.CommonToast
import kotlinx.android.synthetic.main.activity_edit_menu.*

/**
 * 编辑常用菜单页面
 */
class EditMenuActivity : BaseActivity<HomePresenter>(), EditMenuView {
    private val TAG = "EditMenuActivity"

    private val usedMenuListAdapter = EditMenuListAdapter(R.layout.item_daily_child_layout, true)
    private val allMenuListAdapter = EditMenuListAdapter(R.layout.item_daily_child_layout, false)

    //此页面可用用到的List数据
    private val usedList = mutableListOf<MenusBean>()
    // Both lists hold the same MenusBean objects, so flipping isUsed in one list shows up in the
    // other grid after a notify.
    private val allList = mutableListOf<MenusBean>()

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_menu
    }

    override fun initView() {
        editList.layoutManager = GridLayoutManager(this, 4)
        editList.adapter = usedMenuListAdapter

        menuList.layoutManager = GridLayoutManager(this, 4)
        menuList.adapter = allMenuListAdapter

        usedMenuListAdapter.setOnItemClickListener { adapter, _, position ->
            usedList[position].isUsed = false
            usedList.removeAt(position)
            usedMenuListAdapter.notifyItemRemoved(position)
            // The whole full-list grid is refreshed because the removed bean's row there, at an
            // unknown position, must redraw its isUsed state.
            allMenuListAdapter.notifyDataSetChanged()
        }

        allMenuListAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = allList[position]
            // Already-used menus are ignored, so a bean is never added to usedList twice.
            if (!bean.isUsed) {
                bean.isUsed = true
                usedList.add(bean)
                usedMenuListAdapter.notifyDataSetChanged()
                allMenuListAdapter.notifyItemChanged(position)
            }
        }

        // Drag handling is attached only to the used-menu grid.
        val callback = SimpleItemTouchHelperCallback(usedMenuListAdapter)
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(editList)
    }


    override fun initPresenter() {
        mPresenter = HomePresenter()
        mPresenter.initPresenter(HomeModel(), this)
    }

    override fun initData() {
        for (model in mPresenter.getNodeModules()) {
            for (menu in model.menus) {
                if (menu.isUsed) {
                    usedList.add(menu)
                }
                allList.add(menu)
            }
        }

        // Ascending by menusOrder, for example orders 3, 1, 2 become 1, 2, 3.
        usedList.sortWith(Comparator { bean1, bean2 ->
            bean1.menusOrder - bean2.menusOrder
        })
        usedMenuListAdapter.setNewData(usedList)
        allMenuListAdapter.setNewData(allList)
    }

    override fun rightOnClick() {
        resetToFirstLoad()
        // The result comes back through saveCommonlyUsedModules below.
        mPresenter.saveCommonlyUsedModules(usedList, allList)
    }

    // The returned string is unused; this callback only confirms success to the user and to the
    // caller.
    override fun saveCommonlyUsedModules(data: String) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_addd)).show()
        setResult(Activity.RESULT_OK)
        finish()
    }

}
