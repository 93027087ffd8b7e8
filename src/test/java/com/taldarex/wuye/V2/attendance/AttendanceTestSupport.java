package com.taldarex.wuye.V2.attendance;

import static com.taldarex.node.NodeTestSupport.tap;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.czt.saas.stubserver.StubServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.login.bean.LoginInfoBean;
import com.taldarex.login.util.UserInfoUtil;

import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.function.BooleanSupplier;

/** Signs the test user in against the stand-in server and grants location, as the user would. */
public final class AttendanceTestSupport {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private AttendanceTestSupport() {
    }

    /**
     * Order matters: the app token needs the OAuth access token, and the login info must be saved
     * before any screen reads the user's menus or calls the server. Location is granted last, so
     * every screen started afterwards has it.
     */
    public static void signIn() throws Exception {
        String base = StubServer.start().baseUrl();
        // HTTP Basic header for the OAuth client. It is sent only with the token request.
        String client = "Basic " + Base64.getEncoder().encodeToString("saas-app:saas-app-secret".getBytes(StandardCharsets.UTF_8));
        String access = call(base + "api-uias/oauth/token", "grant_type=mobile_password&mobile=13800000000&password=123456", client)
                .getAsJsonObject("data").get("access_token").getAsString();
        // Exchanges the access token for the app's login data. This is a plain GET: no form and no
        // authorization header.
        JsonObject data = call(base + "userauth/login/open/getAppToken?token=" + access + "&source=APP", null, null).getAsJsonObject("data");
        UserInfoUtil.getInstance().saveUserInfo(GsonUtils.getGsson().fromJson(data, LoginInfoBean.class));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Every controller built by start(), in start order, so closeAll can tear them down newest
     * first. It is static, so it outlives a single test until cleared.
     */
    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> STARTED = new java.util.ArrayList<>();

    /** Starts a screen with the intent its caller builds (MenusUtil's menu intent, a row's click ...). */
    public static <T extends android.app.Activity> T start(Class<T> type, android.content.Intent intent) {
        // setup() takes the screen through create, start, resume and visible, so it is interactive
        // when returned.
        org.robolectric.android.controller.ActivityController<T> c = org.robolectric.Robolectric.buildActivity(type, intent).setup();
        STARTED.add(c);
        return c.get();
    }

    /** The screen a menu code opens: the user's menu of that code, passed as the home grid passes it. */
    public static android.content.Intent menu(String code) {
        // A bare host activity gives switchPage a real Activity to start from. The intent it
        // starts is recorded, not launched, and the host is closed with the rest.
        android.app.Activity host = start(android.app.Activity.class, new android.content.Intent(RuntimeEnvironment.getApplication(), android.app.Activity.class));
        // If several menus carry the code, the last one wins. If none does, null is handed to
        // switchPage as is.
        com.taldarex.login.bean.MenusBean bean = null;
        for (com.taldarex.login.bean.ModulesBean module : UserInfoUtil.getInstance().getModules())
            for (com.taldarex.login.bean.MenusBean m : module.getMenus()) if (code.equals(m.getPath())) bean = m;
        com.taldarex.wuye.Utils.MenusUtil.switchPage(host, bean);
        // Null if switchPage started nothing.
        return shadowOf(host).getNextStartedActivity();
    }

    /** Closes the screens a test started, so their location listeners and receivers stop (they are process-wide). */
    public static void closeAll() {
        // Newest first, so a screen goes before the one that opened it. Screens already destroyed
        // are skipped.
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            org.robolectric.android.controller.ActivityController<?> c = STARTED.get(i);
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        // Emptied so the next test starts with no leftover controllers.
        STARTED.clear();
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 rounds with a 20 ms sleep each, about 20 s plus idle time, before the test
        // fails.
        for (int i = 0; i < 1000; i++) {
            // Idling first runs the callbacks already posted, so the condition sees their effect.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** Lays the window out at screen size, as a frame would, so lists bind their rows. */
    public static View laidOut(android.app.Activity activity) {
        View root = activity.getWindow().getDecorView();
        android.util.DisplayMetrics m = activity.getResources().getDisplayMetrics();
        // EXACTLY specs at display size give lists a real height, so they bind rows without a
        // frame being drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(m.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, m.widthPixels, m.heightPixels);
        return root;
    }

    /** A shown TextView under root whose text contains text, or null. */
    public static TextView find(View root, String text) {
        // A substring match, and only on shown views, so hidden text is skipped. The first hit in
        // depth-first order wins.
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

    /** Confirms the picker shown over the screen (the last view on its decor), after adjust has set its wheels (year, month, day, hour, minute, second). */
    public static void confirmPicker(android.app.Activity activity, java.util.function.Consumer<java.util.List<com.contrarywind.view.WheelView>> adjust) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Takes the decor's last child to be the picker, so this holds only while the picker is
        // the newest view added.
        confirmPicker(decor.getChildAt(decor.getChildCount() - 1), adjust);
    }

    /** Confirms the picker whose view is picker (a picker shown as a dialog: the dialog's decor). */
    public static void confirmPicker(View picker, java.util.function.Consumer<java.util.List<com.contrarywind.view.WheelView>> adjust) {
        java.util.List<com.contrarywind.view.WheelView> wheels = new java.util.ArrayList<>();
        java.util.List<TextView> ok = new java.util.ArrayList<>();
        // The confirm button is found by the platform's OK text in the picker's own locale.
        collect(picker, wheels, ok, picker.getContext().getString(android.R.string.ok));
        // adjust may be null to confirm the defaults. Wheels come in depth-first layout order.
        if (adjust != null) adjust.accept(wheels);
        // Fails with an index error if no view shows the OK text. The first one found is tapped.
        tap(ok.get(0));
        // Runs the picker's callback before the caller checks its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first walk collecting every wheel and every TextView whose text equals okText exactly.
     */
    private static void collect(View v, java.util.List<com.contrarywind.view.WheelView> wheels, java.util.List<TextView> ok, String okText) {
        if (v instanceof com.contrarywind.view.WheelView) wheels.add((com.contrarywind.view.WheelView) v);
        if (v instanceof TextView && okText.contentEquals(((TextView) v).getText())) ok.add((TextView) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), wheels, ok, okText);
    }

    /**
     * POST with a form body when form is given, GET otherwise. A non-2xx answer makes
     * getInputStream throw.
     */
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
            // With the \A delimiter, next() returns the whole body as one token. An empty body
            // throws NoSuchElementException.
            return JsonParser.parseString(in.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }
}
