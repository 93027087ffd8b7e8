/*
 * Turns the activity_system_message layout into one object that holds two TextViews under a
 * LinearLayout root. Callers either call inflate, which inflates the layout and then calls bind,
 * or call bind directly on a root that is already inflated. bind finds both TextViews by id and
 * refuses to build a partial holder.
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

public final class ActivitySystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView systemMessagesContext;

  @NonNull
  public final TextView systemMessagesTitle;

  private ActivitySystemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView systemMessagesContext, @NonNull TextView systemMessagesTitle) {
    this.rootView = rootView;
    this.systemMessagesContext = systemMessagesContext;
    this.systemMessagesTitle = systemMessagesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout parameters while leaving the
    // actual attach to the check below; that attach needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMessageBinding bind(@NonNull View rootView) {
    int id;
    // systemMessagesContext is looked up before systemMessagesTitle. The first id that is not
    // found is the one kept in id and named by the exception after this labelled block.
    missingId: {
      id = R.id.system_messages_context;
      TextView systemMessagesContext = ViewBindings.findChildViewById(rootView, id);
      if (systemMessagesContext == null) {
        break missingId;
      }

      id = R.id.system_messages_title;
      TextView systemMessagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (systemMessagesTitle == null) {
        break missingId;
      }

      return new ActivitySystemMessageBinding((LinearLayout) rootView, systemMessagesContext,
          systemMessagesTitle);
    }
    // getResourceName builds the readable package:type/entry form of the missing id, which is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
