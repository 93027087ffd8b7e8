/*
 * Binds a ConstraintLayout-rooted layout that shows an MPAndroidChart PieChart next to seven
 * TextViews, an ImageView, a plain View and an included title block wrapped in a
 * NewTitleLayoutBinding. inflate creates the layout and passes its root to bind. bind looks up all
 * eleven children in a fixed order, binds the include through its own binding, and throws naming
 * the first missing id. Nothing here sets text or chart data; callers fill the views through these
 * fields.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.taldarex.wuye.R;

public final class ActivityOrderProgressDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView4;

  /**
   * Nested binding for the included title layout. Its views are reached through it, not through
   * this class.
   */
  @NonNull
  public final NewTitleLayoutBinding include;

  @NonNull
  public final PieChart mPieChart;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  /**
   * Held as a plain View because bind only needs it to exist, so any View subclass at that id is
   * accepted.
   */
  @NonNull
  public final View view2;

  private ActivityOrderProgressDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView4, @NonNull NewTitleLayoutBinding include,
      @NonNull PieChart mPieChart, @NonNull TextView textView, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView9, @NonNull View view2) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.include = include;
    this.mPieChart = mPieChart;
    this.textView = textView;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderProgressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderProgressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root rather than parent. The addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_progress_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderProgressDetailBinding bind(@NonNull View rootView) {
    // id always holds the most recent lookup, so after a break the exception names that view.
    int id;
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is bound before the later lookups run. Any exception from
      // NewTitleLayoutBinding.bind therefore surfaces ahead of a missing view further down.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      NewTitleLayoutBinding binding_include = NewTitleLayoutBinding.bind(include);

      id = R.id.mPieChart;
      // Typed as PieChart, so the view at mPieChart must be that chart class or the assignment
      // throws ClassCastException.
      PieChart mPieChart = ViewBindings.findChildViewById(rootView, id);
      if (mPieChart == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires a ConstraintLayout root.
      return new ActivityOrderProgressDetailBinding((ConstraintLayout) rootView, imageView4,
          binding_include, mPieChart, textView, textView11, textView12, textView13, textView6,
          textView7, textView9, view2);
    }
    // Example: if textView12 is absent, the block is left there with id equal to R.id.textView12.
    // The message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
