/*
 * Holds typed references to the views of the activity_customer_list layout. These are a
 * LinearLayout root, a search field and button, company and person radio buttons in a group, an
 * icon, a swipe-refresh container and a RecyclerView. inflate builds the layout and hands its root
 * to bind, which looks up each required id and either returns a binding holding all of them or
 * throws if any is absent. Callers keep the binding and reach views through its final fields
 * instead of repeating lookups.
 */
package com.taldarex.select.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.select.R;
import com.taldarex.select.widget.ClearEditText;

public final
class ActivityCustomerListBinding implements ViewBinding {
    /**
     * The same object getRoot returns; bind casts the given view to LinearLayout, so the layout's
     * top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnSearch;

    @NonNull
    public final RadioButton companyRadio;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final RadioButton personRadio;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final ClearEditText searchTv;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private ActivityCustomerListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnSearch,
            @NonNull RadioButton companyRadio, @NonNull ImageView leftIcon,
            @NonNull LinearLayout linearLayout, @NonNull RecyclerView mRecyclerView,
            @NonNull RadioButton personRadio, @NonNull RadioGroup radioGroup,
            @NonNull ClearEditText searchTv, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.companyRadio = companyRadio;
        this.leftIcon = leftIcon;
        this.linearLayout = linearLayout;
        this.mRecyclerView = mRecyclerView;
        this.personRadio = personRadio;
        this.radioGroup = radioGroup;
        this.searchTv = searchTv;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached.
     */
    @NonNull
    public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, while passing false makes inflate return the layout's
        // own root instead of the parent. Attaching is then done by hand, so bind still receives
        // that root.
        View root = inflater.inflate(R.layout.activity_customer_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomerListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id in id before searching, so when one fails the break leaves id
        // naming the missing view. The statement after the block turns that id into a readable
        // resource name for the exception.
        missingId: {
            id = R.id.btn_search;
            ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.company_radio;
            RadioButton companyRadio = ViewBindings.findChildViewById(rootView, id);
            if (companyRadio == null) {
                break missingId;
            }

            id = R.id.left_icon;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.person_radio;
            RadioButton personRadio = ViewBindings.findChildViewById(rootView, id);
            if (personRadio == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.search_tv;
            ClearEditText searchTv = ViewBindings.findChildViewById(rootView, id);
            if (searchTv == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed.
            return new ActivityCustomerListBinding((LinearLayout) rootView, btnSearch, companyRadio,
                    leftIcon, linearLayout, mRecyclerView, personRadio, radioGroup, searchTv,
                    swipeRefreshLayout);
        }
        // For example, if search_tv is absent, id still holds R.id.search_tv and the message ends
        // with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
