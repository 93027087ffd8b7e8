/*
 * Binds a form layout rooted in a LinearLayout, exposing rating bars, radio groups, radio buttons,
 * an edit text, an image view, two buttons, a CustomTitle and a TextDeleteView as public final
 * fields. inflate builds the tree, and bind looks up every child by id in a fixed order. bind
 * throws a NullPointerException naming the first missing id. Radio buttons and their groups are
 * looked up separately; bind only checks that each id exists somewhere under the root, not that a
 * button sits inside a given group.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.TextDeleteView;

public final class ActivityWorkOrderReturnVisitBinding implements ViewBinding {
  /**
   * Top-level LinearLayout, private so that callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The rating bars are found by id only; their star count and step come from the layout, not from
   * this class.
   */
  @NonNull
  public final RatingBar attitudeRating;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout failReasonNameLayout;

  /**
   * Project widget type. bind accepts it only if the view under failReasonName_tv is of this
   * class.
   */
  @NonNull
  public final TextDeleteView failReasonNameTv;

  @NonNull
  public final RadioButton failResult;

  @NonNull
  public final RadioButton gateWay;

  @NonNull
  public final CustomTitle mTitleLayout;

  /**
   * The group and its buttons are held as separate fields. Reading or setting a choice can go
   * through the group or through the buttons directly.
   */
  @NonNull
  public final RadioGroup mydGroup;

  @NonNull
  public final RadioButton mydOne;

  @NonNull
  public final RadioButton mydTwo;

  @NonNull
  public final RadioButton phoneWay;

  @NonNull
  public final RatingBar satisfactionRating;

  @NonNull
  public final RadioButton sceneWay;

  @NonNull
  public final ImageView soundRecordingVisitContent;

  @NonNull
  public final RadioButton successResult;

  @NonNull
  public final LinearLayout successResultLayout;

  @NonNull
  public final RatingBar timelinessRating;

  /**
   * Unlike the display fields in the other bindings, this is an EditText, so callers can read
   * typed input from it.
   */
  @NonNull
  public final EditText visitContentTv;

  @NonNull
  public final RadioGroup visitResultGroup;

  @NonNull
  public final LinearLayout visitResultLayout;

  @NonNull
  public final RadioGroup visitWayGroup;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityWorkOrderReturnVisitBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBar attitudeRating, @NonNull Button btnCancel, @NonNull Button btnSave,
      @NonNull LinearLayout failReasonNameLayout, @NonNull TextDeleteView failReasonNameTv,
      @NonNull RadioButton failResult, @NonNull RadioButton gateWay,
      @NonNull CustomTitle mTitleLayout, @NonNull RadioGroup mydGroup, @NonNull RadioButton mydOne,
      @NonNull RadioButton mydTwo, @NonNull RadioButton phoneWay,
      @NonNull RatingBar satisfactionRating, @NonNull RadioButton sceneWay,
      @NonNull ImageView soundRecordingVisitContent, @NonNull RadioButton successResult,
      @NonNull LinearLayout successResultLayout, @NonNull RatingBar timelinessRating,
      @NonNull EditText visitContentTv, @NonNull RadioGroup visitResultGroup,
      @NonNull LinearLayout visitResultLayout, @NonNull RadioGroup visitWayGroup) {
    this.rootView = rootView;
    this.attitudeRating = attitudeRating;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.failReasonNameLayout = failReasonNameLayout;
    this.failReasonNameTv = failReasonNameTv;
    this.failResult = failResult;
    this.gateWay = gateWay;
    this.mTitleLayout = mTitleLayout;
    this.mydGroup = mydGroup;
    this.mydOne = mydOne;
    this.mydTwo = mydTwo;
    this.phoneWay = phoneWay;
    this.satisfactionRating = satisfactionRating;
    this.sceneWay = sceneWay;
    this.soundRecordingVisitContent = soundRecordingVisitContent;
    this.successResult = successResult;
    this.successResultLayout = successResultLayout;
    this.timelinessRating = timelinessRating;
    this.visitContentTv = visitContentTv;
    this.visitResultGroup = visitResultGroup;
    this.visitResultLayout = visitResultLayout;
    this.visitWayGroup = visitWayGroup;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower LinearLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkOrderReturnVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, which leaves attaching the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderReturnVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added below instead, which
    // requires a non-null parent when attaching.
    View root = inflater.inflate(R.layout.activity_work_order_return_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOrderReturnVisitBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out with id set to the view it was seeking, which
    // skips the constructor.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing;
      // attitude_rating is checked first.
      id = R.id.attitude_rating;
      RatingBar attitudeRating = ViewBindings.findChildViewById(rootView, id);
      if (attitudeRating == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // btn_save and mTitle_layout ids are taken from a different R class than the rest; a missing
      // one is reported the same way.
      id = com.czt.saas.R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.failReasonName_layout;
      LinearLayout failReasonNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (failReasonNameLayout == null) {
        break missingId;
      }

      id = R.id.failReasonName_tv;
      // If failReasonName_tv exists but holds another view type, the assignment throws
      // ClassCastException rather than the missing-view exception.
      TextDeleteView failReasonNameTv = ViewBindings.findChildViewById(rootView, id);
      if (failReasonNameTv == null) {
        break missingId;
      }

      id = R.id.fail_result;
      RadioButton failResult = ViewBindings.findChildViewById(rootView, id);
      if (failResult == null) {
        break missingId;
      }

      id = R.id.gate_way;
      RadioButton gateWay = ViewBindings.findChildViewById(rootView, id);
      if (gateWay == null) {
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

      id = R.id.phone_way;
      RadioButton phoneWay = ViewBindings.findChildViewById(rootView, id);
      if (phoneWay == null) {
        break missingId;
      }

      id = R.id.satisfaction_rating;
      RatingBar satisfactionRating = ViewBindings.findChildViewById(rootView, id);
      if (satisfactionRating == null) {
        break missingId;
      }

      id = R.id.scene_way;
      RadioButton sceneWay = ViewBindings.findChildViewById(rootView, id);
      if (sceneWay == null) {
        break missingId;
      }

      // An ImageView under this id satisfies the check; bind attaches no click handler or image to
      // it.
      id = R.id.sound_recording_visitContent;
      ImageView soundRecordingVisitContent = ViewBindings.findChildViewById(rootView, id);
      if (soundRecordingVisitContent == null) {
        break missingId;
      }

      id = R.id.success_result;
      RadioButton successResult = ViewBindings.findChildViewById(rootView, id);
      if (successResult == null) {
        break missingId;
      }

      id = R.id.success_result_layout;
      LinearLayout successResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (successResultLayout == null) {
        break missingId;
      }

      id = R.id.timeliness_rating;
      RatingBar timelinessRating = ViewBindings.findChildViewById(rootView, id);
      if (timelinessRating == null) {
        break missingId;
      }

      id = R.id.visitContent_tv;
      EditText visitContentTv = ViewBindings.findChildViewById(rootView, id);
      if (visitContentTv == null) {
        break missingId;
      }

      // A RadioGroup, a LinearLayout and other views use visitResult-prefixed ids; each is a
      // distinct id and is looked up on its own.
      id = R.id.visitResult_group;
      RadioGroup visitResultGroup = ViewBindings.findChildViewById(rootView, id);
      if (visitResultGroup == null) {
        break missingId;
      }

      id = R.id.visitResult_layout;
      LinearLayout visitResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (visitResultLayout == null) {
        break missingId;
      }

      id = R.id.visitWay_group;
      RadioGroup visitWayGroup = ViewBindings.findChildViewById(rootView, id);
      if (visitWayGroup == null) {
        break missingId;
      }

      // All lookups succeeded. The root cast throws ClassCastException if the layout's top element
      // is not a LinearLayout.
      return new ActivityWorkOrderReturnVisitBinding((LinearLayout) rootView, attitudeRating,
          btnCancel, btnSave, failReasonNameLayout, failReasonNameTv, failResult, gateWay,
          mTitleLayout, mydGroup, mydOne, mydTwo, phoneWay, satisfactionRating, sceneWay,
          soundRecordingVisitContent, successResult, successResultLayout, timelinessRating,
          visitContentTv, visitResultGroup, visitResultLayout, visitWayGroup);
    }
    // For example, a layout containing every view except visitWay_group reaches this point with id
    // equal to that id, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
