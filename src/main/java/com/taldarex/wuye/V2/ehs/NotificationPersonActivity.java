/*
 * Shows a list of people read from the local LitePal table of QueryPersonInfo, filtered by the
 * logged-in user id and the "pk_org" intent extra, and hands the one the user taps back to the
 * calling screen. onCreate calls initView before initData because initView reads pk_org and
 * creates the backing list and adapter that the asynchronous query callback fills. Each stored
 * record is mapped to a NotificationPersonBean.DataBean holding only a name and a pk_staff. A tap
 * marks the bean with setDelete(true), puts it in the result Intent under "NotificationPerson" and
 * finishes with RESULT_OK.
 */
package com.taldarex.wuye.V2.ehs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.app.App;
import com.taldarex.wuye.V2.ehs.adapter.NotificationSelectorAdapter;
import com.taldarex.wuye.V2.ehs.bean.NotificationPersonBean;
import com.taldarex.wuye.net.Bean.QueryPersonInfo;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.callback.FindMultiCallback;

/**
 * 抄送人列表
 */
public class NotificationPersonActivity extends TaldarexBaseActivity implements BaseQuickAdapter.OnItemClickListener {

    private TextView mTitle;
    private RecyclerView notification_recyclerview;
    private NotificationSelectorAdapter mAdapter;

    private View mTaldarexBack;
    /**
     * Backing list owned by mAdapter; it is cleared and refilled in place rather than replaced, so
     * the adapter keeps pointing at the same list.
     */
    private List<NotificationPersonBean.DataBean> mdatas;
    private String pk_org;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_layout);
        initView();
        initData();
    }

    public void initView() {
        bindView(getWindow().getDecorView());
        mTitle.setText(I18Utils.INSTANCE.getString(this, R.string.app_aaym));
        // Read here rather than in initData, which uses it as the second query argument, so
        // initView must run first.
        pk_org = getIntent().getStringExtra("pk_org");
        mdatas = new ArrayList<>();
        mAdapter = new NotificationSelectorAdapter(R.layout.item_notification_person, mdatas);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        notification_recyclerview.setLayoutManager(mLayoutManager);
        notification_recyclerview.setAdapter(mAdapter);
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        notification_recyclerview.addItemDecoration(mDividerItemDecoration);
        mAdapter.setOnItemClickListener(this);
    }

    public void initData() {
        showAtDialog();
        // The loading dialog shown just above is dismissed only inside this callback, on both the
        // found and the empty branch.
        LitePal.where("userid = ? and pk_org = ?", App.getMyApplication().getLoginUserId(), pk_org).findAsync(QueryPersonInfo.class, true).listen(new FindMultiCallback<QueryPersonInfo>() {
            @Override
            public void onFinish(List<QueryPersonInfo> allSavePersonInfo) {
                dismissAtDialog();
                // A null or empty result shows a toast and still clears the list, so rows from an
                // earlier load do not stay on screen.
                if (allSavePersonInfo != null && allSavePersonInfo.size() > 0) {
                    mdatas.clear();
                    mdatas.addAll(getList(allSavePersonInfo));
                    mAdapter.notifyDataSetChanged();
                } else {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(NotificationPersonActivity.this, R.string.app_adeb)).show();
                    mdatas.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * Builds new beans in the same order as the records, copying psnname to name and pk_psn to
     * pk_staff; an empty input gives an empty list.
     */
    private List<NotificationPersonBean.DataBean> getList(List<QueryPersonInfo> data) {
        List<NotificationPersonBean.DataBean> list = new ArrayList<>();
        for (QueryPersonInfo bean : data) {
            NotificationPersonBean.DataBean item = new NotificationPersonBean.DataBean();
            item.setName(bean.getPsnname());
            item.setPk_staff(bean.getPk_psn());
            list.add(item);
        }
        return list;
    }

    /**
     * Only the back view is wired to this handler, so any other id is ignored.
     */
    private void OnClick(View view) {
        if (view.getId() == com.czt.saas.R.id.taldarex_back) {
            finish();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's data is mdatas, so position indexes the list built by getList.
        NotificationPersonBean.DataBean dataBean = (NotificationPersonBean.DataBean)adapter.getData().get(position);
        dataBean.setDelete(true);
        Intent intent = new Intent();
        // Putting the bean in an Intent extra requires it to be Serializable or Parcelable.
        intent.putExtra("NotificationPerson", dataBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Title and back views are looked up with ids from com.czt.saas.R, the list with this module's
     * R.
     */
    private void bindView(View view) {
        mTitle = view.findViewById(com.czt.saas.R.id.taldarex_title);
        notification_recyclerview = view.findViewById(R.id.notification_recyclerview);
        mTaldarexBack = view.findViewById(com.czt.saas.R.id.taldarex_back);
        mTaldarexBack.setOnClickListener(view1 -> OnClick(view1));
    }
}
