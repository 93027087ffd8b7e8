package com.taldarex.base.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the live activities, kept by BaseApplication through the activity lifecycle; the
 * current activity is the last one created.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    /**
     * Changed from activity lifecycle callbacks, which run on the main thread.
     */
    private final List<Activity> activityStack = new ArrayList<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // Duplicates are not checked; an activity added twice needs two removes.
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public Activity getCurrentActivity() {
        return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1);
    }

    /**
     * Finishes the current activity.
     */
    public void finishActivity() {
        finishActivity(getCurrentActivity());
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Removed before finishing, so getCurrentActivity moves at once to the one below
            // rather than after onDestroy.
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        // Loops over a copy, so a removal during the loop cannot break the iteration.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared at once, so the removes from the later onActivityDestroyed calls find nothing.
        activityStack.clear();
    }

    /**
     * Recreates the current activity, e.g. to reload its texts in a new language.
     */
    public void recreateActivity() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.recreate();
        }
    }

    /**
     * Leaves the app: finishes every activity.
     */
    public void AppExit() {
        finishAllActivity();
    }
}
