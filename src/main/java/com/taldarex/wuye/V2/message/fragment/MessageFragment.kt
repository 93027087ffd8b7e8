/*
 * Shows message types in a RecyclerView and opens the message list screen when a row is tapped.
 * initView gives the list a vertical layout manager, divider and adapter, then hands the adapter a
 * list that starts empty. onHiddenChanged turns system-window fitting on the top layout off while
 * the fragment is hidden and back on when it is shown.
 */
package com.taldarex.wuye.V2.message.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldarex.base.base.BasePresenter
import com.taldarex.wuye.Base.BaseFragment
import com.taldarex.wuye.R
import com.taldarex.wuye.V2.message.activity.MessageListActivity
import com.taldarex.wuye.V2.message.adapter.MessageTypeAdapter

class MessageFragment : BaseFragment<BasePresenter<*, *>>() {

    /**
     * 初始化View
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        setFitsSystemWindows(getView()!!.findViewById<LinearLayout>(R.id.fit_layout), true)
        val messageBeans2Show = arrayListOf<String>()
        val messageTypeAdapter = MessageTypeAdapter(R.layout.item_message_type_list_layout)
        getView()!!.findViewById<RecyclerView>(R.id.msg_list).layoutManager = LinearLayoutManager(context)
        getView()!!.findViewById<RecyclerView>(R.id.msg_list).adapter = messageTypeAdapter
        getView()!!.findViewById<RecyclerView>(R.id.msg_list).addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        messageTypeAdapter.setNewData(messageBeans2Show)
        // The clicked position is ignored, so every row opens the same screen.
        messageTypeAdapter.setOnItemClickListener { _, _, _ ->
            gotoMessageListPage()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // This guard is needed because getView() is null before the view is created, and the !!
        // would then throw.
        if (isViewCreated) {
            setFitsSystemWindows(getView()!!.findViewById<LinearLayout>(R.id.fit_layout), !hidden)
        }
    }

    private fun gotoMessageListPage() {
        startActivity(Intent(requireContext(),MessageListActivity::class.java))
    }

    /**
     * 提供布局文件ID
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_message
    }
}
