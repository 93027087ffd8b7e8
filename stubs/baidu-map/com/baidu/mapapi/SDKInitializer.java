// Stand-in for the Baidu Map SDK initialiser: records privacy consent and the application context (no native map engine).
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static boolean agreed;
    private static Context context;

    public static void setAgreePrivacy(Context ctx, boolean agree) { agreed = agree; }

    public static void initialize(Context ctx) {
        if (!agreed) throw new IllegalStateException("SDKInitializer.setAgreePrivacy(ctx, true) must come first");
        context = ctx.getApplicationContext();
    }

    public static Context getContext() { return context; }
}
