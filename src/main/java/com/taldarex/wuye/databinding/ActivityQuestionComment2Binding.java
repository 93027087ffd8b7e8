/*
 * Binds the question comment layout. The root LinearLayout is exposed both through getRoot and as
 * activityQuestionDetail. bind looks up nine child views, among them an input, a like icon and its
 * container, a send area, a title view, a refresh container, a reply container, a comment list and
 * a send label. inflate inflates the layout and delegates to bind. The first lookup that fails
 * throws a NullPointerException naming its id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityQuestionComment2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 问题评论
   */
  @NonNull
  public final LinearLayout activityQuestionDetail;

  /**
   * 评论
   */
  @NonNull
  public final EditText etContent;

  /**
   * 点赞图标
   */
  @NonNull
  public final ImageView ivLike2;

  /**
   * This container wraps the like icon ivLike2 and is bound separately from it.
   */
  @NonNull
  public final LinearLayout llLike2;

  /**
   * This container groups the send controls, alongside the etContent input and the tvSendComment
   * label.
   */
  @NonNull
  public final LinearLayout llSendComment;

  @NonNull
  public final CustomTitle mTitleLayout;

  /**
   * 刷新
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final LinearLayout replyBtn;

  /**
   * 评论列表
   */
  @NonNull
  public final RecyclerView rlvComment;

  /**
   * 发送
   */
  @NonNull
  public final TextView tvSendComment;

  private ActivityQuestionComment2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityQuestionDetail, @NonNull EditText etContent,
      @NonNull ImageView ivLike2, @NonNull LinearLayout llLike2,
      @NonNull LinearLayout llSendComment, @NonNull CustomTitle mTitleLayout,
      @NonNull SwipeRefreshLayout refresh, @NonNull LinearLayout replyBtn,
      @NonNull RecyclerView rlvComment, @NonNull TextView tvSendComment) {
    this.rootView = rootView;
    this.activityQuestionDetail = activityQuestionDetail;
    this.etContent = etContent;
    this.ivLike2 = ivLike2;
    this.llLike2 = llLike2;
    this.llSendComment = llSendComment;
    this.mTitleLayout = mTitleLayout;
    this.refresh = refresh;
    this.replyBtn = replyBtn;
    this.rlvComment = rlvComment;
    this.tvSendComment = tvSendComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionComment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityQuestionComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params, because attachToRoot is false; attaching
    // happens explicitly below.
    View root = inflater.inflate(R.layout.activity_question_comment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionComment2Binding bind(@NonNull View rootView) {
    // The root view itself is also bound as activityQuestionDetail.
    LinearLayout activityQuestionDetail = (LinearLayout) rootView;

    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The nine lookups run in a fixed order, and the first null one is the id reported. The
      // title view's id is the only one taken from another R class.
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_like2;
      ImageView ivLike2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLike2 == null) {
        break missingId;
      }

      id = R.id.ll_like2;
      LinearLayout llLike2 = ViewBindings.findChildViewById(rootView, id);
      if (llLike2 == null) {
        break missingId;
      }

      id = R.id.llSendComment;
      LinearLayout llSendComment = ViewBindings.findChildViewById(rootView, id);
      if (llSendComment == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.reply_btn;
      LinearLayout replyBtn = ViewBindings.findChildViewById(rootView, id);
      if (replyBtn == null) {
        break missingId;
      }

      id = R.id.rlv_comment;
      RecyclerView rlvComment = ViewBindings.findChildViewById(rootView, id);
      if (rlvComment == null) {
        break missingId;
      }

      id = R.id.tvSendComment;
      TextView tvSendComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSendComment == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as activityQuestionDetail, so both
      // refer to one view.
      return new ActivityQuestionComment2Binding((LinearLayout) rootView, activityQuestionDetail,
          etContent, ivLike2, llLike2, llSendComment, mTitleLayout, refresh, replyBtn, rlvComment,
          tvSendComment);
    }
    // id holds the last id assigned before the break. For example, if rlv_comment is absent, the
    // message names it, and tvSendComment is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
