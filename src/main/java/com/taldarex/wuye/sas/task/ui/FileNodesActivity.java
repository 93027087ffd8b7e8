/*
 * Shows a list of file nodes passed in by the caller and hands back the one the user taps.
 * onCreate inflates the layout, binds the views, and then initView reads the "file_node" extra and
 * converts it into display items through a JSON round trip. Tapping a row puts the FileNode at
 * that position back under "file_node" in the result and closes the screen. The tap handler reads
 * from the original list, which the converted list mirrors element for element, so positions line
 * up.
 */
package com.taldarex.wuye.sas.task.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.sas.base.StringItem;
import com.taldarex.wuye.sas.base.StringListAdapter;
import com.taldarex.wuye.sas.task.bean.FileNode;
import com.litesuits.http.data.TypeToken;

import java.util.List;

public class FileNodesActivity extends TaldarexBaseActivity {


    private RecyclerView mRecycler;
    private TextView mTitle;
    private ImageView mBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_string_name);
        // initView uses the fields that bindView sets, so this call has to come first.
        bindView(getWindow().getDecorView());
        initView();
    }

    private void initView() {
        mTitle.setText(R.string.file_node_name);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<FileNode> fileNodes = (List<FileNode>) getIntent().getSerializableExtra("file_node");
        // Gson writes the FileNode list as JSON and parses it back as a StringItem list. Fields
        // whose JSON names match StringItem fields carry over, and the rest are dropped. Order and
        // count are preserved.
        List<StringItem> stringItems = GsonUtils.getGsson().fromJson(GsonUtils.getGsson().toJson(fileNodes),new TypeToken<List<StringItem>>(){}.getType());
        final StringListAdapter adapter = new StringListAdapter(R.layout.item_string_list, stringItems);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Indexes the source FileNode list rather than the adapter items, so the caller
                // gets the full node and not just the display fields.
                FileNode fileNode = fileNodes.get(position);
                Bundle bundle  =new Bundle();
                bundle.putSerializable("file_node",fileNode);
                // The result reuses the incoming intent, so its original extras go back too, with
                // "file_node" replaced by the single chosen node.
                setResult(RESULT_OK,getIntent().putExtras(bundle));
                finish();
            }
        });
    }

    private void bindView(View root) {
        mRecycler = root.findViewById(R.id.recycler_file_nodes);
        mTitle = root.findViewById(R.id.taldarex_title);
        mBack = root.findViewById(R.id.taldarex_back);
    }
}
