/*
 * Holds direct references to the six child views of the activity_card_replacement layout and its
 * LinearLayout root. Both inflate overloads end in bind, which looks the views up by id in order.
 * The first one that is missing raises a NullPointerException naming its id. Otherwise all of them
 * reach the private constructor, so an instance always holds non-null, unchanging views.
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

public final class ActivityCardReplacementBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it, so the layout's top view must be a LinearLayout.
   */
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
   * An EditText despite the Tv suffix, so it holds editable input.
   */
  @NonNull
  public final EditText reasonTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private ActivityCardReplacementBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCardReplacementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attaching happens below.
    View root = inflater.inflate(R.layout.activity_card_replacement, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCardReplacementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break skips the return, leaving id on the view that failed; only the first missing view is
    // reported.
    missingId: {
      // All ids but reason_tv come from com.czt.saas.R, and each must resolve within this layout;
      // a view of the wrong class under an id throws a ClassCastException.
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

      // Reached only after all six views were found.
      return new ActivityCardReplacementBinding((LinearLayout) rootView, btnAddFile, btnConfirm,
          fileRecyclerview, mTitleLayout, reasonTv, timeTv);
    }
    // Example: if btn_add_file is missing, the message ends with a name of the form
    // package:id/btn_add_file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
