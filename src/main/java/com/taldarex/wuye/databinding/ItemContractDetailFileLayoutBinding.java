/*
 * Binds the item_contract_detail_file_layout row, a LinearLayout with a view-file button TextView
 * and a file-name TextView. The inflate overloads inflate the layout detached, attach it only on
 * request and pass the root to bind. bind looks up both children by id. It either builds the
 * instance through the private constructor or throws a NullPointerException naming the first id
 * not found.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.wuye.R;

public final class ItemContractDetailFileLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnViewFile;

    @NonNull
    public final TextView fileNameTv;

    private ItemContractDetailFileLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnViewFile, @NonNull TextView fileNameTv) {
        this.rootView = rootView;
        this.btnViewFile = btnViewFile;
        this.fileNameTv = fileNameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContractDetailFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContractDetailFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent only for layout params keeps the return value as the layout root.
        // When attachToParent is true, the parent must be non-null.
        View root = inflater.inflate(R.layout.item_contract_detail_file_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContractDetailFileLayoutBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            // btn_view_file is checked first, so if both views are missing, only its name appears
            // in the message.
            id = R.id.btn_view_file;
            TextView btnViewFile = ViewBindings.findChildViewById(rootView, id);
            if (btnViewFile == null) {
                break missingId;
            }

            id = R.id.file_name_tv;
            TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
            if (fileNameTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast.
            return new ItemContractDetailFileLayoutBinding((LinearLayout) rootView, btnViewFile,
                    fileNameTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
