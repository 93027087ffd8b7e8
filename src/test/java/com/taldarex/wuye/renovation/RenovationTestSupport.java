package com.taldarex.wuye.renovation;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.czt.saas.stubserver.StubServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.login.bean.LoginInfoBean;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.MaintainWork.activity.EquipmentListActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.MenusUtil;
import com.taldarex.login.bean.MenusBean;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.function.BooleanSupplier;

/** Signs the seed user in through the stand-in server and stores the login as the app does; looks at screens. */
public final class RenovationTestSupport {
    private RenovationTestSupport() {
    }

    public static void signIn() throws Exception {
        // as a fresh process has them: no toast or dialog another test left showing
        ReflectionHelpers.setStaticField(com.taldarex.wuye.widget.CommonToast.class, "mToast", null);
        ReflectionHelpers.setStaticField(com.taldarex.wuye.widget.TwoButtonDialog.class, "mDialog", null);
        String base = StubServer.start().baseUrl();
        String client = "Basic " + Base64.getEncoder().encodeToString("saas-app:saas-app-secret".getBytes(StandardCharsets.UTF_8));
        String access = call(base + "api-uias/oauth/token", "grant_type=mobile_password&mobile=13800000000&password=123456", client)
                .getAsJsonObject("data").get("access_token").getAsString();
        JsonObject data = call(base + "userauth/login/open/getAppToken?token=" + access + "&source=APP", null, null).getAsJsonObject("data");
        LoginInfoBean login = GsonUtils.getGsson().fromJson(data, LoginInfoBean.class);
        UserInfoUtil.getInstance().saveUserInfo(login);
        UserInfoUtil.getInstance().setLoginInfoBean(login);
    }

    /** Opens a menu entry as the home screen does (MenusUtil.switchPage) and starts the screen it asks for. */
    public static Activity menu(String path) {
        MenusBean menu = new MenusBean();
        menu.setPath(path);
        Activity host = Robolectric.setupActivity(FragmentActivity.class);
        MenusUtil.switchPage(host, menu);
        return next(host);
    }

    /** The not-started Boiler room task's equipment list, opened from the maintenance menu as a user opens it. */
    public static Activity notStartedBoilerTask() throws Exception {
        Activity home = menu("app_0019");
        View screen = home.getWindow().getDecorView();
        waitFor(() -> shows(screen, home.getString(R.string.inspection_fragment_1_title, "").replace(" ()", "")));
        click(screen, home.getString(R.string.inspection_fragment_1_title, "").replace(" ()", ""));
        // the pool's tasks give way to those not started
        waitFor(() -> !shows(screen, "Pump room monthly maintenance") && scrollTo(screen, "Boiler room weekly maintenance"));
        click(screen, "Boiler room weekly maintenance");
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null
                && shadowOf(home).peekNextStartedActivity().getComponent().getClassName().equals(EquipmentListActivity.class.getName()));
        Activity task = next(home);
        waitFor(() -> shows(task.getWindow().getDecorView(), "Boiler 1"));
        return task;
    }

    /** The screen a screen started last (for a result or not), running. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** What the server answers the signed-in user for a call (its data part). */
    public static JsonElement server(String path, String form) throws Exception {
        return call(StubServer.start().baseUrl() + path, form, null, UserInfoUtil.getInstance().getToken()).get("data");
    }

    /** Clicks the row (or button) showing text: the nearest view under root that takes clicks and holds it. */
    public static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("nothing shows " + text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** The button with that id the user sees (hidden tabs and list rows hold others), or null. */
    public static View button(View root, int id) {
        if (root.getId() == id && root.isShown() && root.hasOnClickListeners()) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = button(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        return null;
    }

    /** The shown TextView under root holding text, or null. */
    public static View find(View root, String text) {
        if (root instanceof TextView && String.valueOf(((TextView) root).getText()).contains(text) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** Scrolls the lists under root until one shows text (rows other tests added may push it down); does any? */
    public static boolean scrollTo(View root, String text) {
        if (shows(root, text)) return true;
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                if (shows(list, text)) return true;
            }
        }
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (scrollTo(((ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }

    /** Is a TextView under root showing text? */
    public static boolean shows(View root, String text) {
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
        try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
            return JsonParser.parseString(in.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }
}
