/*
 * Gives typed access to the fragment_quality_project layout: a LinearLayout root with a
 * RecyclerView, a RadioGroup, four RadioButtons and a TextView. inflate creates the tree and hands
 * it to bind, which finds the seven children one after another by ids from a separate R class. A
 * binding is built only if all seven exist; otherwise bind throws naming the first id it could not
 * find. The fields are final and filled once by the private constructor, so they always refer to
 * views in the same tree as the root.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class FragmentQualityProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView qualityProjectRecycler;

  /**
   * The group and its four buttons are held as separate fields; each button is found by its own id
   * under the root rather than through the group.
   */
  @NonNull
  public final RadioGroup radioChoiceQuality;

  @NonNull
  public final RadioButton rbDayNeedFinish;

  @NonNull
  public final RadioButton rbMonthNeedFinish;

  @NonNull
  public final RadioButton rbQualityPassTime;

  @NonNull
  public final RadioButton rbWeekNeedFinish;

  @NonNull
  public final TextView tvQualityProjectAllCommit;

  /**
   * Four parameters share the RadioButton type, so a call with two of them swapped would still
   * compile and silently mismatch the fields.
   */
  private FragmentQualityProjectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView qualityProjectRecycler, @NonNull RadioGroup radioChoiceQuality,
      @NonNull RadioButton rbDayNeedFinish, @NonNull RadioButton rbMonthNeedFinish,
      @NonNull RadioButton rbQualityPassTime, @NonNull RadioButton rbWeekNeedFinish,
      @NonNull TextView tvQualityProjectAllCommit) {
    this.rootView = rootView;
    this.qualityProjectRecycler = qualityProjectRecycler;
    this.radioChoiceQuality = radioChoiceQuality;
    this.rbDayNeedFinish = rbDayNeedFinish;
    this.rbMonthNeedFinish = rbMonthNeedFinish;
    this.rbQualityPassTime = rbQualityPassTime;
    this.rbWeekNeedFinish = rbWeekNeedFinish;
    this.tvQualityProjectAllCommit = tvQualityProjectAllCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualityProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualityProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name passed here and the ids checked in bind must describe the same layout;
    // changing one without the other makes bind throw.
    View root = inflater.inflate(R.layout.fragment_quality_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualityProjectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow a fixed order and stop at the first miss: if rb_month_need_finish is absent,
    // the recycler, group and day button are found, the month lookup fails, and the week button
    // and text view are never checked.
    missingId: {
      id = com.czt.saas.R.id.quality_project_recycler;
      RecyclerView qualityProjectRecycler = ViewBindings.findChildViewById(rootView, id);
      if (qualityProjectRecycler == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.radio_choice_quality;
      RadioGroup radioChoiceQuality = ViewBindings.findChildViewById(rootView, id);
      if (radioChoiceQuality == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.rb_day_need_finish;
      RadioButton rbDayNeedFinish = ViewBindings.findChildViewById(rootView, id);
      if (rbDayNeedFinish == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.rb_month_need_finish;
      RadioButton rbMonthNeedFinish = ViewBindings.findChildViewById(rootView, id);
      if (rbMonthNeedFinish == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.rb_quality_pass_time;
      RadioButton rbQualityPassTime = ViewBindings.findChildViewById(rootView, id);
      if (rbQualityPassTime == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.rb_week_need_finish;
      RadioButton rbWeekNeedFinish = ViewBindings.findChildViewById(rootView, id);
      if (rbWeekNeedFinish == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_quality_project_all_commit;
      TextView tvQualityProjectAllCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityProjectAllCommit == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list, so rbQualityPassTime sits between
      // the month and week buttons here as it does there.
      return new FragmentQualityProjectBinding((LinearLayout) rootView, qualityProjectRecycler,
          radioChoiceQuality, rbDayNeedFinish, rbMonthNeedFinish, rbQualityPassTime,
          rbWeekNeedFinish, tvQualityProjectAllCommit);
    }
    // The id that failed is resolved to its full resource name, giving a message such as the
    // prefix followed by the package, "id/" and the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
