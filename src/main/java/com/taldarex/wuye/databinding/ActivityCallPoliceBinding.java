/*
 * Holds direct references to the views of the activity_call_police layout. Both inflate overloads
 * end in bind, which looks up sixteen child views by id in a fixed order. If any of them is
 * absent, bind stops at that view and throws a NullPointerException naming its id. Otherwise bind
 * passes all of them, with the root, to the private constructor. Because that constructor is
 * reachable only through bind, every instance has a LinearLayout root and every public field set
 * to a view that was found.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

/**
 * Every field is final and set once from the views bind found, so an instance never changes after
 * construction.
 */
public final class ActivityCallPoliceBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; bind casts it to LinearLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final Button btnConfirm;

  /**
   * Holds a LinearLayout despite the Tv suffix, so TextView methods such as setText are not
   * available on it.
   */
  @NonNull
  public final LinearLayout eventAddressTv;

  @NonNull
  public final LinearLayout eventStateBtn;

  @NonNull
  public final LinearLayout eventStateLayout;

  @NonNull
  public final TextView eventStateTv;

  @NonNull
  public final LinearLayout eventTypeBtn;

  @NonNull
  public final TextView eventTypeTv;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final RecyclerView picList;

  @NonNull
  public final RadioButton radioCommonly;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioUrgent;

  @NonNull
  public final RadioButton radioVeryUrgent;

  @NonNull
  public final ImageView soundRecording;

  @NonNull
  public final EditText voiceContent;

  /**
   * Private, so bind (called directly or through inflate) is the only way to build an instance,
   * and it passes only non-null views.
   */
  private ActivityCallPoliceBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull Button btnConfirm, @NonNull LinearLayout eventAddressTv,
      @NonNull LinearLayout eventStateBtn, @NonNull LinearLayout eventStateLayout,
      @NonNull TextView eventStateTv, @NonNull LinearLayout eventTypeBtn,
      @NonNull TextView eventTypeTv, @NonNull CustomTitle mTitleLayout,
      @NonNull RecyclerView picList, @NonNull RadioButton radioCommonly,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioUrgent,
      @NonNull RadioButton radioVeryUrgent, @NonNull ImageView soundRecording,
      @NonNull EditText voiceContent) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.btnConfirm = btnConfirm;
    this.eventAddressTv = eventAddressTv;
    this.eventStateBtn = eventStateBtn;
    this.eventStateLayout = eventStateLayout;
    this.eventStateTv = eventStateTv;
    this.eventTypeBtn = eventTypeBtn;
    this.eventTypeTv = eventTypeTv;
    this.mTitleLayout = mTitleLayout;
    this.picList = picList;
    this.radioCommonly = radioCommonly;
    this.radioGroup = radioGroup;
    this.radioUrgent = radioUrgent;
    this.radioVeryUrgent = radioVeryUrgent;
    this.soundRecording = soundRecording;
    this.voiceContent = voiceContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCallPoliceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallPoliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from its layout_
    // attributes, while false leaves the attach to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_call_police, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCallPoliceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still holding the view that was not found, skipping the
    // return and reaching the throw below; if several views are absent, only the first in lookup
    // order is reported.
    missingId: {
      // Most ids here come from com.czt.saas.R, but radio_commonly, radio_urgent and
      // radio_very_urgent come from this module's R; both sets must resolve to views inside the
      // same inflated layout.
      id = com.czt.saas.R.id.address_tv;
      // findChildViewById searches beneath rootView and yields null when no view has the id; the
      // result is assigned to the declared type without a check, so a view of another class under
      // this id throws a ClassCastException.
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.event_address_tv;
      LinearLayout eventAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (eventAddressTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.event_state_btn;
      LinearLayout eventStateBtn = ViewBindings.findChildViewById(rootView, id);
      if (eventStateBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.event_state_layout;
      LinearLayout eventStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventStateLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.event_state_tv;
      TextView eventStateTv = ViewBindings.findChildViewById(rootView, id);
      if (eventStateTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.event_type_btn;
      LinearLayout eventTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeBtn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.event_type_tv;
      TextView eventTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.pic_list;
      RecyclerView picList = ViewBindings.findChildViewById(rootView, id);
      if (picList == null) {
        break missingId;
      }

      id = R.id.radio_commonly;
      RadioButton radioCommonly = ViewBindings.findChildViewById(rootView, id);
      if (radioCommonly == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_urgent;
      RadioButton radioUrgent = ViewBindings.findChildViewById(rootView, id);
      if (radioUrgent == null) {
        break missingId;
      }

      id = R.id.radio_very_urgent;
      RadioButton radioVeryUrgent = ViewBindings.findChildViewById(rootView, id);
      if (radioVeryUrgent == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.sound_recording;
      ImageView soundRecording = ViewBindings.findChildViewById(rootView, id);
      if (soundRecording == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.voice_content;
      EditText voiceContent = ViewBindings.findChildViewById(rootView, id);
      if (voiceContent == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new ActivityCallPoliceBinding((LinearLayout) rootView, addressTv, btnConfirm,
          eventAddressTv, eventStateBtn, eventStateLayout, eventStateTv, eventTypeBtn, eventTypeTv,
          mTitleLayout, picList, radioCommonly, radioGroup, radioUrgent, radioVeryUrgent,
          soundRecording, voiceContent);
    }
    // Example: if address_tv is found but btn_confirm is not, id holds btn_confirm's id, and the
    // message ends with a resource name of the form package:id/btn_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
