/*
 * Drives one attendance clock-in on a map screen. initData reads the punch context from the
 * starting Intent and draws the allowed area, either as a polygon or as circles. A local-broadcast
 * receiver then feeds in location fixes that fill the address, coordinates, map marker and punch
 * fields. Tapping clock-in runs checkStatus, then checkSubmitData, then either opens the
 * face-detection page or calls clockInSubmit directly; the face page's result comes back through
 * onActivityResult. sign, the view callback, deletes the photo and returns the button text to the
 * caller, while a restored instance relaunches the app from the splash screen.
 */
package com.taldarex.wuye.V2.attendance.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.CoordinateConverter;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.model.PolygonOptions;
import com.bumptech.glide.Glide;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.LocationService.LocationClientManager;
import com.taldarex.wuye.LocationService.bean.LocationInfo;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.EquipmentUtil;
import com.taldarex.wuye.Utils.FileUtil;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.attendance.bean.AddressListBean;
import com.taldarex.wuye.V2.attendance.bean.AttendanceSetBean;
import com.taldarex.wuye.V2.attendance.bean.ClockInDetailBean;
import com.taldarex.wuye.V2.attendance.bean.GoOutTime;
import com.taldarex.wuye.V2.attendance.bean.PunchTimeDetailBean;
import com.taldarex.wuye.V2.attendance.listener.RepeatFilterClickListener;
import com.taldarex.wuye.V2.attendance.model.ClockInModel;
import com.taldarex.wuye.V2.attendance.presenter.ClockInPresenter;
import com.taldarex.wuye.V2.attendance.status.ClockInStatus;
import com.taldarex.wuye.V2.attendance.status.OutWorkClockInStatus;
import com.taldarex.wuye.V2.attendance.status.UnableClockInStatus;
import com.taldarex.wuye.V2.attendance.util.ClockInAdapterData;
import com.taldarex.wuye.V2.attendance.view.ClockInActionView;
import com.taldarex.wuye.V2.faceDetect.activity.FaceDetectProxy;
import com.taldarex.wuye.V2.splash.activity.SplashActivity;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.widget.CommonToast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 考勤打卡操作页面
 */
public class NewClockInActionActivity extends BaseActivity<ClockInPresenter> implements View.OnClickListener, ClockInActionView {
    private final static String TAG = "NewClockInAction";
    private MapView mapView;
    private Bundle savedInstance;
    private ImageView btn_photograph;
    private ImageView btn_delete_photograph;
    private LocalBroadcastManager localBroadcastManager;
    private EditText input_remarks_tv;
    private Button btn_clock_in;
    private TextView address_tv;
    private TextView restart_location_button;
    private Button location_back;
    /**
     * Path of the taken photo; an empty string means no photo, the delete button resets it to
     * empty and sign deletes the file.
     */
    private String mImageFilePath = "";
    /**
     * Reused across attempts; each clockInSubmit rewrites every key, so a retry sends fresh
     * values.
     */
    private HashMap<String, Object> clockInMap = new HashMap<>();
    private String mAddress = "";
    /**
     * Both coordinates stay empty strings until the receiver gets a successful fix, and they are
     * sent as-is in clockInMap.
     */
    private String latitude = "";
    private String longitude = "";
    /**
     * True until the first successful fix, so only that fix moves the camera; later fixes just add
     * markers.
     */
    private boolean isFirstLoc = true;
    private ClockInDetailBean clockInDetailBean;
    private PunchTimeDetailBean currentPunchTime;
    /**
     * Selects which attendance-set flags checkSubmitData applies, and is sent inverted as
     * workOutside.
     */
    private boolean isNormalClockIn = true;
    private GoOutTime goOutTime;
    private String input_remarks;
    private String mac = "";
    /**
     * Placeholder shown when no photo is set; checkSubmitData compares the button's drawable
     * against this exact instance to detect that no photo was taken.
     */
    private Drawable photograph_icon;
    /**
     * Map controller taken from mapView in initMapView; the drawing methods and the receiver use
     * it after initData has run.
     */
    private AMap mBaiduMap;


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Flags every saved state so that onRestoreInstanceState restarts the app through
        // launcherApp instead of rebuilding this screen.
        outState.putBoolean("isFinish", true);
    }

    @Override
    public void initOnCreate(Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // Kept for bindView, which passes it to mapView.onCreate.
        savedInstance = savedInstanceState;
    }

    /**
     * Starts SplashActivity as a launcher entry in a fresh, cleared task, then kills the current
     * process.
     */
    private void launcherApp(final Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        boolean isFinish = savedInstanceState.getBoolean("isFinish", false);
        if (isFinish) {
            // Posted to a Handler so the relaunch runs after the restore callback returns rather
            // than inside it.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    launcherApp(NewClockInActionActivity.this);
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clock_in_action_layout;
    }

    @Override
    public void initView() {
        // Must run before the listeners below, since it assigns every view field they use.
        bindView(getWindow().getDecorView());
        btn_photograph.setOnClickListener(this);
        btn_delete_photograph.setOnClickListener(this);
        location_back.setOnClickListener(this);
        // Registered on the local broadcast manager, so only in-app broadcasts reach
        // locationReceiver; onDestroy unregisters it.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        //注册动态广播
        intentFilter.addAction("com.fence.broadcast");
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.registerReceiver(locationReceiver, intentFilter);
        // The tap always starts the checkStatus chain; the enabled look set by resetStatus does
        // not block it.
        btn_clock_in.setOnClickListener(new RepeatFilterClickListener() {
            @Override
            public void _onClick(View v) {
                checkStatus();
            }
        });
        restart_location_button.setOnClickListener(new RepeatFilterClickListener() {
            @Override
            public void _onClick(View v) {
                // Asks the in-app listener for this action to restart location; new fixes come
                // back under "com.fence.broadcast".
                localBroadcastManager.sendBroadcast(new Intent("com.fence.restart.location"));
            }
        });
    }

    @Override
    public void initPresenter() {
        mPresenter = new ClockInPresenter();
        mPresenter.initPresenter(new ClockInModel(), this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // clockInDetailBean and currentPunchTime are dereferenced without null checks in
        // initMapView, the receiver and submission, so the starting Intent must carry both.
        clockInDetailBean = (ClockInDetailBean) intent.getSerializableExtra("clockInDetailBean");
        currentPunchTime = (PunchTimeDetailBean) intent.getSerializableExtra("currentPunchTime");
        isNormalClockIn = intent.getBooleanExtra("isNormalClockIn", true);
        goOutTime = (GoOutTime) intent.getSerializableExtra("goOutTime");
        // This instance must be kept, because checkSubmitData's identity check depends on the
        // button holding exactly this Drawable object.
        photograph_icon = getResources().getDrawable(R.mipmap.photograph_icon);
        btn_photograph.setImageDrawable(photograph_icon);
        // Sets the button text and colour from the shared current status before any location fix
        // arrives.
        resetStatus(ClockInAdapterData.Companion.getCurrentStatus());
        initMapView();
        mac = EquipmentUtil.getAndroidId();
    }


    public void initMapView() {
        mBaiduMap = mapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        // Starts very close in; the first fix later animates the camera to zoom 18.
        mBaiduMap.moveCamera(CameraUpdateFactory.zoomTo(21));
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The built-in location dot is hidden, and the receiver draws its own marker for each fix
        // instead.
        myLocationStyle.showMyLocation(false);
        mBaiduMap.setMyLocationStyle(myLocationStyle);
        // A region type equal to this literal gets one polygon through all the stored points; any
        // other value draws one circle per address.
        if ("手动设置区域".equals(clockInDetailBean.getRegionType()))
            setPolygon(clockInDetailBean.getAddressListVos());
        else
            setCircle(clockInDetailBean);
        //去掉放大缩小按钮
        View child = mapView.getChildAt(1);
        // Assumes the zoom buttons sit at child index 1 of the MapView; the type check leaves any
        // other view at that index untouched.
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
    }

    public void setPolygon(List<AddressListBean> addressListVos) {
        // Cleared first so each call builds the polygon only from this address list; an empty list
        // adds a polygon with no vertices.
        points.clear();
        for (AddressListBean entity : addressListVos) {
            // Coordinates arrive as strings, so a non-numeric value throws NumberFormatException
            // here, as it also does in setCircle.
            double latitude = Double.parseDouble(entity.getLatitude());
            double longitude = Double.parseDouble(entity.getLongitude());
            // Fence points are converted from the BAIDU coordinate type before they are drawn on
            // this map.
            LatLng latLng = baiduToAMap(new LatLng(latitude, longitude));
            points.add(latLng);
        }
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.addAll(points);
        mBaiduMap.addPolygon(polygonOptions
                .strokeWidth(4f)
                .strokeColor(0xAA01C1FF)
                .fillColor(536986111)
        );

    }

    public void setCircle(ClockInDetailBean clockInDetailBean) {
        // Removes all overlays first, including earlier markers, so repeated calls do not stack
        // circles.
        mBaiduMap.clear();
        for (AddressListBean entity : clockInDetailBean.getAddressListVos()) {
            // The effective range becomes the circle radius, which CircleOptions takes in metres;
            // for example, 300 draws a 300 m circle around the converted point.
            int radius = entity.getEffectiveRange();
            double latitude = Double.parseDouble(entity.getLatitude());
            double longitude = Double.parseDouble(entity.getLongitude());
            LatLng latLng = baiduToAMap(new LatLng(latitude, longitude));
            mBaiduMap.addCircle(new CircleOptions().center(latLng).radius(radius).fillColor(536986111)
                    .strokeColor(0xAA01C1FF).strokeWidth(4f));

        }
    }

    /**
     * Converts a point given in the BAIDU coordinate type into the map's own coordinates using
     * AMap's CoordinateConverter; the source type and point must be set before convert is called.
     */
    private LatLng baiduToAMap(LatLng latLng) {
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.BAIDU);
        converter.coord(latLng);
        return converter.convert();
    }


    public void resetStatus(ClockInStatus clockInStatus) {
        // Only UnableClockInStatus gets the grey look; every other status, including outside work,
        // gets blue, and the text always comes from the status's main text.
        if (clockInStatus instanceof UnableClockInStatus) {
            setClockInEnable(false, clockInStatus.getMainText());
        } else {
            setClockInEnable(true, clockInStatus.getMainText());
        }
    }

    public void setClockInEnable(boolean enable, String text) {
        // Changes only the text and background; the button stays clickable whatever enable is.
        btn_clock_in.setText(text);
        if (enable)
            btn_clock_in.setBackgroundResource(R.drawable.shape_blue_fill_bg_radius_4);
        else
            btn_clock_in.setBackgroundResource(R.drawable.shape_gray_fill_bg_radius_4);
    }

    private void setUserMapCenter(double latitude, double longitude) {
        LatLng center = new LatLng(latitude, longitude);
        //定义地图状态
        CameraPosition mMapStatus = new CameraPosition(center, 18f, 30f, 0);
        CameraUpdate mMapStatusUpdate = CameraUpdateFactory.newCameraPosition(mMapStatus);
        mBaiduMap.animateCamera(mMapStatusUpdate);
    }

    /**
     * Vertex buffer reused by setPolygon.
     */
    private List<LatLng> points = new ArrayList<LatLng>();
    /**
     * 接收定位广播，更新打卡状态和地图标记
     */
    private BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the fence action is handled; the connectivity action also registered in
            // initView does nothing here.
            if (intent.getAction().equals("com.fence.broadcast")) {
                LocationInfo location = (LocationInfo) intent.getSerializableExtra("location");
                // Punch fields are updated from every broadcast, even one whose fix failed;
                // missing extras default to on-duty true and punch number 1.
                currentPunchTime.setIsOnduty(intent.getBooleanExtra("isOnDuty", true));
                currentPunchTime.setNumber(intent.getIntExtra("punchNum", 1));
                currentPunchTime.setComposeId(intent.getStringExtra("composeId"));
                resetStatus(ClockInAdapterData.getCurrentStatus());
                // A failed fix keeps the previous address and coordinates, so a submission sends
                // the last good fix or empty strings.
                if (!LocationClientManager.locationOk(location.getLocType())) {
                    return;
                }
                mAddress = location.getAddress();
                address_tv.setText(mAddress);
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                // Double.valueOf throws if the delivered string is not numeric.
                double lat = Double.valueOf(latitude);
                double lon = Double.valueOf(longitude);
                address_tv.setText(mAddress);
                LatLng point = new LatLng(lat, lon);
                //在地图上添加Marker，并显示
                mBaiduMap.addMarker(new MarkerOptions().position(point)
                        .snippet("DefaultMarker"));
                if (isFirstLoc) {
                    isFirstLoc = false;
                    setUserMapCenter(lat, lon);
                }
            }
        }
    };

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_photograph) {
            Utils.takePhotoAndCompress(this, 80, false);
        } else if (i == R.id.btn_delete_photograph) {
            // Restoring the exact placeholder instance makes checkSubmitData treat the photo as
            // missing again.
            btn_photograph.setImageDrawable(photograph_icon);
            btn_delete_photograph.setVisibility(View.GONE);
            mImageFilePath = "";
        } else if (i == R.id.location_back) {
            finish();
        }
    }

    public void checkStatus() {
        // The status is read at tap time, so it reflects the latest broadcast.
        ClockInStatus currentStatus = ClockInAdapterData.Companion.getCurrentStatus();
        if (currentStatus instanceof UnableClockInStatus) {
            // An unable status only shows a toast with its prompt; nothing is submitted.
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adav) + ":" + currentStatus.getPrompt()).show();
        } else if (currentStatus instanceof OutWorkClockInStatus) {
            if (clockInDetailBean.getAttendanceSet().isOutsideNeedAudit()) {
                // When outside work needs audit, a go-out time that the presenter verifies against
                // the current time lets the punch proceed; otherwise the presenter shows the
                // apply-for-go-out prompt and nothing is submitted.
                if (mPresenter.verifyGoOutTime(goOutTime, ClockInAdapterData.getMTime()))
                    faceDetect();
                else
                    mPresenter.applyGoOutTip(this, true);
            } else
                faceDetect();
        } else {
            faceDetect();
        }
    }

    public void faceDetect() {
        // Validation runs first, so a failing check stops before the face page opens.
        if (!checkSubmitData()) return;
        // With face detection enabled, submission waits until onActivityResult sees COLLECT_FACE
        // with RESULT_OK.
        if (clockInDetailBean.getAttendanceSet().isEnableFace())
            FaceDetectProxy.startFaceDetectPage(this);
        else
            clockInSubmit(false);
    }

    public Boolean checkSubmitData() {
        input_remarks = input_remarks_tv.getText().toString();
        Drawable drawable = btn_photograph.getDrawable();
        AttendanceSetBean attendanceSet = clockInDetailBean.getAttendanceSet();
        boolean pictures, memo;
        // Normal punches use the work-specific flags, and outside punches use the general ones.
        if (isNormalClockIn) {
            pictures = attendanceSet.isWorkNeedPictures();
            memo = attendanceSet.isWorkNeedMemo();
        } else {
            pictures = attendanceSet.isNeedPictures();
            memo = attendanceSet.isNeedMemo();
        }
        // Worked case: a photo is required but none was taken, so the button still holds
        // photograph_icon, the toast shows and false is returned.
        if (pictures && drawable == photograph_icon) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_ackx)).show();
            return false;
        } else if (pictures && !TextUtils.isEmpty(mImageFilePath)) {
            File image = new File(mImageFilePath);
            boolean isImage = image.isFile() && image.exists() && image.length() > 0;
            if (!isImage) {
                CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adaa)).show();
                return false;
            }
        }
        // Whitespace-only remarks pass, since TextUtils.isEmpty checks only for null or zero
        // length.
        if (memo && TextUtils.isEmpty(input_remarks)) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adab)).show();
            return false;
        }
        return true;
    }

    public void clockInSubmit(boolean fromFaceDetect) {
        resetToFirstLoad();
        clockInMap.put("address", mAddress);
        clockInMap.put("latitude", latitude);
        clockInMap.put("longitude", longitude);
        // Punch fields come from currentPunchTime as last updated by the receiver.
        clockInMap.put("isOnDuty", currentPunchTime.isIsOnduty());
        clockInMap.put("punchNum", currentPunchTime.getNumber());
        clockInMap.put("composeId", currentPunchTime.getComposeId());
        clockInMap.put("mac", mac);
        clockInMap.put("phoneModel", EquipmentUtil.getPhoneModel());
        clockInMap.put("workOutside", !isNormalClockIn);
        clockInMap.put("workMemo", input_remarks);
        // The mode literal marks face-verified punches apart from plain app punches.
        if (fromFaceDetect) {
            clockInMap.put("attendanceMode", "APP人脸");
        } else {
            clockInMap.put("attendanceMode", "APP");
        }
        // An empty mImageFilePath is passed when no photo was taken.
        mPresenter.clockInAction(mImageFilePath, clockInMap);
    }

    @Override
    public void sign(String data) {
        // Deletes the photo file after a successful punch; with no photo the path is empty.
        FileUtil.deleteFile(mImageFilePath);
        String text = btn_clock_in.getText().toString();
        Intent intent = new Intent();
        // The result message is the button's current text plus the success suffix, returned under
        // "clockInMsg".
        intent.putExtra("clockInMsg", text + "成功");
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the activity lifecycle forwarded to it: onCreate in bindView, then
        // onResume, onPause and onDestroy here.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so backing out of the face page submits nothing.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == Constants.CAMERA_TAKE_PHOTO) {
            mImageFilePath = data.getStringExtra("phone_filepath");
            File file = new File(mImageFilePath);
            // Same test as in checkSubmitData: the path must name an existing, non-empty regular
            // file.
            boolean pass = file.isFile() && file.exists() && file.length() > 0;
            if (pass) {
                // Glide replaces the placeholder drawable on the button, which is how
                // checkSubmitData knows a photo exists.
                Glide.with(this).load(mImageFilePath).into(btn_photograph);
                btn_delete_photograph.setVisibility(View.VISIBLE);
            } else
                CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adac)).show();
        } else if (requestCode == Constants.COLLECT_FACE) {
            // 人脸识别页面返回
            clockInSubmit(true);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver added in initView so no broadcast reaches a destroyed screen.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(locationReceiver);
        mapView.onDestroy();
        photograph_icon = null;
    }

    private void bindView(View root) {
        // The mapView and address_tv ids come from a different R class than the other views.
        mapView = root.findViewById(com.czt.saas.R.id.mapView);
        // Hands MapView the bundle stored by initOnCreate; the map must be created before
        // initMapView calls getMap.
        mapView.onCreate(savedInstance);
        btn_photograph = root.findViewById(R.id.btn_photograph);
        btn_delete_photograph = root.findViewById(R.id.btn_delete_photograph);
        input_remarks_tv = root.findViewById(R.id.input_remarks_tv);
        btn_clock_in = root.findViewById(R.id.btn_clock_in);
        address_tv = root.findViewById(com.czt.saas.R.id.address_tv);
        location_back = root.findViewById(R.id.location_back);
        restart_location_button = root.findViewById(R.id.restart_location_button);
    }


}
