/*
 * Holds typed references to the six TextViews of the item_order_child_statistics_layout row, whose
 * root is a LinearLayout. Callers get an instance either from inflate, which builds the view tree
 * from the layout and passes it to bind, or from bind directly on a tree inflated elsewhere. bind
 * looks up every child by ID and either returns a binding with all references set or throws, so a
 * returned instance never holds a null field.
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

public final class ItemOrderChildStatisticsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView completeCountTv;

  @NonNull
  public final TextView completeRateTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView prepareBeginCountTv;

  @NonNull
  public final TextView processingCountTv;

  @NonNull
  public final TextView totalNumTv;

  private ItemOrderChildStatisticsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView completeCountTv, @NonNull TextView completeRateTv,
      @NonNull TextView nameTv, @NonNull TextView prepareBeginCountTv,
      @NonNull TextView processingCountTv, @NonNull TextView totalNumTv) {
    this.rootView = rootView;
    this.completeCountTv = completeCountTv;
    this.completeRateTv = completeRateTv;
    this.nameTv = nameTv;
    this.prepareBeginCountTv = prepareBeginCountTv;
    this.processingCountTv = processingCountTv;
    this.totalNumTv = totalNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderChildStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderChildStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout params
    // while still returning the layout's own root rather than the parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.item_order_child_statistics_layout, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderChildStatisticsLayoutBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing ID is reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // skipping the return. For example, if complete_count_tv and complete_rate_tv are found but
    // name_tv is not, id holds name_tv's ID at the throw below.
    missingId: {
      id = R.id.complete_count_tv;
      TextView completeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (completeCountTv == null) {
        break missingId;
      }

      id = R.id.complete_rate_tv;
      TextView completeRateTv = ViewBindings.findChildViewById(rootView, id);
      if (completeRateTv == null) {
        break missingId;
      }

      // This ID comes from a different R class than the other lookups here.
      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.prepare_begin_count_tv;
      TextView prepareBeginCountTv = ViewBindings.findChildViewById(rootView, id);
      if (prepareBeginCountTv == null) {
        break missingId;
      }

      id = R.id.processing_count_tv;
      TextView processingCountTv = ViewBindings.findChildViewById(rootView, id);
      if (processingCountTv == null) {
        break missingId;
      }

      id = R.id.total_num_tv;
      TextView totalNumTv = ViewBindings.findChildViewById(rootView, id);
      if (totalNumTv == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException even
      // after every child was found.
      return new ItemOrderChildStatisticsLayoutBinding((LinearLayout) rootView, completeCountTv,
          completeRateTv, nameTv, prepareBeginCountTv, processingCountTv, totalNumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
