/*
 * Binds fragment_exam_multi_select, rooted at a ScrollView, to four final fields: a LinearLayout,
 * a RecyclerView and two TextViews. bind is reached from both inflate overloads and either fills
 * every field or throws naming the first id not found. tvQuesContent and tvQuesName use the same
 * R.id entries as the judges layout binding.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class FragmentExamMultiSelectBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvQuesContent;

  @NonNull
  public final TextView tvQuesName;

  /**
   * Called only from bind once all four lookups returned a view, so none of the fields is null.
   */
  private FragmentExamMultiSelectBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout layout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvQuesContent, @NonNull TextView tvQuesName) {
    this.rootView = rootView;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.tvQuesContent = tvQuesContent;
    this.tvQuesName = tvQuesName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false in the inflate call so the returned view is the layout root. A true
   * attachToParent adds it to parent afterwards and needs parent to be non-null.
   */
  @NonNull
  public static FragmentExamMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exam_multi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is layout, recyclerView, tvQuesContent, tvQuesName. With recyclerView missing, the
   * exception names recyclerView even if later views are also absent.
   */
  @NonNull
  public static FragmentExamMultiSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvQuesContent;
      TextView tvQuesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuesContent == null) {
        break missingId;
      }

      id = R.id.tvQuesName;
      TextView tvQuesName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuesName == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ScrollView.
      return new FragmentExamMultiSelectBinding((ScrollView) rootView, layout, recyclerView,
          tvQuesContent, tvQuesName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
