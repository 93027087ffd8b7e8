/*
 * Lists the people linked to an alarm and lets the user call them. initData reads alarmId from the
 * intent, defaulting to 0, and asks the presenter for the people; getPerson then fills the
 * adapter. Tapping an item child dials through TelephoneHelper with that person's phone and
 * workPhone.
 */
package com.taldarex.wuye.V2.earlywarning.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.earlywarning.adapter.CheckPeopleAdapter
import com.taldarex.wuye.V2.earlywarning.bean.PersonBean
import com.taldarex.wuye.V2.earlywarning.model.CallPoliceModel
import com.taldarex.wuye.V2.earlywarning.presenter.CallPolicePresenter
import com.taldarex.wuye.V2.earlywarning.view.CheckPeopleView
import com.taldarex.wuye.sas.quality.dialog.TelephoneHelper

class CheckPeopleActivity : BaseActivity<CallPolicePresenter>(),CheckPeopleView {

    private val checkPeopleAdapter = CheckPeopleAdapter(R.layout.item_check_people_layout)
    /**
     * Created in the field initializer with this Activity as its argument.
     */
    private val telephoneHelper = TelephoneHelper(this)

    override fun getLayoutId(): Int {
        return R.layout.activity_check_people
    }

    override fun initView() {
        findViewById<RecyclerView>(R.id.people_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.people_list).adapter = checkPeopleAdapter
        // Listens for child-view clicks inside each row, not for whole-row clicks.
        checkPeopleAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean=adapter.data[position] as PersonBean
            telephoneHelper.telephone(bean.phone,bean.workPhone)
        }
    }

    override fun initPresenter() {
        mPresenter= CallPolicePresenter()
        mPresenter.initPresenter(CallPoliceModel(),this)
    }

    override fun initData() {
        val id = intent.getLongExtra("alarmId", 0)
        mPresenter.getPersonBean(id)
    }

    override fun getPerson(result: List<PersonBean>?) {
        // A null or empty result leaves the current list unchanged.
        if (result != null && result.isNotEmpty()) {
            checkPeopleAdapter.setNewData(result)
        }
    }

}
