/*
 * Base for filter-menu helpers tied to an inflated menu view. The constructor stores the view and
 * its context, then calls initMenu so subclasses can set up their lists of CheckBean items.
 * getMenuData cuts a list to six items while collapsed, checkItemByPosition keeps a single
 * selection, and isOpen flips an expand button's label.
 */
package com.taldarex.wuye.V2.works.work_order.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.taldarex.base.util.I18Utils;
import com.taldarex.select.bean.CheckBean;
import com.taldarex.wuye.R;

import java.util.ArrayList;
import java.util.List;

public abstract class IMenuUtil {
    protected View contentView;

    protected Context context;

    public IMenuUtil(View contentView) {
        this.contentView = contentView;
        this.context = contentView.getContext();
        // initMenu runs inside this super constructor, before any subclass field initializers run,
        // so a subclass field that initMenu sets must not have an initializer or it would be
        // overwritten after initMenu returns.
        initMenu();
    }

    abstract void initMenu();

    protected List<CheckBean> getMenuData(List<? extends CheckBean> fullList, boolean isOpen) {
        List<CheckBean> list = new ArrayList<>();
        if (fullList != null && fullList.size() > 0) {
            if (isOpen){
                list.addAll(fullList);
            }else {
                // The result is always a prefix of fullList, so a position in an adapter showing
                // it is also the index of the same bean in fullList.
                if (fullList.size() <= 6) {//收起时最多显示六个
                    list.addAll(fullList);
                } else {
                    for (int i = 0; i < 6; i++) {
                        list.add(fullList.get(i));
                    }
                }
            }
        }
        return list;
    }

    protected  void checkItemByPosition(List<? extends CheckBean> dataList, int position) {
        for (int i = 0; i < dataList.size(); i++) {
            boolean checked = i == position;
            dataList.get(i).setTreeNodeChecked(checked);
        }
    }

    /**
     * Toggles the expand button and reports the new state. It returns true, meaning show all, only
     * when the label currently reads "更多" or the localized expand label. Any other label
     * collapses the list.
     */
    protected boolean isOpen(TextView btn) {
        String label = btn.getText().toString();
        if (label.equals("更多") || label.equals(I18Utils.INSTANCE.getString(null, R.string.app_aapv))) {
            btn.setText(I18Utils.INSTANCE.getString(null, R.string.app_abno));
            return true;
        } else {
            btn.setText(I18Utils.INSTANCE.getString(null, R.string.app_aapv));
            return false;
        }
    }
}
