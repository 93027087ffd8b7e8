/*
 * Binds the input prompt layout: a RelativeLayout root with an EditText for input and a TextView
 * title. Both inflate overloads build the tree and hand it to bind. bind looks up the two children
 * in order and returns a binding holding them and the root. If either is missing, bind throws a
 * NullPointerException naming the first absent id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * 提示输入布局
 */
public final class EditDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etDialogInput;

  @NonNull
  public final TextView tvEtDialogTitle;

  /**
   * Only bind calls this, after both lookups succeed, so neither field can be null.
   */
  private EditDialogBinding(@NonNull RelativeLayout rootView, @NonNull EditText etDialogInput,
      @NonNull TextView tvEtDialogTitle) {
    this.rootView = rootView;
    this.etDialogInput = etDialogInput;
    this.tvEtDialogTitle = tvEtDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping the inflater's attach flag false makes it return the layout root itself.
    // attachToParent then adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // If the EditText is absent, the break skips the title lookup too, so only et_dialog_input is
    // named in the exception.
    missingId: {
      id = R.id.et_dialog_input;
      EditText etDialogInput = ViewBindings.findChildViewById(rootView, id);
      if (etDialogInput == null) {
        break missingId;
      }

      id = R.id.tv_et_dialog_title;
      TextView tvEtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEtDialogTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new EditDialogBinding((RelativeLayout) rootView, etDialogInput, tvEtDialogTitle);
    }
    // getResourceName builds the readable id for the message. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
