/*
 * Binds the activity_question_detail_head layout, a question header with owner photo, title,
 * content, time, like and ear controls, a photo list and an adopted-answers list. inflate creates
 * the tree and passes the root to bind. bind resolves sixteen required children by id and hands
 * them, with the root and its alias, to the private constructor. A returned object therefore has
 * all seventeen public fields non-null. Otherwise bind throws a NullPointerException naming the
 * first id it did not find, so a layout missing any of these views fails at bind time and not at
 * first use.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityQuestionDetailHeadBinding implements ViewBinding {
    /**
     * Root of the tree and getRoot's result; activityQuestionDetail refers to the same object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root cast to LinearLayout, not a separate child view.
     */
    @NonNull
    public final LinearLayout activityQuestionDetail;

    @NonNull
    public final LinearLayout adoptLayout;

    /**
     * One of two RecyclerViews here; this one sits at the adopt_recyclerView id, and
     * rlvQuestionPhoto is the other.
     */
    @NonNull
    public final RecyclerView adoptRecyclerView;

    /**
     * Spelled adpotNum to match the adpot_num id that bind looks up; renaming the field alone
     * leaves the lookup unchanged.
     */
    @NonNull
    public final TextView adpotNum;

    @NonNull
    public final TextView commentNum;

    @NonNull
    public final ImageView earImg;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final CircleImageView ivQuestionOwnerPhoto;

    @NonNull
    public final LinearLayout llLike;

    @NonNull
    public final RecyclerView rlvQuestionPhoto;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvQuestionContent;

    @NonNull
    public final TextView tvQuestionEar;

    @NonNull
    public final TextView tvQuestionMore;

    @NonNull
    public final TextView tvQuestionOwner;

    @NonNull
    public final TextView tvQuestionTime;

    @NonNull
    public final TextView tvQuestionTitle;

    /**
     * Arguments are positional and many share a type, so swapping two TextView arguments in bind
     * would compile yet wire the wrong views to the fields.
     */
    private ActivityQuestionDetailHeadBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityQuestionDetail, @NonNull LinearLayout adoptLayout,
            @NonNull RecyclerView adoptRecyclerView, @NonNull TextView adpotNum,
            @NonNull TextView commentNum, @NonNull ImageView earImg, @NonNull ImageView ivLike,
            @NonNull CircleImageView ivQuestionOwnerPhoto, @NonNull LinearLayout llLike,
            @NonNull RecyclerView rlvQuestionPhoto, @NonNull TextView tvLike,
            @NonNull TextView tvQuestionContent, @NonNull TextView tvQuestionEar,
            @NonNull TextView tvQuestionMore, @NonNull TextView tvQuestionOwner,
            @NonNull TextView tvQuestionTime, @NonNull TextView tvQuestionTitle) {
        this.rootView = rootView;
        this.activityQuestionDetail = activityQuestionDetail;
        this.adoptLayout = adoptLayout;
        this.adoptRecyclerView = adoptRecyclerView;
        this.adpotNum = adpotNum;
        this.commentNum = commentNum;
        this.earImg = earImg;
        this.ivLike = ivLike;
        this.ivQuestionOwnerPhoto = ivQuestionOwnerPhoto;
        this.llLike = llLike;
        this.rlvQuestionPhoto = rlvQuestionPhoto;
        this.tvLike = tvLike;
        this.tvQuestionContent = tvQuestionContent;
        this.tvQuestionEar = tvQuestionEar;
        this.tvQuestionMore = tvQuestionMore;
        this.tvQuestionOwner = tvQuestionOwner;
        this.tvQuestionTime = tvQuestionTime;
        this.tvQuestionTitle = tvQuestionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_* attributes are not resolved and nothing is
     * attached.
     */
    @NonNull
    public static ActivityQuestionDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestionDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root for bind; attaching, when
        // asked, is done by addView afterwards, with parent still supplying layout params.
        View root = inflater.inflate(R.layout.activity_question_detail_head, parent, false);
        // With attachToParent true, parent must not be null, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuestionDetailHeadBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        missingId: {
            // The cast happens first, so a non-LinearLayout root throws ClassCastException before
            // any lookup.
            LinearLayout activityQuestionDetail = (LinearLayout) rootView;

            // Every lookup first stores its id in id, so the break target knows which view was
            // absent; lookups run alphabetically by id name here, and only the first miss is
            // reported.
            id = R.id.adopt_layout;
            LinearLayout adoptLayout = ViewBindings.findChildViewById(rootView, id);
            if (adoptLayout == null) {
                break missingId;
            }

            id = R.id.adopt_recyclerView;
            RecyclerView adoptRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (adoptRecyclerView == null) {
                break missingId;
            }

            id = R.id.adpot_num;
            TextView adpotNum = ViewBindings.findChildViewById(rootView, id);
            if (adpotNum == null) {
                break missingId;
            }

            id = R.id.comment_num;
            TextView commentNum = ViewBindings.findChildViewById(rootView, id);
            if (commentNum == null) {
                break missingId;
            }

            // Each lookup is assigned to a typed local, so a view of the wrong class under an id
            // throws ClassCastException rather than breaking out.
            id = R.id.ear_img;
            ImageView earImg = ViewBindings.findChildViewById(rootView, id);
            if (earImg == null) {
                break missingId;
            }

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

            // The photo list is a RecyclerView of its own, looked up separately from
            // adopt_recyclerView.
            id = R.id.rlv_question_photo;
            RecyclerView rlvQuestionPhoto = ViewBindings.findChildViewById(rootView, id);
            if (rlvQuestionPhoto == null) {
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

            id = R.id.tv_question_ear;
            TextView tvQuestionEar = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionEar == null) {
                break missingId;
            }

            id = R.id.tv_question_more;
            TextView tvQuestionMore = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionMore == null) {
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

            id = R.id.tv_question_title;
            TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionTitle == null) {
                break missingId;
            }

            // Runs only when all sixteen lookups succeeded; argument order must follow the
            // constructor's parameter list.
            return new ActivityQuestionDetailHeadBinding((LinearLayout) rootView,
                    activityQuestionDetail, adoptLayout, adoptRecyclerView, adpotNum, commentNum,
                    earImg, ivLike, ivQuestionOwnerPhoto, llLike, rlvQuestionPhoto, tvLike,
                    tvQuestionContent, tvQuestionEar, tvQuestionMore, tvQuestionOwner,
                    tvQuestionTime, tvQuestionTitle);
        }
        // getResourceName maps the id back to a name such as package:id/tv_question_title for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
