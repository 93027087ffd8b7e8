/*
 * Binds thirteen views of the follow-up entry layout, among them two time pickers, two content
 * fields with recording icons and a switch, to public final fields. Both inflate overloads inflate
 * the layout resource unattached and pass the root to bind. bind can also be called on any already
 * inflated root of this layout. Lookups run one by one in a fixed order; the first absent view
 * ends the search and is reported by resource name through a NullPointerException. If every view
 * is present, the private constructor stores them, and the instance never changes afterwards.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;
import com.taldarex.wuye.widget.TextDeleteView;

public final class ActivityAddFollowUpBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot; it must be a LinearLayout for bind to succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final EditText followContentTv;

    @NonNull
    public final TextDeleteView followTimeTv;

    /**
     * Declared as the platform Switch, so the layout must use that widget class, or a subclass of
     * it, for this id.
     */
    @NonNull
    public final Switch isNeedNextSwitch;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final CustomTitle mTitleLayout;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final LinearLayout nextContentLayout;

    @NonNull
    public final EditText nextContentTv;

    @NonNull
    public final TextDeleteView nextTimeTv;

    @NonNull
    public final ImageView soundRecordingFollowContent;

    @NonNull
    public final ImageView soundRecordingNextContent;

    /**
     * Fourteen parameters in the same order bind passes them. Several share a type (two Buttons,
     * two EditTexts, two TextDeleteViews, two ImageViews), so reordering either side still
     * compiles but wires the wrong views.
     */
    private ActivityAddFollowUpBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnSave, @NonNull EditText followContentTv,
            @NonNull TextDeleteView followTimeTv, @NonNull Switch isNeedNextSwitch,
            @NonNull RecyclerView mRecyclerView, @NonNull CustomTitle mTitleLayout,
            @NonNull TextView nameTv, @NonNull LinearLayout nextContentLayout,
            @NonNull EditText nextContentTv, @NonNull TextDeleteView nextTimeTv,
            @NonNull ImageView soundRecordingFollowContent,
            @NonNull ImageView soundRecordingNextContent) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.followContentTv = followContentTv;
        this.followTimeTv = followTimeTv;
        this.isNeedNextSwitch = isNeedNextSwitch;
        this.mRecyclerView = mRecyclerView;
        this.mTitleLayout = mTitleLayout;
        this.nameTv = nameTv;
        this.nextContentLayout = nextContentLayout;
        this.nextContentTv = nextContentTv;
        this.nextTimeTv = nextTimeTv;
        this.soundRecordingFollowContent = soundRecordingFollowContent;
        this.soundRecordingNextContent = soundRecordingNextContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent and no attachment, leaving placement to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddFollowUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the returned view is the layout root; passing
        // parent still lets its layout params apply.
        View root = inflater.inflate(R.layout.activity_add_follow_up, parent, false);
        if (attachToParent) {
            // Attaches only on request, and then parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddFollowUpBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labelled block and leaves id set to the missing
        // view's id. For example, if followTime_tv is absent, id equals R.id.followTime_tv, the
        // ten later lookups never run, and the throw names that id.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            // btn_save, mRecyclerView, mTitle_layout and name_tv come from com.czt.saas.R, and the
            // rest come from com.taldarex.wuye.R; both must match the ids in the inflated layout.
            id = com.czt.saas.R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.followContent_tv;
            EditText followContentTv = ViewBindings.findChildViewById(rootView, id);
            if (followContentTv == null) {
                break missingId;
            }

            id = R.id.followTime_tv;
            // findChildViewById is generic and casts its result to the declared type, so a view
            // with this id that is not a TextDeleteView fails here with a ClassCastException
            // rather than producing a null.
            TextDeleteView followTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (followTimeTv == null) {
                break missingId;
            }

            id = R.id.isNeedNext_Switch;
            // Same typed lookup: a view with this id that is not a Switch throws a
            // ClassCastException here instead of taking the null branch.
            Switch isNeedNextSwitch = ViewBindings.findChildViewById(rootView, id);
            if (isNeedNextSwitch == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.mTitle_layout;
            CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTitleLayout == null) {
                break missingId;
            }

            id = com.czt.saas.R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.nextContent_layout;
            LinearLayout nextContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (nextContentLayout == null) {
                break missingId;
            }

            id = R.id.nextContent_tv;
            EditText nextContentTv = ViewBindings.findChildViewById(rootView, id);
            if (nextContentTv == null) {
                break missingId;
            }

            id = R.id.next_time_tv;
            TextDeleteView nextTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (nextTimeTv == null) {
                break missingId;
            }

            id = R.id.sound_recording_followContent;
            ImageView soundRecordingFollowContent = ViewBindings.findChildViewById(rootView, id);
            if (soundRecordingFollowContent == null) {
                break missingId;
            }

            // The last of the thirteen checks; passing it means every field can be set non-null.
            id = R.id.sound_recording_nextContent;
            ImageView soundRecordingNextContent = ViewBindings.findChildViewById(rootView, id);
            if (soundRecordingNextContent == null) {
                break missingId;
            }

            // The cast of rootView succeeds only if the layout's top element is a LinearLayout.
            return new ActivityAddFollowUpBinding((LinearLayout) rootView, btnCancel, btnSave,
                    followContentTv, followTimeTv, isNeedNextSwitch, mRecyclerView, mTitleLayout,
                    nameTv, nextContentLayout, nextContentTv, nextTimeTv, soundRecordingFollowContent,
                    soundRecordingNextContent);
        }
        // Reached only by a break, so id always names a view the layout lacked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
