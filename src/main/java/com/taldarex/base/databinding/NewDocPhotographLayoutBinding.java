/*
 * Binds new_doc_photograph_layout, a SquareFrameLayout root with a single add-picture ImageView,
 * to typed fields. inflate creates the tree, and bind checks the child before building the
 * binding.
 */
package com.taldarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.R;
import com.taldarex.base.doc.widget.SquareFrameLayout;

public final class NewDocPhotographLayoutBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView addNewPicture;

  /**
   * Private; bind is the only path to an instance, and it runs only after addNewPicture has been
   * found.
   */
  private NewDocPhotographLayoutBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ImageView addNewPicture) {
    this.rootView = rootView;
    this.addNewPicture = addNewPicture;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDocPhotographLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDocPhotographLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the root joins it through addView, and only when
    // requested.
    View root = inflater.inflate(R.layout.new_doc_photograph_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDocPhotographLayoutBinding bind(@NonNull View rootView) {
    // With only one required child, a plain if stands in for the labeled block used where several
    // lookups share one error path. The id's resource name goes into the NullPointerException
    // message.
    int id = R.id.add_new_picture;
    ImageView addNewPicture = ViewBindings.findChildViewById(rootView, id);
    if (addNewPicture == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new NewDocPhotographLayoutBinding((SquareFrameLayout) rootView, addNewPicture);
  }
}
