/*
 * Binds the item_performance_review_layout card, whose root is a CardView holding four TextViews.
 * inflate creates the tree from the layout resource and then calls bind. bind finds each child by
 * ID and either returns a binding with every reference set or throws for the first missing view.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemPerformanceReviewLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView assessDateTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView personNumTv;

  @NonNull
  public final TextView roleNameTv;

  private ItemPerformanceReviewLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView assessDateTv, @NonNull TextView nameTv, @NonNull TextView personNumTv,
      @NonNull TextView roleNameTv) {
    this.rootView = rootView;
    this.assessDateTv = assessDateTv;
    this.nameTv = nameTv;
    this.personNumTv = personNumTv;
    this.roleNameTv = roleNameTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerformanceReviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link #getRoot() rootView} 
   * from a  {@link LayoutInflater} intended for {@code parent} 
   * and optionally attaches {@code root} to {@code parent}.
   */
  @NonNull
  public static ItemPerformanceReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the CardView root itself rather than parent; parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.item_performance_review_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} to a new instance of {@code ItemPerformanceReviewLayoutBinding}.
   *
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static ItemPerformanceReviewLayoutBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing ID is reported.
    int id;
    // A null lookup exits this labeled block with id still at that view's ID. For example, if
    // assessDate_tv resolves but name_tv does not, the exception names name_tv, and personNum_tv
    // and roleName_tv are never checked.
    missingId: {
      id = R.id.assessDate_tv;
      TextView assessDateTv = ViewBindings.findChildViewById(rootView, id);
      if (assessDateTv == null) {
        break missingId;
      }

      // Unlike the other three IDs, this one comes from a different R class.
      id = com.czt.saas.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.personNum_tv;
      TextView personNumTv = ViewBindings.findChildViewById(rootView, id);
      if (personNumTv == null) {
        break missingId;
      }

      id = R.id.roleName_tv;
      TextView roleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (roleNameTv == null) {
        break missingId;
      }

      // The root must be a CardView; any other type throws ClassCastException here.
      return new ItemPerformanceReviewLayoutBinding((CardView) rootView, assessDateTv, nameTv,
          personNumTv, roleNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
