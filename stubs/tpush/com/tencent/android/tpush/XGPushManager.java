// Stand-in for Tencent TPNS's XGPushManager (no push server): registration and account binding are recorded in the
// preferences file "stub.tpush" and answered with success on the main thread; no push is ever delivered.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class XGPushManager {
    /**
     * Only UNKNOWN is defined here, whereas the TPNS SDK's AccountType has further account kinds.
     */
    public enum AccountType {
        UNKNOWN(0);

        public final int value;

        AccountType(int value) { this.value = value; }
    }

    public static class AccountInfo {
        public final int accountType;
        public final String accountName;

        public AccountInfo(int accountType, String accountName) {
            this.accountType = accountType;
            this.accountName = accountName;
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("stub.tpush", Context.MODE_PRIVATE);
    }

    private static void succeed(final XGIOperateCallback callback, final Object data) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() { callback.onSuccess(data, 0); }
        });
    }

    public static void registerPush(Context context, XGIOperateCallback callback) {
        // The token is fixed per package, where TPNS issues one from its server.
        String token = "stub-token-" + context.getPackageName();
        prefs(context).edit().putString("token", token).apply();
        succeed(callback, token);
    }

    public static void unregisterPush(Context context, XGIOperateCallback callback) {
        prefs(context).edit().clear().apply();
        succeed(callback, "");
    }

    public static void upsertAccounts(Context context, List<AccountInfo> accounts, XGIOperateCallback callback) {
        SharedPreferences.Editor editor = prefs(context).edit();
        for (AccountInfo a : accounts) editor.putString("account." + a.accountType, a.accountName);
        editor.apply();
        succeed(callback, "");
    }
}
