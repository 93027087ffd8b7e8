/*
 * Lists salary entries for one category and year, both received as Intent extras from
 * SalaryRankingActivity. initView reads the extras, attaches an adapter over salaryList and then
 * calls initData, which registers with SalaryRankingManager and requests the list. update appends
 * each delivered List to salaryList and refreshes the adapter, or shows a String as a toast.
 * onDestroy unregisters the observer.
 */
package com.taldarex.wuye.sas.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.sas.mine.adapter.SalaryListAdapter;
import com.taldarex.wuye.sas.mine.bean.SalaryListBean;
import com.taldarex.wuye.sas.mine.manager.SalaryRankingManager;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class SalaryRankingDetailActivity extends TaldarexBaseActivity implements Observer {
    private ImageView taldarex_back;
    private TextView taldarex_title;
    private TextView tv_type;
    private RecyclerView recyclerView;
    private String type;
    private List<SalaryListBean> salaryList;
    private SalaryListAdapter adapter;
    private int year;
    private SalaryRankingManager rankingManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_ranking_detail);
        // Views are bound first because initView writes to them right away.
        bindView(getWindow().getDecorView());
        initView();
    }

    private void initView() {
        type = getIntent().getStringExtra("SALARY_RANKING_TYPE");
        // Becomes 0 when the YEAR extra is absent.
        year = getIntent().getIntExtra("YEAR", 0);
        taldarex_title.setText(R.string.salary_detail);
        tv_type.setText(type);
        taldarex_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        salaryList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives salaryList itself, so rows added to that list later show up after
        // notifyDataSetChanged.
        adapter = new SalaryListAdapter(R.layout.item_salary_list, salaryList);
        recyclerView.setAdapter(adapter);
        // Called last so the list and adapter exist before any result is delivered.
        initData();

    }

    private void initData() {
        rankingManager = SalaryRankingManager.getInstance();
        rankingManager.addObserver(this);
        // Sends the label text received from the summary screen as the category.
        rankingManager.requestSalaryRankingList(year, type);
    }

    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof SalaryRankingManager) {
            if (arg instanceof List) {
                // Each delivered list is appended, not swapped in, so two deliveries show both
                // sets of rows.
                salaryList.addAll((List<SalaryListBean>) arg);
                adapter.notifyDataSetChanged();
            } else if (arg instanceof String) {
                CommonToast.getInstance((String) arg).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the manager no longer notifies or holds this activity.
        rankingManager.deleteObserver(this);
    }
    private void bindView(View rootView){
        taldarex_back = rootView.findViewById(com.czt.saas.R.id.taldarex_back);
        taldarex_title = rootView.findViewById(com.czt.saas.R.id.taldarex_title);
        tv_type = rootView.findViewById(R.id.tv_type);
        recyclerView = rootView.findViewById(R.id.salary_detail_recycler);
    }
}
