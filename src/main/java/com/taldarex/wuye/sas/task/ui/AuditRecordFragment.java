/*
 * Shows a paged list of audit records for one tab, chosen by the type string and audit-or-plan
 * flag passed through getInstance arguments. initData creates an AuditRecordManager, registers
 * this fragment as its observer and calls getList, which picks the request, the reason column and
 * the long-press action from the type. Replies come back through update: a page object goes to
 * setData's paging, and a result string is toasted and may remove the confirmed long-pressed item.
 * Pull-to-refresh, load-more and an EventBus refresh message all call getList again with page
 * reset or advanced. initView must run before initData because getList uses mAdapter.
 */
package com.taldarex.wuye.sas.task.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.sas.task.AuditRecordManager;
import com.taldarex.wuye.sas.task.adpter.AuditRecordAdapter;
import com.taldarex.wuye.sas.task.bean.AuditRecordBean;
import com.taldarex.wuye.sas.task.bean.AuditRecordOutBean;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.SwipeRefreshLayoutStyle;
import com.taldarex.wuye.widget.TwoButtonDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuditRecordFragment extends Fragment implements Observer {

    private static final String KEY_TYPE = "KEY_TYPE";
    private static final String KEY_AUDIT = "KEY_AUDIT";
    private View mEmptyView;
    private RecyclerView mRecycleView;
    private AuditRecordManager manager;
    private AuditRecordAdapter mAdapter;
    /**
     * Page number sent with the next request, starting at 1; setData advances it only after a
     * non-empty page, and the refresh paths reset it to 1.
     */
    private int page;
    /**
     * Page size, 10 from initData; a returned page shorter than this ends load-more in setData.
     */
    private int size;
    private List<AuditRecordBean> mList;
    private String mType;
    /**
     * 0 selects the plan-side list requests and opens CreateMonthReportActivity on click; any
     * other value selects the audit-list requests and AuditManagerMonthTaskActivity.
     */
    private int mAuditOrPlan;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Record whose repeal or delete the user last confirmed; update removes it from the adapter
     * when a success string arrives. Only one is held, so a second confirmation before the first
     * reply replaces it.
     */
    private AuditRecordBean mLongClickItem;


    /**
     * The two values are stored as arguments and read back on every getList call, so separate tabs
     * differ only by these values.
     */
    public static AuditRecordFragment getInstance(String type, int auditOrPlan) {
        AuditRecordFragment fragment = new AuditRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        bundle.putInt(KEY_AUDIT, auditOrPlan);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; while registered, Event receives posted String
        // messages.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audit_record, container, false);
        initView(view);
        initData();
        return view;
    }

    private void initData() {
        page = 1;
        size = 10;
        manager = new AuditRecordManager();
        // Registered before the first request so its reply reaches update; onDestroyView removes
        // it again.
        manager.addObserver(this);
        getList();
    }

    private void getList() {
        mType = getArguments().getString(KEY_TYPE);
        mAuditOrPlan = getArguments().getInt(KEY_AUDIT);
        // The type is matched against the localized tab labels; a type matching none of the four
        // sends no request and installs no long-press action.
        if (TextUtils.equals(mType, StringUtil.getStringId(R.string.auditing))) {
            mAdapter.setShowReason(false);
            //审批中
            manager.requestMonthPlanList(String.valueOf(page), String.valueOf(size), StringUtil.getStringId(R.string.auditing));
            setLongEvent(R.string.confirm_revocation_hint, false, true, false);
        } else if (TextUtils.equals(mType, StringUtil.getStringId(R.string.audit_pass))) {
            //审批通过
            if (mAuditOrPlan == 0)
                manager.requestMonthPlanList(String.valueOf(page), String.valueOf(size), StringUtil.getStringId(R.string.audit_pass));
            else manager.requestMonthPlanAuditList(String.valueOf(page), String.valueOf(size), "Y");
            // The passed tab installs no long-press listener in either mode.
            mAdapter.setShowReason(false);
        } else if (TextUtils.equals(mType, StringUtil.getStringId(R.string.audit_no_pass))) {
            //审批不通过
            mAdapter.setShowReason(true);
            // In plan mode, rejected records can be deleted by long press; in audit mode the list
            // is requested with "N" and has no long-press action.
            if (mAuditOrPlan == 0) {
                manager.requestMonthPlanList(String.valueOf(page), String.valueOf(size), StringUtil.getStringId(R.string.audit_no_pass));
                setLongEvent(R.string.confirm_delete_hint, false, false, true);
            } else manager.requestMonthPlanAuditList(String.valueOf(page), String.valueOf(size), "N");
        } else if (TextUtils.equals(mType, StringUtil.getStringId(R.string.wait_audit))) {
            //待我审批
            mAdapter.setShowReason(true);
            manager.requestMonthPlanList(String.valueOf(page), String.valueOf(size), StringUtil.getStringId(R.string.wait_audit));
            // The manager receives isAuditing false here, the same as for the rejected tab.
            setLongEvent(R.string.confirm_delete_hint, true, false, false);
        }
    }

    /**
     * Only isAuditing is read; isDelete and isBack are accepted but not used here. The item is
     * taken when the user long-presses and used when they confirm.
     */
    private void setLongEvent(int hintMessage, boolean isDelete, boolean isAuditing, boolean isBack) {
        String hintText = StringUtil.getStringId(hintMessage);
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The record is captured at press time, and mLongClickItem is set only on confirm,
                // so cancelling leaves the previous value untouched.
                final AuditRecordBean pressedItem = mList.get(position);
                new TwoButtonDialog(getActivity(), hintText, new TwoButtonDialog.DialogClickListener() {
                    @Override
                    public void sureBtnClick() {
                        mLongClickItem = pressedItem;
                        manager.requestRepealOrDeleteRecord(mLongClickItem.id, isAuditing);
                    }

                    @Override
                    public void negativeClick() {

                    }
                }).showDialog();
                // Returning true consumes the long-press.
                return true;
            }
        });
    }

    private void initView(View view) {
        bindView(view);
        // Inflated against the RecyclerView's parent only for layout parameters and not attached;
        // the adapter shows it when the list is empty.
        mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.no_jobs_week_list_record_layout, (ViewGroup) mRecycleView.getParent(), false);

        SwipeRefreshLayoutStyle.setColor(mSwipeRefreshLayout);
        mEmptyView.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Resetting to 1 makes setData clear mList before adding the fresh first page.
                page = 1;
                getList();
            }
        });
        //列表显示
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // mList is the adapter's backing list; setData mutates it directly and update removes
        // through getData, each followed by notifyDataSetChanged.
        mList = new ArrayList<>();
        mAdapter = new AuditRecordAdapter(R.layout.item_audit_record_list, mList);
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setEmptyView(mEmptyView);

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the current page, which setData has already advanced past the last
                // loaded one.
                getList();
            }
        }, mRecycleView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AuditRecordBean bean = mList.get(position);
                if (mAuditOrPlan == 0) {
                    Intent intent = new Intent(getActivity(), CreateMonthReportActivity.class);
                    setIntent(intent, bean);

                } else {
                    Intent intent = new Intent(getActivity(), AuditManagerMonthTaskActivity.class);
                    setIntent(intent, bean);

                }
            }
        });
    }

    /**
     * Marks the record with the rejected label only on the rejected tab and the other label
     * elsewhere, then passes it under the "type" extra to the chosen activity.
     */
    private void setIntent(Intent intent, AuditRecordBean bean) {
        if (TextUtils.equals(mType, StringUtil.getStringId(R.string.audit_no_pass))) {
            bean.localState = StringUtil.getStringId(R.string.audit_no_pass);
        } else {
            bean.localState = StringUtil.getStringId(R.string.other);
        }
        intent.putExtra("type", bean);
        getActivity().startActivity(intent);
    }


    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof AuditRecordManager) {
            // The refresh spinner stops on any reply from the manager, whether data or a message.
            mSwipeRefreshLayout.setRefreshing(false);
            if (arg instanceof AuditRecordOutBean) {
                setData((AuditRecordOutBean) arg);
            } else if (arg instanceof String) {
                String result = (String) arg;
                CommonToast.getInstance(result).show();
                if (mAdapter != null) {
                    // Only these two results remove the item; any other string is just shown as a
                    // toast.
                    if (TextUtils.equals(result, StringUtil.getStringId(R.string.cancel_success)) ||
                            TextUtils.equals(result, StringUtil.getStringId(R.string.delete_success))) {
                        mAdapter.getData().remove(mLongClickItem);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Example with size 10: page 1 returns 10 items, so load-more completes, the list is cleared
     * and filled, and page becomes 2; page 2 returns 4, so load-more ends, the items are appended
     * and page becomes 3. An empty first page clears the list so the empty view shows, while an
     * empty later page only ends load-more.
     */
    private void setData(AuditRecordOutBean outBean) {
        List<AuditRecordBean> list = outBean.datas;
        if (list != null && list.size() > 0) {
            if (list.size() < size)
                mAdapter.loadMoreEnd();
            else
                mAdapter.loadMoreComplete();
            if (page == 1) {
                mList.clear();
            }
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
            page++;
        } else {
            if (page == 1) {
                mList.clear();
                mAdapter.notifyDataSetChanged();
            }
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The observer goes away with the view; the next onCreateView creates a new manager in
        // initData.
        manager.deleteObserver(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 解绑EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String msg) {
        // Any String posted on the default bus arrives here; only the audit_refresh label reloads
        // from page 1.
        if (TextUtils.equals(msg,StringUtil.getStringId(R.string.audit_refresh))) {
            page=1;
            getList();
        }
    }
    private void bindView(View view) {
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        mRecycleView = view.findViewById(R.id.recyclerView);
    }
}
