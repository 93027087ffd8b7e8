/*
 * Wraps the learn_questions_img_item layout, whose root is a single ImageView, so bind does no
 * child lookup: learnShowImg and the root are the same object.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldarex.wuye.R;

public final class LearnQuestionsImgItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView learnShowImg;

  private LearnQuestionsImgItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView learnShowImg) {
    this.rootView = rootView;
    this.learnShowImg = learnShowImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnQuestionsImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnQuestionsImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.learn_questions_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated ImageView itself, because the layout is inflated without
    // attaching.
    return bind(root);
  }

  @NonNull
  public static LearnQuestionsImgItemBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-ID path, so a null root is the only case reported by
    // name. Any other root type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView learnShowImg = (ImageView) rootView;

    return new LearnQuestionsImgItemBinding((ImageView) rootView, learnShowImg);
  }
}
