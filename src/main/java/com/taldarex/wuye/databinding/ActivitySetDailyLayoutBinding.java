/*
 * Holds typed references to the views of the activity_set_daily_layout layout. These are a
 * LinearLayout root with day, week and month choice rows, an ImageView for each, a time display
 * row and a CheckBox. inflate creates the tree and passes it to bind, which looks up all eight ids
 * in order. It throws NullPointerException naming the first absent id; otherwise the private
 * constructor stores every view.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ActivitySetDailyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivDay, ivMonth and ivWeek match llChoiceDay, llChoiceMonth and llChoiceWeek by name only. This
   * class links none of them and keeps no selection state.
   */
  @NonNull
  public final ImageView ivDay;

  @NonNull
  public final ImageView ivMonth;

  @NonNull
  public final ImageView ivWeek;

  @NonNull
  public final LinearLayout llChoiceDay;

  @NonNull
  public final LinearLayout llChoiceMonth;

  @NonNull
  public final LinearLayout llChoiceWeek;

  @NonNull
  public final LinearLayout llShowTimeLayout;

  /**
   * Typed CheckBox, so the layout element must be a CheckBox or a subclass of it, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox switchChoice;

  /**
   * Private, so only bind creates instances, after all eight lookups succeed. The three ImageView
   * and four LinearLayout parameters are positional, and swapping two of the same type still
   * compiles.
   */
  private ActivitySetDailyLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDay,
      @NonNull ImageView ivMonth, @NonNull ImageView ivWeek, @NonNull LinearLayout llChoiceDay,
      @NonNull LinearLayout llChoiceMonth, @NonNull LinearLayout llChoiceWeek,
      @NonNull LinearLayout llShowTimeLayout, @NonNull CheckBox switchChoice) {
    this.rootView = rootView;
    this.ivDay = ivDay;
    this.ivMonth = ivMonth;
    this.ivWeek = ivWeek;
    this.llChoiceDay = llChoiceDay;
    this.llChoiceMonth = llChoiceMonth;
    this.llChoiceWeek = llChoiceWeek;
    this.llShowTimeLayout = llShowTimeLayout;
    this.switchChoice = switchChoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetDailyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetDailyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and addView follows, so bind always receives the inflated layout root.
    // With attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_set_daily_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetDailyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id still set. If ll_choice_week is absent, the first five
    // lookups succeed, the sixth sets id and breaks, and the throw below names ll_choice_week.
    missingId: {
      id = R.id.iv_day;
      ImageView ivDay = ViewBindings.findChildViewById(rootView, id);
      if (ivDay == null) {
        break missingId;
      }

      id = R.id.iv_month;
      ImageView ivMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivMonth == null) {
        break missingId;
      }

      id = R.id.iv_week;
      ImageView ivWeek = ViewBindings.findChildViewById(rootView, id);
      if (ivWeek == null) {
        break missingId;
      }

      id = R.id.ll_choice_day;
      LinearLayout llChoiceDay = ViewBindings.findChildViewById(rootView, id);
      if (llChoiceDay == null) {
        break missingId;
      }

      id = R.id.ll_choice_month;
      LinearLayout llChoiceMonth = ViewBindings.findChildViewById(rootView, id);
      if (llChoiceMonth == null) {
        break missingId;
      }

      id = R.id.ll_choice_week;
      LinearLayout llChoiceWeek = ViewBindings.findChildViewById(rootView, id);
      if (llChoiceWeek == null) {
        break missingId;
      }

      id = R.id.ll_show_time_layout;
      LinearLayout llShowTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llShowTimeLayout == null) {
        break missingId;
      }

      id = R.id.switch_choice;
      CheckBox switchChoice = ViewBindings.findChildViewById(rootView, id);
      if (switchChoice == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new ActivitySetDailyLayoutBinding((LinearLayout) rootView, ivDay, ivMonth, ivWeek,
          llChoiceDay, llChoiceMonth, llChoiceWeek, llShowTimeLayout, switchChoice);
    }
    // getResourceName resolves the failing id to its package:type/entry name, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
