/*
 * Shows a dialog pinned to the bottom of the screen with operation types in a grid. Tapping an
 * item closes the dialog and passes that item's name to the listener, and cancel just closes it.
 * The list given to putOperationTypeData goes into the adapter on each show.
 */
package com.taldarex.wuye.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.adapter.WorkOrderOperationAdapter;
import com.taldarex.wuye.V2.works.work_order.bean.OperationTypeBean;

import java.util.List;

public class WorkOrderOperationDialog extends AlertDialog implements View.OnClickListener,BaseQuickAdapter.OnItemClickListener {
    private WorkOrderOperationAdapter workOrderOperationAdapter;
    /**
     * Holds the latest list from putOperationTypeData until the next show applies it.
     */
    private List<OperationTypeBean> mData;

    private OperationListener operationListener;

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    public WorkOrderOperationDialog(Context context) {
        super(context, R.style.OrderOperationStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        View contentView = LayoutInflater.from(context).inflate(R.layout.work_order_operation_dialog, null);
        TextView cancelBtn = contentView.findViewById(R.id.btn_cancel);
        RecyclerView recyclerView = contentView.findViewById(R.id.mRecyclerView);
        workOrderOperationAdapter = new WorkOrderOperationAdapter(R.layout.item_work_order_operation_layout);
        // Lays the operation items out five per row.
        recyclerView.setLayoutManager(new GridLayoutManager(context,5));
        recyclerView.setAdapter(workOrderOperationAdapter);
        workOrderOperationAdapter.setOnItemClickListener(this);
        cancelBtn.setOnClickListener(this);
        setContentView(contentView);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }


    /**
     * Only stores the list; a dialog already on screen shows it at its next show.
     */
    public void putOperationTypeData(List<OperationTypeBean>data){
        mData=data;
    }

    @Override
    public void show() {
        // On the first show, super.show() runs onCreate, which creates the adapter, so setNewData
        // has to come after it.
        super.show();
        workOrderOperationAdapter.setNewData(mData);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.btn_cancel){
            dismiss();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the tapped item from the adapter's current data, meaning the list applied at the
        // last show.
        OperationTypeBean bean = workOrderOperationAdapter.getData().get(position);
        // With no listener set, a tap does nothing and the dialog stays open.
        if(operationListener!=null){
            dismiss();
            operationListener.operation(bean.getName_tv());
        }
    }

    public interface OperationListener{
        void operation(String name);
    }
}
