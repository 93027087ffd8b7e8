/*
 * Records one inspection entry for a renovation rectification item. initData reads the item from
 * the intent's "key" extra and, when a non-negative "position" is given, prefills the remark and
 * photos from that entry. Camera shots are appended to picList, which the photo grid adapter also
 * reads. The pass and refuse buttons validate the input and send everything to the presenter. The
 * presenter's success callback posts an event, returns the item as the activity result and closes
 * the screen.
 */
package com.taldarex.wuye.renovation.activity

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.IntentDataHelper
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.FileUtil
import com.taldarex.wuye.Utils.Utils
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemAdapter
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemBuilder
import com.taldarex.wuye.V2.works.work_order.adapter.PhotographAdapter
import com.taldarex.wuye.V2.works.work_order.bean.FileBean
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.renovation.bean.RectifyCheckSituationBean
import com.taldarex.wuye.renovation.bean.RenovationRectifyBean
import com.taldarex.wuye.renovation.model.RenovationRectifyModel
import com.taldarex.wuye.renovation.presenter.RenovationRectifyPresenter
import com.taldarex.wuye.renovation.view.AddCheckSituationView
import com.taldarex.wuye.sas.bean.NormalFile
import com.taldarex.wuye.widget.CommonToast
import kotlinx.android.synthetic.main.activity_add_check_condition.*
import org.greenrobot.eventbus.EventBus

/**
 * 新增检查情况
 */
class AddCheckSituationActivity : BaseActivity<RenovationRectifyPresenter>(),
    AddDeleteItemAdapter.AddItemListener, AddCheckSituationView {

    /**
     * Built in initView over picList itself, so appending to picList and calling
     * notifyDataSetChanged is enough to refresh the grid.
     */
    private lateinit var photographAdapter: PhotographAdapter
    private val picList = ArrayList<FileBean>()
    /**
     * Set by each takePhoto call and read back in onActivityResult, so it always refers to the
     * most recent capture request.
     */
    private var picturePath = ""

    private lateinit var item: RenovationRectifyBean
    /**
     * Stays -1 when no existing entry is being edited, and is passed unchanged to saveData.
     */
    private var position = -1

    override fun getLayoutId(): Int = R.layout.activity_add_check_condition

    override fun initView() {
        // At most 9 photos are allowed; the adapter calls maximize when that limit is hit and
        // addItem when the add cell is tapped.
        photographAdapter =
            AddDeleteItemBuilder(this).setItemlayoutResId(R.layout.item_photograph_layout)
                .setAddlayoutResId(R.layout.new_photograph_layout)
                .setAddId(R.id.add_new_picture).setDeleteId(R.id.btn_delete)
                .setMaxNum(9).setAddOnClickListener(this)
                .setData(picList).create(PhotographAdapter::class.java)

        pic_list_view.run {
            layoutManager = GridLayoutManager(this@AddCheckSituationActivity, 3)
            adapter = photographAdapter
        }
        pass_btn.setOnClickListener {
            saveData(true, position)
        }
        refuse_btn.setOnClickListener {
            saveData(false, position)
        }
    }

    override fun initPresenter() {
        mPresenter = RenovationRectifyPresenter()
        mPresenter.initPresenter(RenovationRectifyModel(), this)
    }

    override fun initData() {
        val data = intent.getStringExtra("key")
        // The !! and the cast both throw if the extra is missing or is not a
        // RenovationRectifyBean.
        item = IntentDataHelper.getData<Any>(data)!! as RenovationRectifyBean

        position = intent.getIntExtra("position", -1)
        if (position >= 0) {
            putData(position)
        }
    }

    /**
     * Returns the entry at position, or null when position is past the end, in which case nothing
     * is filled in. The !! throws if the item has no inspection list.
     */
    fun putData(position: Int): RectifyCheckSituationBean? {
        val list = item.decorateBillDecreformInspectInfos!!
        var bean: RectifyCheckSituationBean? = null
        if (position < list.size) {
            bean = list[position]
            check_condition_tv.setText(bean.inspectSituation)
            picList.addAll(bean.fileDocs ?: ArrayList())
        }
        return bean
    }

    override fun addItem(adapter: AddDeleteItemAdapter<Any>) {
        takePhoto()
    }

    override fun maximize(maxNum: Int) {
        CommonToast.getInstance(
            """${I18Utils.getString(this, R.string.app_achu)}$maxNum${I18Utils.getString(
                this,
                R.string.app_abjn
            )}"""
        )
            .show()
    }

    private fun takePhoto() {
        picturePath = Utils.takePhoto(this, Constants.CAMERA_TAKE_PHOTO, 50)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The capture is added only when FileUtil.checkPaths returns true for the current
                // list and path.
                Constants.CAMERA_TAKE_PHOTO -> if (FileUtil.checkPaths(picList, picturePath)) {
                    picList.add(NormalFile(localUrl = picturePath))
                    photographAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    fun saveData(isPass: Boolean, position: Int) {
        val size = item.decorateBillDecreformInspectInfos?.size
        // A null list counts as size 0. With 3 entries, positions up to 3 pass this check and 4 is
        // rejected; with no list, -1 and 0 pass.
        if (position > (size ?: 0)) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_ackv)).show()
            return
        }

        val remark = check_condition_tv.text.toString()
        // Passing needs neither a remark nor photos, while refusing needs both. The remark is
        // checked first.
        if (!isPass) {

            if (remark.isBlank()) {
                CommonToast.getInstance(I18Utils.getString(this, R.string.app_ackw)).show()
                return
            }
            if (picList.size == 0) {
                CommonToast.getInstance(I18Utils.getString(this, R.string.app_ackx)).show()
                return
            }
        }

        resetToFirstLoad()
        mPresenter.addCheckSituation(item, remark, isPass, picList, position)
    }

    /**
     * Success callback from the presenter: data is shown as the toast, and the same item object
     * sent to the presenter is returned under "item" with RESULT_OK.
     */
    override fun addCheckSituation(data: String) {
        EventBus.getDefault().post("装修整改修改")
        CommonToast.getInstance(data).show()
        val intent = Intent()
        intent.putExtra("item", item)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
