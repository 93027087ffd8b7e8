/*
 * Lets the user choose up to eight report pages, shown in a four-column grid, from a grouped list
 * of all pages that the presenter supplies through setAllUserPageList. The chosen list starts from
 * JSON saved under "zt_userpage_data". Selection flags are kept in step between usedList and
 * allList by matching groupName against systemName and then page id. The right button sends the
 * chosen ids to the presenter, and saveUserPage closes the screen with RESULT_OK.
 */
package com.taldarex.wuye.V2.main.activity

import android.app.Activity
import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.taldarex.base.util.CommonToast
import com.taldarex.base.util.GsonUtils
import com.taldarex.base.util.StatusBarCompat
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.app.App
import com.taldarex.wuye.V2.daily.adapter.SimpleItemTouchHelperCallback
import com.taldarex.wuye.V2.main.adapter.AllUserPageAdapter
import com.taldarex.wuye.V2.main.adapter.EditUserPageAdapter
import com.taldarex.wuye.V2.main.bean.UserPageBean
import com.taldarex.wuye.V2.main.bean.UserPageListBean
import com.taldarex.wuye.V2.main.model.HomeModel
import com.taldarex.wuye.V2.main.presenter.HomePresenter
import com.taldarex.wuye.V2.main.view.EditUserPageView
import com.taldarex.wuye.system.SpUtils
import kotlinx.android.synthetic.main.activity_edit_userpage.*

class EditUserPageActivity : BaseActivity<HomePresenter>(),EditUserPageView {

    private val TAG = "EditMenuActivity"

    /** 已选页面*/
    private val usedMenuListAdapter = EditUserPageAdapter(R.layout.item_daily_child_layout,true)

    /** 所有页面*/
    private val allUserPageAdapter = AllUserPageAdapter( R.layout.item_userpage_layout)

    /** 已选页面列表 */
    private val usedList: MutableList<UserPageBean> = mutableListOf()
    /** 所有页面列表 */
    private val allList: MutableList<UserPageListBean> = mutableListOf()

    override fun getLayoutId(): Int = R.layout.activity_edit_userpage

    override fun initView() {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true)
        edit_list.layoutManager = GridLayoutManager(this, 4)
        edit_list.adapter = usedMenuListAdapter

        allUserPage_list.layoutManager = LinearLayoutManager(this)
        allUserPage_list.adapter = allUserPageAdapter

        usedMenuListAdapter.setOnItemClickListener { _, _, pos ->
            val usedUserPageBean = usedList[pos]
            usedUserPageBean.selected = false
            usedList.removeAt(pos)
            usedMenuListAdapter.notifyItemRemoved(pos)

            allList.forEachIndexed { groupIndex, group ->
                if (group.groupName == usedUserPageBean.systemName) {
                    group.pages.forEachIndexed { index, userPageBean ->
                        if (usedUserPageBean.id == userPageBean.id)
                            allList[groupIndex].pages[index].selected = false
                    }
                }
            }

            allUserPageAdapter.notifyDataSetChanged()

        }

        allUserPageAdapter.setItemChildClickListen(object : AllUserPageAdapter.onItemChildClickListen{
            override fun itemChildClick(bean: UserPageBean?,childList: List<UserPageBean>) {
                if (bean != null){
                    // The cap is eight: with eight pages already chosen, the next tap only shows a
                    // toast and adds nothing.
                    if (usedList.size == 8){
                        CommonToast.getInstance("最多可选择八个报表").show()
                        return
                    }
                    bean.selected = true
                    usedList.add(bean)
                    usedMenuListAdapter.notifyDataSetChanged()

                    // The adapter passes back the tapped group's child list, which replaces the
                    // pages of every group whose name matches the bean's systemName.
                    allList.forEach {
                        if (it.groupName == bean.systemName)
                            it.pages = childList
                    }
                    allUserPageAdapter.notifyDataSetChanged()
                }
            }
        })

        // Attaches ItemTouchHelper gestures to the chosen-page grid, using a callback built around
        // that grid's adapter.
        val callback = SimpleItemTouchHelperCallback(usedMenuListAdapter)
        ItemTouchHelper(callback).attachToRecyclerView(edit_list)
    }

    override fun initPresenter() {
        mPresenter = HomePresenter()
        mPresenter.initPresenter(HomeModel(),this)
    }

    override fun initData() {

        mPresenter.getAllUserPageList()

        // The saved value is a JSON array of UserPageBean; if the string is empty, usedList stays
        // empty and the grid starts blank.
        SpUtils.readStrConfig("zt_userpage_data", App.getMyApplication())
            .apply {
                if (length > 0){
                    val listType = object : TypeToken<List<UserPageBean>>(){}.type
                    val listBean: List<UserPageBean> = GsonUtils.getGsson().fromJson(this, listType)
                    usedList.addAll(listBean)
                }
            }

        // usedList is handed to the grid adapter here, and every later edit to usedList is
        // followed by a notify call on this adapter.
        usedMenuListAdapter.setNewData(usedList)
    }

    override fun rightOnClick() {
        // Ids are sent in usedList order, for example chosen pages A then B give
        // {"pageIds":[A.id,B.id]}.
        resetToFirstLoad()
        val pageIds = usedList.map {
            it.id
        }

        val params = HashMap<String,Any>()
        params["pageIds"] = pageIds.toList()
        val paramsMap = GsonUtils.getGsson().toJson(params)
        mPresenter.saveUserPageList(paramsMap)
    }

    // Success callback from the presenter's save, which reports RESULT_OK to the launching screen
    // and closes it.
    override fun saveUserPage() {
        CommonToast.getInstance("保存成功").show()
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun setAllUserPageList(data: List<UserPageListBean>) {
        // Delivered groups are appended to allList, which the click handlers then search by group
        // name.
        allList.addAll(data)
        allUserPageAdapter.setNewData(allList)
    }
}
