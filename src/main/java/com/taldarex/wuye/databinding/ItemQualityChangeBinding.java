/*
 * Gives typed access to the item_quality_change layout: its root LinearLayout plus ten child
 * views, nine of them TextViews. Both inflate overloads end by passing the new root to bind, and
 * callers holding an already inflated view can call bind directly. bind resolves every child id
 * once, in field order, and builds the holder only when all of them are found. The fields are
 * final, so a binding keeps the same views for its lifetime.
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

public final class ItemQualityChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMoreTimeHint;

  @NonNull
  public final TextView timeType;

  @NonNull
  public final TextView tvChangeFinish;

  @NonNull
  public final TextView tvChangeFromName;

  @NonNull
  public final TextView tvChangeMoreTimeHint;

  @NonNull
  public final TextView tvChangeSource;

  @NonNull
  public final TextView tvChangeStartTime;

  @NonNull
  public final TextView tvChangeToName;

  @NonNull
  public final TextView tvChangeType;

  @NonNull
  public final TextView tvHadBeenType;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ItemQualityChangeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMoreTimeHint, @NonNull TextView timeType,
      @NonNull TextView tvChangeFinish, @NonNull TextView tvChangeFromName,
      @NonNull TextView tvChangeMoreTimeHint, @NonNull TextView tvChangeSource,
      @NonNull TextView tvChangeStartTime, @NonNull TextView tvChangeToName,
      @NonNull TextView tvChangeType, @NonNull TextView tvHadBeenType) {
    this.rootView = rootView;
    this.llMoreTimeHint = llMoreTimeHint;
    this.timeType = timeType;
    this.tvChangeFinish = tvChangeFinish;
    this.tvChangeFromName = tvChangeFromName;
    this.tvChangeMoreTimeHint = tvChangeMoreTimeHint;
    this.tvChangeSource = tvChangeSource;
    this.tvChangeStartTime = tvChangeStartTime;
    this.tvChangeToName = tvChangeToName;
    this.tvChangeType = tvChangeType;
    this.tvHadBeenType = tvHadBeenType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualityChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualityChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build matching layout params; attachment is deferred, so
    // the call returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_quality_change, parent, false);
    // A true flag needs a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualityChangeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ll_more_time_hint;
      // findChildViewById yields null when no descendant has the id. Lookups run in field order,
      // so if time_type and tv_change_source were both absent, only time_type would be reported.
      LinearLayout llMoreTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (llMoreTimeHint == null) {
        break missingId;
      }

      id = R.id.time_type;
      TextView timeType = ViewBindings.findChildViewById(rootView, id);
      if (timeType == null) {
        break missingId;
      }

      id = R.id.tv_change_finish;
      TextView tvChangeFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeFinish == null) {
        break missingId;
      }

      id = R.id.tv_change_from_name;
      TextView tvChangeFromName = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeFromName == null) {
        break missingId;
      }

      id = R.id.tv_change_more_time_hint;
      TextView tvChangeMoreTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeMoreTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_change_source;
      TextView tvChangeSource = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSource == null) {
        break missingId;
      }

      id = R.id.tv_change_start_time;
      TextView tvChangeStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeStartTime == null) {
        break missingId;
      }

      id = R.id.tv_change_to_name;
      TextView tvChangeToName = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeToName == null) {
        break missingId;
      }

      id = R.id.tv_change_type;
      TextView tvChangeType = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeType == null) {
        break missingId;
      }

      id = R.id.tv_had_been_type;
      TextView tvHadBeenType = ViewBindings.findChildViewById(rootView, id);
      if (tvHadBeenType == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast requires the root to be a
      // LinearLayout; any other root throws a ClassCastException instead.
      return new ItemQualityChangeBinding((LinearLayout) rootView, llMoreTimeHint, timeType,
          tvChangeFinish, tvChangeFromName, tvChangeMoreTimeHint, tvChangeSource, tvChangeStartTime,
          tvChangeToName, tvChangeType, tvHadBeenType);
    }
    // Turns the numeric id into its full resource name, such as a package-qualified
    // id/tv_change_type, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
