/*
 * Wraps the activity_question_comment2_head layout so its views can be used through typed fields.
 * The inflate overloads build the view tree from that layout and pass its root to bind. bind looks
 * up nine required child views by id and stores them, with the root, in final public fields. The
 * constructor is private, so bind is the only way to get an instance: either every field is
 * filled, or bind throws a NullPointerException naming the first id it could not find.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityQuestionComment2HeadBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value getRoot returns; bind stores the same view object in
     * activityQuestionDetail as well.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root view itself cast to LinearLayout, so it is the same object as rootView and not a
     * separate child.
     */
    @NonNull
    public final LinearLayout activityQuestionDetail;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final CircleImageView ivQuestionOwnerPhoto;

    @NonNull
    public final LinearLayout llLike;

    @NonNull
    public final TextView tvAttention;

    @NonNull
    public final TextView tvBrowse;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvQuestionContent;

    @NonNull
    public final TextView tvQuestionOwner;

    @NonNull
    public final TextView tvQuestionTime;

    private ActivityQuestionComment2HeadBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityQuestionDetail, @NonNull ImageView ivLike,
            @NonNull CircleImageView ivQuestionOwnerPhoto, @NonNull LinearLayout llLike,
            @NonNull TextView tvAttention, @NonNull TextView tvBrowse, @NonNull TextView tvLike,
            @NonNull TextView tvQuestionContent, @NonNull TextView tvQuestionOwner,
            @NonNull TextView tvQuestionTime) {
        this.rootView = rootView;
        this.activityQuestionDetail = activityQuestionDetail;
        this.ivLike = ivLike;
        this.ivQuestionOwnerPhoto = ivQuestionOwnerPhoto;
        this.llLike = llLike;
        this.tvAttention = tvAttention;
        this.tvBrowse = tvBrowse;
        this.tvLike = tvLike;
        this.tvQuestionContent = tvQuestionContent;
        this.tvQuestionOwner = tvQuestionOwner;
        this.tvQuestionTime = tvQuestionTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes are not resolved against any
     * container and the tree is left unattached.
     */
    @NonNull
    public static ActivityQuestionComment2HeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestionComment2HeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false while still giving parent lets parent supply the root's layout params;
        // attaching separately below means bind always gets the layout root and never the parent.
        View root = inflater.inflate(R.layout.activity_question_comment2_head, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuestionComment2HeadBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException instead of the missing-view exception.
            LinearLayout activityQuestionDetail = (LinearLayout) rootView;

            // Each id is stored in id before its lookup, so a break leaves id set to the view that
            // was absent; checks run in this order and only the first missing view is reported.
            id = R.id.iv_like;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.iv_question_owner_photo;
            CircleImageView ivQuestionOwnerPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestionOwnerPhoto == null) {
                break missingId;
            }

            id = R.id.ll_like;
            LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
            if (llLike == null) {
                break missingId;
            }

            id = R.id.tv_attention;
            TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
            if (tvAttention == null) {
                break missingId;
            }

            id = R.id.tv_browse;
            TextView tvBrowse = ViewBindings.findChildViewById(rootView, id);
            if (tvBrowse == null) {
                break missingId;
            }

            id = R.id.tv_like;
            TextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_question_content;
            TextView tvQuestionContent = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionContent == null) {
                break missingId;
            }

            id = R.id.tv_question_owner;
            TextView tvQuestionOwner = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionOwner == null) {
                break missingId;
            }

            id = R.id.tv_question_time;
            TextView tvQuestionTime = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionTime == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null views.
            return new ActivityQuestionComment2HeadBinding((LinearLayout) rootView,
                    activityQuestionDetail, ivLike, ivQuestionOwnerPhoto, llLike, tvAttention,
                    tvBrowse, tvLike, tvQuestionContent, tvQuestionOwner, tvQuestionTime);
        }
        // getResourceName turns the int id into its package:type/entry form, so a missing tv_like
        // gives a message ending in id/tv_like.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
