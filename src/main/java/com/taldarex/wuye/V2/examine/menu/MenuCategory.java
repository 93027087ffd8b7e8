/*
 * Per-category state for the filter menu: a label, its name and toggle button views, a
 * RecyclerView with its adapter, the item list and a selection mode flag. The caller supplies the
 * views and items through the setters, MenuConfig assigns the adapter during setup, and MenuConfig
 * reads the rest to render, page and select items.
 */
package com.taldarex.wuye.V2.examine.menu;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class MenuCategory {

    private String categoryName;
    private RecyclerView recyclerView;
    private TextView categoryNameView;
    private TextView categoryButtonView;
    /**
     * Null until MenuConfig.initView creates and assigns it; resetButtonView dereferences it.
     */
    private MenuItemAdapter menuAdapter;
    /**
     * The full list; the adapter may show only its first six, and click positions index into this
     * list.
     */
    private List<MenuItem> menuItems;
    /**
     * True by default, so a click clears every other item; false lets each item toggle on its own.
     */
    private boolean isSingle=true;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public TextView getCategoryNameView() {
        return categoryNameView;
    }

    public void setCategoryNameView(TextView categoryNameView) {
        this.categoryNameView = categoryNameView;
    }

    public TextView getCategoryButtonView() {
        return categoryButtonView;
    }

    public void setCategoryButtonView(TextView categoryButtonView) {
        this.categoryButtonView = categoryButtonView;
    }

    public MenuItemAdapter getMenuAdapter() {
        return menuAdapter;
    }

    public void setMenuAdapter(MenuItemAdapter menuAdapter) {
        this.menuAdapter = menuAdapter;
    }

    public List<MenuItem> getMenuItems() {
        return menuItems;
    }

    public void setMenuItems(List<MenuItem> menuItems) {
        this.menuItems = menuItems;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }
}
