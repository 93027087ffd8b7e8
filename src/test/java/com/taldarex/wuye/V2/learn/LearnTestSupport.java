package com.taldarex.wuye.V2.learn;

import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.tap;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.czt.saas.stubserver.StubServer;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.login.bean.LoginInfoBean;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.earlywarning.WarnTestSupport;
import com.taldarex.wuye.V2.main.CoreTestSupport;
import com.taldarex.wuye.V2.main.activity.NewMainActivity;

import org.robolectric.Robolectric;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.function.BooleanSupplier;

/** Signs the test user in against the stand-in server (its sign-in chain) and stores the login as the app does. */
final class LearnTestSupport {
    private LearnTestSupport() {
    }

    /**
     * The order matters: the oauth token call gives the access_token that getAppToken turns into
     * the app login.
     */
    static void signIn() throws Exception {
        // a fresh process: the app's one shared toast and dialog (static fields) start empty, whatever an earlier test left open
        org.robolectric.util.ReflectionHelpers.setStaticField(com.taldarex.wuye.widget.CommonToast.class, "mToast", null);
        org.robolectric.util.ReflectionHelpers.setStaticField(com.taldarex.wuye.widget.TwoButtonDialog.class, "mDialog", null);
        String base = StubServer.start().baseUrl();
        String client = "Basic " + Base64.getEncoder().encodeToString("saas-app:saas-app-secret".getBytes(StandardCharsets.UTF_8));
        String access = call(base + "api-uias/oauth/token", "grant_type=mobile_password&mobile=13800000000&password=123456", client)
                .getAsJsonObject("data").get("access_token").getAsString();
        JsonObject data = call(base + "userauth/login/open/getAppToken?token=" + access + "&source=APP", null, null).getAsJsonObject("data");
        LoginInfoBean login = GsonUtils.getGsson().fromJson(data, LoginInfoBean.class);
        // Both the saved copy and the one in memory are set. server() takes its token from
        // UserInfoUtil.
        UserInfoUtil.getInstance().saveUserInfo(login);
        UserInfoUtil.getInstance().setLoginInfoBean(login);
    }

    /** What the server answers the signed-in user for a call (its data part), as the app would ask. */
    static JsonElement server(String path, String form) throws Exception {
        // A non-null form, even "", sets doOutput, so HttpURLConnection sends a POST. The result
        // is null when the answer has no data member.
        return call(StubServer.start().baseUrl() + path, form, null, UserInfoUtil.getInstance().getToken()).get("data");
    }

    /** Runs the main looper, frames included, until the condition holds (answers arrive from the server on other threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 750 rounds, each advancing the looper clock 20 ms and sleeping 20 ms, give about 15 s of
        // looper time and at least 15 s of real time before the test fails.
        for (int i = 0; i < 750; i++) {
            // idleFor advances the clock, so delayed messages and frame callbacks falling in those
            // 20 ms run too. Plain idle would leave animations standing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            // The real sleep lets answers on other threads arrive and post to the looper.
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** The intent with which the activity started a screen of the given type (the started list, newest first, may hold other starts). */
    static Intent started(Activity from, Class<? extends Activity> type) throws InterruptedException {
        // A one-slot array carries the result out of the lambda.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // This drains the started list. Starts of other types are dropped for good, and so is
            // the matching one once it is found.
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        // It is never null here, because waitFor fails the test before returning without a match.
        return found[0];
    }

    /** Taps the row (or button) showing text, as a person does: the nearest view holding it that takes clicks, shown with a size. */
    static void click(View root, String text) {
        // The window is laid out first, so isShown and the sizes that find and tap rely on are
        // current.
        WarnTestSupport.laidOut(root.getRootView());
        View v = find(root, text);
        if (v == null) throw new AssertionError("nothing shows " + text);
        while (!v.hasOnClickListeners() && !(v instanceof TabLayout.TabView) && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
    }

    /** The main screen as the launcher opens it for the signed-in user, on the tab its button opens. */
    static NewMainActivity mainOn(int tab) {
        NewMainActivity main = CoreTestSupport.startFromLauncher();
        tap(main.findViewById(tab));
        return main;
    }

    /** The screen of that type a tap on the view opens, started as the system starts it. */
    static <T extends Activity> T opens(Activity from, View view, Class<T> type) throws InterruptedException {
        tap(view);
        // The screen is built from the very intent the app started, so it gets the extras the app
        // put in it.
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /** The screen of that type an entry of the Mine tab opens. */
    static <T extends Activity> T mineEntry(int entry, Class<T> type) throws InterruptedException {
        NewMainActivity main = mainOn(R.id.btn_mine);
        // The entry may be added only after the Mine tab has loaded, so it is waited for.
        waitFor(() -> main.findViewById(entry) != null);
        return opens(main, main.findViewById(entry), type);
    }

    /** The notebook's detail, from the shop of the points page (Mine tab → points), as a person opens it. */
    static Activity notebook(Activity points) throws InterruptedException {
        Activity shop = opens(points, points.findViewById(R.id.integral_shop_btn), com.taldarex.wuye.V2.learn.activity.IntegralShopActivity.class);
        waitFor(() -> shows(shop.getWindow().getDecorView(), "Notebook"));
        click(shop.getWindow().getDecorView(), "Notebook");
        return Robolectric.buildActivity(com.taldarex.wuye.V2.learn.activity.IntegralGoodsDetailActivity.class,
                started(shop, com.taldarex.wuye.V2.learn.activity.IntegralGoodsDetailActivity.class)).setup().get();
    }

    /** The fire safety exam's detail, from the Mine tab's exams, as a person opens it. */
    static Activity fireSafetyExam() throws InterruptedException {
        Activity exams = mineEntry(R.id.mine_exam, com.taldarex.wuye.V2.learn.activity.ExamListActivity.class);
        waitFor(() -> shows(exams.getWindow().getDecorView(), "Fire Safety Exam"));
        click(exams.getWindow().getDecorView(), "Fire Safety Exam");
        Activity detail = Robolectric.buildActivity(com.taldarex.wuye.V2.learn.activity.ExamDetailActivity.class,
                started(exams, com.taldarex.wuye.V2.learn.activity.ExamDetailActivity.class)).setup().get();
        // The detail fills in from the server after it starts, so its title is waited for.
        waitFor(() -> shows(detail.getWindow().getDecorView(), "Fire Safety Exam"));
        return detail;
    }

    /** The main screen on the learn tab, turned by its tab to the page of that title. */
    static NewMainActivity learnPage(int title) throws InterruptedException {
        NewMainActivity main = mainOn(R.id.btn_learn);
        // The tab layout of the learn tab can appear some time after the tab button is tapped.
        waitFor(() -> main.findViewById(R.id.learn_tab_layout) != null);
        turn(main, main.findViewById(R.id.learn_tab_layout), main.findViewById(R.id.learn_view_pager), main.getString(title));
        return main;
    }

    /** Turns the pager to the page of that title by a tap on its tab; the page slides in, frame by frame. */
    static void turn(Activity activity, View tabs, androidx.viewpager.widget.ViewPager pages, String title) throws InterruptedException {
        click(tabs, title);
        waitFor(() -> {
            View root = WarnTestSupport.laidOut(activity);
            // Each round draws to a bitmap because the pager advances its slide only while
            // drawing. It has settled when scrollX equals item times width, for example 2 × 1080 =
            // 2160.
            root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
            return pages.getScrollX() == pages.getCurrentItem() * pages.getWidth();
        });
    }

    /**
     * The match is by substring, first in depth-first order, and only among shown views.
     * CoreTestSupport.find needs the whole text.
     */
    private static View find(View root, String text) {
        if (root instanceof TextView && String.valueOf(((TextView) root).getText()).contains(text) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether some TextView under root shows text containing the given text. */
    static boolean shows(View root, String text) {
        if (root instanceof TextView && String.valueOf(((TextView) root).getText()).contains(text) && root.isShown()) return true;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    private static JsonObject call(String url, String form, String authorization) throws Exception {
        return call(url, form, authorization, null);
    }

    private static JsonObject call(String url, String form, String authorization, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (token != null) c.setRequestProperty("token", token);
        if (authorization != null) c.setRequestProperty("authorization", authorization);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getInputStream throws on a status of 400 or more, so an error answer ends the test here
        // and is never parsed.
        try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
            // The "\\A" delimiter reads the whole body as one token. An empty body makes next()
            // throw NoSuchElementException.
            return JsonParser.parseString(in.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }
}
