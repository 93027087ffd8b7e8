/*
 * Binds the time_filter_condtion_layout tree: a LinearLayout root holding a name text view and a
 * RecyclerView named stateList. bind finds both below the root and names the first missing one in
 * the thrown exception. inflate only creates the tree before handing it to bind.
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

public final class TimeFilterCondtionLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nameTv;

    /**
     * No adapter or layout manager is set on this list here; whoever uses the binding must supply
     * them.
     */
    @NonNull
    public final RecyclerView stateList;

    private TimeFilterCondtionLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv,
            @NonNull RecyclerView stateList) {
        this.rootView = rootView;
        this.nameTv = nameTv;
        this.stateList = stateList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimeFilterCondtionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimeFilterCondtionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.time_filter_condtion_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimeFilterCondtionLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // This id comes from a different package's R class than the layout and state_list. The
            // lookup succeeds only if a view below the root carries exactly this id value.
            id = com.czt.saas.R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.state_list;
            RecyclerView stateList = ViewBindings.findChildViewById(rootView, id);
            if (stateList == null) {
                break missingId;
            }

            return new TimeFilterCondtionLayoutBinding((LinearLayout) rootView, nameTv, stateList);
        }
        // Turns whichever id failed, from either R class, into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
