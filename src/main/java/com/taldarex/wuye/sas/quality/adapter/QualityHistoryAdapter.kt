/*
 * Binds each rectification history entry: the finish description with its photo grid and, only
 * when auditId is non-empty, an audit section. That section shows type, result, content, auditor,
 * date and a second photo grid. Each grid gets a fresh four-column GridLayoutManager and a
 * TakePhotoGridAdapter built from the documents' paths. Tapping a photo opens the image viewer
 * over that same path list at the tapped position.
 */
package com.taldarex.wuye.sas.quality.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.works.newInspection.adapter.TakePhotoGridAdapter
import com.taldarex.wuye.V3.bigImageViewer.util.BigImageViewerClient
import com.taldarex.wuye.sas.quality.bean.FinishDoc
import com.taldarex.wuye.sas.quality.bean.QualityHistory

class QualityHistoryAdapter(layoutResId: Int) : BaseQuickAdapter<QualityHistory, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, result: QualityHistory) {
        helper.itemView.findViewById<TextView>(R.id.tv_only_read_description_1).text = result.finishContent

        val finishDoc = result.finishDoc
        // A null or empty list hides the grid entirely rather than showing an empty one.
        if (!finishDoc.isNullOrEmpty()) {

            helper.itemView.findViewById<RecyclerView>(R.id.recycler_view_1).visibility = View.VISIBLE
            addAdapter(helper.itemView.findViewById(R.id.recycler_view_1), getPaths(finishDoc))
        } else {
            helper.itemView.findViewById<RecyclerView>(R.id.recycler_view_1).visibility = View.GONE
        }
        // A null or empty auditId hides the audit block. Otherwise the containers are set visible
        // explicitly, because a recycled row may have had them hidden.
        if (result.auditId.isNullOrEmpty()) {
            helper.itemView.findViewById<LinearLayout>(R.id.ll_history_adjust_result).visibility = View.GONE
        } else {
            helper.itemView.findViewById<LinearLayout>(R.id.ll_history_adjust_result).visibility = View.VISIBLE
            helper.itemView.findViewById<LinearLayout>(R.id.ll_only_show_adjust_layout).visibility = View.VISIBLE
            helper.itemView.findViewById<LinearLayout>(R.id.ll_only_read_adjust_person).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.tv_only_read_adjut_way).text = result.auditType
            helper.itemView.findViewById<TextView>(R.id.tv_only_read_result).text = result.auditResult
            helper.itemView.findViewById<TextView>(R.id.tv_only_read_adjust_introduce).text = result.auditContent
            helper.itemView.findViewById<TextView>(R.id.tv_only_read_adjust_name).text = result.auditName
            helper.itemView.findViewById<TextView>(R.id.tv_only_read_adjust_time).text = result.auditDate
            val auditDoc = result.auditDoc
            if (!auditDoc.isNullOrEmpty()) {
                helper.itemView.findViewById<RecyclerView>(R.id.recycler_view_2).visibility = View.VISIBLE
                addAdapter(helper.itemView.findViewById(R.id.recycler_view_2), getPaths(auditDoc))
            } else {
                helper.itemView.findViewById<RecyclerView>(R.id.recycler_view_2).visibility = View.GONE
            }
        }
    }


    /**
     * Replaces both layout manager and adapter on every bind, so a recycled row never shows the
     * previous item's photos.
     */
    private fun addAdapter(recyclerView: RecyclerView, photosPaths: List<String>) {
        recyclerView.layoutManager = GridLayoutManager(mContext, 4)
        recyclerView.adapter =
                TakePhotoGridAdapter(
                        mContext,
                        photosPaths,
                        1,
                        photosPaths.size,
                        object : TakePhotoGridAdapter.onClickItemListener {
                            // The grid position indexes straight into photosPaths, which getPaths
                            // builds in document order.
                            override fun click(position: Int) {
                                BigImageViewerClient.preViewPhoto(
                                        mContext,
                                        photosPaths,
                                        position
                                )
                            }

                            // Left empty, so a delete tap in this read-only history does nothing.
                            override fun imgDeleteClick(position: Int) {
                            }
                        },
                        false
                )
    }

    /**
     * Maps documents to their paths one to one, keeping order and duplicates, so three documents
     * give three paths.
     */
    private fun getPaths(fileDocs: List<FinishDoc>): List<String> {
        val paths: MutableList<String> = arrayListOf()
        fileDocs.forEach {
            paths.add(it.path)
        }
        return paths
    }
}
