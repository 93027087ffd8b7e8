/*
 * Lets the user pick a map coordinate for the inspection point whose id arrives as the "id" extra,
 * and saves it through the presenter. Location updates start in onStart when permission is already
 * granted; otherwise permission is requested with code 1000. The first fix centres the map and
 * marks the spot, and after that the choice moves only when the user taps the map or a POI. The
 * bind button sends currLatLng and the id to updateCoordinates. pointBindingResult then shows a
 * toast, sets RESULT_OK and finishes so the caller can reload.
 */
package com.taldarex.wuye.V2.normalInspection.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ZoomControls;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.czt.saas.R;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.LocationService.LocationClientManager;
import com.taldarex.wuye.LocationService.bean.LocationInfo;
import com.taldarex.wuye.LocationService.listener.AbstractLocationListener;
import com.taldarex.wuye.V2.normalInspection.model.NormalInspectionModel;
import com.taldarex.wuye.V2.normalInspection.presenter.InspectionPointPresenter;
import com.taldarex.wuye.V2.normalInspection.view.PointBindingLocationView;
import com.taldarex.wuye.widget.CommonToast;

import java.util.HashMap;
import java.util.Map;

public class PointBindingLocationActivity extends BaseActivity<InspectionPointPresenter>
        implements AbstractLocationListener, PointBindingLocationView, BaiduMap.OnMapClickListener {


    private MapView mapView;
    private BaiduMap baiDuMap;

    private View mBackBtn;
    private View mBtnBinding;

    /**
     * Cleared by the first location fix, so later fixes only update the location layer.
     */
    private boolean isFirstLoc = true;
    /**
     * The coordinate the bind button sends; null until the first fix or a tap.
     */
    private LatLng currLatLng;
    private String id;


    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        baiDuMap = mapView.getMap();
        //开启定位图层
        baiDuMap.setMyLocationEnabled(true);
        //Map 中的 +标记 隐藏
        View child = mapView.getChildAt(1);
        if (child instanceof ImageView || child instanceof ZoomControls) {
            child.setVisibility(View.INVISIBLE);
        }
        baiDuMap.setOnMapClickListener(this);
    }


    @Override
    public void initPresenter() {
        mPresenter = new InspectionPointPresenter();
        mPresenter.initPresenter(new NormalInspectionModel(), this);
    }

    @Override
    public void initData() {
        // A missing extra leaves id null, and it is sent as it is with the coordinates.
        id = getIntent().getStringExtra("id");
    }




    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so returning to the screen starts location again; isFirstLoc
        // keeps the map from re-centring.
        if (LocationClientManager.checkLocationPermission()) {
            startLocation();
        } else {
            //申请定位权限
            LocationClientManager.requestLocationPermission(this, 1000);
        }
    }

    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case com.taldarex.wuye.R.id.btn_binding:
                // Binding is refused until a point exists, either from a fix or from a tap.
                if (currLatLng == null) {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(this, com.taldarex.wuye.R.string.app_adnx))
                            .show();
                    return;
                }
                bindingPoint();
                break;
            default:
                break;
        }
    }

    private void bindingPoint() {
        Map<String, String> params = new HashMap<>();
        // Coordinates go out as decimal strings; for example, 31.2304 becomes "31.2304".
        params.put("latitude", String.valueOf(currLatLng.latitude));
        params.put("longitude", String.valueOf(currLatLng.longitude));
        params.put("id", id);
        resetToFirstLoad();
        mPresenter.updateCoordinates(params);
    }


    public void startLocation() {
        //开始定位
        LocationClientManager.getInstance().startLocation(
                1000,
                PointBindingLocationActivity.this);
    }



    /**
     * Only the first fix sets currLatLng, where it is marked, so a later fix does not overwrite a
     * point the user tapped.
     */
    @Override
    public void onReceiveLocation(LocationInfo locationInfo) {
        //更新定位数据
        double latitude = Double.parseDouble(locationInfo.getLatitude());
        // Both values must be parseable decimal strings. The radius is passed as the location
        // layer's accuracy.
        double longitude = Double.parseDouble(locationInfo.getLongitude());
        LatLng latLng = new LatLng(latitude, longitude);
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(locationInfo.getRadius())
                .latitude(latitude)
                .longitude(longitude).build();
        // Every fix updates the location layer, even after isFirstLoc is false.
        baiDuMap.setMyLocationData(locData);
        //第一次定位，设置地图中心点为定位点
        if (isFirstLoc) {
            isFirstLoc = false;
            currLatLng = latLng;
            //设置用户当前位置为地图中心点
            setUserMapCenter(latLng);
            //添加一个红色定位图标
            setMapMark(latLng);
        }
    }


    private void setUserMapCenter(LatLng currLatLng) {

        // Animates the map to the point at zoom level 18.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().target(currLatLng)
                        .zoom(18)
                        .build());
        baiDuMap.animateMapStatus(mapStatusUpdate);
    }

    @Override
    public void pointBindingResult(String result) {
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, com.taldarex.wuye.R.string.app_adny))
                .show();
        //返回上一个界面并刷新
        setResult(Activity.RESULT_OK);
        finish();
    }




    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked. An empty array, as when the request is
        // interrupted, does nothing.
        if (requestCode == 1000) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocation();
                } else {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(this, com.taldarex.wuye.R.string.app_adnz)).show();
                }

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause ()
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //停止定位
        LocationClientManager.getInstance().stopLocation();
        //在activity执行onDestroy时必须调用mMapView.onDestroy()
        mapView.onDestroy();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        currLatLng = latLng;
        // clear() removes the earlier mark before the new one is added.
        baiDuMap.clear();
        setMapMark(latLng);
    }

    @Override
    public void onMapPoiClick(MapPoi mapPoi) {
        // A POI tap uses the POI's position in the same way as a plain map tap.
        LatLng position = mapPoi.getPosition();
        currLatLng = position;
        baiDuMap.clear();
        setMapMark(position);
    }

    private void setMapMark(LatLng latLng) {
        // The same red icon marks both the first fix and tapped points.
        BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(com.taldarex.wuye.R.mipmap.red_location_icon);
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(markerIcon);
        baiDuMap.addOverlay(markerOptions);
    }




    private void bindView(View rootView) {
        mapView = rootView.findViewById(R.id.mapView);
        mBackBtn = rootView.findViewById(R.id.back_btn);
        mBtnBinding = rootView.findViewById(com.taldarex.wuye.R.id.btn_binding);


        mBackBtn.setOnClickListener(view -> onClick(view));
        mBtnBinding.setOnClickListener(view -> onClick(view));
    }


    @Override
    public int getLayoutId() {
        return com.taldarex.wuye.R.layout.activity_point_binding_location;
    }
}
