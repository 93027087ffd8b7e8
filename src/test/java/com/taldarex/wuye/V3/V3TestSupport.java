package com.taldarex.wuye.V3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.king.mlkit.vision.camera.CameraScan;
import com.taldarex.base.camera.WeChatQRCodeActivity;
import com.taldarex.base.bean.PushContentData;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.main.CoreTestSupport;
import com.taldarex.wuye.V2.main.activity.NewMainActivity;
import com.taldarex.wuye.V2.push.client.NotificationClickReceiver;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TwoButtonDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Signs the test user in against the stand-in server and drives screens as a person does: entries tapped, on the default screen. */
public final class V3TestSupport {
    private V3TestSupport() {
    }

    /** Signs in as the login screen does (CoreTestSupport.signIn: the platform token and the app login stored). */
    public static void signIn() throws Exception {
        freshProcess();
        CoreTestSupport.signIn();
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

    /** Opens a workbench entry as a person does: the app started from its launcher, the Workbench tab tapped, the entry of that name tapped; the screen it opens, running. */
    public static Activity menu(String name) throws InterruptedException {
        NewMainActivity main = CoreTestSupport.startFromLauncher();
        tap(main.findViewById(R.id.btn_work));
        waitFor(() -> main.findViewById(R.id.workbench_list) != null && ((RecyclerView) main.findViewById(R.id.workbench_list)).getChildCount() > 1);
        RecyclerView list = main.findViewById(R.id.workbench_list);
        for (int i = 0; CoreTestSupport.find(main, name) == null && i < 60; i++) list.scrollBy(0, 120);  // swiped down to it
        View entry = CoreTestSupport.find(main, name);
        assertTrue(name + " is not on the workbench", entry != null);
        while (!(entry.getParent() instanceof RecyclerView)) entry = (View) entry.getParent();
        tap(entry);
        return next(main);
    }

    /** Taps scan on the home tab; the scanner reads the code and hands it back to the home screen, which is returned. */
    public static NewMainActivity scanFromHome(String code) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);  // the person lets the app use the camera
        NewMainActivity main = CoreTestSupport.startFromLauncher();
        tap(main.findViewById(R.id.btn_scan));
        Intent scan = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(WeChatQRCodeActivity.class.getName(), scan.getComponent().getClassName());
        Activity scanner = Robolectric.buildActivity(WeChatQRCodeActivity.class, new Intent(scan).putExtra(CameraScan.STUB_SCAN_RESULT, code)).setup().get();
        waitFor(scanner::isFinishing);
        shadowOf(main).getNextStartedActivity();
        shadowOf(main).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        return main;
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
            tap(tick);
            tap(screen.findViewById(com.taldarex.select.R.id.btn_confirm));
        } else {
            tap(row);  // a plain list: the row is the pick
        }
        shadowOf(caller).receiveResult(opened.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Taps a view as a person does: its window laid out on the screen, the view scrolled into it (as a person scrolls a list or a
     *  scroll view), shown there with a size and lying in the window. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();  // the window has had its frame (a dialog just shown, say)
        View root = laidOut(view.getRootView());
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        laidOut(root);
        Rect seen = new Rect();
        for (int frame = 0; frame < 30 && !view.getGlobalVisibleRect(seen); frame++) {  // still sliding in (a drawer opening): the person waits a frame
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            laidOut(root).draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        assertTrue(view + " is not shown (" + view.isShown() + ", in the window at " + (view.getGlobalVisibleRect(seen) ? seen : null) + " of " + root + ")",
                view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(seen));
        view.performClick();
    }

    /** The window laid out on the screen: an activity's fills it, a dialog or popup takes the room its content needs. */
    public static View laidOut(View root) {
        android.util.DisplayMetrics m = root.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        int w = lp == null || lp.width == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
        int h = lp == null || lp.height == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
        root.measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, w), View.MeasureSpec.makeMeasureSpec(m.heightPixels, h));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return root;
    }

    /** Taps what shows exactly this text (a dialog's button): the shown view holding it, or the nearest one around it that takes taps. */
    public static void press(View root, String text) {
        tapShown(root, text, true);
    }

    /** Taps what shows a text holding this one (a tab's title with its count, a list row): as press. */
    public static void click(View root, String text) {
        tapShown(root, text, false);
    }

    private static void tapShown(View root, String text, boolean exactly) {
        View v = null;
        for (int i = 0; i < 300 && (v == null || !v.isShown()); i++) {  // the screen as what came before left it (a tab switched, an answer come), a person waits for it
            if (i > 0) java.util.concurrent.locks.LockSupport.parkNanos(20_000_000L);
            shadowOf(Looper.getMainLooper()).idle();
            laidOut(root.getRootView());
            v = shown(root, text, exactly);
            shadowOf(Looper.getMainLooper()).idle();  // an answer that came meanwhile may have redrawn it (a tab's count)
        }
        assertTrue("nothing shows " + text, v != null);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
    }

    private static View shown(View view, String text, boolean exactly) {
        if (view instanceof TextView && view.isShown()
                && (exactly ? text.contentEquals(((TextView) view).getText()) : ((TextView) view).getText().toString().contains(text))) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text, exactly);
                if (found != null) return found;
            }
        return null;
    }

    /** Does the screen show this text anywhere? */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    /** The row of a list on the screen that shows this text (the list's own child), the list swiped to it, or null. */
    public static View row(View view, String text) {
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View r = row(((ViewGroup) view).getChildAt(i), text);
                if (r != null) return r;
            }
        if (view instanceof RecyclerView) {  // the innermost list: a pager's pages are rows of its own list
            RecyclerView list = (RecyclerView) view;
            for (int p = -1; p < (list.getAdapter() == null || !list.isShown() || list.getParent() instanceof ViewPager2 ? 0 : list.getAdapter().getItemCount()); p++) {
                if (p >= 0) {  // not among the rows in the window: the list swiped on to the next one, as a person does
                    list.scrollToPosition(p);
                    laidOut(list.getRootView());
                }
                for (int i = 0; i < list.getChildCount(); i++)
                    if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
            }
        }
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
            return CoreTestSupport.call(path, form).get("data").toString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
