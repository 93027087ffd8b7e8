/*
 * Binds NormalInspection work orders into list rows: an optional forwarder line, an order tag,
 * type, project, route, point count and plan time, and action buttons chosen by mEventFlag.
 * Callers set the flag, the forwarder option and the presenter/fragment pair before rows bind.
 * Action clicks first require a network connection and a presenter, then reset the NetFragment to
 * first load. Depending on the button, they call presenter methods (state update, dispatch, start)
 * or open SelectInspectionContactsActivity, several of them only after
 * SignInUtil.checkSignInStatus. Tapping the row itself opens NormalInspectionDetailActivity with
 * the order's ids and the current flag.
 */
package com.taldarex.wuye.V2.normalInspection.adpter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taldarex.base.util.I18Utils;
import com.taldarex.base.util.NetWorkUtils;
import com.taldarex.wuye.Base.NetFragment;
import com.taldarex.wuye.MaintainWork.util.MaintainUtil;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.SignInUtil;
import com.taldarex.wuye.V2.normalInspection.activity.NormalInspectionDetailActivity;
import com.taldarex.wuye.V2.normalInspection.activity.SelectInspectionContactsActivity;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspection;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionDetail;
import com.taldarex.wuye.V2.normalInspection.helper.NormalInspectionDbHelper;
import com.taldarex.wuye.V2.normalInspection.presenter.NormalInspectionPresenter;
import com.taldarex.wuye.V2.normalInspection.util.InspectionSettingUtil;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TwoButtonDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class NormalInspectionAdapter extends BaseQuickAdapter<NormalInspection, BaseViewHolder> {

    /**
     * When true, each row shows app_abxh followed by the order's fromName; otherwise that line is
     * hidden.
     */
    private boolean mShowFromLayout;

    /**
     * Selects the button set per row: 0 dispatch/receive, 1 not started, 2 in progress, 3
     * completed, 4 transfer, 5 overdue icon only. Any other value leaves every action view hidden.
     */
    private int mEventFlag;

    /**
     * Null until setPresenter; while null, action clicks stop right after the network check.
     */
    private NormalInspectionPresenter mPresenter;

    /**
     * Reset to first load on each action click, before the action itself runs.
     */
    private NetFragment mNetFragment;

    public NormalInspectionAdapter(int layoutId) {
        super(layoutId);
    }


    @Override
    protected void convert(BaseViewHolder helper, final NormalInspection item) {
        if (mShowFromLayout) {
            helper.getView(R.id.tv_order_forwarder).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_order_forwarder, I18Utils.INSTANCE.getString(mContext, R.string.app_abxh) + " " + item.getFromName());
        } else {
            helper.getView(R.id.tv_order_forwarder).setVisibility(View.GONE);
        }
        // isIfOrder picks between the blue app_abua tag and the yellow app_admy tag.
        if (item.isIfOrder()) {
            setOrderLayout(helper, R.color.taldarex_4190F7, R.drawable.bg_4190f7_2,
                    I18Utils.INSTANCE.getString(mContext, R.string.app_abua));
        } else {
            setOrderLayout(helper, R.color.color_FAAD14, R.drawable.bg_faad14_2,
                    I18Utils.INSTANCE.getString(mContext, R.string.app_admy));
        }
        //工单类型
        helper.setText(R.id.tv_normal_inspection_type, item.getTypeName());
        helper.setText(R.id.tv_normal_inspection_project_name, item.getProjectName());
        helper.setText(R.id.tv_normal_inspection_line_name, item.getRouteNmae());
        // Appending "" hands setText a String, so the count is shown as text and never treated as
        // a resource id.
        helper.setText(R.id.tv_normal_inspection_point_num, item.getSumPoint() + "");
        helper.setText(R.id.tv_normal_inspection_time, MaintainUtil.getPlanDateStr(item.getPlanStartDateTime(),
                item.getPlanEndaDateTime()));

        // byRId hides every layout and button first, so a recycled row never keeps buttons from a
        // previous binding; each case then reveals only what it needs.
        View mOtherHandleLayout = byRId(helper, R.id.ll_other_order_deal_with);
        View mDispatchHandleLayout = byRId(helper, R.id.ll_dispatch_order_deal_with);
        View mCurrentHandleLayout = byRId(helper, R.id.ll_curr_order_deal_with);

        //处理 类型-->派单
        View mOrderDispatchBtn = byRId(helper, R.id.item_normal_inspection_order_dispatch);
        //处理 类型-->修改
        View mOrderEditBtn = byRId(helper, R.id.item_normal_inspection_order_edit);
        //处理 类型-->接单
        View mOrderReceiveBtn = byRId(helper, R.id.item_normal_inspection_receive_order);
        //处理 类型-->开始
        View mOrderStart = byRId(helper, R.id.item_normal_inspection_start);
        switch (mEventFlag) {
            case 0:
                //派单 接收
                mDispatchHandleLayout.setVisibility(View.VISIBLE);

                // A deal type containing both MANAGE and EXECUTE shows both the dispatch and the
                // receive buttons.
                if (item.getDealBillType().contains("MANAGE")) {
                    //派单
                    mOrderDispatchBtn.setVisibility(View.VISIBLE);
                    setEventView(mOrderDispatchBtn, item, helper);
                }
                if (item.getDealBillType().contains("EXECUTE")) {
                    //接单
                    mOrderReceiveBtn.setVisibility(View.VISIBLE);
                    setEventView(mOrderReceiveBtn, item, helper);
                }
                //重置按钮样式
                MaintainUtil.resetItemButtonStyle((ViewGroup) mDispatchHandleLayout);
                break;
            case 1:
                //未开始
                mCurrentHandleLayout.setVisibility(View.VISIBLE);
                //锁单的状态下编辑和开始无权限
                if (!item.isLock()) {
                    // For locked orders these buttons stay hidden from byRId and get no listener.
                    setEventView(mOrderEditBtn, item, helper);
                    setEventView(mOrderStart, item, helper);
                }
                //重置按钮样式
                MaintainUtil.resetItemButtonStyle((ViewGroup) mCurrentHandleLayout);
                break;
            case 2:
                //进行中
                mCurrentHandleLayout.setVisibility(View.VISIBLE);
                //锁单的状态下编辑和开始无权限
                if (!item.isLock()) {
                    // In-progress orders offer only editing; the start button stays hidden.
                    setEventView(mOrderEditBtn, item, helper);
                }
                //重置按钮样式
                MaintainUtil.resetItemButtonStyle((ViewGroup) mCurrentHandleLayout);
                break;
            case 3:
                //已完成
                mCurrentHandleLayout.setVisibility(View.GONE);
                break;
            case 4:
                //转单
                mOtherHandleLayout.setVisibility(View.VISIBLE);
                mCurrentHandleLayout.setVisibility(View.GONE);
                //审核拒绝
                setEventView(helper.getView(R.id.item_normal_inspection_order_refused), item, helper);
                //审核通过
                setEventView(helper.getView(R.id.item_normal_inspection_order_agree), item, helper);
                MaintainUtil.resetItemButtonStyle((ViewGroup) mOtherHandleLayout);
                break;
            case 5:
                // Only this case sets the overdue icon; the other cases leave it as it was.
                helper.setVisible(R.id.be_overdue_icon, item.isIfOverdueInspect());
                mOtherHandleLayout.setVisibility(View.GONE);
                mCurrentHandleLayout.setVisibility(View.GONE);
                break;
            default:
        }
        //点击进入详情
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it reflects the row's current place; it
                // is -1 if the row is no longer in the adapter.
                int position = helper.getAbsoluteAdapterPosition();
                mContext.startActivity(new Intent(mContext, NormalInspectionDetailActivity.class)
                        .putExtra("dealBillType", item.getDealBillType())
                        .putExtra("ranId", item.getRanId())
                        .putExtra("toId", item.getToId())
                        .putExtra("lock", item.isLock())
                        .putExtra("toName", item.getToName())
                        .putExtra("fromId", item.getFromId())
                        .putExtra("fromName", item.getFromName())
                        .putExtra("fragmentFlag", mEventFlag)
                        .putExtra("taskBillId", item.getTaskBillId())
                        .putExtra("position", position)
                        .putExtra("overdue", item.isIfOverdueInspect()));

            }
        });
    }

    /**
     * Looks up a view and hides it, giving each bind a clean default state.
     */
    private View byRId(BaseViewHolder helper, int id) {
        View view = helper.getView(id);
        //默认不可见
        view.setVisibility(View.GONE);
        return view;
    }

    /*设置按钮的点击事件及显示和隐藏*/
    private void setEventView(View view, NormalInspection item, BaseViewHolder helper) {
        view.setVisibility(View.VISIBLE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The connectivity check comes first, so the offline toast shows even if no
                // presenter has been set.
                if (!NetWorkUtils.isNetConnected(mContext)) {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(mContext, R.string.app_adoi)).show();
                    return;
                }
                if (mPresenter == null) {
                    return;
                }
                // The reset happens before the action, even for the receive dialog that the user
                // may cancel.
                mNetFragment.resetToFirstLoad();
                int position = helper.getAbsoluteAdapterPosition();
                switch (v.getId()) {
                    case R.id.item_normal_inspection_order_refused:
                        //转单拒绝
                        mPresenter.updateState(item.getRanId(), "转单拒绝", item.getTaskBillId(), item.getBillstatus());
                        break;
                    case R.id.item_normal_inspection_order_dispatch:
                        //派单
                        SignInUtil.checkSignInStatus(mContext, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                jumpToContacts(item, position);
                                return null;
                            }
                        });

                        break;
                    case R.id.item_normal_inspection_order_edit:
                        //修改
                        SignInUtil.checkSignInStatus(mContext, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                // Editing checks only this bill for finished but un-uploaded
                                // points. If overdue submission is allowed, overdue bills are
                                // deleted and submitted before the contacts screen opens;
                                // otherwise a hint dialog blocks the edit.
                                if (NormalInspectionDbHelper.getInstance().hasFinishAndUnUploadInspectionPoint(item.getTaskBillId())) {
                                    if (InspectionSettingUtil.overdueSubmit()) {
                                        //超期是否允许再提交
                                        List<NormalInspectionDetail> overdueList = mPresenter.getOverdueBill("全部");
                                        mPresenter.deleteOverdueAndSubmit(overdueList);
                                        jumpToContacts(item, position);

                                    } else {
                                        showHintDialog(item.getTaskBillId());
                                    }
                                } else {
                                    jumpToContacts(item, position);
                                }
                                return null;
                            }
                        });


                        break;
                    case R.id.item_normal_inspection_order_agree:
                        //转单通过
                        mPresenter.updateState(item.getRanId(), "转单通过", item.getTaskBillId(), item.getBillstatus());
                        break;
                    case R.id.item_normal_inspection_receive_order:
                        //接单
                        String receiveTip = I18Utils.INSTANCE.getString(mContext, R.string.app_adoj);
                        new TwoButtonDialog(mContext, receiveTip, "", new TwoButtonDialog.DialogClickListener() {
                            @Override
                            public void sureBtnClick() {
                                SignInUtil.checkSignInStatus(mContext, new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        // Unlike editing, receiving checks for any finished
                                        // inspection data, not just this bill's.
                                        if (!NormalInspectionDbHelper.getInstance().hasFinishInspectionData()) {
                                            mPresenter.ordersDispatch(item.getTaskBillId(), null, null, position);
                                        } else {
                                            if (InspectionSettingUtil.overdueSubmit()) {
                                                List<NormalInspectionDetail> overdueList = mPresenter.getOverdueBill("全部");
                                                mPresenter.deleteOverdueAndSubmit(overdueList);
                                                mPresenter.ordersDispatch(item.getTaskBillId(), null, null, position);
                                            } else {
                                                //超期不允许提交的处理
                                                showHintDialog(null);
                                            }
                                        }
                                        return null;
                                    }
                                });
                            }

                            @Override
                            public void negativeClick() {

                            }
                        }).showDialog();
                        break;
                    case R.id.item_normal_inspection_start:
                        // Starting skips both the sign-in check and the confirmation dialog that
                        // the other actions use.
                        mPresenter.startBill(mContext, item.getTaskBillId());
                        break;
                    default:
                }
            }
        });
    }

    /**
     * A null or empty id (receive path) picks app_admz, and a real id (edit path) picks app_adna.
     * Both buttons do nothing, so the dialog only informs.
     */
    private void showHintDialog(String id) {
        String title = TextUtils.isEmpty(id) ? " " + I18Utils.INSTANCE.getString(mContext, R.string.app_admz)
                : " " + I18Utils.INSTANCE.getString(mContext, R.string.app_adna);
        new TwoButtonDialog(mContext, title, true,
                new TwoButtonDialog.DialogClickListener() {
                    @Override
                    public void sureBtnClick() {
                    }

                    @Override
                    public void negativeClick() {

                    }
                }).showDialog();

    }

    /**
     * Passes the route, current flag, bill id and click-time position to the contact picker.
     */
    private void jumpToContacts(NormalInspection item, int position) {
        mContext.startActivity(new Intent(mContext, SelectInspectionContactsActivity.class)
                .putExtra("routeId", item.getRouteId())
                .putExtra("fragmentFlag", mEventFlag)
                .putExtra("taskBillId", item.getTaskBillId())
                .putExtra("position", position));
    }

    private void setOrderLayout(BaseViewHolder helper, int textColor, int bgResou, String text) {
        helper.setBackgroundRes(R.id.tv_order_flag, bgResou);
        helper.setText(R.id.tv_order_flag, text);
        // textColor must be a colour resource id, since it is resolved through
        // getResources().getColor.
        helper.setTextColor(R.id.tv_order_flag, mContext.getResources().getColor(textColor));
    }

    public void setShowFromLayout(boolean bShow) {
        mShowFromLayout = bShow;
    }

    /**
     * convert reads this at bind time, so rows already shown keep their old buttons until they are
     * rebound.
     */
    public void setEventButton(int flag) {
        this.mEventFlag = flag;
    }

    /**
     * The two are set together because action clicks use the fragment as soon as the presenter is
     * non-null.
     */
    public void setPresenter(NormalInspectionPresenter presenter, NetFragment mNetFragment) {
        this.mPresenter = presenter;
        this.mNetFragment = mNetFragment;
    }

}
