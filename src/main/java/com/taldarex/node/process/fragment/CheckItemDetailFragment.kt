/*
 * Builds a vertical list in code and fills it with one of four item lists from the host activity's
 * data, picked by the title argument that newInstance stores.
 */
package com.taldarex.node.process.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldarex.base.doc.fileConfig.FileListViewConfig
import com.taldarex.node.R
import com.taldarex.node.process.activity.CheckItemDetailActivity
import com.taldarex.node.process.adapter.CheckItemDetailAdapter

/**
 * One tab of CheckItemDetailActivity: the check items of the host's record for the tab's key
 * ("全部", "不合格", "合格", "甩项").
 */
class CheckItemDetailFragment : Fragment() {
    /**
     * Created with the fragment, so the same adapter serves each view this fragment creates.
     */
    private val adapter = CheckItemDetailAdapter(R.layout.item_check_detail_layout)

    companion object {
        fun newInstance(title: String): CheckItemDetailFragment {
            val fragment = CheckItemDetailFragment()
            // Kept in arguments so the title survives the fragment being recreated.
            fragment.arguments = Bundle().apply { putString("title", title) }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recyclerView = RecyclerView(requireContext())
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Needs an attached activity; requireActivity throws otherwise.
        adapter.fileListViewConfig = FileListViewConfig(requireActivity())
        recyclerView.adapter = adapter
        // Null when the host is not CheckItemDetailActivity or has no data, which ends in an empty
        // list.
        val time = (activity as? CheckItemDetailActivity)?.getData()
        // Any other title, including a missing one, selects the full settings list.
        val items = when (arguments?.getString("title")) {
            "不合格" -> time?.notQualifiedSettings
            "合格" -> time?.qualifiedSettings
            "甩项" -> time?.jiltSettings
            else -> time?.settings
        }
        adapter.setNewData(items ?: mutableListOf())
        return recyclerView
    }
}
