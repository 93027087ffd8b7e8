/*
 * Rectifies one quality-check item: the row is read from LitePal by the "dataId" extra, and the
 * screen then either submits it as finished or stores it as a draft. initView fills the form from
 * a matching QualityDraft or from defaults, then wires the listeners, the photo grid and the
 * question-type picker. initData asks the presenter for settings and company users, and their
 * callbacks (querySetting, getUsers) recompute the follower rows. Person pickers return through
 * onActivityResult under codes 1390–1392, and every other code goes to the file delegate to append
 * media paths. saveDraft and commitData both write pending media through savePhotos before
 * finishing.
 */
package com.taldarex.wuye.sas.quality.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.taldarex.base.permission.IPermissionRequest
import com.taldarex.base.permission.PermissionConstant
import com.taldarex.base.permission.PermissionRequestImpl
import com.taldarex.base.util.I18Utils
import com.taldarex.base.util.NetWorkUtils
import com.taldarex.login.util.UserInfoUtil
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.CashierInputFilter
import com.taldarex.wuye.Utils.ImageCacheUtils
import com.taldarex.wuye.Utils.Utils
import com.taldarex.wuye.V2.normalInspection.bean.FragmentTitleBean
import com.taldarex.wuye.V2.system.TimeUtils
import com.taldarex.wuye.V2.works.newInspection.adapter.TakePhotoGridAdapter
import com.taldarex.wuye.sas.plan.bean.UserInfoBean
import com.taldarex.wuye.sas.quality.bean.DictionaryType
import com.taldarex.wuye.sas.quality.bean.QualityDraft
import com.taldarex.wuye.sas.quality.bean.QualityFile
import com.taldarex.wuye.sas.quality.bean.QualityProjectData
import com.taldarex.wuye.sas.quality.bean.QualitySettingBean
import com.taldarex.wuye.sas.quality.delegate.ChoiceFile
import com.taldarex.wuye.sas.quality.delegate.ChoiceFileImpl
import com.taldarex.wuye.sas.quality.model.QualityProjectModel
import com.taldarex.wuye.sas.quality.presenter.QualityProjectCheckPresenter
import com.taldarex.wuye.sas.quality.util.EditTextChange
import com.taldarex.wuye.sas.quality.util.QualityDbHelper
import com.taldarex.wuye.sas.quality.util.QualitySettingUtil
import com.taldarex.wuye.sas.quality.view.ChoiceRoleView
import com.taldarex.wuye.sas.quality.view.QualityRectifyView
import com.taldarex.wuye.sas.quality.view.QuerySettingView
import com.taldarex.wuye.sas.quality.view.SingleLine
import com.taldarex.wuye.widget.CommonToast

import java.util.Calendar
import java.util.Date

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal

/*
* 品质核查项目整改界面
* 项目数据按 dataId 从数据库里面重新获取。
* */
class QualityRectifyActivity: BaseActivity<QualityProjectCheckPresenter>(), QualityRectifyView, QuerySettingView, ChoiceRoleView {

    //拍照gridAdapter:
    private var mPhotoGridAdapter: TakePhotoGridAdapter? = null
    /**
     * The same list instance is handed to TakePhotoGridAdapter, so adding or removing a path here
     * changes what the grid shows once the adapter is notified.
     */
    private val mPhotoPaths = mutableListOf<String>()
    /**
     * Paths that were already stored as QualityFile rows when a same-type draft loaded; savePhotos
     * skips these so that reopening and resubmitting a draft does not insert them twice.
     */
    private val mDBPhotos = mutableListOf<String>()
    /**
     * Upper limit of media items in the grid. It drops to 1 when a draft holds a single .mp4, and
     * it is replaced by whatever addPathByActivityResult returns after each pick.
     */
    private var maxMum = 8
    /**
     * dataType value that ties a QualityDraft to this screen; initView compares against it, and
     * saveDraft writes it when it retags a draft.
     */
    private val draftType = "整改草稿"

    //数据库标识值:
    private var dbPosition = 0L
    //需要修改的值:
    private var projectData: QualityProjectData? = null
    //是否是草稿:
    private var isFromDraft = false
    //草稿里面的类型是否一致
    private var isSameDraftType = false
    //草稿:
    private var qualityDraft: QualityDraft? = null

    /**
     * Filled by getUsers and set to null before each company-user query, so resetFollowName only
     * acts on the latest response.
     */
    private var users: List<UserInfoBean>? = null
    //提交到后台的参数:
    //质量问题类型
    private var types = mutableListOf<DictionaryType>()
    /**
     * Ids sent with the submission. They are set by the question-type picker or onActivityResult,
     * or restored from a draft, and are copied into projectData in commitData.
     */
    private var question_type_id: String?= null
    private var punish_person_id: String?= null
    private var change_head_id: String?= null
    /**
     * Cleared to null by resetFollowName whenever the follower label is switched to the all-users
     * text.
     */
    private var follow_person_id: String?= null

    //质量问题类型选择器
    private var optionsPickerView: OptionsPickerView<DictionaryType>? = null

    /**
     * Created lazily so that ChoiceFileImpl receives a fully constructed activity; it shows the
     * pick dialog, runs previews and turns activity results into paths.
     */
    val delegateBase: ChoiceFile by lazy {
        ChoiceFileImpl(this).apply {
            // Recordings picked through this delegate are limited by maxDuration = 15.
            maxDuration = 15
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_quality_rectify
    }

    override fun initView() {
        // The id defaults to row 1 when the extra is absent. Every later projectData!! relies on
        // LitePal.find having returned a row.
        dbPosition = intent.getLongExtra("dataId", 1)
        projectData = LitePal.find(QualityProjectData::class.java, dbPosition)
        //默认值:
        findViewById<TextView>(R.id.tv_quality_change_project_name).text = projectData!!.projectName
        // The score row is shown only for a positive maximum. For example, grade 5.0 makes the
        // hint end in "（0-5.0…）" and shows the row, while null or 0 hides it.
        if (projectData!!.grade != null && projectData!!.grade!! > 0) {
            findViewById<TextView>(R.id.tv_quality_change_punish_score_hint).text = "${I18Utils.getString(this, R.string.app_acso)}（0-${projectData!!.grade}${I18Utils.getString(this, R.string.app_acla)}）"
            findViewById<LinearLayout>(R.id.tv_quality_change_punish_score_layout).visibility = View.VISIBLE
        } else
            findViewById<LinearLayout>(R.id.tv_quality_change_punish_score_layout).visibility = View.GONE

        if (projectData!!.principalGrade != null && projectData!!.principalGrade!! > 0) {
            findViewById<TextView>(R.id.tv_quality_change_head_score_hint).text = "${I18Utils.getString(this, R.string.app_acdl)}（0-${projectData!!.principalGrade}${I18Utils.getString(this, R.string.app_acla)}）"
            findViewById<LinearLayout>(R.id.tv_quality_change_head_layout).visibility = View.VISIBLE
        } else
            findViewById<LinearLayout>(R.id.tv_quality_change_head_layout).visibility = View.GONE

        // The project's saveDraft flag records that a draft exists for this beanId; it must be
        // non-null here.
        isFromDraft = projectData!!.saveDraft!!
        if (isFromDraft) {
            //如果是草稿
            qualityDraft = QualityDbHelper.getInstance().queryQualityDraft(projectData!!.beanId!!)[0]
            // A draft of another dataType is kept but its fields are not loaded; saveDraft later
            // retags it and deletes the project's file rows.
            isSameDraftType = qualityDraft!!.dataType == draftType
            if (isSameDraftType) {
                // isRectify decides both which radio is checked and whether the follower name and
                // time rows start visible.
                if (qualityDraft!!.isRectify!!) {
                    findViewById<RadioGroup>(R.id.radio_choice_quality).check(com.czt.saas.R.id.rb_quality_change_yes)
                    findViewById<LinearLayout>(R.id.follow_name_layout).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.follow_time_layout).visibility = View.VISIBLE
                } else {
                    findViewById<RadioGroup>(R.id.radio_choice_quality).check(R.id.rb_quality_change_no)
                    findViewById<LinearLayout>(R.id.follow_name_layout).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.follow_time_layout).visibility = View.GONE
                }
                findViewById<TextView>(R.id.tv_quality_change_project_name).text = qualityDraft!!.projectName
                findViewById<EditText>(R.id.ed_quality_change_description).setText(qualityDraft!!.memo)
                findViewById<TextView>(R.id.tv_quality_change_type).text = qualityDraft!!.questionType
                question_type_id = qualityDraft!!.questionTypeId
                findViewById<TextView>(R.id.tv_quality_change_punish_person).text = qualityDraft!!.choiceOperatorName
                // Scores come back as Double, so a stored 3 shows as "3.0". A draft saved with an
                // empty score holds 0.0 and reappears as "0.0".
                findViewById<EditText>(R.id.et_quality_change_punish_score).setText(qualityDraft!!.inputOperatorGrade.toString())
                punish_person_id = qualityDraft!!.choiceOperatorId
                findViewById<TextView>(R.id.tv_quality_change_head).text = qualityDraft!!.choicePrincipalRoleName
                findViewById<EditText>(R.id.et_quality_change_head_score).setText(qualityDraft!!.inputPrincipalGrade.toString())
                change_head_id = qualityDraft!!.choicePrincipalRoleId
                findViewById<TextView>(R.id.tv_quality_change_follow_person).text = qualityDraft!!.followerName
                findViewById<TextView>(R.id.tv_quality_change_follow_time).text = qualityDraft!!.followerTime
                follow_person_id = qualityDraft!!.followerId

                // Files that are not yet uploaded go into both lists: the grid shows them, and
                // savePhotos treats them as already stored.
                val photoFiles = QualityDbHelper.getInstance().queryUnUploadQualityFiles(projectData!!.beanId!!)
                if (photoFiles.isNotEmpty()) {
                    photoFiles.forEach {
                        mPhotoPaths.add(it.localUrl!!)
                        mDBPhotos.add(it.localUrl!!)
                        // A lone .mp4 locks the grid to one item. For example, a draft with only
                        // "a.mp4" sets maxMum to 1, and a draft with two files keeps 8.
                        if (photoFiles.size == 1) {
                            //只有一个数据库文件的
                            if (it.localUrl!!.endsWith(".mp4")) {
                                maxMum = 1
                            }
                        }
                    }
                }
            } else {
                //如果草稿类型不一致
                findViewById<RadioGroup>(R.id.radio_choice_quality).check(com.czt.saas.R.id.rb_quality_change_yes)
                findViewById<LinearLayout>(R.id.follow_name_layout).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.follow_time_layout).visibility = View.VISIBLE
            }
        } else {
            findViewById<RadioGroup>(R.id.radio_choice_quality).check(com.czt.saas.R.id.rb_quality_change_yes)
            findViewById<LinearLayout>(R.id.follow_name_layout).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.follow_time_layout).visibility = View.VISIBLE
        }
        // The grid is built only after maxMum is settled, because the adapter receives the limit
        // when it is constructed.
        setPictureRecyclerView()
        addListener()
        initQuestionType()
    }

    override fun initPresenter() {
        super.initPresenter()
        // The presenter gets a model and this activity as its view, so getDictionaryList,
        // querySetting and getUsers are called back on this instance.
        mPresenter = QualityProjectCheckPresenter()
        mPresenter.initPresenter(QualityProjectModel(), this)
    }

    override fun initData() {
        // Both requests answer asynchronously through the view callbacks further down; nothing
        // here waits for them.
        mPresenter.queryQualityBaseSetting()
        requestUsers()
    }

    private fun addListener() {
        findViewById<TextView>(R.id.tv_quality_change_save).setOnClickListener {
            saveDraft()
        }
        findViewById<TextView>(R.id.tv_quality_change_edit).setOnClickListener {
            commitData()
        }
        findViewById<TextView>(R.id.tv_quality_change_type).setOnClickListener {
            // When online with no types loaded, the click requests the dictionary, and
            // getDictionaryList shows the picker once data arrives. When offline, the click falls
            // through and shows the picker with whatever types were loaded earlier.
            if (checkNetwork()) {
                if (types.isNullOrEmpty()) {
                    mPresenter.getDictionaryList("品质核查问题类型")
                    return@setOnClickListener
                }
            }
            // Built by initQuestionType at the end of initView, before any click can reach this
            // listener.
            optionsPickerView!!.show()
        }
        findViewById<TextView>(R.id.tv_quality_change_punish_person).setOnClickListener {
            // Each request code routes the result to its own TextView in onActivityResult. Only
            // the punished-person picker allows choosing several people.
            choicePerson(projectData!!.orgId!!,projectData!!.roleId!!, 1390, true)
        }
        findViewById<TextView>(R.id.tv_quality_change_head).setOnClickListener {
            choicePerson(projectData!!.orgId!!,projectData!!.principalRoleId!!, 1391, false)
        }
        findViewById<TextView>(R.id.tv_quality_change_follow_person).setOnClickListener {
            // Passing a null roleId switches choicePerson into follower mode.
            choicePerson(projectData!!.orgId!!, null, 1392, false)
        }
        findViewById<TextView>(R.id.tv_quality_change_follow_time).setOnClickListener {
            choiceTime()
        }
        // Touching a score field while its person is empty shows a toast on ACTION_DOWN, and
        // returning true consumes the touch so the field does not take focus. Otherwise the
        // listener returns false and the EditText handles the touch normally.
        findViewById<EditText>(R.id.et_quality_change_punish_score).setOnTouchListener { _, event ->
            !checkPersonName(findViewById<TextView>(R.id.tv_quality_change_punish_person).text.toString(), event.action)
        }
        findViewById<EditText>(R.id.et_quality_change_head_score).setOnTouchListener { _, event ->
            !checkPersonName(findViewById<TextView>(R.id.tv_quality_change_head).text.toString(), event.action)
        }
        findViewById<EditText>(R.id.et_quality_change_punish_score).filters = arrayOf(CashierInputFilter().apply { pointer_length = 1 })
        findViewById<EditText>(R.id.et_quality_change_head_score).filters = arrayOf(CashierInputFilter().apply { pointer_length = 1 })
        //需要判断一下是否可以更改节点分数,如果不能更改节点分数,那么需要默认请求过来的节点数据,点项那里不需要填写分值
        if (projectData!!.updateGrade!!) {
            // When grades are editable, every change is checked against its maximum. This path
            // requires grade and principalGrade to be non-null, because both are unwrapped with !!
            // while typing.
            findViewById<EditText>(R.id.et_quality_change_punish_score).addTextChangedListener(object : EditTextChange() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    compareGrade(s.toString(), projectData!!.grade!!, findViewById(R.id.et_quality_change_punish_score))
                }
            })
            findViewById<EditText>(R.id.et_quality_change_head_score).addTextChangedListener(object : EditTextChange() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    compareGrade(s.toString(), projectData!!.principalGrade!!, findViewById(R.id.et_quality_change_head_score))
                }
            })
        } else {
            // When grades are not editable, both fields are locked and prefilled with the node
            // maximums; a null grade shows as an empty field.
            findViewById<EditText>(R.id.et_quality_change_punish_score).isEnabled = false
            findViewById<EditText>(R.id.et_quality_change_head_score).isEnabled = false
            findViewById<EditText>(R.id.et_quality_change_punish_score).setText(projectData!!.grade?.toString() ?: "")
            findViewById<EditText>(R.id.et_quality_change_head_score).setText(projectData!!.principalGrade?.toString() ?: "")
        }
        // Switching between yes and no recomputes which follower rows are visible, and
        // commitData's validation follows that visibility.
        findViewById<RadioGroup>(R.id.radio_choice_quality).setOnCheckedChangeListener { _, i ->
            resetFollowLayout(i)
        }
    }

    private fun compareGrade(inputValue: String, maxValue: Double, edit: EditText) {
        if (inputValue.isNotEmpty() && inputValue.toDouble() > maxValue) {
            CommonToast.getInstance("${I18Utils.getString(this, R.string.app_acqx)}${maxValue}").show()
            edit.setText("")
        }
    }

    /**
     * Returns false only for an empty name on ACTION_DOWN, so the toast appears once per gesture
     * and not on every move event.
     */
    private fun checkPersonName(name: String, action: Int): Boolean {
        if (TextUtils.isEmpty(name) && action == MotionEvent.ACTION_DOWN) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acrg)).show()
            return false
        }
        return true
    }

    /**
     * With a roleId, the picker gets that role. Without one, it gets the project's roleId, the
     * isFollow flag and any follower role ids stored for the beanId.
     */
    private fun choicePerson(orgId: String, roleId: String?, requestCode: Int, choiceMore: Boolean) {
        if (checkNetwork()) {
            val intent = Intent(this, ChoiceRoleActivity::class.java)
            intent.putExtra("orgId", orgId)
            if (roleId.isNullOrEmpty()) {
                intent.putExtra("roleId", projectData!!.roleId)
                intent.putExtra("isFollow", true)
                if (projectData != null) {
                    val arrays = QualityDbHelper.getInstance().getFollowIds(projectData!!.beanId)
                    if (!arrays.isNullOrEmpty()) {
                        intent.putStringArrayListExtra("followRoleIds", arrays)
                    }
                }
            } else
                intent.putExtra("roleId", roleId)
            // moreNames always carries the punished-person label, whichever field opened the
            // picker.
            intent.putExtra("moreNames", findViewById<TextView>(R.id.tv_quality_change_punish_person).text.toString())
            intent.putExtra("moreChoice", choiceMore)
            startActivityForResult(intent, requestCode)
        }
    }

    private fun checkNetwork(): Boolean {
        // Shows a toast when there is no connection; callers use the result to skip network-backed
        // pickers.
        if (!NetWorkUtils.isNetConnected(this)) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acsq)).show()
            return false
        } else {
            return true
        }
    }

    /**
     * The checks run in a fixed order, and the first failure shows its toast and returns: question
     * type, punished person, punish score, head score, follower, follow time, then forced photos.
     */
    private fun commitData() {
        //先检测输入的数据是否可以提交:
        if (getTextByView(findViewById<TextView>(R.id.tv_quality_change_type)).isEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acrb)).show()
            return
        }
        val desc = getTextByView(findViewById<EditText>(R.id.ed_quality_change_description))
        val punishPerson = findViewById<TextView>(R.id.tv_quality_change_punish_person).text.toString()
        if (punishPerson.isEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acrc)).show()
            return
        }
        // Tying the check to visibility means a hidden score row (no positive grade) needs no
        // score.
        if (punishPerson.isNotEmpty() && findViewById<LinearLayout>(R.id.tv_quality_change_punish_score_layout).visibility == View.VISIBLE && getTextByView(findViewById<EditText>(R.id.et_quality_change_punish_score)).isEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.input_point)).show()
            return
        }
        // A head score is demanded only after a head person has been chosen; an empty head name
        // needs no score.
        if (getTextByView(findViewById<TextView>(R.id.tv_quality_change_head)).isNotEmpty() && getTextByView(findViewById<EditText>(R.id.et_quality_change_head_score)).isEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.input_point)).show()
            return
        }
        val follow = getTextByView(findViewById<TextView>(R.id.tv_quality_change_follow_person))
        if (findViewById<LinearLayout>(R.id.follow_name_layout).visibility == View.VISIBLE && follow.isEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acre)).show()
            return
        }
        if (findViewById<LinearLayout>(R.id.follow_time_layout).visibility == View.VISIBLE &&
        getTextByView(findViewById<TextView>(R.id.tv_quality_change_follow_time)).isEmpty()) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acrf)).show()
            return
        }
        //校验是否需要强制拍照
        if (QualitySettingUtil.forcePhoto()) {
            if (mPhotoPaths.isEmpty()) {
                CommonToast.getInstance(I18Utils.getString(this, R.string.app_acly)).show()
                return
            }
        }
        resetToFirstLoad()
        startLoading()
        // The block runs on Main because it reads views. savePhotos is called on this thread as
        // well, once for each new path.
        CoroutineScope(EmptyCoroutineContext).launch(Dispatchers.Main) {
            //图片路径录入文件数据库:
            savePhotos()
            //整改描述
            projectData!!.memo = desc
            projectData!!.questionTypeName = getTextByView(findViewById<TextView>(R.id.tv_quality_change_type))
            projectData!!.choiceOperatorName = getTextByView(findViewById<TextView>(R.id.tv_quality_change_punish_person))
            // An empty punish score is stored as 0.0, while an empty head score is stored as null.
            // For example, "" becomes null and "2.5" becomes 2.5.
            projectData!!.inputOperatorGrade = getTextByView(findViewById<EditText>(R.id.et_quality_change_punish_score)).toDoubleOrNull() ?: 0.0
            val headScore = getTextByView(findViewById<EditText>(R.id.et_quality_change_head_score))
            projectData!!.inputPrincipalGrade = if (headScore.isEmpty()) null else headScore.toDouble()
            projectData!!.choicePrincipalRoleName = getTextByView(findViewById<TextView>(R.id.tv_quality_change_head))
            projectData!!.followerName = getTextByView(findViewById<TextView>(R.id.tv_quality_change_follow_person))
            projectData!!.followerTime = getTextByView(findViewById<TextView>(R.id.tv_quality_change_follow_time))
            projectData!!.finishTime = TimeUtils.currentTime()
            // finishType "rectify" together with saveDraft = false marks the row as finished
            // rather than drafted.
            projectData!!.finishType = "rectify"
            projectData!!.choiceOperatorId = punish_person_id
            projectData!!.choicePrincipalRoleId = change_head_id
            projectData!!.followerId = follow_person_id
            projectData!!.isRectify = findViewById<RadioButton>(R.id.rb_quality_change_yes).isChecked
            projectData!!.questionTypeName = getTextByView(findViewById<TextView>(R.id.tv_quality_change_type))
            projectData!!.questionTypeId = question_type_id
            projectData!!.saveDraft = false
            projectData!!.update(projectData!!.id!!)
            // A draft row exists only when one was loaded in initView; its QualityFile rows are
            // not touched here.
            if (isFromDraft) {
                //删除草稿:
                LitePal.delete(QualityDraft::class.java, qualityDraft!!.id!!)
            }
            // The event is posted before finish, so a subscriber can refresh its list while this
            // screen closes.
            EventBus.getDefault().post(FragmentTitleBean(null, 0, true, true, "change"))
            stopLoading()
            finish()
        }
    }

    /**
     * Saving a draft needs only a description and, when photos are forced, at least one path;
     * every other field may be empty, and empty scores are stored as 0.0.
     */
    private fun saveDraft() {
        //保存草稿到数据库:
        val desc = findViewById<EditText>(R.id.ed_quality_change_description).text.toString()
        val projectName= findViewById<TextView>(R.id.tv_quality_change_project_name).text.toString()
        val dataId = projectData!!.beanId
        if (TextUtils.isEmpty(desc)) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acsr)).show()
            return
        }
        //校验是否需要强制拍照
        if (QualitySettingUtil.forcePhoto()) {
            if (mPhotoPaths.isEmpty()) {
                CommonToast.getInstance(I18Utils.getString(this, R.string.app_acly)).show()
                return
            }
        }
        val change = findViewById<RadioButton>(R.id.rb_quality_change_yes).isChecked
        val punishScore = getTextByView(findViewById<EditText>(R.id.et_quality_change_punish_score))
        val punishScoreD = if (TextUtils.isEmpty(punishScore)) 0.0 else punishScore.toDouble()
        val changeScore = getTextByView(findViewById<EditText>(R.id.et_quality_change_head_score))
        val changeScoreD = if (TextUtils.isEmpty(changeScore)) 0.0 else changeScore.toDouble()
        if (isFromDraft) {
            //之前是草稿，直接更新:
            if (!isSameDraftType) {
                qualityDraft!!.dataType = draftType
                deleteFileDB(dataId!!)
            }
            qualityDraft!!.memo = desc
            qualityDraft!!.isRectify = change
            qualityDraft!!.questionType = getTextByView(findViewById<TextView>(R.id.tv_quality_change_type))
            qualityDraft!!.choiceOperatorName = getTextByView(findViewById<TextView>(R.id.tv_quality_change_punish_person))
            qualityDraft!!.inputOperatorGrade = punishScoreD
            qualityDraft!!.inputPrincipalGrade = changeScoreD
            qualityDraft!!.choicePrincipalRoleName = getTextByView(findViewById<TextView>(R.id.tv_quality_change_head))
            qualityDraft!!.followerName = getTextByView(findViewById<TextView>(R.id.tv_quality_change_follow_person))
            qualityDraft!!.followerTime = getTextByView(findViewById<TextView>(R.id.tv_quality_change_follow_time))
            // The ids are not reassigned on this update path; only the names, scores, memo and
            // flag shown above are written.
            qualityDraft!!.update(qualityDraft!!.id!!)
        } else {
            //新建草稿:
            val questionType = getTextByView(findViewById<TextView>(R.id.tv_quality_change_type))
            val cName = getTextByView(findViewById<TextView>(R.id.tv_quality_change_punish_person))
            val cNameHead = getTextByView(findViewById<TextView>(R.id.tv_quality_change_head))
            val follow = getTextByView(findViewById<TextView>(R.id.tv_quality_change_follow_person))
            val followTime = getTextByView(findViewById<TextView>(R.id.tv_quality_change_follow_time))
            val draft = QualityDraft(projectName, desc, 0, draftType, dataId, change, questionType, cName, punish_person_id, punishScoreD, changeScoreD, cNameHead, change_head_id, follow, follow_person_id, followTime, question_type_id)
            draft.save()
            //更新整改草稿标识:
            projectData!!.saveDraft = true
            projectData!!.update(projectData!!.id!!)
        }
        //文件路径保存到数据库:
        savePhotos()

        // Closes without posting an EventBus event, unlike commitData.
        finish()
    }

    private fun getTextByView(tv: TextView): String {
        return tv.text.toString()
    }

    /**
     * On a project without a draft, every path is stored. On a same-type draft, only new paths are
     * stored: with [a,b] in the database and [a,c] on screen, only c is saved.
     */
    private fun savePhotos() {
        mPhotoPaths.forEach {
            if (isFromDraft && mDBPhotos.contains(it)) {
                //如果是草稿，而且数据库中有这条数据，那么这条数据就不需要再保存了:
                return@forEach
            }
            saveQualityFile(it, projectData!!.beanId!!)
        }
    }

    private fun saveQualityFile(url: String, beanId: String) {
        val file = ImageCacheUtils.imageCompressorNoSave(url)
        // The row keeps the original path, the current authorization, the beanId, and the length
        // and name of the File returned by ImageCacheUtils.
        QualityFile(url, UserInfoUtil.getInstance().authorization, beanId, file.length(), file.name).save()
    }

    //删除数据库里面该项目的所有文件
    private fun deleteFileDB(beanId: String) {
        QualityDbHelper.getInstance().deleteFileByProjectId(beanId)
    }

    private fun setPictureRecyclerView() {
        // Four cells per row; the adapter renders mPhotoPaths plus a trailing cell.
        findViewById<RecyclerView>(R.id.quality_change_recycler).layoutManager = GridLayoutManager(this, 4)
        mPhotoGridAdapter = TakePhotoGridAdapter(this, mPhotoPaths, 0, maxMum, object :TakePhotoGridAdapter.onClickItemListener {
            override fun click(position: Int) {
                if (!checkPermissions()) return
                // The last cell opens the pick dialog while below the limit: type 3 when the album
                // is allowed, otherwise type 2, with the current count passed in. At the limit, it
                // previews the video, or the images at that position when the limit is above 1.
                if (mPhotoGridAdapter!!.itemCount - 1 == position) {
                    //点击最后一项，启动相机:
                    if (mPhotoPaths.size < maxMum) {
                        val type = if (QualitySettingUtil.ifAlbum()) 3 else 2
                        delegateBase.showDialog(type, mPhotoPaths.size)
                    } else if (mPhotoPaths.size == maxMum) {
                        if (maxMum == 1) {
                            delegateBase.preViewVideo(mPhotoPaths[0])
                        } else {
                            delegateBase.preViewBigPhoto(mPhotoPaths, position)
                        }
                    }
                    return
                }

                // A single video is played as a video; any other tapped cell opens the image
                // preview at its position.
                if (mPhotoPaths.size == 1 && mPhotoPaths[0].contains(".mp4")) {
                    //如果图片只有一个，而且是视频
                    delegateBase.preViewVideo(mPhotoPaths[0])
                    return
                } else
                //预览图片
                    delegateBase.preViewBigPhoto(mPhotoPaths, position)

            }

            // After removal, the adapter is given the current maxMum again so that it can redraw
            // the add cell.
            override fun imgDeleteClick(position: Int) {
                //删除当前文件
                deletePictureFile(position)
                //重新设置最大值:
                mPhotoGridAdapter!!.resetMaxNum(maxMum)
            }
        }, true)
        findViewById<RecyclerView>(R.id.quality_change_recycler).adapter = mPhotoGridAdapter
    }

    override fun initPermissionRequest(): IPermissionRequest? {
        return PermissionRequestImpl(this)
    }

    /**
     * 权限检测
     */
    fun checkPermissions(): Boolean {
        return if (mPermissionRequest != null &&
                !mPermissionRequest!!.checkPermissions(PermissionConstant.EXTERNAL_STORAGE)) {
            mPermissionRequest!!.requestPermission(PermissionConstant.EXTERNAL_STORAGE)
            false
        } else true
    }

    /**
     * The path is removed by value from the list, and the grid refreshes at once. The matching
     * database row is deleted later on the IO dispatcher, in a scope that is not tied to the
     * activity.
     */
    private fun deletePictureFile(position: Int) {
        val file = mPhotoPaths[position]
        mPhotoPaths.remove(file)
        mPhotoGridAdapter!!.notifyDataSetChanged()

        CoroutineScope(EmptyCoroutineContext).launch(Dispatchers.IO) {
            QualityDbHelper.getInstance().deleteQualityFile(file)
        }
    }

    private fun initQuestionType() {
        // The picker index maps straight into types. That holds because the dictionary is
        // requested only while types is empty, so types and the list given to setPicker hold the
        // same items in the same order.
        optionsPickerView = OptionsPickerBuilder(this) { i, _, _, _ ->
            val data = types[i]
            question_type_id = data.id
            findViewById<TextView>(R.id.tv_quality_change_type).text = data.dictValue
        }.isCenterLabel(false)
                .setTitleColor(ActivityCompat.getColor(this, R.color.color_ff333333))
                .setDividerColor(ActivityCompat.getColor(this, R.color.color_ff333333))
                .setTextColorCenter(ActivityCompat.getColor(this, R.color.color_ff333333))
                .setDecorView(null)
                .build<DictionaryType>()
    }

    /**
     * The range starts now and has no end, so earlier times cannot be picked. All six fields, year
     * through second, are shown, and the chosen date is formatted by Utils.getLongParseString.
     */
    private fun choiceTime() {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        val timePickerView: TimePickerView = TimePickerBuilder(this) { date, _ ->
            val dateString = Utils.getLongParseString(date.time)
                findViewById<TextView>(R.id.tv_quality_change_follow_time).text = dateString
        }
                .setType(booleanArrayOf(true, true, true, true, true, true))
                .setOutSideCancelable(false)
                .setRangDate(calendar, null)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build()
        timePickerView.setDate(calendar)
        timePickerView.show()
    }

    /**
     * An empty response leaves both types and the picker unchanged, so the next click requests the
     * dictionary again.
     */
    override fun getDictionaryList(it: MutableList<DictionaryType>) {
        if (it.isNotEmpty()) {
            types.addAll(it)
            optionsPickerView!!.setPicker(it)
            optionsPickerView!!.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers and results without data are ignored; the person pickers return a
        // SingleLine under "data".
        if (resultCode != Activity.RESULT_OK)
            return
        if (data == null)
            return
        when (requestCode) {
            1390 -> {
                val choicePunishPerson = data.getSerializableExtra("data") as SingleLine
                findViewById<TextView>(R.id.tv_quality_change_punish_person).text = choicePunishPerson.name
                punish_person_id = choicePunishPerson.id
            }
            1391 -> {
                val choiceHead = data.getSerializableExtra("data") as SingleLine
                findViewById<TextView>(R.id.tv_quality_change_head).text = choiceHead.name
                change_head_id = choiceHead.id
            }
            1392 -> {
                val choiceFollow = data.getSerializableExtra("data") as SingleLine
                findViewById<TextView>(R.id.tv_quality_change_follow_person).text = choiceFollow.name
                follow_person_id = choiceFollow.id
            }
            else -> {
                // Any other request code comes from the delegate's camera or album flow, which
                // appends the paths, refreshes the adapter and returns the new limit.
                maxMum = delegateBase.addPathByActivityResult(requestCode, mPhotoPaths, mPhotoGridAdapter, data)
            }
        }
    }

    /**
     * The response body is not read; visibility is recomputed from QualitySettingUtil, which the
     * presenter call is expected to have refreshed.
     */
    override fun querySetting(data: QualitySettingBean?) {
        resetFollowLayout(findViewById<RadioGroup>(R.id.radio_choice_quality).checkedRadioButtonId)
        resetFollowName()
    }

    override fun querySettingError(data: String) {
    }

    /**
     * Both rows are hidden first, and only the yes radio shows any. With the dispatch node
     * present, only the time row appears; without it, both rows appear. For example, checking no
     * hides both rows in either case.
     */
    private fun resetFollowLayout(checkedId: Int) {
        val isRePerson = QualitySettingUtil.getProcessNodes().contains("负责人派单")
        findViewById<LinearLayout>(R.id.follow_name_layout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.follow_time_layout).visibility = View.GONE
        if (isRePerson) {
            //如果走到了负责人派单节点,那么关于负责人的所有操作均应该隐藏
            when(checkedId) {
                com.czt.saas.R.id.rb_quality_change_yes -> {
                    findViewById<LinearLayout>(R.id.follow_name_layout).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.follow_time_layout).visibility = View.VISIBLE
                }
            }
        } else {
            //如果取消了负责人派单节点
            when(checkedId) {
                com.czt.saas.R.id.rb_quality_change_yes -> {
                    findViewById<LinearLayout>(R.id.follow_name_layout).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.follow_time_layout).visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Users are requested only for a project without a draft that has both a roleId and an orgId;
     * by default no loading dialog is shown.
     */
    private fun requestUsers(showLoadingDialog: Boolean = false) {
        val roleId = projectData!!.roleId
        val orgId = projectData!!.orgId
        if (!isFromDraft) {
            if (!roleId.isNullOrBlank() && !orgId.isNullOrBlank()) {
                users = null
                mPresenter.queryCompanyUsers(orgId, showLoadingDialog)
            }
        }
    }

    override fun getUsers(users: List<UserInfoBean>?) {
        this.users = users
        resetFollowName()
    }

    /**
     * Runs from both querySetting and getUsers, so the label is set by whichever callback arrives
     * when the user list is non-empty and the follower row is visible. In that case the follower
     * becomes the all-users text with a null id.
     */
    private fun resetFollowName() {
        if (!isFromDraft) {
            if (users?.isNotEmpty() == true) {
                if (findViewById<LinearLayout>(R.id.follow_name_layout).visibility == View.VISIBLE) {
                    findViewById<TextView>(R.id.tv_quality_change_follow_person).text = I18Utils.getString(this, R.string.all_str)
                    follow_person_id = null
                }
            }
        }
    }
}
