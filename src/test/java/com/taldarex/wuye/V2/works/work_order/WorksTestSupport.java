package com.taldarex.wuye.V2.works.work_order;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.login.bean.LoginInfoBean;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.V2.main.CoreTestSupport;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** Signs the seed user in through the stand-in server's sign-in chain and stores the login as the app does; looks at screens. */
final class WorksTestSupport {
    private WorksTestSupport() {
    }

    /**
     * Set by signIn and read by every server call and file fetch below, so signIn must run first
     * in each test. Paths are appended to it as they are, with nothing put between.
     */
    static String base;

    static LoginInfoBean signIn() throws Exception {
        LoginInfoBean login = CoreTestSupport.signIn();
        base = CoreTestSupport.base;
        return login;
    }

    /** A work order as the server holds it now (the detail call, with the stored app token). */
    static JsonObject bill(String id) throws Exception {
        return call("workbill/bill/detail", "billId=" + id, "token", UserInfoUtil.getInstance().getLoginInfoBean().getToken().getToken())
                .getAsJsonObject("data");
    }

    /** The status the server holds for an order (for waiting on it). */
    static String status(String id) {
        return held(id, "status");
    }

    /** A field the server holds for an order, as text ("" when it holds none). */
    static String held(String id, String field) {
        try {
            // Each read makes a new detail call, so a status polled inside waitFor sees the
            // server's latest value on every poll.
            com.google.gson.JsonElement value = bill(id).get(field);
            return value == null || value.isJsonNull() ? "" : value.getAsString();
        } catch (Exception e) {
            // The exception is wrapped unchecked so status can be called inside waitFor's
            // BooleanSupplier, which cannot throw checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    /** A work order raised through the server (as another client would), so a test changes only its own records; its id. */
    static String addOrder(String content) throws Exception {
        return addOrder(content, "");
    }

    /** The same with more fields of the order (JSON members, e.g. "\"paid\":true"). */
    static String addOrder(String content, String fields) throws Exception {
        // content goes into the JSON text unchanged, so it must hold no quote or backslash. fields
        // must be whole members separated by commas, with no leading comma.
        String json = "{\"content\":\"" + content + "\",\"businessSource\":\"员工App\",\"projectId\":\"50001\",\"projectName\":\"Sunrise Garden\",\"orgId\":\"40001\",\"orgName\":\"Test Property Co.\",\"workTypeParentId\":\"80001\",\"workTypeParentName\":\"Repair\",\"workTypeSecondId\":\"81001\",\"workTypeSecondName\":\"Plumbing\",\"workTypeId\":\"82001\",\"workTypeName\":\"Tap\",\"workTypeFullName\":\"Plumbing/Tap\""
                + (fields.isEmpty() ? "" : "," + fields) + "}";
        return call("workbill/bill/addBill", json, "token", UserInfoUtil.getInstance().getLoginInfoBean().getToken().getToken())
                .get("data").getAsString();
    }

    /** An order raised and taken through the server up to the state the given steps lead to (receiveBill, beginBill, ...). */
    static String orderAt(String content, String fields, String... steps) throws Exception {
        String id = addOrder(content, fields);
        // Steps run in the given order, and each must be one the server accepts from the state the
        // step before left. An empty list leaves the order as it was raised.
        for (String step : steps) act(step, id);
        return id;
    }

    /** What the server answers to a call of the app's (form fields), as JSON text of its data. */
    static String server(String path, String form) throws Exception {
        return call(path, form, "token", UserInfoUtil.getInstance().getLoginInfoBean().getToken().getToken()).get("data").toString();
    }

    /** The bytes of a file the app uploaded, as the server serves them. */
    static byte[] file(String id) throws Exception {
        try (java.io.InputStream in = new URL(base + "files/" + id).openStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // read fills a non-empty buffer or returns -1, so the loop ends only at the end of the
            // stream.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    /** Taps a view as a person does: on the laid-out screen it is shown, with a size. */
    static void tap(View view) {
        CoreTestSupport.tap(view);
    }

    /** The row of a shown list on the laid-out screen that shows text, or null. */
    static View rowOf(android.app.Activity screen, String text) {
        View row = find(CoreTestSupport.laidOut(screen), text);
        while (row != null && !(row.getParent() instanceof RecyclerView)) row = row.getParent() instanceof View ? (View) row.getParent() : null;
        return row;
    }

    /** The row of the screen's list that shows text, the list swiped on (its next pages loading) until the row is in the window. */
    static View listed(android.app.Activity screen, String text) throws Exception {
        View[] row = new View[1];
        // Each poll either finds the row or swipes the list once. The row is kept in an array
        // because the lambda can only write through a reference that never changes.
        waitFor(() -> (row[0] = rowOf(screen, text)) != null || swipe(screen.getWindow().getDecorView()));
        return row[0];
    }

    private static boolean swipe(View view) {
        // Only a list that lies in the window is swiped, so lists that are not shown are left
        // alone. Moving half a height per poll lets rows bind between polls without being skipped.
        if (view instanceof RecyclerView && view.getGlobalVisibleRect(new Rect())) {
            if (view.canScrollVertically(1)) view.scrollBy(0, view.getHeight() / 2);
            else ((RecyclerView) view).scrollToPosition(0); // at its end (a next page may be on its way): from the top again
        }
        else if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) swipe(((ViewGroup) view).getChildAt(i));
        // Always false, so only a found row ends the wait in listed. Each swipe just moves the
        // list on for the next poll.
        return false;
    }

    /** Repair / Plumbing / Tap picked in the category picker the order form opens; the form gets the picker's answer. */
    static void pickCategory(android.app.Activity form) throws Exception {
        pickCategory(form, "Repair", "Plumbing", "Tap");
    }

    /** Picks the category through the real picker: each level but the last opened, the last ticked. */
    static void pickCategory(android.app.Activity form, String... levels) throws Exception {
        tap(form.findViewById(com.taldarex.wuye.R.id.service_category_tv));
        Intent started = shadowOf(form).getNextStartedActivity();
        org.junit.Assert.assertEquals(com.taldarex.wuye.V2.works.work_order.activity.QueryWorkTypeActivity.class.getName(), started.getComponent().getClassName());
        android.app.Activity picker = org.robolectric.Robolectric.buildActivity(com.taldarex.wuye.V2.works.work_order.activity.QueryWorkTypeActivity.class, started).setup().get();
        // Every level but the last is opened. levels must hold at least one name, or copyOf is
        // given a negative length.
        for (String level : java.util.Arrays.copyOf(levels, levels.length - 1)) {
            // The rows of each level load after the tap on the level before, so each one is waited
            // for.
            waitFor(() -> rowOf(picker, level) != null);
            tap(rowOf(picker, level).findViewById(com.taldarex.wuye.R.id.lower_level_layout));
        }
        String last = levels[levels.length - 1];
        waitFor(() -> rowOf(picker, last) != null);
        tap(rowOf(picker, last).findViewById(com.taldarex.wuye.R.id.check_box_layout));
        tap(picker.findViewById(com.taldarex.wuye.R.id.btn_confirm));
        org.junit.Assert.assertTrue(picker.isFinishing());
        // The picker's result is handed back to the form by hand, matched by the intent that
        // started it.
        shadowOf(form).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Taps the list row (or menu item) that shows text. */
    static void clickRow(View root, String text) {
        // The whole window is laid out first so that find's isShown check and the tap's size check
        // hold.
        CoreTestSupport.laidOut(root.getRootView());
        View row = find(root, text);
        if (row == null) fail("no row shows " + text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        tap(row);
    }

    /** A step taken on an order through the server (as its handler's own phone would), e.g. receiveBill. */
    static void act(String call, String id) throws Exception {
        call("workbill/bill/" + call, "{\"billId\":\"" + id + "\"}", "token", UserInfoUtil.getInstance().getLoginInfoBean().getToken().getToken());
    }

    /** The follow-up records of an order as the server answers them (JSON text). */
    static String followRecords(String id) throws Exception {
        return call("workbill/bill/getFollowRecordList", "billId=" + id, "token", UserInfoUtil.getInstance().getLoginInfoBean().getToken().getToken())
                .get("data").toString();
    }

    /** The pool as the server answers it now (JSON text). */
    static String poolList() throws Exception {
        return call("workbill/bill/getPoolBillList", "pageNum=1&pageSize=100", "token", UserInfoUtil.getInstance().getLoginInfoBean().getToken().getToken())
                .get("data").toString();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 1000 polls, each idling the looper and then sleeping 20 ms, so at least 20 s pass
        // before a timeout.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        // The last toast is reported, since it is often the app's error message.
        fail("timed out; last message shown: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The shown TextView under root whose text contains text, or null. */
    static TextView find(View root, String text) {
        // Only views that are shown count. The search is depth-first and returns the first match
        // in child order.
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

    /** Whether a shown list under root holds an item whose fields contain text (rows off screen are not bound). */
    static boolean lists(View root, String text) {
        // The adapter's data is read, not the views, so items that no row has bound still count.
        // Each item is matched through its JSON text, so text may match either a field name or a
        // value.
        if (root instanceof androidx.recyclerview.widget.RecyclerView && root.isShown()
                && ((androidx.recyclerview.widget.RecyclerView) root).getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter) {
            for (Object item : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView) root).getAdapter()).getData())
                if (GsonUtils.getGsson().toJson(item).contains(text)) return true;
        }
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (lists(((ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }

    /** The order's detail as a person opens it: the home tab's work orders (my to-do), the order's row tapped; once it shows the order's content. */
    static android.app.Activity detail(String id, String content) throws Exception {
        return detail("Work orders", id, content);
    }

    /** The same from the list the home tab's entry opens (the pool: "Customer work orders"). */
    static android.app.Activity detail(String entry, String id, String content) throws Exception {
        android.app.Activity list = CoreTestSupport.opened(entry, false);
        tap(listed(list, content));
        android.app.Activity detail = next(list, com.taldarex.wuye.V2.works.work_order.activity.WorkOrderDetailActivity.class);
        // The extra must name the requested order, since content could also match another order's
        // row.
        org.junit.Assert.assertEquals(id, detail.getIntent().getStringExtra("WorkOrderId"));
        waitFor(() -> shows(detail.getWindow().getDecorView(), content));
        return detail;
    }

    /** Opens the detail's menu (the order's further operations) and picks the one shown as label; the menu takes the
     *  operations of the detail last loaded when it opens, so it is opened again until it shows label. */
    static void pickFromMenu(android.app.Activity detail, String label) throws Exception {
        android.app.Dialog[] menu = new android.app.Dialog[1];
        waitFor(() -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                // Only the app's operation dialogs that are still showing are looked at. A menu
                // without the label is dismissed, so the next tap opens one with the operations
                // the detail loaded most recently.
                if (!(d instanceof com.taldarex.wuye.widget.WorkOrderOperationDialog) || !d.isShowing()) continue;
                if (shows(d.getWindow().getDecorView(), label)) menu[0] = d;
                else d.dismiss();
            }
            // The menu button is tapped again only when no fitting menu is showing, so each poll
            // opens at most one menu.
            if (menu[0] == null) tap(detail.findViewById(com.taldarex.wuye.R.id.btn_menu));
            return menu[0] != null;
        });
        clickRow(menu[0].getWindow().getDecorView(), label);
    }

    /** The screen the activity started last, which must be of class screen, built and set up. */
    static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(screen.getName(), next.getComponent().getClassName());
        // Building from the recorded intent passes its extras on. Each call takes the next
        // recorded start, so the next call sees a later one.
        return org.robolectric.Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The detail's button once it shows the operation's label (as the detail names it). */
    static TextView button(android.app.Activity detail, int button, String operation) throws Exception {
        TextView view = detail.findViewById(button);
        // The label is compared as the detail shows it, after I18Utils turns the given operation
        // into it.
        String label = com.taldarex.base.util.I18Utils.INSTANCE.chineseToOther(operation);
        // The button must be shown and carry this label, because it may still show an earlier
        // operation while the detail reloads.
        waitFor(() -> view.isShown() && label.equals(view.getText().toString()));
        return view;
    }

    static void press(android.app.Activity detail, int button, String operation) throws Exception {
        tap(button(detail, button, operation));
    }

    /** The showing dialog that shows text, once there is one (a loading dialog may have been shown after it). */
    static android.app.Dialog dialog(String text) throws InterruptedException {
        android.app.Dialog[] found = new android.app.Dialog[1];
        waitFor(() -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
                if (d.isShowing() && shows(d.getWindow().getDecorView(), text)) found[0] = d;
            return found[0] != null;
        });
        return found[0];
    }

    static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    private static JsonObject call(String path, String form, String header, String value) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        if (header != null) c.setRequestProperty(header, value);
        if (form != null) {
            c.setDoOutput(true);
            // A body starting with "{" is sent as JSON and anything else as form fields. Setting
            // doOutput makes the request a POST, and a null form leaves it a GET.
            c.setRequestProperty("Content-Type", form.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
            // The "\\A" delimiter reads the whole body as one token, so an empty body makes next()
            // throw. An error status already throws from getInputStream.
            return JsonParser.parseString(in.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }
}
