/*
 * Builds a holder of typed references to every view in one work-order info layout whose root is a
 * LinearLayout. The path is inflate(inflater), then the three-argument inflate, then
 * LayoutInflater, an optional addView on the parent, and finally bind. bind looks each id up under
 * the root in a fixed order and stops at the first one it cannot find. It then throws a
 * NullPointerException naming that id, so callers get either a fully populated binding or an
 * exception, never a partial one. Once built, the holder keeps no state beyond its final fields,
 * so any number of bindings can exist side by side.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * Each instance wraps exactly one inflated view tree. All 55 child references are public and final
 * and are set once in the constructor, so a holder never points at views from two different trees.
 */
public final class FragmentWorkOrderBasicInfoBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot. bind fills it by casting the view it receives,
   * so a root of any other type fails before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appointmentLayout;

  @NonNull
  public final TextView appointmentTimeTv;

  /**
   * One of four RatingBars, with professionalRating, serviceRating and timelinessRating. The
   * binding only locates them and never sets or reads a rating value.
   */
  @NonNull
  public final RatingBar attitudeRating;

  /**
   * One of three RecyclerViews, with finishPics and imgList. This class sets no adapter or layout
   * manager on any of them, so the code that uses the binding has to supply both before items can
   * show.
   */
  @NonNull
  public final RecyclerView beginPics;

  @NonNull
  public final TextView beginTimeTv;

  @NonNull
  public final LinearLayout beginWorkLayout;

  /**
   * Typed as a TextView despite its name, so only View-level methods such as setOnClickListener
   * and TextView methods are available on it.
   */
  @NonNull
  public final TextView btnCheckCurrentHandler;

  /**
   * A TextView whose id is taken from a different, fully qualified R class than most fields. It is
   * still resolved under this binding's own root.
   */
  @NonNull
  public final TextView btnMenu;

  /**
   * A LinearLayout rather than a Button, so a click listener set here covers the whole row and
   * everything inside it.
   */
  @NonNull
  public final LinearLayout btnPhone;

  @NonNull
  public final LinearLayout btnReceiverPhone;

  @NonNull
  public final TextView businessSourceTv;

  @NonNull
  public final LinearLayout buttonActionLayout;

  /**
   * buttonOne and buttonTwo are the only Button-typed fields. buttonActionLayout is bound
   * separately as a LinearLayout.
   */
  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final TextView completeInfoTv;

  @NonNull
  public final LinearLayout dispatchInfoLayout;

  @NonNull
  public final TextView dispatchInfoTv;

  @NonNull
  public final TextView dispatchNameTv;

  @NonNull
  public final TextView dispatchTimeTv;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final LinearLayout endWorkLayout;

  @NonNull
  public final LinearLayout equiNameLayout;

  @NonNull
  public final TextView equiNameTv;

  @NonNull
  public final LinearLayout evaluateSignLayout;

  @NonNull
  public final LinearLayout feeAmountLayout;

  @NonNull
  public final TextView feeAmountTv;

  @NonNull
  public final RecyclerView finishPics;

  @NonNull
  public final TextView houseTv;

  @NonNull
  public final LinearLayout houseTvLayout;

  @NonNull
  public final RecyclerView imgList;

  @NonNull
  public final TextView informantTimeTv;

  @NonNull
  public final TextView informantTypeTv;

  @NonNull
  public final LinearLayout locationDescriptionLayout;

  @NonNull
  public final TextView locationDescriptionTv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final LinearLayout normalHoursLayout;

  @NonNull
  public final TextView normalHoursTv;

  @NonNull
  public final TextView paidTv;

  @NonNull
  public final TextView performanceTv;

  @NonNull
  public final TextView personNameTv;

  @NonNull
  public final TextView preparedNameTv;

  @NonNull
  public final RatingBar professionalRating;

  @NonNull
  public final TextView receiveTimeTv;

  @NonNull
  public final LinearLayout receiverInfoLayout;

  @NonNull
  public final TextView receiverNameTv;

  @NonNull
  public final TextView reworkTv;

  @NonNull
  public final RatingBar serviceRating;

  /**
   * One of two ImageViews, with urgentTag. The binding loads no image into either of them.
   */
  @NonNull
  public final ImageView signImg;

  @NonNull
  public final RatingBar timelinessRating;

  @NonNull
  public final TextView timeoutTv;

  @NonNull
  public final ImageView urgentTag;

  @NonNull
  public final TextView workOrderCategoryTv;

  @NonNull
  public final TextView workOrderContentTv;

  @NonNull
  public final TextView workOrderIdTv;

  /**
   * Private, so bind is the only way to create an instance. Parameters follow the same
   * alphabetical order as the fields, which keeps the long call in bind aligned one to one. No
   * null checks are done here because bind has already rejected every null lookup.
   */
  private FragmentWorkOrderBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appointmentLayout, @NonNull TextView appointmentTimeTv,
      @NonNull RatingBar attitudeRating, @NonNull RecyclerView beginPics,
      @NonNull TextView beginTimeTv, @NonNull LinearLayout beginWorkLayout,
      @NonNull TextView btnCheckCurrentHandler, @NonNull TextView btnMenu,
      @NonNull LinearLayout btnPhone, @NonNull LinearLayout btnReceiverPhone,
      @NonNull TextView businessSourceTv, @NonNull LinearLayout buttonActionLayout,
      @NonNull Button buttonOne, @NonNull Button buttonTwo, @NonNull TextView completeInfoTv,
      @NonNull LinearLayout dispatchInfoLayout, @NonNull TextView dispatchInfoTv,
      @NonNull TextView dispatchNameTv, @NonNull TextView dispatchTimeTv,
      @NonNull TextView durationTv, @NonNull TextView endTimeTv,
      @NonNull LinearLayout endWorkLayout, @NonNull LinearLayout equiNameLayout,
      @NonNull TextView equiNameTv, @NonNull LinearLayout evaluateSignLayout,
      @NonNull LinearLayout feeAmountLayout, @NonNull TextView feeAmountTv,
      @NonNull RecyclerView finishPics, @NonNull TextView houseTv,
      @NonNull LinearLayout houseTvLayout, @NonNull RecyclerView imgList,
      @NonNull TextView informantTimeTv, @NonNull TextView informantTypeTv,
      @NonNull LinearLayout locationDescriptionLayout, @NonNull TextView locationDescriptionTv,
      @NonNull TextView locationTv, @NonNull LinearLayout normalHoursLayout,
      @NonNull TextView normalHoursTv, @NonNull TextView paidTv, @NonNull TextView performanceTv,
      @NonNull TextView personNameTv, @NonNull TextView preparedNameTv,
      @NonNull RatingBar professionalRating, @NonNull TextView receiveTimeTv,
      @NonNull LinearLayout receiverInfoLayout, @NonNull TextView receiverNameTv,
      @NonNull TextView reworkTv, @NonNull RatingBar serviceRating, @NonNull ImageView signImg,
      @NonNull RatingBar timelinessRating, @NonNull TextView timeoutTv, @NonNull ImageView urgentTag,
      @NonNull TextView workOrderCategoryTv, @NonNull TextView workOrderContentTv,
      @NonNull TextView workOrderIdTv) {
    // Plain field stores with no side effects, so their order does not matter. The constructor
    // does not touch the view tree.
    this.rootView = rootView;
    this.appointmentLayout = appointmentLayout;
    this.appointmentTimeTv = appointmentTimeTv;
    this.attitudeRating = attitudeRating;
    this.beginPics = beginPics;
    this.beginTimeTv = beginTimeTv;
    this.beginWorkLayout = beginWorkLayout;
    this.btnCheckCurrentHandler = btnCheckCurrentHandler;
    this.btnMenu = btnMenu;
    this.btnPhone = btnPhone;
    this.btnReceiverPhone = btnReceiverPhone;
    this.businessSourceTv = businessSourceTv;
    this.buttonActionLayout = buttonActionLayout;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.completeInfoTv = completeInfoTv;
    this.dispatchInfoLayout = dispatchInfoLayout;
    this.dispatchInfoTv = dispatchInfoTv;
    this.dispatchNameTv = dispatchNameTv;
    this.dispatchTimeTv = dispatchTimeTv;
    this.durationTv = durationTv;
    this.endTimeTv = endTimeTv;
    this.endWorkLayout = endWorkLayout;
    this.equiNameLayout = equiNameLayout;
    this.equiNameTv = equiNameTv;
    this.evaluateSignLayout = evaluateSignLayout;
    this.feeAmountLayout = feeAmountLayout;
    this.feeAmountTv = feeAmountTv;
    this.finishPics = finishPics;
    this.houseTv = houseTv;
    this.houseTvLayout = houseTvLayout;
    this.imgList = imgList;
    this.informantTimeTv = informantTimeTv;
    this.informantTypeTv = informantTypeTv;
    this.locationDescriptionLayout = locationDescriptionLayout;
    this.locationDescriptionTv = locationDescriptionTv;
    this.locationTv = locationTv;
    this.normalHoursLayout = normalHoursLayout;
    this.normalHoursTv = normalHoursTv;
    this.paidTv = paidTv;
    this.performanceTv = performanceTv;
    this.personNameTv = personNameTv;
    this.preparedNameTv = preparedNameTv;
    this.professionalRating = professionalRating;
    this.receiveTimeTv = receiveTimeTv;
    this.receiverInfoLayout = receiverInfoLayout;
    this.receiverNameTv = receiverNameTv;
    this.reworkTv = reworkTv;
    this.serviceRating = serviceRating;
    this.signImg = signImg;
    this.timelinessRating = timelinessRating;
    this.timeoutTv = timeoutTv;
    this.urgentTag = urgentTag;
    this.workOrderCategoryTv = workOrderCategoryTv;
    this.workOrderContentTv = workOrderContentTv;
    this.workOrderIdTv = workOrderIdTv;
  }

  /**
   * Satisfies ViewBinding with a covariant LinearLayout return type, so callers can use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, which is also the view inflate may have added to a
    // parent.
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent to build LayoutParams from. The root's
   * layout_ attributes from the XML are therefore not applied until the caller adds the view
   * somewhere.
   */
  @NonNull
  public static FragmentWorkOrderBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise the addView call below throws
   * a NullPointerException. When attachToParent is false, parent is only used to build the root's
   * LayoutParams.
   */
  @NonNull
  public static FragmentWorkOrderBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, because LayoutInflater returns the parent instead of
    // the inflated root when it attaches. bind needs the root itself, so attaching is done by hand
    // on the next lines.
    View root = inflater.inflate(R.layout.fragment_work_order_basic_info, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps the LayoutParams that LayoutInflater generated from parent,
      // so the result matches what attaching during inflation would have given.
      parent.addView(root);
    }
    // The inflated root goes through the same lookups as a root the caller inflated elsewhere, so
    // a missing view fails the same way on both paths.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout and must contain all 55 ids somewhere beneath it.
   * ViewBindings.findChildViewById searches under rootView, and the lookups run in field order.
   * For example, if both appointment_time_tv and sign_img are absent, the appointment_time_tv
   * lookup fails first, so only that name appears in the error.
   */
  @NonNull
  public static FragmentWorkOrderBasicInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, so the error can name it.
    int id;
    // A labeled block instead of nested ifs: every failed lookup breaks out to the throw below.
    // The return at the end of the block is only reached when no break happened.
    missingId: {
      // Each step first records the id being searched, then looks it up. That order is what leaves
      // the failing id in the variable when the block is exited.
      id = R.id.appointment_layout;
      LinearLayout appointmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentLayout == null) {
        break missingId;
      }

      id = R.id.appointment_time_tv;
      TextView appointmentTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTimeTv == null) {
        break missingId;
      }

      id = R.id.attitude_rating;
      RatingBar attitudeRating = ViewBindings.findChildViewById(rootView, id);
      if (attitudeRating == null) {
        break missingId;
      }

      id = R.id.begin_pics;
      RecyclerView beginPics = ViewBindings.findChildViewById(rootView, id);
      if (beginPics == null) {
        break missingId;
      }

      id = R.id.begin_time_tv;
      TextView beginTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (beginTimeTv == null) {
        break missingId;
      }

      id = R.id.begin_work_layout;
      LinearLayout beginWorkLayout = ViewBindings.findChildViewById(rootView, id);
      if (beginWorkLayout == null) {
        break missingId;
      }

      id = R.id.btn_check_current_handler;
      TextView btnCheckCurrentHandler = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckCurrentHandler == null) {
        break missingId;
      }

      // Ids are plain ints, so an id from the other R class is looked up exactly like the local
      // ones. It only succeeds if the layout actually uses that id.
      id = com.czt.saas.R.id.btn_menu;
      TextView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      LinearLayout btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btn_receiver_phone;
      LinearLayout btnReceiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiverPhone == null) {
        break missingId;
      }

      id = R.id.business_source_tv;
      TextView businessSourceTv = ViewBindings.findChildViewById(rootView, id);
      if (businessSourceTv == null) {
        break missingId;
      }

      // Another id taken from the other R class. Like btn_menu, it must appear in this layout's
      // tree or bind fails at this step.
      id = com.czt.saas.R.id.button_action_layout;
      LinearLayout buttonActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionLayout == null) {
        break missingId;
      }

      id = R.id.button_one;
      Button buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.button_two;
      Button buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.completeInfo_tv;
      TextView completeInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (completeInfoTv == null) {
        break missingId;
      }

      id = R.id.dispatch_info_layout;
      LinearLayout dispatchInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (dispatchInfoLayout == null) {
        break missingId;
      }

      id = R.id.dispatch_info_tv;
      TextView dispatchInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (dispatchInfoTv == null) {
        break missingId;
      }

      id = R.id.dispatch_name_tv;
      TextView dispatchNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dispatchNameTv == null) {
        break missingId;
      }

      id = R.id.dispatch_time_tv;
      TextView dispatchTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dispatchTimeTv == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      // From the other R class, like btn_menu. Unlike beginTimeTv just above it, its id comes from
      // that class and not from the local R.
      id = com.czt.saas.R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.end_work_layout;
      LinearLayout endWorkLayout = ViewBindings.findChildViewById(rootView, id);
      if (endWorkLayout == null) {
        break missingId;
      }

      id = R.id.equiName_layout;
      LinearLayout equiNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (equiNameLayout == null) {
        break missingId;
      }

      id = R.id.equiName_tv;
      TextView equiNameTv = ViewBindings.findChildViewById(rootView, id);
      if (equiNameTv == null) {
        break missingId;
      }

      id = R.id.evaluate_sign_layout;
      LinearLayout evaluateSignLayout = ViewBindings.findChildViewById(rootView, id);
      if (evaluateSignLayout == null) {
        break missingId;
      }

      id = R.id.feeAmount_layout;
      LinearLayout feeAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (feeAmountLayout == null) {
        break missingId;
      }

      id = R.id.feeAmount_tv;
      TextView feeAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (feeAmountTv == null) {
        break missingId;
      }

      id = R.id.finish_pics;
      RecyclerView finishPics = ViewBindings.findChildViewById(rootView, id);
      if (finishPics == null) {
        break missingId;
      }

      // From the other R class, while house_tv_layout, the next lookup, uses the local R, so the
      // text view and its layout can live under ids from different classes.
      id = com.czt.saas.R.id.house_tv;
      TextView houseTv = ViewBindings.findChildViewById(rootView, id);
      if (houseTv == null) {
        break missingId;
      }

      id = R.id.house_tv_layout;
      LinearLayout houseTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseTvLayout == null) {
        break missingId;
      }

      id = R.id.img_list;
      RecyclerView imgList = ViewBindings.findChildViewById(rootView, id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.informant_time_tv;
      TextView informantTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (informantTimeTv == null) {
        break missingId;
      }

      id = R.id.informant_type_tv;
      TextView informantTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (informantTypeTv == null) {
        break missingId;
      }

      id = R.id.location_description_layout;
      LinearLayout locationDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.location_description_tv;
      TextView locationDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (locationDescriptionTv == null) {
        break missingId;
      }

      // From the other R class, like btn_menu. location_description_tv, looked up just before it,
      // comes from the local R.
      id = com.czt.saas.R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.normal_hours_layout;
      LinearLayout normalHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalHoursLayout == null) {
        break missingId;
      }

      id = R.id.normal_hours_tv;
      TextView normalHoursTv = ViewBindings.findChildViewById(rootView, id);
      if (normalHoursTv == null) {
        break missingId;
      }

      id = R.id.paid_tv;
      TextView paidTv = ViewBindings.findChildViewById(rootView, id);
      if (paidTv == null) {
        break missingId;
      }

      id = R.id.performance_tv;
      TextView performanceTv = ViewBindings.findChildViewById(rootView, id);
      if (performanceTv == null) {
        break missingId;
      }

      // The last id taken from the other R class. The remaining lookups all use the local R.
      id = com.czt.saas.R.id.person_name_tv;
      TextView personNameTv = ViewBindings.findChildViewById(rootView, id);
      if (personNameTv == null) {
        break missingId;
      }

      id = R.id.prepared_name_tv;
      TextView preparedNameTv = ViewBindings.findChildViewById(rootView, id);
      if (preparedNameTv == null) {
        break missingId;
      }

      id = R.id.professional_rating;
      RatingBar professionalRating = ViewBindings.findChildViewById(rootView, id);
      if (professionalRating == null) {
        break missingId;
      }

      id = R.id.receive_time_tv;
      TextView receiveTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveTimeTv == null) {
        break missingId;
      }

      id = R.id.receiver_info_layout;
      LinearLayout receiverInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverInfoLayout == null) {
        break missingId;
      }

      id = R.id.receiver_name_tv;
      TextView receiverNameTv = ViewBindings.findChildViewById(rootView, id);
      if (receiverNameTv == null) {
        break missingId;
      }

      id = R.id.rework_tv;
      TextView reworkTv = ViewBindings.findChildViewById(rootView, id);
      if (reworkTv == null) {
        break missingId;
      }

      id = R.id.service_rating;
      RatingBar serviceRating = ViewBindings.findChildViewById(rootView, id);
      if (serviceRating == null) {
        break missingId;
      }

      id = R.id.sign_img;
      ImageView signImg = ViewBindings.findChildViewById(rootView, id);
      if (signImg == null) {
        break missingId;
      }

      id = R.id.timeliness_rating;
      RatingBar timelinessRating = ViewBindings.findChildViewById(rootView, id);
      if (timelinessRating == null) {
        break missingId;
      }

      id = R.id.timeout_tv;
      TextView timeoutTv = ViewBindings.findChildViewById(rootView, id);
      if (timeoutTv == null) {
        break missingId;
      }

      id = R.id.urgent_tag;
      ImageView urgentTag = ViewBindings.findChildViewById(rootView, id);
      if (urgentTag == null) {
        break missingId;
      }

      id = R.id.work_order_category_tv;
      TextView workOrderCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (workOrderCategoryTv == null) {
        break missingId;
      }

      id = R.id.work_order_content_tv;
      TextView workOrderContentTv = ViewBindings.findChildViewById(rootView, id);
      if (workOrderContentTv == null) {
        break missingId;
      }

      // The final lookup. Getting past its check means all 55 views were found and none of the
      // locals can be null.
      id = R.id.work_order_id_tv;
      TextView workOrderIdTv = ViewBindings.findChildViewById(rootView, id);
      if (workOrderIdTv == null) {
        break missingId;
      }

      // The cast runs before the constructor, so a root that is not a LinearLayout throws
      // ClassCastException here even when every child was found.
      return new FragmentWorkOrderBasicInfoBinding((LinearLayout) rootView, appointmentLayout,
          appointmentTimeTv, attitudeRating, beginPics, beginTimeTv, beginWorkLayout,
          btnCheckCurrentHandler, btnMenu, btnPhone, btnReceiverPhone, businessSourceTv,
          buttonActionLayout, buttonOne, buttonTwo, completeInfoTv, dispatchInfoLayout,
          dispatchInfoTv, dispatchNameTv, dispatchTimeTv, durationTv, endTimeTv, endWorkLayout,
          equiNameLayout, equiNameTv, evaluateSignLayout, feeAmountLayout, feeAmountTv, finishPics,
          houseTv, houseTvLayout, imgList, informantTimeTv, informantTypeTv,
          locationDescriptionLayout, locationDescriptionTv, locationTv, normalHoursLayout,
          normalHoursTv, paidTv, performanceTv, personNameTv, preparedNameTv, professionalRating,
          receiveTimeTv, receiverInfoLayout, receiverNameTv, reworkTv, serviceRating, signImg,
          timelinessRating, timeoutTv, urgentTag, workOrderCategoryTv, workOrderContentTv,
          workOrderIdTv);
    }
    // Reached only through a break. getResourceName turns the int into a readable name of the form
    // package:id/entry, so the message shows names like id/sign_img instead of a raw number. It
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception aborts binding entirely, so nothing that uses the layout can go on
    // with a holder that is missing a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
