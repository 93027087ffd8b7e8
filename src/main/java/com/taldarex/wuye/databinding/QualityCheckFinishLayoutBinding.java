/*
 * Inflates quality_check_finish_layout and binds its LinearLayout root, an EditText, a
 * RecyclerView and a TextView. One field, llQualityCheckFinish, is the root itself rather than a
 * looked-up child, so it and getRoot() return the same object. bind resolves the remaining
 * children in order and throws a NullPointerException naming the first absent id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class QualityCheckFinishLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edQualityFinishDescription;

  /**
   * Holds the same view as rootView; bind casts the root into it instead of searching.
   */
  @NonNull
  public final LinearLayout llQualityCheckFinish;

  @NonNull
  public final RecyclerView qualityFinishRecycler;

  @NonNull
  public final TextView tvFinishHint;

  private QualityCheckFinishLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edQualityFinishDescription, @NonNull LinearLayout llQualityCheckFinish,
      @NonNull RecyclerView qualityFinishRecycler, @NonNull TextView tvFinishHint) {
    this.rootView = rootView;
    this.edQualityFinishDescription = edQualityFinishDescription;
    this.llQualityCheckFinish = llQualityCheckFinish;
    this.qualityFinishRecycler = qualityFinishRecycler;
    this.tvFinishHint = tvFinishHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualityCheckFinishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityCheckFinishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quality_check_finish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualityCheckFinishLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = com.czt.saas.R.id.ed_quality_finish_description;
      EditText edQualityFinishDescription = ViewBindings.findChildViewById(rootView, id);
      if (edQualityFinishDescription == null) {
        break missingId;
      }

      // This cast sits between lookups. For a non-LinearLayout root, the EditText is searched
      // first and, if present, a ClassCastException follows before the RecyclerView or TextView
      // are looked for.
      LinearLayout llQualityCheckFinish = (LinearLayout) rootView;

      // Example: with the EditText present but quality_finish_recycler missing, the root cast
      // succeeds, this lookup breaks out, and the message names quality_finish_recycler while
      // tv_finish_hint goes unchecked.
      id = com.czt.saas.R.id.quality_finish_recycler;
      RecyclerView qualityFinishRecycler = ViewBindings.findChildViewById(rootView, id);
      if (qualityFinishRecycler == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_finish_hint;
      TextView tvFinishHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishHint == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same object.
      return new QualityCheckFinishLayoutBinding((LinearLayout) rootView, edQualityFinishDescription,
          llQualityCheckFinish, qualityFinishRecycler, tvFinishHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
