/*
 * Binds the work-order-examine layout: a LinearLayout root and nineteen children, among them two
 * EditTexts, two Buttons, a RatingBar, two RadioGroups, four RadioButtons, a RecyclerView, a
 * CustomTitle and an ImageView. The inflate overloads read the layout and delegate to bind. bind
 * finds each child in a fixed order and calls the private constructor only after all of them
 * resolve, so every public field is non-null once an object exists. getRoot gives the view to
 * show. Each RadioButton is its own field, so callers reach the buttons directly as well as
 * through their groups.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityWorkOrderExamineBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addDurationTv;

  @NonNull
  public final LinearLayout addTimeLayout;

  @NonNull
  public final FrameLayout auditLayout;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout evaluateLayout;

  @NonNull
  public final RatingBar evaluateRating;

  @NonNull
  public final EditText explainInfo;

  @NonNull
  public final TextView infoTitleTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * A CustomTitle from the shared base widget package, so the layout must use that exact class
   * under mTitle_layout for bind to hand it back with the right type.
   */
  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final RadioGroup mydGroup;

  @NonNull
  public final RadioButton mydOne;

  @NonNull
  public final RadioButton mydTwo;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final ImageView soundRecordingExplain;

  private ActivityWorkOrderExamineBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addDurationTv, @NonNull LinearLayout addTimeLayout,
      @NonNull FrameLayout auditLayout, @NonNull Button btnCancel, @NonNull Button btnSave,
      @NonNull LinearLayout evaluateLayout, @NonNull RatingBar evaluateRating,
      @NonNull EditText explainInfo, @NonNull TextView infoTitleTv, @NonNull View lineView,
      @NonNull RecyclerView mRecyclerView, @NonNull CustomTitle mTitleLayout,
      @NonNull RadioGroup mydGroup, @NonNull RadioButton mydOne, @NonNull RadioButton mydTwo,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioNo, @NonNull RadioButton radioYes,
      @NonNull ImageView soundRecordingExplain) {
    this.rootView = rootView;
    this.addDurationTv = addDurationTv;
    this.addTimeLayout = addTimeLayout;
    this.auditLayout = auditLayout;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.evaluateLayout = evaluateLayout;
    this.evaluateRating = evaluateRating;
    this.explainInfo = explainInfo;
    this.infoTitleTv = infoTitleTv;
    this.lineView = lineView;
    this.mRecyclerView = mRecyclerView;
    this.mTitleLayout = mTitleLayout;
    this.mydGroup = mydGroup;
    this.mydOne = mydOne;
    this.mydTwo = mydTwo;
    this.radioGroup = radioGroup;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.soundRecordingExplain = soundRecordingExplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkOrderExamineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params for the root, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach; the addView below does it. That call requires a
    // non-null parent whenever attachToParent is true, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_work_order_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOrderExamineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The order of the checks below decides which ID the error names. If both btn_cancel and
    // evaluate_rating are absent, the message names btn_cancel, because the block exits at the
    // first null.
    missingId: {
      id = R.id.addDuration_tv;
      EditText addDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (addDurationTv == null) {
        break missingId;
      }

      id = R.id.addTime_layout;
      LinearLayout addTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addTimeLayout == null) {
        break missingId;
      }

      id = R.id.audit_layout;
      FrameLayout auditLayout = ViewBindings.findChildViewById(rootView, id);
      if (auditLayout == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // btn_save, like mRecyclerView, mTitle_layout and radio_group below, is taken from a
      // different R class than the layout constant, so a view matches only if it carries that
      // class's ID value.
      id = com.czt.saas.R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.evaluate_layout;
      LinearLayout evaluateLayout = ViewBindings.findChildViewById(rootView, id);
      if (evaluateLayout == null) {
        break missingId;
      }

      id = R.id.evaluate_rating;
      RatingBar evaluateRating = ViewBindings.findChildViewById(rootView, id);
      if (evaluateRating == null) {
        break missingId;
      }

      id = R.id.explain_info;
      EditText explainInfo = ViewBindings.findChildViewById(rootView, id);
      if (explainInfo == null) {
        break missingId;
      }

      id = R.id.info_title_tv;
      TextView infoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      // findChildViewById is generic, so assigning to View accepts a child of any widget class
      // here. Callers of lineView get only View methods.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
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

      id = R.id.myd_group;
      RadioGroup mydGroup = ViewBindings.findChildViewById(rootView, id);
      if (mydGroup == null) {
        break missingId;
      }

      id = R.id.myd_one;
      RadioButton mydOne = ViewBindings.findChildViewById(rootView, id);
      if (mydOne == null) {
        break missingId;
      }

      id = R.id.myd_two;
      RadioButton mydTwo = ViewBindings.findChildViewById(rootView, id);
      if (mydTwo == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_no;
      RadioButton radioNo = ViewBindings.findChildViewById(rootView, id);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radio_yes;
      RadioButton radioYes = ViewBindings.findChildViewById(rootView, id);
      if (radioYes == null) {
        break missingId;
      }

      id = R.id.sound_recording_explain;
      ImageView soundRecordingExplain = ViewBindings.findChildViewById(rootView, id);
      if (soundRecordingExplain == null) {
        break missingId;
      }

      // Twenty arguments go in the constructor's order. Many share a type, such as the four
      // RadioButtons or the two EditTexts, so swapping two of them still compiles but stores the
      // wrong views.
      return new ActivityWorkOrderExamineBinding((LinearLayout) rootView, addDurationTv,
          addTimeLayout, auditLayout, btnCancel, btnSave, evaluateLayout, evaluateRating,
          explainInfo, infoTitleTv, lineView, mRecyclerView, mTitleLayout, mydGroup, mydOne, mydTwo,
          radioGroup, radioNo, radioYes, soundRecordingExplain);
    }
    // Only reached by a break; id then holds the first missing ID. getResourceName builds a
    // package:type/name string for the message, and throws Resources.NotFoundException instead if
    // the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
