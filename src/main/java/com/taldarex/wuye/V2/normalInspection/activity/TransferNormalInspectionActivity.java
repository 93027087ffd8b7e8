/*
 * Hosts an InspectionNetworkFragment, passing it the argument "flag" = 4, and refreshes it when
 * EventBus delivers InspectionOperationInfo messages about transfer approvals and refusals.
 * initView registers the activity with EventBus and installs the fragment. initPresenter builds
 * the presenter on a NormalInspectionModel, and onDestroy unregisters the subscription. Handlers
 * run on the main thread, so they can touch the fragment directly.
 */
package com.taldarex.wuye.V2.normalInspection.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.normalInspection.bean.InspectionOperationInfo;
import com.taldarex.wuye.V2.normalInspection.fragment.InspectionNetworkFragment;
import com.taldarex.wuye.V2.normalInspection.model.NormalInspectionModel;
import com.taldarex.wuye.V2.normalInspection.presenter.NormalInspectionPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 转单巡检页面
 */
public class TransferNormalInspectionActivity extends BaseActivity<NormalInspectionPresenter> {

    InspectionNetworkFragment networkFragment;
    /**
     * Makes sure getBaseSetting runs at most once per activity instance, on the first in-progress
     * transfer approval; later approvals only refresh the list.
     */
    private boolean isRequestBaseSetting = false;

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        FragmentManager manager = getSupportFragmentManager();
        networkFragment = new InspectionNetworkFragment();
        FragmentTransaction transaction = manager.beginTransaction();
        Bundle args = new Bundle();
        args.putInt("flag", 4);
        networkFragment.setArguments(args);
        transaction.replace(R.id.fragment_replace_layout, networkFragment).commit();
    }

    @Override
    public void initPresenter() {
        mPresenter = new NormalInspectionPresenter();
        mPresenter.initPresenter(new NormalInspectionModel(), this);
    }

    /*接收到分发的对象*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void inspectionOperationMessages(InspectionOperationInfo normalInspection) {
        // Unknown operation types are ignored; networkFragment is only non-null after initView has
        // run.
        switch (normalInspection.getOperationType()) {
            case "进行中转单通过":
                if (!isRequestBaseSetting) {
                    mPresenter.getBaseSetting();
                    isRequestBaseSetting = true;
                }
                networkFragment.refreshList();
                break;
            // These four cases fall through into default, which only breaks, so each of them just
            // refreshes the list without asking for base settings.
            case "进行中转单拒绝":
            case "未开始转单拒绝":
            case "已完成转单拒绝":
            case "未开始转单通过":
                networkFragment.refreshList();
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check skips unregistering when registration never happened, e.g. if the activity is
        // destroyed before initView runs.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transfer_normal_inspection;
    }
}
