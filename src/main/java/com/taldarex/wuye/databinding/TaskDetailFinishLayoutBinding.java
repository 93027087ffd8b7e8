/*
 * Holds direct references to the views of the task_detail_finish_layout resource so callers avoid
 * repeated id lookups. Callers get an instance from inflate, which builds the view tree and passes
 * it to bind, or from bind on a tree they already have. bind finds each child view once and hands
 * them all, with the root, to the private constructor. Every field is final, so an instance points
 * at the same views for its whole life. A missing view stops construction with an exception
 * instead of leaving a null field.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class TaskDetailFinishLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated tree; kept private and returned through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llFilesLayout;

    /**
     * Same object as rootView. bind stores the root itself here instead of searching for a child,
     * so this field and getRoot return one LinearLayout.
     */
    @NonNull
    public final LinearLayout llFinishLayout;

    @NonNull
    public final LinearLayout llTaskEvaluationContentLayout;

    @NonNull
    public final LinearLayout llTaskFinishContentLayout;

    @NonNull
    public final LinearLayout llTaskFinishTimeLayout;

    /**
     * No adapter or layout manager is set on this list here, so the user of the binding must
     * attach them before any items appear.
     */
    @NonNull
    public final RecyclerView recyclerFiles;

    @NonNull
    public final TextView tvTaskEvaluationContent;

    @NonNull
    public final TextView tvTaskFinishContent;

    @NonNull
    public final TextView tvTaskFinishTime;

    /**
     * Private, so instances come only from bind, which has already found every argument in the
     * tree.
     */
    private TaskDetailFinishLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFilesLayout,
            @NonNull LinearLayout llFinishLayout, @NonNull LinearLayout llTaskEvaluationContentLayout,
            @NonNull LinearLayout llTaskFinishContentLayout, @NonNull LinearLayout llTaskFinishTimeLayout,
            @NonNull RecyclerView recyclerFiles, @NonNull TextView tvTaskEvaluationContent,
            @NonNull TextView tvTaskFinishContent, @NonNull TextView tvTaskFinishTime) {
        this.rootView = rootView;
        this.llFilesLayout = llFilesLayout;
        this.llFinishLayout = llFinishLayout;
        this.llTaskEvaluationContentLayout = llTaskEvaluationContentLayout;
        this.llTaskFinishContentLayout = llTaskFinishContentLayout;
        this.llTaskFinishTimeLayout = llTaskFinishTimeLayout;
        this.recyclerFiles = recyclerFiles;
        this.tvTaskEvaluationContent = tvTaskEvaluationContent;
        this.tvTaskFinishContent = tvTaskFinishContent;
        this.tvTaskFinishTime = tvTaskFinishTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root therefore gets no layout parameters from a container and
     * is not attached anywhere; the caller must add it.
     */
    @NonNull
    public static TaskDetailFinishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskDetailFinishLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root's layout attributes resolve against it, and attach is
        // always false. The root is added by hand below when attachToParent is true, so parent
        // must be non-null in that case or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.task_detail_finish_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskDetailFinishLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // id is reassigned before each lookup. When a lookup returns null and breaks out, id still
        // holds the one that failed. Lookups run in the order shown, so if both ll_files_layout
        // and recycler_files are missing, only ll_files_layout is reported.
        missingId: {
            id = R.id.ll_files_layout;
            LinearLayout llFilesLayout = ViewBindings.findChildViewById(rootView, id);
            if (llFilesLayout == null) {
                break missingId;
            }

            // Taken by cast rather than lookup, because findChildViewById searches only below the
            // root. A root that is not a LinearLayout fails here with ClassCastException once
            // ll_files_layout has been found.
            LinearLayout llFinishLayout = (LinearLayout) rootView;

            id = R.id.ll_task_evaluation_content_layout;
            LinearLayout llTaskEvaluationContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (llTaskEvaluationContentLayout == null) {
                break missingId;
            }

            id = R.id.ll_task_finish_content_layout;
            LinearLayout llTaskFinishContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (llTaskFinishContentLayout == null) {
                break missingId;
            }

            id = R.id.ll_task_finish_time_layout;
            LinearLayout llTaskFinishTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (llTaskFinishTimeLayout == null) {
                break missingId;
            }

            id = R.id.recycler_files;
            RecyclerView recyclerFiles = ViewBindings.findChildViewById(rootView, id);
            if (recyclerFiles == null) {
                break missingId;
            }

            id = R.id.tv_task_evaluation_content;
            TextView tvTaskEvaluationContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskEvaluationContent == null) {
                break missingId;
            }

            id = R.id.tv_task_finish_content;
            TextView tvTaskFinishContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskFinishContent == null) {
                break missingId;
            }

            id = R.id.tv_task_finish_time;
            TextView tvTaskFinishTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskFinishTime == null) {
                break missingId;
            }

            return new TaskDetailFinishLayoutBinding((LinearLayout) rootView, llFilesLayout, llFinishLayout,
                    llTaskEvaluationContentLayout, llTaskFinishContentLayout, llTaskFinishTimeLayout, recyclerFiles,
                    tvTaskEvaluationContent, tvTaskFinishContent, tvTaskFinishTime);
        }
        // Turns the numeric id into its resource name so the message says which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing is partly built, because the constructor is never reached on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
