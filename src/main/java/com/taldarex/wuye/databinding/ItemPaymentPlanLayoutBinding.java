/*
 * Gives typed access to the five TextViews of the item_payment_plan_layout row under a
 * LinearLayout root. inflate builds the tree from the layout resource and passes it to bind. bind
 * resolves each child by ID in a fixed order and throws on the first one that is missing. A
 * binding it returns has all fields set and does nothing beyond holding these references.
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

public final class ItemPaymentPlanLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView payFeeItemNameTv;

  @NonNull
  public final TextView planPaymentDateTv;

  @NonNull
  public final TextView rateTaxTv;

  @NonNull
  public final TextView tagTv;

  private ItemPaymentPlanLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv,
      @NonNull TextView payFeeItemNameTv, @NonNull TextView planPaymentDateTv,
      @NonNull TextView rateTaxTv, @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.payFeeItemNameTv = payFeeItemNameTv;
    this.planPaymentDateTv = planPaymentDateTv;
    this.rateTaxTv = rateTaxTv;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link #getRoot() rootView} 
   * from a  {@link LayoutInflater} intended for {@code parent} 
   * and optionally attaches {@code root} to {@code parent}.
   */
  @NonNull
  public static ItemPaymentPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs, while
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_payment_plan_layout, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true with a null parent fails
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} to a new instance of {@code ItemPaymentPlanLayoutBinding}.
   *
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static ItemPaymentPlanLayoutBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing ID is reported.
    int id;
    // Breaking out of this block leaves id at the last ID tried. If amount_tv and
    // payFeeItemName_tv resolve but planPaymentDate_tv does not, the exception names
    // planPaymentDate_tv.
    missingId: {
      // This ID is read from a different R class than the four that follow.
      id = com.czt.saas.R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.payFeeItemName_tv;
      TextView payFeeItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (payFeeItemNameTv == null) {
        break missingId;
      }

      id = R.id.planPaymentDate_tv;
      TextView planPaymentDateTv = ViewBindings.findChildViewById(rootView, id);
      if (planPaymentDateTv == null) {
        break missingId;
      }

      id = R.id.rate_tax_tv;
      TextView rateTaxTv = ViewBindings.findChildViewById(rootView, id);
      if (rateTaxTv == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; other types throw ClassCastException here, after all
      // lookups passed.
      return new ItemPaymentPlanLayoutBinding((LinearLayout) rootView, amountTv, payFeeItemNameTv,
          planPaymentDateTv, rateTaxTv, tagTv);
    }
    // getResourceName gives the full resource name for the failing ID used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
