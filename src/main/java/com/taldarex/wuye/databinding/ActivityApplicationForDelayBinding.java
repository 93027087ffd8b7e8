/*
 * Wraps the delay application layout: an inflate overload builds the view tree, and bind collects
 * the add-file icon, confirm button, file list, title, reason input and time text into final
 * fields. A caller passes getRoot wherever the root view is needed and reaches the children
 * through the named fields. No field can be null, because bind throws before constructing the
 * object when any view is absent.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityApplicationForDelayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAddFile;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView fileRecyclerview;

  @NonNull
  public final CustomTitle mTitleLayout;

  /**
   * Declared as EditText, and the lookup assigns the found view to this type, so a different
   * widget under reason_tv would fail with a ClassCastException in bind.
   */
  @NonNull
  public final EditText reasonTv;

  @NonNull
  public final TextView timeTv;

  private ActivityApplicationForDelayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAddFile, @NonNull Button btnConfirm,
      @NonNull RecyclerView fileRecyclerview, @NonNull CustomTitle mTitleLayout,
      @NonNull EditText reasonTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.btnAddFile = btnAddFile;
    this.btnConfirm = btnConfirm;
    this.fileRecyclerview = fileRecyclerview;
    this.mTitleLayout = mTitleLayout;
    this.reasonTv = reasonTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplicationForDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplicationForDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens in the next step, so
    // it can be skipped when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_application_for_delay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplicationForDelayBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out of this block leaves it set to the ID
    // that failed, which the code after the block turns into the exception message.
    missingId: {
      id = com.czt.saas.R.id.btn_add_file;
      ImageView btnAddFile = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFile == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.file_recyclerview;
      RecyclerView fileRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fileRecyclerview == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      // reason_tv resolves through this module's R, while the other IDs in this method come from
      // com.czt.saas.R.
      id = R.id.reason_tv;
      EditText reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // With all six views present the block returns here, and the throw below is never reached.
      return new ActivityApplicationForDelayBinding((LinearLayout) rootView, btnAddFile, btnConfirm,
          fileRecyclerview, mTitleLayout, reasonTv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
