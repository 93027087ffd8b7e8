/*
 * Binds MenuCategory objects to a filter panel: each category's RecyclerView gets a new two-column
 * MenuItemAdapter, and resetButtonView decides whether all items or only the first six show. Item
 * clicks set checked flags on the category's own MenuItem objects, which getCheckIds and
 * getCheckId read back, and the confirm view passes the whole category list to the
 * MenuFilterListener. setCategoryList must run before resetMenuCategoryData, which needs the
 * adapters it creates.
 */
package com.taldarex.wuye.V2.examine.menu;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;

import java.util.ArrayList;
import java.util.List;

public class MenuConfig {

    private MenuFilterListener menuFilterListener;
    private TextView filterConfirmView;
    private List<MenuCategory> categoryList;

    public void setFilterConfirmView(TextView filterConfirmView) {
        this.filterConfirmView = filterConfirmView;
        if (filterConfirmView != null) {
            filterConfirmView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener, or a category list that is null or empty, makes the click
                    // do nothing.
                    if (menuFilterListener != null && categoryList != null && categoryList.size() > 0) {
                        menuFilterListener.confirmFilter(categoryList);
                    }
                }
            });
        }
    }

    /**
     * Replaces the categories and builds their views at once, so each category must already carry
     * its name view, button view and RecyclerView.
     */
    public void setCategoryList(List<MenuCategory> categoryList) {
        this.categoryList = categoryList;
        //初始化View
        initView();
    }

    public void setCategoryList(MenuCategory category) {
        List<MenuCategory> categoryList = new ArrayList<>();
        categoryList.add(category);
        setCategoryList(categoryList);
    }

    public void setMenuFilterListener(MenuFilterListener menuFilterListener) {
        this.menuFilterListener = menuFilterListener;
    }

    private void initView() {
        if (categoryList != null && categoryList.size() > 0) {
            for (MenuCategory category : categoryList) {
                String categoryName = category.getCategoryName();
                TextView categoryNameView = category.getCategoryNameView();
                TextView categoryButtonView = category.getCategoryButtonView();
                categoryNameView.setText(categoryName);
                //按钮默认展开
                categoryButtonView.setText(I18Utils.INSTANCE.getString(null,R.string.app_abno));
                RecyclerView recyclerView = category.getRecyclerView();
                Context context = recyclerView.getContext();
                MenuItemAdapter adapter = new MenuItemAdapter(R.layout.item_work_order_filter_layout);
                recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                recyclerView.setAdapter(adapter);
                category.setMenuAdapter(adapter);
                // Must follow setMenuAdapter, since resetButtonView reads the adapter back from
                // the category.
                resetButtonView(category);
                // The listener keeps the category, not the list, so items later replaced by
                // resetMenuCategoryData are the ones clicks act on.
                adapter.setOnItemClickListener(new MyOnItemClickListener(category));
            }
        }
    }

    /**
     * Chooses what the adapter shows from the item count: none gives an empty list and a hidden
     * button, one to six shows all with the button hidden, and more than six shows the button. For
     * example, ten items with the button reading app_abno show all ten; any other button text
     * shows items 0 to 5.
     */
    private void resetButtonView(MenuCategory category) {
        List<MenuItem> menuItems = category.getMenuItems();
        final TextView categoryButton = category.getCategoryButtonView();
        final MenuItemAdapter menuAdapter = category.getMenuAdapter();
        // Empty or missing items hide the button and clear the adapter's previous data.
        if (menuItems == null || menuItems.size() == 0) {//没有数据
            categoryButton.setVisibility(View.INVISIBLE);
            menuAdapter.setNewData(new ArrayList<MenuItem>());
        } else if (menuItems.size() <= 6) {//菜单数量小于等于6
            categoryButton.setVisibility(View.INVISIBLE);
            menuAdapter.setNewData(menuItems);
        } else {//菜单数量大于6
            categoryButton.setVisibility(View.VISIBLE);
            // The button's text is the only record of the expanded or collapsed state; app_abno
            // means the full list is shown.
            if (categoryButton.getText().toString().equals(I18Utils.INSTANCE.getString(null,R.string.app_abno))) {
                menuAdapter.setNewData(menuItems);
            } else {
                menuAdapter.setNewData(menuItems.subList(0, 6));
            }
            // A new listener is set on every call, replacing the earlier one and capturing this
            // call's menuItems list.
            categoryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (categoryButton.getText().toString().equals(I18Utils.INSTANCE.getString(null,R.string.app_abno))) {
                        categoryButton.setText(I18Utils.INSTANCE.getString(null,R.string.app_abcp));
                        List<MenuItem> subList = menuItems.subList(0, 6);
                        menuAdapter.setNewData(subList);
                    } else {
                        categoryButton.setText(I18Utils.INSTANCE.getString(null,R.string.app_abno));
                        menuAdapter.setNewData(menuItems);
                    }
                }
            });
        }
    }

    /**
     * Updates each category whose name equals categoryName and redraws it with the new items.
     */
    public void resetMenuCategoryData(List<MenuItem> menuItems, String categoryName) {
        if (categoryList != null && categoryList.size() > 0) {
            for (MenuCategory category : categoryList) {
                if (categoryName.equals(category.getCategoryName())) {
                    category.setMenuItems(menuItems);
                    resetButtonView(category);
                }
            }
        }
    }

    //适用于多选
    public List<String> getCheckIds(MenuCategory category) {
        // Collects ids of checked items from the category's full list in list order, skipping null
        // or empty ids; no items give an empty list.
        List<String> checkIds = new ArrayList<>();
        List<MenuItem> menuItems = category.getMenuItems();
        if (menuItems != null && menuItems.size() > 0) {
            for (MenuItem item : menuItems) {
                String itemId = item.getItemId();
                if (item.isChecked()) {
                    if (!TextUtils.isEmpty(itemId)) {
                        checkIds.add(itemId);
                    }
                }
            }
        }
        return checkIds;
    }

    //适用于单选
    public String getCheckId(MenuCategory category) {
        List<String> checkIds = getCheckIds(category);
        if (checkIds.size() > 0) {
            return checkIds.get(0);
        } else {
            return "";
        }
    }

    private static class MyOnItemClickListener implements BaseQuickAdapter.OnItemClickListener {

        MenuCategory menuCategory;

        public MyOnItemClickListener(MenuCategory menuCategory) {
            this.menuCategory = menuCategory;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            List<MenuItem> menuItems = menuCategory.getMenuItems();
            if (menuItems != null && menuItems.size() > 0) {
                // The adapter shows either the full list or its first six as a prefix, so the row
                // position matches the index here.
                MenuItem item = menuItems.get(position);
                // Single mode unchecks all and then checks the clicked one, and redraws every row
                // because the previously checked item can be anywhere.
                if (menuCategory.isSingle()){//单选
                    for (MenuItem mItem : menuItems) {
                        mItem.setChecked(false);
                    }
                    item.setChecked(true);
                    adapter.notifyDataSetChanged();
                }else {//多选
                    // Multi mode flips only the clicked item, so only that row is redrawn.
                    item.setChecked(!item.isChecked());
                    adapter.notifyItemChanged(position);
                }
            }
        }
    }
}
