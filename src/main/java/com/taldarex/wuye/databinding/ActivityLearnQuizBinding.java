/*
 * Binds the learn quiz form layout, whose root is a ScrollView. It exposes the title and content
 * edit fields, a type label, a create action text view, an image list, a title bar, and a radio
 * group with two radio buttons. inflate produces the tree and bind resolves every view once into
 * final fields. Seven ids come from this app's R class. Two, the title bar and the radio group,
 * come from another package's R class, so the layout relies on ids declared there. The first view
 * not found ends bind with a NullPointerException naming its id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityLearnQuizBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The root itself, exposed a second time under the layout root's id; it is the same object as
   * getRoot returns.
   */
  @NonNull
  public final ScrollView activityLearnQuiz;

  @NonNull
  public final RadioButton companySelected;

  @NonNull
  public final RecyclerView learnQuizAddImgRecycler;

  @NonNull
  public final TextView learnQuizCreateIssue;

  @NonNull
  public final EditText learnQuizEditContent;

  @NonNull
  public final EditText learnQuizEditTitle;

  @NonNull
  public final TextView learnQuizType;

  @NonNull
  public final CustomTitle mTitleLayout;

  @NonNull
  public final RadioButton publicSelected;

  @NonNull
  public final RadioGroup radioGroup;

  private ActivityLearnQuizBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView activityLearnQuiz, @NonNull RadioButton companySelected,
      @NonNull RecyclerView learnQuizAddImgRecycler, @NonNull TextView learnQuizCreateIssue,
      @NonNull EditText learnQuizEditContent, @NonNull EditText learnQuizEditTitle,
      @NonNull TextView learnQuizType, @NonNull CustomTitle mTitleLayout,
      @NonNull RadioButton publicSelected, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.activityLearnQuiz = activityLearnQuiz;
    this.companySelected = companySelected;
    this.learnQuizAddImgRecycler = learnQuizAddImgRecycler;
    this.learnQuizCreateIssue = learnQuizCreateIssue;
    this.learnQuizEditContent = learnQuizEditContent;
    this.learnQuizEditTitle = learnQuizEditTitle;
    this.learnQuizType = learnQuizType;
    this.mTitleLayout = mTitleLayout;
    this.publicSelected = publicSelected;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the ScrollView root; a parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_learn_quiz, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnQuizBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Not looked up, so it cannot trigger the missing-id path. A root that is not a ScrollView
      // throws ClassCastException here, before any child lookup.
      ScrollView activityLearnQuiz = (ScrollView) rootView;

      id = R.id.company_selected;
      RadioButton companySelected = ViewBindings.findChildViewById(rootView, id);
      if (companySelected == null) {
        break missingId;
      }

      id = R.id.learn_quiz_add_img_recycler;
      RecyclerView learnQuizAddImgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (learnQuizAddImgRecycler == null) {
        break missingId;
      }

      id = R.id.learn_quiz_create_issue;
      TextView learnQuizCreateIssue = ViewBindings.findChildViewById(rootView, id);
      if (learnQuizCreateIssue == null) {
        break missingId;
      }

      id = R.id.learn_quiz_edit_content;
      EditText learnQuizEditContent = ViewBindings.findChildViewById(rootView, id);
      if (learnQuizEditContent == null) {
        break missingId;
      }

      id = R.id.learn_quiz_edit_title;
      EditText learnQuizEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (learnQuizEditTitle == null) {
        break missingId;
      }

      id = R.id.learn_quiz_type;
      TextView learnQuizType = ViewBindings.findChildViewById(rootView, id);
      if (learnQuizType == null) {
        break missingId;
      }

      // The title bar's id belongs to the other package's R class, so a layout using a local id of
      // the same name would not match.
      id = com.czt.saas.R.id.mTitle_layout;
      CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.public_selected;
      RadioButton publicSelected = ViewBindings.findChildViewById(rootView, id);
      if (publicSelected == null) {
        break missingId;
      }

      // Also resolved from the other package's R class; it is checked last, so it is reported only
      // when every earlier view was found.
      id = com.czt.saas.R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as activityLearnQuiz, so the two
      // fields always refer to the same view.
      return new ActivityLearnQuizBinding((ScrollView) rootView, activityLearnQuiz,
          companySelected, learnQuizAddImgRecycler, learnQuizCreateIssue, learnQuizEditContent,
          learnQuizEditTitle, learnQuizType, mTitleLayout, publicSelected, radioGroup);
    }
    // id holds whichever of the nine lookups failed first. Its resource name includes the package
    // that declares it, which shows which R class the missing id came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
