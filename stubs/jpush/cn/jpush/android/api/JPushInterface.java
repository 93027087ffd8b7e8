// Stand-in for JPush's JPushInterface (no push server): records init, alias and badge in the preferences file "stub.jpush";
// nothing is ever delivered by itself.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class JPushInterface {
    private static boolean debug;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("stub.jpush", Context.MODE_PRIVATE);
    }

    public static void setDebugMode(boolean debugMode) { debug = debugMode; }

    public static void init(Context context) {
        prefs(context).edit().putBoolean("inited", true).apply();
        if (debug) Log.d("JPush", "init (stand-in, no push server)");
    }

    /**
     * Stores the alias only; JPush reports the outcome to onAliasOperatorResult, which is never
     * called here.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove("alias").apply();
    }

    public static void setBadgeNumber(Context context, int num) {
        prefs(context).edit().putInt("badge", num).apply();
    }
}
