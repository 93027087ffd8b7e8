package com.taldarex.wuye.V2.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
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

/** Signs the seed user in as the login screen does (platform token and app login stored), starts the app from its launcher, looks at screens. */
public final class CoreTestSupport {
    private CoreTestSupport() {
    }

    /**
     * This is set only by signIn. call() builds every URL on it, so before signIn the URL starts
     * with "null" and is rejected.
     */
    public static String base;

    public static LoginInfoBean signIn() throws Exception {
        base = StubServer.start().baseUrl();
        // the app's shared toast, dialog and re-login guard as a fresh process has them
        org.robolectric.util.ReflectionHelpers.setStaticField(com.taldarex.wuye.widget.CommonToast.class, "mToast", null);
        // a late answer of an earlier test that failed while this one was set up has the crash handler restart the app: not a start of this test
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        org.robolectric.util.ReflectionHelpers.setStaticField(com.taldarex.wuye.widget.TwoButtonDialog.class, "mDialog", null);
        org.robolectric.util.ReflectionHelpers.setField(com.taldarex.wuye.Base.LogoutUtil.newInstance(), "showAgainLoginDialog", false);
        String client = "Basic " + Base64.getEncoder().encodeToString("saas-app:saas-app-secret".getBytes(StandardCharsets.UTF_8));
        // The platform token answer is kept whole. Its access_token feeds the next call, and the
        // rest is stored at the end.
        JsonObject zt = call("api-uias/oauth/token", "grant_type=mobile_password&mobile=13800000000&password=123456", "authorization", client)
                .getAsJsonObject("data");
        JsonObject data = call("userauth/login/open/getAppToken?token=" + zt.get("access_token").getAsString() + "&source=APP", null, null, null)
                .getAsJsonObject("data");
        LoginInfoBean login = GsonUtils.getGsson().fromJson(data, LoginInfoBean.class);
        UserInfoUtil.getInstance().saveUserInfo(login);
        UserInfoUtil.getInstance().setLoginInfoBean(login);
        // Unlike LearnTestSupport.signIn, this also stores the platform login.
        UserInfoUtil.getInstance().setZTLoginInfoBean(GsonUtils.getGsson().fromJson(zt, ZTLoginInfoBean.class));
        return login;
    }

    /** The app started from its launcher after sign-in: the splash forwards to the main screen. */
    public static NewMainActivity startFromLauncher() {
        // The launcher intent comes from the manifest, so the test starts where a person would.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // the started list is the whole app's, newest first: a late answer of an earlier test may have started another screen
        Intent next = shadowOf(splash).getNextStartedActivity();
        while (next != null && !NewMainActivity.class.getName().equals(next.getComponent().getClassName())) next = shadowOf(splash).getNextStartedActivity();
        // next is null when no start names the main screen, so the assertion reports null instead
        // of throwing.
        assertEquals(NewMainActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, next).setup().get();
        // This drops the newest start made while the main screen was set up, so a caller's next
        // read is a start made by a later tap.
        shadowOf(main).getNextStartedActivity();
        return main;
    }

    /** Starts the activity the intent names, as the system does for startActivity. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // The cast is unchecked. A T other than the named class fails with ClassCastException at
        // the caller.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the list row that holds the given view. */
    public static void clickRow(View view) {
        View row = view;
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        tap(row);
        // This runs the work the click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view as a person does: it must be on screen (see onScreen). */
    public static void tap(View view) {
        onScreen(view).performClick();
    }

    /** The view as a person sees it: its window laid out on the default screen, the view scrolled into it where it lies below
     *  the fold of a scrolling view; it must then be shown in the window, with a size. */
    public static View onScreen(View view) {
        Object window = view.getRootView().getParent();
        // a window shown since the last frame (a dialog's) gets its size with the next one
        if (window != null && org.robolectric.util.ReflectionHelpers.<Integer>getField(window, "mWidth") <= 0) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        View root = laidOut(view.getRootView());
        // With immediate true, scrolling ancestors jump without animating. The layout that follows
        // puts the new scroll in place before the checks.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        laidOut(root);
        // The view must be shown, have a size and have some part inside the window.
        assertTrue("not on screen: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(new Rect()));
        return view;
    }

    /** The home tab's entry of that name, once the home menus have come. */
    public static TextView onHome(NewMainActivity main, String name) throws InterruptedException {
        waitFor(() -> find(main, name) != null);
        return find(main, name);
    }

    /** The workbench's entry of that name: its tab tapped, its list swiped until the entry is in the window. */
    public static TextView onWorkbench(NewMainActivity main, String name) throws InterruptedException {
        tap(main.findViewById(com.taldarex.wuye.R.id.btn_work));
        waitFor(() -> find(main, "Daily work") != null);
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(com.taldarex.wuye.R.id.workbench_list);
        // The list is scrolled at most 40 × 120 = 4800 px. The scroll comes after each look, so
        // the first look is at the top.
        for (int i = 0; i < 40; i++, list.scrollBy(0, 120)) {
            TextView entry = find(main, name);
            // Being bound to the list is not enough: the entry must have some part inside the
            // window.
            if (entry != null && entry.getGlobalVisibleRect(new Rect()) && entry.getHeight() > 0) return entry;
        }
        throw new AssertionError(name + " is not on the workbench");
    }

    /** From the app's start, the screen that the main screen's entry of that name opens (on the workbench, else the home tab). */
    public static <T extends Activity> T opened(String name, boolean workbench) throws Exception {
        NewMainActivity main = startFromLauncher();
        clickRow(workbench ? onWorkbench(main, name) : onHome(main, name));
        // This is null if the tap started nothing, and open then throws.
        return open(shadowOf(main).getNextStartedActivity());
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // idle runs only messages already due and does not move the clock, unlike
        // LearnTestSupport.waitFor. 1000 rounds take at least 20 s.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }

    public static View laidOut(Activity activity) {
        return laidOut(activity.getWindow().getDecorView());
    }

    /** A window's root laid out on the default screen (a dialog or popup that wraps its content at most at the screen's size). */
    public static View laidOut(View root) {
        DisplayMetrics m = root.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams p = root.getLayoutParams();
        // With no layout params, as on an activity's decor view, the window takes exactly the
        // screen's size.
        root.measure(spec(p == null ? -1 : p.width, m.widthPixels), spec(p == null ? -1 : p.height, m.heightPixels));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return root;
    }

    private static int spec(int size, int screen) {
        // A fixed size in pixels is exact. MATCH_PARENT gets exactly the screen, and WRAP_CONTENT
        // gets at most the screen, for example AT_MOST 1080 on a screen 1080 px wide.
        return size >= 0 ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(screen, size == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
    }

    /** The shown TextView under the laid-out window of activity whose text is text, or null. */
    public static TextView find(Activity activity, String text) {
        return find(laidOut(activity), text);
    }

    public static TextView find(View root, String text) {
        // The whole text must be equal, and the view must be shown.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A call to the stand-in server with the stored app token, as another client would make it; the answer. */
    public static JsonObject call(String path, String form) throws Exception {
        return call(path, form, "token", UserInfoUtil.getInstance().getLoginInfoBean().getToken().getToken());
    }

    public static JsonObject call(String path, String form, String header, String value) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        if (header != null) c.setRequestProperty(header, value);
        if (form != null) {
            c.setDoOutput(true);
            // A body starting with "{" is sent as JSON, and anything else as a form.
            c.setRequestProperty("Content-Type", form.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // For a status of 400 or more, the error stream is read, so error answers parse and are
        // returned instead of throwing.
        try (java.util.Scanner in = new java.util.Scanner(c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream(), "UTF-8")) {
            return JsonParser.parseString(in.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }
}
