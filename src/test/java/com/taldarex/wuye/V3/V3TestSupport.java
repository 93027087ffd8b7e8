package com.taldarex.wuye.V3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;


import com.czt.saas.stubserver.StubServer;
import com.google.gson.JsonObject;
import com.taldarex.base.bean.PushContentData;
import com.google.gson.JsonParser;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.login.bean.LoginInfoBean;
import com.taldarex.login.bean.MenusBean;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.Utils.MenusUtil;
import com.taldarex.wuye.V2.main.activity.NewMainActivity;
import com.taldarex.wuye.V2.push.client.NotificationClickReceiver;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TwoButtonDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Signs the test user in against the stand-in server and stores the login as the app does. */
public final class V3TestSupport {
    private V3TestSupport() {
    }

    private static String base;

    public static void signIn() throws Exception {
        freshProcess();
        base = StubServer.start().baseUrl();
        String client = "Basic " + Base64.getEncoder().encodeToString("saas-app:saas-app-secret".getBytes(StandardCharsets.UTF_8));
        String access = call(base + "api-uias/oauth/token", "grant_type=mobile_password&mobile=13800000000&password=123456", client)
                .getAsJsonObject("data").get("access_token").getAsString();
        JsonObject data = call(base + "userauth/login/open/getAppToken?token=" + access + "&source=APP", null, null).getAsJsonObject("data");
        LoginInfoBean login = GsonUtils.getGsson().fromJson(data, LoginInfoBean.class);
        UserInfoUtil.getInstance().saveUserInfo(login);
        UserInfoUtil.getInstance().setLoginInfoBean(login);
    }

    /** The app's shared toast and dialog, and the file provider's roots, as a fresh process has them
     *  (an earlier test's toast or open dialog hides later ones; its roots name that test's folders). */
    public static void freshProcess() {
        ReflectionHelpers.setStaticField(CommonToast.class, "mToast", null);
        ReflectionHelpers.setStaticField(TwoButtonDialog.class, "mDialog", null);
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** Opens a menu entry as the home screen does (MenusUtil.switchPage) and starts the screen it asks for. */
    public static Activity menu(String path) {
        MenusBean menu = new MenusBean();
        menu.setPath(path);
        Activity host = Robolectric.setupActivity(FragmentActivity.class);
        MenusUtil.switchPage(host, menu);
        return next(host);
    }

    /** The screen a screen started last, running. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A tapped push notification of this type naming this record: the main screen it opens starts the type's screen, here running. */
    public static Activity pushed(String type, String dataId) {
        PushContentData data = new PushContentData();
        data.msgType = type;
        data.dataId = dataId;
        data.title = "Push";
        data.content = type;
        Application app = RuntimeEnvironment.getApplication();
        new NotificationClickReceiver().onReceive(app, new Intent(app, NotificationClickReceiver.class).putExtra("pushMessage", data));
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), main.getComponent().getClassName());
        return next(Robolectric.buildActivity(NewMainActivity.class, main).setup().get());
    }

    /** A picker (a TreeDataFragment list) the caller opened for a result: picks the row showing text and hands the result back. */
    public static void pick(Activity caller, Class<? extends Activity> picker, String text) throws InterruptedException {
        ShadowActivity.IntentForResult opened = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(picker.getName(), opened.intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(picker, opened.intent).setup().get();
        waitFor(() -> row(screen.getWindow().getDecorView(), text) != null);
        View row = row(screen.getWindow().getDecorView(), text), tick = row.findViewById(com.taldarex.select.R.id.check_box_layout);
        if (tick != null && tick.getVisibility() == View.VISIBLE) {  // a tree with ticks: tick and confirm
            tick.performClick();
            screen.findViewById(com.taldarex.select.R.id.btn_confirm).performClick();
        } else {
            row.performClick();  // a plain list: the row is the pick
        }
        shadowOf(caller).receiveResult(opened.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Taps a view as a person does: its window laid out on the screen, the view shown there with a size. */
    public static void tap(View view) {
        View root = view.getRootView();
        android.util.DisplayMetrics m = root.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(m.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, m.widthPixels, m.heightPixels);
        org.junit.Assert.assertTrue(view + " is not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }

    /** Does the screen show this text anywhere? */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    /** The row of a list on the screen that shows this text (the list's own child), or null. */
    public static View row(View view, String text) {
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View r = row(((ViewGroup) view).getChildAt(i), text);
                if (r != null) return r;
            }
        if (view instanceof RecyclerView)  // the innermost list: a pager's pages are rows of its own list
            for (int i = 0; i < ((RecyclerView) view).getChildCount(); i++)
                if (shows(((RecyclerView) view).getChildAt(i), text)) return ((RecyclerView) view).getChildAt(i);
        return null;
    }

    /** The row of the popup menu shown last that shows this text (the popup laid out as the screen would). */
    public static View popupRow(String text) {
        return laidOutRow(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
    }

    /** The row showing this text in a window not laid out yet (a popup's or a dialog's list), laid out as the screen would. */
    public static View laidOutRow(View root, String text) {
        android.util.DisplayMetrics m = root.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(m.heightPixels, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return row(root, text);
    }

    /** The records a list call of the app answers now (as the screen that reads them would get them). */
    public static String list(String path, String form) {
        try {
            return call(base + path, form, null, UserInfoUtil.getInstance().getLoginInfoBean().getToken().getToken()).get("data").toString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static JsonObject call(String url, String form, String authorization) throws Exception {
        return call(url, form, authorization, null);
    }

    private static JsonObject call(String url, String form, String authorization, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (authorization != null) c.setRequestProperty("authorization", authorization);
        if (token != null) c.setRequestProperty("token", token);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", form.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
            return JsonParser.parseString(in.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }
}
