/*
 * Builds the three-entry filter list for quality tasks, with labels from I18Utils and the values
 * null, "1" and "0".
 */
package com.taldarex.wuye.Utils;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.sas.jobs.bean.GridItem;

import java.util.ArrayList;
import java.util.List;

public class GridItemUtil {
    /**
     * Quality task filter on the "emphasis" column: all, key tasks (1), ordinary tasks (0).
     */
    public static List<GridItem> qualityTaskType() {
        List<GridItem> list = new ArrayList<>();
        // I18Utils gets a null context here. Only this first entry has a null value and true as
        // its last argument; the other two pass false.
        list.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.all_str), null, true));
        list.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.quality_key_task), "1", false));
        list.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.quality_normal_task), "0", false));
        return list;
    }
}
