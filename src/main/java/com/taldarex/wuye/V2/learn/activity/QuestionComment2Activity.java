/*
 * Shows one reply to a question as a list header, with that reply's own replies listed below it in
 * pages, and lets the user like it, follow its author, post, adopt or delete replies. The activity
 * registers as an Observer of a QuestionDetailManager, sends requests through it, and handles
 * every result in update, which picks a handler by the result's type. The detail (a
 * QusetionCommentBean) fills the header in setHeadData, which then asks for the first page of
 * replies. Each page arrives as a QusetionCommentResult and goes to putData. Status strings go to
 * initCommentNumber. mPageNum and mPageSize are shared by the load-more, refresh, post and delete
 * paths.
 */
package com.taldarex.wuye.V2.learn.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.I18Utils;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.adapter.QuestionComment2Adapter;
import com.taldarex.wuye.V2.learn.bean.QusetionCommentBean;
import com.taldarex.wuye.V2.learn.bean.QusetionCommentInfo;
import com.taldarex.wuye.V2.learn.bean.QusetionCommentResult;
import com.taldarex.wuye.V2.learn.manager.CourseLecturerManger;
import com.taldarex.wuye.V2.learn.manager.QuestionDetailManager;
import com.taldarex.wuye.V2.learn.weight.MyKeyMapDialog;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TwoButtonDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class QuestionComment2Activity extends BaseActivity implements Observer, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemLongClickListener {
    private RecyclerView rlv_comment;
    /**
     * Backing list handed to the adapter at construction; later pages reach the adapter through
     * setNewData and addData.
     */
    private ArrayList<QusetionCommentBean> mComment2Beans;
    private QuestionComment2Adapter comment2Adapter;
    private QuestionDetailManager mManager;
    private String issueId;
    private String replyId;
    private SwipeRefreshLayout refresh;
    /**
     * mPageSize is fixed at 10 in initData; mPageNum is the next page to request, starts at 1 and
     * is advanced only by putData.
     */
    private int mPageSize;
    private int mPageNum;
    private MyKeyMapDialog dialog;
    private CircleImageView iv_question_owner_photo;
    private TextView tv_question_owner;
    private TextView tv_question_time;
    private TextView tv_question_content;
    private TextView tv_like;
    private ImageView iv_like;
    private TextView tv_browse;
    /**
     * whetherPraise and praiseNum hold the local like state, which likeAction flips before the
     * server answers.
     */
    private boolean whetherPraise;
    TextView tv_attention;

    private int praiseNum;
    private LinearLayout ll_like;
    /**
     * Reply count seeded from the detail's heat rules and then adjusted locally on add and delete.
     */
    private int commentNum;
    private ImageView iv_like2;
    private LinearLayout ll_like2;
    private LinearLayout reply_btn;
    private View mReplyBtn;

    @Override
    public void initPresenter() {
        super.initPresenter();
        mManager = new QuestionDetailManager();
        // Once registered, update receives every result this manager publishes until onDestroy
        // removes the observer.
        mManager.addObserver(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_comment2;
    }

    @Override
    public void leftOnClick() {
        // Both exits, the title-bar button and the back key, finish with RESULT_OK.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void initView() {
        // bindView looks up the bottom bar in the whole window and is the only place that sets
        // ll_like2 and iv_like2, which setHeadData dereferences.
        bindView(getWindow().getDecorView());
        issueId = getIntent().getStringExtra("issueId");
        replyId = getIntent().getStringExtra("replyId");
        rlv_comment = findViewById(R.id.rlv_comment);
        mComment2Beans = new ArrayList<>();
        comment2Adapter = new QuestionComment2Adapter(R.layout.question_comment2_item, mComment2Beans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The header is inflated without a parent and added at index 0 so it scrolls with the
        // list, which is why initHeadView searches inside it rather than the activity.
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_question_comment2_head, null);
        comment2Adapter.addHeaderView(inflate, 0);
        initHeadView(inflate);
        rlv_comment.setLayoutManager(linearLayoutManager);
        rlv_comment.setAdapter(comment2Adapter);
        comment2Adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests mPageNum, which putData has already moved past the last page that
                // returned items.
                mManager.requestComment(issueId, replyId, mPageNum, mPageSize);
            }
        }, rlv_comment);
        refresh = findViewById(R.id.refresh);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPageNum = 1;
                // Load-more is switched off so it cannot run alongside the refresh; putData turns
                // it back on once page 1 arrives.
                comment2Adapter.setEnableLoadMore(false);
                mManager.requestComment(issueId, replyId, mPageNum, mPageSize);

            }
        });
        dialog = new MyKeyMapDialog(I18Utils.INSTANCE.getString(this, R.string.app_addf), new MyKeyMapDialog.SendBackListener() {
            @Override
            public void sendBack(String content) {
                // The loading dialog stays up until the post result reaches update.
                mloadingDialog.show();
                mManager.requestSendComment(content, issueId, replyId);
            }
        });
        comment2Adapter.setOnItemChildClickListener(this);
        comment2Adapter.setOnItemLongClickListener(this);

    }

    private void initHeadView(View inflate) {
        iv_question_owner_photo = inflate.findViewById(R.id.iv_question_owner_photo);
        tv_question_owner = inflate.findViewById(R.id.tv_question_owner);
        tv_question_time = inflate.findViewById(R.id.tv_question_time);
        tv_question_content = inflate.findViewById(R.id.tv_question_content);
        tv_like = inflate.findViewById(R.id.tv_like);
        iv_like = inflate.findViewById(R.id.iv_like);
        tv_attention = inflate.findViewById(R.id.tv_attention);

        tv_browse = inflate.findViewById(R.id.tv_browse);

        ll_like = inflate.findViewById(R.id.ll_like);
    }

    @Override
    public void initData() {

        mPageNum = 1;
        mPageSize = 10;
        mloadingDialog.show();
        mManager.requestCommentDetail(replyId);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Every notification stops the refresh spinner and hides the loading dialog, whatever its
        // type.
        refresh.setRefreshing(false);
        mloadingDialog.dismiss();
        if (o instanceof QuestionDetailManager) {
            if (arg instanceof QusetionCommentBean) {
                //请求回复列表
                setHeadData((QusetionCommentBean) arg);

            } else if (arg instanceof QusetionCommentResult) {
                mloadingDialog.dismiss();
                setData(((QusetionCommentResult) arg).getReplyList());
            } else if (arg instanceof String) {
                mloadingDialog.dismiss();
                initCommentNumber((String) arg);
            }

        }

    }


    //添加删除回复操作后，更新评论数量
    public void initCommentNumber(String str) {
        // Matches the manager's add-success and delete-success messages; any other string is shown
        // as a toast. Both success paths reload the list from page 1, e.g. commentNum 3 becomes 4
        // after a post.
        if ("添加评论成功".equals(str)) {
            commentNum = commentNum + 1;
            tv_browse.setText(I18Utils.INSTANCE.getString(this, R.string.app_adhy) + commentNum + I18Utils.INSTANCE.getString(this, R.string.app_aayk) + I18Utils.INSTANCE.getString(this, R.string.app_adjz));
            mPageNum = 1;
            mManager.requestComment(issueId, replyId, mPageNum, mPageSize);
        } else if ("删除评论成功".equals(str)) {
            commentNum = commentNum - 1;
            // At 0 a delete makes commentNum -1; the label then keeps its old text, but the
            // counter stays at -1.
            if (commentNum >= 0) {
                tv_browse.setText(I18Utils.INSTANCE.getString(this, R.string.app_adhy) + commentNum + I18Utils.INSTANCE.getString(this, R.string.app_aayk) + I18Utils.INSTANCE.getString(this, R.string.app_adjz));
            }
            mPageNum = 1;
            mManager.requestComment(issueId, replyId, mPageNum, mPageSize);
        } else {
            CommonToast.getInstance(str).show();
        }
    }

    private void setHeadData(QusetionCommentBean issueListBean) {
        QusetionCommentBean.ReplyUserBean replyUser = issueListBean.getReplyUser();
        // Praise and reply counts come from the heat rules, and the current user's praise state
        // comes from the heat operation.
        QusetionCommentBean.HeatStatBean.HeatRulesBean heatRules = issueListBean.getHeatStat().getHeatRules();
        QusetionCommentBean.HeatStatBean.HeatOperationBean heatOperation = issueListBean.getHeatStat().getHeatOperation();
        //头部数据加载
        if (replyUser != null) {
            Glide.with(this).load(replyUser.getProfilePhoto()).placeholder(R.mipmap.learn_error_img).error(R.mipmap.learn_error_img).into(iv_question_owner_photo);
            tv_question_owner.setText(replyUser.getUserName());
        }
        tv_question_time.setText(issueListBean.getCreateDt());
        tv_like.setText(heatRules.getPraiseNum() + "");
        commentNum = heatRules.getCommentNum();
        // The label is a prefix resource, the count, then two suffix resources.
        tv_browse.setText(I18Utils.INSTANCE.getString(this, R.string.app_adhy) + commentNum + I18Utils.INSTANCE.getString(this, R.string.app_aayk) + I18Utils.INSTANCE.getString(this, R.string.app_adjz));
        tv_question_content.setText(issueListBean.getContent());
        //点赞
        praiseNum = heatRules.getPraiseNum();
        whetherPraise = heatOperation.isPraiseStatus();
        if (whetherPraise) {
            iv_like.setImageResource(R.mipmap.is_like);
            iv_like2.setImageResource(R.mipmap.is_like);
        } else {
            iv_like.setImageResource(R.mipmap.like);
            iv_like2.setImageResource(R.mipmap.like);
        }
        tv_like.setText(heatRules.getPraiseNum() + "");
        // The header and bottom-bar like buttons both call likeAction, so their icons and the
        // count stay in step.
        ll_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likeAction();
            }
        });
        ll_like2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likeAction();
            }
        });
        // INVISIBLE rather than GONE keeps the follow button's space in the header for
        // non-lecturers.
        if (issueListBean.isLecturer()) {
            tv_attention.setVisibility(View.VISIBLE);
        } else {
            tv_attention.setVisibility(View.INVISIBLE);
        }
        // Only the followed look is set here; the unfollowed look is whatever the layout defines.
        if (issueListBean.isConcernStatus()) {
            tv_attention.setText(I18Utils.INSTANCE.getString(this, R.string.app_adhx));
            tv_attention.setBackgroundResource(R.drawable.tv_stroke_gray);
            tv_attention.setTextColor(getResources().getColor(R.color.color_cccccc));
        }

        // Captured once for the click listener; it is null when the reply has no user.
        String userId = replyUser != null ? replyUser.getUserId() : null;
        tv_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooses the branch by the button's current text: if it reads app_aaoi, it
                // switches to the gray app_adhx look, and otherwise back to the blue look. Both
                // branches send the same requestAttention call.
                if (tv_attention.getText().toString().equals(I18Utils.INSTANCE.getString(QuestionComment2Activity.this, R.string.app_aaoi))) {
                    tv_attention.setText(I18Utils.INSTANCE.getString(QuestionComment2Activity.this, R.string.app_adhx));
                    tv_attention.setBackgroundResource(R.drawable.tv_stroke_gray);
                    tv_attention.setTextColor(getResources().getColor(R.color.color_cccccc));
                    CourseLecturerManger.getInstance().requestAttention(userId);
                } else {
                    tv_attention.setText(I18Utils.INSTANCE.getString(QuestionComment2Activity.this, R.string.app_aaoi));
                    tv_attention.setBackgroundResource(R.drawable.tv_stroke_blue);
                    tv_attention.setTextColor(getResources().getColor(R.color.color_4a95ff));
                    CourseLecturerManger.getInstance().requestAttention(userId);
                }
            }
        });
        //请求回复列表
        mManager.requestComment(issueId, replyId, mPageNum, mPageSize);
    }

    /**
     * Updates the UI first and then tells the server. For example, with praiseNum 5 and not yet
     * liked, it shows 6, highlights both icons and sends true.
     */
    private void likeAction() {
        if (whetherPraise) {
            //变灰，取消点赞
            tv_like.setText(String.valueOf(--praiseNum));
            iv_like.setImageResource(R.mipmap.like);
            iv_like2.setImageResource(R.mipmap.like);
            whetherPraise = false;
        } else {
            //点赞高亮显示
            tv_like.setText(String.valueOf(++praiseNum));
            iv_like.setImageResource(R.mipmap.is_like);
            iv_like2.setImageResource(R.mipmap.is_like);
            whetherPraise = true;
        }
        //请求回复点赞
        mManager.requestReplyClickLike(replyId, whetherPraise);
    }

    private void setData(QusetionCommentInfo issueListInfo) {

        putData(issueListInfo.datas);

    }

    private void putData(List datas) {
        // Computed before mPageNum is incremented below, so it reflects the page that was actually
        // requested.
        boolean isFirstPage = mPageNum == 1;
        int datasNum = 0;
        if (datas != null) {
            datasNum = datas.size();
        }
        // An empty page leaves mPageNum unchanged, so the next load-more asks for the same page
        // again.
        if (datasNum > 0) {
            mPageNum++;
        }
        // Page 1 replaces the adapter's data, even with an empty or null list; later pages append
        // only when non-empty.
        if (isFirstPage) {
            comment2Adapter.setNewData(datas);
        } else {
            if (datasNum > 0) {
                comment2Adapter.addData(datas);
            }
        }
        // A short page ends paging. With a size of 10, 7 items call loadMoreEnd, while exactly 10
        // items call loadMoreComplete and allow one more request. On page 1 the true argument
        // hides the end footer.
        if (datasNum < mPageSize) {
            comment2Adapter.loadMoreEnd(isFirstPage);
        } else {
            comment2Adapter.loadMoreComplete();
        }

        if (isFirstPage) {
            // Re-enables the load-more that onRefresh switched off.
            comment2Adapter.setEnableLoadMore(true);
        }
    }

    /**
     * 点击回复带出输入框
     */
    private void reply_btn(View v) {

        // Sending from this dialog goes through sendBack, which posts to the current issueId and
        // replyId.
        dialog.show(getSupportFragmentManager(), "MyKeyMapDialog");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        QusetionCommentBean qusetionCommentBean = comment2Adapter.getData().get(position);
        // Flips the adopt flag on the clicked reply and redraws the list before the server is
        // told; the request carries only that reply's id.
        if (qusetionCommentBean.isAdopt()) {
            qusetionCommentBean.setAdopt(false);
        } else {
            qusetionCommentBean.setAdopt(true);
        }
        comment2Adapter.notifyDataSetChanged();
        mManager.requestAccept(qusetionCommentBean.getReplyId());
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        QusetionCommentBean qusetionCommentBean = comment2Adapter.getData().get(position);
        // These locals shadow the fields: they are the pressed reply's parent and own id, and
        // deleteComment takes them as reply id then issue id.
        String issueId = qusetionCommentBean.getParentId();
        String replyId = qusetionCommentBean.getReplyId();
        // Only the signed-in user's own replies open the delete dialog; for anyone else's reply
        // the method returns at once.
        if (!TextUtils.equals(qusetionCommentBean.getReplyUser().getUserId(), UserInfoUtil.getInstance().getUserId())) {
            return false;
        }
        String dialogContent = I18Utils.INSTANCE.getString(this, R.string.app_addg);
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this, dialogContent, "", new TwoButtonDialog.DialogClickListener() {
            @Override
            public void sureBtnClick() {
                //点击确定删除
                mloadingDialog.show();
                // Success comes back as the delete-success string, and initCommentNumber then
                // decrements the count and reloads page 1.
                mManager.deleteComment(replyId, issueId);
            }

            @Override
            public void negativeClick() {
            }
        });
        twoButtonDialog.showDialog();
        // Returns false on this path as well as on the early return.
        return false;
    }

    private void bindView(View view) {
        ll_like2 = view.findViewById(R.id.ll_like2);
        iv_like2 = view.findViewById(R.id.iv_like2);
        // reply_btn and mReplyBtn both refer to the same view; only mReplyBtn gets the click
        // listener.
        reply_btn = view.findViewById(R.id.reply_btn);
        mReplyBtn = view.findViewById(R.id.reply_btn);
        mReplyBtn.setOnClickListener(v -> reply_btn(v));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops manager results from reaching this destroyed activity.
        mManager.deleteObserver(this);

    }
}
