/*
 * Wraps one inflated layout with a LinearLayout root, holding two Buttons and two EditTexts found
 * beneath it. The inflate overloads inflate the layout and pass its root to bind, which looks up
 * the four ids in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first id it could not find. Callers get the root back through getRoot.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class JobpersonDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText idNameTv;

  @NonNull
  public final EditText nameTv;

  private JobpersonDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull EditText idNameTv, @NonNull EditText nameTv) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.idNameTv = idNameTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobpersonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobpersonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it is a separate step, taken only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.jobperson_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobpersonDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each null result breaks out with id still holding the failed lookup, so the message below
    // names that view; e.g. a missing id_name_tv leaves name_tv unsearched.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Both btn_confirm and name_tv resolve through another package's R class rather than this
      // module's R.
      id = com.czt.saas.R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.id_name_tv;
      EditText idNameTv = ViewBindings.findChildViewById(rootView, id);
      if (idNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.name_tv;
      EditText nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new JobpersonDialogLayoutBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          idNameTv, nameTv);
    }
    // Only reached by a break, since every successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
