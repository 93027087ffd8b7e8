/*
 * Keeps a static reference to the running Application and feeds AppManager's activity stack from
 * the activity lifecycle. Each created activity is pushed and each destroyed one is removed, so
 * AppManager's current activity is the newest activity still alive.
 */
package com.taldarex.base.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.taldarex.base.util.AppManager;

/**
 * Application base of the app: the process-wide instance for code without a Context, and the
 * activity stack of AppManager.
 */
public class BaseApplication extends Application {
    /**
     * Set in onCreate, so it and getApplication are null until the Application has been created.
     */
    public static BaseApplication application;

    public static BaseApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Pushing at creation keeps the stack in creation order, which is what
                // getCurrentActivity relies on.
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removing on destroy keeps getCurrentActivity from returning a screen that is
                // already gone.
                AppManager.getAppManager().removeActivity(activity);
            }
        });
    }
}
