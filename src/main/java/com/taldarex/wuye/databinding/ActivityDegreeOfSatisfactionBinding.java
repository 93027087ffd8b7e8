/*
 * Holds typed references to the satisfaction-rating screen: a LinearLayout root with a title bar,
 * four RatingBars, a TextView and a FrameLayout, so callers reach each child through a final
 * field. Both inflate overloads inflate the layout and hand its root to bind, and bind can also be
 * called on a view the caller already holds. bind finds the seven children by id in a fixed order.
 * It builds the instance only when every lookup succeeds, and otherwise throws for the first id
 * not found.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityDegreeOfSatisfactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDeliver;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final RatingBar ratingFour;

  @NonNull
  public final RatingBar ratingOne;

  @NonNull
  public final RatingBar ratingThree;

  @NonNull
  public final RatingBar ratingTwo;

  @NonNull
  public final FrameLayout titleLinearLayout;

  /**
   * Private, so instances come from bind, which has already checked that none of these views is
   * null.
   */
  private ActivityDegreeOfSatisfactionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDeliver, @NonNull CustomTitle mTitleLayout,
      @NonNull RatingBar ratingFour, @NonNull RatingBar ratingOne, @NonNull RatingBar ratingThree,
      @NonNull RatingBar ratingTwo, @NonNull FrameLayout titleLinearLayout) {
    this.rootView = rootView;
    this.btnDeliver = btnDeliver;
    this.mTitleLayout = mTitleLayout;
    this.ratingFour = ratingFour;
    this.ratingOne = ratingOne;
    this.ratingThree = ratingThree;
    this.ratingTwo = ratingTwo;
    this.titleLinearLayout = titleLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDegreeOfSatisfactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDegreeOfSatisfactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand below, so that bind receives
    // the inflated root itself and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_degree_of_satisfaction, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDegreeOfSatisfactionBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // Six of these ids are read from another module's R class; only title_linear_layout comes
      // from this package's R.
      id = com.czt.saas.R.id.btn_deliver;
      TextView btnDeliver = ViewBindings.findChildViewById(rootView, id);
      if (btnDeliver == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.rating_four;
      RatingBar ratingFour = ViewBindings.findChildViewById(rootView, id);
      if (ratingFour == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.rating_one;
      RatingBar ratingOne = ViewBindings.findChildViewById(rootView, id);
      if (ratingOne == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.rating_three;
      RatingBar ratingThree = ViewBindings.findChildViewById(rootView, id);
      if (ratingThree == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.rating_two;
      RatingBar ratingTwo = ViewBindings.findChildViewById(rootView, id);
      if (ratingTwo == null) {
        break missingId;
      }

      id = R.id.title_linear_layout;
      FrameLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a different root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityDegreeOfSatisfactionBinding((LinearLayout) rootView, btnDeliver,
          mTitleLayout, ratingFour, ratingOne, ratingThree, ratingTwo, titleLinearLayout);
    }
    // id still holds the failed lookup's value. For example, if rating_three is absent, the first
    // four checks pass, the fifth breaks, and the message names rating_three in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
