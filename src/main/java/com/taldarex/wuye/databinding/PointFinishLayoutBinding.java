/*
 * Holds references to the nine child views of point_finish_layout, whose root is a LinearLayout.
 * It has two nested LinearLayouts, two RecyclerViews, a text input and four TextViews. Callers
 * inflate through either inflate method or call bind on an existing tree. bind resolves each view
 * in a fixed order and stops with an exception at the first missing one, so a returned binding
 * always has every field set. The fields are final, so a binding stays tied to the single tree it
 * was built from.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class PointFinishLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPointFinish;

  @NonNull
  public final LinearLayout llPointInput;

  @NonNull
  public final TextView needPhotoText;

  @NonNull
  public final EditText pointInputDescription;

  @NonNull
  public final RecyclerView pointPicture;

  @NonNull
  public final RecyclerView recyclerInspectionPointFinish;

  @NonNull
  public final TextView tvFinishDescription;

  @NonNull
  public final TextView tvHintIntroduce;

  @NonNull
  public final TextView tvHintIntroduce2;

  private PointFinishLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPointFinish, @NonNull LinearLayout llPointInput,
      @NonNull TextView needPhotoText, @NonNull EditText pointInputDescription,
      @NonNull RecyclerView pointPicture, @NonNull RecyclerView recyclerInspectionPointFinish,
      @NonNull TextView tvFinishDescription, @NonNull TextView tvHintIntroduce,
      @NonNull TextView tvHintIntroduce2) {
    this.rootView = rootView;
    this.llPointFinish = llPointFinish;
    this.llPointInput = llPointInput;
    this.needPhotoText = needPhotoText;
    this.pointInputDescription = pointInputDescription;
    this.pointPicture = pointPicture;
    this.recyclerInspectionPointFinish = recyclerInspectionPointFinish;
    this.tvFinishDescription = tvFinishDescription;
    this.tvHintIntroduce = tvHintIntroduce;
    this.tvHintIntroduce2 = tvHintIntroduce2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointFinishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointFinishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself while parent
    // still supplies layout parameters. Attachment happens on the next lines only when requested,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.point_finish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointFinishLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its resource id.
    int id;
    // Each lookup first records its id. A missing view breaks out of this block with id still
    // naming it. For instance, if point_picture were absent, the first four views would be found
    // and the exception would report point_picture.
    missingId: {
      id = com.czt.saas.R.id.ll_point_finish;
      // findChildViewById searches below rootView and returns null on no match. That null return
      // is the signal the break checks for.
      LinearLayout llPointFinish = ViewBindings.findChildViewById(rootView, id);
      if (llPointFinish == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.ll_point_input;
      LinearLayout llPointInput = ViewBindings.findChildViewById(rootView, id);
      if (llPointInput == null) {
        break missingId;
      }

      id = R.id.need_photo_text;
      TextView needPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (needPhotoText == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.point_input_description;
      EditText pointInputDescription = ViewBindings.findChildViewById(rootView, id);
      if (pointInputDescription == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.point_picture;
      RecyclerView pointPicture = ViewBindings.findChildViewById(rootView, id);
      if (pointPicture == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.recycler_inspection_point_finish;
      RecyclerView recyclerInspectionPointFinish = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInspectionPointFinish == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_finish_description;
      TextView tvFinishDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishDescription == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_hint_introduce;
      TextView tvHintIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvHintIntroduce == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.tv_hint_introduce2;
      TextView tvHintIntroduce2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHintIntroduce2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The argument order must follow the
      // constructor's parameters, because several share a type (three LinearLayouts, two
      // RecyclerViews, four TextViews) and a misordering would compile without error.
      return new PointFinishLayoutBinding((LinearLayout) rootView, llPointFinish, llPointInput,
          needPhotoText, pointInputDescription, pointPicture, recyclerInspectionPointFinish,
          tvFinishDescription, tvHintIntroduce, tvHintIntroduce2);
    }
    // The resource name gives the exception message a readable id such as package:id/entry, looked
    // up through rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
