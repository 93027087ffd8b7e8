/*
 * Shows an alarm's details and its debrief entries. When the alarm allows it, the user can add a
 * debrief text, typed or dictated, with attached files and submit it. initData sends alarmId to
 * the presenter, which calls back getAlarmDetail; that method fills the views and, if debriefing
 * is allowed, builds a footer holding the photo grid and text box. Submitting passes picList and a
 * map to the presenter, and its debrief callback toasts and reloads the detail, which rebuilds the
 * footer. Files picked in other screens come back through onActivityResult into the same picList
 * the grid shows.
 */
package com.taldarex.wuye.V2.earlywarning.activity

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taldarex.base.permission.IPermissionRequest
import com.taldarex.base.permission.PermissionConstant
import com.taldarex.base.permission.PermissionRequestImpl
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.XunFeiUtils
import com.taldarex.wuye.V2.earlywarning.adapter.FileListAdapter
import com.taldarex.wuye.V2.earlywarning.adapter.SiteManagementShowAdapter
import com.taldarex.wuye.V2.earlywarning.bean.AlarmDetailBean
import com.taldarex.wuye.V2.earlywarning.model.CallPoliceModel
import com.taldarex.wuye.V2.earlywarning.presenter.CallPolicePresenter
import com.taldarex.wuye.V2.earlywarning.view.AlarmDetailView
import com.taldarex.wuye.V2.works.newInspection.adapter.TakePhotoGridAdapter
import com.taldarex.wuye.sas.quality.delegate.ChoiceFile
import com.taldarex.wuye.sas.quality.delegate.ChoiceFileImpl
import com.taldarex.wuye.widget.CommonToast

import kotlinx.android.synthetic.main.activity_site_management_edit.*

import java.util.ArrayList

class SiteManagementEditActivity : BaseActivity<CallPolicePresenter>(), AlarmDetailView, View.OnClickListener {
    private val siteManagementShowAdapter = SiteManagementShowAdapter(R.layout.item_site_management_show_layout)
    private lateinit var picsAdapter: FileListAdapter
    /**
     * Stays 0 when the launching intent has no "alarmId" extra; it is sent to the presenter and
     * forwarded to CheckPeopleActivity.
     */
    private var alarmId = 0L
    /**
     * One list instance is shared by the grid adapter, the file delegate and the submit call, so
     * it is only changed in place (clear, remove, delegate updates) to keep them in step.
     */
    private val picList = ArrayList<String>()
    private lateinit var photographAdapter: TakePhotoGridAdapter
    /**
     * Limit given to the grid adapter and checked by its click handler; onActivityResult replaces
     * it with the delegate's return value.
     */
    private var maxMum = 8
    /**
     * Assigned only when a debrief footer is built; both readers are reached only through views
     * wired up in that branch.
     */
    private lateinit var voice_content_tv: EditText
    val delegateBase: ChoiceFile by lazy {
        ChoiceFileImpl(this)
    }
    /**
     * Set by getAlarmDetail and forwarded whole to CheckSuppliesActivity by the supplies button.
     */
    private lateinit var alarmDetailBean: AlarmDetailBean

    override fun initView() {

        edit_list.layoutManager = LinearLayoutManager(this)
        edit_list.adapter = siteManagementShowAdapter

        pic_list.layoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)
        picsAdapter = FileListAdapter(R.layout.item_site_management_file_layout)
        pic_list.adapter = picsAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_site_management_edit
    }

    override fun initPresenter() {
        mPresenter = CallPolicePresenter()
        mPresenter.initPresenter(CallPoliceModel(),this)
    }

    override fun initData() {
        // The extra is read as a String and parsed to Long, while it is forwarded below as a Long
        // extra.
        alarmId = intent.getStringExtra("alarmId")?.toLong()?:0
        mPresenter.getAlarmDetail(alarmId)

        btn_back.setOnClickListener { finish() }
        btn_people.setOnClickListener {
            val intent = Intent(this, CheckPeopleActivity::class.java)
            intent.putExtra("alarmId", alarmId)
            startActivity(intent)
        }
        btn_supplies.setOnClickListener {
            val intent = Intent(this, CheckSuppliesActivity::class.java)
            intent.putExtra("alarmDetailBean", alarmDetailBean)
            intent.putExtra("alarmId", alarmId)
            startActivity(intent)
        }
        mSwipeRefreshLayout.setOnRefreshListener {

            // The spinner this starts is turned off in stopLoading when the presenter finishes
            // loading.
            mPresenter.getAlarmDetail(alarmId)
        }

        btn_reserve_plan.setOnClickListener {
            startActivity(Intent(this,ReservePlanStatisticsActivity::class.java).putExtra("type","shortContent"))
        }
    }

    override fun stopLoading() {
        super.stopLoading()
        // Ends the pull-to-refresh indicator in addition to the base class's loading handling.
        if (mSwipeRefreshLayout.isRefreshing)
            mSwipeRefreshLayout.isRefreshing = false
    }

    /**
     * 获取报警详情
     */
    override fun getAlarmDetail(t: AlarmDetailBean) {
        alarmDetailBean = t
        eventName_tv.text = t.eventName
        address_tv.text = t.buildName
        degree_tv.text = t.degree
        alarmPerson_tv.text = t.alarmPerson
        alarmDt_tv.text = t.alarmDt
        description_tv.text = t.described
        // A null or empty state hides the label rather than showing a blank one.
        if (TextUtils.isEmpty(t.eventState)){
            event_state_tv.visibility=View.GONE
        }else{
            event_state_tv.visibility=View.VISIBLE
            event_state_tv.text=t.eventState
        }

        picsAdapter.setNewData(t.alarmPaths)

        val debriefs = t.debriefs
        siteManagementShowAdapter.setNewData(debriefs)

        if (t.allowDebrief){
            edit_layout.visibility = View.VISIBLE
            // Each reload, from a refresh or after a submit, would otherwise stack another footer
            // under the list.
            siteManagementShowAdapter.removeAllFooterView()

            val footView = LayoutInflater.from(this).inflate(R.layout.site_management_edit_footer_layout,null)
            val img_list = footView.findViewById<RecyclerView>(R.id.file_pic)
            val sound_recording = footView.findViewById<ImageView>(R.id.sound_recording)
            // Rebound to the new footer's text box on every reload, so a rebuilt footer starts
            // with empty text.
            voice_content_tv = footView.findViewById(R.id.voice_content)
            btn_submit_layout.visibility = View.VISIBLE
            sound_recording.setOnClickListener(this)
            btn_submit.setOnClickListener(this)

            siteManagementShowAdapter.addFooterView(footView)
            // Clearing drops files picked before the reload; after a successful submit this
            // empties the attachment grid.
            picList.clear()
            photographAdapter = addAdapter(img_list, picList)

        }else{
            // Without debrief permission the section is shown only when there are earlier debrief
            // entries to read.
            if (debriefs.isNullOrEmpty()){
                edit_layout.visibility = View.GONE
            }else{
                edit_layout.visibility = View.VISIBLE
            }
        }
            }

    override fun debrief(result: String?) {

        CommonToast.getInstance(I18Utils.getString(this, R.string.app_addy)).show()
        // Reloading rebuilds the footer, clearing the submitted text and files.
        mPresenter.getAlarmDetail(alarmId)
    }

    //添加拍照照片
    private fun addAdapter(mRecyclerView: RecyclerView, photosPaths: List<String>): TakePhotoGridAdapter {
        mRecyclerView.layoutManager = GridLayoutManager(this@SiteManagementEditActivity, 4)
        val adapter = TakePhotoGridAdapter(this@SiteManagementEditActivity, photosPaths, 0, maxMum, object : TakePhotoGridAdapter.onClickItemListener {//适配器的点击事件
            override fun click(position: Int) {

                // Storage permission must be granted before adding or previewing; otherwise a
                // request is made and this tap is dropped.
                if (!checkPermissions()){
                    return
                }
                //展示添加与照片的点击事件
                if (position == photographAdapter.itemCount - 1) {  //现在它放在最后一位
                    if (photosPaths.size < maxMum) {
                        delegateBase.showDialog(3, photosPaths.size)
                    }else if (photosPaths.size == maxMum) {
                        if (maxMum == 1) {
                            delegateBase.preViewVideo(photosPaths[0])
                        } else {
                            delegateBase.preViewBigPhoto(photosPaths, position)
                        }
                    }
                } else {
                    delegateBase.preViewBigPhoto(photosPaths, position)
                }
            }

            override fun imgDeleteClick(position: Int) {//删除图片的点击事件
                deletePictureFile(position)
            }
        }, true)
        mRecyclerView.adapter = adapter
        return adapter
    }

    /**
     * Looks up the path at position, then removes the first equal string from picList before the
     * grid redraws from it.
     */
    private fun deletePictureFile(position: Int) {
        val path = picList[position]
        picList.remove(path)
        photographAdapter.notifyDataSetChanged()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {

            // The delegate receives picList and the grid adapter along with the result; the
            // returned value becomes the new limit that the click handler compares against.
            maxMum = delegateBase.addPathByActivityResult(requestCode, picList, photographAdapter, data)
        }
    }


    override fun initPermissionRequest(): IPermissionRequest {
        return PermissionRequestImpl(this)
    }

    override fun onPermissionsAllow(tag: String) {
        // Matches the tag passed with the RECORD_AUDIO request in onClick; only the final
        // dictation result is appended after the text already in the box.
        if("录音" == tag){
            //录音权限
            XunFeiUtils.getInstance().getXunFeiResult(this, XunFeiUtils.IXunFeiResult { result, isLast ->
                if (isLast) {
                    val text = voice_content_tv.text.toString()
                    voice_content_tv.setText(text + result)
                }
            })
        }
    }

    fun checkPermissions():Boolean{
        // When no permission helper exists, the check counts as passed.
        if (mPermissionRequest != null && !mPermissionRequest.checkPermissions(PermissionConstant.EXTERNAL_STORAGE)){
            mPermissionRequest.requestPermission(PermissionConstant.EXTERNAL_STORAGE)
            return false
        }
        return true
    }

    override fun onClick(v: View) {

        when(v.id){
            R.id.sound_recording -> {//录音
                mPermissionRequest?.requestPermission(PermissionConstant.RECORD_AUDIO,"录音")

            }
            R.id.btn_submit -> {//提交
                val voice_content = voice_content_tv.text.toString()
                // Text is required; attached files alone cannot be submitted.
                if (TextUtils.isEmpty(voice_content)) {
                    CommonToast.getInstance(I18Utils.getString(this, R.string.app_addz)).show()
                    return
                }

                // The request map carries the alarm id and the debrief text, while the files go
                // separately as picList.
                val map = mutableMapOf<String,Any>()
                map.put("alarmId",alarmId)
                map.put("content",voice_content)
                resetToFirstLoad()
                mPresenter.debrief(picList,map)

            }
        }

    }
}
