/*
 * Binds the custom_last_select_layout views: a LinearLayout root with a back button, a page title,
 * title and search containers, a search button layout, a ClearEditText, and two RecyclerViews
 * named titleList and itemList. bind looks up all eight required ids in a fixed order and returns
 * a binding only when every one is found; otherwise it throws naming the first missing id. inflate
 * and getRoot give the caller the same root that bind received.
 */
package com.taldarex.select.databinding;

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

import com.taldarex.select.R;
import com.taldarex.select.widget.ClearEditText;

public final
class CustomLastSelectLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final LinearLayout btnSearchLayout;

    @NonNull
    public final ClearEditText clearEdit;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView pageTitleTv;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final RecyclerView titleList;

    private CustomLastSelectLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView backBtn, @NonNull LinearLayout btnSearchLayout,
            @NonNull ClearEditText clearEdit, @NonNull RecyclerView itemList,
            @NonNull TextView pageTitleTv, @NonNull LinearLayout searchLayout,
            @NonNull LinearLayout titleLayout, @NonNull RecyclerView titleList) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.btnSearchLayout = btnSearchLayout;
        this.clearEdit = clearEdit;
        this.itemList = itemList;
        this.pageTitleTv = pageTitleTv;
        this.searchLayout = searchLayout;
        this.titleLayout = titleLayout;
        this.titleList = titleList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomLastSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form: with no parent, nothing is attached and no container layout params
        // apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomLastSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here; attaching to it is done explicitly so the
        // return value stays the inflated root that bind needs.
        View root = inflater.inflate(R.layout.custom_last_select_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomLastSelectLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Labeled block: a failed lookup breaks out with id set to the view that was being sought,
        // and the code after the block converts it to a resource name for the NullPointerException
        // message.
        missingId: {
            id = R.id.back_btn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.btn_search_layout;
            LinearLayout btnSearchLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnSearchLayout == null) {
                break missingId;
            }

            id = R.id.clear_edit;
            ClearEditText clearEdit = ViewBindings.findChildViewById(rootView, id);
            if (clearEdit == null) {
                break missingId;
            }

            id = R.id.item_list;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.page_title_tv;
            TextView pageTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (pageTitleTv == null) {
                break missingId;
            }

            id = R.id.search_layout;
            LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.title_layout;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.title_list;
            RecyclerView titleList = ViewBindings.findChildViewById(rootView, id);
            if (titleList == null) {
                break missingId;
            }

            // Reached only after all eight lookups found a view; rootView must be a LinearLayout
            // for this cast.
            return new CustomLastSelectLayoutBinding((LinearLayout) rootView, backBtn,
                    btnSearchLayout, clearEdit, itemList, pageTitleTv, searchLayout, titleLayout,
                    titleList);
        }
        // For example, if clear_edit is missing, back_btn and btn_search_layout are found, the
        // third check breaks out, and the message names clear_edit's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
