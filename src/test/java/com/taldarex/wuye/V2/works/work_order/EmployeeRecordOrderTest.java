/*
 * Drives the employee's record-an-order form through Robolectric. Each test starts signed in, with
 * the form opened from the workbench entry and its project field already showing Sunrise Garden.
 * The tests submit forms with parts missing and read the toast each submit raises. They also
 * follow the equipment field through its type picker into the download screen. In the last test a
 * half-filled form is left, and reopening the entry offers it back as a draft. ShadowToast keeps
 * only the latest toast, so each toast assertion comes straight after the tap that should raise
 * it.
 */
package com.taldarex.wuye.V2.works.work_order;

import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.poolList;
import static com.taldarex.wuye.V2.works.work_order.WorksTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.main.CoreTestSupport;
import com.taldarex.wuye.V2.main.activity.NewMainActivity;
import com.taldarex.wuye.V2.mine.activity.SynchronizeDetailActivity;
import com.taldarex.wuye.V2.works.work_order.activity.EmployeeRecordOrderActivity;
import com.taldarex.wuye.V2.works.work_order.activity.EquipmentTypeSelectActivity;
import com.taldarex.wuye.widget.TextDeleteView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** app_0083: the employee's own work order, opened by the workbench's "Record an order" (MenusUtil.goRecordEmployee). */
@RunWith(RobolectricTestRunner.class)
public class EmployeeRecordOrderTest {
    /**
     * The form under test, opened again before every test; the draft test checks a second form
     * instance, started from the draft dialog.
     */
    private Activity screen;

    @Before
    public void open() throws Exception {
        WorksTestSupport.signIn();
        // Runs before the form is opened, so whatever it clears cannot change what this form
        // loads.
        EmployeeRecordOrderActivity.deletePreData();
        // opened taps the workbench entry by its label; the class check fails early if that label
        // leads to another screen.
        screen = CoreTestSupport.opened("Record an order", true);
        assertEquals(EmployeeRecordOrderActivity.class, screen.getClass());
        // The project is filled in after the form appears, so waiting here keeps every test from
        // tapping submit on a half-loaded form.
        waitFor(() -> "Sunrise Garden".equals(((TextDeleteView) screen.findViewById(R.id.project_tv)).getTextStr()));
    }

    @Test
    public void submittedOrderIsSavedAndWaitsInThePool() throws Exception {
        // With no names given, pickCategory takes its default category; the pool check below
        // expects that category's work type to be Tap.
        WorksTestSupport.pickCategory(screen);
        ((EditText) screen.findViewById(R.id.voice_work_content)).setText("Balcony drain blocked");
        WorksTestSupport.tap(screen.findViewById(com.czt.saas.R.id.btn_submit));
        waitFor(screen::isFinishing);
        assertEquals("录单成功", ShadowToast.getTextOfLatestToast());
        // poolList returns the pool as JSON text, so the assertion searches that text for both the
        // content and the work type name; the whole text becomes the failure message.
        String pool = poolList();
        assertTrue(pool, pool.contains("Balcony drain blocked") && pool.contains("\"workTypeName\":\"Tap\""));
    }

    @Test
    public void submitWithoutCategoryAsksForIt() {
        // Submit with nothing chosen stops at the category check, before content is looked at.
        WorksTestSupport.tap(screen.findViewById(com.czt.saas.R.id.btn_submit));
        assertEquals("请选择服务分类", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submitWithoutContentAsksForIt() throws Exception {
        WorksTestSupport.pickCategory(screen);
        // With a category chosen but the content empty, submit moves on to the content prompt,
        // which shows the category is checked first.
        WorksTestSupport.tap(screen.findViewById(com.czt.saas.R.id.btn_submit));
        assertEquals("请输入工单内容", ShadowToast.getTextOfLatestToast());
    }

    /** An equipment repair's equipment: the picker offers to download the project's equipment, and the download stores it. */
    @Test
    public void equipmentIsDownloadedWhenThePickerOffersIt() throws Exception {
        // These three names walk an equipment-repair category down to a leaf, which gives the form
        // an equipment field to fill.
        WorksTestSupport.pickCategory(screen, "设备报修", "Lift", "Door fault");
        TextDeleteView equipment = screen.findViewById(R.id.equipment_tv);
        WorksTestSupport.tap(equipment);
        // The equipment field opens its type picker for a result; the picker is built from that
        // same intent, so it gets the extras the form sent.
        Intent select = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity types = Robolectric.buildActivity(EquipmentTypeSelectActivity.class, select).setup().get();
        // Accepting the app_adxt dialog in the picker is what starts the download screen checked
        // next.
        WorksTestSupport.tap(WorksTestSupport.dialog(types.getString(R.string.app_adxt)).findViewById(R.id.cancel_id_ok));
        Intent download = shadowOf(types).getNextStartedActivity();
        assertEquals(SynchronizeDetailActivity.class.getName(), download.getComponent().getClassName());
        Activity progress = Robolectric.buildActivity(SynchronizeDetailActivity.class, download).setup().get();
        // The download finishes off the main thread; each round of waitFor lays the progress
        // screen out again until its text reports the equipment saved.
        waitFor(() -> WorksTestSupport.shows(CoreTestSupport.laidOut(progress), "设备数据保存成功"));
    }

    /** A category whose position must be a public area, left as a draft and continued later: submit still asks for the position. */
    @Test
    public void continuedDraftOfAPublicAreaCategoryStillAsksForThePosition() throws Exception {
        // The draft gets a category and content but no position.
        WorksTestSupport.pickCategory(screen, "Complaint", "Noise");
        ((EditText) screen.findViewById(R.id.voice_work_content)).setText("Lobby too loud at night");
        // the form left: it stops as the system stops it
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        // The form is paused and stopped but not finished, so only what it keeps through those
        // callbacks can reach the next form.
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(screen);

        // A fresh launch of the main screen is where the workbench entry offers the draft.
        NewMainActivity main = CoreTestSupport.startFromLauncher();
        CoreTestSupport.clickRow(CoreTestSupport.onWorkbench(main, "Record an order"));
        // Confirming the draft dialog starts a new form instance, read from the main screen's next
        // started intent.
        WorksTestSupport.tap(WorksTestSupport.dialog("Continue the saved draft").findViewById(R.id.confirm_a));
        Activity form = CoreTestSupport.open(shadowOf(main).getNextStartedActivity());
        // Noise showing in the category field shows the draft has been restored before submit is
        // tapped.
        waitFor(() -> "Noise".equals(((TextDeleteView) form.findViewById(R.id.service_category_tv)).getTextStr()));
        WorksTestSupport.tap(form.findViewById(com.czt.saas.R.id.btn_submit));
        // The restored form still asks for a position, so continuing a draft does not skip that
        // check.
        assertEquals("请选择位置", ShadowToast.getTextOfLatestToast());
    }
}
