/*
 * Holds a typed reference to the single TextView of the item_notification_person layout under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which returns the binding or
 * throws with the view's resource name when that view is absent.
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

public final class ItemNotificationPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationPerson;

  private ItemNotificationPersonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationPerson) {
    this.rootView = rootView;
    this.notificationPerson = notificationPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root; addView below attaches it only
    // when asked, and throws on a null parent.
    View root = inflater.inflate(R.layout.item_notification_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationPersonBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means notification_person was not found, and id
    // holds that id for the message.
    missingId: {
      id = R.id.notification_person;
      TextView notificationPerson = ViewBindings.findChildViewById(rootView, id);
      if (notificationPerson == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemNotificationPersonBinding((LinearLayout) rootView, notificationPerson);
    }
    // Converts the id to its full resource name so that the exception names the missing view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
