/*
 * Shows one question, looked up by the "issueId" intent extra, with its author, text, images,
 * counters and a paged list of comments that has the question block as its header. The manager is
 * created in initPresenter and registered as an Observer, and it answers every request through
 * update, in one of three forms: the detail bean, a comment page, or a String status message. The
 * detail result is rendered by setData, which then asks for comment page one, and putData merges
 * each page using mPageNum. Likes, favourites, follows and adoptions are changed on screen at once
 * and then sent to the manager.
 */
package com.taldarex.wuye.V2.learn.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.AppManager;
import com.taldarex.base.util.I18Utils;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.adapter.CommentAdoptAdapter;
import com.taldarex.wuye.V2.learn.adapter.LearnShowImgAdapter;
import com.taldarex.wuye.V2.learn.adapter.QuestionCommentAdapter;
import com.taldarex.wuye.V2.learn.bean.IntegralChangeEvent;
import com.taldarex.wuye.V2.learn.bean.QuestionsAndAnswersDetailBean;
import com.taldarex.wuye.V2.learn.bean.QuestionsAndAnswersImageUrlsBean;
import com.taldarex.wuye.V2.learn.bean.QusetionCommentBean;
import com.taldarex.wuye.V2.learn.bean.QusetionCommentResult;
import com.taldarex.wuye.V2.learn.manager.QuestionDetailManager;
import com.taldarex.wuye.V2.learn.weight.MyKeyMapDialog;
import com.taldarex.wuye.V3.bigImageViewer.util.BigImageViewerClient;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TwoButtonDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles taps on the bottom bar and on comment rows, and long presses on comment rows, besides
 * the manager's callbacks.
 */
public class QuestionDetailActivity extends BaseActivity implements Observer, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemLongClickListener {
    private static final String TAG = QuestionDetailActivity.class.getSimpleName();


    /**
     * Shared by every request in the screen; it is set in initPresenter and unregistered in
     * onDestroy.
     */
    private QuestionDetailManager mManager;
    private ImageView iv_like;
    private TextView tv_like;
    private LinearLayout ll_like;
    /**
     * Local mirror of whether the current user likes the question; the like button flips it before
     * it is sent.
     */
    private boolean praiseStatus;
    /**
     * Local like count for the question, moved up or down by one on each tap so the screen needn't
     * wait for a reload.
     */
    private int praiseNum;
    private String issueId;
    private CircleImageView iv_question_owner_photo;
    private TextView tv_question_owner;
    private TextView tv_question_time;
    private TextView tv_question_ear;
    private TextView tv_question_more;
    private TextView tv_question_title;
    private TextView tv_question_content;
    private RecyclerView rlv_question_photo;
    private RecyclerView rlv_question_comment;
    private LinearLayout collection_layout;
    private TextView tv_collection;
    private ImageView iv_collection;
    /**
     * Favourite count taken from the detail result and then kept up to date by hand in onClick.
     */
    private int collection_num = 0;
    private ImageView ear_img;
    /**
     * Shown only when the comment result has at least one adopted comment.
     */
    LinearLayout adopt_layout;

    private LinearLayout tvSendComment;

    private QuestionCommentAdapter commentAdapter;

    private QuestionsAndAnswersDetailBean bean;
    private SwipeRefreshLayout mSwipRefreshLayout;

    /**
     * Next page to request, not the last page received: putData raises it after each non-empty
     * page, and every reload puts it back to 1.
     */
    private int mPageNum;//请求第x页
    private int mPageSize;//一页中展示xx条
    private MyKeyMapDialog dialog;
    private LearnShowImgAdapter learnShowImgAdapter;

    private boolean collection_status;
    /**
     * Backing list handed to commentAdapter; later pages replace or extend the adapter's data
     * through setNewData and addData.
     */
    private ArrayList<QusetionCommentBean> mCommentBeans;

    /**
     * Running comment count, seeded from the detail result and raised or lowered by one on add or
     * delete messages.
     */
    private int comment_num = 0;

    private TextView tv_comment_num;
    private TextView adpot_num;
    private CommentAdoptAdapter commentAdoptAdapter;


    @Override
    public void initView() {
        // Must run before collection_layout gets its listener further down, since bindView is what
        // assigns that field and the other bottom-bar views.
        bindView(getWindow().getDecorView());


        // Every request made by this screen is keyed by this id.
        issueId = getIntent().getStringExtra("issueId");


        // The question block is inflated on its own and added as the comment list's header, so it
        // scrolls with the comments.
        View headerView = LayoutInflater.from(this).inflate(R.layout.activity_question_detail_head, null);
        iv_question_owner_photo = headerView.findViewById(R.id.iv_question_owner_photo);
        tv_question_owner = headerView.findViewById(R.id.tv_question_owner);
        tv_question_time = headerView.findViewById(R.id.tv_question_time);
        tv_question_ear = headerView.findViewById(R.id.tv_question_ear);
        tv_question_more = headerView.findViewById(R.id.tv_question_more);
        tv_comment_num = headerView.findViewById(R.id.comment_num);
        ear_img = headerView.findViewById(R.id.ear_img);
        adopt_layout = headerView.findViewById(R.id.adopt_layout);
        adpot_num = headerView.findViewById(R.id.adpot_num);
        tv_question_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LinearLayoutManager) rlv_question_comment.getLayoutManager()).scrollToPositionWithOffset(1, 0);
            }
        });
        tv_question_title = headerView.findViewById(R.id.tv_question_title);
        tv_question_content = headerView.findViewById(R.id.tv_question_content);
        rlv_question_photo = headerView.findViewById(R.id.rlv_question_photo);
        // Question images are laid out three to a row.
        rlv_question_photo.setLayoutManager(new GridLayoutManager(this, 3));

        final RecyclerView adopt_rlv = headerView.findViewById(R.id.adopt_recyclerView);
        adopt_rlv.setLayoutManager(new LinearLayoutManager(this));
        // Adopted comments sit inside the header in their own list, apart from the paged comment
        // list.
        commentAdoptAdapter = new CommentAdoptAdapter(R.layout.adopt_comment_item);
        adopt_rlv.setAdapter(commentAdoptAdapter);


        rlv_question_comment = findViewById(R.id.rlv_question_comment);
        rlv_question_comment.setLayoutManager(new LinearLayoutManager(this));
        mCommentBeans = new ArrayList<>();
        commentAdapter = new QuestionCommentAdapter(R.layout.question_comment_item, mCommentBeans);

        // Header index 0 puts the question block above every comment.
        commentAdapter.addHeaderView(headerView, 0);

        rlv_question_comment.setAdapter(commentAdapter);
        commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for mPageNum, which putData has already moved past the last page loaded.
                mManager.requestComment(issueId, "", mPageNum, mPageSize);

            }
        }, rlv_question_comment);
        commentAdapter.setOnItemChildClickListener(this);
        commentAdapter.setOnItemLongClickListener(this);


        mSwipRefreshLayout = findViewById(R.id.refresh);
        mSwipRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                mPageNum = 1;
                commentAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载

                // The answer goes to putData, which sees mPageNum of 1, replaces the list and
                // turns load-more back on.
                mManager.requestComment(issueId, "", mPageNum, mPageSize);

            }
        });

        collection_layout.setOnClickListener(this);
        tvSendComment = findViewById(R.id.tvSendComment);
        tvSendComment.setOnClickListener(this);

        // Submitting text shows the loading dialog; the send result comes back to update as a
        // String and goes to initCommentNumber.
        dialog = new MyKeyMapDialog(I18Utils.INSTANCE.getString(this, R.string.app_addf), new MyKeyMapDialog.SendBackListener() {
            @Override
            public void sendBack(String inputText) {
                mloadingDialog.show();
                mManager.requestSendComment(inputText, issueId, "");
            }
        });

        commentAdoptAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                // Rows here come from the adopted list, not from the main comment list.
                List<QusetionCommentBean> data = commentAdoptAdapter.getData();
                QusetionCommentBean qusetionCommentBean = data.get(position);
                String userId = qusetionCommentBean.getReplyUser().getUserId();

                switch (view.getId()) {
                    case R.id.tv_browse:

                        Intent intent = new Intent(QuestionDetailActivity.this, QuestionComment2Activity.class);
                        intent.putExtra("issueId", qusetionCommentBean.getIssueId());
                        intent.putExtra("replyId", qusetionCommentBean.getReplyId());
                        startActivityForResult(intent, 101);
                        break;
                    case R.id.tv_attention:


                        // Flips the follow flag on every adopted row by the same author, so all of
                        // that user's rows show the same state before the server call.
                        for (QusetionCommentBean bean : data) {
                            String id = bean.getReplyUser().getUserId();

                            if (userId.equals(id)) {
                                if (bean.isConcernStatus()) {
                                    bean.setConcernStatus(false);
                                } else {
                                    bean.setConcernStatus(true);
                                }
                            }
                        }


                        commentAdoptAdapter.notifyDataSetChanged();
                        mManager.concernLecturer(userId);
                        break;
                    case R.id.ll_like:
                        QusetionCommentBean.HeatStatBean heatStat = qusetionCommentBean.getHeatStat();
                        QusetionCommentBean.HeatStatBean.HeatRulesBean heatRules = heatStat.getHeatRules();
                        QusetionCommentBean.HeatStatBean.HeatOperationBean heatOperation = heatStat.getHeatOperation();


                        // Optimistic toggle: a liked comment with 5 likes turns to 4 and not
                        // liked; an unliked one with 5 turns to 6 and liked. The new state is what
                        // gets sent.
                        int heatRulesBeanPraiseNum = heatRules.getPraiseNum();
                        boolean heatOperationBeanPraiseStatus = heatOperation.isPraiseStatus();

                        if (heatOperationBeanPraiseStatus) {
                            heatRulesBeanPraiseNum--;
                            heatOperation.setPraiseStatus(false);
                        } else {
                            heatRulesBeanPraiseNum++;
                            heatOperation.setPraiseStatus(true);
                        }
                        heatRules.setPraiseNum(heatRulesBeanPraiseNum);

                        commentAdoptAdapter.notifyDataSetChanged();
                        // Sends the state after the toggle, so the server is told the new liked
                        // state and not the old one.
                        mManager.requestReplyClickLike(qusetionCommentBean.getReplyId(), heatOperation.isPraiseStatus());
                        break;


                }


            }

        });

    }

    @Override
    public void initPresenter() {
        mManager = new QuestionDetailManager();
        // From now on each manager result calls update on this activity until onDestroy removes
        // it.
        mManager.addObserver(this);
    }

    @Override
    public void initData() {
        // Page 1 of 10 comments; these sizes stay in use for every later comment request.
        mPageNum = 1;
        mPageSize = 10;

        mloadingDialog.show();
        // Needs mManager from initPresenter and issueId from initView. The loading dialog stays up
        // until a comment result or a status message comes back.
        mManager.request(issueId);
    }

    @Override
    public void leftOnClick() {
        // Both the title-bar back and the system back return RESULT_OK, so the screen that opened
        // this one can always treat a return as a possible change.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void update(Observable o, Object data) {
        // Any result, even one this method ignores, stops the pull-to-refresh spinner.
        mSwipRefreshLayout.setRefreshing(false);
        if (o instanceof QuestionDetailManager) {
            if (data instanceof QuestionsAndAnswersDetailBean) {
                bean = (QuestionsAndAnswersDetailBean) data;
                // The loading dialog isn't closed here; setData goes on to request comments, and
                // that result closes it.
                setData(bean);
                return;
            }
            if (data instanceof QusetionCommentResult) {
                mloadingDialog.dismiss();
                setCommentData((QusetionCommentResult) data);
                return;
            }

            if (data instanceof String) {
                mloadingDialog.dismiss();
                // Status strings from sending, deleting and other manager calls all go to
                // initCommentNumber.
                initCommentNumber((String) data);
                return;
            }


        }
    }

    //初始化question 评论数量
    public void initCommentNumber(String str) {
        if ("添加评论成功".equals(str) || str.contains("积分") || str.contains("经验值")) {
            // Example: with 3 comments, a successful add makes it 4 and the label shows the prefix
            // followed by "(4)".
            comment_num++;
            tv_comment_num.setVisibility(View.VISIBLE);
            tv_comment_num.setText(I18Utils.INSTANCE.getString(this, R.string.app_aamy) + "(" + comment_num + ")");
            mPageNum = 1;
            mManager.requestComment(issueId, "", mPageNum, mPageSize);
            // Tells other listeners that the user's points may have changed after a successful
            // comment.
            EventBus.getDefault().post(new IntegralChangeEvent());
            // A message other than the plain success literal carries the reward text, so it is
            // shown after a fixed prefix in a dialog whose buttons do nothing else.
            if (!"添加评论成功".equals(str)) {
                String integrals = I18Utils.INSTANCE.getString(this, R.string.app_adid) + str;
                // Shown on whatever activity the app manager reports as current, not on this one.
                new TwoButtonDialog(AppManager.getAppManager().getCurrentActivity(), integrals, true, new TwoButtonDialog.DialogClickListener() {
                    @Override
                    public void sureBtnClick() {
                    }

                    @Override
                    public void negativeClick() {
                    }
                }).showDialog();
            }

        } else if ("删除评论成功".equals(str)) {

            comment_num--;
            // At 1, deleting gives 0 and the label is hidden; any count still above 0 stays
            // visible.
            if (comment_num > 0) {
                tv_comment_num.setVisibility(View.VISIBLE);
                tv_comment_num.setText(I18Utils.INSTANCE.getString(this, R.string.app_aamy) + "(" + comment_num + ")");
            } else {
                tv_comment_num.setVisibility(View.INVISIBLE);
            }
            mPageNum = 1;
            mManager.requestComment(issueId, "", mPageNum, mPageSize);

        } else {
            CommonToast.getInstance(str).show();
        }
    }


    /**
     * Fills the header and the bottom bar from the detail result, then starts the comment list. It
     * can run more than once, so it resets listeners instead of adding to them.
     */
    private void setData(QuestionsAndAnswersDetailBean bean) {

        ear_img.setVisibility(View.VISIBLE);
        QuestionsAndAnswersDetailBean.InitiatorUserBean initiatorUser = bean.getInitiatorUser();
        QuestionsAndAnswersDetailBean.HeatStatBean heatStat = bean.getHeatStat();
        QuestionsAndAnswersDetailBean.HeatStatBean.HeatRulesBean heat_rules = heatStat.getHeatRules();

        // Read before the favourite views are touched, because the text set below uses it.
        collection_num = heat_rules.getCollectionNum();//收藏数


        // Without an initiator the avatar and name stay as they were, while the other fields still
        // update.
        if (initiatorUser != null) {
            Glide.with(this).load(initiatorUser.getProfilePhoto()).placeholder(R.mipmap.learn_error_img).error(R.mipmap.learn_error_img).into(iv_question_owner_photo);
            tv_question_owner.setText(initiatorUser.getUserName());
        }


        tv_question_time.setText(bean.getDateView());
        tv_question_ear.setText(heat_rules.getBrowseNum() + "");
        // Built from a prefix, the comment count from the heat rules and two more fixed strings.
        tv_question_more.setText(I18Utils.INSTANCE.getString(this, R.string.app_adkc) + heat_rules.getCommentNum() + I18Utils.INSTANCE.getString(this, R.string.app_aayk) + I18Utils.INSTANCE.getString(this, R.string.app_adkd));
        tv_question_title.setText(bean.getTitle());
        tv_question_content.setText(bean.getContent());
        //初始化 回复数量
        comment_num = heat_rules.getCommentNum();
        if (comment_num > 0) {
            tv_comment_num.setVisibility(View.VISIBLE);
            tv_comment_num.setText(I18Utils.INSTANCE.getString(this, R.string.app_aamy) + "(" + heat_rules.getCommentNum() + ")");
        } else {
            tv_comment_num.setVisibility(View.INVISIBLE);
        }
        //收藏图标

        QuestionsAndAnswersDetailBean.HeatStatBean.HeatOperationBean heat_operation = heatStat.getHeatOperation();
        collection_status = heat_operation.isCollectionStatus();
        tv_collection.setText(collection_num + "");
        if (collection_status) {
            iv_collection.setImageResource(R.mipmap.iscollection);
        } else {
            iv_collection.setImageResource(R.mipmap.collect);
        }

        //点赞
        praiseStatus = bean.getHeatStat().getHeatOperation().isPraiseStatus();
        if (praiseStatus) {
            iv_like.setImageResource(R.mipmap.is_like);
        } else {
            iv_like.setImageResource(R.mipmap.like);
        }
        praiseNum = heat_rules.getPraiseNum();
        tv_like.setText(praiseNum + "");
        // Replacing the listener on each setData means a tap always works on the current
        // praiseStatus and praiseNum fields.
        ll_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same optimistic toggle as for comments: liked with 5 gives 4 and the plain icon;
                // not liked with 5 gives 6 and the filled icon.
                if (praiseStatus) {

                    praiseNum--;
                    tv_like.setText(praiseNum + "");
                    iv_like.setImageResource(R.mipmap.like);
                    praiseStatus = false;
                } else {
                    praiseNum++;
                    tv_like.setText(praiseNum + "");
                    iv_like.setImageResource(R.mipmap.is_like);
                    praiseStatus = true;

                }

                mManager.requestIssueClickLike(bean.getIssueId(), praiseStatus);

            }
        });


        // Refilled on each image tap from the current bean field, so the viewer gets the paths of
        // the latest detail result.
        final List<String> path = new ArrayList<>();
        // The image adapter is made once; a later detail result only triggers
        // notifyDataSetChanged.
        if (null == learnShowImgAdapter) {
            learnShowImgAdapter = new LearnShowImgAdapter(R.layout.learn_questions_img_item, bean.getImageUrls());
            rlv_question_photo.setAdapter(learnShowImgAdapter);
            learnShowImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    path.clear();
                    for (QuestionsAndAnswersImageUrlsBean item : QuestionDetailActivity.this.bean.getImageUrls()) {
                        path.add(item.path);
                    }
                    // Opens the full-screen viewer at the tapped index within the same ordered
                    // path list.
                    BigImageViewerClient.preViewPhoto(QuestionDetailActivity.this, path, position);
                }
            });
        } else {
            learnShowImgAdapter.notifyDataSetChanged();
        }


        // Comments are only requested once the detail has arrived, so the header is filled before
        // the first page shows.
        mManager.requestComment(issueId, "", mPageNum, mPageSize);

    }

    /**
     * Splits a comment result into the adopted list, shown in the header, and the paged reply
     * list, which goes to putData.
     */
    private void setCommentData(QusetionCommentResult commentResult) {

        List<QusetionCommentBean> adoptList = commentResult.getAdoptList();

        if (adoptList != null && adoptList.size() > 0) {
            // The label's count is the size of the adopted list, e.g. two adopted comments give
            // the prefix followed by "(2)".
            adpot_num.setText(I18Utils.INSTANCE.getString(this, R.string.app_adke) + "(" + adoptList.size() + ")");
            adopt_layout.setVisibility(View.VISIBLE);
            // Replaces the adopted rows each time, since every comment request brings the full
            // adopted list again.
            commentAdoptAdapter.setNewData(adoptList);
        } else {
            adopt_layout.setVisibility(View.GONE);
        }


        putData(commentResult.getReplyList().datas);


    }

    /**
     * Merges one comment page into the list and sets the load-more footer. Example: page 1 with 10
     * rows sets mPageNum to 2, replaces the list and allows more. Page 2 with 4 rows sets mPageNum
     * to 3, appends, and ends loading with the no-more footer shown.
     */
    private void putData(List<QusetionCommentBean> datas) {

        // Must be read before mPageNum is raised below, or every page would look like a later
        // page.
        boolean isRefresh = mPageNum == 1;

        // A null page counts as empty.
        int size = datas == null ? 0 : datas.size();

        if (size > 0) {
            // Only a non-empty page moves forward, so an empty answer leaves the same page number
            // to be tried again.
            mPageNum++;
        }
        if (isRefresh) {
            // On a reload the rows are replaced even when empty, which clears the comments of a
            // question that has none.
            commentAdapter.setNewData(datas);
        } else {
            if (size > 0) {
                commentAdapter.addData(datas);
            }
        }
        // Fewer rows than a full page means there are no more pages; passing isRefresh hides the
        // no-more footer when even page 1 was short.
        if (size < mPageSize) {
            //第一页如果不够一页就不显示没有更多数据布局
            commentAdapter.loadMoreEnd(isRefresh);
        } else {
            commentAdapter.loadMoreComplete();
        }
        if (isRefresh) {
            // Turns load-more back on after a pull-to-refresh or an activity-result reload
            // switched it off.
            commentAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.collection_layout:
                // Optimistic favourite toggle: with 7 favourites, adding makes 8 with the filled
                // icon; removing makes 6 with the plain icon. The new state is then sent.
                if (collection_status) {
                    iv_collection.setImageResource(R.mipmap.collect);
                    collection_status = false;
                    collection_num--;
                    tv_collection.setText(collection_num + "");
                } else {
                    iv_collection.setImageResource(R.mipmap.iscollection);
                    collection_status = true;
                    collection_num++;
                    tv_collection.setText(collection_num + "");
                }

                mManager.requestCollection(issueId, collection_status);
                break;
            case R.id.tvSendComment:
                // The dialog's send callback, set up in initView, makes the actual request.
                dialog.show(getSupportFragmentManager(), "MyKeyMapDialog");
                break;


        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The adapter gives a position within its data list with the header left out, so it
        // indexes getData directly.
        List<QusetionCommentBean> data = commentAdapter.getData();
        QusetionCommentBean qusetionCommentBean = data.get(position);
        String userId = qusetionCommentBean.getReplyUser().getUserId();
        switch (view.getId()) {
            case R.id.tv_attention:
                // Follow state is per author, so every loaded comment by that user flips together.
                for (QusetionCommentBean bean : data) {
                    String id = bean.getReplyUser().getUserId();

                    if (userId.equals(id)) {
                        if (bean.isConcernStatus()) {
                            bean.setConcernStatus(false);
                        } else {
                            bean.setConcernStatus(true);
                        }
                    }
                }


                mManager.concernLecturer(userId);
                commentAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_browse:

                Intent intent = new Intent(this, QuestionComment2Activity.class);
                intent.putExtra("issueId", qusetionCommentBean.getIssueId());
                intent.putExtra("replyId", qusetionCommentBean.getReplyId());
                // Request code 101 lets onActivityResult reload comments when the reply screen
                // returns RESULT_OK.
                startActivityForResult(intent, 101);
                break;
            case R.id.ll_like:
                QusetionCommentBean.HeatStatBean heatStat = qusetionCommentBean.getHeatStat();
                QusetionCommentBean.HeatStatBean.HeatRulesBean heatRules = heatStat.getHeatRules();
                QusetionCommentBean.HeatStatBean.HeatOperationBean heatOperation = heatStat.getHeatOperation();


                int heatRulesBeanPraiseNum = heatRules.getPraiseNum();
                boolean heatOperationBeanPraiseStatus = heatOperation.isPraiseStatus();

                if (heatOperationBeanPraiseStatus) {
                    heatRulesBeanPraiseNum--;
                    heatOperation.setPraiseStatus(false);
                } else {
                    heatRulesBeanPraiseNum++;
                    heatOperation.setPraiseStatus(true);
                }
                heatRules.setPraiseNum(heatRulesBeanPraiseNum);

                commentAdapter.notifyDataSetChanged();
                mManager.requestReplyClickLike(qusetionCommentBean.getReplyId(), heatOperation.isPraiseStatus());
                break;
            case R.id.adopt_tv:
                // Flips the adopted flag on screen only; the request carries just the reply id,
                // not the new state.
                if (qusetionCommentBean.isAdopt()) {
                    qusetionCommentBean.setAdopt(false);
                } else {
                    qusetionCommentBean.setAdopt(true);
                }

                commentAdapter.notifyDataSetChanged();
                mManager.requestAccept(qusetionCommentBean.getReplyId());

                break;


        }
    }

    @Override
    public boolean onItemLongClick(@NonNull final BaseQuickAdapter adapter, @NonNull View view, int position) {
        List<QusetionCommentBean> data = adapter.getData();
        QusetionCommentBean qusetionCommentBean = data.get(position);

        final String replyId = qusetionCommentBean.getReplyId();
        String userId = qusetionCommentBean.getReplyUser().getUserId();//个人id
        // only the author of a comment may delete it
        if (!TextUtils.equals(userId, UserInfoUtil.getInstance().getUserId())) {
            // Returning false leaves the press unhandled for anyone else's comment, so no dialog
            // opens.
            return false;
        }

        String string = I18Utils.INSTANCE.getString(this, R.string.app_addg);


        new TwoButtonDialog(QuestionDetailActivity.this, string, "", new TwoButtonDialog.DialogClickListener() {
            @Override
            public void sureBtnClick() {
                mloadingDialog.show();
                // The delete result comes back as a String, and the delete-success literal makes
                // initCommentNumber lower the count and reload.
                mManager.deleteComment(replyId, "");
            }

            @Override
            public void negativeClick() {

            }
        }).showDialog();
        // Marks the long press as handled so it isn't also treated as a plain click.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the code used by both reply-screen launches; other codes and a non-OK result
        // leave the list as it is.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                // Shows the spinner by hand because this reload isn't started by a pull; update
                // stops it when the page comes back.
                mSwipRefreshLayout.setRefreshing(true);
                mPageNum = 1;
                commentAdapter.setEnableLoadMore(false);
                mManager.requestComment(issueId, "", mPageNum, mPageSize);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keeps the manager from calling update on a destroyed activity.
        mManager.deleteObserver(this);
    }

    /**
     * Looks up the bottom-bar views in the activity's own layout, unlike the header views, which
     * come from the inflated header.
     */
    private void bindView(View view) {
        ll_like = view.findViewById(R.id.ll_like);
        tv_like = view.findViewById(R.id.tv_like);
        iv_like = view.findViewById(R.id.iv_like);
        collection_layout = view.findViewById(R.id.collection_layout);
        tv_collection = view.findViewById(R.id.tvCollection);
        iv_collection = view.findViewById(R.id.ivCollection);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_question_detail;
    }
}
