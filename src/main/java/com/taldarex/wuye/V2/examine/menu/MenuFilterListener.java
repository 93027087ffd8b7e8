/*
 * Callback MenuConfig fires with its category list on confirm.
 */
package com.taldarex.wuye.V2.examine.menu;

import java.util.List;

public interface MenuFilterListener {
    void confirmFilter(List<MenuCategory> categoryList);
}
