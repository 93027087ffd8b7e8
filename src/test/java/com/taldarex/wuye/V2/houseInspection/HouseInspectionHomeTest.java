/*
 * Drives the house-inspection screens against the test server after sign-in and a located
 * position. The setup starts location and waits for a latitude, because the project list is
 * fetched for the current location; one test instead resets the location client to check the path
 * with no fix yet. From the home screen the tests follow one flow: a building row leads to its
 * houses, a house leads to the manage screen with its status and house info as extras, and the
 * house-type tab leads to a unit picker. Each next screen is built from the intent the previous
 * one queued.
 */
package com.taldarex.wuye.V2.houseInspection;

import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.find;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.wuye.LocationService.LocationClientManager;
import com.taldarex.wuye.LocationService.adpater.AMapLocClient;
import com.taldarex.wuye.V2.main.CoreTestSupport;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.houseInspection.adapter.HouseBuildAdapter;
import com.taldarex.wuye.V2.houseInspection.activity.HouseInspectionHomeActivity;
import com.taldarex.wuye.V2.houseInspection.activity.HouseInspectionManageActivity;
import com.taldarex.wuye.V2.houseInspection.activity.HouseUnitListSelectActivity;
import com.taldarex.wuye.V2.houseInspection.bean.HouseInspectionInfoBean;
import com.taldarex.wuye.V2.houseInspection.bean.HousePatternTreeBean;
import com.taldarex.wuye.V2.normalInspection.InspectionTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Menu app_0031 (the workbench's House inspection): the user's first project and its buildings come from the server; a building shows its houses with their inspection status. */
@RunWith(RobolectricTestRunner.class)
public class HouseInspectionHomeTest {
    @Before
    public void signInAndLocate() throws Exception {
        InspectionTestSupport.signIn();
        // the main screen has started location before a menu is tapped
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Location is started here and awaited below; without a latitude the home screen's project
        // request would have nothing to send.
        LocationClientManager.getInstance().startLocation();
        waitFor(() -> LocationClientManager.getInstance().getCurrentLocation().getLatitude() != null);
    }

    @Test
    public void menuOpensTheProjectsBuildings() throws Exception {
        // The buildings are read from the adapter's data and not from views, so the check holds
        // before the list is laid out.
        HouseInspectionHomeActivity home = CoreTestSupport.opened("House inspection", true);
        RecyclerView buildings = home.findViewById(R.id.mRecyclerView);
        HouseBuildAdapter adapter = (HouseBuildAdapter) buildings.getAdapter();
        waitFor(() -> !adapter.getData().isEmpty());
        assertEquals("Building 1", adapter.getData().get(0).getResourceName());
        assertNotNull(find(home, "Sunrise Garden"));
        // No toast at all must have shown, so a failed request with an error toast fails this
        // test.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** From the launcher, house inspection is the first screen opened: the main screen has started location, so it lists the projects there. */
    @Test
    public void firstScreenAfterStartListsTheProjectsAtTheLocation() throws Exception {
        CoreTestSupport.signIn();
        // location as a fresh process holds it: no screen has located yet
        ReflectionHelpers.setField(LocationClientManager.getInstance(), "locationInterface", new AMapLocClient());
        HouseInspectionHomeActivity home = CoreTestSupport.opened("House inspection", true);
        // Passing this wait shows that the project request still ran once location arrived,
        // instead of being skipped for lack of a fix.
        waitFor(() -> InspectionTestSupport.row(home, "Building 1") != null);
        assertNotNull(find(home, "Sunrise Garden"));
    }

    @Test
    public void buildingOpensItsHousesAndAHouseOpensItsBill() throws Exception {
        HouseInspectionHomeActivity home = CoreTestSupport.opened("House inspection", true);
        waitFor(() -> InspectionTestSupport.row(home, "Building 1") != null);
        InspectionTestSupport.tap(InspectionTestSupport.row(home, "Building 1"));
        Intent houses = shadowOf(home).getNextStartedActivity();
        assertEquals(HouseUnitListSelectActivity.class.getName(), houses.getComponent().getClassName());

        HouseUnitListSelectActivity list = Robolectric.buildActivity(HouseUnitListSelectActivity.class, houses).setup().get();
        waitFor(() -> find(list, "1-102") != null);
        View house = find(list, "1-102");
        while (!house.hasOnClickListeners()) house = (View) house.getParent();
        InspectionTestSupport.tap(house);
        Intent manage = shadowOf(list).getNextStartedActivity();
        assertEquals(HouseInspectionManageActivity.class.getName(), manage.getComponent().getClassName());
        // The house's pattern-tree bean carries the status string exactly as the server gave it.
        assertEquals("待整改", ((HousePatternTreeBean) manage.getSerializableExtra("HousePatternTreeBean")).getStatus());
        HouseInspectionInfoBean info = (HouseInspectionInfoBean) manage.getSerializableExtra("HouseInfo");
        assertEquals("83002", info.getHouseId());
        assertEquals("Building 1", info.getBuildName());
    }

    /** By house type, the unit picker lists the project's buildings; a building without units offers only "Please select", and confirming it asks for a unit. */
    @Test
    public void buildingWithoutUnitsAsksForAUnit() throws Exception {
        HouseInspectionHomeActivity home = CoreTestSupport.opened("House inspection", true);
        waitFor(() -> InspectionTestSupport.row(home, "Building 1") != null);
        InspectionTestSupport.tapTab(home, "By house type");
        waitFor(() -> InspectionTestSupport.row(home, "Type A") != null);
        InspectionTestSupport.tap(InspectionTestSupport.row(home, "Type A"));
        HouseUnitListSelectActivity list = Robolectric.buildActivity(HouseUnitListSelectActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> find(list, "1-101") != null);
        InspectionTestSupport.tap(list.findViewById(R.id.unit_select_btn));
        Dialog picker = ShadowDialog.getLatestDialog();
        View buildings = CoreTestSupport.onScreen(picker.findViewById(R.id.left_wheelview));
        // The touch point is half the height plus a seventh; for a 700 px wheel that is 350 + 100
        // = 450 px.
        float below = buildings.getHeight() / 2f + buildings.getHeight() / 7f;  // the row under the middle: Building 2
        // A DOWN and UP pair at the same point acts as a tap on that wheel row, which moves the
        // selection without any scrolling.
        buildings.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, below, 0));
        buildings.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, below, 0));
        InspectionTestSupport.tap(picker.findViewById(R.id.confirm_btn));
        assertEquals("Please choose a unit", ShadowToast.getTextOfLatestToast());
        // The unit label keeps its earlier value, so the refused confirm left the selection
        // unchanged.
        assertEquals("Building 1(Unit 1)", ((android.widget.TextView) list.findViewById(R.id.unit_name_tv)).getText().toString());
    }
}
