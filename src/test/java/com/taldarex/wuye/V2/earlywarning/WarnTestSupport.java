package com.taldarex.wuye.V2.earlywarning;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.czt.saas.stubserver.StubServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.login.bean.LoginInfoBean;
import com.taldarex.login.bean.ZTLoginInfoBean;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.V2.main.activity.NewMainActivity;
import com.taldarex.wuye.V2.splash.activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.function.BooleanSupplier;

/** Signs the test user in against the stand-in server, starts screens as the app does and waits for what they show. */
public final class WarnTestSupport {
    private WarnTestSupport() {
    }

    public static void signIn() throws Exception {
        // the app's shared toast and dialog start as a fresh process has them
        org.robolectric.util.ReflectionHelpers.setStaticField(com.taldarex.wuye.widget.CommonToast.class, "mToast", null);
        org.robolectric.util.ReflectionHelpers.setStaticField(com.taldarex.wuye.widget.TwoButtonDialog.class, "mDialog", null);
        String base = StubServer.start().baseUrl();
        String client = "Basic " + Base64.getEncoder().encodeToString("saas-app:saas-app-secret".getBytes(StandardCharsets.UTF_8));
        JsonObject zt = call(base + "api-uias/oauth/token", "grant_type=mobile_password&mobile=13800000000&password=123456", client).getAsJsonObject("data");
        UserInfoUtil.getInstance().setZTLoginInfoBean(GsonUtils.getGsson().fromJson(zt, ZTLoginInfoBean.class));
        String access = zt.get("access_token").getAsString();
        JsonObject data = call(base + "userauth/login/open/getAppToken?token=" + access + "&source=APP", null, null).getAsJsonObject("data");
        LoginInfoBean login = GsonUtils.getGsson().fromJson(data, LoginInfoBean.class);
        UserInfoUtil.getInstance().saveUserInfo(login);
        UserInfoUtil.getInstance().setLoginInfoBean(login);
    }

    /** Starts the screen with the intent MenusUtil builds for its menu code (a plain intent, plus extras). */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        if (intent == null) intent = new Intent(RuntimeEnvironment.getApplication(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The main screen as the launcher opens it for the signed-in user (Home tab shown). */
    public static NewMainActivity mainScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        shadowOf(main).getNextStartedActivity();
        return main;
    }

    /** Clicks the list row that holds the given view. */
    public static void clickRow(View view) {
        View row = view;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Measures and lays the screen out, as a phone would before it is seen. */
    public static View laidOut(Activity activity) {
        return laidOut(activity.getWindow().getDecorView());
    }

    /** Measures and lays out a dialog's window, as a phone would before it is seen. */
    public static View laidOut(android.app.Dialog dialog) {
        return laidOut(dialog.getWindow().getDecorView());
    }

    private static View laidOut(View root) {
        DisplayMetrics m = root.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(m.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, m.widthPixels, m.heightPixels);
        return root;
    }

    /** What the server answers the signed-in user for a form POST (the envelope's data). */
    public static JsonElement server(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.start().baseUrl() + path).openConnection();
        c.setRequestProperty("token", UserInfoUtil.getInstance().getToken());
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
            return JsonParser.parseString(in.useDelimiter("\\A").next()).getAsJsonObject().get("data");
        }
    }

    /** Runs the main looper until the condition holds (answers arrive from the server on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // a deadline rather than a count: on a loaded machine the server and the io threads answer slowly
        for (long end = System.currentTimeMillis() + 15_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }

    public static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** The shown TextView under root whose text contains the given text, or null. */
    public static TextView find(View root, String text) {
        if (root instanceof TextView && String.valueOf(((TextView) root).getText()).contains(text) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static JsonObject call(String url, String form, String authorization) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (authorization != null) c.setRequestProperty("authorization", authorization);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
            return JsonParser.parseString(in.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }
}
