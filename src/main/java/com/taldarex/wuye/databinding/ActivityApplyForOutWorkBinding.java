/*
 * Binds the out-work application layout, whose root is a ConstraintLayout. bind looks up sixteen
 * children in a fixed sequence. For title_layout it builds a nested NewTitleLayoutBinding from the
 * found view, so the title's own children are reached through that object rather than through
 * plain fields here. Either inflate overload ends in bind, and the finished holder exposes final,
 * non-null references plus getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ActivityApplyForOutWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAddFile;

  @NonNull
  public final TextView endTimeTitle;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final LinearLayout fileLayout;

  @NonNull
  public final RecyclerView fileRecyclerview;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  /**
   * Typed as plain View, so the lookups for line1 and line2 accept any widget under those IDs
   * without narrowing it.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final EditText reasonContentTv;

  @NonNull
  public final CardView reasonLayout;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final TextView startTimeTitle;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final Button submitBtn;

  /**
   * Holds a nested binding for the title layout instead of the title's root view.
   */
  @NonNull
  public final NewTitleLayoutBinding titleLayout;

  /**
   * Receives the nested title binding already built by bind, not the raw view it wraps.
   */
  private ActivityApplyForOutWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAddFile, @NonNull TextView endTimeTitle, @NonNull TextView endTimeTv,
      @NonNull LinearLayout fileLayout, @NonNull RecyclerView fileRecyclerview,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull View line1, @NonNull View line2,
      @NonNull EditText reasonContentTv, @NonNull CardView reasonLayout, @NonNull TextView reasonTv,
      @NonNull TextView startTimeTitle, @NonNull TextView startTimeTv, @NonNull Button submitBtn,
      @NonNull NewTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.btnAddFile = btnAddFile;
    this.endTimeTitle = endTimeTitle;
    this.endTimeTv = endTimeTv;
    this.fileLayout = fileLayout;
    this.fileRecyclerview = fileRecyclerview;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.line1 = line1;
    this.line2 = line2;
    this.reasonContentTv = reasonContentTv;
    this.reasonLayout = reasonLayout;
    this.reasonTv = reasonTv;
    this.startTimeTitle = startTimeTitle;
    this.startTimeTv = startTimeTv;
    this.submitBtn = submitBtn;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, which is the type the layout's root must have
    // for bind to succeed.
    return rootView;
  }

  @NonNull
  public static ActivityApplyForOutWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyForOutWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here. Attaching is a separate step below and needs
    // a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_apply_for_out_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyForOutWorkBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so a break leaves it on the first missing view of the
    // sixteen, and the remaining lookups do not run.
    missingId: {
      id = com.czt.saas.R.id.btn_add_file;
      ImageView btnAddFile = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFile == null) {
        break missingId;
      }

      // end_time_title, icon1, icon2, line1, line2, reason_layout, reason_tv and start_time_title
      // resolve through this module's R. The other IDs in this method come from com.czt.saas.R.
      id = R.id.end_time_title;
      TextView endTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTitle == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.file_layout;
      LinearLayout fileLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.file_recyclerview;
      RecyclerView fileRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fileRecyclerview == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.reason_content_tv;
      EditText reasonContentTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonContentTv == null) {
        break missingId;
      }

      id = R.id.reason_layout;
      CardView reasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.reason_tv;
      TextView reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.start_time_title;
      TextView startTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTitle == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.title_layout;
      // Kept as a plain View because it is handed on to the nested binding rather than stored
      // directly.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after title_layout was found, so NewTitleLayoutBinding.bind never receives null
      // from here.
      NewTitleLayoutBinding binding_titleLayout = NewTitleLayoutBinding.bind(titleLayout);

      // When every lookup succeeds, execution returns here with the nested title binding as the
      // last argument and skips the throw.
      return new ActivityApplyForOutWorkBinding((ConstraintLayout) rootView, btnAddFile,
          endTimeTitle, endTimeTv, fileLayout, fileRecyclerview, icon1, icon2, line1, line2,
          reasonContentTv, reasonLayout, reasonTv, startTimeTitle, startTimeTv, submitBtn,
          binding_titleLayout);
    }
    // getResourceName gives the package-qualified name of whichever ID was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
