/*
 * Shows one quality-check item as a form that either marks it finished, with a description and
 * photos, or records it as needing rectification, with a problem type, penalised person, scores,
 * supervisor, follower, follow-up time and photos. The "item" extra read in initView sets the
 * score limits in resetGradeHint. Most person pickers and both submit paths need that item. The
 * two photo grids share one ChoiceFile delegate and one maxMum, and adapter() and photosList()
 * route each photo event to whichever section is visible. Submitting builds a
 * QualityCheckLocalData for the presenter's uploadCheckData; uploadSuccess then broadcasts a
 * refresh and closes.
 */
package com.taldarex.wuye.sas.quality.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.taldarex.base.permission.IPermissionRequest
import com.taldarex.base.permission.PermissionConstant
import com.taldarex.base.permission.PermissionRequestImpl
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.CashierInputFilter
import com.taldarex.wuye.Utils.Utils
import com.taldarex.wuye.V2.system.TimeUtils
import com.taldarex.wuye.V2.works.newInspection.adapter.TakePhotoGridAdapter
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.sas.quality.bean.DictionaryType
import com.taldarex.wuye.sas.quality.bean.QualityCheckDetailData
import com.taldarex.wuye.sas.quality.bean.QualityCheckLocalData
import com.taldarex.wuye.sas.quality.delegate.ChoiceFile
import com.taldarex.wuye.sas.quality.delegate.ChoiceFileImpl
import com.taldarex.wuye.sas.quality.model.QualityProjectModel
import com.taldarex.wuye.sas.quality.presenter.QualityProjectCheckPresenter
import com.taldarex.wuye.sas.quality.util.EditTextChange
import com.taldarex.wuye.sas.quality.util.QualitySettingUtil
import com.taldarex.wuye.sas.quality.view.QualityRectifyView
import com.taldarex.wuye.sas.quality.view.SingleLine
import com.taldarex.wuye.sas.quality.view.UploadFileView
import com.taldarex.wuye.widget.CommonToast
import java.util.Calendar
import java.util.Date
import kotlinx.android.synthetic.main.activity_finish_rectify_check.*
import org.greenrobot.eventbus.EventBus

/**
 * @desc 品质核查完成项的填报
 */
open class QualityFinishRectifyCheckActivity : BaseActivity<QualityProjectCheckPresenter>(), QualityRectifyView, UploadFileView {
    private var mFinishGridAdapter: TakePhotoGridAdapter? = null
    private var mRectifyGridAdapter: TakePhotoGridAdapter? = null
    /**
     * Photo limit for the grids, starting at 8; each photo result overwrites it with the value the
     * delegate returns, and both grids read it.
     */
    private var maxMum: Int = 8
    private val mFinishPhotoPaths = mutableListOf<String>()
    /**
     * The adapter and the rectify submission share this same list instance, so photos shown in the
     * grid are the ones submitted.
     */
    val mRectifyPhotoPaths = mutableListOf<String>()
    protected var selectTaskData: QualityCheckDetailData? = null
    protected var orgId: String? = null
    protected var projectId: String? = null
    protected var projectName: String? = null

    /**
     * Built on first use and shared by both grids; the 15 set on maxDuration applies to every
     * capture it starts.
     */
    val delegateBase: ChoiceFile by lazy {
        val file = ChoiceFileImpl(this)
        file.maxDuration = 15
        file
    }

    override fun initView() {
        tv_bottom_left.text = I18Utils.getString(this,R.string.app_aabq)
        tv_bottom_right.text = I18Utils.getString(this,R.string.app_aacg)
        tv_finish_hint.text = I18Utils.getString(this,R.string.app_aabg)
        // The safe cast yields null when the extra is missing or of another type;
        // checkSelectTaskData and rectifySave then refuse to go on.
        selectTaskData = intent.getSerializableExtra("item") as? QualityCheckDetailData
        orgId = intent.getStringExtra("orgId")
        projectId = intent.getStringExtra("projectId")
        projectName = intent.getStringExtra("projectName")
        initTitleView()
        // Selects "yes" for the result so the finish section starts visible, which makes adapter()
        // and photosList() point at the finish grid.
        resetRectifyLayout()
        setRecyclerView()
        initQuestionType()
    }

    open fun initTitleView(){
        titleLayout.setContentTitle(I18Utils.getString(this,R.string.app_aapm))
    }

    /**
     * @desc 重置核查结果的View
     */
    fun resetCheckResultLayout(checkId : Int){
        // Only the "yes" id shows the finish section; any other id shows the rectify section and
        // hides the finish one.
        if (checkId == R.id.rb_quality_result_yes){
            ll_quality_check_finish.visibility = View.VISIBLE
            ll_quality_check_rectify.visibility = View.GONE
        }else{
            ll_quality_check_finish.visibility = View.GONE
            ll_quality_check_rectify.visibility = View.VISIBLE
        }
    }

    /**
     * @desc 重置是否整改的布局
     */
    open fun resetRectifyLayout(){
        select_task_layout.visibility = View.GONE
        // The radio listeners are attached later in initData, so checking a button here fires
        // nothing and the layouts must be reset by hand.
        radio_choice_quality_result.check(R.id.rb_quality_result_yes)
        resetCheckResultLayout(R.id.rb_quality_result_yes)
        radio_choice_quality.check(R.id.rb_quality_change_yes)
        resetFollowLayout(R.id.rb_quality_change_yes)
    }

    /**
     * @desc 重置联系人布局
     */
    open fun resetFollowLayout(checkId : Int){
        // The follower name and time rows appear only for the "change yes" id; rectifySave checks
        // them only while they are visible.
        if (checkId == R.id.rb_quality_change_yes){
            follow_name_layout.visibility = View.VISIBLE
            follow_time_layout.visibility = View.VISIBLE
        }else{
            follow_name_layout.visibility = View.GONE
            follow_time_layout.visibility = View.GONE
        }
    }

    override fun initData() {
        //有了品质核查计划，会传递进来
        selectTaskData?.let { resetGradeHint(it) }
        addListener()
    }

    private var limitGrade = 0.0
    fun resetGradeHint(item : QualityCheckDetailData){
        // Detaching both watchers first keeps repeated calls from stacking duplicate watchers on
        // the same field.
        et_quality_change_punish_score.removeTextChangedListener(punishScoreTextChange)
        et_quality_change_head_score.removeTextChangedListener(headScoreTextChange)
        // The remaining deductible score. With grade 10 and deductionGrade 3 it is 7.0 and the
        // hint ends in "（0.0-7.0）"; with no deductionGrade it is the full grade.
        limitGrade = if (item.deductionGrade == null) item.grade else item.grade - item.deductionGrade!!
        if (limitGrade > 0){
            tv_quality_change_punish_score_hint.text = I18Utils.getString(this,R.string.app_acso)+"（0.0-$limitGrade）"
            tv_quality_change_punish_score_layout.visibility = View.VISIBLE
        }else{
            tv_quality_change_punish_score_layout.visibility = View.GONE
        }
        // A missing principalGrade counts as 0.0, which hides the supervisor score row.
        val headLimit = item.principalGrade ?: 0.0
        if (headLimit > 0){
            tv_quality_change_head_score_hint.text = I18Utils.getString(this,R.string.app_acdl)+"（0.0-$headLimit）"
            tv_quality_change_head_layout.visibility = View.VISIBLE
        }else{
            tv_quality_change_head_layout.visibility = View.GONE
        }
        //是否可以修改扣分和主管领导扣分
        if (item.updateGrade){
            //是否可以输入扣分分值，如果扣分分值不存在，直接设置扣分分值为 0 不允许修改
            if (limitGrade == 0.0){
                // With no score left to deduct, the field is locked and prefilled with 0.0, so the
                // required-score check in rectifySave still passes.
                et_quality_change_punish_score.isEnabled = false
                et_quality_change_punish_score.setText(limitGrade.toString())
            }else{
                // The limit is stored on the watcher before it is attached, so the first keystroke
                // is already checked against it.
                punishScoreTextChange.grade = limitGrade
                et_quality_change_punish_score.addTextChangedListener(punishScoreTextChange)
            }
            //是否可以输入主管领导扣分
            if (headLimit == 0.0){
                et_quality_change_head_score.isEnabled = false
                et_quality_change_head_score.setText(headLimit.toString())
            }else{
                headScoreTextChange.grade = headLimit
                et_quality_change_head_score.addTextChangedListener(headScoreTextChange)
            }
        }else{
            //那么直接禁止输入
            et_quality_change_punish_score.isEnabled = false
            et_quality_change_head_score.isEnabled = false
            // When grades may not be edited, both fields are locked and prefilled with their
            // limits, and these values are submitted as the input grades.
            et_quality_change_punish_score.setText(limitGrade.toString())
            et_quality_change_head_score.setText(headLimit.toString())
        }
    }

    override fun initPresenter() {
        // The model is passed together with this activity, which serves as both the rectify view
        // and the upload view receiving the callbacks below.
        mPresenter = QualityProjectCheckPresenter()
        mPresenter.initPresenter(QualityProjectModel(),this)
    }

    private fun setRecyclerView(){
        // Each grid is bound to its own path list, and the two lists are never merged.
        mFinishGridAdapter =  addAdapter(quality_finish_recycler,mFinishPhotoPaths)
        mRectifyGridAdapter = addAdapter(quality_change_recycler,mRectifyPhotoPaths)
    }

    private fun addAdapter(recyclerView: RecyclerView,photosPaths: MutableList<String>) : TakePhotoGridAdapter {
        val context = this
        // Four photo cells per row.
        recyclerView.layoutManager = GridLayoutManager(context, 4)
        val gridAdapter = TakePhotoGridAdapter(context,photosPaths,0,maxMum,object : TakePhotoGridAdapter.onClickItemListener{
            override fun click(position: Int) {
                if (!checkPermissions()) return

                // Uses the visible section's adapter to find the last cell. While the list is
                // below maxMum that cell opens the capture dialog, with mode 3 when the album is
                // allowed and 2 otherwise, plus the current count. At the limit it previews
                // instead: as a video when the limit is 1, otherwise as photos.
                if (position == adapter()!!.itemCount - 1) {
                    if (photosPaths.size < maxMum) {
                        delegateBase.showDialog(if (QualitySettingUtil.ifAlbum())3 else 2,photosPaths.size)
                    } else if (photosPaths.size == maxMum) {
                        if (maxMum == 1) {
                            delegateBase.preViewVideo(photosPaths[0])
                        } else {
                            delegateBase.preViewBigPhoto(photosPaths,position)
                        }
                    }
                } else if(photosPaths.size == 1 && photosPaths[0].contains(".mp4")){
                    delegateBase.preViewVideo(photosPaths[0])
                }else {
                    delegateBase.preViewBigPhoto(photosPaths,position)
                }
            }

            override fun imgDeleteClick(position: Int) {
                // Deletion goes through photosList(), so it acts on the list of the visible
                // section.
                deletePictureFile(position)
            }
        },true)
        recyclerView.adapter = gridAdapter
        return gridAdapter
    }

    override fun initPermissionRequest(): IPermissionRequest {
        return PermissionRequestImpl(this@QualityFinishRectifyCheckActivity)
    }

    /**
     * Returns true when no permission helper exists. Otherwise, without storage permission it
     * starts the request and returns false, so the tap is dropped and must be repeated after
     * granting.
     */
    fun checkPermissions(): Boolean {
        mPermissionRequest?.apply {
            if (!checkPermissions(PermissionConstant.EXTERNAL_STORAGE)) {
                requestPermission(PermissionConstant.EXTERNAL_STORAGE)
                return false
            }
        }
        return true
    }

    open fun submitClick(){
        // The result radio decides which save path runs, so only one section's data is ever sent.
        if (rb_quality_result_yes.isChecked){
            finishSave()
        }else{
            rectifySave()
        }
    }

    private fun addListener(){
        tv_bottom_left.setOnClickListener {
            finish()
        }
        tv_bottom_right.setOnClickListener { submitClick() }
        // These listeners keep the visible sections in step with the radio choices after startup.
        radio_choice_quality_result.setOnCheckedChangeListener { group, checkedId ->
            resetCheckResultLayout(checkedId)
        }
        radio_choice_quality.setOnCheckedChangeListener { radioGroup, checkedId ->
            resetFollowLayout(checkedId)
        }

        tv_quality_change_type.setOnClickListener {
            // The first tap loads the dictionary; getDictionaryList then fills types and opens the
            // picker. If that list comes back empty, types stays empty and the next tap asks
            // again.
            if (types.isEmpty()) {
                mPresenter.getDictionaryList("品质核查问题类型")
            } else {
                optionsPickerView!!.show()
            }
        }
        tv_quality_change_punish_person.setOnClickListener {
            // Request codes 1390, 1391 and 1392 must match the branches in onActivityResult. Only
            // the penalised-person picker allows multiple choice. The follower passes a null role,
            // which puts choicePerson into follow mode.
            checkSelectTaskData { choicePerson(orgId!!,selectTaskData!!.roleId!!, 1390, true) }
        }
        tv_quality_change_head.setOnClickListener {
            checkSelectTaskData { choicePerson(orgId!!,selectTaskData!!.principalRoleId, 1391, false) }
        }
        tv_quality_change_follow_person.setOnClickListener {
            checkSelectTaskData { choicePerson(orgId!!,null, 1392, false) }
        }
        tv_quality_change_follow_time.setOnClickListener { choiceTime() }

        // Returning true consumes the touch. On ACTION_DOWN with no person chosen yet, the score
        // field cannot gain focus and a toast is shown instead.
        et_quality_change_punish_score.setOnTouchListener { _, event -> checkPersonName(getTextByView(tv_quality_change_punish_person), event.action).not() }
        et_quality_change_head_score.setOnTouchListener { _, event -> checkPersonName(getTextByView(tv_quality_change_head), event.action).not() }
        et_quality_change_punish_score.filters = arrayOf<InputFilter>(CashierInputFilter().apply { pointer_length = 1 })
        et_quality_change_head_score.filters = arrayOf<InputFilter>(CashierInputFilter().apply { pointer_length = 1 })
    }

    /**
     * Shows a toast and skips the action when no item was passed in.
     */
    private fun checkSelectTaskData(action: () -> Unit) {
        if (selectTaskData == null){
            CommonToast.getInstance(I18Utils.getString(this,R.string.app_acqz)).show()
        }else{
            action()
        }
    }

    /**
     *  @desc 完成项填报
     */
    private fun finishSave(){
        // Needs the item and, when forcePhoto is on, at least one finish photo. It submits with
        // generateZg false and the finish list as paths.
        checkSelectTaskData {
            //材料填报为非否则必填
            if (QualitySettingUtil.forcePhoto()){
                //是否添加图片
                if (mFinishPhotoPaths.isEmpty()){
                    CommonToast.getInstance(I18Utils.getString(this@QualityFinishRectifyCheckActivity,R.string.app_acly)).show()
                    // The labelled return leaves only this lambda, so nothing is submitted.
                    return@checkSelectTaskData
                }
            }
            val submitDescription = ed_quality_finish_description.text.toString()    //填报描述
            val submitTime = TimeUtils.currentTime()    //填报时间
            val data = QualityCheckLocalData(finishDate = submitTime,finishResults = "正常",generateZg = false,memo = submitDescription,
                packageStdId = selectTaskData!!.packageStdId,packagebillId = selectTaskData!!.packageBillId,paths = mFinishPhotoPaths)
            submitData(data,true)
        }
    }

    open fun submitData(data : QualityCheckLocalData,isFinish : Boolean){
        resetToFirstLoad()
        mPresenter.uploadCheckData(data,isFinish)
    }

    fun rectifySave(){
        // Checks run in a fixed order: item, problem type, penalised person and score, supervisor
        // score if a supervisor was chosen, follower and time if visible, then photos. The first
        // failure shows a toast and stops.
        if (selectTaskData == null){
            CommonToast.getInstance(I18Utils.getString(this,R.string.app_acra)).show()
            return
        }
        val description = getTextByView(ed_quality_change_description)
        if (getTextByView(tv_quality_change_type).isEmpty()){
            CommonToast.getInstance(I18Utils.getString(this,R.string.app_acrb)).show()
            return
        }
        val punishPersonName = getTextByView(tv_quality_change_punish_person)
        if (punishPersonName.isEmpty()){
            CommonToast.getInstance(I18Utils.getString(this,R.string.app_acrc)).show()
            return
        }else if(punishPersonName.isNotEmpty()) {
            if (getTextByView(et_quality_change_punish_score).isEmpty()){
                CommonToast.getInstance(I18Utils.getString(this,R.string.input_point)).show()
                return
            }
        }
        val headName = getTextByView(tv_quality_change_head)
        // The supervisor is optional, but once one is chosen a supervisor score is required.
        if (headName.isNotEmpty()){
            if (getTextByView(et_quality_change_head_score).isEmpty()){
                CommonToast.getInstance(I18Utils.getString(this,R.string.input_point)).show()
                return
            }
        }
        //是否需要验证联系人
        val followPersonName = getTextByView(tv_quality_change_follow_person)
        // The follow rows are visible only while "change yes" is selected, so these two checks
        // apply only when follow-up is requested.
        if (follow_name_layout.visibility == View.VISIBLE && followPersonName.isEmpty()){
            CommonToast.getInstance(I18Utils.getString(this,R.string.app_acre)).show()
            return
        }
        if (follow_time_layout.visibility == View.VISIBLE && getTextByView(tv_quality_change_follow_time).isEmpty()){
            CommonToast.getInstance(I18Utils.getString(this,R.string.app_acrf)).show()
            return
        }
        //材料填报为非否则必填
        if (QualitySettingUtil.forcePhoto()){
            //是否添加图片
            if (mRectifyPhotoPaths.isEmpty()){
                CommonToast.getInstance(I18Utils.getString(this,R.string.app_acly)).show()
                return
            }
        }
        val punishScore = getTextByView(et_quality_change_punish_score)    //输入的扣分信息
        val headScore = getTextByView(et_quality_change_head_score)    //输入的扣分信息
        val submitTime = TimeUtils.currentTime()    //填报时间
        val isNeedFollow = rb_quality_change_yes.isChecked    //是否需要联系人
        // Ids come from the picker results and the problem-type picker. An unchosen supervisor
        // leaves change_head_id null. generateZg mirrors the "change yes" radio.
        val data = QualityCheckLocalData(finishDate = submitTime,finishResults = "整改",generateZg = isNeedFollow,memo = description,
            packageStdId = selectTaskData!!.packageStdId,packagebillId = selectTaskData!!.packageBillId,projectId = projectId,projectName = projectName,
            problemId = question_type_id,problemName = getTextByView(tv_quality_change_type),choiceOperatorName = getTextByView(tv_quality_change_punish_person),
            choiceOperatorId = punish_person_id,choicePrincipalRoleId = change_head_id,choicePrincipalRoleName = getTextByView(tv_quality_change_head),
            followerName = getTextByView(tv_quality_change_follow_person),followerTime = getTextByView(tv_quality_change_follow_time),followerId = follow_person_id,
            paths = mRectifyPhotoPaths , inputOperatorGrade = if (punishScore.isNullOrBlank()) 0.0 else punishScore.toDouble(),inputPrincipalGrade = if (headScore.isNullOrBlank()) 0.0 else headScore.toDouble())
        submitData(data,false)
    }

    protected var punish_person_id : String? = null
    protected var change_head_id : String? = null
    /**
     * Each watcher is created once and bound to its field, so the instance removed in
     * resetGradeHint is the one that was added.
     */
    private val punishScoreTextChange : MyEditTextChange by lazy { MyEditTextChange(et_quality_change_punish_score) }
    private val headScoreTextChange : MyEditTextChange by lazy { MyEditTextChange(et_quality_change_head_score) }
    protected var follow_person_id : String? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data leave the form unchanged.
        if (resultCode == Activity.RESULT_OK && data != null){
            when(requestCode){
                1390 ->{
                    // The chosen entry's name is shown and its id stored for rectifySave.
                    val singleLine = data.getSerializableExtra("data") as SingleLine
                    tv_quality_change_punish_person.text = singleLine.name
                    punish_person_id = singleLine.id
                }
                1391 ->{
                    val singleLine = data.getSerializableExtra("data") as SingleLine
                    tv_quality_change_head.text = singleLine.name
                    change_head_id = singleLine.id
                }
                1392 ->{
                    val singleLine = data.getSerializableExtra("data") as SingleLine
                    tv_quality_change_follow_person.text = singleLine.name
                    follow_person_id = singleLine.id
                }
                else ->{
                    // Any other request code is treated as a photo or video result. The path goes
                    // into the visible section's list and the returned limit replaces maxMum.
                    maxMum = delegateBase.addPathByActivityResult(requestCode,photosList(),adapter(),data)
                }
            }
        }
    }

    /**
     * @desc 增加图片
     */
    fun addPicture(path : String){
        // Wraps the path in an Intent under "url" and feeds it through the same camera-result
        // handling, so it lands in the visible section's grid.
        if (path.isNotBlank()){
            val intent = Intent()
            intent.putExtra("url",path)
            maxMum = delegateBase.addPathByActivityResult(Constants.CAMERA_TAKE_PHOTO,photosList(),adapter(),intent)
        }
    }

    fun adapter() : TakePhotoGridAdapter?{
        // Decides by the rectify section's visibility: GONE means the finish grid, anything else
        // means the rectify grid.
        return if (ll_quality_check_rectify.visibility == View.GONE) mFinishGridAdapter else mRectifyGridAdapter
    }

    fun photosList() : MutableList<String>{
        return if (ll_quality_check_rectify.visibility == View.GONE) mFinishPhotoPaths else mRectifyPhotoPaths
    }

    private fun deletePictureFile(position: Int) {
        // Removes by value, so if a path appears twice the first copy is removed, not necessarily
        // the tapped one.
        val photoPath = photosList()[position]
        photosList().remove(photoPath)
        adapter()!!.notifyDataSetChanged()
    }

    protected var question_type_id : String? = null
    private var optionsPickerView : OptionsPickerView<DictionaryType>?= null
    private fun initQuestionType() {
        val context = this
        // Only the first-level index is used; it indexes types, which is filled before the picker
        // is first shown.
        optionsPickerView = OptionsPickerBuilder(context) { options1, _, _, _ ->
            //返回的分别是三个级别的选中位置
            val type: DictionaryType = types[options1]
            question_type_id = type.id
            tv_quality_change_type.text = type.dictValue
        }.isCenterLabel(false)
                .setTitleColor(ActivityCompat.getColor(context,R.color.color_ff333333))
                .setDividerColor(ActivityCompat.getColor(context,R.color.color_ff333333))
                .setTextColorCenter(ActivityCompat.getColor(context,R.color.color_ff333333))
                .setDecorView(null)
                .build<DictionaryType>()
    }

    /**
     * Cache of problem types; filled once by getDictionaryList and then reused for every later
     * picker tap.
     */
    private val types = mutableListOf<DictionaryType>()

    internal fun choicePerson(orgId : String,roleId : String?,requestCode : Int,choiceMore : Boolean){
        val intent = Intent(this@QualityFinishRectifyCheckActivity,ChoiceRoleActivity::class.java)
        intent.putExtra("orgId",orgId)
        // A null or empty role switches to follow mode: the item's roleId is sent with isFollow,
        // plus followRoleIds when that list is non-empty. This also applies to the supervisor
        // picker when principalRoleId is empty.
        if (roleId.isNullOrEmpty()){
            intent.putExtra("roleId",selectTaskData!!.roleId)
            intent.putExtra("isFollow",true)
            //查询联系人需要把跟进角色传递进来
            selectTaskData?.followRoleIds?.let {
                if (it.isNotEmpty()) intent.putStringArrayListExtra("followRoleIds",it)
            }
        }else{
            intent.putExtra("roleId",roleId)
        }
        intent.putExtra("moreChoice",choiceMore)
        startActivityForResult(intent,requestCode)
    }

    /**
     * After each edit, a non-empty value above grade shows a toast with the limit and clears the
     * field. With grade 7.0, typing "7.5" is cleared. The cleared text fires this check again, but
     * empty input passes.
     */
    class MyEditTextChange(private val edit: EditText) : EditTextChange(){
        var grade = 0.0

        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            compareGrade(s.toString(),grade,edit)
        }

        private fun compareGrade(inputValue : String,maxValue : Double,edit: EditText){
            if (inputValue.isNotEmpty() && inputValue.toDouble() > maxValue){
                CommonToast.getInstance(I18Utils.getString(null,R.string.app_acqx) + maxValue).show()
                edit.setText("")
            }
        }
    }

    private fun compareGrade(inputValue : String,maxValue : Double,edit: EditText){
        if (inputValue.isNotEmpty() && inputValue.toDouble() > maxValue){
            CommonToast.getInstance(I18Utils.getString(this,R.string.app_acqx) + maxValue).show()
            edit.setText("")
        }
    }

    /**
     * Returns false only for ACTION_DOWN with an empty name, after showing a toast; every other
     * event returns true.
     */
    private fun checkPersonName(name : String,action : Int) : Boolean{
        var behaivor : Boolean = true
        if (TextUtils.isEmpty(name) && action == MotionEvent.ACTION_DOWN) {
            CommonToast.getInstance(I18Utils.getString(this,R.string.app_acrg)).show()
            behaivor = false
        }
        return behaivor
    }

    /**
     * @desc 配置时间选择器
     */
    private fun choiceTime(){
        // Serves as both the preset date and the start of the allowed range, so times before now
        // cannot be chosen; the end is open.
        val selectedDate: Calendar = Calendar.getInstance()//系统当前时间
        selectedDate.setTime(Date())
        val activity = this
        //时间选择器
        val pvTime: TimePickerView? = TimePickerBuilder(activity, OnTimeSelectListener { date, v ->
            val time: String = Utils.getLongParseString(date.getTime())
            // The picked date is formatted by Utils.getLongParseString, and rectifySave sends that
            // text as followerTime.
            tv_quality_change_follow_time.text = time
        }).setType(booleanArrayOf(true, true, true, true, true, true)).setOutSideCancelable(false)
                .setRangDate(selectedDate,null)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build()
        // The picker opens at the current time, matching the lower bound of its range.
        pvTime!!.setDate(selectedDate)
        pvTime!!.show()
    }

    private fun getTextByView(tv : TextView) : String{
        return tv.text.toString()
    }

    override fun getDictionaryList(it: MutableList<DictionaryType>) {
        // An empty result leaves types empty, so the next tap requests the list again.
        if (it.isNotEmpty()){
            types.addAll(it)
            optionsPickerView!!.setPicker(it)
            optionsPickerView!!.show()
        }
    }

    override fun uploadSuccess() {
        CommonToast.getInstance(I18Utils.getString(this,R.string.commit_success)).show()
        // Posts the plain string "refreshList" to the default EventBus before closing, for any
        // subscriber listening for it.
        EventBus.getDefault().post("refreshList")
        finish()
    }

    override fun loadError(result: String){
    }

    override fun getLayoutId(): Int =R.layout.activity_finish_rectify_check
}
