/*
 * Binds the performance info item layout, whose root is a CardView holding an action, content,
 * state and time text view. inflate loads the layout and passes the root to bind. bind finds the
 * four children in order, returns a binding when all exist, and otherwise throws naming the first
 * missing id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class PerformanceInfoItemBinding implements ViewBinding {
    /**
     * The root is typed as CardView, so getRoot returns a CardView and bind requires the inflated
     * root to be one.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView btnAction;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView stateTv;

    @NonNull
    public final TextView timeTv;

    private PerformanceInfoItemBinding(@NonNull CardView rootView, @NonNull TextView btnAction,
                                       @NonNull TextView contentTv, @NonNull TextView stateTv,
                                       @NonNull TextView timeTv) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.contentTv = contentTv;
        this.stateTv = stateTv;
        this.timeTv = timeTv;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PerformanceInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the card is returned detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PerformanceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The card is inflated detached so the returned view is the card itself. It is added to
        // parent only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.performance_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PerformanceInfoItemBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        missingId:
        {
            id = R.id.btn_action;
            TextView btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.content_tv;
            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.state_tv;
            TextView stateTv = ViewBindings.findChildViewById(rootView, id);
            if (stateTv == null) {
                break missingId;
            }

            // Only time_tv comes from com.czt.saas.R; the other three ids are from
            // com.taldarex.wuye.R.
            id = com.czt.saas.R.id.time_tv;
            TextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            // Reached once all four lookups succeed. A root that is not a CardView throws
            // ClassCastException here.
            return new PerformanceInfoItemBinding((CardView) rootView, btnAction, contentTv, stateTv,
                    timeTv);
        }
        // Only a break leads here, so id names the failed lookup. For example, with state_tv
        // missing, btn_action and content_tv are found and the message names state_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
