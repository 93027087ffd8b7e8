/*
 * Binds the activity_user_sign layout, exposing a LinearLayout, two TextViews and a SignaturePad
 * as typed fields over a LinearLayout root. inflate creates the tree and calls bind. bind finds
 * each child by id, throws for the first one missing and otherwise returns the binding, whose
 * getRoot gives back the root view.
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

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.taldarex.wuye.R;

public final class ActivityUserSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout taldarexPrepareStatue;

  /**
   * taldarexUserSignClear and taldarexUserSignSubmit are both TextView, so only position
   * distinguishes them in the constructor call.
   */
  @NonNull
  public final TextView taldarexUserSignClear;

  @NonNull
  public final TextView taldarexUserSignSubmit;

  @NonNull
  public final SignaturePad signaturePad;

  private ActivityUserSignBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout taldarexPrepareStatue, @NonNull TextView taldarexUserSignClear,
      @NonNull TextView taldarexUserSignSubmit, @NonNull SignaturePad signaturePad) {
    this.rootView = rootView;
    this.taldarexPrepareStatue = taldarexPrepareStatue;
    this.taldarexUserSignClear = taldarexUserSignClear;
    this.taldarexUserSignSubmit = taldarexUserSignSubmit;
    this.signaturePad = signaturePad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root even when a parent is
    // supplied.
    View root = inflater.inflate(R.layout.activity_user_sign, parent, false);
    // A null parent here would throw NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSignBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id first, so after a break it identifies the absent view.
    int id;
    missingId: {
      // All four ids in this class come from this module's R.
      id = R.id.taldarex_prepare_statue;
      LinearLayout taldarexPrepareStatue = ViewBindings.findChildViewById(rootView, R.id.taldarex_prepare_statue);
      if (taldarexPrepareStatue == null) {
        break missingId;
      }

      id = R.id.taldarex_user_sign_clear;
      TextView taldarexUserSignClear = ViewBindings.findChildViewById(rootView, R.id.taldarex_user_sign_clear);
      if (taldarexUserSignClear == null) {
        break missingId;
      }

      id = R.id.taldarex_user_sign_submit;
      TextView taldarexUserSignSubmit = ViewBindings.findChildViewById(rootView, R.id.taldarex_user_sign_submit);
      if (taldarexUserSignSubmit == null) {
        break missingId;
      }

      id = R.id.signature_pad;
      // The SignaturePad is checked last; if it is the only absent view, the three earlier lookups
      // still run first.
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, R.id.signature_pad);
      if (signaturePad == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityUserSignBinding((LinearLayout) rootView, taldarexPrepareStatue,
          taldarexUserSignClear, taldarexUserSignSubmit, signaturePad);
    }
    // Builds the error message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
