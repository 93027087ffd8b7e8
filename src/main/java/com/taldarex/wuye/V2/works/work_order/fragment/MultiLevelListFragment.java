/*
 * Shows root nodes and their child rows in a RecyclerView, rebuilding the flat row list whenever
 * the data is replaced or a row is tapped. A tap flips the tapped bean's open flag and then
 * rebuilds. Data set before the view exists is kept in roots and shown once onCreateView runs.
 */
package com.taldarex.wuye.V2.works.work_order.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.adapter.MultiLevelAdapter;
import com.taldarex.wuye.V2.works.work_order.bean.MultiLevelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A tree shown as an indented list: tapping a node opens or closes it, and the rows are rebuilt
 * from the roots' visible descendants.
 */
public class MultiLevelListFragment extends Fragment {

    private final List<MultiLevelBean> roots = new ArrayList<>();
    private MultiLevelAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frame_multilevel_list_layout, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MultiLevelAdapter(R.layout.item_multilevel_layout);
        adapter.setOnItemClickListener((a, v, position) -> {
            // position indexes the flattened rows, so a tap on a child row toggles that child's
            // flag, not its root's.
            MultiLevelBean bean = adapter.getData().get(position);
            bean.setOpen(!bean.isOpen());
            refresh();
        });
        recyclerView.setAdapter(adapter);
        refresh();
        return view;
    }

    public void setData(List<MultiLevelBean> data) {
        roots.clear();
        if (data != null) roots.addAll(data);
        // Before onCreateView the adapter is null, so only roots is updated, and the view's own
        // refresh shows it later.
        if (adapter != null) refresh();
    }

    private void refresh() {
        List<MultiLevelBean> rows = new ArrayList<>();
        for (MultiLevelBean root : roots) {
            rows.add(root);
            List<MultiLevelBean> open = root.getChild();
            // Adds whatever getChild returns for each root, one level only; the children of those
            // children are not added here.
            if (open != null) rows.addAll(open);
        }
        adapter.setNewData(rows);
    }
}
