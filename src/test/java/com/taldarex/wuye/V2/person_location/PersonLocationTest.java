/*
 * Checks the person-location feature in two ways. The first test walks the screens: the location
 * screen sends the user to the organization tree to pick a person, and the pick is handed back
 * through receiveResult. The map then centres on that person, a marker tap opens the track screen,
 * and the filter screen's result redraws the track. The second test drives the background location
 * service directly and reads the server's upload list to see that a fix arrived. Sign-in runs
 * before every test and all screens are closed after it.
 */
package com.taldarex.wuye.V2.person_location;

import static com.taldarex.node.NodeTestSupport.find;
import static com.taldarex.node.NodeTestSupport.rowOf;
import static com.taldarex.node.NodeTestSupport.tap;
import static com.taldarex.wuye.V2.attendance.AttendanceTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.czt.saas.stubserver.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.attendance.AttendanceTestSupport;
import com.taldarex.wuye.V2.person_location.activity.FilterLineTypeActivity;
import com.taldarex.wuye.V2.person_location.activity.PersonLocationActivity;
import com.taldarex.wuye.V2.person_location.activity.ShowLineActivity;
import com.taldarex.wuye.V2.person_location.service.AlarmLocationService;
import com.taldarex.wuye.V2.person_location.stepcounter.TodayStepService;
import com.taldarex.wuye.V2.works.work_order.activity.OrganizationTreeAndPersonActivity;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Person location (menu app_0077): a picked person's last position centres the map and their day's track
 * is drawn; the location service uploads the fixes the app takes.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonLocationTest {
    /**
     * Set before each test; services are started and observed through it.
     */
    private Application app;

    @Before
    public void signIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AttendanceTestSupport.signIn();
    }

    @After
    public void close() {
        // Closes the screens a test started so its activities do not carry over into the next
        // test.
        AttendanceTestSupport.closeAll();
    }

    @Test
    public void pickedPersonIsShownAndTheirTrackDrawn() throws Exception {
        // Opened with the menu entry app_0077, the same one the workbench passes.
        PersonLocationActivity screen = AttendanceTestSupport.start(PersonLocationActivity.class, AttendanceTestSupport.menu("app_0077"));

        tap(screen, R.id.search_btn);
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrganizationTreeAndPersonActivity.class.getName(), pick.getComponent().getClassName());
        // the person picked in the organisation tree
        Activity picker = AttendanceTestSupport.start(OrganizationTreeAndPersonActivity.class, pick);
        waitFor(() -> find(picker, "Test Property Co.") != null);
        tap(rowOf(picker, "Test Property Co.").findViewById(R.id.lower_level_View));
        waitFor(() -> find(picker, "Test User") != null);
        tap(rowOf(picker, "Test User"));
        tap(picker, R.id.btn_confirm);
        // Robolectric does not route the picker's result by itself. Passing the original request
        // intent with the picker's result code and data lets the screen handle it as its
        // onActivityResult would.
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        MapView map = screen.findViewById(R.id.mMapView);
        // The map centre stays null until the person's position has loaded, so the wait comes
        // before the latitude is compared to within 1e-6.
        waitFor(() -> map.getMap().getMapStatus().target != null);
        assertEquals(31.23633, map.getMap().getMapStatus().target.latitude, 1e-6);

        // a tap on the person's marker opens the track with the person (the stand-in map draws nothing to tap: the map's marker listener gets it)
        List<Overlay> markers = ReflectionHelpers.getField(map.getMap(), "overlays");
        ReflectionHelpers.<BaiduMap.OnMarkerClickListener>getField(map.getMap(), "markerClickListener").onMarkerClick((Marker) markers.get(0));
        Activity line = AttendanceTestSupport.start(ShowLineActivity.class, shadowOf(screen).getNextStartedActivity());
        TextView start = line.findViewById(R.id.start_time_tv);
        // The start time fills in once the track's points arrive; a mileage other than "0m" then
        // shows that a distance was computed from them.
        waitFor(() -> start.getText().toString().endsWith("09:00:00"));
        assertNotEquals("0m", ((TextView) line.findViewById(R.id.mileage_num_tv)).getText().toString());

        // its filter opens with "all types" ticked; the person's track alone is picked and drawn again
        tap(line, R.id.filter_btn);
        Intent toFilter = shadowOf(line).getNextStartedActivity();
        Activity filter = AttendanceTestSupport.start(FilterLineTypeActivity.class, toFilter);
        assertTrue(((CheckBox) filter.findViewById(R.id.all_type)).isChecked());
        // Tapping the person type after the all-types box narrows the filter to that single type
        // before it is confirmed.
        tap(filter, R.id.person_line_type);
        tap(filter, R.id.confirm_btn);
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        // The filter's result is handed back by hand, as with the picker, so the track screen
        // redraws with the chosen type.
        shadowOf(line).receiveResult(toFilter, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        BaiduMap lineMap = ((MapView) line.findViewById(R.id.mMapView)).getMap();
        // The redraw is detected as at least one overlay appearing on the track screen's map.
        waitFor(() -> !ReflectionHelpers.<List<Overlay>>getField(lineMap, "overlays").isEmpty());
    }

    @Test
    public void locationServiceUploadsFixesAndStartsTheStepCounter() throws Exception {
        // The count taken first means the wait below needs exactly one new upload, whatever
        // earlier tests left on the server.
        int before = uploads().size();
        UserInfoUtil.getInstance().resetCycleTime("5"); // as the cycle query's answer is kept
        AlarmLocationService.startAlarmService(app);
        // startAlarmService only requests a service start; Robolectric records that request, and
        // the service is then created and started by hand from it.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AlarmLocationService.class.getName(), started.getComponent().getClassName());
        // startCommand passes no flags and a start id of 1 with the recorded intent.
        Robolectric.buildService(AlarmLocationService.class, started).create().startCommand(0, 1);
        // The step counter must be the next service requested after the location service's own
        // start.
        assertEquals(TodayStepService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        waitFor(() -> uploads().size() == before + 1);
        // Index 0 is the upload just made, given the list's order.
        JsonObject fix = uploads().get(0).getAsJsonObject();
        assertEquals("30001", fix.get("userId").getAsString());
        assertEquals("31.2304", fix.get("latitude").getAsString());
        // Stops the service this test started.
        AlarmLocationService.stopAlarmService(app);
    }

    /** The fixes the server holds (newest first). */
    private static JsonArray uploads() {
        try {
            // Fetched over plain HTTP from the server's base URL with the signed-in user's token,
            // so the list shows what the service posted under that session.
            HttpURLConnection c = (HttpURLConnection) new URL(StubServer.start().baseUrl() + "staffmng/staff/location/upload/list").openConnection();
            c.setRequestProperty("token", UserInfoUtil.getInstance().getToken());
            try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
                // The \A delimiter makes the scanner return the whole body as one token; the fixes
                // sit in its data array.
                return JsonParser.parseString(in.useDelimiter("\\A").next()).getAsJsonObject().getAsJsonArray("data");
            }
        } catch (java.io.IOException e) {
            // A network failure becomes an assertion error, so the calling test fails without
            // having to declare IOException.
            throw new AssertionError(e);
        }
    }
}
