/*
 * Edits one renovation acceptance record. It shows the record's header fields, pages through one
 * AcceptanceProjectFragment per detail, collects photos and saves everything back. initView builds
 * the photo grid and the confirm button. initData reads the bean from the "item" extra, creates
 * the fragments, wires the previous and next buttons, and loads the stored photos into picList.
 * saveData checks every fragment, works out the bill state, replaces the stored pictures, updates
 * the bean and returns it as the activity result. acceptanceBean, details, fragments and picList
 * are shared by all of these steps.
 */
package com.taldarex.wuye.renovation.activity

import android.app.AlertDialog
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.FileUtil
import com.taldarex.wuye.Utils.Utils
import com.taldarex.wuye.V2.learn.adapter.CommonFragmentPagerAdapter
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemAdapter
import com.taldarex.wuye.V2.works.work_order.adapter.AddDeleteItemBuilder
import com.taldarex.wuye.V2.works.work_order.adapter.PhotographAdapter
import com.taldarex.wuye.V2.works.work_order.bean.FileBean
import com.taldarex.wuye.V3.check.util.launchActivityForResultData
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.renovation.bean.RenovationAcceptanceBean
import com.taldarex.wuye.renovation.bean.RenovationAcceptanceDetailBean
import com.taldarex.wuye.renovation.fragment.AcceptanceProjectFragment
import com.taldarex.wuye.renovation.model.RenovationAcceptanceModel
import com.taldarex.wuye.renovation.presenter.RenovationAcceptancePresenter
import com.taldarex.wuye.sas.bean.NormalFile
import com.taldarex.wuye.widget.CommonToast
import com.taldarex.wuye.widget.NotScrollViewPager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class RenovationAcceptanceEditActivity:
    com.taldarex.wuye.Base.BaseActivity<RenovationAcceptancePresenter>(),
    AddDeleteItemAdapter.AddItemListener {
    /**
     * Set in initData from the intent, and replaced later by the rectify screen's result through
     * launcher.
     */
    private lateinit var acceptanceBean: RenovationAcceptanceBean
    private lateinit var details: ArrayList<RenovationAcceptanceDetailBean>
    private lateinit var photographAdapter: PhotographAdapter
    /**
     * Path returned by Utils.takePhoto; onActivityResult reads it when the camera result arrives.
     */
    private var picturePath: String? = null //拍照路径
    /**
     * The same list is handed to the photo adapter and read by saveData, so the grid and the saved
     * files come from one list. It holds stored files from the presenter plus NormalFile entries
     * for new photos.
     */
    private val picList = ArrayList<FileBean>()
    private lateinit var commonFragmentPagerAdapter: CommonFragmentPagerAdapter
    /**
     * Built in the same order as details, so fragments[i] belongs to details[i] when saveData
     * writes results back.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Created lazily and cancelled in onDestroy, so a save still running stops with the activity.
     */
    private val mainScope: CoroutineScope by lazy { MainScope() }
    /**
     * Only reassigns acceptanceBean from the returned extra; the header TextViews filled in
     * initData are not refreshed.
     */
    private val launcher = launchActivityForResultData<RenovationAcceptanceBean>(
        this,
        "RenovationAcceptanceBean"
    ) {
        acceptanceBean = it
    }

    override fun initPresenter() {
        mPresenter = RenovationAcceptancePresenter()
        mPresenter.initPresenter(RenovationAcceptanceModel(), this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_renovation_acceptance_edit
    }

    /**
     * Opens the rectify screen with the current bean; its result comes back through launcher.
     */
    override fun rightOnClick() {
        val intent = Intent(this, RenovationAcceptanceRectifyActivity::class.java)
        intent.putExtra("RenovationAcceptanceBean", acceptanceBean)
        launcher.launch(intent)
    }
    override fun initView() {
        // The grid allows at most 8 photos; tapping the add tile calls addItem.
        photographAdapter = AddDeleteItemBuilder(this)
            .setItemlayoutResId(R.layout.item_photograph_layout) // item布局资源id
            .setAddlayoutResId(R.layout.new_photograph_layout) // 新增item的布局资源id
            .setAddId(R.id.add_new_picture) //新增item中新增控件的id
            .setDeleteId(R.id.btn_delete) //删除控件的id
            .setMaxNum(8) //最大数量
            .setAddOnClickListener(this) //新增监听
            .setData(picList) //显示的数据
            .create(PhotographAdapter::class.java)

        // Three photos per row.
        findViewById<RecyclerView>(R.id.pic_list_view).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.pic_list_view).adapter = photographAdapter

        findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            saveData()
        }

        // Hidden on this edit screen.
        findViewById<FrameLayout>(R.id.acceptance_result_layout).visibility = View.GONE
    }

    override fun initData() {
        acceptanceBean = intent.getSerializableExtra("item") as RenovationAcceptanceBean
        findViewById<TextView>(R.id.code_tv).text = acceptanceBean.code
        findViewById<TextView>(R.id.businessDate_tv).text = acceptanceBean.businessDate
        findViewById<TextView>(R.id.house_code_tv).text = acceptanceBean.houseCode
        findViewById<TextView>(R.id.runbrand_tv).text = acceptanceBean.runbrand
        findViewById<TextView>(R.id.type_tv).text = acceptanceBean.type
        findViewById<TextView>(R.id.roadworkUnit_tv).text = acceptanceBean.constructionName
        findViewById<TextView>(R.id.builderresponser_tv).text = acceptanceBean.builderresponser
        findViewById<TextView>(R.id.builderresponserPhone_tv).text = acceptanceBean.builderresponserPhone
        findViewById<TextView>(R.id.memo_tv).text = acceptanceBean.memo

        // Throws if the bean carries no details list.
        details = acceptanceBean.details!!
        for (detail in details) {
            val fragment: Fragment = AcceptanceProjectFragment.newInstance(detail)
            fragments.add(fragment)
        }
        commonFragmentPagerAdapter =
            CommonFragmentPagerAdapter(supportFragmentManager, fragments)
        findViewById<NotScrollViewPager>(R.id.card_view).adapter = commonFragmentPagerAdapter
        // A limit equal to the page count keeps every project fragment created, so saveData can
        // read each one.
        findViewById<NotScrollViewPager>(R.id.card_view).offscreenPageLimit = fragments.size
        findViewById<FrameLayout>(R.id.btn_previous).setOnClickListener {
            // Called with false by the previous button and true by the next button. The title is
            // refreshed afterwards, so the shown index follows the new page.
            mPresenter.setAcceptanceDetail(false, details, findViewById<NotScrollViewPager>(R.id.card_view))
            setAcceptanceTitleInfo()
        }

        findViewById<FrameLayout>(R.id.btn_next).setOnClickListener {
            mPresenter.setAcceptanceDetail(true, details, findViewById<NotScrollViewPager>(R.id.card_view))
            setAcceptanceTitleInfo()
        }
        setAcceptanceTitleInfo()
        // Adds to the list the adapter already holds; the flag and the business type match the
        // files that saveData replaces.
        picList.addAll(mPresenter.getRenovationFileByBeanId(acceptanceBean.beanId, "装修验收", true))
    }

    //设置装修验收标题信息
    private fun setAcceptanceTitleInfo() {
        // The pager position is 0-based, so the first page is shown as 1.
        val index = findViewById<NotScrollViewPager>(R.id.card_view).currentItem + 1
        // Counts details whose result is set and is not "不涉及". For example, results of "合格", null
        // and "不涉及" give 1.
        val totalNum = details.count { !it.result.isNullOrBlank() && it.result != "不涉及" }
        val totalString = SpannableString(totalNum.toString())
        val indexString = SpannableString(index.toString())
        totalString.setSpan(ForegroundColorSpan(ActivityCompat.getColor(this, R.color.color_3e9ffe)), 0, totalString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        indexString.setSpan(ForegroundColorSpan(ActivityCompat.getColor(this, R.color.color_ff6600)), 0, indexString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Joins the total detail count, the counted total and the current index with tab
        // separators. The total and the index each carry their own colour span.
        val sbs = SpannableStringBuilder()
        sbs.append(I18Utils.getString(this, R.string.app_adhy) + "\t" + details.size + "\t"
                + I18Utils.getString(this, R.string.app_aayk) + I18Utils.getString(this, R.string.app_aclw)+"\t")
        sbs.append(totalString)
        sbs.append("\t" + I18Utils.getString(this, R.string.app_aayk) + ","
                + I18Utils.getString(this, R.string.app_aclo)+"\t")
        sbs.append(indexString)
        sbs.append("\t" + I18Utils.getString(this, R.string.app_aayk))
        findViewById<TextView>(R.id.description_tv).text = sbs
    }

    /**
     * Shows the photo limit between two localised strings.
     */
    override fun maximize(maxNum: Int) {
        CommonToast.getInstance("${I18Utils.getString(this, R.string.app_achu)}$maxNum${I18Utils.getString(this, R.string.app_abjn)}").show()
    }

    /**
     * Tapping the add tile goes straight to the camera.
     */
    override fun addItem(adapter: AddDeleteItemAdapter<Any>) {
        checkTakephoto()
    }

    private fun checkAddPhotoDialog() {
        AlertDialog.Builder(this).setItems(arrayOf<CharSequence>(
            I18Utils.getString(this, R.string.app_aabh)
        )) { _, _ ->
            checkTakephoto()
        }.create().show()
    }

    private fun checkTakephoto(){
        // The path is stored before the camera returns, because the result handler needs it to add
        // the file.
        picturePath = Utils.takePhoto(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                //拍照完成回调
                Constants.CAMERA_TAKE_PHOTO -> {
                    // The photo is added only when FileUtil.checkPaths accepts picturePath against
                    // the current list.
                    if(FileUtil.checkPaths(picList, picturePath)) {
                        picList.add(NormalFile(localUrl = picturePath))
                        photographAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * 保存修改信息
     */
    fun saveData() {
       mainScope.launch {
           try {
               // Each fragment first saves into its own detailBean. The first one that still needs
               // a reason stops the save with a toast naming its 1-based number.
               resetToFirstLoad()
               startLoading()
               // Starts as accepted. A single unaccepted project makes the bill "未验收"; for
               // example, three projects with only the second unaccepted still give "未验收".
               var billState = "已验收"
               for (i in fragments.indices) {
                   val acceptanceProjectFragment = fragments[i] as AcceptanceProjectFragment
                   acceptanceProjectFragment.saveData()
                   if(acceptanceProjectFragment.isNeedEditReason()) {
                       val name = "(" + I18Utils.getString(this@RenovationAcceptanceEditActivity, R.string.app_actz) + " " + (i + 1) + " " + I18Utils.getString(this@RenovationAcceptanceEditActivity, R.string.app_aclx)
                       Toast.makeText(this@RenovationAcceptanceEditActivity, name, Toast.LENGTH_SHORT).show()
                       stopLoading()
                       return@launch
                   }
                   //有任意一个项目是未验收的，就是未验收状态
                   if(acceptanceProjectFragment.isNotAcceptance()) {
                       billState = "未验收"
                   }

                   // Writes the fragment's edited detail back at the same index in the bean.
                   acceptanceBean.details!![i] = acceptanceProjectFragment.detailBean
               }
               // A save with no photos stops here; the finally block still ends the loading state.
               if(picList.size == 0) {
                   CommonToast.getInstance(I18Utils.getString(this@RenovationAcceptanceEditActivity, R.string.app_acly)).show()
                   return@launch
               }
               val pathList = ArrayList<String>(picList.map { it.getFilePath() })
               val beanId = acceptanceBean.beanId
               // Existing bill pictures are deleted before the list is recreated, so the stored
               // set ends up matching picList.
               mPresenter.deleteRenovationFile(beanId, "装修验收", "单据图片")
               mPresenter.createRenovationFile(beanId, pathList, "装修验收", "单据图片")
               acceptanceBean.billState = billState
               // The bill state is set first, so the record is updated by id together with the new
               // state.
               acceptanceBean.update(acceptanceBean.id)
               CommonToast.getInstance(I18Utils.getString(this@RenovationAcceptanceEditActivity, R.string.app_acgm)).show()
               // Lets other screens listening on the EventBus know that an acceptance was
               // completed.
               EventBus.getDefault().post("装修验收完成")
               val intent = Intent()
               intent.putExtra("RenovationAcceptanceBean", acceptanceBean)
               // Returns the updated bean to the caller under the same key that launcher reads.
               setResult(RESULT_OK, intent)
               finish()
           } catch (e: Exception) {
               e.printStackTrace()
               CommonToast.getInstance(I18Utils.getString(
                   this@RenovationAcceptanceEditActivity, R.string.app_acma)).show()
           } finally {
               // Runs on every exit path, including the early returns above.
               stopLoading()
           }
       }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any save still running so it cannot touch a destroyed activity.
        mainScope.cancel()
    }
}
