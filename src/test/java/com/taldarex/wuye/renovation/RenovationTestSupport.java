package com.taldarex.wuye.renovation;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.taldarex.wuye.MaintainWork.activity.EquipmentListActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.main.CoreTestSupport;
import com.taldarex.wuye.V3.V3TestSupport;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** Signs the seed user in through the stand-in server and stores the login as the app does; looks at screens and taps them as a person does. */
public final class RenovationTestSupport {
    private RenovationTestSupport() {
    }

    public static void signIn() throws Exception {
        V3TestSupport.signIn();
    }

    /** Opens a workbench entry as a person does (V3TestSupport.menu): the screen it opens, running. */
    public static Activity menu(String name) throws InterruptedException {
        return V3TestSupport.menu(name);
    }

    /** Taps a view as a person does (V3TestSupport.tap): scrolled into the window, shown there with a size. */
    public static void tap(View view) {
        V3TestSupport.tap(view);
    }

    /** The not-started Boiler room task's equipment list, opened from the maintenance menu as a user opens it. */
    public static Activity notStartedBoilerTask() throws Exception {
        Activity home = menu("Equipment maintenance");
        View screen = home.getWindow().getDecorView();
        // Formatted with an empty argument and " ()" dropped, the text matches the tab's title
        // whatever count the tab later shows.
        waitFor(() -> shows(screen, home.getString(R.string.inspection_fragment_1_title, "").replace(" ()", "")));
        click(screen, home.getString(R.string.inspection_fragment_1_title, "").replace(" ()", ""));
        // the pool's tasks give way to those not started
        waitFor(() -> !shows(screen, "Pump room monthly maintenance") && scrollTo(screen, "Boiler room weekly maintenance"));
        click(screen, "Boiler room weekly maintenance");
        // The test waits for this exact screen so that next() consumes the equipment list's intent
        // and not another one.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null
                && shadowOf(home).peekNextStartedActivity().getComponent().getClassName().equals(EquipmentListActivity.class.getName()));
        Activity task = next(home);
        waitFor(() -> shows(task.getWindow().getDecorView(), "Boiler 1"));
        return task;
    }

    /** The screen a screen started last (for a result or not), running. */
    public static Activity next(Activity from) {
        // This consumes the intent, so each call builds the following start. If nothing was
        // started, the call fails on a null intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // The intent must name its component, since the class to build is read from it.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** What the server answers the signed-in user for a call (its data part). */
    public static JsonElement server(String path, String form) throws Exception {
        return CoreTestSupport.call(path, form).get("data");
    }

    /** Taps the row (or button) showing text (V3TestSupport.click): the nearest view around it that takes taps. */
    public static void click(View root, String text) {
        V3TestSupport.click(root, text);
    }

    /** The button with that id the user sees (hidden tabs and list rows hold others), or null. */
    public static View button(View root, int id) {
        shadowOf(Looper.getMainLooper()).idle();  // the screen as what came before left it (a tab switched, say)
        return shownButton(root, id);
    }

    private static View shownButton(View root, int id) {
        // Only a shown view with click listeners counts. The search is depth-first and the first
        // match in child order wins.
        if (root.getId() == id && root.isShown() && root.hasOnClickListeners()) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shownButton(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        return null;
    }

    /** The shown TextView under root holding text, or null. */
    public static View find(View root, String text) {
        // A substring match: "A-2-203" finds a row reading "Tile check A-2-203". Hidden views
        // never count.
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
        // Up to 1000 rounds of 20 ms, about 20 s plus idling time, then the test fails. The main
        // looper runs each round so posted work and answers land.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** Scrolls the lists under root until one shows text (rows other tests added may push it down); does any? */
    public static boolean scrollTo(View root, String text) {
        // Each position of a RecyclerView is scrolled to and laid out in turn, stopping at the
        // first match. Children are searched after that, RecyclerViews' children included.
        if (shows(root, text)) return true;
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                V3TestSupport.laidOut(list.getRootView());
                if (shows(list, text)) return true;
            }
        }
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (scrollTo(((ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }

    /** Is a TextView under root showing text? */
    public static boolean shows(View root, String text) {
        // Matches on "contains" and only on shown TextViews, so text in a hidden tab is not
        // counted.
        if (root instanceof TextView && String.valueOf(((TextView) root).getText()).contains(text) && root.isShown()) return true;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }
}
