/*
 * Binds the item_check_record_detail_layout card, a ShadowLayout root holding one
 * check-content-name TextView. inflate inflates the layout detached, attaches it to the parent
 * only on request and passes the root to bind, which is the only caller of the private
 * constructor.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.ShadowLayout;
import com.taldarex.wuye.R;

public final class ItemCheckRecordDetailLayoutBinding implements ViewBinding {
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final TextView checkContentNameTv;

    private ItemCheckRecordDetailLayoutBinding(@NonNull ShadowLayout rootView,
            @NonNull TextView checkContentNameTv) {
        this.rootView = rootView;
        this.checkContentNameTv = checkContentNameTv;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCheckRecordDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheckRecordDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. When attachToParent is true, it must be
        // non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.item_check_record_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCheckRecordDetailLayoutBinding bind(@NonNull View rootView) {
        // With a single child, the missing-view case is handled inline rather than through a
        // labeled block. The exception names the id resolved to its resource name.
        int id = R.id.check_content_name_tv;
        TextView checkContentNameTv = ViewBindings.findChildViewById(rootView, id);
        if (checkContentNameTv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a ShadowLayout fails this cast.
        return new ItemCheckRecordDetailLayoutBinding((ShadowLayout) rootView, checkContentNameTv);
    }
}
