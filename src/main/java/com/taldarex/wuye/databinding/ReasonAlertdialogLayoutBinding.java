/*
 * Holds typed references to the four child views of the reason dialog layout, so callers can use
 * the confirm button, delete icon, reason input and tip text without looking them up again. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up every child by
 * id and either returns a fully populated instance or throws, so no instance ever has a null
 * field.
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

/**
 * A view binding style class with a static method to <i>inflate</i> and <i>bind</i> a layout.
 */
public final class ReasonAlertdialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final EditText reasonTv;

  @NonNull
  public final TextView tipTv;

  /**
   * Private, so instances only come from bind, after every view has been found non-null.
   */
  private ReasonAlertdialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmBtn, @NonNull ImageView deleteBtn, @NonNull EditText reasonTv,
      @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.deleteBtn = deleteBtn;
    this.reasonTv = reasonTv;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReasonAlertdialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReasonAlertdialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the parent only supplies layout
    // params. The view is then added by hand below. Passing attachToParent true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.reason_alertdialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReasonAlertdialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the id currently being looked up. Breaking out of this block
    // lets the code after it name exactly the view that was absent. For example, if confirm_btn is
    // found but delete_btn is not, the message names delete_btn.
    missingId: {
      id = com.czt.saas.R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.reason_tv;
      EditText reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the inflated layout is not a
      // LinearLayout.
      return new ReasonAlertdialogLayoutBinding((LinearLayout) rootView, confirmBtn, deleteBtn,
          reasonTv, tipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
