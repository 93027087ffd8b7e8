/*
 * Binds the search-bar layout, a LinearLayout holding an input field, a delete icon and a cancel
 * label, to typed fields so callers skip repeated view lookups. Both inflate methods build the
 * view tree and pass its root to bind, which finds the three children by id and throws, naming the
 * first one absent, if any is missing. getRoot hands back the outer LinearLayout for placing on a
 * screen or in a dialog.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class EditTextSearchLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the three public views below are all its descendants, each resolved
   * once in bind and never reassigned.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final ImageView ivSearchDelete;

  @NonNull
  public final TextView tvSearchCancel;

  private EditTextSearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText editInput,
      @NonNull ImageView ivSearchDelete, @NonNull TextView tvSearchCancel) {
    this.rootView = rootView;
    this.editInput = editInput;
    this.ivSearchDelete = ivSearchDelete;
    this.tvSearchCancel = tvSearchCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container until a caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params while
    // the returned view stays the layout root; attaching during inflation would return the parent
    // instead.
    View root = inflater.inflate(R.layout.edit_text_search_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextSearchLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view;
    // lookups run in this order and stop at the first miss.
    missingId: {
      id = R.id.edit_input;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.iv_search_delete;
      ImageView ivSearchDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchDelete == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      TextView tvSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new EditTextSearchLayoutBinding((LinearLayout) rootView, editInput, ivSearchDelete,
          tvSearchCancel);
    }
    // getResourceName turns the int id into its package:type/name form so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
