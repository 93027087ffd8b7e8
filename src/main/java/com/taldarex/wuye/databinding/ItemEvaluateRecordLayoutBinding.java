/*
 * Binds the item_evaluate_record_layout tree, a LinearLayout root holding three TextViews, a
 * RatingBar and a RecyclerView, to typed final fields. inflate creates the tree from the layout
 * resource and hands it to bind. bind finds each child by id in a fixed order and builds the
 * binding only when all five are present; otherwise it throws with the missing view's resource
 * name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemEvaluateRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView evaluateInfoTv;

  @NonNull
  public final RatingBar evaluateResultRating;

  @NonNull
  public final TextView evaluateTimeTv;

  @NonNull
  public final TextView evaluatorNameTv;

  /**
   * Resolved through com.czt.saas.R rather than the app's R. The binding only holds the reference,
   * and nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  private ItemEvaluateRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView evaluateInfoTv, @NonNull RatingBar evaluateResultRating,
      @NonNull TextView evaluateTimeTv, @NonNull TextView evaluatorNameTv,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.evaluateInfoTv = evaluateInfoTv;
    this.evaluateResultRating = evaluateResultRating;
    this.evaluateTimeTv = evaluateTimeTv;
    this.evaluatorNameTv = evaluatorNameTv;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. Attaching is done afterwards with
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_evaluate_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateRecordLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    // A null result breaks out with id left at the failed lookup. For example, a missing
    // evaluateTime_tv means the info text and rating were found, and evaluatorName_tv and
    // mRecyclerView are never searched.
    missingId: {
      id = R.id.evaluateInfo_tv;
      TextView evaluateInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluateInfoTv == null) {
        break missingId;
      }

      id = R.id.evaluateResult_rating;
      RatingBar evaluateResultRating = ViewBindings.findChildViewById(rootView, id);
      if (evaluateResultRating == null) {
        break missingId;
      }

      id = R.id.evaluateTime_tv;
      TextView evaluateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluateTimeTv == null) {
        break missingId;
      }

      id = R.id.evaluatorName_tv;
      TextView evaluatorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluatorNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed.
      return new ItemEvaluateRecordLayoutBinding((LinearLayout) rootView, evaluateInfoTv,
          evaluateResultRating, evaluateTimeTv, evaluatorNameTv, mRecyclerView);
    }
    // Converts the failing id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
