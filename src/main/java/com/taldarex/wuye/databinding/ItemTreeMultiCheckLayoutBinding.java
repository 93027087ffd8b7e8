/*
 * Binds the item_tree_multi_check_layout row, a ConstraintLayout holding one CheckBox and three
 * TextViews. inflate inflates without attaching, adds the root to the parent on request, and
 * passes it to bind. bind finds check_box, content_tv, sign_tv and under_line in that order and
 * builds the binding only when all four exist; otherwise it throws NullPointerException naming the
 * first missing ID.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemTreeMultiCheckLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns the concrete layout class and callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final TextView underLine;

  private ItemTreeMultiCheckLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView contentTv, @NonNull TextView signTv,
      @NonNull TextView underLine) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.contentTv = contentTv;
    this.signTv = signTv;
    this.underLine = underLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreeMultiCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreeMultiCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the inflated ConstraintLayout; attachToParent
    // true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_tree_multi_check_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreeMultiCheckLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.sign_tv;
      TextView signTv = ViewBindings.findChildViewById(rootView, id);
      if (signTv == null) {
        break missingId;
      }

      // Bound as a TextView, so the layout must declare under_line as a TextView or a subclass of
      // it.
      id = R.id.under_line;
      TextView underLine = ViewBindings.findChildViewById(rootView, id);
      if (underLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though all
      // four children were found.
      return new ItemTreeMultiCheckLayoutBinding((ConstraintLayout) rootView, checkBox, contentTv,
          signTv, underLine);
    }
    // id still holds the failed lookup's ID, so a missing sign_tv produces a message naming
    // id/sign_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
