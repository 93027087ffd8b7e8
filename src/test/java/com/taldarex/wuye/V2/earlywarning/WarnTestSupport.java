package com.taldarex.wuye.V2.earlywarning;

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

    /**
     * Order matters: the token call's access_token is what getAppToken exchanges for the app
     * login, and both beans are stored before any screen starts, since screens and server() read
     * the token from UserInfoUtil.
     */
    public static void signIn() throws Exception {
        // the app's shared toast and dialog start as a fresh process has them
        org.robolectric.util.ReflectionHelpers.setStaticField(com.taldarex.wuye.widget.CommonToast.class, "mToast", null);
        org.robolectric.util.ReflectionHelpers.setStaticField(com.taldarex.wuye.widget.TwoButtonDialog.class, "mDialog", null);
        // The request paths below are appended to this base without a separator.
        String base = StubServer.start().baseUrl();
        // The client credentials go as an HTTP Basic header, the id and secret joined by a colon
        // and Base64-encoded.
        String client = "Basic " + Base64.getEncoder().encodeToString("saas-app:saas-app-secret".getBytes(StandardCharsets.UTF_8));
        // A reply without a data object makes zt null and the sign-in fails at its first use.
        JsonObject zt = call(base + "api-uias/oauth/token", "grant_type=mobile_password&mobile=13800000000&password=123456", client).getAsJsonObject("data");
        UserInfoUtil.getInstance().setZTLoginInfoBean(GsonUtils.getGsson().fromJson(zt, ZTLoginInfoBean.class));
        String access = zt.get("access_token").getAsString();
        // Passing no form makes this a GET; the access token goes into the query unencoded.
        JsonObject data = call(base + "userauth/login/open/getAppToken?token=" + access + "&source=APP", null, null).getAsJsonObject("data");
        LoginInfoBean login = GsonUtils.getGsson().fromJson(data, LoginInfoBean.class);
        UserInfoUtil.getInstance().saveUserInfo(login);
        UserInfoUtil.getInstance().setLoginInfoBean(login);
    }

    /** Starts the screen with the intent MenusUtil builds for its menu code (a plain intent, plus extras). */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Without a menu intent, a plain intent for the class is used, with no extras.
        if (intent == null) intent = new Intent(RuntimeEnvironment.getApplication(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The main screen as the launcher opens it for the signed-in user (Home tab shown). */
    public static NewMainActivity mainScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The main screen gets the intent the splash asked for, as the launcher's flow would.
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // Drops the intent the main screen starts by itself, so a test's next
        // getNextStartedActivity sees only what it taps.
        shadowOf(main).getNextStartedActivity();
        return main;
    }

    /** The intent with which a function of the Workbench tab starts its screen, tapped there by its name as a person does. */
    public static Intent workbench(String name) throws InterruptedException {
        NewMainActivity main = com.taldarex.wuye.V2.main.CoreTestSupport.startFromLauncher();
        // btn_work is the Workbench tab.
        tap(main.findViewById(com.taldarex.wuye.R.id.btn_work));
        waitFor(() -> find(main, name) != null);
        clickRow(find(main, name));
        // Returned, not started, so the caller starts the screen as the class it expects.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Taps the list row that holds the given view (a row of a ListView or ExpandableListView as its list takes the tap). */
    public static void clickRow(View view) {
        View row = view;
        while (!(row.getParent() instanceof RecyclerView || row.getParent() instanceof android.widget.AdapterView)) row = (View) row.getParent();
        // An effectively final copy for the lambda.
        View tapped = row;
        if (row.getParent() instanceof RecyclerView) tap(row);
        else {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
            // A ListView row does not take its own click; performItemClick delivers it as the list
            // would, with the row's position and id.
            tap(row, () -> list.performItemClick(tapped, list.getPositionForView(tapped), list.getItemIdAtPosition(list.getPositionForView(tapped))));
        }
        // Runs what the click posted before the caller looks at the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view as a person does: the window laid out on the default screen, the view scrolled into it where a scrolling
     * parent holds it below the fold, and shown there with a size; else the test fails. */
    public static void tap(View view) {
        tap(view, view::performClick);
    }

    /** Presses a view long, as tap taps it. */
    public static void longPress(View view) {
        tap(view, view::performLongClick);
    }

    private static void tap(View view, Runnable press) {
        // Pending posts and layout requests run first, so the view is measured at its current
        // content.
        shadowOf(Looper.getMainLooper()).idle();
        laidOut(view.getRootView());
        // Asks scrolling parents to bring the view in at once (immediate, no animation); the
        // second layout then places the scrolled content.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        laidOut(view.getRootView());
        // A hidden, empty or clipped-away view fails the test instead of being clicked.
        assertShown(view);
        press.run();
    }

    /** Taps an item of the list of the alert dialog shown last (the photo source's camera...), as a person does. */
    public static void tapItem(int position) {
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        android.widget.ListView list = dialog.getListView();
        shadowOf(Looper.getMainLooper()).idle();
        laidOut(dialog);
        // getChildAt counts from the first visible row: position 3 with row 1 first is child 2; an
        // off-screen item gives null and fails.
        View item = list.getChildAt(position - list.getFirstVisiblePosition());
        assertShown(item);
        list.performItemClick(item, position, list.getItemIdAtPosition(position));
    }

    private static void assertShown(View view) {
        // getGlobalVisibleRect is false when ancestors clip the view entirely.
        assertTrue(view + " is not shown on the screen", view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(new Rect()));
    }

    /** Measures and lays the screen out, as a phone would before it is seen. */
    public static View laidOut(Activity activity) {
        return laidOut(activity.getWindow().getDecorView());
    }

    /** Measures and lays out a dialog's window, as a phone would before it is seen. */
    public static View laidOut(android.app.Dialog dialog) {
        return laidOut(dialog.getWindow().getDecorView());
    }

    public static View laidOut(View root) {
        DisplayMetrics m = root.getResources().getDisplayMetrics();
        // a window of a set size (a dialog's share of the screen) is laid out at that size
        android.view.ViewGroup.LayoutParams window = root.getLayoutParams();
        // MATCH_PARENT and WRAP_CONTENT are negative, so only a positive size from the params is
        // used; otherwise the display's size.
        int width = window != null && window.width > 0 ? window.width : m.widthPixels, height = window != null && window.height > 0 ? window.height : m.heightPixels;
        // EXACTLY makes the root take this size whatever its content asks.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        return root;
    }

    /** What the server answers the signed-in user for a form POST (the envelope's data). */
    public static JsonElement server(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.start().baseUrl() + path).openConnection();
        // The token is the signed-in user's, so signIn must have run first.
        c.setRequestProperty("token", UserInfoUtil.getInstance().getToken());
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
            // "\\A" reads the whole body as one token; an empty body throws, and an error status
            // throws from getInputStream. A missing data member gives null.
            return JsonParser.parseString(in.useDelimiter("\\A").next()).getAsJsonObject().get("data");
        }
    }

    /** Runs the main looper until the condition holds (answers arrive from the server on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // a deadline rather than a count: on a loaded machine the server and the io threads answer slowly
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; ) {
            // Each pass runs what the server threads posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // The sleep leaves the server and io threads time to answer.
            Thread.sleep(20);
        }
        fail("timed out");
    }

    public static boolean shows(Activity activity, String text) {
        // Unlike find(Activity), this neither lays out nor scrolls.
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** The shown TextView of the laid-out screen whose text contains the given text, on the page in view (not one a pager holds
     * beside it), its lists scrolled as a person scrolls them to find it; or null. */
    public static TextView find(Activity activity, String text) {
        View root = laidOut(activity);
        // The unscrolled screen is searched first; scrolling happens only if that fails.
        TextView found = inView(root, text);
        return found != null ? found : scrollTo(root, root, text);
    }

    private static TextView inView(View view, String text) {
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text) && view.isShown()) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // Only a view overlapping the window's width counts: with a 1080 px window, a pager's
            // next page at x = 1080 is left out.
            if (at[0] + view.getWidth() > 0 && at[0] < view.getRootView().getWidth()) return (TextView) view;
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = inView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private static TextView scrollTo(View root, View view, String text) {
        // (a pager's own list turns pages: a person turns them by its tabs)
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null && !(view.getParent() instanceof androidx.viewpager2.widget.ViewPager2))
            for (int i = 0; i < ((RecyclerView) view).getAdapter().getItemCount(); i++) {
                ((RecyclerView) view).scrollToPosition(i);
                // Each step is laid out again so newly bound rows are searched; a list whose
                // search fails is left at its last item.
                if (inView(laidOut(root), text) != null) return inView(root, text);
            }
        if (view instanceof android.widget.AbsListView && ((android.widget.AbsListView) view).getAdapter() != null)
            for (int i = 0; i < ((android.widget.AbsListView) view).getAdapter().getCount(); i++) {
                ((android.widget.AbsListView) view).setSelection(i);
                // The same for ListView and GridView, moving by selection.
                if (inView(laidOut(root), text) != null) return inView(root, text);
            }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = scrollTo(root, ((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The shown TextView under root whose text contains the given text, or null. */
    public static TextView find(View root, String text) {
        // Unlike find(Activity), nothing is laid out or scrolled, and views off to the side of the
        // window count.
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

    /** The first view of the type under root. */
    public static <T extends View> T first(View root, Class<T> type) {
        // Depth first, the root itself before its children.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    private static JsonObject call(String url, String form, String authorization) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // The header goes only with the token call, which carries the client credentials.
        if (authorization != null) c.setRequestProperty("authorization", authorization);
        // With no form the connection stays a GET.
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
            // The whole envelope, not its data, unlike server().
            return JsonParser.parseString(in.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }
}
