/*
 * Binds the activity_work_order_completed layout, a LinearLayout root with 26 required child
 * views, to typed public fields. Callers use inflate, which builds the layout and passes its root
 * to bind, or call bind on a root they already hold. bind looks up each child in the same order as
 * the fields and stops at the first one that is missing, throwing with that ID's name. Only when
 * all 26 are found does it pass them to the private constructor. Every public field is therefore
 * non-null and fixed for the life of the instance.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.TextDeleteView;

public final class ActivityWorkOrderCompletedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout acceptOrNotLayout;

  @NonNull
  public final LinearLayout addCostLayout;

  /**
   * One of four RatingBar fields. Because they share a type, only their IDs and argument positions
   * keep them apart.
   */
  @NonNull
  public final RatingBar attitudeRating;

  @NonNull
  public final LinearLayout beginTimeLayout;

  @NonNull
  public final TextDeleteView beginTimeTv;

  /**
   * Typed as a LinearLayout rather than a Button, so callers work with it through the View and
   * ViewGroup API.
   */
  @NonNull
  public final LinearLayout btnAddCost;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView btnSign;

  @NonNull
  public final TextView btnUpdateCost;

  @NonNull
  public final EditText completeInfoTv;

  @NonNull
  public final TextView costTv;

  @NonNull
  public final ImageView deleteCostBtn;

  @NonNull
  public final LinearLayout evaluateSignLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final RatingBar professionalRating;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final TextDeleteView reasonTv;

  @NonNull
  public final RatingBar serviceRating;

  @NonNull
  public final ImageView signImage;

  @NonNull
  public final ImageView soundRecordingComplete;

  @NonNull
  public final RatingBar timelinessRating;

  @NonNull
  public final TextView tvName;

  /**
   * Takes the root plus 26 views. Many parameters share a type, so a swapped argument in bind
   * would still compile and would put a view into the wrong field.
   */
  private ActivityWorkOrderCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout acceptOrNotLayout, @NonNull LinearLayout addCostLayout,
      @NonNull RatingBar attitudeRating, @NonNull LinearLayout beginTimeLayout,
      @NonNull TextDeleteView beginTimeTv, @NonNull LinearLayout btnAddCost, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull TextView btnSign, @NonNull TextView btnUpdateCost,
      @NonNull EditText completeInfoTv, @NonNull TextView costTv,
      @NonNull ImageView deleteCostBtn, @NonNull LinearLayout evaluateSignLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull CustomTitle mTitleLayout,
      @NonNull RatingBar professionalRating, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioNo, @NonNull RadioButton radioYes, @NonNull TextDeleteView reasonTv,
      @NonNull RatingBar serviceRating, @NonNull ImageView signImage,
      @NonNull ImageView soundRecordingComplete, @NonNull RatingBar timelinessRating,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.acceptOrNotLayout = acceptOrNotLayout;
    this.addCostLayout = addCostLayout;
    this.attitudeRating = attitudeRating;
    this.beginTimeLayout = beginTimeLayout;
    this.beginTimeTv = beginTimeTv;
    this.btnAddCost = btnAddCost;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.btnSign = btnSign;
    this.btnUpdateCost = btnUpdateCost;
    this.completeInfoTv = completeInfoTv;
    this.costTv = costTv;
    this.deleteCostBtn = deleteCostBtn;
    this.evaluateSignLayout = evaluateSignLayout;
    this.mRecyclerView = mRecyclerView;
    this.mTitleLayout = mTitleLayout;
    this.professionalRating = professionalRating;
    this.radioGroup = radioGroup;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.reasonTv = reasonTv;
    this.serviceRating = serviceRating;
    this.signImage = signImage;
    this.soundRecordingComplete = soundRecordingComplete;
    this.timelinessRating = timelinessRating;
    this.tvName = tvName;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowed from the View type the interface
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkOrderCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. Attaching happens by hand below, which
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_work_order_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOrderCompletedBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. Each step sets it before the lookup, so after any break it
    // names the first missing view.
    int id;
    missingId: {
      // The lookups run in field order. With accept_or_not_layout and add_cost_layout present but
      // attitude_rating absent, bind breaks on the third step and the message names
      // attitude_rating.
      id = R.id.accept_or_not_layout;
      LinearLayout acceptOrNotLayout = ViewBindings.findChildViewById(rootView, id);
      if (acceptOrNotLayout == null) {
        break missingId;
      }

      id = R.id.add_cost_layout;
      LinearLayout addCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCostLayout == null) {
        break missingId;
      }

      id = R.id.attitude_rating;
      RatingBar attitudeRating = ViewBindings.findChildViewById(rootView, id);
      if (attitudeRating == null) {
        break missingId;
      }

      id = R.id.begin_time_layout;
      LinearLayout beginTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (beginTimeLayout == null) {
        break missingId;
      }

      id = R.id.begin_time_tv;
      TextDeleteView beginTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (beginTimeTv == null) {
        break missingId;
      }

      id = R.id.btn_add_cost;
      LinearLayout btnAddCost = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCost == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // btn_save, btn_sign, mRecyclerView, mTitle_layout and radio_group come from a second R
      // class named by its full package; every other ID uses the imported R.
      id = com.czt.saas.R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_sign;
      TextView btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.btn_update_cost;
      TextView btnUpdateCost = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateCost == null) {
        break missingId;
      }

      id = R.id.completeInfo_tv;
      EditText completeInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (completeInfoTv == null) {
        break missingId;
      }

      id = R.id.cost_tv;
      TextView costTv = ViewBindings.findChildViewById(rootView, id);
      if (costTv == null) {
        break missingId;
      }

      id = R.id.delete_cost_btn;
      ImageView deleteCostBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteCostBtn == null) {
        break missingId;
      }

      id = R.id.evaluate_sign_layout;
      LinearLayout evaluateSignLayout = ViewBindings.findChildViewById(rootView, id);
      if (evaluateSignLayout == null) {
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

      id = R.id.professional_rating;
      RatingBar professionalRating = ViewBindings.findChildViewById(rootView, id);
      if (professionalRating == null) {
        break missingId;
      }

      // radio_group, radio_no and radio_yes are looked up separately, each by its own ID, so all
      // three must be found under rootView for bind to succeed.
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

      id = R.id.reason_tv;
      TextDeleteView reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.service_rating;
      RatingBar serviceRating = ViewBindings.findChildViewById(rootView, id);
      if (serviceRating == null) {
        break missingId;
      }

      id = R.id.sign_image;
      ImageView signImage = ViewBindings.findChildViewById(rootView, id);
      if (signImage == null) {
        break missingId;
      }

      id = R.id.sound_recording_complete;
      ImageView soundRecordingComplete = ViewBindings.findChildViewById(rootView, id);
      if (soundRecordingComplete == null) {
        break missingId;
      }

      // Last of the four RatingBar lookups. The attitude, professional, service and timeliness
      // ratings share a type and are told apart only by ID.
      id = R.id.timeliness_rating;
      RatingBar timelinessRating = ViewBindings.findChildViewById(rootView, id);
      if (timelinessRating == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityWorkOrderCompletedBinding((LinearLayout) rootView, acceptOrNotLayout,
          addCostLayout, attitudeRating, beginTimeLayout, beginTimeTv, btnAddCost, btnCancel,
          btnSave, btnSign, btnUpdateCost, completeInfoTv, costTv, deleteCostBtn,
          evaluateSignLayout, mRecyclerView, mTitleLayout, professionalRating, radioGroup, radioNo,
          radioYes, reasonTv, serviceRating, signImage, soundRecordingComplete, timelinessRating,
          tvName);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form of the
    // stored id, and that full name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
