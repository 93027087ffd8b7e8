/*
 * Wraps the fragment_main_person layout, a ScrollView root, in an object with 20 typed child
 * references. These are LinearLayouts used as buttons and sections, TextViews for values such as
 * grade, experience, integral and tenant name, an ImageView, a FrameLayout and two plain Views.
 * inflate builds the tree and passes its root to bind. bind looks up each child by id, in the same
 * order as the fields, and builds the object only once all twenty are found. The first missing id
 * ends the search and is reported by name in a NullPointerException.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class FragmentMainPersonBinding implements ViewBinding {
  /**
   * getRoot returns this ScrollView; bind casts the view it receives to ScrollView, so any other
   * root type throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout btnSelectTenant;

  @NonNull
  public final TextView entryDaysTv;

  @NonNull
  public final LinearLayout expIntegralLayout;

  @NonNull
  public final TextView expTv;

  @NonNull
  public final LinearLayout fitLayout;

  @NonNull
  public final FrameLayout gradeLayout;

  @NonNull
  public final TextView gradeTv;

  /**
   * Typed as plain View, so bind accepts any view class for header_bg_view, and callers get only
   * View methods without casting.
   */
  @NonNull
  public final View headerBgView;

  @NonNull
  public final TextView integralTv;

  @NonNull
  public final ImageView mainContactsPersonIcon;

  @NonNull
  public final TextView mainContactsPersonName;

  @NonNull
  public final LinearLayout mineCourse;

  @NonNull
  public final LinearLayout mineExam;

  @NonNull
  public final LinearLayout mineQuestion;

  /**
   * Also a plain View, looked up by person_info_line like the others, so a missing one still fails
   * bind.
   */
  @NonNull
  public final View personInfoLine;

  @NonNull
  public final LinearLayout questionsAndAnswersLayout;

  @NonNull
  public final TextView signInBtn;

  @NonNull
  public final TextView tenantNameTv;

  @NonNull
  public final LinearLayout toExpBtn;

  @NonNull
  public final LinearLayout toIntegralBtn;

  /**
   * Private, with one parameter per field in lookup order; only bind calls it, after every
   * argument is checked for null.
   */
  private FragmentMainPersonBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout btnSelectTenant, @NonNull TextView entryDaysTv,
      @NonNull LinearLayout expIntegralLayout, @NonNull TextView expTv,
      @NonNull LinearLayout fitLayout, @NonNull FrameLayout gradeLayout, @NonNull TextView gradeTv,
      @NonNull View headerBgView, @NonNull TextView integralTv,
      @NonNull ImageView mainContactsPersonIcon, @NonNull TextView mainContactsPersonName,
      @NonNull LinearLayout mineCourse, @NonNull LinearLayout mineExam,
      @NonNull LinearLayout mineQuestion, @NonNull View personInfoLine,
      @NonNull LinearLayout questionsAndAnswersLayout, @NonNull TextView signInBtn,
      @NonNull TextView tenantNameTv, @NonNull LinearLayout toExpBtn,
      @NonNull LinearLayout toIntegralBtn) {
    this.rootView = rootView;
    this.btnSelectTenant = btnSelectTenant;
    this.entryDaysTv = entryDaysTv;
    this.expIntegralLayout = expIntegralLayout;
    this.expTv = expTv;
    this.fitLayout = fitLayout;
    this.gradeLayout = gradeLayout;
    this.gradeTv = gradeTv;
    this.headerBgView = headerBgView;
    this.integralTv = integralTv;
    this.mainContactsPersonIcon = mainContactsPersonIcon;
    this.mainContactsPersonName = mainContactsPersonName;
    this.mineCourse = mineCourse;
    this.mineExam = mineExam;
    this.mineQuestion = mineQuestion;
    this.personInfoLine = personInfoLine;
    this.questionsAndAnswersLayout = questionsAndAnswersLayout;
    this.signInBtn = signInBtn;
    this.tenantNameTv = tenantNameTv;
    this.toExpBtn = toExpBtn;
    this.toIntegralBtn = toIntegralBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Passing parent only lets its layout params apply to the root,
    // and attaching is done by addView so that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_main_person, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup sets id before searching, and a null result breaks out of this block to the
    // error path. For example, if mine_exam is absent, the twelve lookups before it succeed, id
    // becomes R.id.mine_exam, and the seven remaining lookups, from mine_question to
    // to_integral_btn, never run. The message then names mine_exam alone.
    missingId: {
      id = R.id.btn_select_tenant;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      LinearLayout btnSelectTenant = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTenant == null) {
        break missingId;
      }

      id = R.id.entry_days_tv;
      TextView entryDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (entryDaysTv == null) {
        break missingId;
      }

      id = R.id.exp_integral_layout;
      LinearLayout expIntegralLayout = ViewBindings.findChildViewById(rootView, id);
      if (expIntegralLayout == null) {
        break missingId;
      }

      id = R.id.exp_tv;
      TextView expTv = ViewBindings.findChildViewById(rootView, id);
      if (expTv == null) {
        break missingId;
      }

      // fit_layout and grade_tv take their ids from a different R class, written out in full; the
      // other ids come from this module's R.
      id = com.czt.saas.R.id.fit_layout;
      LinearLayout fitLayout = ViewBindings.findChildViewById(rootView, id);
      if (fitLayout == null) {
        break missingId;
      }

      id = R.id.grade_layout;
      FrameLayout gradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradeLayout == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.grade_tv;
      TextView gradeTv = ViewBindings.findChildViewById(rootView, id);
      if (gradeTv == null) {
        break missingId;
      }

      id = R.id.header_bg_view;
      View headerBgView = ViewBindings.findChildViewById(rootView, id);
      if (headerBgView == null) {
        break missingId;
      }

      id = R.id.integral_tv;
      TextView integralTv = ViewBindings.findChildViewById(rootView, id);
      if (integralTv == null) {
        break missingId;
      }

      id = R.id.main_contacts_person_icon;
      ImageView mainContactsPersonIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainContactsPersonIcon == null) {
        break missingId;
      }

      id = R.id.main_contacts_person_name;
      TextView mainContactsPersonName = ViewBindings.findChildViewById(rootView, id);
      if (mainContactsPersonName == null) {
        break missingId;
      }

      id = R.id.mine_course;
      LinearLayout mineCourse = ViewBindings.findChildViewById(rootView, id);
      if (mineCourse == null) {
        break missingId;
      }

      id = R.id.mine_exam;
      LinearLayout mineExam = ViewBindings.findChildViewById(rootView, id);
      if (mineExam == null) {
        break missingId;
      }

      id = R.id.mine_question;
      LinearLayout mineQuestion = ViewBindings.findChildViewById(rootView, id);
      if (mineQuestion == null) {
        break missingId;
      }

      id = R.id.person_info_line;
      View personInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (personInfoLine == null) {
        break missingId;
      }

      id = R.id.questions_and_answers_layout;
      LinearLayout questionsAndAnswersLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionsAndAnswersLayout == null) {
        break missingId;
      }

      id = R.id.sign_in_btn;
      TextView signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.tenant_name_tv;
      TextView tenantNameTv = ViewBindings.findChildViewById(rootView, id);
      if (tenantNameTv == null) {
        break missingId;
      }

      id = R.id.to_exp_btn;
      LinearLayout toExpBtn = ViewBindings.findChildViewById(rootView, id);
      if (toExpBtn == null) {
        break missingId;
      }

      id = R.id.to_integral_btn;
      LinearLayout toIntegralBtn = ViewBindings.findChildViewById(rootView, id);
      if (toIntegralBtn == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view; argument order must match the
      // constructor's parameter order.
      return new FragmentMainPersonBinding((ScrollView) rootView, btnSelectTenant, entryDaysTv,
          expIntegralLayout, expTv, fitLayout, gradeLayout, gradeTv, headerBgView, integralTv,
          mainContactsPersonIcon, mainContactsPersonName, mineCourse, mineExam, mineQuestion,
          personInfoLine, questionsAndAnswersLayout, signInBtn, tenantNameTv, toExpBtn,
          toIntegralBtn);
    }
    // Converts the failing id to its full resource name, for example package:id/mine_exam, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
