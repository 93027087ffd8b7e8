// Stand-in for JCore's data-collection consent switch: records the consent in the push stand-in's preferences.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    public static void setAuth(Context context, boolean auth) {
        context.getSharedPreferences("stub.jpush", Context.MODE_PRIVATE).edit().putBoolean("auth", auth).apply();
    }
}
