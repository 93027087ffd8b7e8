/*
 * Binds the signature-capture layout: a LinearLayout root holding a LinearLayout, two TextViews
 * and a SignaturePad view from the signaturepad library. inflate creates the tree from
 * R.layout.activity_square_user_sign and delegates to bind. bind must find all four children or it
 * throws, so any instance it returns has every field set.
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

public final class ActivitySquareUserSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout taldarexPrepareStatue;

  @NonNull
  public final TextView taldarexUserSignClear;

  @NonNull
  public final TextView taldarexUserSignSubmit;

  @NonNull
  public final SignaturePad signaturePad;

  private ActivitySquareUserSignBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySquareUserSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySquareUserSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; addView below does the
    // attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_square_user_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySquareUserSignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first failure, and id names that view in the exception. For example, if
    // taldarex_user_sign_clear is absent, signature_pad is never searched for.
    missingId: {
      id = R.id.taldarex_prepare_statue;
      LinearLayout taldarexPrepareStatue = ViewBindings.findChildViewById(rootView, id);
      if (taldarexPrepareStatue == null) {
        break missingId;
      }

      id = R.id.taldarex_user_sign_clear;
      TextView taldarexUserSignClear = ViewBindings.findChildViewById(rootView, id);
      if (taldarexUserSignClear == null) {
        break missingId;
      }

      id = R.id.taldarex_user_sign_submit;
      TextView taldarexUserSignSubmit = ViewBindings.findChildViewById(rootView, id);
      if (taldarexUserSignSubmit == null) {
        break missingId;
      }

      id = R.id.signature_pad;
      // findChildViewById casts its result to the declared type. A view with id signature_pad that
      // is not a SignaturePad therefore fails here with ClassCastException, rather than with the
      // missing-view exception below.
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivitySquareUserSignBinding((LinearLayout) rootView, taldarexPrepareStatue,
          taldarexUserSignClear, taldarexUserSignSubmit, signaturePad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
