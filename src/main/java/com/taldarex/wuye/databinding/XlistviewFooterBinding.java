package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/** The type Xlistview footer binding. */
public final class XlistviewFooterBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Child of the root holding the hint text and progress bar.
   */
  @NonNull public final RelativeLayout xlistviewFooterContent;

  @NonNull public final TextView xlistviewFooterHintTextview;

  @NonNull public final ProgressBar xlistviewFooterProgressbar;

  private XlistviewFooterBinding(
      @NonNull LinearLayout rootView,
      @NonNull RelativeLayout xlistviewFooterContent,
      @NonNull TextView xlistviewFooterHintTextview,
      @NonNull ProgressBar xlistviewFooterProgressbar) {
    this.rootView = rootView;
    this.xlistviewFooterContent = xlistviewFooterContent;
    this.xlistviewFooterHintTextview = xlistviewFooterHintTextview;
    this.xlistviewFooterProgressbar = xlistviewFooterProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate xlistview footer binding.
   *
   * @param inflater the inflater
   * @return the xlistview footer binding
   */
  @NonNull
  public static XlistviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate xlistview footer binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the xlistview footer binding
   */
  @NonNull
  public static XlistviewFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attaching, when asked, is done by hand below.
    View root = inflater.inflate(R.layout.xlistview_footer, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind xlistview footer binding.
   *
   * @param rootView the root view
   * @return the xlistview footer binding
   */
  @NonNull
  public static XlistviewFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the current lookup so a break reports the first missing view.
    missingId:
    {
      id = R.id.xlistview_footer_content;
      // The view with this id must be a RelativeLayout, matching the field type.
      RelativeLayout xlistviewFooterContent = ViewBindings.findChildViewById(rootView, id);
      if (xlistviewFooterContent == null) {
        break missingId;
      }

      id = R.id.xlistview_footer_hint_textview;
      TextView xlistviewFooterHintTextview = ViewBindings.findChildViewById(rootView, id);
      if (xlistviewFooterHintTextview == null) {
        break missingId;
      }

      id = R.id.xlistview_footer_progressbar;
      // The progress bar is required; a layout without it fails binding, not later use.
      ProgressBar xlistviewFooterProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (xlistviewFooterProgressbar == null) {
        break missingId;
      }

      // All three children exist here; the root must be a LinearLayout.
      return new XlistviewFooterBinding((LinearLayout) rootView, xlistviewFooterContent,
          xlistviewFooterHintTextview, xlistviewFooterProgressbar);
    }
    // Turns the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
