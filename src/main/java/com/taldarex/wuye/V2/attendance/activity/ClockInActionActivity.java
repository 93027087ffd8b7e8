/*
 * Runs the attendance clock-in screen: it draws the allowed attendance area on a Baidu map,
 * follows location updates that arrive as local broadcasts, and enables or relabels the clock-in
 * button from the fence result each broadcast carries. initData takes workTag, ClockInDetailBean
 * and the prepared request map clockInMap from the intent, and initMapView builds the area polygon
 * into points. locationReceiver keeps mAddress, latitude and longitude current and switches the
 * button between normal, outside-work and disabled. clockInRequest checks the photo and remark
 * rules for the current mode, adds location and memo to clockInMap and hands it to
 * ClockInPresenter; the sign callback deletes the photo file, returns RESULT_OK and finishes.
 */
package com.taldarex.wuye.V2.attendance.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.FileUtil;
import com.taldarex.wuye.Utils.ImageCacheUtils;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.V2.app.App;
import com.taldarex.wuye.V2.attendance.bean.AddressListBean;
import com.taldarex.wuye.V2.attendance.bean.AttendanceSetBean;
import com.taldarex.wuye.V2.attendance.bean.ClockInDetailBean;
import com.taldarex.wuye.V2.attendance.listener.RepeatFilterClickListener;
import com.taldarex.wuye.V2.attendance.model.ClockInModel;
import com.taldarex.wuye.V2.attendance.presenter.ClockInPresenter;
import com.taldarex.wuye.V2.attendance.view.ClockInView;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.config.FilePathConfig;
import com.taldarex.wuye.widget.CommonToast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClockInActionActivity extends BaseActivity<ClockInPresenter> implements View.OnClickListener, ClockInView {

    private static final String TAG = "ExternalWorkActivity";

    private MapView mapView;
    private ImageView btn_photograph;
    private ImageView btn_delete_photograph;
    private EditText input_remarks_tv;
    private Button btn_clock_in;
    private TextView address_tv;
    private BaiduMap mBaiduMap;
    public static final String LOCATION_BROADCAST_ACTION = "com.location.broadcast";
    /**
     * Path of the photo to upload; empty means none. After a capture it points to the compressed
     * copy, and the delete button empties it again.
     */
    private String mImageFilePath = "";
    /**
     * True until the first usable fix, so the map is centered on the user only once.
     */
    private boolean isFirstLoc = true; // 是否首次定位
    private String mAddress;
    private String longitude;
    private String latitude;
    private Button location_back;
    private Drawable photograph_icon;
    private ClockInDetailBean clockInDetailBean;
    /**
     * Fence vertices filled by setPolygon; while empty, location updates never change the clock-in
     * button.
     */
    private List<LatLng> points = new ArrayList<>();
    private String workTag;
    private HashMap<String, Object> clockInMap;
    /**
     * fence_status holds the last reported inside/outside value and fence_status_init forces the
     * first report to apply, so the button is reconfigured only on the first report and on
     * changes.
     */
    private boolean fence_status = false;
    private boolean fence_status_init = true;

    private BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter also admits connectivity changes, but only the location action is
            // handled.
            if (intent.getAction().equals(LOCATION_BROADCAST_ACTION)) {
                Bundle bundle = intent.getExtras();
                // The extras carry a BDLocation under "Location" and the fence result under
                // "FenceStatus".
                BDLocation location = bundle.getParcelable("Location");
                if (location == null) {
                    return;
                }

                double lat = location.getLatitude();
                double lng = location.getLongitude();
                // Only GPS and network fixes are used; any other locType returns early and keeps
                // the previous address, coordinates and button state.
                int locType = location.getLocType();
                //如果定位失败(没网络啊啊啊啊...)
                if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation) {
                    return;
                }

                String city = location.getCity();
                String district = location.getDistrict();
                String town = location.getTown();
                String street = location.getStreet();
                // The address is rebuilt only when a street is known, as city + district + town +
                // street with no separators; otherwise the last one is kept, and it stays null
                // until such a fix arrives.
                if (!TextUtils.isEmpty(street)) {
                    mAddress = city + district + town + street;
                }

                latitude = String.valueOf(lat);
                longitude = String.valueOf(lng);
                address_tv.setText(mAddress);
                // The fix's radius sets the accuracy circle drawn around the location marker.
                MyLocationData data = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        .latitude(lat)
                        .longitude(lng)
                        .build();
                mBaiduMap.setMyLocationData(data);

                //首次加载
                if (isFirstLoc) {
                    isFirstLoc = false;
                    setUserMapCenter(lat, lng);
                }

                if (points.size() > 0) {
                    boolean fenceStatus = bundle.getBoolean("FenceStatus", false);
                    // Example: first fix inside gives setClockInEnable(true, workTag); later
                    // inside fixes skip this block; moving outside enables "外勤打卡" if outside work
                    // is allowed, else disables the button labeled workTag.
                    if (fence_status != fenceStatus || fence_status_init) {
                        fence_status_init = false;
                        if (fenceStatus) {
                            setClockInEnable(true, workTag);
                        } else {
                            if (clockInDetailBean.getAttendanceSet().isEnableWorkOutside()) {
                                // Changing the label to "外勤打卡" also switches clockInRequest to the
                                // outside-work rules, since it reads the mode back from the button
                                // text.
                                setClockInEnable(true, "外勤打卡");
                            } else {
                                setClockInEnable(false, workTag);
                            }
                        }
                    }
                    fence_status = fenceStatus;
                }
            }
        }
    };


    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        btn_photograph.setOnClickListener(this);
        btn_delete_photograph.setOnClickListener(this);
        location_back.setOnClickListener(this);
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(LOCATION_BROADCAST_ACTION);
        // Registered locally here and unregistered in onDestroy with the same receiver instance.
        LocalBroadcastManager.getInstance(this).registerReceiver(locationReceiver, filter);
        btn_clock_in.setOnClickListener(new RepeatFilterClickListener() {
            @Override
            public void _onClick(View view) {
                clockInRequest();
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
        workTag = intent.getStringExtra("workTag");
        clockInDetailBean = (ClockInDetailBean) intent.getSerializableExtra("clockInDetailBean");
        // Request body prepared by the caller; clockInRequest adds location and memo fields to it
        // before passing it to the presenter.
        clockInMap = (HashMap<String, Object>) getIntent().getSerializableExtra("clockInMap");

        // This one Drawable instance is kept so clockInRequest can detect "no photo yet" by
        // identity against the button's current drawable.
        photograph_icon = getResources().getDrawable(R.mipmap.photograph_icon);
        btn_photograph.setImageDrawable(photograph_icon);
        // The button starts disabled, labeled workTag, until a location broadcast enables it.
        setClockInEnable(false, workTag);

        initMapView();
    }

    public void initMapView() {
        mBaiduMap = mapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        BitmapDescriptor currentMarker = BitmapDescriptorFactory.fromBitmap(Utils.getBlueArrow(this, 17, 5));
        // The arrow marker is used with direction display off; 0x2001C1FF fills and 0xFF3385FF
        // outlines the accuracy circle.
        MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL,
                false, currentMarker, 0x2001C1FF, 0xFF3385FF);
        mBaiduMap.setMyLocationConfiguration(configuration);

        List<AddressListBean> addressListBeans = clockInDetailBean.getAddressListVos();
        setPolygon(addressListBeans);

        // The map view's second child is hidden when it is an ImageView or ZoomControls.
        View child = mapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
    }

    public void setPolygon(List<AddressListBean> addressListBeans) {
        //定义多边形的顶点
        points.clear();
        // Each address entry is one vertex; Double.valueOf throws on coordinate text that is not
        // numeric.
        for (AddressListBean bean : addressListBeans) {
            double latitude = Double.valueOf(bean.getLatitude());
            double longitude = Double.valueOf(bean.getLongitude());
            LatLng point = new LatLng(latitude, longitude);
            points.add(point);
        }
        //构建用户绘制多边形的Option对象
        OverlayOptions polygonOption = new PolygonOptions()
                .points(points)
                .fillColor(0x2001C1FF)
                .stroke(new Stroke(addressListBeans.size(), 0xAA01C1FF));
        // Stroke width equals the vertex count, e.g. 4 vertices give width 4. clear removes
        // earlier overlays so only the new polygon remains.
        mBaiduMap.clear();
        //在地图上添加多边形Option，用于显示
        mBaiduMap.addOverlay(polygonOption);
    }

    /**
     * The label is always replaced, so workTag serves both as the button text and, through that
     * text, as the clock-in mode.
     */
    public void setClockInEnable(boolean flag, String workTag) {
        btn_clock_in.setText(workTag);
        if (flag) {
            btn_clock_in.setEnabled(true);
            btn_clock_in.setBackgroundResource(R.drawable.shape_blue_fill_bg_radius_4);
        } else {
            btn_clock_in.setEnabled(false);
            btn_clock_in.setBackgroundResource(R.drawable.shape_gray_fill_bg_radius_4);
        }
    }

    private void setUserMapCenter(double lat, double lng) {
        LatLng center = new LatLng(lat, lng);
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(center)
                .zoom(18.0f)
                .build();
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaiduMap.animateMapStatus(mapStatusUpdate);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_photograph) {
            // The captured photo is handled in onActivityResult under Constants.CAMERA_TAKE_PHOTO.
            Utils.takePhoto(ClockInActionActivity.this);
        } else if (id == R.id.btn_delete_photograph) {
            // Restoring the placeholder instance is what marks "no photo" for clockInRequest.
            btn_photograph.setImageDrawable(photograph_icon);
            btn_delete_photograph.setVisibility(View.GONE);
            mImageFilePath = "";
        } else if (id == R.id.location_back) {
            finish();
        }
    }

    // 外勤打卡与普通打卡分别按各自的拍照、备注要求校验
    public void clockInRequest() {
        String remarks = input_remarks_tv.getText().toString();
        Drawable drawable = btn_photograph.getDrawable();
        String clockInMethod = btn_clock_in.getText().toString();
        AttendanceSetBean attendanceSet = clockInDetailBean.getAttendanceSet();
        boolean finalNeedPictures, finalNeedMemo;
        boolean isWorkOutside;
        boolean isNeedPictures, isNeedMemo;
        // Mode comes from the button text: "外勤打卡" uses the needPictures/needMemo flags, any other
        // label uses workNeedPictures/workNeedMemo.
        if (clockInMethod.equals("外勤打卡")) {
            isWorkOutside = true;
            isNeedPictures = attendanceSet.isNeedPictures();
            isNeedMemo = attendanceSet.isNeedMemo();
        } else {
            isWorkOutside = false;
            isNeedPictures = attendanceSet.isWorkNeedPictures();
            isNeedMemo = attendanceSet.isWorkNeedMemo();
        }
        finalNeedPictures = isNeedPictures;
        finalNeedMemo = isNeedMemo;

        // A required photo counts as missing while the button still shows the placeholder
        // instance.
        if (finalNeedPictures && drawable == photograph_icon) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_ackx)).show();
            return;
        }

        // The file is rechecked before upload and must exist as a non-empty regular file.
        if (finalNeedPictures && !TextUtils.isEmpty(mImageFilePath)) {
            File imageFile = new File(mImageFilePath);
            boolean isPhoto = imageFile.isFile() && imageFile.exists() && imageFile.length() > 0;
            if (!isPhoto) {
                CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adaa)).show();
                return;
            }
        }

        if (finalNeedMemo) {
            if (TextUtils.isEmpty(remarks)) {
                CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adab)).show();
                return;
            }
        }

        resetToFirstLoad();

        // Address and coordinates are the receiver's latest values, stored as strings; the image
        // path goes to the presenter separately and may be empty.
        clockInMap.put("address", mAddress);
        clockInMap.put("latitude", latitude);
        clockInMap.put("longitude", longitude);

        clockInMap.put("workOutside", isWorkOutside);
        clockInMap.put("workMemo", remarks);
        mPresenter.clockIn(mImageFilePath, clockInMap);
    }

    @Override
    public void sign(String result) {
        // The upload has finished, so the local photo is deleted; the toast starts with the button
        // label, e.g. "外勤打卡 " followed by the success text.
        FileUtil.deleteFile(mImageFilePath);
        CommonToast.getInstance(btn_clock_in.getText().toString() + " " + I18Utils.INSTANCE.getString(this, R.string.app_abhe)).show();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view's lifecycle follows the activity's resume, pause and destroy.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clock_in_action_baidu_layout;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.CAMERA_TAKE_PHOTO && resultCode == RESULT_OK) {
            // The capture result returns the file path in the "phone_filepath" extra.
            mImageFilePath = data.getStringExtra("phone_filepath");
            File imageFile = new File(mImageFilePath);
            boolean isPhoto = imageFile.isFile() && imageFile.exists() && imageFile.length() > 0;
            if (isPhoto) {
                String compressFileDir = FilePathConfig.getCompressFileDir(App.getMyApplication()).getAbsolutePath();
                // The photo is compressed into the app's compress directory and shown on the
                // button; when a different file comes back, the original is deleted and the copy
                // becomes mImageFilePath.
                File cacheFile = ImageCacheUtils.imageCompressor(mImageFilePath, compressFileDir);
                String filepath = cacheFile.getAbsolutePath();
                Glide.with(this).load(filepath).into(btn_photograph);
                btn_delete_photograph.setVisibility(View.VISIBLE);
                if (!mImageFilePath.equals(filepath)) { // keep only the compressed copy
                    imageFile.delete();
                    mImageFilePath = filepath;
                }
            } else {
                CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adac)).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here ends location updates before the map view is destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(locationReceiver);
        mapView.onDestroy();
        photograph_icon = null;
    }

    private void bindView(View view) {
        mapView = view.findViewById(com.czt.saas.R.id.mapView);
        btn_photograph = view.findViewById(R.id.btn_photograph);
        btn_delete_photograph = view.findViewById(R.id.btn_delete_photograph);
        input_remarks_tv = view.findViewById(R.id.input_remarks_tv);
        btn_clock_in = view.findViewById(R.id.btn_clock_in);
        address_tv = view.findViewById(com.czt.saas.R.id.address_tv);
        location_back = view.findViewById(R.id.location_back);
    }

    @Override
    public void clockInDetail(ClockInDetailBean detailBean) {
    }

    @Override
    public void updateSign(String result) {
    }
}
