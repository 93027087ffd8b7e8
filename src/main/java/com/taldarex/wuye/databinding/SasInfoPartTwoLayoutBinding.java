/*
 * Gives direct references to the ten TextViews of sas_info_part_two_layout, held under a
 * LinearLayout root. Either inflate overload builds the tree and passes its root to bind, the only
 * creator of instances because the constructor is private. bind checks the ten ids one after
 * another. It returns a binding with every reference set when all are found, and otherwise throws
 * a NullPointerException naming the first one that was missing.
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

public final class SasInfoPartTwoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactsOnePhone;

  @NonNull
  public final TextView tvContactsOneName;

  @NonNull
  public final TextView tvContactsTwoName;

  @NonNull
  public final TextView tvContactsTwoPhone;

  @NonNull
  public final TextView tvFirstDegree;

  @NonNull
  public final TextView tvHighestDegree;

  @NonNull
  public final TextView tvNativePlace;

  @NonNull
  public final TextView tvNowLivePlace;

  @NonNull
  public final TextView tvPoliticsStatus;

  @NonNull
  public final TextView tvRegisteredPermanentResidence;

  /**
   * Stores references only; they are valid because bind found each view before calling.
   */
  private SasInfoPartTwoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactsOnePhone, @NonNull TextView tvContactsOneName,
      @NonNull TextView tvContactsTwoName, @NonNull TextView tvContactsTwoPhone,
      @NonNull TextView tvFirstDegree, @NonNull TextView tvHighestDegree,
      @NonNull TextView tvNativePlace, @NonNull TextView tvNowLivePlace,
      @NonNull TextView tvPoliticsStatus,
      @NonNull TextView tvRegisteredPermanentResidence) {
    this.rootView = rootView;
    this.contactsOnePhone = contactsOnePhone;
    this.tvContactsOneName = tvContactsOneName;
    this.tvContactsTwoName = tvContactsTwoName;
    this.tvContactsTwoPhone = tvContactsTwoPhone;
    this.tvFirstDegree = tvFirstDegree;
    this.tvHighestDegree = tvHighestDegree;
    this.tvNativePlace = tvNativePlace;
    this.tvNowLivePlace = tvNowLivePlace;
    this.tvPoliticsStatus = tvPoliticsStatus;
    this.tvRegisteredPermanentResidence = tvRegisteredPermanentResidence;
  }

  /**
   * Returns the LinearLayout given to bind, which is the same view the inflate overloads created.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SasInfoPartTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SasInfoPartTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept off during inflation so the returned view is the layout's root and not the
    // parent; when requested, attaching happens through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.sas_info_part_two_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SasInfoPartTwoLayoutBinding bind(@NonNull View rootView) {
    // Holds the id last tried; the error path reads it after a break.
    int id;
    missingId: {
      // Lookup order only affects which id appears in the error: with contacts_one_phone and
      // tv_native_place both absent, the message names contacts_one_phone.
      id = R.id.contacts_one_phone;
      // A view found under this id that is not a TextView fails the implicit cast with
      // ClassCastException rather than the missing-view error.
      TextView contactsOnePhone = ViewBindings.findChildViewById(rootView, id);
      if (contactsOnePhone == null) {
        break missingId;
      }

      id = R.id.tv_contacts_one_name;
      TextView tvContactsOneName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsOneName == null) {
        break missingId;
      }

      id = R.id.tv_contacts_two_name;
      TextView tvContactsTwoName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsTwoName == null) {
        break missingId;
      }

      id = R.id.tv_contacts_two_phone;
      TextView tvContactsTwoPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsTwoPhone == null) {
        break missingId;
      }

      id = R.id.tv_first_degree;
      TextView tvFirstDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDegree == null) {
        break missingId;
      }

      id = R.id.tv_highest_degree;
      TextView tvHighestDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestDegree == null) {
        break missingId;
      }

      id = R.id.tv_native_place;
      TextView tvNativePlace = ViewBindings.findChildViewById(rootView, id);
      if (tvNativePlace == null) {
        break missingId;
      }

      id = R.id.tv_now_live_place;
      TextView tvNowLivePlace = ViewBindings.findChildViewById(rootView, id);
      if (tvNowLivePlace == null) {
        break missingId;
      }

      id = R.id.tv_politics_status;
      TextView tvPoliticsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPoliticsStatus == null) {
        break missingId;
      }

      id = R.id.tv_registered_permanent_residence;
      TextView tvRegisteredPermanentResidence = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteredPermanentResidence == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten lookups, so a wrong root type is
      // detected last and throws ClassCastException.
      return new SasInfoPartTwoLayoutBinding((LinearLayout) rootView, contactsOnePhone,
          tvContactsOneName, tvContactsTwoName, tvContactsTwoPhone, tvFirstDegree, tvHighestDegree,
          tvNativePlace, tvNowLivePlace, tvPoliticsStatus, tvRegisteredPermanentResidence);
    }
    // Reached only after a break, so id is the first of the ten that was absent, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
