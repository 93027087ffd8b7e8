/*
 * Wraps the head_order_child_statistics_layout resource, whose LinearLayout root must hold one
 * TextView with id name_title_tv. The inflate overloads inflate that layout and hand it to bind,
 * which finds the TextView and returns a binding exposing it and the root.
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

public final class HeadOrderChildStatisticsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTitleTv;

  private HeadOrderChildStatisticsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameTitleTv) {
    this.rootView = rootView;
    this.nameTitleTv = nameTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadOrderChildStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadOrderChildStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout itself; attaching, when asked,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.head_order_child_statistics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadOrderChildStatisticsLayoutBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed: the check and throw sit inline and
    // always name name_title_tv in the message.
    TextView nameTitleTv = ViewBindings.findChildViewById(rootView, R.id.name_title_tv);
    if (nameTitleTv == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.name_title_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if rootView is not a LinearLayout.
    return new HeadOrderChildStatisticsLayoutBinding((LinearLayout) rootView, nameTitleTv);
  }
}
