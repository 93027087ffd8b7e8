/*
 * Binds the item_choice_pusher_layout view, a LinearLayout root holding a RecyclerView. The
 * inflate overloads inflate the layout detached, attach it only on request and pass the root to
 * bind. bind exposes the root twice, as rootView and as llChoicePusher, and looks up the
 * RecyclerView by id, throwing if it is absent.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemChoicePusherLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same object as rootView: bind assigns the root itself rather than looking up a
     * child.
     */
    @NonNull
    public final LinearLayout llChoicePusher;

    @NonNull
    public final RecyclerView notificationRecyclerview;

    private ItemChoicePusherLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llChoicePusher,
            @NonNull RecyclerView notificationRecyclerview) {
        this.rootView = rootView;
        this.llChoicePusher = llChoicePusher;
        this.notificationRecyclerview = notificationRecyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChoicePusherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChoicePusherLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the parent must be non-null, since addView is then called
        // on it.
        View root = inflater.inflate(R.layout.item_choice_pusher_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChoicePusherLayoutBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            // The field is the root itself, so it needs no lookup and cannot be missing; id is
            // assigned only for the RecyclerView below.
            LinearLayout llChoicePusher = (LinearLayout) rootView;

            id = R.id.notification_recyclerview;
            // This is the only lookup. On a miss, id holds notification_recyclerview for the
            // message.
            RecyclerView notificationRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (notificationRecyclerview == null) {
                break missingId;
            }

            return new ItemChoicePusherLayoutBinding((LinearLayout) rootView, llChoicePusher,
                    notificationRecyclerview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
