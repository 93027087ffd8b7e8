/*
 * Binds the header of the problem report screen: a LinearLayout root holding two LinearLayout
 * containers, each with an image, text views for the company name, degree and problem title, and
 * an EditText for the problem. inflate builds the layout and passes its root to bind. bind
 * resolves the eight children by id in a fixed order and returns an instance only when all of them
 * exist. Callers attach click handlers or text through the public fields, and no state is kept
 * beyond these references.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

/**
 * A view binding style class with a static method to <i>inflate</i> and <i>bind</i> a layout.
 */
public final class ReportProblemHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayout, so bind throws ClassCastException if the view with this id is of
   * another class.
   */
  @NonNull
  public final LinearLayout btnSelectCompany;

  @NonNull
  public final LinearLayout btnSelectDegree;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final TextView degreeTv;

  @NonNull
  public final TextView problemTitleTv;

  @NonNull
  public final EditText problemTv;

  @NonNull
  public final ImageView selectCompanyImg;

  @NonNull
  public final ImageView selectDegreeImg;

  /**
   * Reached only from bind, after all eight lookups returned non-null, so every field is safe to
   * dereference.
   */
  private ReportProblemHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSelectCompany, @NonNull LinearLayout btnSelectDegree,
      @NonNull TextView companyNameTv, @NonNull TextView degreeTv,
      @NonNull TextView problemTitleTv, @NonNull EditText problemTv,
      @NonNull ImageView selectCompanyImg, @NonNull ImageView selectDegreeImg) {
    this.rootView = rootView;
    this.btnSelectCompany = btnSelectCompany;
    this.btnSelectDegree = btnSelectDegree;
    this.companyNameTv = companyNameTv;
    this.degreeTv = degreeTv;
    this.problemTitleTv = problemTitleTv;
    this.problemTv = problemTv;
    this.selectCompanyImg = selectCompanyImg;
    this.selectDegreeImg = selectDegreeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the view that bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ReportProblemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportProblemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching the view, and the manual addView below does it
    // instead. With attachToParent true and a null parent, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.report_problem_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportProblemHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the current lookup, so breaking out of this labeled block carries
    // the failing id to the error code after it. For example, if degree_tv is found but
    // problem_title_tv is not, the exception names problem_title_tv, and the problem input and
    // both images are not searched.
    missingId: {
      id = com.czt.saas.R.id.btn_select_company;
      LinearLayout btnSelectCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCompany == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.btn_select_degree;
      LinearLayout btnSelectDegree = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDegree == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.company_name_tv;
      TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.degree_tv;
      TextView degreeTv = ViewBindings.findChildViewById(rootView, id);
      if (degreeTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.problem_title_tv;
      TextView problemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (problemTitleTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.problem_tv;
      EditText problemTv = ViewBindings.findChildViewById(rootView, id);
      if (problemTv == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.select_company_img;
      ImageView selectCompanyImg = ViewBindings.findChildViewById(rootView, id);
      if (selectCompanyImg == null) {
        break missingId;
      }

      id = com.czt.saas.R.id.select_degree_img;
      ImageView selectDegreeImg = ViewBindings.findChildViewById(rootView, id);
      if (selectDegreeImg == null) {
        break missingId;
      }

      // Built only when every view was found. The cast requires the root of the inflated layout to
      // be a LinearLayout.
      return new ReportProblemHeaderLayoutBinding((LinearLayout) rootView, btnSelectCompany,
          btnSelectDegree, companyNameTv, degreeTv, problemTitleTv, problemTv, selectCompanyImg,
          selectDegreeImg);
    }
    // The message carries the full package:id/name of the first view that was not found, which
    // points straight at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
