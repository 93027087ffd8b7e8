/*
 * Binds the quality_content_layout tree to three typed, non-null fields. The tree is a
 * LinearLayout root with a draft image, a frequency row and a frequency count text. inflate builds
 * the tree and passes it to bind. bind finds each view by id in order and throws on the first
 * absent one, naming its resource, so any built binding holds all three views.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class QualityContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQualityDraft;

  @NonNull
  public final LinearLayout llQualityFrequencyLayout;

  @NonNull
  public final TextView tvQualityFrequencyNum;

  private QualityContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQualityDraft, @NonNull LinearLayout llQualityFrequencyLayout,
      @NonNull TextView tvQualityFrequencyNum) {
    this.rootView = rootView;
    this.ivQualityDraft = ivQualityDraft;
    this.llQualityFrequencyLayout = llQualityFrequencyLayout;
    this.tvQualityFrequencyNum = tvQualityFrequencyNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualityContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the root's layout params while
    // still returning the root itself for bind. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.quality_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualityContentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // A null lookup breaks out with id still set to the view it sought, which skips the return and
    // reaches the throw below.
    missingId: {
      id = com.czt.saas.R.id.iv_quality_draft;
      ImageView ivQualityDraft = ViewBindings.findChildViewById(rootView, id);
      if (ivQualityDraft == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.ll_quality_frequency_layout;
      LinearLayout llQualityFrequencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llQualityFrequencyLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_quality_frequency_num;
      TextView tvQualityFrequencyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityFrequencyNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new QualityContentLayoutBinding((LinearLayout) rootView, ivQualityDraft,
          llQualityFrequencyLayout, tvQualityFrequencyNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
