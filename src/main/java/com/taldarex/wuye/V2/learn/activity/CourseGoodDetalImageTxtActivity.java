/*
 * Shows one image-and-text course as a paged comment list whose header holds the course HTML in a
 * WebView and the lecturer card, with collect, comment, share and exam actions below. onCreate
 * binds the views and reads the course id, then registers with the shared CourseDetailManager and
 * asks it for the detail and the first comment page. Results come back through update as a
 * CourseDetailBean, a PagingBean of comments or a String message, and go to setData,
 * setCommentData or a toast. goExam and cwepId, filled from the detail, decide whether the
 * title-bar action opens ExamDetailActivity.
 */
package com.taldarex.wuye.V2.learn.activity;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.adapter.CourseCommentAdapter;
import com.taldarex.wuye.V2.learn.bean.CourseCommentBean;
import com.taldarex.wuye.V2.learn.bean.CourseDetailBean;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.learn.manager.CourseDetailManager;
import com.taldarex.wuye.V2.learn.manager.CourseLecturerManger;
import com.taldarex.wuye.V2.learn.weight.MyKeyMapDialog;
import com.taldarex.wuye.widget.CommonToast;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * @Description: 精品课详情：图文课
 */
public class CourseGoodDetalImageTxtActivity extends TaldarexBaseActivity implements Observer, View.OnClickListener {

    private TextView tvTitle;
    private WebView webView;
    TextView tv_author_content; //介绍
    TextView tv_attention; //关注
    CircleImageView iv_author_photo;
    TextView tv_author_owner;//讲师

    private CourseCommentAdapter commentAdapter;
    private ArrayList<CourseCommentBean> mCommentBeans;
    private String id;
    private CourseDetailManager mManager;
    /**
     * Next comment page to request, starting at 1; setCommentData moves it forward only when a
     * page brings items, and the post-comment reload sets it back to 1.
     */
    private int mPageNum;
    private int mPageSize;

    private RecyclerView rlvCourseComment;
    /**
     * Sent to requestComment alongside the page number; it is -1 at start and is set to -1 again
     * when comments are reloaded after posting.
     */
    private int lastId;

    /**
     * 是否已收藏 1：收藏，0：未收藏
     */
    private int collection = 0;
    /**
     * Set by setData when visibilityCode is "10"; url, title, description and imageurl are share
     * fields filled in at the same time.
     */
    private boolean isShare = false;
    private String url;
    private String title;
    private String description;
    private String imageurl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_good_detal_image_txt);
        // initView must run first, because it binds the views and reads id, and initData's
        // requests and the later update callbacks use both.
        initView();
        initData();
    }

    private void initData() {
        mPageNum = 1;
        mPageSize = 10;
        lastId = -1;//初始值
        mManager = CourseDetailManager.getInstance();
        // Registering before the two requests lets this activity receive their results in update;
        // onDestroy removes it so the shared manager stops calling a closed screen.
        mManager.addObserver(this);
        mManager.request(id, "");
        mManager.requestComment(id, 0, lastId, mPageNum, mPageSize);
    }

    private void initView() {
        // bindView sets rlvCourseComment and the bottom-bar views that this method uses further
        // down, so it has to come first.
        bindView(getWindow().getDecorView());
        id = getIntent().getStringExtra("courseId");
        TextView titleTv = findViewById(R.id.taldarex_title);
        titleTv.setText(I18Utils.INSTANCE.getString(this, R.string.app_adhv));

        findViewById(R.id.taldarex_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rightTitle = findViewById(R.id.taldarex_right_title);
        rightTitle.setText(I18Utils.INSTANCE.getString(this, R.string.app_aajb));
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // goExam stays false until setData runs, so a tap before the detail arrives shows
                // the toast instead of opening the exam.
                if (goExam){
                    Intent intent = new Intent(CourseGoodDetalImageTxtActivity.this, ExamDetailActivity.class);
                    intent.putExtra("cwId",cwepId);
                    startActivity(intent);
                }else {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(CourseGoodDetalImageTxtActivity.this, R.string.app_adhw)).show();

                }
            }
        });

        rlvCourseComment.setLayoutManager(new LinearLayoutManager(this));
        mCommentBeans = new ArrayList<>();
        commentAdapter = new CourseCommentAdapter(R.layout.course_comment_item, mCommentBeans);

        // The header carries the WebView and lecturer card, so they scroll above the comments
        // inside the same RecyclerView.
        View headview = LayoutInflater.from(this).inflate(R.layout.item_course_detail_img_txt, null);
        initHeadView(headview);
        commentAdapter.addHeaderView(headview);
        rlvCourseComment.setAdapter(commentAdapter);

        commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests page mPageNum, which setCommentData has already advanced past the last
                // page it appended.
                mManager.requestComment(id, 0, lastId, mPageNum, mPageSize);//评论分页

            }
        }, rlvCourseComment);

        ivCollection.setOnClickListener(this);
        tvCollection.setOnClickListener(this);
        tvShare.setOnClickListener(this);
        tvComment.setOnClickListener(this);

        String hint = I18Utils.INSTANCE.getString(this, R.string.app_addf);
        // The dialog is built once and reused; it posts the typed text with the course id, and the
        // outcome comes back to update as a String.
        dialog = new MyKeyMapDialog(hint, new MyKeyMapDialog.SendBackListener() {
            @Override
            public void sendBack(String text) {
                //提交评论
                mManager.requestSendComment(text, id);
            }
        });
    }

    private MyKeyMapDialog dialog;

    private void initHeadView(View headview) {
        tvTitle = headview.findViewById(R.id.title);

        webView = headview.findViewById(R.id.courseWebView);
        iv_author_photo = headview.findViewById(R.id.iv_author_photo);
        tv_author_owner = headview.findViewById(R.id.tv_author_owner);
        tv_author_content = headview.findViewById(R.id.tv_author_content);
        tv_attention = headview.findViewById(R.id.tv_attention);

        WebSettings settings = webView.getSettings();
        // A wide viewport with overview mode scales the course HTML to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // 证书无效时不加载
                    handler.cancel();
                }
            });
    }

    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof CourseDetailManager) {
            if (arg instanceof CourseDetailBean) {
                setData((CourseDetailBean) arg);
            } else if (arg instanceof PagingBean) {//评论分页
                setCommentData((PagingBean) arg);
            } else if (arg instanceof String) {
                CommonToast.getInstance((String) arg).show();
                // Only this exact message triggers a reload: page 1 is requested again with lastId
                // -1, and because mPageNum is reset to 1, setCommentData clears the old list
                // before adding the new page, so the fresh comment shows up.
                if (arg.equals("评论成功")) {
                    mPageNum = 1;
                    lastId = -1;
                    mManager.requestComment(id, 0, -1, 1, mPageSize);
                }
            }
        }
    }

    private void setData(CourseDetailBean data) {
        if(data == null) return;
        isShare = data.visibilityCode.equals("10");
        url = "http://share.example/learn-share/cour/cour-share.html?courId="+data.id;
        title = data.title;
        description = data.contentPart;
        imageurl = data.coverLink;
        // The exam entry is visible when learnStateCode is 30 or higher. A
        // FINISH_BROWSE_CLICK rule below can also set goExam to true, and it then re-shows the
        // hidden title.
        goExam = data.learnStateCode >= 30;
        if (!goExam){
           rightTitle.setVisibility(View.GONE);
        }

        // With a null base URL the course content is loaded as inline HTML, with no base for
        // relative links.
        webView.loadDataWithBaseURL(null, data.content, "text/html", "utf-8", null);
        tvTitle.setText(data.title);

        if (data.author != null) {
            if (!TextUtils.isEmpty(data.author.profilePhoto)) {
                Glide.with(this).load(data.author.profilePhoto).placeholder(R.mipmap.learn_error_img).
                        error(R.mipmap.learn_error_img).into(iv_author_photo);
            }
            tv_author_owner.setText(data.author.name);
            tv_author_content.setText(data.author.description);

            // Any non-zero whetherAttent shows the followed label and gray style; for 0 the view
            // keeps its layout styling.
            if (data.author.whetherAttent != 0) {
                tv_attention.setText(I18Utils.INSTANCE.getString(this,R.string.app_adhx));
                tv_attention.setBackgroundResource(R.drawable.tv_stroke_gray);
                tv_attention.setTextColor(getResources().getColor(R.color.color_cccccc));
            }
            tv_attention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The follow state is read back from the label text: if it equals app_aaoi the
                    // tap switches to the followed label and gray style, otherwise back to
                    // app_aaoi and blue; both branches send the same requestAttention call for the
                    // author id.
                    if (tv_attention.getText().toString().equals(I18Utils.INSTANCE.getString(CourseGoodDetalImageTxtActivity.this, R.string.app_aaoi))) {//加关注
                        tv_attention.setText(I18Utils.INSTANCE.getString(CourseGoodDetalImageTxtActivity.this,R.string.app_adhx));
                        tv_attention.setBackgroundResource(R.drawable.tv_stroke_gray);
                        tv_attention.setTextColor(getResources().getColor(R.color.color_cccccc));
                        CourseLecturerManger.getInstance().requestAttention(String.valueOf(data.author.authorId));
                    } else {//未关注
                        tv_attention.setText(I18Utils.INSTANCE.getString(CourseGoodDetalImageTxtActivity.this, R.string.app_aaoi));
                        tv_attention.setBackgroundResource(R.drawable.tv_stroke_blue);
                        tv_attention.setTextColor(getResources().getColor(R.color.color_4a95ff));
                        CourseLecturerManger.getInstance().requestAttention(String.valueOf(data.author.authorId));
                    }

                }
            });

        }

        //是否已收藏, 1：已收藏，0：未收藏
        collection = data.heatRules.whetherCollection;
        // Picks the icon from whetherCollection: 0 shows the collect icon, any other value shows
        // the collected one.
        if (data.heatRules.whetherCollection == 0) {
            ivCollection.setBackgroundResource(R.mipmap.collect);
        } else {
            ivCollection.setBackgroundResource(R.mipmap.iscollection);
        }

        if(data.cwLearnRegulation != null){
            cwepId = data.cwLearnRegulation.cwId;
            // With a FINISH_BROWSE_CLICK rule, opening the page counts as finishing: completion is
            // reported at once and the exam entry is shown even if learnStateCode was below 30.
            if (data.cwLearnRegulation.type.equals("FINISH_BROWSE_CLICK")){
                mManager.requestLearnFinish(id);
                goExam = true;
                rightTitle.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Handles one comment page with mPageSize 10: 10 items call loadMoreComplete, append them and
     * move mPageNum from 1 to 2; 4 items call loadMoreEnd and still append; an empty page only
     * ends loading, clearing the list first if it was page 1.
     */
    private void setCommentData(PagingBean<CourseCommentBean> data) {
        List<CourseCommentBean> datas = data.getDatas();
        if (datas != null && datas.size() > 0) {
            if (datas.size() < mPageSize) {
                commentAdapter.loadMoreEnd();
            } else {
                commentAdapter.loadMoreComplete();
            }
            // Page 1 replaces whatever list is shown, which is how the post-comment reload drops
            // the old comments.
            if (mPageNum == 1) {
                mCommentBeans.clear();
            }
            mCommentBeans.addAll(datas);
            commentAdapter.notifyDataSetChanged();
            mPageNum++;
        } else {
            // An empty first page still clears the list, so comments left over from an earlier
            // load do not stay visible.
            if (mPageNum == 1) {
                mCommentBeans.clear();
                commentAdapter.notifyDataSetChanged();
            }
            commentAdapter.loadMoreEnd();
        }
    }
    private boolean goExam;
    private int cwepId;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private ImageView ivCollection;
    private TextView tvCollection;
    TextView rightTitle;
    private TextView tvShare;
    private TextView tvComment;

    private void bindView(View view) {
        ivCollection = view.findViewById(R.id.ivCollection);
        tvCollection = view.findViewById(R.id.tvCollection);
        tvShare = view.findViewById(R.id.tvShare);
        tvComment = view.findViewById(R.id.tvSendComment);
        rlvCourseComment = view.findViewById(R.id.rlvCourseComment);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mManager.deleteObserver(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivCollection:
            case R.id.tvCollection:
                // The request is sent and the icon and flag are flipped at once, without waiting
                // for a reply: with collection 1 a tap shows the collect icon and sets 0,
                // otherwise it shows the collected icon and sets 1.
                mManager.requestCollection(id);
                if (collection == 1) {//已收藏，点击之后变成未收藏 0
                    ivCollection.setBackgroundResource(R.mipmap.collect);
                    collection = 0;
                } else {
                    ivCollection.setBackgroundResource(R.mipmap.iscollection);
                    collection = 1;
                }
                break;
            case R.id.tvSendComment://评论
                // Opens the shared input dialog; its sendBack callback set up in initView posts
                // the comment.
                dialog.show(getSupportFragmentManager(), "MyKeyMapDialog");
                break;
            case R.id.tvShare:
                //分享
                CommonToast.getInstance(I18Utils.INSTANCE.getString(this,R.string.app_acwg)).show();
                break;
        }
    }
}
