/*
 * Holds typed references to the views of the activity_select_time layout. These are a
 * RelativeLayout root with cancel and ok texts, current day, week and month texts, seven weekday
 * alert texts, a GridView, year and month texts each with two ImageViews, and start and end time
 * rows. Both inflate overloads end in bind. bind looks up all 24 ids in a fixed order and either
 * hands every view to the private constructor or throws NullPointerException naming the first
 * absent id, so a partly filled holder is never returned.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ActivitySelectTimeBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which narrows the ViewBinding return type to RelativeLayout.
   * bind casts the root to that class, so the layout's top element must be a RelativeLayout or a
   * subclass of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * selectTimeCancel and selectTimeOk are plain TextViews. This holder attaches no click handling
   * and only keeps the references.
   */
  @NonNull
  public final TextView selectTimeCancel;

  @NonNull
  public final TextView selectTimeCurrentDay;

  @NonNull
  public final TextView selectTimeCurrentMonth;

  @NonNull
  public final TextView selectTimeCurrentWeek;

  /**
   * The start and end time rows are LinearLayouts, each with its own text field. A row and its
   * text are looked up separately, so both ids must exist in the layout.
   */
  @NonNull
  public final LinearLayout selectTimeEndTimeLp;

  @NonNull
  public final TextView selectTimeEndTimeText;

  /**
   * The seven weekday alert texts are looked up one by one, and bind requires every one, so a
   * layout that lacks any weekday fails the whole binding.
   */
  @NonNull
  public final TextView selectTimeFridayAlert;

  /**
   * GridView is the only field of its type. No adapter is set here; only the reference is stored.
   */
  @NonNull
  public final GridView selectTimeGridView;

  @NonNull
  public final TextView selectTimeMondayAlert;

  /**
   * The month and year texts each pair with two ImageViews named add and plus. This class links
   * none of them to the texts or to each other.
   */
  @NonNull
  public final ImageView selectTimeMonthAddImage;

  @NonNull
  public final ImageView selectTimeMonthPlusImage;

  @NonNull
  public final TextView selectTimeMonthText;

  @NonNull
  public final TextView selectTimeOk;

  /**
   * Typed RelativeLayout, unlike the LinearLayout start and end rows. If the layout element with
   * this id has another class, bind's assignment throws ClassCastException rather than the
   * NullPointerException used for missing ids.
   */
  @NonNull
  public final RelativeLayout selectTimeOperaLp;

  @NonNull
  public final TextView selectTimeSaturdayAlert;

  @NonNull
  public final LinearLayout selectTimeStartTimeLp;

  @NonNull
  public final TextView selectTimeStartTimeText;

  @NonNull
  public final TextView selectTimeSundayAlert;

  @NonNull
  public final TextView selectTimeThursdayAlert;

  @NonNull
  public final TextView selectTimeTuesdayAlert;

  @NonNull
  public final TextView selectTimeWednesdayAlert;

  @NonNull
  public final ImageView selectTimeYearAddImage;

  @NonNull
  public final ImageView selectTimeYearPlusImage;

  @NonNull
  public final TextView selectTimeYearText;

  /**
   * Takes the 24 views positionally, in alphabetical field order. Many parameters share the
   * TextView type, so swapping two arguments still compiles and quietly wires the wrong view to a
   * field.
   */
  private ActivitySelectTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView selectTimeCancel, @NonNull TextView selectTimeCurrentDay,
      @NonNull TextView selectTimeCurrentMonth, @NonNull TextView selectTimeCurrentWeek,
      @NonNull LinearLayout selectTimeEndTimeLp, @NonNull TextView selectTimeEndTimeText,
      @NonNull TextView selectTimeFridayAlert, @NonNull GridView selectTimeGridView,
      @NonNull TextView selectTimeMondayAlert, @NonNull ImageView selectTimeMonthAddImage,
      @NonNull ImageView selectTimeMonthPlusImage, @NonNull TextView selectTimeMonthText,
      @NonNull TextView selectTimeOk, @NonNull RelativeLayout selectTimeOperaLp,
      @NonNull TextView selectTimeSaturdayAlert, @NonNull LinearLayout selectTimeStartTimeLp,
      @NonNull TextView selectTimeStartTimeText, @NonNull TextView selectTimeSundayAlert,
      @NonNull TextView selectTimeThursdayAlert, @NonNull TextView selectTimeTuesdayAlert,
      @NonNull TextView selectTimeWednesdayAlert, @NonNull ImageView selectTimeYearAddImage,
      @NonNull ImageView selectTimeYearPlusImage, @NonNull TextView selectTimeYearText) {
    this.rootView = rootView;
    this.selectTimeCancel = selectTimeCancel;
    this.selectTimeCurrentDay = selectTimeCurrentDay;
    this.selectTimeCurrentMonth = selectTimeCurrentMonth;
    this.selectTimeCurrentWeek = selectTimeCurrentWeek;
    this.selectTimeEndTimeLp = selectTimeEndTimeLp;
    this.selectTimeEndTimeText = selectTimeEndTimeText;
    this.selectTimeFridayAlert = selectTimeFridayAlert;
    this.selectTimeGridView = selectTimeGridView;
    this.selectTimeMondayAlert = selectTimeMondayAlert;
    this.selectTimeMonthAddImage = selectTimeMonthAddImage;
    this.selectTimeMonthPlusImage = selectTimeMonthPlusImage;
    this.selectTimeMonthText = selectTimeMonthText;
    this.selectTimeOk = selectTimeOk;
    this.selectTimeOperaLp = selectTimeOperaLp;
    this.selectTimeSaturdayAlert = selectTimeSaturdayAlert;
    this.selectTimeStartTimeLp = selectTimeStartTimeLp;
    this.selectTimeStartTimeText = selectTimeStartTimeText;
    this.selectTimeSundayAlert = selectTimeSundayAlert;
    this.selectTimeThursdayAlert = selectTimeThursdayAlert;
    this.selectTimeTuesdayAlert = selectTimeTuesdayAlert;
    this.selectTimeWednesdayAlert = selectTimeWednesdayAlert;
    this.selectTimeYearAddImage = selectTimeYearAddImage;
    this.selectTimeYearPlusImage = selectTimeYearPlusImage;
    this.selectTimeYearText = selectTimeYearText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and addView is done by hand, so bind always gets the inflated layout root
    // rather than the parent that inflate would return when attaching. With attachToParent true
    // the parent must not be null.
    View root = inflater.inflate(R.layout.activity_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below while id still
    // holds the id that failed. The return at the end of the block is the only normal exit.
    missingId: {
      // Lookup order matters only for reporting. If select_time_ok and select_time_year_text are
      // both absent, the twelve lookups before ok succeed, the thirteenth sets id and breaks out,
      // and the message names select_time_ok alone.
      id = R.id.select_time_cancel;
      TextView selectTimeCancel = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeCancel == null) {
        break missingId;
      }

      id = R.id.select_time_current_day;
      TextView selectTimeCurrentDay = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeCurrentDay == null) {
        break missingId;
      }

      id = R.id.select_time_current_month;
      TextView selectTimeCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeCurrentMonth == null) {
        break missingId;
      }

      id = R.id.select_time_current_week;
      TextView selectTimeCurrentWeek = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeCurrentWeek == null) {
        break missingId;
      }

      id = R.id.select_time_end_time_lp;
      LinearLayout selectTimeEndTimeLp = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeEndTimeLp == null) {
        break missingId;
      }

      id = R.id.select_time_end_time_text;
      TextView selectTimeEndTimeText = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeEndTimeText == null) {
        break missingId;
      }

      id = R.id.select_time_friday_alert;
      TextView selectTimeFridayAlert = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeFridayAlert == null) {
        break missingId;
      }

      id = R.id.select_time_grid_view;
      GridView selectTimeGridView = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeGridView == null) {
        break missingId;
      }

      id = R.id.select_time_monday_alert;
      TextView selectTimeMondayAlert = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeMondayAlert == null) {
        break missingId;
      }

      id = R.id.select_time_month_add_image;
      ImageView selectTimeMonthAddImage = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeMonthAddImage == null) {
        break missingId;
      }

      id = R.id.select_time_month_plus_image;
      ImageView selectTimeMonthPlusImage = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeMonthPlusImage == null) {
        break missingId;
      }

      id = R.id.select_time_month_text;
      TextView selectTimeMonthText = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeMonthText == null) {
        break missingId;
      }

      id = R.id.select_time_ok;
      TextView selectTimeOk = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeOk == null) {
        break missingId;
      }

      id = R.id.select_time_opera_lp;
      RelativeLayout selectTimeOperaLp = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeOperaLp == null) {
        break missingId;
      }

      id = R.id.select_time_saturday_alert;
      TextView selectTimeSaturdayAlert = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeSaturdayAlert == null) {
        break missingId;
      }

      id = R.id.select_time_start_time_lp;
      LinearLayout selectTimeStartTimeLp = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeStartTimeLp == null) {
        break missingId;
      }

      id = R.id.select_time_start_time_text;
      TextView selectTimeStartTimeText = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeStartTimeText == null) {
        break missingId;
      }

      id = R.id.select_time_sunday_alert;
      TextView selectTimeSundayAlert = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeSundayAlert == null) {
        break missingId;
      }

      id = R.id.select_time_thursday_alert;
      TextView selectTimeThursdayAlert = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeThursdayAlert == null) {
        break missingId;
      }

      id = R.id.select_time_tuesday_alert;
      TextView selectTimeTuesdayAlert = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeTuesdayAlert == null) {
        break missingId;
      }

      id = R.id.select_time_wednesday_alert;
      TextView selectTimeWednesdayAlert = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeWednesdayAlert == null) {
        break missingId;
      }

      id = R.id.select_time_year_add_image;
      ImageView selectTimeYearAddImage = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeYearAddImage == null) {
        break missingId;
      }

      id = R.id.select_time_year_plus_image;
      ImageView selectTimeYearPlusImage = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeYearPlusImage == null) {
        break missingId;
      }

      id = R.id.select_time_year_text;
      TextView selectTimeYearText = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeYearText == null) {
        break missingId;
      }

      // Reached only after all 24 lookups return non-null, so every field of the new holder is
      // non-null as annotated.
      return new ActivitySelectTimeBinding((RelativeLayout) rootView, selectTimeCancel,
          selectTimeCurrentDay, selectTimeCurrentMonth, selectTimeCurrentWeek, selectTimeEndTimeLp,
          selectTimeEndTimeText, selectTimeFridayAlert, selectTimeGridView, selectTimeMondayAlert,
          selectTimeMonthAddImage, selectTimeMonthPlusImage, selectTimeMonthText, selectTimeOk,
          selectTimeOperaLp, selectTimeSaturdayAlert, selectTimeStartTimeLp,
          selectTimeStartTimeText, selectTimeSundayAlert, selectTimeThursdayAlert,
          selectTimeTuesdayAlert, selectTimeWednesdayAlert, selectTimeYearAddImage,
          selectTimeYearPlusImage, selectTimeYearText);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    // If the id is unknown to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The constructor is never reached on this path, so no holder with null fields escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
