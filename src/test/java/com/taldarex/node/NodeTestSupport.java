package com.taldarex.node;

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
import com.taldarex.login.bean.MenusBean;
import com.taldarex.login.bean.ModulesBean;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.Utils.MenusUtil;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Signs the test user in against the stand-in server; waits for answers; finds shown text. */
public final class NodeTestSupport {
    private NodeTestSupport() {
    }

    /**
     * Set by signIn; server and upload need signIn to have run first.
     */
    private static String base;
    private static String token;

    public static void signIn() throws Exception {
        base = StubServer.start().baseUrl();
        String client = "Basic " + Base64.getEncoder().encodeToString("saas-app:saas-app-secret".getBytes(StandardCharsets.UTF_8));
        String access = call(base + "api-uias/oauth/token", "grant_type=mobile_password&mobile=13800000000&password=123456", client)
                .getAsJsonObject("data").get("access_token").getAsString();
        JsonObject data = call(base + "userauth/login/open/getAppToken?token=" + access + "&source=APP", null, null).getAsJsonObject("data");
        // The getAppToken data stored as the app stores a login, so the app code sees this user as
        // signed in.
        LoginInfoBean login = GsonUtils.getGsson().fromJson(data, LoginInfoBean.class);
        UserInfoUtil.getInstance().saveUserInfo(login);
        // Sent as the "token" header by server and upload.
        token = login.getToken().getToken();
    }

    /** The screen a home menu entry opens (MenusUtil with the user's menu of that code, as the home grid calls it), started. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T menu(String code) throws ClassNotFoundException {
        // A bare activity hosts switchPage as the home grid would.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        for (ModulesBean module : UserInfoUtil.getInstance().getModules())
            for (MenusBean m : module.getMenus()) if (code.equals(m.getPath())) MenusUtil.switchPage(host, m);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started screen is built from the class named in the intent, with the intent's
        // extras.
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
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
            // The "\\A" delimiter reads the whole body as one token; only its data part is
            // returned.
            return JsonParser.parseString(in.useDelimiter("\\A").next()).getAsJsonObject().get("data").toString();
        }
    }

    /** Uploads a file to the server (as the app's file upload does); the address it is served at. */
    public static String upload(String name, byte[] content) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + "filedoc/file/doc/uploadUnused").openConnection();
        c.setRequestProperty("token", token);
        c.setDoOutput(true);
        // Fixed boundary "part"; the file goes in the form field "files".
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=part");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--part\r\nContent-Disposition: form-data; name=\"files\"; filename=\"" + name + "\"\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(content);
            out.write("\r\n--part--\r\n".getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            // The address of the first uploaded file in the answer.
            return JsonParser.parseString(in.useDelimiter("\\A").next()).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("path").getAsString();
        }
    }

    /** The list row (a RecyclerView child) that shows text. */
    public static View rowOf(Activity activity, String text) {
        // find scrolls the lists first, so the row is among the list's attached children when
        // searched.
        if (find(activity, text) == null) fail("no " + text);
        View row = rowOf(activity.getWindow().getDecorView(), text);
        if (row == null) fail("no row " + text);
        return row;
    }

    private static View rowOf(View root, String text) {
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            // A list's own rows are checked before its descendants, so an outer list's row wins
            // over a nested one.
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

    /** Warehouse home → stock query → the first organisation confirmed: the goods-in-stock list, its filter opened. */
    public static com.taldarex.node.warehouse.activity.GoodsInStockListActivity stockListFilter() throws Exception {
        com.taldarex.node.warehouse.activity.WarehouseHomeActivity home = menu("app_0101");
        tap(home, com.taldarex.node.R.id.btn_stock);
        Activity query = Robolectric.buildActivity(com.taldarex.node.warehouse.activity.GoodsInStockManagementActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The organisations load from the server; confirming earlier would pass no organisation.
        waitFor(() -> find(query, "Test Property Co.") != null);
        tap(query, com.taldarex.node.R.id.btn_confirm);
        com.taldarex.node.warehouse.activity.GoodsInStockListActivity list = Robolectric.buildActivity(com.taldarex.node.warehouse.activity.GoodsInStockListActivity.class, shadowOf(query).getNextStartedActivity()).setup().get();
        tap(list, com.taldarex.node.R.id.btn_filter);
        // Runs the looper so the filter dialog fragment is shown and its view exists.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** The picker field of the given row of the open goods-in-stock filter (0 organisation, 2 inventory types). */
    public static TextView stockFilterField(com.taldarex.node.warehouse.activity.GoodsInStockListActivity list, int row) {
        androidx.fragment.app.DialogFragment filter = (androidx.fragment.app.DialogFragment) list.getSupportFragmentManager().findFragmentByTag("filter");
        ViewGroup items = filter.getView().findViewById(com.taldarex.node.R.id.filter_item_layout);
        // Row numbers are child positions within filter_item_layout.
        return items.getChildAt(row).findViewById(com.taldarex.node.R.id.btn_select_tv);
    }

    /**
     * A picker of com.taldarex.select that the caller opened for a result (a TreeDataFragment list):
     * waits for the row showing text, ticks it, confirms, and hands the result back to the caller.
     */
    public static Intent pick(Activity caller, Class<? extends Activity> picker, String text) throws InterruptedException {
        ShadowActivity.IntentForResult opened = shadowOf(caller).getNextStartedActivityForResult();
        // Fails when the caller opened some other screen.
        if (!picker.getName().equals(opened.intent.getComponent().getClassName())) fail("opened " + opened.intent.getComponent());
        Activity screen = Robolectric.buildActivity(picker, opened.intent).setup().get();
        waitFor(() -> find(screen, text) != null);
        tap(rowOf(screen, text).findViewById(com.taldarex.select.R.id.check_box_layout));
        tap(screen, com.taldarex.select.R.id.btn_confirm);
        Intent result = shadowOf(screen).getResultIntent();
        // Hands the result back as the system would, with the picker's own result code.
        shadowOf(caller).receiveResult(opened.intent, shadowOf(screen).getResultCode(), result);
        return result;
    }

    /** Taps a view as a person does: its window laid out on the screen, the view scrolled into it, shown there with a size. */
    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    public static void tap(View v) {
        // Pending main-thread work runs first, so the view reflects posted changes.
        shadowOf(Looper.getMainLooper()).idle();
        View root = laidOut(v.getRootView());
        // Scrolls the view fully into its window, then lays the window out again at the new
        // position.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        laidOut(root);
        // A hidden, zero-sized or off-window view fails instead of being clicked.
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0 || !v.getGlobalVisibleRect(new Rect())) fail("not on the screen: " + v);
        v.performClick();
    }

    /** Lays a window out on the screen as a frame does: filling it, or a dialog's window wrapping its content. */
    public static View laidOut(View root) {
        DisplayMetrics m = root.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams window = root.getLayoutParams();
        // No layout params count as -1, filling the screen; WRAP_CONTENT gets at most the screen,
        // e.g. a dialog window on a 1080-wide screen gets up to 1080; any other size fills it
        // exactly.
        root.measure(spec(m.widthPixels, window == null ? -1 : window.width), spec(m.heightPixels, window == null ? -1 : window.height));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return root;
    }

    private static int spec(int screen, int size) {
        return View.MeasureSpec.makeMeasureSpec(screen, size == ViewGroup.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY);
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 rounds of 20 ms, at least 20 s, before failing.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** A shown TextView of the activity whose text contains text, its lists scrolled to it as a person scrolls; or null. */
    public static TextView find(Activity activity, String text) {
        View root = laidOut(activity.getWindow().getDecorView());
        TextView found = find(root, text);
        // Lists are scrolled only when the text isn't already shown.
        return found != null ? found : scrolledTo(root, root, text);
    }

    /** Scrolls each shown vertical list under v row by row until a row shows text. */
    private static TextView scrolledTo(View root, View v, String text) {
        // Only shown lists with an adapter and a vertically scrolling layout manager are scrolled.
        if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getAdapter() != null
                && ((RecyclerView) v).getLayoutManager() != null && ((RecyclerView) v).getLayoutManager().canScrollVertically()) {
            RecyclerView list = (RecyclerView) v;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                // One position at a time, laid out each time so that row gets bound.
                list.scrollToPosition(i);
                laidOut(root);
                TextView found = find(list, text);
                if (found != null) return found;
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = scrolledTo(root, ((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static TextView find(View root, String text) {
        // Matches text contained anywhere in a shown TextView, not equal text.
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
        // Authorization is sent only when given.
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
