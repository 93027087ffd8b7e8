/*
 * Gives typed access to the seven child views of the item_custom_single_select_layout resource
 * under a LinearLayout root. The inflate overloads build the tree and hand it to bind, which finds
 * each child by id in a fixed order and passes them to the private constructor. Lookup stops at
 * the first missing child, and bind throws with that id's name. A returned binding therefore has
 * all seven fields non-null.
 */
package com.taldarex.select.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.select.R;

public final class ItemCustomSingleSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so the layout must use a TextView or a subclass under break_up_line.
   */
  @NonNull
  public final TextView breakUpLine;

  /**
   * Declared as a LinearLayout, not a Button, so the layout must use a LinearLayout under btn_next
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final LinearLayout btnSelectLayout;

  /**
   * A CheckBox under check_box; a different widget type there fails at the assignment in bind with
   * a ClassCastException.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView contentTv;

  /**
   * Held as a plain View, so any widget type under line_view works.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView nextTv;

  /**
   * The arguments follow the lookup order in bind; several share the TextView type, so a swapped
   * argument would still compile.
   */
  private ItemCustomSingleSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView breakUpLine, @NonNull LinearLayout btnNext,
      @NonNull LinearLayout btnSelectLayout, @NonNull CheckBox checkBox,
      @NonNull TextView contentTv, @NonNull View lineView, @NonNull TextView nextTv) {
    this.rootView = rootView;
    this.breakUpLine = breakUpLine;
    this.btnNext = btnNext;
    this.btnSelectLayout = btnSelectLayout;
    this.checkBox = checkBox;
    this.contentTv = contentTv;
    this.lineView = lineView;
    this.nextTv = nextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomSingleSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomSingleSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params, and the view is added to it
    // afterwards when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_single_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be a LinearLayout; the constructor call casts it.
   */
  @NonNull
  public static ItemCustomSingleSelectLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break carries the failed id to the throw. For example, if next_tv is absent, the six
    // lookups before it succeed and the message names next_tv.
    missingId: {
      id = R.id.break_up_line;
      // findChildViewById searches below rootView, not rootView itself, and gives null when no
      // child carries the id.
      TextView breakUpLine = ViewBindings.findChildViewById(rootView, id);
      if (breakUpLine == null) {
        break missingId;
      }

      id = R.id.btn_next;
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_select_layout;
      LinearLayout btnSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectLayout == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      // Runs only when all seven views were found.
      return new ItemCustomSingleSelectLayoutBinding((LinearLayout) rootView, breakUpLine, btnNext,
          btnSelectLayout, checkBox, contentTv, lineView, nextTv);
    }
    // Turns the failing integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
