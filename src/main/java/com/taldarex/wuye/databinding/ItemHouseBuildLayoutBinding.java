/*
 * Binds the item_house_build_layout layout, a ConstraintLayout root with seven required children:
 * five TextViews, one ImageView and one ProgressBar. inflate creates the tree, and bind resolves
 * the children one by one in field order, stopping at the first miss. Only when all seven are
 * found does the private constructor store them, so a binding never holds a partial set of views.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * Each public field is final and set once in the constructor, so the references stay fixed for the
 * life of the binding and are not refreshed if the view tree changes later.
 */
public final class ItemHouseBuildLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buildNameTv;

  @NonNull
  public final TextView deliveredNumTv;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView totalHouseNumTv;

  /**
   * Several parameters share the type TextView, so swapping two of them in the call from bind
   * would still compile yet point fields at the wrong views.
   */
  private ItemHouseBuildLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buildNameTv, @NonNull TextView deliveredNumTv,
      @NonNull ImageView imageView9, @NonNull ProgressBar progressBar, @NonNull TextView textView26,
      @NonNull TextView textView28, @NonNull TextView totalHouseNumTv) {
    this.rootView = rootView;
    this.buildNameTv = buildNameTv;
    this.deliveredNumTv = deliveredNumTv;
    this.imageView9 = imageView9;
    this.progressBar = progressBar;
    this.textView26 = textView26;
    this.textView28 = textView28;
    this.totalHouseNumTv = totalHouseNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseBuildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseBuildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_house_build_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseBuildLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search order decides the error: if build_name_tv and progressBar are both missing,
      // only build_name_tv is reported, since the break happens at the first null.
      id = com.czt.saas.R.id.build_name_tv;
      TextView buildNameTv = ViewBindings.findChildViewById(rootView, id);
      if (buildNameTv == null) {
        break missingId;
      }

      id = R.id.delivered_num_tv;
      TextView deliveredNumTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveredNumTv == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.total_house_num_tv;
      TextView totalHouseNumTv = ViewBindings.findChildViewById(rootView, id);
      if (totalHouseNumTv == null) {
        break missingId;
      }

      return new ItemHouseBuildLayoutBinding((ConstraintLayout) rootView, buildNameTv,
          deliveredNumTv, imageView9, progressBar, textView26, textView28, totalHouseNumTv);
    }
    // The message is built from the resource name of the last id tried, which is the one that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
