/*
 * Binds the show_point_layout tree: a LinearLayout root holding a CheckBox, a nested LinearLayout,
 * a RecyclerView and a title TextView. inflate creates the tree, adds it to a parent when asked,
 * and then delegates to bind. bind finds each child by id beneath the root and throws a
 * NullPointerException naming the first id it cannot find. The public view fields are final and
 * are set once in the private constructor.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ShowPointLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBoxError;

    /**
     * The field is typed as LinearLayout, and bind assigns whatever view carries the id
     * ll_choice_error. A view of another class at that id throws a ClassCastException on
     * assignment.
     */
    @NonNull
    public final LinearLayout llChoiceError;

    @NonNull
    public final RecyclerView recyclerInspectionPointContent;

    @NonNull
    public final TextView tvHintTitle;

    private ShowPointLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkBoxError, @NonNull LinearLayout llChoiceError,
            @NonNull RecyclerView recyclerInspectionPointContent, @NonNull TextView tvHintTitle) {
        this.rootView = rootView;
        this.checkBoxError = checkBoxError;
        this.llChoiceError = llChoiceError;
        this.recyclerInspectionPointContent = recyclerInspectionPointContent;
        this.tvHintTitle = tvHintTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // This form inflates without a parent, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false lets a non-null parent supply layout params, and adding the root is
        // done below only on request.
        View root = inflater.inflate(R.layout.show_point_layout, parent, false);
        if (attachToParent) {
            // This call needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowPointLayoutBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be named in the exception.
        int id;
        // Each lookup sets id before searching. On a miss, the break leaves that id for the
        // exception below; for example, a missing tv_hint_title is reported only after the first
        // three lookups succeed.
        missingId: {
            id = com.czt.saas.R.id.check_box_error;
            CheckBox checkBoxError = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxError == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.ll_choice_error;
            LinearLayout llChoiceError = ViewBindings.findChildViewById(rootView, id);
            if (llChoiceError == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.recycler_inspection_point_content;
            // Only the view is resolved here, and nothing in this method configures the
            // RecyclerView.
            RecyclerView recyclerInspectionPointContent = ViewBindings.findChildViewById(rootView, id);
            if (recyclerInspectionPointContent == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.tv_hint_title;
            TextView tvHintTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHintTitle == null) {
                break missingId;
            }

            // The cast to LinearLayout throws a ClassCastException if the inflated root is of
            // another type.
            return new ShowPointLayoutBinding((LinearLayout) rootView, checkBoxError, llChoiceError,
                    recyclerInspectionPointContent, tvHintTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
