/*
 * Holds typed references to the views of the consult-detail layout, so callers read fields instead
 * of searching by ID. Callers get an instance from inflate, which builds the layout and passes it
 * to bind. They can also call bind directly on a tree already inflated from that layout. bind
 * resolves each required child in a fixed order. It either builds the object with all of them or
 * throws, naming the first ID it could not find. All fields are final, so a binding stays tied to
 * the tree it was bound to.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityConsultDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same LinearLayout is also stored in activityConsultDetail, so both
   * fields refer to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityConsultDetail;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final WebView tvConsultContentWeb;

  @NonNull
  public final TextView tvConsultEar;

  @NonNull
  public final TextView tvConsultIn;

  @NonNull
  public final TextView tvConsultTitle;

  @NonNull
  public final TextView tvConsultType;

  @NonNull
  public final TextView tvQuestionTime;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup succeeded.
   */
  private ActivityConsultDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityConsultDetail, @NonNull CustomTitle mTitleLayout,
      @NonNull WebView tvConsultContentWeb, @NonNull TextView tvConsultEar,
      @NonNull TextView tvConsultIn, @NonNull TextView tvConsultTitle,
      @NonNull TextView tvConsultType, @NonNull TextView tvQuestionTime) {
    this.rootView = rootView;
    this.activityConsultDetail = activityConsultDetail;
    this.mTitleLayout = mTitleLayout;
    this.tvConsultContentWeb = tvConsultContentWeb;
    this.tvConsultEar = tvConsultEar;
    this.tvConsultIn = tvConsultIn;
    this.tvConsultTitle = tvConsultTitle;
    this.tvConsultType = tvConsultType;
    this.tvQuestionTime = tvQuestionTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container and is not attached, so
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply LayoutParams while this method does
    // the attach step itself. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_consult_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultDetailBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException rather than with a missing-ID message.
    LinearLayout rootView_ = (LinearLayout) rootView;

    int id;
    // Each break leaves id holding the ID that failed, which the code after the block reports. For
    // example, if both tv_consult_ear and tv_question_time are absent, only tv_consult_ear is
    // named, because it is checked first.
    missingId: {
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_consult_content_web;
      WebView tvConsultContentWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultContentWeb == null) {
        break missingId;
      }

      id = R.id.tv_consult_ear;
      TextView tvConsultEar = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultEar == null) {
        break missingId;
      }

      id = R.id.tv_consult_in;
      TextView tvConsultIn = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultIn == null) {
        break missingId;
      }

      id = R.id.tv_consult_title;
      TextView tvConsultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultTitle == null) {
        break missingId;
      }

      id = R.id.tv_consult_type;
      TextView tvConsultType = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultType == null) {
        break missingId;
      }

      id = R.id.tv_question_time;
      TextView tvQuestionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTime == null) {
        break missingId;
      }

      // rootView_ fills activityConsultDetail because the root itself is that view, and
      // findChildViewById searches only below the root.
      return new ActivityConsultDetailBinding((LinearLayout) rootView, rootView_, mTitleLayout,
          tvConsultContentWeb, tvConsultEar, tvConsultIn, tvConsultTitle, tvConsultType,
          tvQuestionTime);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
