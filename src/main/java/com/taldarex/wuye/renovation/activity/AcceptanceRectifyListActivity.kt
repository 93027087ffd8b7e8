/*
 * Shows the rectification orders of one renovation acceptance, loaded by its id through
 * RenovationAcceptancePresenter, and lets the user add, edit, view or delete them. Adding and
 * editing open RenovationAcceptanceRectifyActivity through one result launcher. The isAdd flag
 * tells the shared callback whether to append the returned item or replace the one with the same
 * id. Deleting asks for confirmation and sends the request, and the row at the remembered
 * deleteIndex is removed once the presenter reports success.
 */
package com.taldarex.wuye.renovation.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldarex.base.base.BaseViewBindActivity
import com.taldarex.base.ktx.addEmptyView
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.IntentDataHelper
import com.taldarex.wuye.R
import com.taldarex.wuye.V3.check.util.launchActivityForResultData
import com.taldarex.wuye.databinding.ActivityAcceptanceRectifyListBinding
import com.taldarex.wuye.renovation.adapter.AcceptanceRectifyListAdapter
import com.taldarex.wuye.renovation.bean.RenovationAcceptanceBean
import com.taldarex.wuye.renovation.bean.RenovationAcceptanceRectify
import com.taldarex.wuye.renovation.model.RenovationAcceptanceModel
import com.taldarex.wuye.renovation.presenter.RenovationAcceptancePresenter
import com.taldarex.wuye.renovation.view.DeleteAcceptanceRectifyView
import com.taldarex.wuye.renovation.view.RenovationAcceptanceRectifyView
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.TwoButtonDialog
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

//装修验收整改单列表
class AcceptanceRectifyListActivity : BaseViewBindActivity<ActivityAcceptanceRectifyListBinding, RenovationAcceptancePresenter>(), RenovationAcceptanceRectifyView, DeleteAcceptanceRectifyView {
    private val rectifyListAdapter = AcceptanceRectifyListAdapter(R.layout.item_acceptance_rectify_list)
    /**
     * Holds the orders behind the list. Click handlers take rows from the adapter's data, while
     * remove indexes this list by the same position, so both must hold the rows in the same order.
     */
    private var rectifyList: MutableList<RenovationAcceptanceRectify> = ArrayList()
    private lateinit var renovationAcceptanceBean: RenovationAcceptanceBean
    /**
     * Set in remove and read in the delete callback. That callback receives only a string, so it
     * cannot tell by itself which row was removed.
     */
    private var deleteIndex = 0
    /**
     * Set just before each launch so the result callback knows whether the returned item is new.
     */
    private var isAdd = false

    private val launcher: ActivityResultLauncher<Intent> = launchActivityForResultData<RenovationAcceptanceRectify>("RenovationAcceptanceRectify") {
        if (isAdd) {
            rectifyList.add(it)
        } else {
            // For an edit, every item whose id equals the returned one is replaced. If none
            // matches, the list is left unchanged.
            for (i in rectifyList.indices) {
                if (rectifyList[i].id == it.id) {
                    rectifyList[i] = it
                }
            }
        }
        rectifyListAdapter.notifyDataSetChanged()
    }

    override fun getmViewBinding(): ActivityAcceptanceRectifyListBinding {
        return ActivityAcceptanceRectifyListBinding.inflate(layoutInflater)
    }

    override fun getTitleLayout(): View {
        return mViewBinding.mTitleLayout
    }

    public override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.mRecyclerView.adapter = rectifyListAdapter
        mViewBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        rectifyListAdapter.addEmptyView(mViewBinding.mRecyclerView)
        rectifyListAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
            isAdd = false
            val data = rectifyListAdapter.data[position]
            val intent = Intent(this@AcceptanceRectifyListActivity, RenovationAcceptanceRectifyActivity::class.java)
            intent.putExtra("RenovationAcceptanceRectify", data)
            intent.putExtra("RenovationAcceptanceBean", renovationAcceptanceBean)
            launcher.launch(intent)
        }
        mViewBinding.btnAdd.setOnClickListener {
            isAdd = true
            val intent = Intent(this@AcceptanceRectifyListActivity, RenovationAcceptanceRectifyActivity::class.java)
            // The cast picks the Serializable overload of putExtra.
            intent.putExtra("RenovationAcceptanceBean", renovationAcceptanceBean as Serializable)
            launcher.launch(intent)
        }
        rectifyListAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>?, view: View, position: Int ->
            val id = view.id
            // The delete button only asks for confirmation. Any other clickable child of the row
            // opens RenovationRectifyDetailActivity, which receives the item through an
            // IntentDataHelper key rather than as an extra.
            if (id == R.id.btn_delete) {
                removeTip(position)
            } else {
                val data = rectifyListAdapter.data[position]
                val key = IntentDataHelper.putData(data, "RenovationRectify")
                val intent = Intent(this@AcceptanceRectifyListActivity, RenovationRectifyDetailActivity::class.java)
                intent.putExtra("key", key)
                startActivity(intent)
            }
        }
    }

    private fun removeTip(position: Int) {
        val message = I18Utils.getString(this, R.string.app_ackt)
        // Removal runs only from the confirm button; cancelling does nothing.
        TwoButtonDialog(this, message, false, object : TwoButtonDialog.DialogClickListener {
            override fun sureBtnClick() {
                remove(position)
            }

            override fun negativeClick() {}
        }).showDialog()
    }

    fun remove(index: Int) {
        resetToFirstLoad()
        deleteIndex = index
        val rectify = rectifyList[index]
        mPresenter.deleteRenovationAcceptanceRectify(rectify)
    }

    override fun initData() {
        // The starting intent must carry a RenovationAcceptanceBean, or the cast throws. The bean
        // is also passed on to every add and edit screen.
        renovationAcceptanceBean = intent.getSerializableExtra("RenovationAcceptanceBean") as RenovationAcceptanceBean
        readRenovationAcceptanceRectifyById(renovationAcceptanceBean.beanId)
    }

    public override fun initPresenter() {
        mPresenter = RenovationAcceptancePresenter()
        mPresenter.initPresenter(RenovationAcceptanceModel(), this)
    }

    private fun readRenovationAcceptanceRectifyById(acceptanceId: String?) {
        // A null id is sent as an empty string.
        mPresenter.readRenovationAcceptanceRectifyById(acceptanceId.orEmpty())
    }

    override fun getRectifyListData(data: List<RenovationAcceptanceRectify>?) {
        // The list is cleared first, so a null or empty reply leaves no stale rows.
        rectifyList.clear()
        if (!data.isNullOrEmpty()) {
            rectifyList.addAll(data)
        }
        rectifyListAdapter.setNewData(rectifyList)
    }

    override fun deleteRenovationAcceptanceRectify(data: String) {
        rectifyList.removeAt(deleteIndex)
        rectifyListAdapter.notifyItemRemoved(deleteIndex)
        // Posts a plain string event on the default EventBus, so subscribers matching that string
        // can react to the deletion.
        EventBus.getDefault().post("验收整改生成")
        CommonToast.getInstance(I18Utils.getString(this, R.string.delete_success)).show()
    }
}
