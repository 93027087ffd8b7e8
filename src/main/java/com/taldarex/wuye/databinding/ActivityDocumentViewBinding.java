/*
 * Holds typed references to a screen made of a LinearLayout root, a title bar and a FrameLayout.
 * The inflate overloads inflate the layout and then call bind, which finds both children by id. A
 * failed lookup ends in a NullPointerException naming the missing id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityDocumentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final CustomTitle mTitleLayout;

  private ActivityDocumentViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mFrameLayout, @NonNull CustomTitle mTitleLayout) {
    this.rootView = rootView;
    this.mFrameLayout = mFrameLayout;
    this.mTitleLayout = mTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand below, so that bind receives the inflated
    // view itself.
    View root = inflater.inflate(R.layout.activity_document_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentViewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // mFrame_layout is read from this package's R, while mTitle_layout below comes from another
      // module's R.
      id = R.id.mFrame_layout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityDocumentViewBinding((LinearLayout) rootView, mFrameLayout, mTitleLayout);
    }
    // If only the title is missing, the first check passes and id still holds mTitle_layout's
    // value for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
