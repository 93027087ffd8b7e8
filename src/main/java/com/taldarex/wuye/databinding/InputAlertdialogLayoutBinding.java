/*
 * Gives typed access to the three views of a small input dialog: a confirm text, an editable
 * number field and a tip text. inflate builds the layout and passes its root to bind. bind finds
 * the three children in order and either returns them all or throws naming the first missing id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class InputAlertdialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  /**
   * An EditText despite its Tv suffix, so the entered value is read with getText.
   */
  @NonNull
  public final EditText numTv;

  @NonNull
  public final TextView tipTv;

  private InputAlertdialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmBtn, @NonNull EditText numTv, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.numTv = numTv;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputAlertdialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputAlertdialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is done separately below
    // so that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.input_alertdialog_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputAlertdialogLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the throw below reports the first one that was
    // absent.
    int id;
    missingId: {
      id = com.czt.saas.R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.num_tv;
      EditText numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new InputAlertdialogLayoutBinding((LinearLayout) rootView, confirmBtn, numTv, tipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
