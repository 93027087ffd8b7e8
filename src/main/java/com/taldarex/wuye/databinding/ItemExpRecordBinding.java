/*
 * Gives typed access to the three text views of the item_exp_record layout under a FrameLayout
 * root. Inflation goes through bind, which resolves the children in order and either returns a
 * complete binding or throws naming the first missing ID.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemExpRecordBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot returns that type instead of a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView behaviorTv;

  @NonNull
  public final TextView createDtTv;

  @NonNull
  public final TextView expTv;

  private ItemExpRecordBinding(@NonNull FrameLayout rootView, @NonNull TextView behaviorTv,
      @NonNull TextView createDtTv, @NonNull TextView expTv) {
    this.rootView = rootView;
    this.behaviorTv = behaviorTv;
    this.createDtTv = createDtTv;
    this.expTv = expTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the XML root are not turned into layout params,
    // and the view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exp_record, parent, false);
    // Attaching is done here rather than by the inflater, so the value passed to bind is the
    // inflated root and not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.behavior_tv;
      TextView behaviorTv = ViewBindings.findChildViewById(rootView, id);
      if (behaviorTv == null) {
        break missingId;
      }

      id = R.id.createDt_tv;
      TextView createDtTv = ViewBindings.findChildViewById(rootView, id);
      if (createDtTv == null) {
        break missingId;
      }

      id = R.id.exp_tv;
      TextView expTv = ViewBindings.findChildViewById(rootView, id);
      if (expTv == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the layout's root type; any other root throws
      // ClassCastException.
      return new ItemExpRecordBinding((FrameLayout) rootView, behaviorTv, createDtTv, expTv);
    }
    // Example: with createDt_tv missing, id is R.id.createDt_tv and exp_tv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
