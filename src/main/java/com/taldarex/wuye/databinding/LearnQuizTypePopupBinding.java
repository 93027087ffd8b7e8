/*
 * Binds the learn_quiz_type_popup layout: a LinearLayout root with a TextView and a RecyclerView.
 * The inflate overloads create the tree and pass its root to bind. bind finds both children by ID,
 * checking the TextView before the RecyclerView, and builds the binding or throws a
 * NullPointerException naming the first ID not found.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class LearnQuizTypePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView learnQuizPopupBtn;

  @NonNull
  public final RecyclerView learnQuizPopupGrid;

  private LearnQuizTypePopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView learnQuizPopupBtn, @NonNull RecyclerView learnQuizPopupGrid) {
    this.rootView = rootView;
    this.learnQuizPopupBtn = learnQuizPopupBtn;
    this.learnQuizPopupGrid = learnQuizPopupGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnQuizTypePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnQuizTypePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root; attaching, which needs a non-null
    // parent, is done by the next step.
    View root = inflater.inflate(R.layout.learn_quiz_type_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnQuizTypePopupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on a break it names the view that was not found. If both
    // are missing, learn_quiz_popup_btn is reported.
    missingId: {
      id = R.id.learn_quiz_popup_btn;
      TextView learnQuizPopupBtn = ViewBindings.findChildViewById(rootView, id);
      if (learnQuizPopupBtn == null) {
        break missingId;
      }

      id = R.id.learn_quiz_popup_grid;
      RecyclerView learnQuizPopupGrid = ViewBindings.findChildViewById(rootView, id);
      if (learnQuizPopupGrid == null) {
        break missingId;
      }

      // The RecyclerView is handed over as found, with no adapter or layout manager set here.
      return new LearnQuizTypePopupBinding((LinearLayout) rootView, learnQuizPopupBtn,
          learnQuizPopupGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
