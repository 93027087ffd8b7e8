/*
 * Drives a screen for filing an alarm report. On start it asks the presenter for event types. The
 * user picks an event type and an optional event state, both from one shared options picker, and
 * chooses a building from HouseTreeActivity. A description can be typed or dictated with the
 * XunFeiUtils voice-to-text tool, and files are attached through a photo grid backed by the
 * ChoiceFile delegate. The picker callback reads isEventTypeClick to know which list it is
 * showing, so each click branch sets that flag before showing the picker. On confirm the form is
 * checked, built into a map and sent with picList to mPresenter.alarm, whose callback shows a
 * toast and closes the screen.
 */
package com.taldarex.wuye.V2.earlywarning.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.taldarex.base.permission.IPermissionRequest
import com.taldarex.base.permission.PermissionConstant
import com.taldarex.base.permission.PermissionRequestImpl
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.XunFeiUtils
import com.taldarex.wuye.V2.earlywarning.bean.EventTypeBean
import com.taldarex.wuye.V2.earlywarning.model.CallPoliceModel
import com.taldarex.wuye.V2.earlywarning.presenter.CallPolicePresenter
import com.taldarex.wuye.V2.earlywarning.view.CallPoliceView
import com.taldarex.wuye.V2.works.newInspection.adapter.TakePhotoGridAdapter
import com.taldarex.wuye.V2.works.work_order.activity.HouseTreeActivity
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.sas.quality.delegate.ChoiceFile
import com.taldarex.wuye.sas.quality.delegate.ChoiceFileImpl
import com.taldarex.wuye.widget.CommonToast

class CallPoliceActivity : BaseActivity<CallPolicePresenter>(), View.OnClickListener,CallPoliceView {

    /**
     * Building returned by HouseTreeActivity; its id and name go into the request.
     */
    private lateinit var houseTreeBean: HouseTreeBean
    /**
     * Project returned with the building; only its id is sent, as projectId.
     */
    private lateinit var checkedProject: HouseTreeBean
    /**
     * True while the picker shows event types and false while it shows event states; the picker
     * callback branches on it.
     */
    private var isEventTypeClick = false

    private lateinit var photographAdapter: TakePhotoGridAdapter
    /**
     * Attachment limit. The adapter receives the initial 8 at construction, but the click handler
     * reads this field, which each media result replaces with the delegate's return value.
     */
    private var maxMum: Int = 8
    /**
     * Kept index-aligned with eventTypeData, so picker position i maps back to the bean at i.
     */
    private var eventTypeSources = mutableListOf<EventTypeBean>()
    private var eventTypeData = mutableListOf<String>()
    /**
     * Three localized state labels, built lazily so the resource lookup runs only once the
     * Activity is set up.
     */
    private val eventStateData by lazy {
        mutableListOf<String>(
            I18Utils.getString(this, R.string.app_abyf),
            I18Utils.getString(this, R.string.app_addi),
            I18Utils.getString(this, R.string.app_addj)
        )
    }
    /**
     * Attachment paths, shared by reference with the grid adapter and the delegate, and sent with
     * the alarm.
     */
    private var picList = mutableListOf<String>()
    /**
     * Stays empty until a radio button is checked; while empty, no degree key is sent.
     */
    private var degree = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_call_police
    }

    override fun initView() {
        // Assigned before any grid click can happen, because the click handler reads
        // photographAdapter.itemCount.
        photographAdapter = addAdapter(findViewById<RecyclerView>(R.id.pic_list), picList)
        findViewById<LinearLayout>(R.id.event_type_btn).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.event_state_btn).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.event_address_tv).setOnClickListener(this)
        findViewById<ImageView>(R.id.sound_recording).setOnClickListener(this)
        findViewById<Button>(R.id.btn_confirm).setOnClickListener(this)
        // Each known radio id stores a fixed label string in degree; any other id leaves degree
        // unchanged.
        findViewById<RadioGroup>(R.id.radio_group)
            .setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.radio_commonly -> {
                        degree = "一般"
                    }
                    R.id.radio_urgent -> {
                        degree = "紧急"
                    }
                    R.id.radio_very_urgent -> {
                        degree = "非常紧急"
                    }
                }
            }
    }

    override fun initPresenter() {
        mPresenter = CallPolicePresenter()
        mPresenter.initPresenter(CallPoliceModel(), this)
    }

    override fun initData() {
        mPresenter.getEventTypeList()
    }

    /**
     * One picker instance is reused for both lists; setPicker swaps its data before each show.
     */
    private val optionsPickerView: OptionsPickerView<String> by lazy {
        initPickerView()
    }

    private fun initPickerView(): OptionsPickerView<String> {
        // options is the position in whichever list was last passed to setPicker; the other two
        // levels are unused.
        return OptionsPickerBuilder(this) { options, _, _, _ ->
            //返回的分别是三个级别的选中位置
            if (isEventTypeClick) {
                findViewById<TextView>(R.id.event_type_tv).text = eventTypeData[options]
                val eventTypeBean = eventTypeSources[options]
                // The bean is kept in the tag so confirm can read the type's id, which the text
                // alone does not give.
                findViewById<TextView>(R.id.event_type_tv).tag = eventTypeBean

                // The state row is shown only for types that have states, and confirm requires a
                // state only while this row is visible.
                if (eventTypeBean.existEventState) {
                    findViewById<LinearLayout>(R.id.event_state_layout).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.event_state_layout).visibility = View.GONE
                }
            } else {
                findViewById<TextView>(R.id.event_state_tv).text =
                    eventStateData[options]
            }
        }
            .isCenterLabel(false)
            .setTitleColor(
                ActivityCompat.getColor(
                    this,
                    R.color.color_ff333333
                )
            )//标题文字颜色
            .setDividerColor(
                ActivityCompat.getColor(
                    this,
                    R.color.color_ff333333
                )
            )//设置分割线的颜色
            .setTextColorCenter(
                ActivityCompat.getColor(
                    this,
                    R.color.color_ff333333
                )
            )//设置选中项的颜色
            .setDecorView(null)
            .build()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored.
        if (resultCode == Activity.RESULT_OK) {
            // REQUEST_HOUSE_TREE is the request code used when opening HouseTreeActivity for the building.
            if (requestCode == Constants.REQUEST_HOUSE_TREE) {
                if (null != data) {
                    houseTreeBean = data.getSerializableExtra("data") as HouseTreeBean
                    checkedProject = data.getSerializableExtra("checkedProject") as HouseTreeBean
                    // Shows the chosen building's name in the address row.
                    findViewById<TextView>(R.id.address_tv).text =
                        houseTreeBean.name
                }
            }else{
                if (null != data) {
                    //拍照和录像和相册的的回调
                    maxMum = delegateBase.addPathByActivityResult(requestCode, picList, photographAdapter, data)
                }
            }
        }
    }

    override fun initPermissionRequest(): IPermissionRequest {
        return PermissionRequestImpl(this)
    }

    override fun onPermissionsAllow(tag: String) {
        // The tag must equal the string passed with RECORD_AUDIO in onClick, or a granted
        // permission won't start voice input.
        if (tag == I18Utils.getString(this, R.string.app_addk)) { //启动录音转文本工具
            XunFeiUtils.getInstance().getXunFeiResult(this) { content, isLast ->
                if (isLast) {//读完
                    var oldText = findViewById<EditText>(R.id.voice_content).text.toString()
                    oldText += content
                    findViewById<EditText>(R.id.voice_content).setText(oldText)
                }
            }
        }
    }

    override fun onClick(v: View) {
        // Each branch compares the clicked view with one of the views registered in initView.
        if (v == findViewById<LinearLayout>(R.id.event_type_btn)) {
            // eventTypeData is empty until getEventTypeList delivers a non-empty list, so a toast
            // is shown instead of an empty picker.
            if (eventTypeData.size == 0) {
                CommonToast.getInstance(
                    I18Utils.getString(
                        this,
                        R.string.app_addl
                    )
                ).show()
                return
            }
            // The flag must be set before show so the callback writes to the event type row.
            isEventTypeClick = true
            optionsPickerView.setPicker(eventTypeData)
            optionsPickerView.show()
        } else if (v == findViewById<LinearLayout>(R.id.event_state_btn)) {
            // Clearing the flag makes the callback write into the event state row instead.
            isEventTypeClick = false
            optionsPickerView.setPicker(eventStateData)
            optionsPickerView.show()
        } else if (v == findViewById<LinearLayout>(R.id.event_address_tv)) {
            val intent = Intent(this, HouseTreeActivity::class.java)
            intent.putExtra("LastNodeType", "build")
            // The request code must match the REQUEST_HOUSE_TREE checked in onActivityResult.
            startActivityForResult(intent, Constants.REQUEST_HOUSE_TREE)
        } else if (v == findViewById<ImageView>(R.id.sound_recording)) {
            mPermissionRequest.requestPermission(
                PermissionConstant.RECORD_AUDIO,
                I18Utils.getString(this, R.string.app_addk)
            )
        } else if (v == findViewById<Button>(R.id.btn_confirm)) {
            // A linked map keeps the keys in insertion order.
            val map = linkedMapOf<String, Any>()
            val eventType = findViewById<TextView>(R.id.event_type_tv).text.toString()
            val eventState = findViewById<TextView>(R.id.event_state_tv).text.toString()
            val voiceContent = findViewById<EditText>(R.id.voice_content).text.toString()
            if (TextUtils.isEmpty(eventType)) {
                CommonToast.getInstance(
                    I18Utils.getString(
                        this,
                        R.string.app_addm
                    )
                ).show()
                return
            } else if (findViewById<LinearLayout>(R.id.event_state_layout).visibility == View.VISIBLE) {
                if (TextUtils.isEmpty(eventState)) {
                    CommonToast.getInstance(
                        I18Utils.getString(
                            this,
                            R.string.app_addn
                        )
                    ).show()
                    return
                }
            }
            // houseTreeBean and checkedProject are lateinit and set only by the building picker
            // result, so submitting does nothing until a building is chosen.
            if (!::houseTreeBean.isInitialized || !::checkedProject.isInitialized) {
                return
            }
            // Node ids are sent as Long values.
            map["buildId"] = houseTreeBean.id.toLong()
            map["buildName"] = houseTreeBean.name
            if (!TextUtils.isEmpty(degree)) {
                map["degree"] = degree
            }
            map["described"] = voiceContent
            // A state is sent whenever its text is non-empty, even when the state row is hidden.
            if (!TextUtils.isEmpty(eventState)) {
                map["eventState"] = eventState
            }
            // Reads the bean that the picker callback stored in the tag when the type was chosen.
            map["eventType"] = (findViewById<TextView>(R.id.event_type_tv).tag as EventTypeBean).id.toLong()
            map["projectId"] = checkedProject.id.toLong()
            resetToFirstLoad()
            mPresenter.alarm(picList,map)
        }
    }

    override fun getEventTypeList(result: List<EventTypeBean>?) {
        // Both lists are cleared together to stay aligned; a null or empty result leaves them
        // empty, so the event type button then shows a toast.
        eventTypeData.clear()
        eventTypeSources.clear()
        if (result != null && result.isNotEmpty()) {
            eventTypeData.addAll(result.map { it.planTypeName })
            eventTypeSources.addAll(result)
        }
    }

    /**
     * The result value is not read; every call shows a toast and closes the screen.
     */
    override fun alarm(result: String?) {
        CommonToast.getInstance(I18Utils.getString(this, R.string.app_addp)).show()
        finish()
    }

    /**
     * 附件的操作代理
     */
    val delegateBase: ChoiceFile by lazy {
        ChoiceFileImpl(this)
    }

    /**
     * 添加图片的adapter
     */
    private fun addAdapter(
        recyclerView: RecyclerView,
        photosPaths: MutableList<String>
    ): TakePhotoGridAdapter {
        // Four photo cells per row.
        val gridLayoutManager = GridLayoutManager(this, 4)
        recyclerView.layoutManager = gridLayoutManager
        val adapter =
            TakePhotoGridAdapter(this,
                photosPaths,
                0,
                maxMum,
                object : TakePhotoGridAdapter.onClickItemListener {
                    override fun click(position: Int) {
                        // If storage permission is missing, it is requested and the tap is
                        // dropped; the user must tap again after granting it.
                        if (!checkPermissions()) {
                            return
                        }
                        // The last cell acts as the add cell while under the limit. For example,
                        // with maxMum 8 and 3 paths, tapping it opens the chooser with count 3. At
                        // the limit it is a real item: a limit of 1 previews it with preViewVideo,
                        // and higher limits open the enlarged photo view.
                        if (position == photographAdapter.itemCount - 1) {
                            if (photosPaths.size < maxMum) {
                                delegateBase.showDialog(3, photosPaths.size)
                            } else if (photosPaths.size == maxMum) {
                                if (maxMum == 1) {
                                    delegateBase.preViewVideo(photosPaths.get(0))
                                } else {    //进入放大查看相册模式
                                    delegateBase.preViewBigPhoto(photosPaths, position)
                                }
                            }
                        } else {    //查看大图
                            delegateBase.preViewBigPhoto(photosPaths, position)
                        }
                    }

                    override fun imgDeleteClick(position: Int) {
                        deletePictureFile(position)
                    }
                }, true
            )//显示删除按钮  传递false就不显示删除按钮
        recyclerView.adapter = adapter
        return adapter
    }


    /**
     * 删除文件的时候删除条目位置
     */
    private fun deletePictureFile(position: Int) {
        // Removal is by value, so if a path appears twice, the first copy is removed, not
        // necessarily the one at position.
        val path = picList[position]
        picList.remove(path)

        // A full refresh keeps the adapter's positions in step with the shortened list.
        photographAdapter.notifyDataSetChanged()
    }

    /**
     * 请求读写权限
     */
    fun checkPermissions(): Boolean {

        // With no permission request object, the check is skipped and the method returns true.
        if (mPermissionRequest != null) {
            if (!mPermissionRequest.checkPermissions(PermissionConstant.EXTERNAL_STORAGE)) {
                mPermissionRequest.requestPermission(
                    PermissionConstant.EXTERNAL_STORAGE,
                    I18Utils.getString(this, R.string.app_abjn)
                )
                return false
            }
        }

        return true
    }

}
