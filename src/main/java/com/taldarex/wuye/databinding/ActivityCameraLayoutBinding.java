/*
 * Holds direct references to the views of the activity_camera_layout layout. Both inflate
 * overloads end in bind, which looks up twelve child views, all by ids from this module's R, in a
 * fixed order. The first view that is absent stops the lookups, and bind throws a
 * NullPointerException with that view's resource name. Otherwise all twelve views and the root,
 * cast to LinearLayout, go to the private constructor, so every field of an instance is non-null
 * and final.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.CameraView.CanvasView;
import com.taldarex.wuye.CameraView.FocusView;
import com.taldarex.wuye.R;

public final class ActivityCameraLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fails with a ClassCastException unless the layout's top view is a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout camarePreviewLayout;

  @NonNull
  public final ImageView cameraStart;

  /**
   * Binding gives only the SurfaceView itself; its drawing Surface is created later and is
   * reported through its SurfaceHolder callbacks.
   */
  @NonNull
  public final SurfaceView cameraSurface;

  @NonNull
  public final CanvasView canvasView;

  @NonNull
  public final ImageView changeCamera;

  @NonNull
  public final ImageView clearEdit;

  @NonNull
  public final ImageView closeCamera;

  @NonNull
  public final ImageView deleteEdit;

  @NonNull
  public final ImageView flashSwitch;

  @NonNull
  public final RelativeLayout phoneEditLayout;

  /**
   * An ImageView, so it is clickable imagery rather than a Button subclass.
   */
  @NonNull
  public final ImageView savePhone;

  @NonNull
  public final FocusView viewFocu;

  /**
   * Private, so bind is the only route in, and it passes only views it has found.
   */
  private ActivityCameraLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout camarePreviewLayout, @NonNull ImageView cameraStart,
      @NonNull SurfaceView cameraSurface, @NonNull CanvasView canvasView,
      @NonNull ImageView changeCamera, @NonNull ImageView clearEdit, @NonNull ImageView closeCamera,
      @NonNull ImageView deleteEdit, @NonNull ImageView flashSwitch,
      @NonNull RelativeLayout phoneEditLayout, @NonNull ImageView savePhone,
      @NonNull FocusView viewFocu) {
    this.rootView = rootView;
    this.camarePreviewLayout = camarePreviewLayout;
    this.cameraStart = cameraStart;
    this.cameraSurface = cameraSurface;
    this.canvasView = canvasView;
    this.changeCamera = changeCamera;
    this.clearEdit = clearEdit;
    this.closeCamera = closeCamera;
    this.deleteEdit = deleteEdit;
    this.flashSwitch = flashSwitch;
    this.phoneEditLayout = phoneEditLayout;
    this.savePhone = savePhone;
    this.viewFocu = viewFocu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from its layout_ attributes and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets LayoutParams be built for the root, while false leaves the attach to the
    // step below.
    View root = inflater.inflate(R.layout.activity_camera_layout, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view is detected only after the root has been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCameraLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the throw, with id set to the view that was not found;
    // only the first absent view in this order is reported.
    missingId: {
      id = R.id.camare_preview_layout;
      RelativeLayout camarePreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (camarePreviewLayout == null) {
        break missingId;
      }

      id = R.id.camera_start;
      ImageView cameraStart = ViewBindings.findChildViewById(rootView, id);
      if (cameraStart == null) {
        break missingId;
      }

      id = R.id.camera_surface;
      SurfaceView cameraSurface = ViewBindings.findChildViewById(rootView, id);
      if (cameraSurface == null) {
        break missingId;
      }

      id = R.id.canvas_view;
      // The assignment checks the found view's class, so a view under canvas_view that is not this
      // CanvasView type throws a ClassCastException.
      CanvasView canvasView = ViewBindings.findChildViewById(rootView, id);
      if (canvasView == null) {
        break missingId;
      }

      id = R.id.change_camera;
      ImageView changeCamera = ViewBindings.findChildViewById(rootView, id);
      if (changeCamera == null) {
        break missingId;
      }

      id = R.id.clear_edit;
      ImageView clearEdit = ViewBindings.findChildViewById(rootView, id);
      if (clearEdit == null) {
        break missingId;
      }

      id = R.id.close_camera;
      ImageView closeCamera = ViewBindings.findChildViewById(rootView, id);
      if (closeCamera == null) {
        break missingId;
      }

      id = R.id.delete_edit;
      ImageView deleteEdit = ViewBindings.findChildViewById(rootView, id);
      if (deleteEdit == null) {
        break missingId;
      }

      id = R.id.flash_switch;
      ImageView flashSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flashSwitch == null) {
        break missingId;
      }

      id = R.id.phone_edit_layout;
      RelativeLayout phoneEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditLayout == null) {
        break missingId;
      }

      id = R.id.save_phone;
      ImageView savePhone = ViewBindings.findChildViewById(rootView, id);
      if (savePhone == null) {
        break missingId;
      }

      id = R.id.view_focu;
      FocusView viewFocu = ViewBindings.findChildViewById(rootView, id);
      if (viewFocu == null) {
        break missingId;
      }

      // Runs only when all twelve lookups returned views.
      return new ActivityCameraLayoutBinding((LinearLayout) rootView, camarePreviewLayout,
          cameraStart, cameraSurface, canvasView, changeCamera, clearEdit, closeCamera, deleteEdit,
          flashSwitch, phoneEditLayout, savePhone, viewFocu);
    }
    // Example: if camare_preview_layout is found but camera_start is not, the message ends with a
    // name of the form package:id/camera_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
