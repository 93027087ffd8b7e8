/*
 * Binds the word_view layout to typed fields: inflate builds the view tree and passes it to bind,
 * which looks up the content frame, cover image and flash view by id and keeps them with the
 * LinearLayout root. A missing child stops binding with an exception naming that id, so a layout
 * change that drops or renames one of these ids fails at bind time.
 */
package com.taldarex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.login.R;

public final class WordViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout wordFlContent;

    public final ImageView wordIvCover;

    public final View wordVFlash;

    private WordViewBinding(LinearLayout rootView, FrameLayout wordFlContent, ImageView wordIvCover, View wordVFlash) {
        this.rootView = rootView;
        this.wordFlContent = wordFlContent;
        this.wordIvCover = wordIvCover;
        this.wordVFlash = wordVFlash;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static WordViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated detached and then added by hand when attachToParent is true, so
     * parent must be non-null in that case; otherwise parent only supplies layout params for the
     * root.
     */
    public static WordViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.word_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WordViewBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a check fails it still holds the id that
        // was not found, and the message names that view; the root cast throws ClassCastException
        // if the layout root is not a LinearLayout.
        int id = R.id.word_fl_content;
        FrameLayout wordFlContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (wordFlContent != null) {
            id = R.id.word_iv_cover;
            ImageView wordIvCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (wordIvCover != null) {
                id = R.id.word_v_flash;
                View wordVFlash = ViewBindings.findChildViewById(rootView, id);
                if (wordVFlash != null) {
                    return new WordViewBinding((LinearLayout) rootView, wordFlContent, wordIvCover, wordVFlash);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
