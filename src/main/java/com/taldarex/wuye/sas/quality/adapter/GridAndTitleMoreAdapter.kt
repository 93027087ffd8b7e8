package com.taldarex.wuye.sas.quality.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.base.util.I18Utils
import com.taldarex.wuye.sas.jobs.bean.GridAndTitleBean
import com.taldarex.wuye.sas.jobs.bean.GridItem

/**
 * Shows titled groups (GridAndTitleBean), each with its own nested grid of GridItem choices driven
 * by a fresh MoreChoiceAdapter. Groups with more than gridCount*2 items collapse to the first two
 * grid rows, with a hint that toggles expansion. mListMap is shared with every nested adapter
 * under each group's key and exposed read-only as moreChoiceInfo. reset clears every choice and
 * the map, and notifyOtherData clears every group except the one whose key matches.
 */
class GridAndTitleMoreAdapter(layoutId: Int): BaseQuickAdapter<GridAndTitleBean, BaseViewHolder>(layoutId){
    /**
     * Column count, which also sets the collapse limit: with 3 columns, at most 6 items show while
     * collapsed.
     */
    private var gridCount : Int = 3
    /**
     * Once true, every getGridItems call clears the isChoice flags of the group it renders, until
     * setReset(false) is called.
     */
    private var hasReset : Boolean = false
    private var mPlanItemListener: GridAndTitleMoreAdapter.ChangeListener? = null
    private val mListMap = HashMap<String, List<String>>()
    val moreChoiceInfo: Map<String, List<String>>
        get() = mListMap
    var layoutId = layoutId
    /**
     * Clears choice flags in every group and empties the shared map, then rebinds all rows.
     */
    fun reset(){
        setReset(true)
        for (bean in getData()) {
            resetList(bean.items)
        }
        mListMap.clear()
        notifyDataSetChanged()
    }
    fun setGridCount(count : Int){
        gridCount=count
    }
    fun setReset(isRest :Boolean){
        hasReset=isRest
    }

    override fun convert(baseViewHolder: BaseViewHolder, item: GridAndTitleBean) {
      var typeName=item!!.type
      baseViewHolder.setText(com.czt.saas.R.id.item_grid_title,typeName)
        baseViewHolder.itemView.findViewById<TextView>(R.id.item_grid_title).setTextSize(14F)
        val tvHint=baseViewHolder.itemView.findViewById<TextView>(R.id.item_grid_hint_title)
        tvHint.setTextSize(14F)
        baseViewHolder.itemView.findViewById<RecyclerView>(R.id.recycler_grid).layoutManager=GridLayoutManager(mContext,gridCount)
        var key=item!!.key;
        // Each bind creates a new nested adapter tied to the shared map under this group's key, to
        // this adapter, and to the listener.
        var adapter=MoreChoiceAdapter(R.layout.item_grid_choice_data)
        adapter.setMoreMap(mListMap,key)
        adapter.setAdapter(this)
        adapter.setListener(mPlanItemListener)
        baseViewHolder.itemView.findViewById<RecyclerView>(R.id.recycler_grid).adapter=adapter
        // The hint always starts with the expand label, so a rebound row starts collapsed whatever
        // its previous state.
        tvHint.text= I18Utils.getString(mContext, R.string.app_aapv)
        val gridItems= getGridItems(item, tvHint.text.toString())
        // The hint is hidden when the items already fit in two grid rows; for example, 6 items
        // with 3 columns need no toggle.
        tvHint.visibility=if(gridItems.size<=gridCount*2)View.GONE else View.VISIBLE
        adapter.setNewData(gridItems)
        tvHint.setOnClickListener({
            tvHint.text=if (TextUtils.equals(tvHint.text, I18Utils.getString(mContext, R.string.app_abno)))
                I18Utils.getString(mContext, R.string.app_aapv)
            else{
                I18Utils.getString(mContext, R.string.app_abno)
            }
            adapter.setNewData(getGridItems(item,tvHint.text.toString()))
        })



    }

    private fun getGridItems(item: GridAndTitleBean, hintStr: String): MutableList<GridItem> {
        val subList: MutableList<GridItem> = item!!.items
        if(hasReset){
            resetList(subList)
        }
      // Returns the full list when it fits or the hint is not the expand label; otherwise it
      // returns subList(0, gridCount*2). That is a view over the same GridItem objects, so choices
      // made while collapsed persist.
      return  if(subList.size<=gridCount*2||!TextUtils.equals(hintStr,I18Utils.getString(mContext, R.string.app_aapv))){
            subList
        }else{
            subList.subList(0,gridCount*2)
        }
    }

    private fun resetList(subList: MutableList<GridItem>) {
        for(i in 0..(subList.size-1)){
            subList.get(i).isChoice=false
        }
    }
    /**
     * TextUtils.equals treats two nulls as equal, so a null typeName spares only groups with a
     * null key. Every other group loses its choice flags and its map entry.
     */
    fun notifyOtherData(typeName: String?) {
        val data: List<GridAndTitleBean?> = getData()

        for(i in data.indices){
            val gridAndTitleBean = data[i]
            if(!TextUtils.equals(typeName,gridAndTitleBean?.key)){
                // The !! throws if the data list holds a null bean.
                val items: MutableList<GridItem> = gridAndTitleBean!!.items
                resetList(items)
                gridAndTitleBean.key?.let { mListMap.remove(it) }
            }
        }
        notifyDataSetChanged()
    }

    interface ChangeListener {
        fun checkItemInfo(id: String, typeName: String?)
    }
}
