/*
 * Searches week job lists by the typed name and shows the results as a paged list. Each non-empty
 * edit sends a page-one request through the shared JobsManager. Replies come back later through
 * the Observer callback, where setData either replaces the list (page one) or appends to it (later
 * pages). The counter mPendingFirstPages pairs requests with replies: it rises for each page-one
 * request and falls for each reply or error text, and while it is above zero a reply counts as
 * page one.
 */
package com.taldarex.wuye.sas.jobs;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.sas.jobs.adpter.WeeksListAdapter;
import com.taldarex.wuye.sas.jobs.bean.JobsInfo;
import com.taldarex.wuye.sas.jobs.bean.WeeksBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class SearchJobsByNameActivity extends TaldarexBaseActivity implements Observer {
    WeeksListAdapter mWeeksListAdapter;

    private TextView mCancel;
    private ImageView mDelete;
    private EditText mEditText;
    private RecyclerView mRecycler;

    /**
     * Page to ask for next; set to 1 for each new search and advanced by setData after every
     * non-empty reply.
     */
    private int mPageNum;
    /**
     * Page-one requests sent for the current typing whose replies have not arrived yet.
     */
    private int mPendingFirstPages;
    private int mPageSize;
    private List<JobsInfo> mJobsInfos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_jobs_by_name);
        bindView(getWindow().getDecorView());
        // bindView must run first because initView uses mRecycler, and initView must run before
        // setListener because the load-more listener is attached to the adapter that initView
        // creates.
        initView();
        setListener();
    }

    private void setListener() {
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDelete.setVisibility(View.GONE);
                mEditText.setText("");
            }
        });

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon is only shown here; only its own click handler hides it again.
                if (!TextUtils.isEmpty(s.toString())) {
                    mDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable str) {
                if (TextUtils.isEmpty(str.toString())) {
                    // Clearing the text empties the list locally without sending a request;
                    // mPageNum is reset on the next non-empty edit.
                    mJobsInfos.clear();
                    mWeeksListAdapter.notifyDataSetChanged();
                } else {
                    mPageNum = 1;
                    // Each edit counts as a new page-one request. Typing 'a' then 'b' quickly
                    // leaves the counter at 2, so both replies are handled as page one and the
                    // later one replaces the earlier.
                    mPendingFirstPages++;
                    JobsManager.getInstance().requestWeeksList(mPageNum, mPageSize, str.toString(), null, null);
                }
            }
        });
        mWeeksListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the page that setData last advanced to, using the text currently in the
                // box.
                JobsManager.getInstance().requestWeeksList(mPageNum, mPageSize, mEditText.getText().toString(), null, null);
            }
        }, mRecycler);
    }

    private void initView() {
        mPageNum = 1;
        mPageSize = 10;
        mJobsInfos = new ArrayList<>();
        mWeeksListAdapter = new WeeksListAdapter(R.layout.item_weeks_list, mJobsInfos);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mWeeksListAdapter);

        JobsManager.getInstance().addObserver(this);
    }

    @Override
    public void update(java.util.Observable observable, Object data) {
        // The manager is shared, so other screens' payloads arrive here too; only WeeksBean is
        // handled, and an error text ends a page-one search that is still waiting.
        if (data != null && data instanceof WeeksBean) {
            setData((WeeksBean) data);
        } else if (data instanceof String && mPendingFirstPages > 0) {
            mPendingFirstPages--;
        }
    }

    private void setData(WeeksBean weeksBean) {
        List<JobsInfo> datas = weeksBean.datas;
        // Page one is decided by the pending counter, not by any page number in the reply.
        boolean firstPage = mPendingFirstPages > 0;
        if (firstPage) {
            mPendingFirstPages--;
        }
        if (datas != null && datas.size() > 0) {
            // A page shorter than the page size is the last one
            if (datas.size() < mPageSize) {
                mWeeksListAdapter.loadMoreEnd();
            } else {
                mWeeksListAdapter.loadMoreComplete();
            }
            if (firstPage) {
                mJobsInfos.clear();
            }

            mJobsInfos.addAll(datas);
            mWeeksListAdapter.notifyDataSetChanged();
            // With page size 10, a page-one reply of 10 items calls loadMoreComplete and sets
            // mPageNum to 2. A following reply of 4 items calls loadMoreEnd and sets it to 3.
            mPageNum = firstPage ? 2 : mPageNum + 1;
        } else {
            // An empty page-one reply empties the list so that results from the previous search
            // don't remain; an empty later page only ends loading.
            if (firstPage) {
                mJobsInfos.clear();
                mWeeksListAdapter.notifyDataSetChanged();
            }
            mWeeksListAdapter.loadMoreEnd();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JobsManager.getInstance().deleteObserver(this);
    }

    private void bindView(View decorView) {
        mRecycler = decorView.findViewById(R.id.recycler_search_jobs);
        mEditText = decorView.findViewById(R.id.edit_input);
        mDelete = decorView.findViewById(R.id.iv_search_delete);
        mCancel = decorView.findViewById(R.id.tv_search_cancel);
    }
}
