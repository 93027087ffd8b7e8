/*
 * Shows the people attached to a reinforcement record and lets the user phone one of them.
 * initData asks the presenter for the list using the rantraId extra, and the presenter calls back
 * personListByRantralId to fill the adapter. A child click on a row requests that person's details
 * by toId. getUserDetail then either passes the phone numbers to TelephoneHelper or shows a toast
 * when no details came back. The activity serves as both views the presenter reports to.
 */
package com.taldarex.wuye.MaintainWork.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.MaintainWork.adapter.PersonnelListAdapter
import com.taldarex.wuye.MaintainWork.bean.TransferReinforcePersonBean
import com.taldarex.wuye.MaintainWork.model.MaintainEquipmentModel
import com.taldarex.wuye.MaintainWork.presenter.MaintainEquipmentPresenter
import com.taldarex.wuye.MaintainWork.view.TransferReinforcePersonView
import com.taldarex.wuye.MaintainWork.view.UserDetailView
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.mine.bean.UserDetail
import com.taldarex.wuye.sas.quality.dialog.TelephoneHelper
import com.taldarex.wuye.widget.CommonToast
import kotlinx.android.synthetic.main.activity_personnel_list.*

class PersonnelListActivity : BaseActivity<MaintainEquipmentPresenter>(), TransferReinforcePersonView, UserDetailView {
    override fun getLayoutId(): Int {
        return R.layout.activity_personnel_list
    }

    private lateinit var personnelListAdapter: PersonnelListAdapter
    // Created during construction with this activity as its argument, before any lifecycle
    // callback runs.
    private val telephoneHelper: TelephoneHelper = TelephoneHelper(this)
    override fun initPresenter() {
        mPresenter = MaintainEquipmentPresenter()
        mPresenter.initPresenter(MaintainEquipmentModel(), this)
    }

    override fun initData() {
        // A missing extra becomes an empty id, and that empty id is still sent to the presenter.
        val rantraId = intent.getStringExtra("rantraId") ?: ""
        mPresenter.personListByRantralId(rantraId)
    }

    override fun initView() {
        personnelListAdapter = PersonnelListAdapter(R.layout.item_personnel_list_layout)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = personnelListAdapter

        // A click on any child view in a row starts the lookup, because the clicked view's id is
        // not checked.
        personnelListAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>?, view: View, position: Int ->
            resetToFirstLoad()
            mPresenter.getPhoneByUserId(personnelListAdapter.data[position].toId)
        }
    }

    override fun personListByRantralId(mData: List<TransferReinforcePersonBean>) {
        personnelListAdapter.setNewData(mData)
    }

    override fun getUserDetail(userDetail: UserDetail?) {
        if (userDetail != null) {
            // The personal number and the work number are passed on together.
            telephoneHelper.telephone(userDetail.phone, userDetail.workPhone)
        } else {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acih)).show()
        }
    }
}
