/*
 * Holds the views of the activity_question_detail screen layout: a title bar, a
 * SwipeRefreshLayout, a RecyclerView of comments, and like, collection and send-comment controls.
 * inflate builds the tree and passes its root to bind. bind resolves ten required children by id
 * and keeps them, with the root, in final fields. Most ids come from this module's R class, but
 * the title's id is read from another package's R class. bind either returns a fully populated
 * object or throws a NullPointerException naming the first id it could not find.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityQuestionDetailBinding implements ViewBinding {
    /**
     * Root returned by getRoot; also stored as activityQuestionDetail.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root view cast to LinearLayout, the same object as rootView.
     */
    @NonNull
    public final LinearLayout activityQuestionDetail;

    @NonNull
    public final LinearLayout collectionLayout;

    @NonNull
    public final ImageView ivCollection;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final LinearLayout llLike;

    @NonNull
    public final CustomTitle mTitleLayout;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final RecyclerView rlvQuestionComment;

    @NonNull
    public final TextView tvCollection;

    @NonNull
    public final TextView tvLike;

    /**
     * A LinearLayout despite the tv prefix; a view of another class under that id would fail the
     * typed assignment in bind with ClassCastException.
     */
    @NonNull
    public final LinearLayout tvSendComment;

    /**
     * Private, so instances exist only through bind; it stores the references without checking
     * them.
     */
    private ActivityQuestionDetailBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityQuestionDetail, @NonNull LinearLayout collectionLayout,
            @NonNull ImageView ivCollection, @NonNull ImageView ivLike,
            @NonNull LinearLayout llLike, @NonNull CustomTitle mTitleLayout,
            @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rlvQuestionComment,
            @NonNull TextView tvCollection, @NonNull TextView tvLike,
            @NonNull LinearLayout tvSendComment) {
        this.rootView = rootView;
        this.activityQuestionDetail = activityQuestionDetail;
        this.collectionLayout = collectionLayout;
        this.ivCollection = ivCollection;
        this.ivLike = ivLike;
        this.llLike = llLike;
        this.mTitleLayout = mTitleLayout;
        this.refresh = refresh;
        this.rlvQuestionComment = rlvQuestionComment;
        this.tvCollection = tvCollection;
        this.tvLike = tvLike;
        this.tvSendComment = tvSendComment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so root layout params from a container
        // are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout root, which bind
        // needs; attaching is done afterwards by addView.
        View root = inflater.inflate(R.layout.activity_question_detail, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuestionDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        missingId: {
            // Cast before the lookups: a root that is not a LinearLayout throws ClassCastException
            // before any id is checked.
            LinearLayout activityQuestionDetail = (LinearLayout) rootView;

            // id is set before every lookup so that a break leaves it at the missing view; the
            // first absent view in this order is the one reported.
            id = R.id.collection_layout;
            LinearLayout collectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (collectionLayout == null) {
                break missingId;
            }

            id = R.id.ivCollection;
            ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
            if (ivCollection == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.ll_like;
            LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
            if (llLike == null) {
                break missingId;
            }

            // This id is taken from the other package's R class rather than this module's R,
            // unlike the lookups around it.
            id = com.czt.saas.R.id.mTitle_layout;
            CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTitleLayout == null) {
                break missingId;
            }

            id = R.id.refresh;
            SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.rlv_question_comment;
            RecyclerView rlvQuestionComment = ViewBindings.findChildViewById(rootView, id);
            if (rlvQuestionComment == null) {
                break missingId;
            }

            id = R.id.tvCollection;
            TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
            if (tvCollection == null) {
                break missingId;
            }

            id = R.id.tv_like;
            TextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tvSendComment;
            LinearLayout tvSendComment = ViewBindings.findChildViewById(rootView, id);
            if (tvSendComment == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeeded.
            return new ActivityQuestionDetailBinding((LinearLayout) rootView,
                    activityQuestionDetail, collectionLayout, ivCollection, ivLike, llLike,
                    mTitleLayout, refresh, rlvQuestionComment, tvCollection, tvLike, tvSendComment);
        }
        // Converts the numeric id into its resource name, for example package:id/refresh, so the
        // exception text identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
