/*
 * Holds typed references to the seven TextViews of the item_order_project_statistics_layout row
 * under a LinearLayout root. inflate builds the view tree from the layout resource and always ends
 * by calling bind, while bind can also wrap a tree inflated elsewhere. bind resolves the children
 * in a fixed order and stops at the first one it cannot find. An instance it returns therefore has
 * every field set, and it holds no other state.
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

public final class ItemOrderProjectStatisticsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView completeNumTv;

  @NonNull
  public final TextView completeRateTv;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final TextView satisfactionRateTv;

  @NonNull
  public final TextView totalNumTv;

  @NonNull
  public final TextView uncompleteCountTv;

  @NonNull
  public final TextView visitRateTv;

  private ItemOrderProjectStatisticsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView completeNumTv, @NonNull TextView completeRateTv,
      @NonNull TextView projectNameTv, @NonNull TextView satisfactionRateTv,
      @NonNull TextView totalNumTv, @NonNull TextView uncompleteCountTv,
      @NonNull TextView visitRateTv) {
    this.rootView = rootView;
    this.completeNumTv = completeNumTv;
    this.completeRateTv = completeRateTv;
    this.projectNameTv = projectNameTv;
    this.satisfactionRateTv = satisfactionRateTv;
    this.totalNumTv = totalNumTv;
    this.uncompleteCountTv = uncompleteCountTv;
    this.visitRateTv = visitRateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderProjectStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link #getRoot() rootView} 
   * from a  {@link LayoutInflater} intended for {@code parent} 
   * and optionally attaches {@code root} to {@code parent}.
   */
  @NonNull
  public static ItemOrderProjectStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the inflated root itself rather than
    // parent; parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_order_project_statistics_layout, parent, false);
    // Attaching happens by hand after inflation, so a true attachToParent with a null parent fails
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} to a new instance of {@code ItemOrderProjectStatisticsLayoutBinding}.
   *
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static ItemOrderProjectStatisticsLayoutBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing ID is reported.
    int id;
    // Each null lookup jumps past the return to the code after this block, with id left at the ID
    // that failed. If the first four views exist and uncomplete_count_tv does not, the message
    // names uncomplete_count_tv and visit_rate_tv is never looked up.
    missingId: {
      id = R.id.complete_num_tv;
      TextView completeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (completeNumTv == null) {
        break missingId;
      }

      id = R.id.complete_rate_tv;
      TextView completeRateTv = ViewBindings.findChildViewById(rootView, id);
      if (completeRateTv == null) {
        break missingId;
      }

      // Unlike its neighbours, this ID is taken from a different R class.
      id = com.czt.saas.R.id.project_name_tv;
      TextView projectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTv == null) {
        break missingId;
      }

      id = R.id.satisfaction_rate_tv;
      TextView satisfactionRateTv = ViewBindings.findChildViewById(rootView, id);
      if (satisfactionRateTv == null) {
        break missingId;
      }

      id = R.id.total_num_tv;
      TextView totalNumTv = ViewBindings.findChildViewById(rootView, id);
      if (totalNumTv == null) {
        break missingId;
      }

      id = R.id.uncomplete_count_tv;
      TextView uncompleteCountTv = ViewBindings.findChildViewById(rootView, id);
      if (uncompleteCountTv == null) {
        break missingId;
      }

      id = R.id.visit_rate_tv;
      TextView visitRateTv = ViewBindings.findChildViewById(rootView, id);
      if (visitRateTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all seven lookups succeeded; a root of
      // another type throws ClassCastException.
      return new ItemOrderProjectStatisticsLayoutBinding((LinearLayout) rootView, completeNumTv,
          completeRateTv, projectNameTv, satisfactionRateTv, totalNumTv, uncompleteCountTv,
          visitRateTv);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
