/*
 * Wraps the LinearLayout root inflated from activity_main_new_layout and exposes typed, final
 * references to twenty-two views found beneath it. Control runs from either inflate overload to
 * bind. bind looks each id up under the root in a fixed order and passes the views it finds to the
 * private constructor; it can also be called on a root that was inflated elsewhere. A binding
 * holds no state besides these references, which are set once and never reassigned. If any lookup
 * returns null, bind stops at that id and throws a NullPointerException that names it.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is therefore
 * non-null, since bind refuses to build a binding when any lookup fails.
 */
public final class ActivityMainNewLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to that class; getRoot returns
   * this same instance on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the seven btn* containers shares its prefix with one *Image and one *Tv field, for
   * example btnDaily with dailyImage and dailyTv. The three are found and passed as separate
   * parameters of different types.
   */
  @NonNull
  public final LinearLayout btnDaily;

  @NonNull
  public final LinearLayout btnDrive;

  @NonNull
  public final LinearLayout btnHome;

  @NonNull
  public final LinearLayout btnLearn;

  @NonNull
  public final LinearLayout btnMessage;

  @NonNull
  public final LinearLayout btnMine;

  @NonNull
  public final LinearLayout btnWork;

  @NonNull
  public final ImageView dailyImage;

  @NonNull
  public final TextView dailyTv;

  @NonNull
  public final ImageView driveImage;

  @NonNull
  public final TextView driveTv;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final TextView homeTv;

  @NonNull
  public final ImageView learnImage;

  @NonNull
  public final TextView learnTv;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ImageView mineImage;

  @NonNull
  public final TextView mineTv;

  @NonNull
  public final ImageView workImage;

  @NonNull
  public final TextView workTv;

  /**
   * Parameters arrive in the same order as the argument list at the end of bind. Seven
   * LinearLayouts sit side by side there, so swapping two of them in either place still compiles
   * but wires the wrong views.
   */
  private ActivityMainNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDaily, @NonNull LinearLayout btnDrive, @NonNull LinearLayout btnHome,
      @NonNull LinearLayout btnLearn, @NonNull LinearLayout btnMessage,
      @NonNull LinearLayout btnMine, @NonNull LinearLayout btnWork, @NonNull ImageView dailyImage,
      @NonNull TextView dailyTv, @NonNull ImageView driveImage, @NonNull TextView driveTv,
      @NonNull FrameLayout fragmentLayout, @NonNull ImageView homeImage, @NonNull TextView homeTv,
      @NonNull ImageView learnImage, @NonNull TextView learnTv, @NonNull ImageView messageImage,
      @NonNull TextView messageTv, @NonNull ImageView mineImage, @NonNull TextView mineTv,
      @NonNull ImageView workImage, @NonNull TextView workTv) {
    this.rootView = rootView;
    this.btnDaily = btnDaily;
    this.btnDrive = btnDrive;
    this.btnHome = btnHome;
    this.btnLearn = btnLearn;
    this.btnMessage = btnMessage;
    this.btnMine = btnMine;
    this.btnWork = btnWork;
    this.dailyImage = dailyImage;
    this.dailyTv = dailyTv;
    this.driveImage = driveImage;
    this.driveTv = driveTv;
    this.fragmentLayout = fragmentLayout;
    this.homeImage = homeImage;
    this.homeTv = homeTv;
    this.learnImage = learnImage;
    this.learnTv = learnTv;
    this.messageImage = messageImage;
    this.messageTv = messageTv;
    this.mineImage = mineImage;
    this.mineTv = mineTv;
    this.workImage = workImage;
    this.workTv = workTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from a container and stays
   * detached. This is the three-argument overload with null and false.
   */
  @NonNull
  public static ActivityMainNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets LayoutInflater build LayoutParams for the parent's
   * type while keeping the view detached; the view is then added explicitly only when
   * attachToParent is true. With attachToParent true, parent must be non-null, or addView throws a
   * NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityMainNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws while the root is already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any root that is a LinearLayout containing every required id. Each successful call
   * returns a new binding; nothing is cached.
   */
  @NonNull
  public static ActivityMainNewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the lines after it, skipping the
    // constructor call. Only the path where all twenty-two views are found reaches the return.
    missingId: {
      // Ids come from both com.taldarex.wuye.R and com.czt.saas.R. Both must resolve to ids that
      // actually appear in this layout, or bind fails at runtime.
      id = R.id.btn_daily;
      // findChildViewById searches the views beneath rootView. Its generic result is cast to
      // LinearLayout at this assignment, so a view with this id but another class throws
      // ClassCastException instead of breaking out.
      LinearLayout btnDaily = ViewBindings.findChildViewById(rootView, id);
      if (btnDaily == null) {
        break missingId;
      }

      // The fixed order decides which id is reported when several are missing. If btn_drive and
      // home_tv are both absent, the message names btn_drive, because the break happens at the
      // first null.
      id = com.czt.saas.R.id.btn_drive;
      LinearLayout btnDrive = ViewBindings.findChildViewById(rootView, id);
      if (btnDrive == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_home;
      LinearLayout btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_learn;
      LinearLayout btnLearn = ViewBindings.findChildViewById(rootView, id);
      if (btnLearn == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_message;
      LinearLayout btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_mine;
      LinearLayout btnMine = ViewBindings.findChildViewById(rootView, id);
      if (btnMine == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_work;
      LinearLayout btnWork = ViewBindings.findChildViewById(rootView, id);
      if (btnWork == null) {
        break missingId;
      }

      id = R.id.daily_image;
      ImageView dailyImage = ViewBindings.findChildViewById(rootView, id);
      if (dailyImage == null) {
        break missingId;
      }

      id = R.id.daily_tv;
      TextView dailyTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.drive_image;
      ImageView driveImage = ViewBindings.findChildViewById(rootView, id);
      if (driveImage == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.drive_tv;
      TextView driveTv = ViewBindings.findChildViewById(rootView, id);
      if (driveTv == null) {
        break missingId;
      }

      // The FrameLayout is required like every other view here. A layout without it fails bind
      // even when all the btn*, *Image and *Tv views are present.
      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.home_image;
      ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.home_tv;
      TextView homeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.learn_image;
      ImageView learnImage = ViewBindings.findChildViewById(rootView, id);
      if (learnImage == null) {
        break missingId;
      }

      id = R.id.learn_tv;
      TextView learnTv = ViewBindings.findChildViewById(rootView, id);
      if (learnTv == null) {
        break missingId;
      }

      id = R.id.message_image;
      ImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mine_image;
      ImageView mineImage = ViewBindings.findChildViewById(rootView, id);
      if (mineImage == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.mine_tv;
      TextView mineTv = ViewBindings.findChildViewById(rootView, id);
      if (mineTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.work_image;
      ImageView workImage = ViewBindings.findChildViewById(rootView, id);
      if (workImage == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.work_tv;
      TextView workTv = ViewBindings.findChildViewById(rootView, id);
      if (workTv == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of the wrong class that also lacks
      // a child reports the missing id first. Otherwise the cast throws ClassCastException.
      return new ActivityMainNewLayoutBinding((LinearLayout) rootView, btnDaily, btnDrive, btnHome,
          btnLearn, btnMessage, btnMine, btnWork, dailyImage, dailyTv, driveImage, driveTv,
          fragmentLayout, homeImage, homeTv, learnImage, learnTv, messageImage, messageTv,
          mineImage, mineTv, workImage, workTv);
    }
    // id still holds the constant from the failed lookup. getResourceName turns it into the
    // package:type/entry form, and throws Resources.NotFoundException instead if the id is absent
    // from the resource table.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, ending in id/btn_drive when that
    // lookup failed. Callers see a plain NullPointerException, not a dedicated exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
