/*
 * Lists users for a role or an organization and returns the choice to the caller as a UserInfoBean
 * in the "data" extra. Intent extras set the mode: moreChoice switches the adapter to
 * multi-select, and isFollow with followRoleIds picks which presenter query loads the users. The
 * presenter calls back into getUsers, which keeps the full list in sources so the search box can
 * filter it. rightOnClick collects the adapter's choices and passes them to setBackValue, which
 * subclasses override to act on the choice instead of returning it.
 */
package com.taldarex.wuye.sas.quality.activity

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.WatchSearchUtil
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.addEmptyView
import com.taldarex.wuye.sas.plan.bean.UserInfoBean
import com.taldarex.wuye.sas.quality.adapter.SingleLineAdapter
import com.taldarex.wuye.sas.quality.model.QualityProjectModel
import com.taldarex.wuye.sas.quality.presenter.QualityProjectCheckPresenter
import com.taldarex.wuye.sas.quality.view.ChoiceRoleView
import com.taldarex.wuye.widget.CommonToast
import kotlinx.android.synthetic.main.activity_choice_role.*
import java.io.Serializable

open class ChoiceRoleActivity : BaseActivity<QualityProjectCheckPresenter>(),ChoiceRoleView {

    private var moreChoice: Boolean = false
    override fun getLayoutId(): Int {
        return R.layout.activity_choice_role
    }

    override fun initView() {
        // This is read before setRecyclerView, which hands it to the adapter.
        moreChoice = intent.getBooleanExtra("moreChoice", false)
        setRecyclerView()
    }
    /**
     * Holds the unfiltered result of the last query, and searches filter this list rather than the
     * rows currently shown.
     */
    private var sources: List<UserInfoBean>?  = null
    private val adapter = SingleLineAdapter(R.layout.item_person_name_layout)
    private fun setRecyclerView() {
        recycler_roles.layoutManager = LinearLayoutManager(this)
        recycler_roles.adapter = adapter
        adapter.setMoreChoice(moreChoice)
        adapter.addEmptyView(recycler_roles)
        adapter.setCheckedListener()
    }

    override fun initPresenter() {
        mPresenter= QualityProjectCheckPresenter()
        mPresenter.initPresenter(QualityProjectModel(),this)
    }

    override fun initData() {
        val orgId = intent.getStringExtra("orgId")
        val roleId = intent.getStringExtra("roleId")
        val isFollow = intent.getBooleanExtra("isFollow", false)
        val followRoleIds = intent.getStringArrayListExtra("followRoleIds")
        // orgId and roleId are both required even in follow mode, where roleId is not used. If
        // either is missing, the method returns early: no search is wired and no users load.
        if (orgId.isNullOrEmpty()){
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acqb)).show()
            return
        }

        if (roleId.isNullOrEmpty()){
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acqc)).show()
            return
        }

        search_layout.visibility = View.VISIBLE
        // Until users arrive, sources is null, so a search only shows a toast.
        WatchSearchUtil.watchSearch(search_tv,btn_search){
            if (!sources.isNullOrEmpty()) {
                adapter.setNewData(  mPresenter.getFollowUserBySearch(sources!!, it))
            }else{
                CommonToast.getInstance(I18Utils.getString(this, R.string.app_acqd)).show()
            }

        }
        // In follow mode, no role ids means queryCompanyUsers for the organization and a list of
        // ids means roleUsersMore. Outside follow mode, getUsers loads the users of the single
        // roleId.
        if (isFollow) {
            if (followRoleIds.isNullOrEmpty()) {
                mPresenter.queryCompanyUsers(orgId)
            }else{
                mPresenter.roleUsersMore(followRoleIds!!,orgId)
            }
        }else {
            mPresenter.getUsers(roleId,orgId)
        }
    }

    override fun rightOnClick() {
        val choiceList = adapter.choiceList
        if (choiceList.isEmpty()){
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acqe)).show()
            return
        }
        // In multi-select, all choices fold into one bean, with ids and names joined by commas in
        // the same order. For example, ids 7 and 9 give id "7,9", and realName follows the same
        // pattern.
        if (moreChoice){
            val bean = UserInfoBean()
            var id = ""
            var name = ""
            for (i in 0 until choiceList.size){
                id += choiceList[i].id
                name += choiceList[i].name
                if (i != choiceList.size - 1){
                    id += ","
                    name += ","
                }
            }
            bean.id = id
            bean.realName = name
            setBackValue(bean)
        }else{
            // In single-select, only the first choice is returned.
            val singleLine = choiceList[0]
            setBackValue(singleLine as UserInfoBean)
        }

    }

    open fun setBackValue(singleLine: UserInfoBean) {
        // The result reuses this screen's own launch intent, so the caller also gets back every
        // extra it sent.
        intent.putExtra("data",singleLine as Serializable)
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

    override fun getUsers(users: List<UserInfoBean>?) {
        // The full list is stored so later searches filter the complete result, not an earlier
        // filtered one.
        sources = users
        adapter.setNewData(users)
    }

}
