/*
 * Lists the people currently holding a work order and lets the user call them. initData reads the
 * order id from the WorkOrderId intent extra and asks the presenter for the handlers.
 * getCurrentHandler refills the list the adapter was built on and refreshes it. A phone button in
 * a row passes that person's phone and work phone to TelephoneHelper.
 */
package com.taldarex.wuye.V2.works.work_order.activity;

import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.adapter.CurrentHandlerAdapter;
import com.taldarex.wuye.V2.works.work_order.bean.CurrentHandlerBean;
import com.taldarex.wuye.V2.works.work_order.model.CurrentHandlerModel;
import com.taldarex.wuye.V2.works.work_order.presenter.CurrentHandlerPresenter;
import com.taldarex.wuye.V2.works.work_order.view.CurrentHandlerView;
import com.taldarex.wuye.sas.quality.dialog.TelephoneHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName CurrentHandlerActivity
 * @Description 查看工单当前待处理人
 */
public class CurrentHandlerActivity extends BaseActivity<CurrentHandlerPresenter> implements CurrentHandlerView, BaseQuickAdapter.OnItemChildClickListener {
    private RecyclerView mRecyclerView;

    private CurrentHandlerAdapter currentHandlerAdapter;
    /**
     * Created in initView and handed to the adapter, so it is refilled in place rather than
     * replaced.
     */
    private List<CurrentHandlerBean> currentHandlerBeanList;

    private TelephoneHelper telephoneHelper = new TelephoneHelper(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_current_handler;
    }

    @Override
    public void initView() {
        // Views are bound first so mRecyclerView is set before the adapter is attached.
        bindView(getWindow().getDecorView());
        currentHandlerBeanList = new ArrayList<>();
        currentHandlerAdapter = new CurrentHandlerAdapter(R.layout.item_current_handler_layout, currentHandlerBeanList);
        currentHandlerAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(currentHandlerAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    @Override
    public void initPresenter() {
        mPresenter = new CurrentHandlerPresenter();
        mPresenter.initPresenter(new CurrentHandlerModel(), this);
    }

    @Override
    public void initData() {
        // Read as a string extra; a missing extra gives null, which is passed to the presenter as
        // is.
        String workOrderId = getIntent().getStringExtra("WorkOrderId");
        mPresenter.getCurrentHandler(workOrderId);
    }

    @Override
    public void getCurrentHandler(List<CurrentHandlerBean> currentHandler) {
        // Cleared first so a null or empty result shows an empty list instead of the previous
        // handlers.
        currentHandlerBeanList.clear();
        if (currentHandler != null && currentHandler.size() > 0) {
            currentHandlerBeanList.addAll(currentHandler);
        }
        currentHandlerAdapter.notifyDataSetChanged();
    }

    private void bindView(View root) {
        mRecyclerView = root.findViewById(com.czt.saas.R.id.mRecyclerView);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Indexes currentHandlerBeanList directly, which is the adapter's own data since this
        // screen does no filtering.
        CurrentHandlerBean currentHandlerBean = currentHandlerBeanList.get(position);
        String phone = currentHandlerBean.getPhone();
        String workPhone = currentHandlerBean.getWorkPhone();
        telephoneHelper.telephone(phone,workPhone);
    }
}
