package com.taldarex.node;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

/** Signs the test user in against the stand-in server; waits for answers; finds shown text. */
public final class NodeTestSupport {
    private NodeTestSupport() {
    }

    public static void signIn() throws Exception {
        String base = StubServer.start().baseUrl();
        String client = "Basic " + Base64.getEncoder().encodeToString("saas-app:saas-app-secret".getBytes(StandardCharsets.UTF_8));
        String access = call(base + "api-uias/oauth/token", "grant_type=mobile_password&mobile=13800000000&password=123456", client)
                .getAsJsonObject("data").get("access_token").getAsString();
        JsonObject data = call(base + "userauth/login/open/getAppToken?token=" + access + "&source=APP", null, null).getAsJsonObject("data");
        UserInfoUtil.getInstance().saveUserInfo(GsonUtils.getGsson().fromJson(data, LoginInfoBean.class));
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

    /** A shown TextView of the activity whose text contains text, or null (the window laid out first). */
    public static TextView find(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        DisplayMetrics m = activity.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(m.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, m.widthPixels, m.heightPixels);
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
