/*
 * Shows a paged question-and-answer list with pull-to-refresh, load-more, tap-to-detail, a button
 * that opens the quiz screen, and long-press deletion of the user's own posts. List pages come
 * from the shared QuestionAndAnswersListManager, which reports back through update as an Observer,
 * while deletes go through MineQuizPresenter and come back in deleteQuiz. mPageNum is reset to 1
 * by refresh, the title event and a successful return from a child screen, and putData advances
 * it. The fragment registers with the manager in initPresenter and with EventBus in initView, and
 * onDestroyView removes both registrations.
 */
package com.taldarex.wuye.V2.learn.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.I18Utils;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.Base.BaseFragment;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.activity.LearnQuizActivity;
import com.taldarex.wuye.V2.learn.activity.QuestionDetailActivity;
import com.taldarex.wuye.V2.learn.adapter.QuestionsAndAnswerListAdapter;
import com.taldarex.wuye.V2.learn.bean.QuestionAndAnswerBean;
import com.taldarex.wuye.V2.learn.bean.QuestionsAndAnswersBean;
import com.taldarex.wuye.V2.learn.bean.RefreshLearnEvent;
import com.taldarex.wuye.V2.learn.manager.QuestionAndAnswersListManager;
import com.taldarex.wuye.V2.learn.model.QuestionsAnswersModel;
import com.taldarex.wuye.V2.learn.presenter.MineQuizPresenter;
import com.taldarex.wuye.V2.learn.view.DeleteQuizView;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TwoButtonDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionsAndAnswersFragment extends BaseFragment<MineQuizPresenter>
        implements Observer, BaseQuickAdapter.OnItemClickListener, DeleteQuizView,
        BaseQuickAdapter.OnItemLongClickListener {
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView questions_and_answers_quiz;
    private RecyclerView recyclerView;
    private MagicIndicator magic_indicator;

    private List<String> titles;
    private QuestionAndAnswersListManager mListManager;
    private ArrayList<QuestionsAndAnswersBean> mQuestionsAndAnswersBeens;
    private QuestionsAndAnswerListAdapter mAdapter;
    /**
     * Passed as the third argument of every list request; the shown code never changes it.
     */
    private String visibilityType = "企业";
    private int mPageSize;
    /**
     * Next page to request; 1 means the next result replaces the list. Set by initData before the
     * first request.
     */
    private int mPageNum;
    private int lastId;
    /**
     * Item chosen by the last long press, used by deleteQuiz to remove the right row.
     */
    private QuestionsAndAnswersBean deleteBean;

    @Override
    public String getTitle() {
        return I18Utils.INSTANCE.getString(getContext(), R.string.app_aavy);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_questions_and_answers;
    }

    @Override
    public void initPresenter() {
        //问答列表数据管理者
        mListManager = QuestionAndAnswersListManager.getInstance();
        // From here on every result the manager publishes reaches update.
        mListManager.addObserver(this);
        mPresenter = new MineQuizPresenter();
        mPresenter.initPresenter(new QuestionsAnswersModel(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        bindView(inflate);
        return inflate;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        accountStatusChange();
        // Needed for refreshTitle to receive RefreshLearnEvent; undone in onDestroyView.
        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mQuestionsAndAnswersBeens = new ArrayList<>();
        mAdapter = new QuestionsAndAnswerListAdapter(R.layout.questions_and_answer_item, mQuestionsAndAnswersBeens);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The manager takes page number first, then page size, the reverse order of the
                // presenter call in MineQuizFragment.
                mListManager.request(String.valueOf(mPageNum), String.valueOf(mPageSize), visibilityType);
            }
        }, recyclerView);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPageNum = 1;
                mPageSize = 10;
                // Load-more is off during the page-1 reload so no append request overlaps it;
                // putData or the error branch of update turns it back on.
                mAdapter.setEnableLoadMore(false);
                mListManager.request(String.valueOf(mPageNum), String.valueOf(mPageSize), visibilityType);

            }
        });

        questions_and_answers_quiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LearnQuizActivity.class);
                // Request code 100 is also used by onItemClick, so an OK result from either screen
                // reloads the list.
                startActivityForResult(intent, 100);
            }
        });
    }

    public void accountStatusChange() {
        magic_indicator.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        mPageNum = 1;
        mPageSize = 10;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only once, the first time the created view becomes visible; firstVisible clears
        // isFirstLoad so later visibility changes do not refetch.
        if (isViewCreated && isFirstLoad && isVisibleToUser) {
            firstVisible();
        }
    }

    private void firstVisible() {
        mLoadingDialog.show();
        mListManager.request(String.valueOf(mPageNum), String.valueOf(mPageSize), visibilityType);
        isFirstLoad = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTitle(RefreshLearnEvent event) {
        // Reacts to just this event name and only while the fragment is visible; it reloads page 1
        // with the spinner showing.
        if ("刷新标题".equals(event.getEventName())) {
            if (getUserVisibleHint()) {
                accountStatusChange();
                mPageNum = 1;
                swipeRefreshLayout.setRefreshing(true);
                mListManager.request(String.valueOf(mPageNum), String.valueOf(mPageSize), visibilityType);
            }
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Both the loading dialog and the spinner are cleared on every result, success or error,
        // before the result type is checked.
        mLoadingDialog.dismiss();
        swipeRefreshLayout.setRefreshing(false);
        if (o instanceof QuestionAndAnswersListManager) {
            if (arg instanceof QuestionAndAnswerBean) {
                setData((QuestionAndAnswerBean) arg);
            } else if (arg instanceof String) {
                CommonToast.getInstance((String) arg).show();
                if (mPageNum == 1) {
                    mAdapter.setEnableLoadMore(true);
                } else {
                    mAdapter.loadMoreFail();
                }
            }
        }
    }

    private void setData(QuestionAndAnswerBean bean) {
        putData(bean.datas);
    }

    private void putData(List datas) {
        // Example with mPageSize 10: a refresh returning 10 rows moves mPageNum to 2 and keeps
        // load-more open; a later page of 3 rows is appended, moves mPageNum to 3 and ends
        // loading. An empty result leaves mPageNum as it was.
        boolean isRefresh = mPageNum == 1;
        int size = datas != null ? datas.size() : 0;

        if (size > 0) {
            mPageNum++;
        }
        if (isRefresh) {
            mAdapter.setNewData(datas);
        } else {
            if (size > 0) {
                mAdapter.addData(datas);
            }
        }
        if (size < mPageSize) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
        if (isRefresh) {
            mAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from a screen opened with code 100 reloads page 1; cancelled returns
        // leave the list untouched.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            mPageNum = 1;
            swipeRefreshLayout.setRefreshing(true);
            mListManager.request(String.valueOf(mPageNum), String.valueOf(mPageSize), visibilityType);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Removing the observer stops the shared manager from calling update on a fragment whose
        // views are gone.
        mListManager.deleteObserver(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        QuestionsAndAnswersBean bean = (QuestionsAndAnswersBean) adapter.getData().get(position);
        Intent intent = new Intent(getActivity(), QuestionDetailActivity.class);
        // The detail screen is identified only by this issueId extra.
        intent.putExtra("issueId", bean.issueId);
        startActivityForResult(intent, 100);
    }

    @Override
    public void deleteQuiz(String jsonBean) {
        if (deleteBean != null) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(getContext(), R.string.app_adku)).show();
            mAdapter.getData().remove(deleteBean);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        deleteBean = mAdapter.getData().get(position);
        String id = deleteBean.issueId;
        String userId = deleteBean.initiator.userId;
        // For a post by another user no dialog is shown and false is returned, so the long press
        // is not consumed.
        if (!TextUtils.equals(UserInfoUtil.getInstance().getUserId(), userId)) {
            return false;
        }
        String content = I18Utils.INSTANCE.getString(getContext(), R.string.app_adkv);
        TwoButtonDialog dialog = new TwoButtonDialog(getContext(), content, "", new TwoButtonDialog.DialogClickListener() {
            @Override
            public void sureBtnClick() {
                resetToFirstLoad(true);
                // The id captured before the dialog is the one deleted, even if the list changes
                // while the dialog is open.
                mPresenter.deleteQuiz(id);
            }

            @Override
            public void negativeClick() {
                
            }
        });
        dialog.showDialog();
        return true;
    }


    private void bindView(View inflate) {
        swipeRefreshLayout = inflate.findViewById(R.id.refresh);
        recyclerView = inflate.findViewById(R.id.questions_and_answers_recycler);
        questions_and_answers_quiz = inflate.findViewById(R.id.questions_and_answers_quiz);
        magic_indicator = inflate.findViewById(R.id.magic_indicator);
    }
}
