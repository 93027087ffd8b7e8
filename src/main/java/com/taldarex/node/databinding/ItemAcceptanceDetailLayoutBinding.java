/*
 * Exposes the item_acceptance_detail_layout views as final fields: two CardView controls and seven
 * TextViews under a LinearLayout root. Either inflate overload builds the tree and passes it to
 * bind, which looks up the nine children in a fixed order before calling the private constructor.
 * A missing child stops the lookup at once and raises a NullPointerException that names it, so a
 * returned binding never has a null field.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;

public final class ItemAcceptanceDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnUpdate and btnViewDetail are CardViews, so click listeners attach to the card containers
   * themselves.
   */
  @NonNull
  public final CardView btnUpdate;

  @NonNull
  public final CardView btnViewDetail;

  @NonNull
  public final TextView countNameTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView jiltCountTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView notqualifiedCountTv;

  @NonNull
  public final TextView qualifiedCountTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private, so every instance passes through the checks in bind first.
   */
  private ItemAcceptanceDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btnUpdate, @NonNull CardView btnViewDetail, @NonNull TextView countNameTv,
      @NonNull TextView countTv, @NonNull TextView jiltCountTv, @NonNull TextView nameTv,
      @NonNull TextView notqualifiedCountTv, @NonNull TextView qualifiedCountTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.btnViewDetail = btnViewDetail;
    this.countNameTv = countNameTv;
    this.countTv = countTv;
    this.jiltCountTv = jiltCountTv;
    this.nameTv = nameTv;
    this.notqualifiedCountTv = notqualifiedCountTv;
    this.qualifiedCountTv = qualifiedCountTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcceptanceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attachment; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptanceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below instead of by the inflater, and a true value with
    // a null parent throws there.
    View root = inflater.inflate(R.layout.item_acceptance_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptanceDetailLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // Each step sets id before searching; if btn_update and btn_view_detail resolve but
    // count_name_tv does not, the break leaves id as R.id.count_name_tv and the six later lookups
    // are skipped.
    missingId: {
      id = R.id.btn_update;
      CardView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btn_view_detail;
      CardView btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
        break missingId;
      }

      id = R.id.count_name_tv;
      TextView countNameTv = ViewBindings.findChildViewById(rootView, id);
      if (countNameTv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.jilt_count_tv;
      TextView jiltCountTv = ViewBindings.findChildViewById(rootView, id);
      if (jiltCountTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.notqualified_count_tv;
      TextView notqualifiedCountTv = ViewBindings.findChildViewById(rootView, id);
      if (notqualifiedCountTv == null) {
        break missingId;
      }

      id = R.id.qualified_count_tv;
      TextView qualifiedCountTv = ViewBindings.findChildViewById(rootView, id);
      if (qualifiedCountTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemAcceptanceDetailLayoutBinding((LinearLayout) rootView, btnUpdate, btnViewDetail,
          countNameTv, countTv, jiltCountTv, nameTv, notqualifiedCountTv, qualifiedCountTv, timeTv);
    }
    // Converts the failing id to its resource name, package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
