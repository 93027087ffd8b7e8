/*
 * Helpers for BaseQuickAdapter lists: putData loads one page of results into an adapter, drives
 * its load-more footer and returns the next page number for the caller to keep. addEmptyView
 * attaches an inflated placeholder, and the @JvmName wrappers expose both as static functions for
 * Java.
 */
package com.taldarex.wuye.Utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.wuye.R

/**
 * Page 1 means refresh: the list is replaced and load-more is enabled again. Later pages append
 * their items. The page advances only when items arrive, so page 3 with 4 of 10 items returns 4
 * and ends loading, while null data on page 2 returns 2.
 */
fun <T> BaseQuickAdapter<T, BaseViewHolder>.putData(data: List<T>?, mPageNum: Int, mPageSize: Int = 10):
        Int {
    var pageNum: Int = mPageNum
    val isRefresh = pageNum == 1
    val size = data?.size ?: 0
    if (size > 0) {
        pageNum++
    }
    if (isRefresh) {
        this.setNewData(data)
    } else {
        if (size > 0) {
            this.addData(data!!)
        }
    }
    if (size < mPageSize) {
        this.loadMoreEnd(isRefresh)
    } else {
        this.loadMoreComplete()
    }
    //设置分页
    if (isRefresh) {
        this.setEnableLoadMore(true)
    }
    return pageNum
}

@JvmName("putDataTo")
fun <T> putData(adapter: BaseQuickAdapter<T, BaseViewHolder>, data: List<T>?, mPageNum: Int, mPageSize: Int = 10) =
        adapter.putData(data, mPageNum, mPageSize)

fun BaseQuickAdapter<*, *>.addEmptyView(recyclerView: RecyclerView) {
    val inflater = LayoutInflater.from(recyclerView.context)
    this.emptyView = inflater.inflate(R.layout.no_jobs_week_list_record_layout, recyclerView.parent as ViewGroup,
            false).also {
        it.visibility = View.VISIBLE
    }
}

@JvmName("addEmptyViewTo")
fun addEmptyView(adapter: BaseQuickAdapter<*, *>, recyclerView: RecyclerView) = adapter.addEmptyView(recyclerView)
