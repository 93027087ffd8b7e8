/*
 * Lets the user pick inventory items from a paged stock list and keeps the running selection in
 * MMKV as JSON, so it survives paging, searches and type filters. initData reads the intent extras
 * and calls requestData, which goes through the presenter; the results come back in
 * pageOnStockOut, which marks rows checked and hands them to the adapter. Row clicks and
 * DeleteItemEvent keep the stored list in step with the checkmarks. The confirm button merges the
 * stored and checked items, saves them, and then either posts UpdateMaterialEvent or opens
 * UpdateMaterialActivity. EventBus registration in initView is paired with unregistration in
 * onDestroy.
 */
package com.taldarex.wuye.V2.works.work_order.activity

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.reflect.TypeToken
import com.taldarex.base.util.GsonUtils
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.Utils.LogUtils
import com.taldarex.wuye.Utils.putData
import com.taldarex.wuye.V2.learn.bean.PagingBean
import com.taldarex.wuye.V2.works.work_order.activity.v1.UpdateMaterialActivity
import com.taldarex.wuye.V2.works.work_order.activity.v1.adapter.NewMaterialListAdapter
import com.taldarex.wuye.V2.works.work_order.activity.v1.bean.ChooseMaterialEvent
import com.taldarex.wuye.V2.works.work_order.activity.v1.bean.DeleteItemEvent
import com.taldarex.wuye.V2.works.work_order.activity.v1.bean.UpdateMaterialEvent
import com.taldarex.wuye.V2.works.work_order.bean.InventoryDocBean
import com.taldarex.wuye.V2.works.work_order.bean.InventoryTypeBean
import com.taldarex.wuye.V2.works.work_order.model.MaterialRequestModel
import com.taldarex.wuye.V2.works.work_order.presenter.MaterialRequestPresenter
import com.taldarex.wuye.V2.works.work_order.view.MaterialListView
import com.taldarex.wuye.config.Constants
import com.taldarex.wuye.widget.ClearEditText
import com.taldarex.wuye.widget.CommonToast
import com.tencent.mmkv.MMKV
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Implements MaterialListView so the presenter can deliver pages to pageOnStockOut and call
 * stopLoading.
 */
class MaterialListSelectActivity : BaseActivity<MaterialRequestPresenter>(),
    MaterialListView {
    /**
     * Taken from the intent; it decides which of the two confirm paths runs.
     */
    private var isUpdateMaterial = false
    /**
     * Refresh, search and filter reset this to 1. Load-more reuses the current value, so the next
     * page depends on the value that putData returns in pageOnStockOut.
     */
    private var mPageNum = 1
    private var mPageSize = 10
    private val mAdapter =
        NewMaterialListAdapter()
    private var orgId = ""
    /**
     * invTypeId and name go into the request only when they are not blank, so an empty value means
     * no filter.
     */
    private var invTypeId = ""
    private var name = ""
    /**
     * Stays empty when the intent has no "inventoryDocIds" extra, and then nothing is preselected.
     */
    private var inventoryDocIds: List<String> = ArrayList()
    override fun getLayoutId(): Int {
        return R.layout.activity_material_list
    }

    @Subscribe
    fun onEvent(event: ChooseMaterialEvent?) {
        // The event's list goes back to the caller as the "checkList" result. A null event still
        // finishes, with a null extra.
        setResult(Activity.RESULT_OK, Intent().putExtra("checkList", event?.list))
        finish()
    }

    @Subscribe
    fun onEvent(event: DeleteItemEvent?) {
        if(event == null)return
        val item = event?.item?: return
        // A row counts as the same item when id, code, name, price and taxPrice all match. The
        // click handler and pageOnStockOut use the same five fields, so all these checks must
        // change together. Every matching row is unchecked, not only the first.
        val checkList = mAdapter.data
        if(checkList.isNotEmpty()){
            for (b in checkList) {
                if (item.inventoryDocId == b.inventoryDocId&&
                    item.inventoryDocCode == b.inventoryDocCode&&
                    item.price == b.price&&
                    item.inventoryDocName == b.inventoryDocName  &&
                    item.taxPrice == b.taxPrice
                ) {
                    b.cheked = false
                }
            }
            mAdapter.notifyDataSetChanged()
        }
        // Rebuilds the stored list without the matching entries. For example, stored [A, B, C]
        // with B deleted saves [A, C]. Nothing is written when the stored list is already empty.
        val keptList: ArrayList<InventoryDocBean> = ArrayList()
        val listUnique = getFromLocal()
        if (listUnique.isNotEmpty()) {
            for (b in listUnique) {
                if (item.inventoryDocId == b.inventoryDocId&&
                    item.inventoryDocCode == b.inventoryDocCode&&
                    item.price == b.price&&
                    item.inventoryDocName == b.inventoryDocName  &&
                    item.taxPrice == b.taxPrice
                ) {
                    // This stored copy is dropped from keptList, so clearing its flag has no effect on
                    // what is saved.
                    b.cheked = false
                } else {
                    keptList.add(b)
                }
            }
            LogUtils.i("zoomself", "saveToLocal:44444")
            saveToLocal(keptList)
        }
    }
    override fun initView() {
        // Must run before any event is posted; onDestroy undoes it.
        EventBus.getDefault().register(this);
        findViewById<LinearLayout>(R.id.back_btn).setOnClickListener { finish() }
        findViewById<RecyclerView>(R.id.mRecyclerView).run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@MaterialListSelectActivity)
        }
        findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).setOnRefreshListener {
            // A pull-to-refresh starts again from page 1 with the current filters.
            mPageNum = 1
            requestData()
        }
        // Load-more keeps mPageNum as it is and relies on pageOnStockOut having advanced it.
        mAdapter.setOnLoadMoreListener({
            requestData()
        },findViewById<RecyclerView>(R.id.mRecyclerView))
        findViewById<TextView>(R.id.search_btn).setOnClickListener {
            val intent = Intent(this, MaterialTypeActivity::class.java)
            intent.putExtra("orgId", orgId)
            startActivityForResult(intent, Constants.REQUEST_FILTER_MATERIAL)
        }
        findViewById<ClearEditText>(R.id.search_input_edit).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The trimmed query becomes the name filter, and paging restarts. Returning false
                // leaves the action unconsumed.
                name =
                    findViewById<ClearEditText>(R.id.search_input_edit).text.toString()
                        .trim()
                mPageNum = 1
                resetToFirstLoad()
                requestData()
            }
            false
        }
        findViewById<TextView>(R.id.confirm_btn).setOnClickListener{
            // Stored items go in first and the currently checked rows are appended. Deduplication
            // keeps the first occurrence, so an item in both places keeps its stored position.
            // Duplicates are found through InventoryDocBean's own equality.
            val mergedList:ArrayList<InventoryDocBean> = ArrayList()
            val listUnique = getFromLocal()
            if(listUnique.isNotEmpty()){
                mergedList.addAll(listUnique)
            }
            val sList: List<InventoryDocBean> = mAdapter.data
            val checkList = ArrayList<InventoryDocBean>()
            for (`object` in sList) {
                if (`object`.cheked) {
                    checkList.add(`object`)
                }
            }
            if(checkList.isNotEmpty()){
                mergedList.addAll(checkList)
            }
            val uniqueList = removeDuplicate(mergedList)
            // Moving on needs at least one checked row on the loaded page. Stored selections alone
            // lead to the toast.
            if (checkList.isNotEmpty()) {
                LogUtils.i("zoomself", "saveToLocal:22222")
                saveToLocal(uniqueList)
                // In update mode the list goes by event to a listener that is already open, and
                // this screen closes. Otherwise UpdateMaterialActivity opens on top and this
                // screen stays in the back stack.
                if(isUpdateMaterial){
                    val event = UpdateMaterialEvent()
                    event.list = uniqueList
                    EventBus.getDefault().post(event)
                    finish()
                }else{
                    var intent = Intent(
                        this@MaterialListSelectActivity,
                                UpdateMaterialActivity::class.java
                    )
                    intent.putExtra("checkList", uniqueList as Serializable)
                    intent.putExtra("pricingManner", pricingManner)
                    intent.putExtra("storeHouseId", storeHouseId)
                    intent.putExtra("orgId", orgId)
                    intent.putExtra("isUpdateMaterial", isUpdateMaterial)
                    startActivity(intent)
                }
            }
            else{
                CommonToast.getInstance("请先选择存货").show()
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item =mAdapter.data.get(position)
            // The toggle is applied to the adapter's own bean, so the checkmark persists while
            // that page stays loaded.
            item.cheked = !item.cheked
            mAdapter.notifyDataSetChanged()
            val listUnique = getFromLocal()
            // An empty stored list is only updated here when the item becomes checked, since
            // unchecking has nothing to remove from it.
            if (listUnique.isNotEmpty() || item.cheked) {
                // Looks up the clicked item in the stored list by the five-field match. If it is
                // found and now unchecked, it is removed; if it is missing and now checked, it is
                // added. Example: stored [A], click B to check it, save [A, B]; click A to uncheck
                // it, save [B].
                var _hasFind: Boolean = false
                var changedItem: InventoryDocBean? = null
                for(b in listUnique){
                    if (b.inventoryDocId == item.inventoryDocId&&
                        b.inventoryDocCode == item.inventoryDocCode&&
                        b.price == item.price&&
                        b.inventoryDocName  == item.inventoryDocName &&
                        b.taxPrice == item.taxPrice
                        ) {
                        changedItem = b
                        _hasFind = true
                        break
                    }
                }
                if(_hasFind){
                    if (!item.cheked) {
                        listUnique.remove(changedItem!!)
                    }
                }else{
                    if (item.cheked) {
                        listUnique.add(item)
                    }
                }
                LogUtils.i("zoomself", "saveToLocal:11111")
                saveToLocal(listUnique)
            }
        }
    }

    /**
     * Replaces the whole stored value with this list, so callers must pass the full selection.
     */
    private fun saveToLocal(list: ArrayList<InventoryDocBean>) {
        Log.i("zoomself", "saveToLocal list: " + list.size)
        mmkv.encode(mmkv_key_wl, GsonUtils.getGsson().toJson(list))
    }

    /**
     * Returns a fresh mutable list that callers edit and save back. A missing value, an empty
     * value or one that fails to parse gives an empty list. On a parse failure the key is also
     * removed, so later reads start clean.
     */
    private fun getFromLocal(): ArrayList<InventoryDocBean> {
        try {
            val historyStr = mmkv.decodeString(mmkv_key_wl, null)
            if (historyStr != null && historyStr.isNotEmpty()) {
                val type = object :
                    TypeToken<ArrayList<InventoryDocBean?>?>() {}.type
                val list = GsonUtils.getGsson()
                    .fromJson<ArrayList<InventoryDocBean>>(historyStr, type)
                Log.i("zoomself", "getFromLocal list: " + list.size)
                return list
            }
        } catch (e: Exception) {
            Log.i("zoomself", "getFromLocal list Exception: " + e.message)
            mmkv.remove(mmkv_key_wl)
        }
        return ArrayList()
    }

    private val mmkv_key_wl = "mmkv_key_wl"
    /**
     * The instance is named after this class, so every launch of the screen shares one stored
     * selection. Apart from the parse-failure path, this class only ever overwrites it.
     */
    private val mmkv =
        MMKV.mmkvWithID(MaterialListSelectActivity::class.simpleName)

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

    override fun initPresenter() {
        mPresenter = MaterialRequestPresenter()
        mPresenter.initPresenter(MaterialRequestModel(), this)
    }

    /**
     * The extras must be read before the first request, because requestData and pageOnStockOut use
     * storeHouseId and inventoryDocIds.
     */
    override fun initData() {
        orgId = intent.getStringExtra("orgId")?: ""
        storeHouseId = intent.getStringExtra("storeHouseId")?:""
        pricingManner = intent.getStringExtra("pricingManner")?:""
        isUpdateMaterial = intent.getBooleanExtra("isUpdateMaterial",false)
        inventoryDocIds = intent.getStringArrayListExtra("inventoryDocIds") ?: arrayListOf()
        requestData()
    }
    private var storeHouseId = ""
    private var pricingManner = ""
    fun requestData() {
        // storeHouseId is always sent, even when it is empty. The optional filters and the paging
        // values are added after it.
        val map: MutableMap<String, String> = LinkedHashMap()
        map["storeHouseId"] = storeHouseId
        if (invTypeId.isNotBlank()) {
            map["invTypeId"] = invTypeId
        }
        if (name.isNotBlank()) {
            map["name"] = name
        }
        map["pageNum"] = mPageNum.toString()
        map["pageSize"] = mPageSize.toString()
        mPresenter.pageOnStockOut(map)
    }

    override fun pageOnStockOut(data: PagingBean<InventoryDocBean>) {
        // Runs once for every page, and marking happens before the list goes to the adapter.
        val list = data.datas
        // Each entry of inventoryDocIds is "inventoryDocId:price"
        list.forEach { bean ->
            inventoryDocIds.forEach {
                val itemSplit = it.split(":")
                val code = itemSplit[0]
                val price = itemSplit[1].toDouble()
                if(bean.inventoryDocId == code && bean.price == price){
                    bean.cheked =true
                }
            }
        }

        //把本地存储的选中存货标记选择
        val listUnique = getFromLocal()
        // A non-empty stored list only adds checkmarks to this page. Otherwise the rows that
        // inventoryDocIds preselected become the stored list. For example, with nothing stored and
        // ["7:12.5"], the rows with id "7" and price 12.5 are saved.
        if (listUnique.isNotEmpty()) {
            listUnique.forEach {item->
                list.forEach {
                    if (item.inventoryDocId == it.inventoryDocId && item.inventoryDocCode == it.inventoryDocCode &&
                            item.price == it.price  &&
                        item.inventoryDocName  == it.inventoryDocName &&
                        item.taxPrice == it.taxPrice
                        ) {
                        it.cheked = true
                    }
                }
            }
        } else {
            //本地没有存储的话，把带过来的存入
            val checkedItems: ArrayList<InventoryDocBean> = ArrayList()
            for (b in list) {
                if (b.cheked) {
                    checkedItems.add(b)
                }
            }
            LogUtils.i("zoomself", "saveToLocal:333333")
            saveToLocal(checkedItems)
        }
        // The page is handed to the adapter, and the returned value becomes the page number that
        // the next load-more request will use.
        mPageNum = putData(mAdapter, list, mPageNum, mPageSize)
    }

    override fun stopLoading() {
        super.stopLoading()
        // Also clears the pull-to-refresh spinner once a request ends.
        if (findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).isRefreshing) findViewById<SwipeRefreshLayout>(
                R.id.mSwipeRefreshLayout
            ).isRefreshing = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or missing data clears the type filter. In both cases paging restarts
        // from page 1.
        if (requestCode == Constants.REQUEST_FILTER_MATERIAL) {
            if(data != null && resultCode == Activity.RESULT_OK){
                val bean = data?.getSerializableExtra("data") as InventoryTypeBean
                    invTypeId = bean.id
            }else{
                invTypeId = ""
            }
            mPageNum = 1
            resetToFirstLoad()
            requestData()
        }
    }

    private fun <T> removeDuplicates(list: List<T>): ArrayList<T> {
        if (list.isEmpty()) {
            return ArrayList()
        }
        // LinkedHashSet keeps the first copy of each element in the original order, judged by the
        // elements' equals and hashCode.
        val linkedHashSet = LinkedHashSet(list)
        val arrayList: ArrayList<T> = ArrayList()
        arrayList.addAll(linkedHashSet)
        return arrayList
    }
    private fun removeDuplicate(data: List<InventoryDocBean>): ArrayList<InventoryDocBean> {
        return removeDuplicates(data)
    }

}
