/*
 * Binds a two-text key/value row layout, for example a label with its value. inflate builds the
 * layout and hands the root to bind, which needs both text views present and throws naming the
 * first one missing.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * 考勤记录  ---  详情 item(key-value)
 */
public final class AttendanceRecordDetailLayoutBinding implements ViewBinding {
  /**
   * Root row. bind casts the given view to LinearLayout, so other root types fail there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keyTv;

  @NonNull
  public final TextView valueTv;

  private AttendanceRecordDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView keyTv, @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.keyTv = keyTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceRecordDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach off, and adds the root to parent only when attachToParent is true,
   * which requires parent to be non-null.
   */
  @NonNull
  public static AttendanceRecordDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.attendance_record_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceRecordDetailLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // Breaking out of this block leaves id on the lookup that failed: key_tv first, then value_tv.
    missingId: {
      id = R.id.key_tv;
      TextView keyTv = ViewBindings.findChildViewById(rootView, id);
      if (keyTv == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // Runs only when both key and value views were found.
      return new AttendanceRecordDetailLayoutBinding((LinearLayout) rootView, keyTv, valueTv);
    }
    // Names the missing view through its resource name rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
