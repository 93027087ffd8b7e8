/*
 * Shows one quality-check project loaded from the local LitePal store by the id in the launching
 * Intent, together with its rectify or finish record, attachments and checkpoints. initView must
 * run before initData, because it loads the project record that every later step dereferences. The
 * presenter returns checkpoints through setMap as a map keyed 0 (pending) and 1 (checked), which
 * fills the two tabs and the parallel code lists. A QR or NFC scan yields a code;
 * checkCurrentPointsCode matches it against those lists, checks distance, and after confirmation
 * finishes the point and re-queries. EventBus messages from other screens trigger a reload or
 * close this one.
 */
package com.taldarex.wuye.sas.quality.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baidu.mapapi.utils.DistanceUtil
import com.taldarex.base.codehandler.CodeHandlerUtil
import com.taldarex.base.permission.IPermissionRequest
import com.taldarex.base.permission.PermissionConstant
import com.taldarex.base.permission.PermissionRequestImpl
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.LocationUtil
import com.taldarex.wuye.Utils.Utils
import com.taldarex.wuye.V2.normalInspection.activity.DocumentViewActivity
import com.taldarex.wuye.V2.normalInspection.bean.FileDocs
import com.taldarex.wuye.V2.normalInspection.bean.FragmentTitleBean
import com.taldarex.wuye.V2.normalInspection.util.ScanUtils
import com.taldarex.wuye.V2.normalInspection.util.ScanWayNFC
import com.taldarex.wuye.V2.works.newInspection.adapter.TakePhotoGridAdapter
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.sas.quality.adapter.QualityPointAdapter
import com.taldarex.wuye.sas.quality.bean.QualityCheckpoint
import com.taldarex.wuye.sas.quality.bean.QualityProjectData
import com.taldarex.wuye.sas.quality.delegate.ChoiceFile
import com.taldarex.wuye.sas.quality.delegate.ChoiceFileImpl
import com.taldarex.wuye.sas.quality.model.QualityProjectModel
import com.taldarex.wuye.sas.quality.presenter.QualityProjectCheckPresenter
import com.taldarex.wuye.sas.quality.util.QualityDbHelper
import com.taldarex.wuye.sas.quality.view.QualityPointView
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.TwoButtonDialog

import java.io.Serializable

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal

import androidx.core.app.ActivityCompat

/**
 * Implements QualityPointView so the presenter can deliver checkpoint results back through setMap.
 */
class QualityProjectDetailActivity : BaseActivity<QualityProjectCheckPresenter>(), QualityPointView {

    /**
     * Filled in initData from the local store and handed to ScanUtils.touchScan, which uses it to
     * decide whether NFC scanning is offered.
     */
    private var hasNfCPoint: Boolean = false
    /**
     * Defaults to 1 when the Intent has no "dataId", and is passed on unchanged as "dataId" to the
     * finish and rectify screens.
     */
    private var dbPosition: Long = 0//记录当前的项目的数据库ID
    private var qualityData: QualityProjectData? = null
    var qualityPointAdapter = QualityPointAdapter(R.layout.item_quality_point)
    /**
     * Keys match the tab indices built in setIndicator, so a click on tab n shows allPoints[n]; a
     * key is missing until setMap supplies it.
     */
    val allPoints = linkedMapOf<Int, List<QualityCheckpoint>>()//0 待检查 1 已检查
    /**
     * Each list holds the pointCode values of allPoints at the same key, in the same order, so an
     * index found here is also an index into allPoints.
     */
    private val allPointsCode = linkedMapOf<Int, MutableList<String>>()//用来比对扫描出来的与本项目关联的code是否有匹配的

    /**
     * Built on first use, which is the first photo or video preview from the attachment grid.
     */
    val delegateBase: ChoiceFile by lazy {
        ChoiceFileImpl(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_quality_detail
    }

    override fun initPermissionRequest(): IPermissionRequest {
        return PermissionRequestImpl(this)
    }

    /**
     * Returns true when no permission request object exists; otherwise it checks storage access,
     * asks for it if missing and returns false, so the current tap is dropped and the user must
     * tap again after granting.
     */
    fun checkPermissions(): Boolean {
        var granted = true
        mPermissionRequest?.apply {
            granted = this.checkPermissions(PermissionConstant.EXTERNAL_STORAGE)
            if (!granted) {
                this.requestPermission(PermissionConstant.EXTERNAL_STORAGE)
            }
        }
        return granted
    }

    /**
     * setDataInfo must come first: showBottomLayout and initListener both read qualityData. A
     * "fragmentPosition" of 0 shows the action bar; any other value hides it.
     */
    override fun initView() {
        val statuePosition = intent.getIntExtra("fragmentPosition", 0)
        dbPosition = intent.getLongExtra("dataId", 1)
        setDataInfo()
        showBottomLayout(statuePosition)
        setIndicator()
        setRecyclerView()
        initListener()
    }

    private fun setDataInfo() {
        // Looks the record up by primary key; the code below and most of the screen assume it
        // exists.
        qualityData = LitePal.find(QualityProjectData::class.java, dbPosition)
        findViewById<LinearLayout>(R.id.item_quality_project_rectify_or_finish_detail).visibility = View.GONE
        qualityData!!.apply {
            // A non-null finishTime means the project already has a rectify or finish record, so
            // that panel is filled and shown.
            if (finishTime != null) {
                showRectifyInfoView()
            }
            // belongdate is later passed with !! to the presenter query, so a missing value is
            // replaced with an empty string on the in-memory object.
            if (belongdate == null) {
                belongdate = ""
            }
            findViewById<TextView>(R.id.tv_quality_detail_code).text = code
            findViewById<TextView>(R.id.tv_quality_detail_name).text = name
            findViewById<TextView>(R.id.tv_quality_detail_standard).text = checkStd
            findViewById<TextView>(R.id.tv_quality_detail_method).text = checkMethod
            findViewById<TextView>(R.id.tv_quality_score_standard).text = gradeStd
            findViewById<TextView>(R.id.tv_quality_point_cycle).text = covercycleUnit
        }
    }

    private fun showRectifyInfoView() {
        findViewById<LinearLayout>(R.id.item_quality_project_rectify_or_finish_detail).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_quality_change_description).text = qualityData!!.memo
        findViewById<TextView>(R.id.tv_quality_change_project_name).text = qualityData!!.projectName
        // Only finishType "rectify" shows the penalty, principal and follower fields; any other
        // type hides that block and keeps the shared description and project name.
        if (qualityData!!.finishType == "rectify") {
            findViewById<TextView>(R.id.tv_quality_change_type).text = qualityData!!.questionTypeName
            findViewById<LinearLayout>(R.id.ll_quality_project_rectify_detail).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_quality_change_punish_person_read).text = qualityData!!.choiceOperatorName
            findViewById<TextView>(R.id.tv_quality_change_punish_score).text = qualityData!!.inputOperatorGrade.toString()
            findViewById<TextView>(R.id.tv_quality_change_head_read).text = qualityData!!.choicePrincipalRoleName
            findViewById<TextView>(R.id.tv_quality_change_head_score_read).text = qualityData!!.inputPrincipalGrade.toString()
            findViewById<TextView>(R.id.tv_quality_change_follow_person_read).text = qualityData!!.followerName
            findViewById<TextView>(R.id.tv_quality_change_follow_time_read).text = qualityData!!.followerTime
        } else {
            findViewById<LinearLayout>(R.id.ll_quality_project_rectify_detail).visibility = View.GONE
        }
        setGridView()
    }

    private fun setGridView() {
        // Each returned file must carry a localUrl, because the paths are collected from that
        // field for the grid.
        val files = QualityDbHelper.getInstance().queryUnUploadQualityFiles(qualityData!!.beanId!!)
        if (files.isNotEmpty()) {
            findViewById<RecyclerView>(R.id.quality_change_recycler).visibility = View.VISIBLE
            val dbPhotos = arrayListOf<String>()
            for (i in files) {
                dbPhotos.add(i.localUrl!!)
            }
            findViewById<RecyclerView>(R.id.quality_change_recycler).apply {
                layoutManager = GridLayoutManager(this@QualityProjectDetailActivity, 4)
                // Four columns; the delete callback is empty, so the grid only offers previews.
                adapter = TakePhotoGridAdapter(this@QualityProjectDetailActivity, dbPhotos, 1, dbPhotos.size, object : TakePhotoGridAdapter.onClickItemListener {
                    override fun click(position: Int) {
                        if (!checkPermissions()) return
                        // A single entry containing ".mp4" opens the video player; otherwise the
                        // photo viewer opens at the tapped index. For example, ["a.mp4"] plays the
                        // video, while ["a.jpg", "b.mp4"] opens the photo viewer.
                        if (dbPhotos.size == 1 && dbPhotos[0].contains(".mp4"))
                            delegateBase.preViewVideo(dbPhotos[0])
                        else
                            delegateBase.preViewBigPhoto(dbPhotos, position)
                    }

                    override fun imgDeleteClick(position: Int) {

                    }
                }, false)
            }
        } else {
            findViewById<RecyclerView>(R.id.quality_change_recycler).visibility = View.GONE
        }
    }

    override fun initPresenter() {
        super.initPresenter()
        // Registered here so refreshDetail receives events; onDestroy unregisters only if
        // registration is still present.
        EventBus.getDefault().register(this)
        mPresenter = QualityProjectCheckPresenter()
        mPresenter.initPresenter(QualityProjectModel(), this)
    }

    override fun initData() {
        // As on the check list, NFC is offered when any of the user's points is read by NFC.
        hasNfCPoint = QualityDbHelper.getInstance().hasNFCPoint()
        // With related checkpoints, results arrive through setMap. Without them,
        // checkPointsNum(null, null) hides the tabs and the scan card.
        if (qualityData!!.relevanceCheckpoint!!) {
            mPresenter.queryQualityPointsByProject(qualityData!!.proCheckstdId!!, qualityData!!.covercycleUnit!!, qualityData!!.belongdate!!)
        } else {
            checkPointsNum(null, null)
        }
    }

    private fun setIndicator() {
        // Index 0 is the pending tab and index 1 the checked tab, matching the keys of allPoints.
        val mDataList = listOf(I18Utils.getString(this, R.string.app_acsg), I18Utils.getString(this, R.string.app_acsh))
        findViewById<MagicIndicator>(R.id.quality_detail_magic_indicator).navigator = CommonNavigator(this).apply {
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return mDataList.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val badgePagerTitleView = BadgePagerTitleView(context)
                    val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                    simplePagerTitleView.text = mDataList[index]
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    simplePagerTitleView.normalColor = ActivityCompat.getColor(context, R.color.color_ff333333)
                    simplePagerTitleView.selectedColor = ActivityCompat.getColor(context, R.color.color_4a95ff)
                    // No pager drives this indicator, so a click moves the selection line itself:
                    // onPageSelected and then onPageScrolled with a zero offset. It then swaps the
                    // list to that tab's points, which is null when the key is absent.
                    simplePagerTitleView.setOnClickListener {
                        findViewById<MagicIndicator>(R.id.quality_detail_magic_indicator).apply {
                            this.onPageSelected(index)
                            this.onPageScrolled(index, 0f, 0)
                        }
                        qualityPointAdapter.setNewData(allPoints[index])
                    }
                    badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
                    return badgePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineWidth = Utils.dip2px(15f).toFloat()
                    indicator.setColors(ActivityCompat.getColor(context, R.color.color_4a95ff))
                    return indicator
                }
            }
        }
    }

    /**
     * Status 0 shows the action bar, with the scan card only when the project has QR enabled.
     * checkPointsNum may later change the scan card again once the point counts are known.
     */
    private fun showBottomLayout(statuePosition: Int) {
        //动态展示底部布局
        if (statuePosition == 0) {
            findViewById<LinearLayout>(R.id.ll_quality_detail_deal_with).visibility = View.VISIBLE
            if (qualityData != null && qualityData!!.enableQr) {
                findViewById<CardView>(R.id.card_view_scan).visibility = View.VISIBLE
            } else {
                findViewById<CardView>(R.id.card_view_scan).visibility = View.GONE
            }
        } else {
            findViewById<LinearLayout>(R.id.ll_quality_detail_deal_with).visibility = View.GONE
            findViewById<CardView>(R.id.card_view_scan).visibility = View.GONE
        }
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.taldarex_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.taldarex_title).text = I18Utils.getString(this, R.string.app_acsi)
        // The title-bar button appears only when documents exist; on click they are copied into
        // FileDocs and passed as a Serializable "files" extra.
        val files = QualityDbHelper.getInstance().queryFilesByServer(qualityData!!.beanId!!)
        if (!files.isNullOrEmpty()) {
            findViewById<TextView>(R.id.taldarex_right_title).text = I18Utils.getString(this, R.string.app_aabz)
            findViewById<TextView>(R.id.taldarex_right_title).setOnClickListener {
                val list = arrayListOf<FileDocs>()
                for (file in files) {
                    val docs = FileDocs()
                    docs.fileType = file.fileType
                    docs.name = file.name
                    docs.path = file.path
                    list.add(docs)
                }
                val intent = Intent(this, DocumentViewActivity::class.java)
                intent.putExtra("files", list as Serializable)
                startActivity(intent)
            }
        }
        findViewById<CardView>(R.id.card_view_scan).setOnClickListener {
            // Location is started before scanning so a fix can arrive before the code is checked
            // against the point's coordinates.
            startLocation()
            // This callback acts only on the ScanWayNFC variant.
            ScanUtils.touchScan(hasNfCPoint, this) {
                if (it is ScanWayNFC) {
                    // The helper comes once armed, without a code, and again with the code read.
                    // It is kept so that onPause and onNewIntent reach it; the screen is already
                    // resumed, so it gets onResume when first handed over to listen for the tag.
                    if (mScanWayHelper !== it) {
                        mScanWayHelper = it
                        it.onResume()
                    }
                    if (!TextUtils.isEmpty(mScanWayHelper!!.bindCode)) {
                        checkCurrentPointsCode(mScanWayHelper!!.bindCode!!)
                    }
                }
            }
        }
        findViewById<TextView>(R.id.quality_detail_finish).setOnClickListener {
            val intent = Intent(this, QualityFinishActivity::class.java).apply {
                putExtra("dataId", dbPosition)
            }
            startActivity(intent)
        }
        findViewById<TextView>(R.id.quality_detail_change).setOnClickListener {
            startActivity(Intent(this, QualityRectifyActivity::class.java).putExtra("dataId", dbPosition))
        }
    }

    private fun setRecyclerView() {
        findViewById<RecyclerView>(R.id.quality_detail_point).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.quality_detail_point).adapter = qualityPointAdapter
    }

    private fun setPointCodes() {
        // Both lists are rebuilt from the current allPoints. A key is left absent when its points
        // are null or empty, so readers must use isNullOrEmpty.
        allPointsCode.clear()
        addCode(0)
        addCode(1)
    }

    private fun addCode(index: Int) {
        // Every checkpoint in a non-empty list must have a non-null pointCode.
        with(allPoints[index]) {
            if (!isNullOrEmpty()) {
                val list = arrayListOf<String>()
                this!!.forEach { checkPoint ->
                    list.add(checkPoint.pointCode!!)
                }
                allPointsCode[index] = list
            }
        }
    }

    private fun checkCurrentPointsCode(code: String) {
        //首先判断是否检查完了
        val finishPointsCode = allPointsCode[1]
        if (!finishPointsCode.isNullOrEmpty() && finishPointsCode.contains(code)) {
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acsj)).show()
            return
        }
        val waitPointsCode = allPointsCode[0]
        //效验当前的code是否对应待检查的位置
        if (!waitPointsCode.isNullOrEmpty() && waitPointsCode.contains(code)) {
            //校验定位
            val indexPoint = waitPointsCode.indexOf(code)
            // Relies on the parallel order of the two maps. For example, if the code sits at index
            // 2 of allPointsCode[0], the checkpoint is allPoints[0][2].
            val checkpoint = allPoints[0]!![indexPoint]
            val checkPointLatitude = checkpoint.latitude
            val checkPointLongitude = checkpoint.longitude
            val isLocation = checkpoint.realLocation ?: false
            val distance = DistanceUtil.getDistance(ScanUtils.getLatLng(checkPointLatitude, checkPointLongitude), ScanUtils.getLatLng(mLatitude, mLongitude))
            // Points with realLocation false or null pass regardless of distance. With
            // realLocation true, a distance of 12 passes and 35 shows the out-of-range toast.
            if (distance <= 20 || !isLocation) {
                //完成检查点
                val message = I18Utils.getString(this, R.string.app_acsl)
                TwoButtonDialog(this, message, object : TwoButtonDialog.DialogClickListener {
                    override fun sureBtnClick() {
                        QualityDbHelper.getInstance().finishPoint(checkpoint, mLatitude, mLongitude)
                        // After the point is marked finished with the current coordinates, the
                        // re-query returns through setMap, which refreshes both tabs and the code
                        // lists.
                        mPresenter.queryQualityPointsByProject(qualityData!!.proCheckstdId!!, qualityData!!.covercycleUnit!!, qualityData!!.belongdate!!)
                    }

                    override fun negativeClick() {

                    }
                }).showDialog()
            } else {
                CommonToast.getInstance(I18Utils.getString(this, R.string.app_acsm)).show()
            }
        } else {
            //不属于本检查项的点位
            CommonToast.getInstance(I18Utils.getString(this, R.string.app_acsk)).show()
        }
    }

    /**
     * These stay empty strings until the first fix. startLocation only starts locating while
     * either one is empty, so after a fix they are updated solely by the listener.
     */
    private var mLatitude = ""
    private var mLongitude = ""
    private fun startLocation() {
        if (mLatitude.isNullOrEmpty() || mLongitude.isNullOrEmpty()) {
            LocationUtil.getInstance().setInTimeLocation()
            // Every fix the listener receives overwrites both values; a null fix is ignored.
            LocationUtil.getInstance().setBDLocationListener {
                if (it != null) {
                    mLatitude = it.latitude.toString() + ""
                    mLongitude = it.longitude.toString() + ""
                }
            }
            LocationUtil.getInstance().startInTimeLocation()
        }
    }

    //<editor-fold desc="NFC/码操作">
    private var mScanWayHelper: ScanWayNFC? = null

    override fun onResume() {
        super.onResume()
        // The helper is null until the first NFC scan hands one over, so these forwards do nothing
        // before that.
        mScanWayHelper?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mScanWayHelper?.onPause()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        mScanWayHelper?.onNewIntent(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results for the inspection request code are handled. A missing "sweepJson" is
        // passed to getSourceCode as an empty string.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                Constants.TALDAREX_CODE_COMMONINSPECTION -> {
                    data?.apply {
                        checkCurrentPointsCode(CodeHandlerUtil.getSourceCode(getStringExtra("sweepJson") ?: ""))
                    }
                }
            }
        }
    }
//</editor-fold>

    override fun setMap(map: MutableMap<Int, MutableList<QualityCheckpoint>>) {
        // Keys present in the map replace earlier lists. The list always returns to the pending
        // points, whichever tab is selected.
        allPoints.putAll(map)
        val waitPoints = allPoints[0]
        qualityPointAdapter.setNewData(waitPoints)
        checkPointsNum(waitPoints, allPoints[1])
        // The code lists must be rebuilt after every update, or scans would be matched against
        // stale points.
        setPointCodes()
    }

    private fun checkPointsNum(waitPoints: List<QualityCheckpoint>?, finishPoints: List<QualityCheckpoint>?) {
        // With no points at all, the tabs and scan card are hidden. Otherwise the tabs are shown,
        // and the scan card is changed only while the project has no finishTime.
        if (waitPoints.isNullOrEmpty() && finishPoints.isNullOrEmpty()) {
            findViewById<MagicIndicator>(R.id.quality_detail_magic_indicator).visibility = View.GONE
            findViewById<CardView>(R.id.card_view_scan).visibility = View.GONE
        } else {
            findViewById<MagicIndicator>(R.id.quality_detail_magic_indicator).visibility = View.VISIBLE
            if (qualityData!!.finishTime == null) {
                if (qualityData?.enableQr == true) {
                    findViewById<CardView>(R.id.card_view_scan).visibility = View.VISIBLE
                } else {
                    findViewById<CardView>(R.id.card_view_scan).visibility = View.GONE
                }
            }
        }
    }

    //感知detail界面的点击列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshDetail(titleBean: FragmentTitleBean?) {
        // Any event first re-shows the action bar. "point" reloads checkpoints when the project
        // has them, "change" or "finish" closes the screen, and other statuses do nothing more.
        titleBean?.apply {
            showBottomLayout(0)
            if (TextUtils.equals(this.status, "point")) {
                if (qualityData!!.relevanceCheckpoint!!) {
                    mPresenter.queryQualityPointsByProject(qualityData!!.proCheckstdId!!, qualityData!!.covercycleUnit!!, qualityData!!.belongdate!!)
                }
            } else if (this.status == "change" || this.status == "finish") {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isRegistered check prevents an unregister call for an object that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
