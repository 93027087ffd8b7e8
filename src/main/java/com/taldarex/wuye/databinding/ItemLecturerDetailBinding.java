/*
 * Binds R.layout.item_lecturer_detail, a LinearLayout whose seven required children are a
 * CircleImageView and six TextViews. inflate produces the view tree and hands it to bind. bind
 * resolves every child by id and only then calls the private constructor, so a returned binding
 * never lacks a view. The first id found absent ends the call with a NullPointerException carrying
 * its resource name.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLecturerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child here not typed TextView; its class comes from the circleimageview library
   * imported above.
   */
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

  private ItemLecturerDetailBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLecturerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLecturerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the inflater returns the item root and not
    // parent. Attaching is done just below when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lecturer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLecturerDetailBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in a fixed order from iv_author_photo to tvCourseWareNum. A null at any step
    // breaks out with id still set to that step's id. If tv_attention were missing, the exception
    // would report tv_attention and the later four would go unchecked.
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

      // The cast assumes rootView is the layout's LinearLayout root, as inflate supplies.
      return new ItemLecturerDetailBinding((LinearLayout) rootView, ivAuthorPhoto, tvAnswerNum,
          tvAttention, tvAuthorContent, tvAuthorOwner, tvConcernNum, tvCourseWareNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
