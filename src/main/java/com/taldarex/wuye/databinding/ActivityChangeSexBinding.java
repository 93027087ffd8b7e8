/*
 * Holds typed references to the RelativeLayout root and the two TextViews of the
 * activity_change_sex layout, so callers read them as fields instead of looking them up by id.
 * Both inflate overloads end in bind, the only caller of the private constructor, so every
 * instance has all three views set. A layout lacking either TextView makes bind throw instead of
 * returning.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ActivityChangeSexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView changeSexFemale;

  @NonNull
  public final TextView changeSexMan;

  private ActivityChangeSexBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView changeSexFemale, @NonNull TextView changeSexMan) {
    this.rootView = rootView;
    this.changeSexFemale = changeSexFemale;
    this.changeSexMan = changeSexMan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the parent only supplies layout
    // params; attaching happens just below, and with attachToParent true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_change_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeSexBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id goes into the exception below.
    int id;
    missingId: {
      id = R.id.change_sex_female;
      TextView changeSexFemale = ViewBindings.findChildViewById(rootView, id);
      if (changeSexFemale == null) {
        break missingId;
      }

      id = R.id.change_sex_man;
      TextView changeSexMan = ViewBindings.findChildViewById(rootView, id);
      if (changeSexMan == null) {
        break missingId;
      }

      return new ActivityChangeSexBinding((RelativeLayout) rootView, changeSexFemale, changeSexMan);
    }
    // Reached only by a break, so id holds the lookup that failed; for example, it is
    // change_sex_man when the female view was found and the man view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
