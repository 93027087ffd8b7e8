/*
 * Binds the activity_questions_mine layout, a LinearLayout root holding a CustomTitle, a
 * MagicIndicator and a ViewPager. inflate builds the tree and hands the root to bind, which finds
 * those three children and returns them with the root in final fields. All three child ids are
 * read from another package's R class, while the layout id comes from this module's R. A missing
 * child ends in a NullPointerException naming its id.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityQuestionsMineBinding implements ViewBinding {
    /**
     * Root returned by getRoot; unlike the other layouts, it is not also stored under a separate
     * field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTitle mTitleLayout;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager viewPager;

    private ActivityQuestionsMineBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTitle mTitleLayout, @NonNull MagicIndicator magicIndicator,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.mTitleLayout = mTitleLayout;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuestionsMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestionsMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root for bind; a requested
        // attach happens afterwards through addView.
        View root = inflater.inflate(R.layout.activity_questions_mine, parent, false);
        // A true flag requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuestionsMineBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        missingId: {
            // The lookups run title, indicator, pager, and id is set before each, so the first
            // missing view in that order is the one named.
            id = com.czt.saas.R.id.mTitle_layout;
            CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTitleLayout == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast only here, after the lookups, so a non-LinearLayout root that has
            // all three children fails with ClassCastException.
            return new ActivityQuestionsMineBinding((LinearLayout) rootView, mTitleLayout,
                    magicIndicator, viewPager);
        }
        // Turns the numeric id into a package:id/name string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
