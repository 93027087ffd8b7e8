/*
 * Gives direct references to the ten TextViews of sas_info_part_one_layout under its LinearLayout
 * root. Either inflate overload builds the tree and passes its root to bind. bind looks up the ten
 * ids in a fixed order and returns a binding only when all of them are present. Otherwise it
 * throws with the name of the first id it could not find. The private constructor and final fields
 * make bind the only way to create an instance and keep its references fixed afterwards.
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

public final class SasInfoPartOneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView personalDepartmentName;

  @NonNull
  public final TextView personalInfoJoinJobsTime;

  @NonNull
  public final TextView personalJobsAge;

  @NonNull
  public final TextView personalJobsName;

  @NonNull
  public final TextView personalNation;

  @NonNull
  public final TextView pmailboxName;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvPapersNum;

  @NonNull
  public final TextView tvPapersType;

  /**
   * Only stores the views; bind has already checked each argument for null before calling.
   */
  private SasInfoPartOneLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView personalDepartmentName, @NonNull TextView personalInfoJoinJobsTime,
      @NonNull TextView personalJobsAge, @NonNull TextView personalJobsName,
      @NonNull TextView personalNation, @NonNull TextView pmailboxName, @NonNull TextView tvAge,
      @NonNull TextView tvBirthday, @NonNull TextView tvPapersNum, @NonNull TextView tvPapersType) {
    this.rootView = rootView;
    this.personalDepartmentName = personalDepartmentName;
    this.personalInfoJoinJobsTime = personalInfoJoinJobsTime;
    this.personalJobsAge = personalJobsAge;
    this.personalJobsName = personalJobsName;
    this.personalNation = personalNation;
    this.pmailboxName = pmailboxName;
    this.tvAge = tvAge;
    this.tvBirthday = tvBirthday;
    this.tvPapersNum = tvPapersNum;
    this.tvPapersType = tvPapersType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root comes back detached and without layout params built from a
   * parent.
   */
  @NonNull
  public static SasInfoPartOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SasInfoPartOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here so the returned view is the layout root, which bind casts. When
    // attaching is requested, addView does it below, and then parent must not be null.
    View root = inflater.inflate(R.layout.sas_info_part_one_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SasInfoPartOneLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup so that after a break it identifies the view that was not found.
    int id;
    missingId: {
      // Lookups stop at the first miss: if personal_nation and tv_age are both gone, only
      // personal_nation is reported because it comes earlier.
      id = R.id.personal_department_name;
      TextView personalDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (personalDepartmentName == null) {
        break missingId;
      }

      id = R.id.personal_info_join_jobs_time;
      TextView personalInfoJoinJobsTime = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoJoinJobsTime == null) {
        break missingId;
      }

      id = R.id.personal_jobs_age;
      TextView personalJobsAge = ViewBindings.findChildViewById(rootView, id);
      if (personalJobsAge == null) {
        break missingId;
      }

      id = R.id.personal_jobs_name;
      TextView personalJobsName = ViewBindings.findChildViewById(rootView, id);
      if (personalJobsName == null) {
        break missingId;
      }

      id = R.id.personal_nation;
      TextView personalNation = ViewBindings.findChildViewById(rootView, id);
      if (personalNation == null) {
        break missingId;
      }

      id = R.id.pmailbox_name;
      TextView pmailboxName = ViewBindings.findChildViewById(rootView, id);
      if (pmailboxName == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_papers_num;
      TextView tvPapersNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPapersNum == null) {
        break missingId;
      }

      id = R.id.tv_papers_type;
      TextView tvPapersType = ViewBindings.findChildViewById(rootView, id);
      if (tvPapersType == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, so a root of another type passes all ten lookups and
      // then fails with ClassCastException.
      return new SasInfoPartOneLayoutBinding((LinearLayout) rootView, personalDepartmentName,
          personalInfoJoinJobsTime, personalJobsAge, personalJobsName, personalNation, pmailboxName,
          tvAge, tvBirthday, tvPapersNum, tvPapersType);
    }
    // getResourceName turns the failing numeric id into its full resource name for the exception
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
