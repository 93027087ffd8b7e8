/*
 * Binds the renovation rectification sheet layout. It gives typed access to its completion button,
 * time choice row and label, house name label, title bar, picture list and editable rectify
 * content field. Like the other bindings here, inflate always inflates unattached, adds the root
 * to the parent only on request, and then calls bind. bind checks seven ids in a fixed order and
 * throws, naming the first that is missing.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityRenovationRectificationSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnComplete;

  /**
   * Declared as a LinearLayout, so code that treats it as a button can use only View-level methods
   * such as setOnClickListener on it.
   */
  @NonNull
  public final LinearLayout choiceTimeBtn;

  @NonNull
  public final TextView choiceTimeTv;

  @NonNull
  public final TextView houseNameTv;

  @NonNull
  public final CustomTitle mTitleLayout;

  /**
   * Only the RecyclerView itself is bound; any adapter for the pictures has to be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView picListView;

  /**
   * An EditText, so its content is user-editable and read back through getText.
   */
  @NonNull
  public final EditText rectifyContentTv;

  /**
   * Parameters follow the lookup order in bind; no checks happen here because bind has already
   * rejected every null.
   */
  private ActivityRenovationRectificationSheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnComplete, @NonNull LinearLayout choiceTimeBtn,
      @NonNull TextView choiceTimeTv, @NonNull TextView houseNameTv,
      @NonNull CustomTitle mTitleLayout, @NonNull RecyclerView picListView,
      @NonNull EditText rectifyContentTv) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.choiceTimeBtn = choiceTimeBtn;
    this.choiceTimeTv = choiceTimeTv;
    this.houseNameTv = houseNameTv;
    this.mTitleLayout = mTitleLayout;
    this.picListView = picListView;
    this.rectifyContentTv = rectifyContentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenovationRectificationSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenovationRectificationSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attachment off lets it shape the root's layout params; a
    // true attachToParent with a null parent makes addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_renovation_rectification_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenovationRectificationSheetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept in id.
    int id;
    // Only the first missing view is reported: for example, with btn_complete present but both
    // choice_time_btn and choice_time_tv absent, the second check breaks and the message ends in
    // id/choice_time_btn.
    missingId: {
      id = R.id.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.choice_time_btn;
      LinearLayout choiceTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (choiceTimeBtn == null) {
        break missingId;
      }

      id = R.id.choice_time_tv;
      TextView choiceTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (choiceTimeTv == null) {
        break missingId;
      }

      id = R.id.house_name_tv;
      TextView houseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (houseNameTv == null) {
        break missingId;
      }

      id = R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.pic_list_view;
      RecyclerView picListView = ViewBindings.findChildViewById(rootView, id);
      if (picListView == null) {
        break missingId;
      }

      id = R.id.rectify_content_tv;
      EditText rectifyContentTv = ViewBindings.findChildViewById(rootView, id);
      if (rectifyContentTv == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven lookups succeed, so a root of another
      // class fails here with ClassCastException instead of the missing-view error.
      return new ActivityRenovationRectificationSheetBinding((LinearLayout) rootView, btnComplete,
          choiceTimeBtn, choiceTimeTv, houseNameTv, mTitleLayout, picListView, rectifyContentTv);
    }
    // getResourceName gives the full name of the missing id, so the exception text identifies the
    // view by name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
