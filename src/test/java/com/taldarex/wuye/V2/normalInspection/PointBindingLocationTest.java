package com.taldarex.wuye.V2.normalInspection;

import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.held;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.row;
import static com.taldarex.wuye.V2.normalInspection.InspectionTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonObject;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.normalInspection.activity.PointBindingListActivity;
import com.taldarex.wuye.V2.normalInspection.activity.PointBindingLocationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** Point coordinates (the workbench's Point binding, app_0013 → inspection points): the chosen point gets the place where the user stands. */
@RunWith(RobolectricTestRunner.class)
public class PointBindingLocationTest {
    @Test
    public void pointIsGivenTheUsersPlace() throws Exception {
        PointBindingLocationActivity place = placeOfPumpRoom().get();
        InspectionTestSupport.tap(place.findViewById(R.id.btn_binding));
        waitFor(place::isFinishing);

        JsonObject point = held("inspection/inspection/point/list", "id=76001").getAsJsonObject().getAsJsonArray("datas").get(0).getAsJsonObject();
        assertEquals("31.2304", point.get("latitude").getAsString());
        assertEquals("121.4737", point.get("longitude").getAsString());
    }

    @Test
    public void placeTappedOnTheMapIsKeptWhenANewFixArrives() throws Exception {
        ActivityController<PointBindingLocationActivity> controller = placeOfPumpRoom();
        PointBindingLocationActivity place = controller.get();
        // the user taps the map (the stand-in map turns no touch into a map position, so its listener is handed the tap)
        BaiduMap map = ((MapView) place.findViewById(R.id.mapView)).getMap();
        ReflectionHelpers.<BaiduMap.OnMapClickListener>getField(map, "mapClickListener").onMapClick(new LatLng(31.2311, 121.4752));
        // the user leaves the app and comes back: location starts again and a new fix arrives
        controller.pause().stop().restart().start().resume();
        InspectionTestSupport.settle();
        InspectionTestSupport.tap(place.findViewById(R.id.btn_binding));
        waitFor(place::isFinishing);

        JsonObject point = held("inspection/inspection/point/list", "id=76001").getAsJsonObject().getAsJsonArray("datas").get(0).getAsJsonObject();
        assertEquals("31.2311", point.get("latitude").getAsString());
        assertEquals("121.4752", point.get("longitude").getAsString());
    }

    /** The list's Pump room tapped: its position screen, shown after the first fix. */
    private static ActivityController<PointBindingLocationActivity> placeOfPumpRoom() throws Exception {
        InspectionTestSupport.signIn();
        InspectionTestSupport.locate();
        PointBindingListActivity points = (PointBindingListActivity) InspectionTestSupport.binding(R.string.app_aazx);
        waitFor(() -> row(points, "Pump room") != null);

        InspectionTestSupport.tap(row(points, "Pump room"));
        Intent pick = shadowOf(points).getNextStartedActivityForResult().intent;
        assertEquals(PointBindingLocationActivity.class.getName(), pick.getComponent().getClassName());
        ActivityController<PointBindingLocationActivity> controller = Robolectric.buildActivity(PointBindingLocationActivity.class, pick).setup();
        InspectionTestSupport.settle();
        return controller;
    }
}
