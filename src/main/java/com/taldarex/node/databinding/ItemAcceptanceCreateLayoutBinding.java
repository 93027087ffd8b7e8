/*
 * Gives typed access to the item_acceptance_create_layout views under a LinearLayout root: four
 * TextViews, an EditText, a RadioGroup, two RadioButtons and two RecyclerViews. Instances come
 * only from bind, reached directly or through either inflate overload, and bind resolves all ten
 * children before the constructor runs. If any child is absent no instance is made; a
 * NullPointerException names the first missing id in lookup order.
 */
package com.taldarex.node.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.node.R;

public final class ItemAcceptanceCreateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnIgnore;

  /**
   * completeFileList and templateFileList are two separate RecyclerViews; each needs its own
   * adapter and layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView completeFileList;

  /**
   * radioGroup, radioLeft and radioRight are held as separate fields, so a caller can read the
   * group's checked id or set either button directly.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioLeft;

  @NonNull
  public final RadioButton radioRight;

  /**
   * Bound as an EditText, so it accepts user input and its current text is read through getText.
   */
  @NonNull
  public final EditText remarkTv;

  @NonNull
  public final TextView settingItemTv;

  @NonNull
  public final TextView settingStandardsTv;

  @NonNull
  public final RecyclerView templateFileList;

  @NonNull
  public final TextView titleTv;

  private ItemAcceptanceCreateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnIgnore, @NonNull RecyclerView completeFileList,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioLeft,
      @NonNull RadioButton radioRight, @NonNull EditText remarkTv,
      @NonNull TextView settingItemTv, @NonNull TextView settingStandardsTv,
      @NonNull RecyclerView templateFileList, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnIgnore = btnIgnore;
    this.completeFileList = completeFileList;
    this.radioGroup = radioGroup;
    this.radioLeft = radioLeft;
    this.radioRight = radioRight;
    this.remarkTv = remarkTv;
    this.settingItemTv = settingItemTv;
    this.settingStandardsTv = settingStandardsTv;
    this.templateFileList = templateFileList;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcceptanceCreateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptanceCreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it happens through addView only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_acceptance_create_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptanceCreateLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // The ten lookups short-circuit: if radio_left is the first missing view, radio_right and
    // later ids are never searched and id stays R.id.radio_left for the message.
    missingId: {
      id = R.id.btn_ignore;
      TextView btnIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.complete_file_list;
      RecyclerView completeFileList = ViewBindings.findChildViewById(rootView, id);
      if (completeFileList == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_left;
      RadioButton radioLeft = ViewBindings.findChildViewById(rootView, id);
      if (radioLeft == null) {
        break missingId;
      }

      id = R.id.radio_right;
      RadioButton radioRight = ViewBindings.findChildViewById(rootView, id);
      if (radioRight == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      EditText remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.settingItem_tv;
      TextView settingItemTv = ViewBindings.findChildViewById(rootView, id);
      if (settingItemTv == null) {
        break missingId;
      }

      id = R.id.settingStandards_tv;
      TextView settingStandardsTv = ViewBindings.findChildViewById(rootView, id);
      if (settingStandardsTv == null) {
        break missingId;
      }

      id = R.id.template_file_list;
      RecyclerView templateFileList = ViewBindings.findChildViewById(rootView, id);
      if (templateFileList == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; otherwise the cast throws ClassCastException rather
      // than the missing-view error.
      return new ItemAcceptanceCreateLayoutBinding((LinearLayout) rootView, btnIgnore,
          completeFileList, radioGroup, radioLeft, radioRight, remarkTv, settingItemTv,
          settingStandardsTv, templateFileList, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
