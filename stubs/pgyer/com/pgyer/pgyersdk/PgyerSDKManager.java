// Stand-in for the Pgyer app-distribution SDK (no distribution server): every version check answers "no new version",
// through the callback, on the main thread.
package com.pgyer.pgyersdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pgyer.pgyersdk.callback.CheckoutCallBack;

public class PgyerSDKManager {
    static Context context;

    public static class Init {
        private Context ctx;

        public Init setContext(Context context) { ctx = context; return this; }

        public void start() { PgyerSDKManager.context = ctx.getApplicationContext(); }
    }

    public static void checkVersionUpdate(Activity activity, final CheckoutCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() { callBack.onNonentityVersionExist("no new version"); }
        });
    }
}
