/*
 * Binds the problem report screen layout: a save button inside a card, a list, a title bar and a
 * frame around the title. inflate creates the view tree from the layout resource and hands it to
 * bind. bind finds each of the five views below the root in a fixed order and passes them to the
 * private constructor. The first view not found stops the process with an exception naming its id,
 * so callers never receive a partly filled binding.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityReportProblemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnSave;

    @NonNull
    public final CardView btnSaveLayout;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final CustomTitle mTitleLayout;

    @NonNull
    public final FrameLayout titleLinearLayout;

    private ActivityReportProblemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
            @NonNull CardView btnSaveLayout, @NonNull RecyclerView mRecyclerView,
            @NonNull CustomTitle mTitleLayout, @NonNull FrameLayout titleLinearLayout) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.btnSaveLayout = btnSaveLayout;
        this.mRecyclerView = mRecyclerView;
        this.mTitleLayout = mTitleLayout;
        this.titleLinearLayout = titleLinearLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportProblemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportProblemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent here only shapes the layout params; false keeps the view unattached until
        // the addView call below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_report_problem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportProblemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order written, and id is set before each one. For example, if the
        // save button is found but its card is not, the break leaves id at the card id, and that
        // name is what the exception reports.
        missingId: {
            id = com.czt.saas.R.id.btn_save;
            TextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.btn_save_layout;
            CardView btnSaveLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveLayout == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.mTitle_layout;
            CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTitleLayout == null) {
                break missingId;
            }

            // This id is taken from the app's own resource class, unlike the ids above.
            id = R.id.title_linear_layout;
            FrameLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLinearLayout == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a LinearLayout; a root of another type throws
            // ClassCastException here.
            return new ActivityReportProblemBinding((LinearLayout) rootView, btnSave, btnSaveLayout,
                    mRecyclerView, mTitleLayout, titleLinearLayout);
        }
        // Converting id to its resource name gives a readable package:type/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
