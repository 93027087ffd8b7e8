/*
 * Shows a two-column, paged list of courses from a shared `CourseMoreManger`, with
 * pull-to-refresh, load-more, a course-type filter dialog and a keyword search. Every page request
 * sends the page number, the page size, `visibilityType` from the launching intent, the selected
 * type id and the search text. Replies come back through `update()`, which branches on the
 * payload: a result bean for a page, a `List` for the course types, or a `String` for an error
 * message. `mPageNum` is shared state: refresh, filter and search set it back to 1, and `putData`
 * moves it forward only when a page has items. `initData` uses the dialog that `initView` creates,
 * so `initView` must run first.
 */
package com.taldarex.wuye.V2.learn.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.adapter.CourseMoreAdapter;
import com.taldarex.wuye.V2.learn.bean.CourseMoreItemBean;
import com.taldarex.wuye.V2.learn.bean.CourseMoreResultBean;
import com.taldarex.wuye.V2.learn.bean.CourseTypeBean;
import com.taldarex.wuye.V2.learn.manager.CourseMoreManger;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.CourseTypeDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 课程信息列表
 */
public class CourseFilterActivity extends BaseActivity implements Observer, CourseTypeDialog.CourseFilterListener {
    private RecyclerView rlvGoodLesson;
    private SwipeRefreshLayout swipeRefreshLayout;

    private EditText search_input_edit;
    private LinearLayout search_layout;
    private TextView title_tv;
    private View mBackBtn, mFilterBtn, mSearchBtn;

    private List<CourseMoreItemBean> listBeen;
    private CourseMoreAdapter mAdapter;
    private CourseMoreManger mManger;
    /**
     * Next page to request; a value of 1 means the next reply replaces the list instead of adding
     * to it.
     */
    private int mPageNum;
    /**
     * Set to 10 in `initData`; a reply with fewer items than this ends load-more.
     */
    private int mPageSize;
    /**
     * Filled only from the `List` branch of `update()`; the filter button uses it to decide
     * whether the dialog can open.
     */
    private List<CourseTypeBean> typeDatas;

    private CourseTypeDialog courseTypeDialog;
    private String visibilityType = "";

    /**
     * Empty means no keyword filter; refresh and load-more also send it, so a search stays in
     * force while paging.
     */
    private String search = "";//查询条件

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_filter;
    }


    @Override
    public void initPresenter() {
        mManger = CourseMoreManger.getInstance();
        // Registers for the manager's replies; `onDestroy` removes this observer again.
        mManger.addObserver(this);
    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        courseTypeDialog = new CourseTypeDialog(this);
        // Replaces the default empty string; this is null if the intent has no such extra.
        visibilityType = this.getIntent().getStringExtra("visibilityType");
        typeDatas = new ArrayList<>();
        listBeen = new ArrayList<>();

        courseTypeDialog.setCourseFilterListener(this);

        rlvGoodLesson.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new CourseMoreAdapter(R.layout.item_course_more, listBeen);
        rlvGoodLesson.setAdapter(mAdapter);

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // `putData` has already moved `mPageNum` past the last loaded page, so this
                // fetches the next one.
                mManger.request(String.valueOf(mPageNum), String.valueOf(mPageSize), visibilityType, courseTypeDialog.getSelectByID(), search);
            }
        }, rlvGoodLesson);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's data because `setNewData` may have replaced `listBeen`.
                CourseMoreItemBean data = mAdapter.getData().get(position);
                String courseId = data.getCourseId();
                Intent intent = new Intent(CourseFilterActivity.this, CourseGoodDetailActivity.class);
                intent.putExtra("courseId", courseId);
                startActivity(intent);
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPageNum = 1;
                // Turns load-more off during the refresh; `putData` turns it back on, and so does
                // the error branch on page 1.
                mAdapter.setEnableLoadMore(false);
                mManger.request(String.valueOf(mPageNum), String.valueOf(mPageSize), visibilityType, courseTypeDialog.getSelectByID(), search);
            }
        });

        watchSearch();
    }

    @Override
    public void initData() {

        mPageNum = 1;
        mPageSize = 10;

        // Only the `List` or `String` branches of `update()` close this, so it stays open after
        // the first page until the type list or an error arrives.
        mloadingDialog.show();
        mManger.request(String.valueOf(mPageNum), String.valueOf(mPageSize), visibilityType, courseTypeDialog.getSelectByID(), search);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Any reply stops the refresh spinner, whichever request it answers.
        swipeRefreshLayout.setRefreshing(false);
        if (o instanceof CourseMoreManger) {
            if (arg instanceof CourseMoreResultBean) {
                setData((CourseMoreResultBean) arg);
            } else if (arg instanceof List) {
                mloadingDialog.dismiss();
                // Any `List` payload is treated as the course-type list.
                typeDatas = (List<CourseTypeBean>) arg;
                if (null != typeDatas && typeDatas.size() > 0) {
                    courseTypeDialog.setMdatas(typeDatas);
                }
            } else if (arg instanceof String) {
                mloadingDialog.dismiss();
                CommonToast.getInstance((String) arg).show();
                // On page 1 this turns load-more back on after a refresh turned it off; on later
                // pages it marks the load-more as failed.
                if (mPageNum == 1) {
                    mAdapter.setEnableLoadMore(true);
                } else {
                    mAdapter.loadMoreFail();
                }
            }
        }
    }

    private void setData(CourseMoreResultBean list) {
        putData(list.getDatas());
        // Each page that arrives also requests the type list for this `visibilityType`.
        mManger.request(visibilityType);
    }

    private void putData(List list) {
        // Read before `mPageNum` is increased below, so it reflects the page that was just
        // returned.
        boolean isRefresh = mPageNum == 1;
        int listCount = list == null ? 0 : list.size();
        //下一页
        if (listCount > 0) {
            // Example: page 1 returns 10 items, so `mPageNum` becomes 2. Load-more then requests
            // page 2 and gets 4 items, so `mPageNum` becomes 3. Because 4 is less than 10,
            // `loadMoreEnd` runs.
            mPageNum++;
        }
        if (isRefresh) {
            mAdapter.setNewData(list);
        } else {
            // An empty later page adds nothing, and `loadMoreEnd` below stops further requests.
            if (listCount > 0) {
                mAdapter.addData(list);
            }
        }
        if (listCount < mPageSize) {
            // Passes `isRefresh`, so when the whole list fits on the first page, the end-of-list
            // footer is handled differently from a list that ran out during load-more.
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }

        if (isRefresh) {
            mAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消相关manager 注册
        if (mManger != null) {
            mManger.deleteObserver(this);
        }

    }

    @Override
    public void requestCourseByType(String courseType) {
        mPageNum = 1;
        swipeRefreshLayout.setRefreshing(true);
        mManger.request(String.valueOf(mPageNum), String.valueOf(mPageSize), visibilityType, courseType, search);
    }

    private void back_btn(View v) {
        finish();
    }

    private void filter_btn(View v) {

        // The type list arrives only after a page has loaded, so until then the dialog is not
        // shown and a message appears.
        if (null != typeDatas && typeDatas.size() > 0) {
            courseTypeDialog.show();
        } else {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adhl)).show();
        }

    }

    private void search_btn(View v) {
        TextView button = (TextView) v;
        String text = button.getText().toString();
        // The button's own text holds the open or closed state; it is compared with a string
        // resource.
        if (text.equals(I18Utils.INSTANCE.getString(this, R.string.app_aahq))) {
            button.setText(I18Utils.INSTANCE.getString(this, R.string.app_aabq));
            title_tv.setVisibility(View.GONE);
            // Opening search only shows the input. No request is made until the keyboard's search
            // action.
            search_layout.setVisibility(View.VISIBLE);
        } else {
            // Closing search clears the query and reloads page 1, so the list and later pages are
            // unfiltered.
            search = "";
            search_input_edit.setText("");
            mPageNum = 1;
            swipeRefreshLayout.setRefreshing(true);
            mManger.request(String.valueOf(mPageNum), String.valueOf(mPageSize), visibilityType, courseTypeDialog.getSelectByID(), search);
            // Hides the keyboard that may still be showing from the search field.
            InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            button.setText(I18Utils.INSTANCE.getString(this, R.string.app_aahq));
            title_tv.setVisibility(View.VISIBLE);
            // The layout is made invisible, not gone, so it still takes up its space in the
            // header.
            search_layout.setVisibility(View.INVISIBLE);
        }
    }

    /****
     * 设置搜索回调
     */
    public void watchSearch() {
        // Only the IME search action is handled; other editor actions fall through with false.
        search_input_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(
                            INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(textView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // `search` is overwritten before the empty check, so an empty query also
                    // clears the filter for later refreshes and pages, even though no new request
                    // is sent.
                    search = search_input_edit.getText().toString().trim();
                    if (TextUtils.isEmpty(search)) {
                        CommonToast.getInstance(I18Utils.INSTANCE.getString(CourseFilterActivity.this, R.string.app_acll)).show();
                    } else {
                        mPageNum = 1;
                        swipeRefreshLayout.setRefreshing(true);
                        mManger.request(String.valueOf(mPageNum), String.valueOf(mPageSize), visibilityType, courseTypeDialog.getSelectByID(), search);
                    }
                    // The search action is consumed even when the query is empty.
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Looks up the views and wires the three header buttons. Most ids come from `com.czt.saas.R`;
     * the list id comes from this app's `R`.
     */
    private void bindView(View view) {
        rlvGoodLesson = view.findViewById(R.id.rlvGoodLesson);
        swipeRefreshLayout = view.findViewById(com.czt.saas.R.id.swipeRefreshLayout);
        search_input_edit = view.findViewById(com.czt.saas.R.id.search_input_edit);
        search_layout = view.findViewById(com.czt.saas.R.id.search_layout);
        title_tv = view.findViewById(com.czt.saas.R.id.title_tv);

        mBackBtn = view.findViewById(com.czt.saas.R.id.back_btn);
        mFilterBtn = view.findViewById(com.czt.saas.R.id.filter_btn);
        mSearchBtn = view.findViewById(com.czt.saas.R.id.search_btn);

        mBackBtn.setOnClickListener(v -> {
            back_btn(v);
        });
        mFilterBtn.setOnClickListener(v -> {
            filter_btn(v);
        });
        mSearchBtn.setOnClickListener(v -> {
            search_btn(v);
        });
    }
}
