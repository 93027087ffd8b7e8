package com.taldarex.wuye.V2.normalInspection;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.camera.WeChatQRCodeActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.login.bean.LoginInfoBean;
import com.taldarex.base.util.I18Utils;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.V2.houseInspection.activity.HouseInspectionManageActivity;
import com.taldarex.wuye.V2.main.CoreTestSupport;
import com.taldarex.wuye.V2.main.activity.NewMainActivity;
import com.taldarex.wuye.V2.normalInspection.activity.NormalInspectionListActivity;
import com.taldarex.wuye.LocationService.LocationClientManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** Signs the seed user in against the stand-in server; waits for answers; finds shown texts. */
public final class InspectionTestSupport {
    private InspectionTestSupport() {
    }

    /**
     * These are set only by signIn and read by held; calling held before signIn builds a URL
     * without a base and fails.
     */
    private static String base, token;

    public static void signIn() throws Exception {
        LoginInfoBean login = CoreTestSupport.signIn();
        base = CoreTestSupport.base;
        // the user has signed in for duty (SignInActivity's job), which taking and handing over bills asks for
        login.setSignInStatus(true); // the login the app holds (stored once by CoreTestSupport)
        token = login.getToken().getToken();
    }

    /** Taps a view as a person does: shown in the laid-out window, with a size. */
    public static void tap(View view) {
        CoreTestSupport.tap(view);
    }

    /** Taps the item of a ListView at that position (below its headers; an ExpandableListView's group too) as a person does: shown, with a size. */
    public static void tapItem(ListView list, int position) {
        // The list is brought on screen and laid out first, or its children would not exist to be
        // clicked.
        CoreTestSupport.onScreen(list);
        // Headers shift adapter positions: position 2 under one header is item 3, and with the
        // first visible at 1 it is child 2.
        int at = position + list.getHeaderViewsCount();
        list.performItemClick(CoreTestSupport.onScreen(list.getChildAt(at - list.getFirstVisiblePosition())), at, list.getItemIdAtPosition(at));
    }

    /** Taps the tab of a screen's pager whose title starts with title. */
    public static void tapTab(Activity screen, String title) {
        tap(find(screen, title));
    }

    /** The list's scan button tapped and the code scanned: the screen the list starts for it. */
    public static Intent scanned(NormalInspectionListActivity list, String code) throws Exception {
        // The scanner is a camera screen, so camera permission is granted before the tap starts
        // it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        tap(list.findViewById(com.taldarex.wuye.R.id.scan_btn));
        Intent scan = shadowOf(list).getNextStartedActivityForResult().intent;
        // The extra hands the scanner the code it should return as scanned.
        WeChatQRCodeActivity scanner = Robolectric.buildActivity(WeChatQRCodeActivity.class, new Intent(scan).putExtra("stub.scan.result", code)).setup().get();
        waitFor(scanner::isFinishing);
        // The scanner's result is fed back to the list by hand, as the system would deliver it to
        // onActivityResult.
        shadowOf(list).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        // This is a one-element array so the lambda below can store the intent it polled.
        Intent[] next = new Intent[1]; // the screen started after the scanner
        // Intents for the scanner itself are skipped; only the screen started after a successful
        // scan is returned.
        waitFor(() -> (next[0] = shadowOf(list).getNextStartedActivity()) != null && !next[0].getComponent().getClassName().equals(WeChatQRCodeActivity.class.getName()));
        return next[0];
    }

    /** From the app's start, the list of the workbench's "Patrol" (menu app_0040). */
    public static NormalInspectionListActivity patrol() throws Exception {
        return CoreTestSupport.opened("Patrol", true);
    }

    /** The screen the workbench's "Point binding" (app_0013) opens through its chooser's entries, each tapped. */
    public static Activity binding(int... choices) throws Exception {
        NewMainActivity main = CoreTestSupport.startFromLauncher();
        CoreTestSupport.clickRow(CoreTestSupport.onWorkbench(main, "Point binding"));
        for (int choice : choices) {
            // The label comes from the string resource, so the match follows the app's language.
            String label = I18Utils.INSTANCE.getString(null, choice);
            // The chooser is waited for anew before each entry, since each step may show it again
            // with new entries.
            waitFor(() -> chooser(main) != null && CoreTestSupport.find(chooser(main), label) != null);
            CoreTestSupport.clickRow(CoreTestSupport.find(chooser(main), label));
        }
        return CoreTestSupport.open(shadowOf(main).getNextStartedActivity());
    }

    private static View chooser(NewMainActivity main) {
        DialogFragment shown = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("bindingType");
        // This is null until the "bindingType" fragment is added, its dialog is created and the
        // dialog is showing.
        return shown == null || shown.getDialog() == null || !shown.getDialog().isShowing() ? null : shown.getDialog().getWindow().getDecorView();
    }

    /** A house's bill as a person opens it: the workbench's "House inspection" (app_0031), the building, the house tapped. */
    public static HouseInspectionManageActivity house(String building, String house) throws Exception {
        // Location is started before the menu tap.
        locate();
        Activity home = CoreTestSupport.opened("House inspection", true);
        waitFor(() -> row(home, building) != null);
        tap(row(home, building));
        Activity houses = CoreTestSupport.open(shadowOf(home).getNextStartedActivity());
        waitFor(() -> find(houses, house) != null);
        View tapped = find(houses, house);
        while (!tapped.hasOnClickListeners()) tapped = (View) tapped.getParent();
        tap(tapped);
        return CoreTestSupport.open(shadowOf(houses).getNextStartedActivity());
    }

    /** Lets answers already on their way arrive (a short idle of the main looper). */
    public static void settle() throws InterruptedException {
        // There are ten rounds of idle and 20 ms sleep, about 200 ms, with no condition to stop
        // early.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The main screen has started location before a menu is tapped. */
    public static void locate() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationClientManager.getInstance().startLocation();
        // This waits until a fix has a latitude, so screens reading the current location get a
        // value.
        waitFor(() -> LocationClientManager.getInstance().getCurrentLocation().getLatitude() != null);
    }

    /** The data part of the server's answer to a call made with the signed-in user's token (what it holds now). */
    public static JsonElement held(String path, String form) {
        try {
            // The token is the signed-in user's, so the server answers as that user; a missing
            // "data" field gives null.
            return call(base + path, form, null, token).get("data");
        } catch (Exception e) {
            // HTTP and parse failures are rethrown unchecked so held can be used inside waitFor
            // lambdas.
            throw new IllegalStateException(e);
        }
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // There are up to 1000 rounds of main-looper idle and a 20 ms sleep, about 20 s, before
        // failing; the condition is checked after each idle so posted work runs first.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        // The latest toast is the usual clue to why a screen never got there.
        fail("timed out; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** A TextView under the laid-out window of activity whose text contains text, or null. */
    public static TextView find(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        android.util.DisplayMetrics m = activity.getResources().getDisplayMetrics();
        // The window is measured EXACTLY at screen size, so views never drawn under Robolectric
        // get real sizes and children.
        root.measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(m.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, m.widthPixels, m.heightPixels);
        return find(root, text);
    }

    /** The laid-out row of a shown list under the activity's window whose item holds text, or null. */
    public static View row(Activity activity, String text) {
        // This is called only to measure and lay out the window; its result is ignored.
        find(activity, "");
        View found = row(activity.getWindow().getDecorView(), text);
        // Rows not yet laid out are not children of the RecyclerView, so the list is scrolled to
        // the item and laid out again.
        if (found == null && scrollTo(activity.getWindow().getDecorView(), text)) {
            find(activity, "");
            found = row(activity.getWindow().getDecorView(), text);
        }
        return found;
    }

    /** Scrolls a shown list whose item (not yet laid out) holds text to that item; whether one did. */
    private static boolean scrollTo(View root, String text) {
        if (root instanceof RecyclerView && root.isShown() && ((RecyclerView) root).getAdapter() instanceof BaseQuickAdapter) {
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) root).getAdapter();
            for (int i = 0; i < adapter.getData().size(); i++) {
                // The match runs over the item's whole JSON, so text can also hit ids or any other
                // field, not just what is displayed.
                if (GsonUtils.getGsson().toJson(adapter.getData().get(i)).contains(text)) {
                    ((RecyclerView) root).scrollToPosition(i + adapter.getHeaderLayoutCount());
                    return true;
                }
            }
        }
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (scrollTo(((ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }

    /** The same, under a view of its own window (a popup's content), laid out at screen size. */
    public static View rowIn(View root, String text) {
        android.util.DisplayMetrics m = root.getResources().getDisplayMetrics();
        // AT_MOST lets a popup's content wrap to its own size instead of filling the screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(m.heightPixels, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return row(root, text);
    }

    /** The same, under a view already laid out (one tab of a pager). */
    public static View rowUnder(View root, String text) {
        return row(root, text);
    }

    private static View row(View root, String text) {
        if (root instanceof RecyclerView && root.isShown() && ((RecyclerView) root).getAdapter() instanceof BaseQuickAdapter) {
            RecyclerView list = (RecyclerView) root;
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
            for (int i = 0; i < list.getChildCount(); i++) {
                // Adapter positions include headers; header, footer and unbound children fall
                // outside 0..size-1 and are skipped.
                int at = list.getChildAdapterPosition(list.getChildAt(i)) - adapter.getHeaderLayoutCount();
                if (at >= 0 && at < adapter.getData().size() && GsonUtils.getGsson().toJson(adapter.getData().get(at)).contains(text)) return list.getChildAt(i);
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static TextView find(View root, String text) {
        // The root itself is tried before its children, so the first match in depth-first order
        // wins.
        if (root instanceof TextView && String.valueOf(((TextView) root).getText()).contains(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static JsonObject call(String url, String form, String authorization, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (authorization != null) c.setRequestProperty("authorization", authorization);
        if (token != null) c.setRequestProperty("token", token);
        // A form body turns the call into a POST; without a form it is a GET.
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // HttpURLConnection throws on error statuses here, and an empty body makes next() throw.
        try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
            // The "\\A" delimiter makes next() read the whole body as one token.
            return JsonParser.parseString(in.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }
}
