/*
 * Binds the three TextViews of total_amount_layout, under a LinearLayout root, to public final
 * fields. It uses the same inflate, bind and constructor chain as the other bindings. bind looks
 * up each id and throws a NullPointerException naming the first missing one; otherwise it builds
 * the binding.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;

public final class TotalAmountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView totalAmountTv;

  @NonNull
  public final TextView totalTaxAmountTv;

  @NonNull
  public final TextView totalTaxesTv;

  private TotalAmountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView totalAmountTv, @NonNull TextView totalTaxAmountTv,
      @NonNull TextView totalTaxesTv) {
    this.rootView = rootView;
    this.totalAmountTv = totalAmountTv;
    this.totalTaxAmountTv = totalTaxAmountTv;
    this.totalTaxesTv = totalTaxesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TotalAmountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for LayoutParams and, when attachToParent is true, for addView. In that
   * case parent must be non-null.
   */
  @NonNull
  public static TotalAmountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.total_amount_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotalAmountLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.total_amount_tv;
      TextView totalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTv == null) {
        break missingId;
      }

      // The id keeps the mixed-case name total_taxAmount_tv. If the id is renamed in the layout,
      // it must be changed here too, or this line no longer compiles.
      id = R.id.total_taxAmount_tv;
      TextView totalTaxAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTaxAmountTv == null) {
        break missingId;
      }

      id = R.id.total_taxes_tv;
      TextView totalTaxesTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTaxesTv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. rootView must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new TotalAmountLayoutBinding((LinearLayout) rootView, totalAmountTv, totalTaxAmountTv,
          totalTaxesTv);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
