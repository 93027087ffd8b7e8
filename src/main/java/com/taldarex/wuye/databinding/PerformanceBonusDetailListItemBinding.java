/*
 * Binds one row of the performance bonus detail list, a LinearLayout holding bonus, mark, order
 * code and type text views plus a RatingBar. inflate reads the row layout and hands its root to
 * bind. bind resolves the five children in declaration order, all from this package's R. It builds
 * the binding only when every child is present and otherwise throws naming the first id not found.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class PerformanceBonusDetailListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView perBonusItemBonus;

    @NonNull
    public final TextView perBonusItemMark;

    @NonNull
    public final TextView perBonusItemOrderCode;

    /**
     * perBonusItemRating is a RatingBar. The element under per_bonus_item_rating must be a
     * RatingBar or subclass, or bind throws ClassCastException when it assigns the lookup.
     */
    @NonNull
    public final RatingBar perBonusItemRating;

    @NonNull
    public final TextView perBonusItemType;

    private PerformanceBonusDetailListItemBinding(@NonNull LinearLayout rootView,
                                                  @NonNull TextView perBonusItemBonus,
                                                  @NonNull TextView perBonusItemMark,
                                                  @NonNull TextView perBonusItemOrderCode,
                                                  @NonNull RatingBar perBonusItemRating,
                                                  @NonNull TextView perBonusItemType) {
        this.rootView = rootView;
        this.perBonusItemBonus = perBonusItemBonus;
        this.perBonusItemMark = perBonusItemMark;
        this.perBonusItemOrderCode = perBonusItemOrderCode;
        this.perBonusItemRating = perBonusItemRating;
        this.perBonusItemType = perBonusItemType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PerformanceBonusDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the row is detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PerformanceBonusDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while keeping it detached. addView runs only when attachToParent is true and then needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.performance_bonus_detail_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PerformanceBonusDetailListItemBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        missingId:
        {
            // Lookups run in field order; the first null stops the sequence, so later ids are
            // never checked.
            id = R.id.per_bonus_item_bonus;
            TextView perBonusItemBonus = ViewBindings.findChildViewById(rootView, id);
            if (perBonusItemBonus == null) {
                break missingId;
            }

            id = R.id.per_bonus_item_mark;
            TextView perBonusItemMark = ViewBindings.findChildViewById(rootView, id);
            if (perBonusItemMark == null) {
                break missingId;
            }

            id = R.id.per_bonus_item_order_code;
            TextView perBonusItemOrderCode = ViewBindings.findChildViewById(rootView, id);
            if (perBonusItemOrderCode == null) {
                break missingId;
            }

            id = R.id.per_bonus_item_rating;
            RatingBar perBonusItemRating = ViewBindings.findChildViewById(rootView, id);
            if (perBonusItemRating == null) {
                break missingId;
            }

            id = R.id.per_bonus_item_type;
            TextView perBonusItemType = ViewBindings.findChildViewById(rootView, id);
            if (perBonusItemType == null) {
                break missingId;
            }

            // All five children were found. The cast requires the row root to be a LinearLayout,
            // otherwise a ClassCastException is thrown here.
            return new PerformanceBonusDetailListItemBinding((LinearLayout) rootView, perBonusItemBonus,
                    perBonusItemMark, perBonusItemOrderCode, perBonusItemRating, perBonusItemType);
        }
        // id holds the lookup that failed. If per_bonus_item_order_code is absent, the bonus and
        // mark lookups pass, id is that order code id, and the exception message ends with its
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
