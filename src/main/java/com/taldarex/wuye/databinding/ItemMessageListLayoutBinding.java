/*
 * Binds item_message_list_layout. inflate builds the view tree, and bind looks up the content
 * TextView and then the title TextView by id, storing both with the LinearLayout root. If either
 * lookup returns null, bind stops and throws a NullPointerException whose message names the
 * missing id, so no binding is made with a null field.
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

public final class ItemMessageListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageContentTv;

  @NonNull
  public final TextView messageTitleTv;

  private ItemMessageListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageContentTv, @NonNull TextView messageTitleTv) {
    this.rootView = rootView;
    this.messageContentTv = messageContentTv;
    this.messageTitleTv = messageTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done through addView rather than by the inflater, so a null parent with
   * attachToParent true throws NullPointerException.
   */
  @NonNull
  public static ItemMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Content is looked up before title. If both are missing, only message_content_tv appears in
    // the error, because the block exits at the first failure.
    missingId: {
      id = R.id.message_content_tv;
      TextView messageContentTv = ViewBindings.findChildViewById(rootView, id);
      if (messageContentTv == null) {
        break missingId;
      }

      id = R.id.message_title_tv;
      TextView messageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTitleTv == null) {
        break missingId;
      }

      // The root's type is not checked until this cast, so a root of another type fails with
      // ClassCastException only after both lookups succeed.
      return new ItemMessageListLayoutBinding((LinearLayout) rootView, messageContentTv,
          messageTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
