package com.taldarex.wuye.sas;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.czt.saas.stubserver.StubServer;
import com.taldarex.login.R;
import com.taldarex.login.activity.NewLoginActivity;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.V3.V3TestSupport;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TwoButtonDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

/** Signs in to the stand-in server and drives sas screens as the app starts them. */
public final class SasTestSupport {
    private SasTestSupport() {
    }

    public static void login() {
        // a fresh process: the app's one shared toast and dialog (static fields) start empty, whatever an earlier test left open
        ReflectionHelpers.setStaticField(CommonToast.class, "mToast", null);
        ReflectionHelpers.setStaticField(TwoButtonDialog.class, "mDialog", null);
        // and the budget lists' shared observable holds no screen of an earlier test
        com.taldarex.wuye.sas.budget.BudgetAdjustManager.getInstance().deleteObservers();
        // The server must be running before the login screen sends its request.
        StubServer.start();
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("123456");
        CheckBox agree = login.findViewById(R.id.protocol_checkBox);
        // Tapping toggles the box, so it is tapped only when unchecked.
        if (!agree.isChecked()) tap(agree);
        tap(login.findViewById(R.id.btn_login));
        // Returns only once the login is stored; held() reads the token from it.
        waitFor(() -> UserInfoUtil.getInstance().hasLogin());
    }

    /** What the server holds: its answer to a call (form fields) with the signed-in user's token, as JSON. */
    public static JsonElement held(String path, String form) {
        try {
            // Needs login() first: the token header comes from the stored login.
            HttpURLConnection http = (HttpURLConnection) new URL(StubServer.start().baseUrl() + path).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            http.setRequestProperty("token", UserInfoUtil.getInstance().getLoginInfoBean().getToken().getToken());
            http.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            try (Scanner in = new Scanner(http.getInputStream(), "UTF-8")) {
                // The "\\A" delimiter reads the whole body as one token. The body must be a JSON
                // object; only its "data" part is returned.
                return JsonParser.parseString(in.useDelimiter("\\A").next()).getAsJsonObject().get("data");
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // This changes the caller's intent. Callers pass a copy when they still need the original
        // for receiveResult.
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> rows(RecyclerView recycler) {
        // The recycler's adapter must be a BaseQuickAdapter, or the cast fails.
        return ((BaseQuickAdapter<T, ?>) recycler.getAdapter()).getData();
    }

    /** Waits until the screen's loading dialog (shown while its first request runs) is gone. */
    public static void waitLoaded() {
        waitFor(() -> {
            // Only the latest dialog is checked; no dialog at all counts as loaded.
            Dialog loading = ShadowDialog.getLatestDialog();
            return loading == null || !loading.isShowing();
        });
    }

    /** Taps a view as a person does (V3TestSupport.tap): scrolled into the window, shown there with a size. */
    public static void tap(View view) {
        V3TestSupport.tap(view);
    }

    /** Taps what shows a text holding this one, a tab's title say (V3TestSupport.click). */
    public static void click(View root, String text) {
        V3TestSupport.click(root, text);
    }

    /** Taps what shows exactly this text, a picker's OK say (V3TestSupport.press). */
    public static void press(View root, String text) {
        V3TestSupport.press(root, text);
    }

    /** The row of the list at this position, the list swiped to it as a person does. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Laying out first lets the view holder exist. Without it, the holder lookup returns null
        // for a row not yet bound.
        V3TestSupport.laidOut(list.getRootView());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The screen a workbench entry of that name opens by a tap (V3TestSupport.menu), running. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T menu(String name) {
        try {
            return (T) V3TestSupport.menu(name);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    public static void waitFor(BooleanSupplier done) {
        // The looper is idled with no sleep for up to 30 s. The condition is then asserted once
        // more, so a timeout fails as an assertion.
        for (long end = System.currentTimeMillis() + 30000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
