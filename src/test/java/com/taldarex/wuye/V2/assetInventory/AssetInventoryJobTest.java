/*
 * Exercises the asset inventory screens through the WarnTestSupport helpers: listing bills,
 * counting an asset as abnormal with a photo, passing every asset and finishing a bill with a
 * memo, and checking that the tab counts match the rows and follow a started bill. Screens are
 * opened with start from the intents the previous screen started, and tabs are chosen by tapping
 * their titles inside the magic indicator. Results are checked in the server's records as well as
 * on the screen.
 */
package com.taldarex.wuye.V2.assetInventory;

import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.clickRow;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.find;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.laidOut;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.server;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.shows;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.start;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.tap;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.waitFor;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.workbench;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.taldarex.wuye.Activity.Work.ViewBigImageDetailActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.assetInventory.activity.AssetInventoryActivity;
import com.taldarex.wuye.V2.assetInventory.activity.AssetInventoryDetailActivity;
import com.taldarex.wuye.V2.assetInventory.fragment.AssetInventoryFragment;
import com.taldarex.wuye.V2.earlywarning.WarnTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** Asset inventory (app_0092): bills by state, and a bill in progress counted and finished. */
@RunWith(RobolectricTestRunner.class)
public class AssetInventoryJobTest {
    @Before
    public void signIn() throws Exception {
        WarnTestSupport.signIn();
    }

    @Test
    public void untakenBillsAreListed() throws Exception {
        // workbench builds the intent the workbench menu would send, so the home screen opens as
        // from the menu.
        AssetInventoryActivity activity = start(AssetInventoryActivity.class, workbench("Asset inventory"));
        waitFor(() -> shows(activity, "Year-end asset count"));
    }

    @Test
    public void abnormalAssetIsCountedWithAPhoto() throws Exception {
        AssetInventoryActivity home = start(AssetInventoryActivity.class, workbench("Asset inventory"));
        // The bills in progress sit under the "going" tab, so the row is searched for only after
        // that tab is chosen.
        tap(find(home.findViewById(R.id.magic_indicator), home.getString(R.string.going)));
        waitFor(() -> find(home, "Garage count") != null);
        clickRow(find(home, "Garage count"));
        // The row click started the detail screen; start opens it from that intent.
        AssetInventoryDetailActivity detail = start(AssetInventoryDetailActivity.class, shadowOf(home).getNextStartedActivity());
        waitFor(() -> find(detail, "FA-0201") != null);

        // Storage permission is granted ahead of the photo step so the picture flow does not stop
        // at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The result button opens the count dialog, which is taken as the latest dialog shown.
        tap(row(detail, "FA-0201").findViewById(R.id.result_btn));
        Dialog count = ShadowDialog.getLatestDialog();
        // The refuse option marks the asset abnormal, which lets a reason and photo be given.
        tap(count.findViewById(R.id.radio_refuse));
        ((EditText) count.findViewById(R.id.reason_tv)).setText("Blade is bent");
        // a photo from the camera
        tap(laidOut(count).findViewById(R.id.add_new_picture));
        // The first item of the choice offered is taken, which the comment above names as the
        // camera.
        WarnTestSupport.tapItem(0);
        Intent camera = shadowOf(detail).getNextStartedActivity();
        // An 8 by 8 JPEG is written at the path the camera intent names, so the screen finds a
        // real file when the result comes back.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", new File(camera.getStringExtra("phone_filepath")));
        // The camera result is handed back with the same path, as the camera activity would return
        // it.
        shadowOf(detail).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("phone_filepath", camera.getStringExtra("phone_filepath")));
        tap(count.findViewById(R.id.cancel_id_ok));
        String abnormal = detail.getString(R.string.app_acgl);
        // The row shows the abnormal label once the count is saved and the list reloads.
        waitFor(() -> find(row(detail, "FA-0201"), abnormal) != null);

        // the photo is fetched back from the server
        tap(row(detail, "FA-0201").findViewById(R.id.view_pic_btn));
        // The image viewer is started only after the photo's address is fetched, so the wait peeks
        // until that screen is the one queued.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null
                && ViewBigImageDetailActivity.class.getName().equals(shadowOf(detail).peekNextStartedActivity().getComponent().getClassName()));
        String photo = shadowOf(detail).getNextStartedActivity().getStringArrayListExtra("user_sign_bitmap_list_url").get(0);
        // The address must contain "/files/", the path the server serves uploaded files under; the
        // address is printed if the assert fails.
        assertTrue(photo, photo.contains("/files/"));

        // The first asset of bill 50503 is the counted one; its saved result and reason are read
        // straight from the server.
        JsonObject asset = server("basicdata/asset/inventory/bill/appAssetList", "id=50503").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("异常未处理", asset.get("result").getAsString());
        assertEquals("Blade is bent", asset.get("reason").getAsString());

        // the row's Edit opens the count again
        View edit = row(detail, "FA-0201").findViewById(R.id.update_btn);
        // The Edit button must be shown with a width above zero, that is laid out and tappable,
        // and not only present in the tree.
        assertTrue(edit.isShown() && edit.getWidth() > 0);
        tap(edit);
        // Editing reshows the same count dialog object rather than opening a new one.
        assertTrue(count.isShowing());
    }

    /** The asset row that shows the given text. */
    private static View row(Activity activity, String text) {
        // Climbs from the text to the child of the RecyclerView, which is the whole row, so
        // buttons of that row can be found.
        View view = find(activity, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    @Test
    public void billInProgressIsCountedAndFinished() throws Exception {
        AssetInventoryActivity home = start(AssetInventoryActivity.class, workbench("Asset inventory"));
        tap(find(home.findViewById(R.id.magic_indicator), home.getString(R.string.going)));
        waitFor(() -> find(home, "Store room count") != null);
        clickRow(find(home, "Store room count"));
        AssetInventoryDetailActivity detail = start(AssetInventoryDetailActivity.class, shadowOf(home).getNextStartedActivity());
        waitFor(() -> find(detail, "FA-0102") != null);

        // all assets pass
        tap(detail.findViewById(R.id.all_pass_tv));
        // All pass asks for confirmation first; this taps its OK.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_id_ok));
        String normal = detail.getString(R.string.app_acdv);
        // The normal label appears once the list reloads with the passed results.
        waitFor(() -> find(detail, normal) != null);
        // Every asset of bill 50502 must carry the normal result on the server, not only the shown
        // ones.
        for (com.google.gson.JsonElement asset : server("basicdata/asset/inventory/bill/appAssetList", "id=50502").getAsJsonArray())
            assertEquals("正常", asset.getAsJsonObject().get("result").getAsString());

        // finish with a memo
        tap(detail.findViewById(R.id.btn_inventory_finish));
        Dialog memo = ShadowDialog.getLatestDialog();
        ((EditText) memo.findViewById(R.id.reason_tv)).setText("All in place");
        tap(memo.findViewById(R.id.cancel_id_ok));
        waitFor(detail::isFinishing);
        // A finished bill closes the detail with RESULT_OK, which tells the caller to refresh.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        JsonObject bill = server("basicdata/asset/inventory/bill/detail", "id=50502").getAsJsonObject();
        assertEquals("已完成", bill.get("state").getAsString());
        assertEquals("All in place", bill.get("memo").getAsString());
    }

    /**
     * The titles are in the same order as the screen's fragments, since tabCounts pairs TABS[i]
     * with fragment i; index 1 is the not-started tab and index 2 the going tab.
     */
    private static final int[] TABS = {R.string.app_acxy, R.string.examine_piechart_nofinish, R.string.going, R.string.has_complete};

    @Test
    public void tabCountsAreTheBillsListedAndFollowAStart() throws Exception {
        AssetInventoryActivity home = start(AssetInventoryActivity.class, workbench("Asset inventory"));
        int[] before = tabCounts(home);
        // start the first bill the Not started tab lists
        tap(find(home.findViewById(R.id.magic_indicator), home.getString(TABS[1])));
        tap(list(home, 1).getChildAt(0).findViewById(R.id.btn_confirm));
        // Starting a bill moves it from not started to going: counts before of 3 and 2 must become
        // 2 and 3.
        waitFor(() -> tabCount(home, 1) == before[1] - 1 && tabCount(home, 2) == before[2] + 1);
        int[] after = tabCounts(home);
        // The first and last tabs must keep their counts, so the start touched only the two tabs
        // above.
        assertEquals(before[0], after[0]);
        assertEquals(before[3], after[3]);
    }

    /** The count each tab's title shows, once each tab, opened by its title, lists its bills: the bills it lists. */
    private static int[] tabCounts(AssetInventoryActivity home) throws InterruptedException {
        // Each tab is opened by its title so its fragment loads, and the loop waits until that
        // fragment no longer needs a refresh.
        int[] counts = new int[TABS.length];
        for (int i = 0; i < TABS.length; i++) {
            AssetInventoryFragment tab = (AssetInventoryFragment) home.getFragments().get(i);
            tap(find(home.findViewById(R.id.magic_indicator), home.getString(TABS[i])));
            waitFor(() -> !tab.getNeedToRefresh());
        }
        // The sum of title count minus row count reaches zero once every title and every list
        // agree, which covers lists and titles updated at different times.
        waitFor(() -> {
            int shown = 0;
            for (int i = 0; i < TABS.length; i++) shown += tabCount(home, i) - rows(home, i);
            return shown == 0;
        });
        for (int i = 0; i < TABS.length; i++) {
            counts[i] = tabCount(home, i);
            // Each tab is then checked alone, so a shortfall on one tab hidden by an excess on
            // another still fails, naming that tab.
            assertEquals(home.getString(TABS[i]), rows(home, i), counts[i]);
        }
        return counts;
    }

    private static int tabCount(AssetInventoryActivity home, int tab) {
        String title = String.valueOf(find(home.findViewById(R.id.magic_indicator), home.getString(TABS[tab])).getText());
        // The count is the text between the last '(' and the last ')' of the title: a title ending
        // in "(4)" gives 4.
        return Integer.parseInt(title.substring(title.lastIndexOf('(') + 1, title.lastIndexOf(')')));
    }

    private static RecyclerView list(AssetInventoryActivity home, int tab) {
        // requireView needs the fragment's view to exist, which opening the tab in tabCounts
        // provides.
        return home.getFragments().get(tab).requireView().findViewById(R.id.mRecyclerView);
    }

    private static int rows(AssetInventoryActivity home, int tab) {
        // The count is the adapter's data size, that is every bill the tab received, including
        // rows not laid out on the screen.
        return ((BaseQuickAdapter<?, ?>) list(home, tab).getAdapter()).getData().size();
    }
}
