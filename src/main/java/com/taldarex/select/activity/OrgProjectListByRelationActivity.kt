/*
 * Shows a single-choice list of projects for the organisation id passed in the launching intent
 * and returns the tapped project to the caller. initPresenter attaches an
 * OrganizationTreePresenter with this activity as its view, initData reads orgId and asks for
 * projects in the two relation categories, and the presenter answers through orgProjectByRelation,
 * which fills the list.
 */
package com.taldarex.select.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.ktx.addEmptyView
import com.taldarex.select.R
import com.taldarex.select.adapter.OrgProjectListAdapter
import com.taldarex.select.bean.OrgProjectByRelation
import com.taldarex.select.databinding.ActivityOrgprojectListByRelationBinding
import com.taldarex.select.model.OrganizationTreeModel
import com.taldarex.select.presenter.OrganizationTreePresenter
import com.taldarex.select.view.OrgProjectByRelationView

/**
 * @className: OrgProjectListByRelationActivity
 * @description:根据关系获取组织机构-项目列表（物业、运营），选中项目后返回
 */
class OrgProjectListByRelationActivity :BaseViewBindActivity<ActivityOrgprojectListByRelationBinding,
        OrganizationTreePresenter>() ,OrgProjectByRelationView{
    private val adapter=OrgProjectListAdapter(R.layout.item_orgproject_single_layout)
    /**
     * Empty until initData reads the intent; while it is blank no request is made and the list
     * stays empty.
     */
    private var orgId=""
    override fun getmViewBinding(): ActivityOrgprojectListByRelationBinding {
        return ActivityOrgprojectListByRelationBinding.inflate(layoutInflater)
    }

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    override fun initView(savedInstanceState: Bundle?) {
        val mRecyclerView=mViewBinding.mRecyclerView
        mRecyclerView.layoutManager=LinearLayoutManager(this)
        mRecyclerView.adapter=adapter
        adapter.addEmptyView(mRecyclerView)
        // The third lambda argument is the tapped row's position in adapter.data, so the handler
        // returns exactly the bound item.
        adapter.setOnItemClickListener { _, _, i ->
            itemChecked(adapter.data[i])
        }
    }

    override fun initPresenter() {
        mPresenter= OrganizationTreePresenter()
        mPresenter.initPresenter(OrganizationTreeModel(),this)
    }

    /**
     * 选中某个项目
     */
    fun itemChecked(item:OrgProjectByRelation) {
        val intent=Intent()
        // The caller reads the chosen project under the key checkedItem together with RESULT_OK,
        // after which this screen closes.
        intent.putExtra("checkedItem",item)
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

    override fun initData() {
       orgId=intent.getStringExtra("orgId")?:""
        requestData()
    }

    fun requestData(){
        if(orgId.isNotBlank()){
            orgId=intent.getStringExtra("orgId")?:""
            mPresenter.orgProjectByRelation(arrayOf(orgId),arrayOf("物业","运营"))
        }
    }

    override fun orgProjectByRelation(data: MutableList<OrgProjectByRelation>) {
        // setNewData replaces the rows rather than appending, so each response fully defines the
        // list.
        adapter.setNewData(data)
    }
}
