/*
 * Lists the statistics tiles the user may open and sends a click on a tile to that tile's
 * statistics screen. Four fixed tiles are keyed by their localized labels. initData keeps only the
 * tiles whose label equals the name of a button in the MenusBean passed through the intent, keeps
 * them in button order, and gives them to a two-column grid. The click listener compares the
 * clicked tile with the map entries to pick the screen.
 */
package com.taldarex.wuye.V2.earlywarning.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.taldarex.base.base.BasePresenter
import com.taldarex.base.util.I18Utils
import com.taldarex.login.bean.MenusBean
import com.taldarex.wuye.Base.BaseActivity
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.earlywarning.adapter.QueryStatisticsAdapter
import com.taldarex.wuye.V2.earlywarning.bean.QueryStatisticsBean
import kotlinx.android.synthetic.main.activity_query_statistics.*

class QueryStatisticsActivity : BaseActivity<BasePresenter<*, *>>() {

    private val queryStatisticsAdapter = QueryStatisticsAdapter(R.layout.item_querystatistics_layout)
    // These labels are both map keys and tile titles, so a button name must equal the resolved
    // string exactly to produce a tile.
    private val rytj = I18Utils.getString(null, R.string.app_aazp)
    private val wztj = I18Utils.getString(null, R.string.app_aavr)
    private val yatj = I18Utils.getString(null, R.string.app_abdd)
    private val sjtj = I18Utils.getString(null, R.string.app_aand)
    private var tilesByLabel: MutableMap<String, QueryStatisticsBean> = mutableMapOf(
            rytj to QueryStatisticsBean(
                    R.mipmap.person_statistics_bg,
                    R.mipmap.person_statistics_icon,
                    rytj
            ),
            wztj to QueryStatisticsBean(
                    R.mipmap.material_statistics_bg,
                    R.mipmap.material_statistics_icon,
                    wztj
            ),
            yatj to QueryStatisticsBean(
                    R.mipmap.reserve_plan_statistics_bg,
                    R.mipmap.reserve_plan_statistics_icon,
                    yatj
            ),
            sjtj to QueryStatisticsBean(
                    R.mipmap.event_statistics_bg,
                    R.mipmap.evaluate_icon,
                    sjtj
            )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        statistics_list.adapter = queryStatisticsAdapter
        statistics_list.layoutManager = GridLayoutManager(this, 2)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_query_statistics
    }

    override fun initData() {
        // The intent must carry a MenusBean under "menusBean", or this cast throws. With no
        // buttons the grid stays empty and no click listener is set.
        val menusBean = intent.getSerializableExtra("menusBean") as MenusBean
        val buttons = menusBean.buttons
        if (buttons.isNullOrEmpty()) {
            return
        }
        // Names with no matching tile map to null and are dropped. For example, buttons named "X"
        // and the rytj label give a single person tile, and a repeated name gives a repeated tile.
        val queryStatisticsBeans = buttons.map {
            tilesByLabel[it.name]
        }.filterNotNull()
        queryStatisticsAdapter.setNewData(queryStatisticsBeans)
        queryStatisticsAdapter.setOnItemClickListener { adapter, view, position ->
            // The list only holds the permitted entries, so dispatch on the clicked item itself
            when (queryStatisticsBeans[position]) {
                // queryStatisticsBeans holds the same instances that are stored in tilesByLabel,
                // so each item equals one of these branches.
                tilesByLabel[rytj] -> startActivity(
                        Intent(
                                this,
                                PersonStatisticsActivity::class.java
                        )
                )
                tilesByLabel[wztj] -> startActivity(
                        Intent(
                                this,
                                MaterialStatisticsActivity::class.java
                        )
                )
                // Only the reserve plan screen receives an extra: "type" set to "content".
                tilesByLabel[yatj] -> startActivity(
                        Intent(
                                this,
                                ReservePlanStatisticsActivity::class.java
                        ).putExtra("type", "content")
                )
                tilesByLabel[sjtj] -> startActivity(
                        Intent(
                                this,
                                EventStatisticsActivity::class.java
                        )
                )
            }
        }
    }
}
