/*
 * Hosts a work order's detail and track fragments under two tabs and carries out the operations
 * the detail fragment reports. The detail fragment loads the order and passes it to
 * queryWorkOrderDetail. That method stores the order, refreshes the title-bar icons and asks the
 * presenter for the flow-node settings that operation screens later receive. workOrderOperation
 * maps each operation name either to a presenter call, sent as JSON built from billParams, or to a
 * screen started for a result. Most presenter callbacks and RESULT_OK screen results end in
 * reload, which sets this screen's result and makes the detail fragment fetch the order again.
 * Operations are ignored until the first detail has arrived.
 */
package com.taldarex.wuye.V2.works.work_order.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.taldarex.base.Interface.TabSelectListener;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.base.util.I18Utils;
import com.taldarex.base.util.IntentDataHelper;
import com.taldarex.base.util.TabPagerUtil;
import com.taldarex.select.bean.CheckBean;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.TabUtils;
import com.taldarex.wuye.V2.works.work_order.bean.FlowNodeSetBean;
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkBillOtherSettingBean;
import com.taldarex.wuye.V2.works.work_order.bean.WorkOrderDetailBean;
import com.taldarex.wuye.V2.works.work_order.fragment.WorkOrderDetailFragment;
import com.taldarex.wuye.V2.works.work_order.fragment.WorkOrderTrackFragment;
import com.taldarex.wuye.V2.works.work_order.listener.WorkOrderDetailListener;
import com.taldarex.wuye.V2.works.work_order.model.WorkOrderOperationModel;
import com.taldarex.wuye.V2.works.work_order.presenter.WorkOrderOperationPresenter;
import com.taldarex.wuye.V2.works.work_order.view.ChangeBillView;
import com.taldarex.wuye.V2.works.work_order.view.IgnoreBillView;
import com.taldarex.wuye.V2.works.work_order.view.ReceiveBillView;
import com.taldarex.wuye.V2.works.work_order.view.RefundBillView;
import com.taldarex.wuye.V2.works.work_order.view.RefuseBillView;
import com.taldarex.wuye.V2.works.work_order.view.TransferBillView;
import com.taldarex.wuye.V2.works.work_order.view.UnpaidToPainView;
import com.taldarex.wuye.V2.works.work_order.view.WorkOrderOperationView;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.InputAlertDialog;
import com.taldarex.wuye.widget.TwoButtonDialog;

import net.lucode.hackware.magicindicator.MagicIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工单详情: the detail and track tabs of one work order ("WorkOrderId"), and the operations the
 * detail offers, each run here or on its own screen; a screen that returns RESULT_OK reloads the
 * detail. Route app/saas/workOrder/workOrderDetail.
 */
public class WorkOrderDetailActivity extends BaseActivity<WorkOrderOperationPresenter> implements WorkOrderDetailListener,
        WorkOrderOperationView, ReceiveBillView, RefuseBillView, RefundBillView, IgnoreBillView, TransferBillView, ChangeBillView, UnpaidToPainView {

    /**
     * These request codes tell onActivityResult which kind of screen returned. Any RESULT_OK
     * result that is not handled as transfer or house data reloads the order.
     */
    private static final int REQUEST_OPERATION = 1110;
    private static final int REQUEST_TRANSFER = 1111;
    private static final int REQUEST_HOUSE = 1115;

    /**
     * Index 0 is the detail fragment and index 1 the track fragment, matching the tab indices.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private WorkOrderDetailFragment detailFragment;
    /**
     * This stays null until the detail fragment delivers the order. Operations and icons check it,
     * and billParams relies on it being set.
     */
    private WorkOrderDetailBean detailBean;
    private FlowNodeSetBean flowNodeSet;
    private ImageView rightIcon01;
    private ImageView rightIcon02;
    /**
     * This is the selected tab, 0 for detail and 1 for track. It decides which icons showRightMenu
     * shows and what onRightIcon does.
     */
    private int position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_order_details_layout;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        String workOrderId = intent.getStringExtra("WorkOrderId");
        detailFragment = WorkOrderDetailFragment.newInstance(workOrderId, intent.getBooleanExtra("Supervise", false),
                intent.getBooleanExtra("WorkOrderPool", false), intent.getBooleanExtra("NoActionButton", false));
        detailFragment.setWorkOrderDetailListener(this);
        fragments.add(detailFragment);
        fragments.add(WorkOrderTrackFragment.newInstance(workOrderId));

        ((TextView) findViewById(R.id.taldarex_title)).setText(I18Utils.INSTANCE.getString(this, R.string.app_aefl));
        findViewById(R.id.taldarex_back).setOnClickListener(v -> finish());
        rightIcon01 = findViewById(R.id.taldarex_right_icon01);
        rightIcon02 = findViewById(R.id.taldarex_right_icon02);
        rightIcon01.setOnClickListener(v -> onRightIcon(true));
        rightIcon02.setOnClickListener(v -> onRightIcon(false));
        findViewById(R.id.mRecyclerView).setVisibility(View.GONE);

        List<String> titles = new ArrayList<>();
        titles.add(I18Utils.INSTANCE.getString(this, R.string.app_aefl));
        titles.add("工单轨迹");
        MagicIndicator magicIndicator = findViewById(com.czt.saas.R.id.mMagicIndicator);
        TabPagerUtil.INSTANCE.initTabByViewPager1(this, titles, magicIndicator, true, false, 14,
                new String[]{"#999999", "#0093FF"}, null, new TabSelectListener() {
                    @Override
                    public void tabSelect(int index) {
                        position = index;
                        // On each tab change the shown fragment is swapped and the icons are
                        // recomputed for the new tab.
                        TabUtils.switchFragment(getSupportFragmentManager(), fragments, R.id.mFrame_layout, index);
                        showRightMenu();
                    }
                });
        // The detail tab is shown first without going through the tab listener, so position stays
        // 0.
        TabUtils.switchFragment(getSupportFragmentManager(), fragments, R.id.mFrame_layout, 0);
    }

    @Override
    public void initPresenter() {
        mPresenter = new WorkOrderOperationPresenter();
        mPresenter.initPresenter(new WorkOrderOperationModel(), this);
    }

    private void showRightMenu() {
        // This is called on every tab change and after each detail load, so the icons follow both
        // the tab and the order's state.
        mPresenter.showRightMenuButton(detailBean, position, false, getIntent().getBooleanExtra("NoActionButton", false),
                rightIcon01, rightIcon02);
    }

    /** Detail tab: the records of the order; track tab: append a description (icon 1) or urge it (icon 2). */
    private void onRightIcon(boolean first) {
        // The icons do nothing until the detail has loaded.
        if (detailBean == null) return;
        if (position == 1) {
            // Appending uses the same screen as the delay, suspend and close requests, told apart
            // by the action 追加.
            if (first) openOperation(OrderCloseSuspendAppendActivity.class, "追加");
            else mPresenter.updateToUrgency(detailBean.getId());
        } else {
            openOperation(OrderAduitRecordActivity.class, null);
        }
    }

    @Override
    public void queryWorkOrderDetail(WorkOrderDetailBean bean) {
        detailBean = bean;
        // The icons are recomputed with the fresh detail. The flow settings are requested for the
        // order's current status and arrive in getFlowNodeSetByNode.
        showRightMenu();
        Map<String, Object> params = new HashMap<>();
        params.put("billId", bean.getId());
        params.put("node", bean.getStatus());
        mPresenter.getFlowNodeSetByNode(params);
    }

    /** Runs one operation the detail offers, by its Chinese name or the label the menu shows for it. */
    @Override
    public void workOrderOperation(String type) {
        if (detailBean == null || TextUtils.isEmpty(type)) return;
        // Labels in another language are converted to the Chinese names the cases match. An
        // unmatched name is only shown as a toast.
        type = I18Utils.INSTANCE.otherToChinese(type);
        switch (type) {
            case "派单":
                openOperation(DispatchOrderActivity.class, null);
                break;
            case "接单":
                // Receiving asks for confirmation first, then sends the rework count along with
                // the bill ids.
                new TwoButtonDialog(this, I18Utils.INSTANCE.getString(this, R.string.app_adoj) + "?", new TwoButtonDialog.DialogClickListener() {
                    @Override
                    public void sureBtnClick() {
                        Map<String, Object> params = billParams();
                        params.put("reworkTimes", detailBean.getReworkTimes());
                        mPresenter.receiveBill(GsonUtils.getGsson().toJson(params));
                    }

                    @Override
                    public void negativeClick() {
                    }
                }).showDialog();
                break;
            case "拒绝":
                // Refuse and refund differ only in the reason key and the presenter call. Each
                // runs only after askReason gets a non-empty reason.
                askReason(reason -> {
                    Map<String, Object> params = billParams();
                    params.put("refuseReason", reason);
                    mPresenter.refuseBill(GsonUtils.getGsson().toJson(params));
                });
                break;
            case "退单":
                askReason(reason -> {
                    Map<String, Object> params = billParams();
                    params.put("refundReason", reason);
                    mPresenter.refundBill(GsonUtils.getGsson().toJson(params));
                });
                break;
            case "忽略":
                // Ignoring sends only the bill ids. Its callback closes the screen instead of
                // reloading.
                mPresenter.ignoreBill(GsonUtils.getGsson().toJson(billParams()));
                break;
            case "开始":
            case "开工":
                openOperation(WorkOrderStartActivity.class, null);
                break;
            case "完成":
            case "完工":
                openOperation(WorkOrderCompletedActivity.class, null);
                break;
            case "跟进":
                openOperation(AddFollowUpActivity.class, null);
                break;
            case "呼叫增援":
                openOperation(CallReinforcementsActivity.class, null);
                break;
            case "转单":
                // The chosen person comes back in onActivityResult under REQUEST_TRANSFER.
                startActivityForResult(new Intent(this, OrganizationTreeAndPersonActivity.class), REQUEST_TRANSFER);
                break;
            case "转单确认":
            // Both confirmations send receive as true with the bill ids and differ only in the
            // presenter call. The braces keep params local to this case.
            case "增援确认": {
                Map<String, Object> params = billParams();
                params.put("receive", true);
                String json = GsonUtils.getGsson().toJson(params);
                if (type.equals("转单确认")) mPresenter.transferReceiveOrNotBill(json);
                else mPresenter.reinforceReceiveOrNotBill(json);
                break;
            }
            case "督办":
            case "审核":
            case "评价":
            case "追加工时":
                // These four actions share one screen, which is told the action by its Chinese
                // name.
                openOperation(OrderAuditEvaluationAddTimeActivity.class, type);
                break;
            case "延期":
            case "加时":
                openOperation(OrderCloseSuspendAppendActivity.class, type);
                break;
            case "申请挂起":
                // Requests open the shared screen with the action name minus the 申请 prefix, so
                // 申请挂起 becomes 挂起.
                openOperation(OrderCloseSuspendAppendActivity.class, "挂起");
                break;
            case "申请有偿转无偿":
                openOperation(OrderCloseSuspendAppendActivity.class, "有偿转无偿");
                break;
            case "申请闭单":
                openOperation(OrderCloseSuspendAppendActivity.class, "闭单");
                break;
            case "无偿转有偿":
                mPresenter.unpaidToPaid(detailBean.getId());
                break;
            case "回访":
                openOperation(OrderReturnVisitActivity.class, null);
                break;
            case "领料":
                openOperation(MaterialRequestActivity.class, null);
                break;
            case "收费":
            case "支付":
                openOperation(WorkOrderPaymentDetailActivity.class, null);
                break;
            case "确认":
                mPresenter.confirm(detailBean.getId());
                break;
            case "关闭":
                mPresenter.closeBill(GsonUtils.getGsson().toJson(billParams()));
                break;
            case "修改房屋":
                // A house coming back under REQUEST_HOUSE is applied in onActivityResult.
                mPresenter.showSelectHouseDialog(this, detailBean);
                break;
            default:
                CommonToast.getInstance(type).show();
                break;
        }
    }

    /**
     * These are the ids every bill request carries. Callers add their own keys to the returned map
     * before it is turned into JSON.
     */
    private Map<String, Object> billParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("billId", detailBean.getId());
        params.put("billDetailId", detailBean.getBillDetailId());
        return params;
    }

    /**
     * askReason calls this only with a non-empty reason.
     */
    private interface ReasonListener {
        void reason(String reason);
    }

    /** Asks for a reason; an empty one is refused with a message. */
    private void askReason(ReasonListener listener) {
        InputAlertDialog dialog = new InputAlertDialog(this);
        dialog.setOnClickListener(text -> {
            if (TextUtils.isEmpty(text)) {
                CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.reject_reason)).show();
            } else {
                listener.reason(text);
            }
        });
        dialog.show();
    }

    /** Opens an operation screen with the detail and, for the multi-action screens, the action. */
    private void openOperation(Class<?> screen, String action) {
        Intent intent = new Intent(this, screen);
        intent.putExtra("workOrderDetailBean", detailBean);
        if (action != null) intent.putExtra("action", action);
        // The flow settings are attached only once they have arrived; a screen opened earlier gets
        // none of the three extras.
        if (flowNodeSet != null) {
            intent.putExtra("allowVisitFailTimes", flowNodeSet.getAllowVisitFailTimes());
            intent.putExtra("visitNotSatisfactionTreatment", flowNodeSet.getVisitNotSatisfactionTreatment());
            intent.putExtra("auditNotPassedTreatment", flowNodeSet.getAuditNotPassedTreatment());
        }
        // All operation screens share one request code, so any of them returning RESULT_OK
        // triggers a reload.
        startActivityForResult(intent, REQUEST_OPERATION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed screen changes nothing.
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_TRANSFER && data != null) {
            // Only the first picked person is used, and an empty selection does nothing.
            List<CheckBean> persons = (List<CheckBean>) IntentDataHelper.getData(data, "personKey");
            if (persons == null || persons.isEmpty()) return;
            Map<String, Object> params = billParams();
            params.put("transferUserId", persons.get(0).getTreeNodeId());
            params.put("transferUserName", persons.get(0).getTreeNodeName());
            mPresenter.transferBill(GsonUtils.getGsson().toJson(params));
        } else if (requestCode == REQUEST_HOUSE && data != null) {
            HouseTreeBean house = (HouseTreeBean) data.getSerializableExtra("data");
            // The change goes through the presenter, and its result arrives in changeBill.
            if (house != null) mPresenter.changeBill(detailBean, house);
        } else {
            // Operation screens land here, and so do transfer or house results that came back
            // without data.
            reload();
        }
    }

    private void reload() {
        // This marks the order as changed for whoever opened this screen, even if the user later
        // leaves with back.
        setResult(RESULT_OK);
        detailFragment.requestWorKOrderData();
    }

    private void done(String message) {
        // Only non-empty messages are shown; most callbacks pass null.
        if (!TextUtils.isEmpty(message)) CommonToast.getInstance(message).show();
        reload();
    }

    @Override
    public void receiveBill(String result) {
        // Receiving is the only success that shows a message before reloading.
        done(I18Utils.INSTANCE.getString(this, R.string.app_acjf));
    }

    @Override
    public void refuseBill(String result) {
        done(null);
    }

    @Override
    public void refundBill(String result) {
        done(null);
    }

    @Override
    public void getTodayAllowRefundTimes(String result) {
    }

    @Override
    public void ignoreBill(String result) {
        // An ignored order closes this screen rather than reloading it.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void transferBill(String result) {
        done(null);
    }

    @Override
    public void changeBill(String result) {
        done(null);
    }

    @Override
    public void getFlowNodeSetByNode(FlowNodeSetBean bean) {
        // The settings are kept for later openOperation calls, and nothing is refreshed here.
        flowNodeSet = bean;
    }

    @Override
    public void confirm() {
        done(null);
    }

    @Override
    public void revoke(String result) {
        done(null);
    }

    @Override
    public void updateToUrgency(String result) {
        done(null);
    }

    @Override
    public void transferReceiveOrNotBill(String result) {
        done(null);
    }

    @Override
    public void reinforceReceiveOrNotBill(String result) {
        done(null);
    }

    @Override
    public void closeBill(String result) {
        done(null);
    }

    @Override
    public void unpaidToPain(String result) {
        done(null);
    }

    @Override
    public void getGroupOtherSet(WorkBillOtherSettingBean bean) {
    }
}
