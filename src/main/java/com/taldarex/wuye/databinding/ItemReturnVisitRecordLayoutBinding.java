/*
 * Binds the item_return_visit_record_layout: three RatingBars for attitude, satisfaction and
 * timeliness, and six TextViews for fail reason, content, result, time, way and visitor name,
 * under a LinearLayout root. inflate builds the layout and passes it to bind. bind checks the nine
 * ids one after another. It returns a binding only when all are found and throws with the first
 * missing id's name otherwise. All of these ids come from the app's own R class.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemReturnVisitRecordLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, so another root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RatingBar, so the view found under this id must be a RatingBar or its subclass; a
   * different widget type with the same id fails on assignment in bind rather than being reported
   * as missing.
   */
  @NonNull
  public final RatingBar attitudeRating;

  @NonNull
  public final TextView failReasonNameTv;

  @NonNull
  public final RatingBar satisfactionRating;

  @NonNull
  public final RatingBar timelinessRating;

  @NonNull
  public final TextView visitContentTv;

  @NonNull
  public final TextView visitResultTv;

  @NonNull
  public final TextView visitTimeTv;

  @NonNull
  public final TextView visitWayTv;

  @NonNull
  public final TextView visitorNameTv;

  private ItemReturnVisitRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBar attitudeRating, @NonNull TextView failReasonNameTv,
      @NonNull RatingBar satisfactionRating, @NonNull RatingBar timelinessRating,
      @NonNull TextView visitContentTv, @NonNull TextView visitResultTv,
      @NonNull TextView visitTimeTv, @NonNull TextView visitWayTv,
      @NonNull TextView visitorNameTv) {
    this.rootView = rootView;
    this.attitudeRating = attitudeRating;
    this.failReasonNameTv = failReasonNameTv;
    this.satisfactionRating = satisfactionRating;
    this.timelinessRating = timelinessRating;
    this.visitContentTv = visitContentTv;
    this.visitResultTv = visitResultTv;
    this.visitTimeTv = visitTimeTv;
    this.visitWayTv = visitWayTv;
    this.visitorNameTv = visitorNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnVisitRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root has no container layout params until added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnVisitRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, and parent only provides layout params. addView
    // does the attaching and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_return_visit_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnVisitRecordLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The first null result leaves the block with id holding that view's id, so at most one
    // missing view is named. If visitResult_tv is absent, the three ratings, failReasonName_tv and
    // visitContent_tv were found, and visitTime_tv, visitWay_tv and visitorName_tv are never
    // searched.
    missingId: {
      id = R.id.attitude_rating;
      RatingBar attitudeRating = ViewBindings.findChildViewById(rootView, id);
      if (attitudeRating == null) {
        break missingId;
      }

      // Mixed-case ids such as failReasonName_tv are looked up exactly as spelled; the Java field
      // names are camel-cased from them.
      id = R.id.failReasonName_tv;
      TextView failReasonNameTv = ViewBindings.findChildViewById(rootView, id);
      if (failReasonNameTv == null) {
        break missingId;
      }

      id = R.id.satisfaction_rating;
      RatingBar satisfactionRating = ViewBindings.findChildViewById(rootView, id);
      if (satisfactionRating == null) {
        break missingId;
      }

      id = R.id.timeliness_rating;
      RatingBar timelinessRating = ViewBindings.findChildViewById(rootView, id);
      if (timelinessRating == null) {
        break missingId;
      }

      id = R.id.visitContent_tv;
      TextView visitContentTv = ViewBindings.findChildViewById(rootView, id);
      if (visitContentTv == null) {
        break missingId;
      }

      id = R.id.visitResult_tv;
      TextView visitResultTv = ViewBindings.findChildViewById(rootView, id);
      if (visitResultTv == null) {
        break missingId;
      }

      id = R.id.visitTime_tv;
      TextView visitTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (visitTimeTv == null) {
        break missingId;
      }

      id = R.id.visitWay_tv;
      TextView visitWayTv = ViewBindings.findChildViewById(rootView, id);
      if (visitWayTv == null) {
        break missingId;
      }

      id = R.id.visitorName_tv;
      TextView visitorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (visitorNameTv == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned a view, which is what makes every @NonNull
      // field hold.
      return new ItemReturnVisitRecordLayoutBinding((LinearLayout) rootView, attitudeRating,
          failReasonNameTv, satisfactionRating, timelinessRating, visitContentTv, visitResultTv,
          visitTimeTv, visitWayTv, visitorNameTv);
    }
    // The failed id is turned into its package:type/entry resource name so the message names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
