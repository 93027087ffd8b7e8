/*
 * Binds the activity_renovation_acceptance_layout layout, whose root is a LinearLayout, to typed
 * references for seven of its views. The inflate overloads build the tree and call bind. bind
 * checks the ids one after another and builds the binding through the private constructor once all
 * seven are found. Otherwise it throws a NullPointerException carrying the resource name of the
 * first id that failed. The ids come from two R classes: com.czt.saas.R for most views and the
 * app's own R for one.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.ClearEditText;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRenovationAcceptanceLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout backBtn;

    @NonNull
    public final ImageView dataIntroduce;

    @NonNull
    public final ViewPager mViewPager;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ClearEditText searchInputEdit;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final ImageView syncBtn;

    private ActivityRenovationAcceptanceLayoutBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout backBtn, @NonNull ImageView dataIntroduce,
        @NonNull ViewPager mViewPager, @NonNull MagicIndicator magicIndicator,
        @NonNull ClearEditText searchInputEdit, @NonNull LinearLayout searchLayout,
        @NonNull ImageView syncBtn) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.dataIntroduce = dataIntroduce;
        this.mViewPager = mViewPager;
        this.magicIndicator = magicIndicator;
        this.searchInputEdit = searchInputEdit;
        this.searchLayout = searchLayout;
        this.syncBtn = syncBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRenovationAcceptanceLayoutBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRenovationAcceptanceLayoutBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, so inflate returns the layout root and not the
        // parent; the parent, if given, only supplies layout params here.
        View root = inflater.inflate(R.layout.activity_renovation_acceptance_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRenovationAcceptanceLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A break jumps past the return with id still holding the id that was just looked up and
        // not found.
        missingId: {
            id = com.czt.saas.R.id.back_btn;
            LinearLayout backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            // Unlike the rest of this method, this id is read from the app's R class; it must
            // equal the id the inflated layout gives the image for the lookup to succeed.
            id = R.id.data_introduce;
            ImageView dataIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (dataIntroduce == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.mViewPager;
            ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.search_input_edit;
            ClearEditText searchInputEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchInputEdit == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.search_layout;
            LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.sync_btn;
            ImageView syncBtn = ViewBindings.findChildViewById(rootView, id);
            if (syncBtn == null) {
                break missingId;
            }

            // The cast fails with ClassCastException when the root is not a LinearLayout.
            return new ActivityRenovationAcceptanceLayoutBinding((LinearLayout) rootView, backBtn,
                dataIntroduce, mViewPager, magicIndicator, searchInputEdit, searchLayout, syncBtn);
        }
        // getResourceName turns the failing id into a package:type/entry name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
