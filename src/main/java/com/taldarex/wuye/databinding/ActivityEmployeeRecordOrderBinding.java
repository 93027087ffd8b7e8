/*
 * Wraps the activity_employee_record_order layout in a holder with typed references to twenty-six
 * child views under a LinearLayout root. Callers either use an inflate overload, which builds the
 * tree, or call bind on a tree already built; bind looks up each child in a fixed order, throws on
 * the first one absent, and otherwise hands all views to the private constructor. Fields are final
 * and set once, so a binding always refers to the tree it was made from, and a new tree needs a
 * new bind call.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.TextDeleteView;

public final class ActivityEmployeeRecordOrderBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object passed to bind, narrowed to LinearLayout by the cast in
   * bind's return statement.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox appointmentCheckbox;

  @NonNull
  public final TextView btnSoundRecording;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextDeleteView btnTimeChecked;

  @NonNull
  public final LinearLayout editNameLayout;

  @NonNull
  public final LinearLayout equipmentLayout;

  @NonNull
  public final TextDeleteView equipmentTv;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final ImageView nameArrow;

  @NonNull
  public final EditText nameTv;

  @NonNull
  public final LinearLayout paidLayout;

  @NonNull
  public final Switch paidSwitch;

  @NonNull
  public final EditText phoneNumTv;

  @NonNull
  public final ImageView positionImg;

  @NonNull
  public final LinearLayout positionLayout;

  @NonNull
  public final TextDeleteView positionTv;

  @NonNull
  public final TextDeleteView projectTv;

  @NonNull
  public final TextDeleteView serviceCategoryTv;

  @NonNull
  public final ImageView soundRecordingLocation;

  @NonNull
  public final ImageView soundRecordingWork;

  @NonNull
  public final Switch urgentSwitch;

  @NonNull
  public final TextView urgentTv;

  @NonNull
  public final EditText voiceLocationContent;

  @NonNull
  public final EditText voiceWorkContent;

  @NonNull
  public final TextDeleteView workOrderSourceTv;

  /**
   * Parameters are positional, and six are TextDeleteView and four EditText, so the compiler would
   * accept two same-typed views swapped in the call from bind; the argument list there must follow
   * the order of these parameters.
   */
  private ActivityEmployeeRecordOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox appointmentCheckbox, @NonNull TextView btnSoundRecording,
      @NonNull Button btnSubmit, @NonNull TextDeleteView btnTimeChecked,
      @NonNull LinearLayout editNameLayout, @NonNull LinearLayout equipmentLayout,
      @NonNull TextDeleteView equipmentTv, @NonNull RecyclerView mRecyclerView,
      @NonNull CustomTitle mTitleLayout, @NonNull ImageView nameArrow, @NonNull EditText nameTv,
      @NonNull LinearLayout paidLayout, @NonNull Switch paidSwitch, @NonNull EditText phoneNumTv,
      @NonNull ImageView positionImg, @NonNull LinearLayout positionLayout,
      @NonNull TextDeleteView positionTv, @NonNull TextDeleteView projectTv,
      @NonNull TextDeleteView serviceCategoryTv, @NonNull ImageView soundRecordingLocation,
      @NonNull ImageView soundRecordingWork, @NonNull Switch urgentSwitch,
      @NonNull TextView urgentTv, @NonNull EditText voiceLocationContent,
      @NonNull EditText voiceWorkContent, @NonNull TextDeleteView workOrderSourceTv) {
    this.rootView = rootView;
    this.appointmentCheckbox = appointmentCheckbox;
    this.btnSoundRecording = btnSoundRecording;
    this.btnSubmit = btnSubmit;
    this.btnTimeChecked = btnTimeChecked;
    this.editNameLayout = editNameLayout;
    this.equipmentLayout = equipmentLayout;
    this.equipmentTv = equipmentTv;
    this.mRecyclerView = mRecyclerView;
    this.mTitleLayout = mTitleLayout;
    this.nameArrow = nameArrow;
    this.nameTv = nameTv;
    this.paidLayout = paidLayout;
    this.paidSwitch = paidSwitch;
    this.phoneNumTv = phoneNumTv;
    this.positionImg = positionImg;
    this.positionLayout = positionLayout;
    this.positionTv = positionTv;
    this.projectTv = projectTv;
    this.serviceCategoryTv = serviceCategoryTv;
    this.soundRecordingLocation = soundRecordingLocation;
    this.soundRecordingWork = soundRecordingWork;
    this.urgentSwitch = urgentSwitch;
    this.urgentTv = urgentTv;
    this.voiceLocationContent = voiceLocationContent;
    this.voiceWorkContent = voiceWorkContent;
    this.workOrderSourceTv = workOrderSourceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeRecordOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the caller to place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeRecordOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, when given, only supplies layout params for the
    // root, and attaching happens below through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_employee_record_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeRecordOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Ids in this method come from both com.taldarex.wuye.R and com.czt.saas.R. A view moved to a
      // layout in the other module needs its id reference changed here to match.
      id = R.id.appointment_checkbox;
      // Assigning the result to a CheckBox local casts it, so a view with this id but of another
      // class throws ClassCastException here instead of being reported as missing; every later
      // lookup behaves the same way.
      CheckBox appointmentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (appointmentCheckbox == null) {
        break missingId;
      }

      id = R.id.btn_sound_recording;
      TextView btnSoundRecording = ViewBindings.findChildViewById(rootView, id);
      if (btnSoundRecording == null) {
        break missingId;
      }

      // The seven ids taken from com.czt.saas.R are btn_submit, edit_name_layout, mRecyclerView,
      // mTitle_layout, name_arrow, name_tv and phone_num_tv; the other nineteen come from
      // com.taldarex.wuye.R.
      id = com.czt.saas.R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_time_checked;
      // TextDeleteView comes from com.taldarex.wuye.widget; six fields have this type, and all six
      // are looked up by ids from com.taldarex.wuye.R.
      TextDeleteView btnTimeChecked = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeChecked == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.edit_name_layout;
      LinearLayout editNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (editNameLayout == null) {
        break missingId;
      }

      id = R.id.equipment_layout;
      LinearLayout equipmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (equipmentLayout == null) {
        break missingId;
      }

      id = R.id.equipment_tv;
      TextDeleteView equipmentTv = ViewBindings.findChildViewById(rootView, id);
      if (equipmentTv == null) {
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

      id = com.czt.saas.R.id.name_arrow;
      ImageView nameArrow = ViewBindings.findChildViewById(rootView, id);
      if (nameArrow == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.name_tv;
      EditText nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.paid_layout;
      LinearLayout paidLayout = ViewBindings.findChildViewById(rootView, id);
      if (paidLayout == null) {
        break missingId;
      }

      id = R.id.paid_switch;
      Switch paidSwitch = ViewBindings.findChildViewById(rootView, id);
      if (paidSwitch == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.phone_num_tv;
      EditText phoneNumTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumTv == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the field names, not the order of views in the
      // layout; if both position_img and urgent_tv are absent, the block is left here and the
      // message names only position_img.
      id = R.id.position_img;
      ImageView positionImg = ViewBindings.findChildViewById(rootView, id);
      if (positionImg == null) {
        break missingId;
      }

      id = R.id.position_layout;
      LinearLayout positionLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionLayout == null) {
        break missingId;
      }

      id = R.id.position_tv;
      TextDeleteView positionTv = ViewBindings.findChildViewById(rootView, id);
      if (positionTv == null) {
        break missingId;
      }

      id = R.id.project_tv;
      TextDeleteView projectTv = ViewBindings.findChildViewById(rootView, id);
      if (projectTv == null) {
        break missingId;
      }

      id = R.id.service_category_tv;
      TextDeleteView serviceCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceCategoryTv == null) {
        break missingId;
      }

      id = R.id.sound_recording_location;
      ImageView soundRecordingLocation = ViewBindings.findChildViewById(rootView, id);
      if (soundRecordingLocation == null) {
        break missingId;
      }

      id = R.id.sound_recording_work;
      ImageView soundRecordingWork = ViewBindings.findChildViewById(rootView, id);
      if (soundRecordingWork == null) {
        break missingId;
      }

      id = R.id.urgent_switch;
      Switch urgentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (urgentSwitch == null) {
        break missingId;
      }

      id = R.id.urgent_tv;
      TextView urgentTv = ViewBindings.findChildViewById(rootView, id);
      if (urgentTv == null) {
        break missingId;
      }

      // voice_location_content and voice_work_content are both EditText, so swapping these two id
      // references would compile and bind each field to the other's view.
      id = R.id.voice_location_content;
      EditText voiceLocationContent = ViewBindings.findChildViewById(rootView, id);
      if (voiceLocationContent == null) {
        break missingId;
      }

      id = R.id.voice_work_content;
      EditText voiceWorkContent = ViewBindings.findChildViewById(rootView, id);
      if (voiceWorkContent == null) {
        break missingId;
      }

      id = R.id.work_order_source_tv;
      TextDeleteView workOrderSourceTv = ViewBindings.findChildViewById(rootView, id);
      if (workOrderSourceTv == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups returned non-null; the cast of rootView then
      // rejects a root that is not a LinearLayout with a ClassCastException.
      return new ActivityEmployeeRecordOrderBinding((LinearLayout) rootView, appointmentCheckbox,
          btnSoundRecording, btnSubmit, btnTimeChecked, editNameLayout, equipmentLayout,
          equipmentTv, mRecyclerView, mTitleLayout, nameArrow, nameTv, paidLayout, paidSwitch,
          phoneNumTv, positionImg, positionLayout, positionTv, projectTv, serviceCategoryTv,
          soundRecordingLocation, soundRecordingWork, urgentSwitch, urgentTv, voiceLocationContent,
          voiceWorkContent, workOrderSourceTv);
    }
    // id holds the failed lookup's value, and getResourceName gives its fully qualified name, so a
    // missing voice_work_content yields a message ending in id/voice_work_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
