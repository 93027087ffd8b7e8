/*
 * Binds the search-and-tabs screen layout: back button, info icon, pager, tab indicator, search
 * box with its container, and sync icon. inflate builds the tree from the layout resource and
 * defers to bind. bind looks up all seven views beneath the root and stores them through the
 * private constructor. Any missing view aborts with an exception naming its id, so every public
 * field on a returned instance is non-null, and getRoot returns the same root that bind received.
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

public final class ActivityRenovationRectifyNewLayoutBinding implements ViewBinding {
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

    private ActivityRenovationRectifyNewLayoutBinding(@NonNull LinearLayout rootView,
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
    public static ActivityRenovationRectifyNewLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container; the caller
        // attaches it later, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRenovationRectifyNewLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can derive layout params; false defers
        // attaching to the addView call below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_renovation_rectify_new_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRenovationRectifyNewLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so on a break it names the missing view. For
        // example, if the back button, icon, pager and indicator are found but the search box is
        // not, control leaves the block with id set to the search box id.
        missingId: {
            id = com.czt.saas.R.id.back_btn;
            LinearLayout backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            // This id comes from the app's own resource class, while the others here come from a
            // second resource class; all are searched among the views below rootView.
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

            // The cast requires the layout's root to be a LinearLayout; any other view passed to
            // bind fails here with ClassCastException, even after all lookups passed.
            return new ActivityRenovationRectifyNewLayoutBinding((LinearLayout) rootView, backBtn,
                    dataIntroduce, mViewPager, magicIndicator, searchInputEdit, searchLayout,
                    syncBtn);
        }
        // Reached only through a break, so id always holds the last id tried, which is the one
        // that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
