/*
 * Holds typed references to the views of the item_mine_attention layout, whose root is a CardView,
 * so callers reach its round author photo and six text views without repeated id lookups. Callers
 * either use one of the two inflate methods, which both end in bind, or pass a view they inflated
 * themselves straight to bind. bind builds the object only when every required child is found and
 * throws otherwise, so a returned binding has all seven fields set.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMineAttentionBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the CardView type so callers need no
   * cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView ivAuthorPhoto;

  @NonNull
  public final TextView tvAnswerNum;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAuthorContent;

  @NonNull
  public final TextView tvAuthorOwner;

  @NonNull
  public final TextView tvConcernNum;

  @NonNull
  public final TextView tvCourseWareNum;

  private ItemMineAttentionBinding(@NonNull CardView rootView,
      @NonNull CircleImageView ivAuthorPhoto, @NonNull TextView tvAnswerNum,
      @NonNull TextView tvAttention, @NonNull TextView tvAuthorContent,
      @NonNull TextView tvAuthorOwner, @NonNull TextView tvConcernNum,
      @NonNull TextView tvCourseWareNum) {
    this.rootView = rootView;
    this.ivAuthorPhoto = ivAuthorPhoto;
    this.tvAnswerNum = tvAnswerNum;
    this.tvAttention = tvAttention;
    this.tvAuthorContent = tvAuthorContent;
    this.tvAuthorOwner = tvAuthorOwner;
    this.tvConcernNum = tvConcernNum;
    this.tvCourseWareNum = tvCourseWareNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the new root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for the item. attachToRoot
    // stays false because with true the inflater would return parent instead of the item, and bind
    // would search the wrong view. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineAttentionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the error code below with id still holding the id
    // that was not found. Lookups run in this order, so when several views are missing only the
    // first is reported.
    missingId: {
      id = R.id.iv_author_photo;
      CircleImageView ivAuthorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorPhoto == null) {
        break missingId;
      }

      id = R.id.tvAnswerNum;
      TextView tvAnswerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerNum == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_author_content;
      TextView tvAuthorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorContent == null) {
        break missingId;
      }

      id = R.id.tv_author_owner;
      TextView tvAuthorOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorOwner == null) {
        break missingId;
      }

      id = R.id.tvConcernNum;
      TextView tvConcernNum = ViewBindings.findChildViewById(rootView, id);
      if (tvConcernNum == null) {
        break missingId;
      }

      id = R.id.tvCourseWareNum;
      TextView tvCourseWareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseWareNum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView.
      return new ItemMineAttentionBinding((CardView) rootView, ivAuthorPhoto, tvAnswerNum,
          tvAttention, tvAuthorContent, tvAuthorOwner, tvConcernNum, tvCourseWareNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
