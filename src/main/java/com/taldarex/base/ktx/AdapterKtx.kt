/*
 * Extensions on BaseQuickAdapter. putData merges one page of results into the adapter and sets its
 * load-more state, returning the next page number. addEmptyView inflates an empty-state layout
 * against the RecyclerView's parent and installs it as the adapter's empty view.
 */
package com.taldarex.base.ktx

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taldarex.base.R

/**
 * 向 adapter 中填入数据
 * @param data 数据源
 * @param mPageNum 当前页
 * @param mPageSize 分页大小
 * @return 下一次请求的页码：有数据时为 mPageNum + 1，否则为 mPageNum
 */
fun <T> BaseQuickAdapter<T, BaseViewHolder>.putData(data: List<T>?, mPageNum: Int, mPageSize: Int = 10): Int {
    var pageNum = mPageNum
    val isFirstPage = pageNum == 1
    val size = data?.size ?: 0
    if (size > 0) {
        pageNum++
    }
    if (isFirstPage) {
        setNewData(data)
    } else if (size > 0) {
        addData(data!!)
    }
    // A page shorter than mPageSize ends paging. For example, 7 items with page size 10 call
    // loadMoreEnd, passing isFirstPage as its argument.
    if (size < mPageSize) {
        loadMoreEnd(isFirstPage)
    } else {
        loadMoreComplete()
    }
    if (isFirstPage) {
        setEnableLoadMore(true)
    }

    return pageNum
}


fun BaseQuickAdapter<*, *>.addEmptyView(recyclerView: RecyclerView) {
    val inflater = LayoutInflater.from(recyclerView.context)
    // The parent is cast to ViewGroup. Passing false leaves attaching the view to setEmptyView.
    val view = inflater.inflate(R.layout.no_jobs_week_list_record_layout, recyclerView.parent as ViewGroup, false)
    view.visibility = View.VISIBLE
    setEmptyView(view)
}
