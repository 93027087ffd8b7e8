/*
 * Binds the leave-submission layout. inflate builds the view tree from the layout resource and
 * hands its root to bind. bind looks up twelve required child views by id and stores them, with
 * the root, in public final fields that the constructor sets once. bind can also be called on its
 * own with a root that is already inflated. The first child bind cannot find stops construction
 * with a NullPointerException naming that id.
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

public final class ActivityLeaveSubmitBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is typed as LinearLayout because bind casts the
   * given root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextDeleteView applyTimeTv;

  @NonNull
  public final ImageView btnAddFile;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextDeleteView endTimeTv;

  @NonNull
  public final RecyclerView fileRecyclerview;

  @NonNull
  public final TextDeleteView holidayNameTv;

  @NonNull
  public final TextView holidayNumTv;

  @NonNull
  public final EditText leaveReasonTv;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final TextDeleteView startTimeTv;

  @NonNull
  public final View viewBg;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; that check is what lets each field carry NonNull.
   */
  private ActivityLeaveSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull TextDeleteView applyTimeTv, @NonNull ImageView btnAddFile,
      @NonNull Button btnConfirm, @NonNull TextView durationTv, @NonNull TextDeleteView endTimeTv,
      @NonNull RecyclerView fileRecyclerview, @NonNull TextDeleteView holidayNameTv,
      @NonNull TextView holidayNumTv, @NonNull EditText leaveReasonTv,
      @NonNull CustomTitle mTitleLayout, @NonNull TextDeleteView startTimeTv, @NonNull View viewBg) {
    this.rootView = rootView;
    this.applyTimeTv = applyTimeTv;
    this.btnAddFile = btnAddFile;
    this.btnConfirm = btnConfirm;
    this.durationTv = durationTv;
    this.endTimeTv = endTimeTv;
    this.fileRecyclerview = fileRecyclerview;
    this.holidayNameTv = holidayNameTv;
    this.holidayNumTv = holidayNumTv;
    this.leaveReasonTv = leaveReasonTv;
    this.mTitleLayout = mTitleLayout;
    this.startTimeTv = startTimeTv;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root itself rather than parent, so bind
    // always receives the layout's own root. The parent still supplies layout parameters, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_leave_submit, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a caller asking to attach must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveSubmitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A labelled block stands in for a chain of nested ifs: any null lookup breaks out to the
    // throw below, and only a full pass reaches the return.
    missingId: {
      id = R.id.apply_time_tv;
      TextDeleteView applyTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (applyTimeTv == null) {
        break missingId;
      }

      // This id and several below come from a different R class than the layout itself, so the
      // layout must hold views with those ids.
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

      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.end_time_tv;
      TextDeleteView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.file_recyclerview;
      RecyclerView fileRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fileRecyclerview == null) {
        break missingId;
      }

      id = R.id.holiday_name_tv;
      TextDeleteView holidayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (holidayNameTv == null) {
        break missingId;
      }

      id = R.id.holiday_num_tv;
      TextView holidayNumTv = ViewBindings.findChildViewById(rootView, id);
      if (holidayNumTv == null) {
        break missingId;
      }

      id = R.id.leave_reason_tv;
      EditText leaveReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (leaveReasonTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.start_time_tv;
      TextDeleteView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so the error names the first missing view. If only view_bg
      // were absent, all eleven earlier lookups succeed, id holds view_bg's id, and the break
      // carries it to the message.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout, even
      // when every child was found.
      return new ActivityLeaveSubmitBinding((LinearLayout) rootView, applyTimeTv, btnAddFile,
          btnConfirm, durationTv, endTimeTv, fileRecyclerview, holidayNameTv, holidayNumTv,
          leaveReasonTv, mTitleLayout, startTimeTv, viewBg);
    }
    // getResourceName turns the integer id into its package-qualified name, of the form
    // package:id/name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
