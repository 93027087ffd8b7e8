/*
 * Binds the activity_overtime_apply layout to thirteen typed child views: three LinearLayouts,
 * five TextViews, two EditTexts, an ImageView, a RecyclerView and a CustomTitle. inflate builds
 * the tree and passes its root to bind. bind looks each view up in a fixed order and stops at the
 * first that is missing. The private constructor is reached only after all thirteen lookups
 * succeed, so no public field of an instance is null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityOvertimeApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAddFile;

  /**
   * btnEndTime, btnSelectType and btnStartTime are typed as LinearLayout, while btnSubmit is a
   * TextView. Giving any of these IDs a different widget class in the layout means changing the
   * field type here too, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout btnEndTime;

  @NonNull
  public final LinearLayout btnSelectType;

  @NonNull
  public final LinearLayout btnStartTime;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final RecyclerView fileRecyclerview;

  @NonNull
  public final EditText inputReasonTv;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView settlewayTv;

  @NonNull
  public final TextView startTimeTv;

  /**
   * timeDurationTv and inputReasonTv are EditTexts, so unlike the other Tv fields they accept
   * typed user input.
   */
  @NonNull
  public final EditText timeDurationTv;

  @NonNull
  public final TextView userNameTv;

  private ActivityOvertimeApplyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAddFile, @NonNull LinearLayout btnEndTime,
      @NonNull LinearLayout btnSelectType, @NonNull LinearLayout btnStartTime,
      @NonNull TextView btnSubmit, @NonNull TextView endTimeTv,
      @NonNull RecyclerView fileRecyclerview, @NonNull EditText inputReasonTv,
      @NonNull CustomTitle mTitleLayout, @NonNull TextView settlewayTv,
      @NonNull TextView startTimeTv, @NonNull EditText timeDurationTv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.btnAddFile = btnAddFile;
    this.btnEndTime = btnEndTime;
    this.btnSelectType = btnSelectType;
    this.btnStartTime = btnStartTime;
    this.btnSubmit = btnSubmit;
    this.endTimeTv = endTimeTv;
    this.fileRecyclerview = fileRecyclerview;
    this.inputReasonTv = inputReasonTv;
    this.mTitleLayout = mTitleLayout;
    this.settlewayTv = settlewayTv;
    this.startTimeTv = startTimeTv;
    this.timeDurationTv = timeDurationTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOvertimeApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOvertimeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is left to the addView call,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_overtime_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOvertimeApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before searching, so when a search returns null and the block
    // is left, id names the missing view. For example, if only settleway_tv is absent, the nine
    // earlier lookups pass and the message names R.id.settleway_tv.
    missingId: {
      id = R.id.btn_add_file;
      ImageView btnAddFile = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFile == null) {
        break missingId;
      }

      id = R.id.btn_end_time;
      LinearLayout btnEndTime = ViewBindings.findChildViewById(rootView, id);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.id.btn_select_type;
      LinearLayout btnSelectType = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectType == null) {
        break missingId;
      }

      id = R.id.btn_start_time;
      LinearLayout btnStartTime = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.file_recyclerview;
      RecyclerView fileRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fileRecyclerview == null) {
        break missingId;
      }

      id = R.id.input_reason_tv;
      EditText inputReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (inputReasonTv == null) {
        break missingId;
      }

      id = R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.settleway_tv;
      TextView settlewayTv = ViewBindings.findChildViewById(rootView, id);
      if (settlewayTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.time_duration_tv;
      EditText timeDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (timeDurationTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the alphabetical order
      // of the lookups. Adding a view means updating the field, the constructor and this call
      // together. The root must also be a LinearLayout for the cast to succeed.
      return new ActivityOvertimeApplyBinding((LinearLayout) rootView, btnAddFile, btnEndTime,
          btnSelectType, btnStartTime, btnSubmit, endTimeTv, fileRecyclerview, inputReasonTv,
          mTitleLayout, settlewayTv, startTimeTv, timeDurationTv, userNameTv);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception text
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
