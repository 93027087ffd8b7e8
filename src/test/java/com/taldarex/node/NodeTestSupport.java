package com.taldarex.node;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.czt.saas.stubserver.StubServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.login.bean.LoginInfoBean;
import com.taldarex.login.util.UserInfoUtil;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Signs the test user in against the stand-in server; waits for answers; finds shown text. */
public final class NodeTestSupport {
    private NodeTestSupport() {
    }

    private static String base;
    private static String token;

    public static void signIn() throws Exception {
        base = StubServer.start().baseUrl();
        String client = "Basic " + Base64.getEncoder().encodeToString("saas-app:saas-app-secret".getBytes(StandardCharsets.UTF_8));
        String access = call(base + "api-uias/oauth/token", "grant_type=mobile_password&mobile=13800000000&password=123456", client)
                .getAsJsonObject("data").get("access_token").getAsString();
        JsonObject data = call(base + "userauth/login/open/getAppToken?token=" + access + "&source=APP", null, null).getAsJsonObject("data");
        LoginInfoBean login = GsonUtils.getGsson().fromJson(data, LoginInfoBean.class);
        UserInfoUtil.getInstance().saveUserInfo(login);
        token = login.getToken().getToken();
    }

    /** What the server answers a call now (its data, as JSON text), asked with the signed-in user's token. */
    public static String server(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestProperty("token", token);
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            return JsonParser.parseString(in.useDelimiter("\\A").next()).getAsJsonObject().get("data").toString();
        }
    }

    /** Uploads a file to the server (as the app's file upload does); the address it is served at. */
    public static String upload(String name, byte[] content) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + "filedoc/file/doc/uploadUnused").openConnection();
        c.setRequestProperty("token", token);
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=part");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--part\r\nContent-Disposition: form-data; name=\"files\"; filename=\"" + name + "\"\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(content);
            out.write("\r\n--part--\r\n".getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            return JsonParser.parseString(in.useDelimiter("\\A").next()).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("path").getAsString();
        }
    }

    /** The list row (a RecyclerView child) that shows text. */
    public static View rowOf(Activity activity, String text) {
        if (find(activity, text) == null) fail("no " + text);
        View row = rowOf(activity.getWindow().getDecorView(), text);
        if (row == null) fail("no row " + text);
        return row;
    }

    private static View rowOf(View root, String text) {
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View row = rowOf(((ViewGroup) root).getChildAt(i), text);
                if (row != null) return row;
            }
        }
        return null;
    }

    /**
     * A picker of com.taldarex.select that the caller opened for a result (a TreeDataFragment list):
     * waits for the row showing text, ticks it, confirms, and hands the result back to the caller.
     */
    public static Intent pick(Activity caller, Class<? extends Activity> picker, String text) throws InterruptedException {
        ShadowActivity.IntentForResult opened = shadowOf(caller).getNextStartedActivityForResult();
        if (!picker.getName().equals(opened.intent.getComponent().getClassName())) fail("opened " + opened.intent.getComponent());
        Activity screen = Robolectric.buildActivity(picker, opened.intent).setup().get();
        waitFor(() -> find(screen, text) != null);
        rowOf(screen, text).findViewById(com.taldarex.select.R.id.check_box_layout).performClick();
        screen.findViewById(com.taldarex.select.R.id.btn_confirm).performClick();
        Intent result = shadowOf(screen).getResultIntent();
        shadowOf(caller).receiveResult(opened.intent, shadowOf(screen).getResultCode(), result);
        return result;
    }

    /** Taps a view of the laid-out window as a person does: it must be shown (one of 0 px is a layout gap, reported). */
    public static void tap(Activity activity, int id) {
        tap(activity, activity.findViewById(id));
    }

    public static void tap(Activity activity, View v) {
        find(activity, "");
        if (!v.isShown()) fail("not shown: " + v);
        if (v.getWidth() == 0 || v.getHeight() == 0) System.err.println("layout gap: 0 px " + v);
        v.performClick();
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** A shown TextView of the activity whose text contains text, or null (the window laid out first, tall enough for every list row). */
    public static TextView find(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        DisplayMetrics m = activity.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(m.heightPixels * 10, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, m.widthPixels, m.heightPixels * 10);
        return find(root, text);
    }

    private static TextView find(View root, String text) {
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
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            return JsonParser.parseString(in.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }
}
