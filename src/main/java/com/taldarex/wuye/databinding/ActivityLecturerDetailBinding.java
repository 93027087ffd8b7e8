/*
 * Binds the lecturer-detail layout. inflate turns the layout resource into a view tree, and bind
 * pulls fifteen required descendants out of it by id, storing them with the LinearLayout root in
 * public final fields. Callers either inflate here or pass an existing root to bind, and both
 * paths end in the same checks. The views include an ExpandableTextView, with its expand_collapse
 * button and expandable_text view held as separate fields, and a MagicIndicator beside a
 * ViewPager. A missing view stops binding with a NullPointerException naming it, and a root of
 * another class fails at the final cast.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityLecturerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared NonNull because bind never builds an instance with a null view; the same holds for
   * every field below.
   */
  @NonNull
  public final ImageButton expandCollapse;

  /**
   * This field and the two around it are looked up independently, so the text and the button are
   * reachable directly as well as through this view.
   */
  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final CircleImageView ivAuthorPhoto;

  @NonNull
  public final LinearLayout layoutAttention;

  @NonNull
  public final LinearLayout llAuthorDetail;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final TextView tvAnswerNum;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvConcernNum;

  @NonNull
  public final TextView tvCourseWareNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private constructor that only bind calls, after all fifteen lookups succeed.
   */
  private ActivityLecturerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton expandCollapse, @NonNull ExpandableTextView expandTextView,
      @NonNull TextView expandableText, @NonNull CircleImageView ivAuthorPhoto,
      @NonNull LinearLayout layoutAttention, @NonNull LinearLayout llAuthorDetail,
      @NonNull CustomTitle mTitleLayout, @NonNull MagicIndicator magicIndicator,
      @NonNull ImageView plusIcon, @NonNull TextView tvAnswerNum, @NonNull TextView tvAttention,
      @NonNull TextView tvConcernNum, @NonNull TextView tvCourseWareNum, @NonNull TextView tvName,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.expandCollapse = expandCollapse;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
    this.ivAuthorPhoto = ivAuthorPhoto;
    this.layoutAttention = layoutAttention;
    this.llAuthorDetail = llAuthorDetail;
    this.mTitleLayout = mTitleLayout;
    this.magicIndicator = magicIndicator;
    this.plusIcon = plusIcon;
    this.tvAnswerNum = tvAnswerNum;
    this.tvAttention = tvAttention;
    this.tvConcernNum = tvConcernNum;
    this.tvCourseWareNum = tvCourseWareNum;
    this.tvName = tvName;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLecturerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root comes back detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLecturerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the result the inflated root even when a parent is given, so bind
    // sees the layout's root; the parent still shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_lecturer_detail, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLecturerDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup breaks out of this labelled block on null, skipping the return and falling
    // through to the throw with id set to the view just searched.
    missingId: {
      id = R.id.expand_collapse;
      ImageButton expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the views inside rootView, so nested children such
      // as this one are found wherever they sit in the tree.
      id = R.id.expand_text_view;
      ExpandableTextView expandTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.iv_author_photo;
      CircleImageView ivAuthorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorPhoto == null) {
        break missingId;
      }

      id = R.id.layout_attention;
      LinearLayout layoutAttention = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttention == null) {
        break missingId;
      }

      id = R.id.llAuthorDetail;
      LinearLayout llAuthorDetail = ViewBindings.findChildViewById(rootView, id);
      if (llAuthorDetail == null) {
        break missingId;
      }

      // The title and indicator ids come from a different R class than the rest, so the layout
      // must use those ids for these two views.
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.plus_icon;
      ImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Trace: if every view but viewpager exists, fourteen lookups succeed, id ends as
      // viewpager's id, and the exception message names it.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityLecturerDetailBinding((LinearLayout) rootView, expandCollapse,
          expandTextView, expandableText, ivAuthorPhoto, layoutAttention, llAuthorDetail,
          mTitleLayout, magicIndicator, plusIcon, tvAnswerNum, tvAttention, tvConcernNum,
          tvCourseWareNum, tvName, viewpager);
    }
    // The resource name, rather than the raw integer, goes into the message so the missing view
    // can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
