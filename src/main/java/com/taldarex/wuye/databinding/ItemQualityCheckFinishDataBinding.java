/*
 * Wraps the item_quality_check_finish_data layout, exposing its root LinearLayout, one nested
 * LinearLayout and twelve TextViews as final fields. Either inflate overload inflates the layout
 * and then calls bind, and bind can also take a view the caller inflated elsewhere. bind looks up
 * all thirteen child ids in a fixed sequence and returns a binding only when every lookup
 * succeeded. Otherwise it throws with the name of the first absent id, so a partially bound holder
 * never exists.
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

public final class ItemQualityCheckFinishDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRectifyShow;

  @NonNull
  public final TextView tvCheckDescription;

  @NonNull
  public final TextView tvCheckDetail;

  @NonNull
  public final TextView tvCheckPerson;

  @NonNull
  public final TextView tvCheckPricincalGrade;

  @NonNull
  public final TextView tvCheckPricincalPerson;

  @NonNull
  public final TextView tvCheckPunishGrade;

  @NonNull
  public final TextView tvCheckPunishPersons;

  @NonNull
  public final TextView tvCheckRectify;

  @NonNull
  public final TextView tvCheckResult;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvCheckType;

  @NonNull
  public final TextView tvQualityDelete;

  /**
   * Private and reached only from bind, so each argument has already been checked against null
   * before it is stored.
   */
  private ItemQualityCheckFinishDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRectifyShow, @NonNull TextView tvCheckDescription,
      @NonNull TextView tvCheckDetail, @NonNull TextView tvCheckPerson,
      @NonNull TextView tvCheckPricincalGrade, @NonNull TextView tvCheckPricincalPerson,
      @NonNull TextView tvCheckPunishGrade, @NonNull TextView tvCheckPunishPersons,
      @NonNull TextView tvCheckRectify, @NonNull TextView tvCheckResult,
      @NonNull TextView tvCheckTime, @NonNull TextView tvCheckType,
      @NonNull TextView tvQualityDelete) {
    this.rootView = rootView;
    this.llRectifyShow = llRectifyShow;
    this.tvCheckDescription = tvCheckDescription;
    this.tvCheckDetail = tvCheckDetail;
    this.tvCheckPerson = tvCheckPerson;
    this.tvCheckPricincalGrade = tvCheckPricincalGrade;
    this.tvCheckPricincalPerson = tvCheckPricincalPerson;
    this.tvCheckPunishGrade = tvCheckPunishGrade;
    this.tvCheckPunishPersons = tvCheckPunishPersons;
    this.tvCheckRectify = tvCheckRectify;
    this.tvCheckResult = tvCheckResult;
    this.tvCheckTime = tvCheckTime;
    this.tvCheckType = tvCheckType;
    this.tvQualityDelete = tvQualityDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualityCheckFinishDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root has no parent layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualityCheckFinishDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater create layout params suited to it. Keeping attachment
    // false makes inflate return the layout's root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.item_quality_check_finish_data, parent, false);
    if (attachToParent) {
      // Attaching happens only when asked, and then the parent must not be null, since addView
      // runs on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualityCheckFinishDataBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ll_rectify_show;
      // findChildViewById searches under the root and yields null if no view carries the id. The
      // order below decides which id is reported: with tv_check_person and tv_check_time both
      // absent, the error names tv_check_person because it is checked first.
      LinearLayout llRectifyShow = ViewBindings.findChildViewById(rootView, id);
      if (llRectifyShow == null) {
        break missingId;
      }

      id = R.id.tv_check_description;
      TextView tvCheckDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDescription == null) {
        break missingId;
      }

      id = R.id.tv_check_detail;
      TextView tvCheckDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDetail == null) {
        break missingId;
      }

      id = R.id.tv_check_person;
      TextView tvCheckPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPerson == null) {
        break missingId;
      }

      id = R.id.tv_check_pricincal_grade;
      TextView tvCheckPricincalGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPricincalGrade == null) {
        break missingId;
      }

      id = R.id.tv_check_pricincal_person;
      TextView tvCheckPricincalPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPricincalPerson == null) {
        break missingId;
      }

      id = R.id.tv_check_punish_grade;
      TextView tvCheckPunishGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPunishGrade == null) {
        break missingId;
      }

      id = R.id.tv_check_punish_persons;
      TextView tvCheckPunishPersons = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPunishPersons == null) {
        break missingId;
      }

      id = R.id.tv_check_rectify;
      TextView tvCheckRectify = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckRectify == null) {
        break missingId;
      }

      id = R.id.tv_check_result;
      TextView tvCheckResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckResult == null) {
        break missingId;
      }

      id = R.id.tv_check_time;
      TextView tvCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.tv_check_type;
      TextView tvCheckType = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckType == null) {
        break missingId;
      }

      id = R.id.tv_quality_delete;
      TextView tvQualityDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityDelete == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded here. The cast still requires the root itself to be a
      // LinearLayout; otherwise a ClassCastException is thrown.
      return new ItemQualityCheckFinishDataBinding((LinearLayout) rootView, llRectifyShow,
          tvCheckDescription, tvCheckDetail, tvCheckPerson, tvCheckPricincalGrade,
          tvCheckPricincalPerson, tvCheckPunishGrade, tvCheckPunishPersons, tvCheckRectify,
          tvCheckResult, tvCheckTime, tvCheckType, tvQualityDelete);
    }
    // The id variable still holds the failed lookup, so its resource name identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
