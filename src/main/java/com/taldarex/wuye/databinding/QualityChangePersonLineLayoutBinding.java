/*
 * Inflates quality_change_person_line_layout and binds its LinearLayout root and eight TextViews
 * into public final fields. All eight ids are read from a class in a different package than the
 * layout. bind looks them up in a fixed order and stops at the first absent one. Construction
 * happens only after all eight succeed, so a returned binding never holds a null view. Callers may
 * bind a view obtained some other way, or inflate through either overload; both end in bind.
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

public final class QualityChangePersonLineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQualityChangeFollowPersonRead;

  @NonNull
  public final TextView tvQualityChangeFollowTimeRead;

  @NonNull
  public final TextView tvQualityChangeHeadRead;

  @NonNull
  public final TextView tvQualityChangeHeadScoreHint;

  @NonNull
  public final TextView tvQualityChangeHeadScoreRead;

  @NonNull
  public final TextView tvQualityChangePunishPersonRead;

  @NonNull
  public final TextView tvQualityChangePunishScore;

  @NonNull
  public final TextView tvQualityChangePunishScoreHint;

  /**
   * Private so that bind, which null-checks each argument first, is the sole creator.
   */
  private QualityChangePersonLineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvQualityChangeFollowPersonRead,
      @NonNull TextView tvQualityChangeFollowTimeRead, @NonNull TextView tvQualityChangeHeadRead,
      @NonNull TextView tvQualityChangeHeadScoreHint,
      @NonNull TextView tvQualityChangeHeadScoreRead,
      @NonNull TextView tvQualityChangePunishPersonRead,
      @NonNull TextView tvQualityChangePunishScore,
      @NonNull TextView tvQualityChangePunishScoreHint) {
    this.rootView = rootView;
    this.tvQualityChangeFollowPersonRead = tvQualityChangeFollowPersonRead;
    this.tvQualityChangeFollowTimeRead = tvQualityChangeFollowTimeRead;
    this.tvQualityChangeHeadRead = tvQualityChangeHeadRead;
    this.tvQualityChangeHeadScoreHint = tvQualityChangeHeadScoreHint;
    this.tvQualityChangeHeadScoreRead = tvQualityChangeHeadScoreRead;
    this.tvQualityChangePunishPersonRead = tvQualityChangePunishPersonRead;
    this.tvQualityChangePunishScore = tvQualityChangePunishScore;
    this.tvQualityChangePunishScoreHint = tvQualityChangePunishScoreHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualityChangePersonLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent: nothing is attached, and the root's
    // layout_ attributes go unresolved until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityChangePersonLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off in the inflater call. When attachToParent is set, addView appends the
    // view as the parent's last child, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.quality_change_person_line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, never the parent, even after attaching.
    return bind(root);
  }

  @NonNull
  public static QualityChangePersonLineLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Worked case: if only tv_quality_change_head_score_hint is missing, the first three lookups
    // succeed, the fourth breaks out with id set to that hint's id, and the last four ids are
    // never searched.
    missingId: {
      id = com.czt.saas.R.id.tv_quality_change_follow_person_read;
      TextView tvQualityChangeFollowPersonRead = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityChangeFollowPersonRead == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_quality_change_follow_time_read;
      TextView tvQualityChangeFollowTimeRead = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityChangeFollowTimeRead == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_quality_change_head_read;
      TextView tvQualityChangeHeadRead = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityChangeHeadRead == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_quality_change_head_score_hint;
      TextView tvQualityChangeHeadScoreHint = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityChangeHeadScoreHint == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_quality_change_head_score_read;
      TextView tvQualityChangeHeadScoreRead = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityChangeHeadScoreRead == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_quality_change_punish_person_read;
      TextView tvQualityChangePunishPersonRead = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityChangePunishPersonRead == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_quality_change_punish_score;
      TextView tvQualityChangePunishScore = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityChangePunishScore == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_quality_change_punish_score_hint;
      TextView tvQualityChangePunishScoreHint = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityChangePunishScoreHint == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast of rootView can still fail
      // with ClassCastException if the root is not a LinearLayout.
      return new QualityChangePersonLineLayoutBinding((LinearLayout) rootView,
          tvQualityChangeFollowPersonRead, tvQualityChangeFollowTimeRead,
          tvQualityChangeHeadRead, tvQualityChangeHeadScoreHint, tvQualityChangeHeadScoreRead,
          tvQualityChangePunishPersonRead, tvQualityChangePunishScore,
          tvQualityChangePunishScoreHint);
    }
    // getResourceName expands the numeric id into its package:type/name form; an id unknown to
    // these resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
