/*
 * Binds item_integral_detail, a LinearLayout row holding three text views and a plain View, to
 * final fields. inflate builds the tree and passes it to bind. bind finds behavior_tv,
 * createDt_tv, creditValue_tv and line_view in that order, and throws on the first that is absent,
 * naming it.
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

public final class ItemIntegralDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView behaviorTv;

  @NonNull
  public final TextView createDtTv;

  @NonNull
  public final TextView creditValueTv;

  /**
   * A plain View, looked up without any narrower type, so only View methods are available on it.
   */
  @NonNull
  public final View lineView;

  private ItemIntegralDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView behaviorTv,
      @NonNull TextView createDtTv, @NonNull TextView creditValueTv, @NonNull View lineView) {
    this.rootView = rootView;
    this.behaviorTv = behaviorTv;
    this.createDtTv = createDtTv;
    this.creditValueTv = creditValueTv;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false and, if requested, attached with addView
    // afterwards, so bind always receives the row's own root.
    View root = inflater.inflate(R.layout.item_integral_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralDetailBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.behavior_tv;
      TextView behaviorTv = ViewBindings.findChildViewById(rootView, id);
      if (behaviorTv == null) {
        break missingId;
      }

      // The ids createDt_tv and creditValue_tv mix case; the lookup uses them exactly as written,
      // so the layout ids must match.
      id = R.id.createDt_tv;
      TextView createDtTv = ViewBindings.findChildViewById(rootView, id);
      if (createDtTv == null) {
        break missingId;
      }

      id = R.id.creditValue_tv;
      TextView creditValueTv = ViewBindings.findChildViewById(rootView, id);
      if (creditValueTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // All four children exist here; the root must be a LinearLayout for this cast to succeed.
      return new ItemIntegralDetailBinding((LinearLayout) rootView, behaviorTv, createDtTv,
          creditValueTv, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
