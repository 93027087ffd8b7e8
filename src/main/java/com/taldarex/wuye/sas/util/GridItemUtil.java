/*
 * Builds the option lists for filter grids. Each call returns a new ArrayList of GridItem objects
 * made from strings fetched through I18Utils at call time, so labels follow the language in effect
 * then. Six of the builders open with an all_str item whose second argument is null and third is
 * true, followed by items that pass their label twice with false. taskTypesBySource narrows the
 * task types to those tied to one source label, and for any other value falls back to the full
 * taskAllTypes list, leading all_str item included.
 */
package com.taldarex.wuye.sas.util;

import android.text.TextUtils;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.sas.jobs.bean.GridItem;

import java.util.ArrayList;
import java.util.List;

public class GridItemUtil {
    /**
     * Job-state options: the all_str item plus four state labels, each label also given as the
     * second argument.
     */
    public static List<GridItem> jobsState() {
        List<GridItem> stateList = new ArrayList<>();
        // Only the leading item has a null second argument and a true third argument; the later
        // items repeat their label and pass false.
        stateList.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.all_str), null, true));
        stateList.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.examine_piechart_nofinish), I18Utils.INSTANCE.getString(null, R.string.examine_piechart_nofinish), false));
        stateList.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.going), I18Utils.INSTANCE.getString(null, R.string.going), false));
        stateList.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.has_complete), I18Utils.INSTANCE.getString(null, R.string.has_complete), false));
        stateList.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.app_acud), I18Utils.INSTANCE.getString(null, R.string.app_acud), false));
        return stateList;
    }

    /**
     * Task-state options: three states after all_str, sharing has_complete and app_acud with
     * jobsState but not its other two states.
     */
    public static List<GridItem> taskState() {
        List<GridItem> stateList = new ArrayList<>();
        stateList.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.all_str), null, true));
        stateList.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.app_abnf), I18Utils.INSTANCE.getString(null, R.string.app_abnf), false));
        stateList.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.has_complete), I18Utils.INSTANCE.getString(null, R.string.has_complete), false));
        stateList.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.app_acud), I18Utils.INSTANCE.getString(null, R.string.app_acud), false));
        return stateList;
    }

    /**
     * 工单来源
     */
    public static List<GridItem> source() {
        // The second arguments here are the very strings taskTypesBySource compares against, so
        // each of the four non-all items hits one of its branches, while the all item's null
        // reaches its default branch.
        List<GridItem> sourceList = new ArrayList<>();
        sourceList.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.all_str), null, true));
        sourceList.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.app_abju), I18Utils.INSTANCE.getString(null, R.string.app_abju), false));
        sourceList.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.app_aaxd), I18Utils.INSTANCE.getString(null, R.string.app_aaxd), false));
        sourceList.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.app_acui), I18Utils.INSTANCE.getString(null, R.string.app_acui), false));
        sourceList.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.app_aavi), I18Utils.INSTANCE.getString(null, R.string.app_aavi), false));
        return sourceList;
    }

    /**
     * 工单所有类型
     */
    public static List<GridItem> taskAllTypes() {
        // Five task types after all_str; this whole list, with its all_str item, is also the
        // default result of taskTypesBySource.
        List<GridItem> taskTypes = new ArrayList<>();
        taskTypes.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.all_str), null, true));
        taskTypes.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.app_abpu), I18Utils.INSTANCE.getString(null, R.string.app_abpu), false));
        taskTypes.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.app_acug), I18Utils.INSTANCE.getString(null, R.string.app_acug), false));
        taskTypes.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.app_acub), I18Utils.INSTANCE.getString(null, R.string.app_acub), false));
        taskTypes.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.app_acuf), I18Utils.INSTANCE.getString(null, R.string.app_acuf), false));
        taskTypes.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.app_acuj), I18Utils.INSTANCE.getString(null, R.string.app_acuj), false));
        return taskTypes;
    }

    /**
     * 根据工单来源返回不同的工单类型
     */
    public static List<GridItem> taskTypesBySource(String source) {
        // A new list is built per call, so callers may change the result without affecting later
        // calls.
        List<GridItem> taskTypes = new ArrayList<>();
        // Matching is against labels fetched now in the current language, so the argument must be
        // a label as built by source(); e.g. the value of source()'s second item yields app_abpu,
        // app_acuf and app_acuj. TextUtils.equals accepts null, which just fails every branch.
        if (TextUtils.equals(source, I18Utils.INSTANCE.getString(null, R.string.app_abju))) {
            // Narrowed lists carry no all_str item, and every type starts with false.
            taskTypes.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.app_abpu), I18Utils.INSTANCE.getString(null, R.string.app_abpu), false));
            taskTypes.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.app_acuf), I18Utils.INSTANCE.getString(null, R.string.app_acuf), false));
            taskTypes.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.app_acuj), I18Utils.INSTANCE.getString(null, R.string.app_acuj), false));
        } else if (TextUtils.equals(source, I18Utils.INSTANCE.getString(null, R.string.app_aaxd))) {
            taskTypes.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.app_acug), I18Utils.INSTANCE.getString(null, R.string.app_acug), false));
            taskTypes.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.app_acuf), I18Utils.INSTANCE.getString(null, R.string.app_acuf), false));
            taskTypes.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.app_acuj), I18Utils.INSTANCE.getString(null, R.string.app_acuj), false));
        } else if (TextUtils.equals(source, I18Utils.INSTANCE.getString(null, R.string.app_acui))) {
            taskTypes.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.app_acub), I18Utils.INSTANCE.getString(null, R.string.app_acub), false));
            taskTypes.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.app_acuf), I18Utils.INSTANCE.getString(null, R.string.app_acuf), false));
        } else if (TextUtils.equals(source, I18Utils.INSTANCE.getString(null, R.string.app_aavi))) {
            // app_acuf is the one type present in all four narrowed lists, and the only one
            // offered for this source.
            taskTypes.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.app_acuf), I18Utils.INSTANCE.getString(null, R.string.app_acuf), false));
        } else {
            // Null, empty or unmatched source: a copy of a fresh taskAllTypes list, so the result
            // has six items, against one to three items for the narrowed cases.
            taskTypes.addAll(taskAllTypes());
        }
        return taskTypes;
    }

    /**
     * Two plan options after all_str.
     */
    public static List<GridItem> plan() {
        List<GridItem> planList = new ArrayList<>();
        planList.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.all_str), null, true));
        planList.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.app_acpu), I18Utils.INSTANCE.getString(null, R.string.app_acpu), false));
        planList.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.app_acuk), I18Utils.INSTANCE.getString(null, R.string.app_acuk), false));
        return planList;
    }

    /**
     * 预算状态
     */
    public static List<GridItem> budgetState() {
        // Four budget states after all_str, in the order added.
        List<GridItem> budgetStateList = new ArrayList<>();
        budgetStateList.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.all_str), null, true));
        budgetStateList.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.app_acpm), I18Utils.INSTANCE.getString(null, R.string.app_acpm), false));
        budgetStateList.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.wait_audit), I18Utils.INSTANCE.getString(null, R.string.wait_audit), false));
        budgetStateList.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.app_aabi), I18Utils.INSTANCE.getString(null, R.string.app_aabi), false));
        budgetStateList.add(new GridItem(I18Utils.INSTANCE.getString(null, R.string.app_acpl), I18Utils.INSTANCE.getString(null, R.string.app_acpl), false));
        return budgetStateList;
    }
}
