/*
 * Collects sixteen child views of a LinearLayout-rooted form into final fields: a CustomTitle,
 * three EditTexts, four label TextViews, three LinearLayout rows, a TextDeleteView, two
 * ImageViews, a RecyclerView and a Button. Both inflate overloads create the layout and hand its
 * root to bind. bind looks up every child in declaration order, then either builds the holder
 * through the private constructor or throws naming the first missing id. The fields are assigned
 * once and never changed, so a holder stays tied to the view tree it was bound from.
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
import com.taldarex.wuye.widget.TextDeleteView;

public final class ActivityOrderCloseSuspendLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same view that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final TextView categoryTitleTv;

  /**
   * Typed as the project widget TextDeleteView, so the view at category_tv must be that class. A
   * view of another class fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final TextDeleteView categoryTv;

  @NonNull
  public final LinearLayout fileExplainLayout;

  @NonNull
  public final EditText fileExplainTv;

  @NonNull
  public final TextView fileTitleTv;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextView reasonTitleTv;

  @NonNull
  public final EditText reasonTv;

  @NonNull
  public final ImageView soundRecordingFile;

  @NonNull
  public final ImageView soundRecordingReason;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeTitleTv;

  @NonNull
  public final EditText timeTv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityOrderCloseSuspendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull LinearLayout categoryLayout,
      @NonNull TextView categoryTitleTv, @NonNull TextDeleteView categoryTv,
      @NonNull LinearLayout fileExplainLayout, @NonNull EditText fileExplainTv,
      @NonNull TextView fileTitleTv, @NonNull RecyclerView mRecyclerView,
      @NonNull CustomTitle mTitleLayout, @NonNull TextView reasonTitleTv, @NonNull EditText reasonTv,
      @NonNull ImageView soundRecordingFile, @NonNull ImageView soundRecordingReason,
      @NonNull LinearLayout timeLayout, @NonNull TextView timeTitleTv, @NonNull EditText timeTv) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.categoryLayout = categoryLayout;
    this.categoryTitleTv = categoryTitleTv;
    this.categoryTv = categoryTv;
    this.fileExplainLayout = fileExplainLayout;
    this.fileExplainTv = fileExplainTv;
    this.fileTitleTv = fileTitleTv;
    this.mRecyclerView = mRecyclerView;
    this.mTitleLayout = mTitleLayout;
    this.reasonTitleTv = reasonTitleTv;
    this.reasonTv = reasonTv;
    this.soundRecordingFile = soundRecordingFile;
    this.soundRecordingReason = soundRecordingReason;
    this.timeLayout = timeLayout;
    this.timeTitleTv = timeTitleTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCloseSuspendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that passes no parent and no attach, so the returned root is detached
    // and carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCloseSuspendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root itself, and attaching
    // happens afterwards via addView. That requires parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_order_close_suspend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCloseSuspendLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and control leaves the labelled block,
    // id still holds the failed one.
    int id;
    missingId: {
      // Ids here mix the com.czt.saas and com.taldarex.wuye R classes; renaming an id in either
      // resource set means updating the matching reference.
      id = com.czt.saas.R.id.btn_confirm;
      // Lookups stop at the first missing view. If several views are absent, only the earliest in
      // this order is reported.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.category_layout;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.category_title_tv;
      TextView categoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTv == null) {
        break missingId;
      }

      id = R.id.category_tv;
      TextDeleteView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.file_explain_layout;
      LinearLayout fileExplainLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileExplainLayout == null) {
        break missingId;
      }

      id = R.id.file_explain_tv;
      EditText fileExplainTv = ViewBindings.findChildViewById(rootView, id);
      if (fileExplainTv == null) {
        break missingId;
      }

      id = R.id.file_title_tv;
      TextView fileTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fileTitleTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.reason_title_tv;
      TextView reasonTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTitleTv == null) {
        break missingId;
      }

      id = R.id.reason_tv;
      EditText reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      // The two ImageViews are looked up like any other child. bind checks only presence and type,
      // not visibility or content.
      id = R.id.sound_recording_file;
      ImageView soundRecordingFile = ViewBindings.findChildViewById(rootView, id);
      if (soundRecordingFile == null) {
        break missingId;
      }

      id = R.id.sound_recording_reason;
      ImageView soundRecordingReason = ViewBindings.findChildViewById(rootView, id);
      if (soundRecordingReason == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_title_tv;
      TextView timeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTitleTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.time_tv;
      EditText timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast requires the root to be a
      // LinearLayout; any other root throws ClassCastException here instead of the missing-id
      // exception.
      return new ActivityOrderCloseSuspendLayoutBinding((LinearLayout) rootView, btnConfirm,
          categoryLayout, categoryTitleTv, categoryTv, fileExplainLayout, fileExplainTv,
          fileTitleTv, mRecyclerView, mTitleLayout, reasonTitleTv, reasonTv, soundRecordingFile,
          soundRecordingReason, timeLayout, timeTitleTv, timeTv);
    }
    // getResourceName converts the failed id to its full resource name for the message. The
    // NullPointerException signals a layout lacking a required view, not a null argument from the
    // caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
