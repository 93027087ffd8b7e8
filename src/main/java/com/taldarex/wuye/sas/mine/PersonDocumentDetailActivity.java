/*
 * Pages through the detail records of one document type for the current year, ten per page, using
 * the type id passed in the PERSON_DOCUMENT_DETAIL_ID extra. It observes the shared
 * PersonDocumentManager: initData requests page 1, and the adapter's load-more callback requests
 * mPageNum. update() passes a DocumentDetailOutBean to setData and treats a String as a failure.
 * mPageNum advances only after a non-empty page arrives.
 */
package com.taldarex.wuye.sas.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.sas.mine.adapter.PersonDocumentDetailAdapter;
import com.taldarex.wuye.sas.mine.bean.DocumentDetailBean;
import com.taldarex.wuye.sas.mine.bean.DocumentDetailOutBean;
import com.taldarex.wuye.sas.mine.manager.PersonDocumentManager;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 个人业绩
 *
 */
public class PersonDocumentDetailActivity extends TaldarexBaseActivity implements Observer {

    private ImageView taldarex_back;
    private TextView taldarex_title;
    private RecyclerView recyclerView;
    private PersonDocumentDetailAdapter mAdapter;
    private List<DocumentDetailBean> mList;
    private PersonDocumentManager mManager;
    /**
     * Number of the next page to request, starting at 1.
     */
    private int mPageNum;
    private int mPageSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_document_detail);
        initView();
        initData();
    }

    private void initData() {
        mPageNum = 1;
        mPageSize = 10;
        mManager = PersonDocumentManager.getInstance();
        mManager.addObserver(this);
        // initView has already created mAdapter and mList, which update() needs when the reply
        // arrives.
        mManager.requestDetail(String.valueOf(Utils.getCurrentYear()),String.valueOf(mPageNum),String.valueOf(mPageSize),
                getIntent().getStringExtra("PERSON_DOCUMENT_DETAIL_ID"));
    }

    private void initView() {
        bindView(getWindow().getDecorView());
        taldarex_title.setText("详情");
        taldarex_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mAdapter = new PersonDocumentDetailAdapter(R.layout.item_document_detail_list,mList);
        // Re-sends the same request with the current mPageNum, which setData has already moved
        // past the pages shown.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mManager.requestDetail(String.valueOf(Utils.getCurrentYear()),String.valueOf(mPageNum),String.valueOf(mPageSize),
                        getIntent().getStringExtra("PERSON_DOCUMENT_DETAIL_ID"));
            }
        },recyclerView);

        recyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mManager.deleteObserver(this);
    }

    private void bindView(View decorView) {
        taldarex_title = decorView.findViewById(R.id.taldarex_title);
        taldarex_back = decorView.findViewById(R.id.taldarex_back);
        recyclerView = decorView.findViewById(R.id.recyclerView);

    }

    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof PersonDocumentManager){
            if (arg instanceof DocumentDetailOutBean){
                setData((DocumentDetailOutBean) arg);
            }else if (arg instanceof String){
                // A String means the request failed. loadMoreFail lets the user retry, and because
                // mPageNum is unchanged, the retry asks for the same page.
                mAdapter.loadMoreFail();
                CommonToast.getInstance((String) arg).show();
            }
        }
    }

    private void setData(DocumentDetailOutBean arg) {
        List<DocumentDetailBean> detailBeans = arg.datas;
        if (detailBeans != null && detailBeans.size() > 0){
            // A short page is the last one: 7 rows with a page size of 10 end loading, while
            // exactly 10 rows keep it open. If the next request then comes back empty, the else
            // branch ends loading.
            if (detailBeans.size() < mPageSize){
                mAdapter.loadMoreEnd();
            }else {
                mAdapter.loadMoreComplete();
            }
            // Page 1 replaces whatever the list held instead of appending to it.
            if (mPageNum == 1){
                mList.clear();
            }
            mList.addAll(detailBeans);
            mAdapter.notifyDataSetChanged();
            mPageNum++;
        }else {
            // An empty first page clears the list so the screen shows no rows, while a null or
            // empty later page leaves the existing rows in place. Either way, no more loads are
            // offered.
            if (mPageNum == 1){
                mList.clear();
                mAdapter.notifyDataSetChanged();
            }

            mAdapter.loadMoreEnd();
        }
    }
}
