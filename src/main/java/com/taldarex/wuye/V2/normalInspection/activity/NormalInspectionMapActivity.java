/*
 * Shows a task bill's inspection track on an AMap map. initData reads the "taskBillId" extra and
 * asks the presenter for coordinates. The presenter answers through getMapCoordinateData, which
 * parses each record's latitude/longitude pair into entryPoints and its real latitude/longitude
 * pair into scanningPoint, then calls drawMap. entryPoints is drawn in red and scanningPoint in
 * green: two or more points make a polyline with start and end labels, and a single point makes a
 * marker. The MapView is created in initOnCreate before initView reads its map, and the lifecycle
 * overrides pass each event on to it.
 */
package com.taldarex.wuye.V2.normalInspection.activity;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.model.PolylineOptions;
import com.amap.api.maps2d.model.TextOptions;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionLatLng;
import com.taldarex.wuye.V2.normalInspection.model.NormalInspectionModel;
import com.taldarex.wuye.V2.normalInspection.presenter.MapCoordinatePresenter;
import com.taldarex.wuye.V2.normalInspection.view.MapCoordinateView;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡检轨迹地图
 */
public class NormalInspectionMapActivity extends BaseActivity<MapCoordinatePresenter>
        implements MapCoordinateView {


    /**
     * Bound in initOnCreate; the lifecycle overrides check it for null before forwarding each
     * event.
     */
    private MapView mMapView;
    private AMap mBaiduMap;
    /**
     * Points from each record's getLatitude/getLongitude, kept in the order of the result list and
     * drawn red.
     */
    private List<LatLng> entryPoints;
    /**
     * Points from each record's getRealLatitude/getRealLongitude, kept in result order and drawn
     * green.
     */
    private List<LatLng> scanningPoint;



    @Override
    public void initView() {

        mBaiduMap = mMapView.getMap();
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // Zoom 21 is only the starting level; drawMap moves the camera to the first red point at
        // the same zoom.
        mBaiduMap.moveCamera(CameraUpdateFactory.zoomTo(21));
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Hides the own-location icon while the location layer itself stays enabled.
        myLocationStyle.showMyLocation(false);
        mBaiduMap.setMyLocationStyle(myLocationStyle);
    }

    @Override
    public void initOnCreate(Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // The base class calls this before initView, so the views are bound here, before the map
        // view gets the saved state.
        bindView(getWindow().getDecorView());
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter = new MapCoordinatePresenter();
        mPresenter.initPresenter(new NormalInspectionModel(), this);
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra gives null, which is passed to the presenter as it is.
        String taskBillId = getIntent().getStringExtra("taskBillId");
        mPresenter.getMapCoordinateData(taskBillId);
        entryPoints = new ArrayList<>();
        scanningPoint = new ArrayList<>();
    }

    private void drawMap() {
        // The red and green lines are each drawn when their own list has two or more points.
        if (entryPoints.size() > 1) {
            PolylineOptions polylineOptions = new PolylineOptions().width(10).color(Color.RED).addAll(entryPoints);
            mBaiduMap.addPolyline(polylineOptions);
            // Labels go on the first and last points of the list. For example, with points A, B
            // and C the start label sits on A and the end label on C.
            setText(entryPoints.get(0),entryPoints.get(entryPoints.size()-1));
        }
        if (scanningPoint.size() > 1) {
            PolylineOptions polylineOptions = new PolylineOptions().width(10).color(Color.GREEN).addAll(scanningPoint);
            mBaiduMap.addPolyline(polylineOptions);
            setText(scanningPoint.get(0),scanningPoint.get(scanningPoint.size()-1));
        }
        // A lone point cannot form a line, so it gets a marker icon and no labels.
        if(entryPoints.size()==1){
            addMarker(entryPoints.get(0),R.mipmap.red_point);
        }
        if(scanningPoint.size()==1){
            addMarker(scanningPoint.get(0),R.mipmap.green_point);
        }
        // The camera follows only entryPoints. With no red points the toast is shown even when
        // green points were drawn.
        if(entryPoints.size()>0){
            // CameraPosition takes the target, zoom 21, tilt 0 and bearing 0.
            CameraUpdate cameraPosition = CameraUpdateFactory.newCameraPosition(new CameraPosition(entryPoints.get(0),21,0,0));
            mBaiduMap.moveCamera(cameraPosition);
        }else{
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adnk)).show();
        }
    }

    private void addMarker(LatLng latLng,int src) {
        MarkerOptions markerOptions=new MarkerOptions();
        markerOptions.position(latLng);
        // Decodes the drawable resource into a Bitmap on each call and uses that as the marker
        // icon.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),src)));
        mBaiduMap.addMarker(markerOptions);

    }

    /**
     * Puts the start label at startLatLng and the end label at endLatLng, both red and size 40.
     */
    private void setText(LatLng startLatLng,LatLng endLatLng){
        TextOptions startTextOptions=new TextOptions();
        startTextOptions.text(I18Utils.INSTANCE.getString(this, R.string.app_acda));
        startTextOptions.fontSize(40);
        startTextOptions.fontColor(Color.RED);
        startTextOptions.position(startLatLng);
        mBaiduMap.addText(startTextOptions);

        TextOptions endTextOptions=new TextOptions();
        endTextOptions.text(I18Utils.INSTANCE.getString(this, R.string.app_acdb));
        endTextOptions.fontSize(40);
        endTextOptions.fontColor(Color.RED);
        endTextOptions.position(endLatLng);
        mBaiduMap.addText(endTextOptions);
    }



    @Override
    public void getMapCoordinateData(List<? extends NormalInspectionLatLng> result) {
        // A null or empty result skips parsing but still reaches drawMap, which then shows the
        // toast because entryPoints is empty.
        if (result != null && result.size() > 0) {
            for (NormalInspectionLatLng latLng : result) {
                if (latLng != null) {
                    // Both strings must be non-empty to make a point. For example, latitude "31.2"
                    // with an empty longitude adds nothing to entryPoints.
                    if (!TextUtils.isEmpty(latLng.getLatitude()) && !TextUtils.isEmpty(latLng.getLongitude())) {
                        try {
                            LatLng entryPoint = new LatLng(Double.parseDouble(latLng.getLatitude()), Double.parseDouble(latLng.getLongitude()));
                            entryPoints.add(entryPoint);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    //扫码
                    if (!TextUtils.isEmpty(latLng.getRealLatitude()) && !TextUtils.isEmpty(latLng.getRealLongitude())) {
                        try {
                            LatLng scanPoint = new LatLng(Double.parseDouble(latLng.getRealLatitude()), Double.parseDouble(latLng.getRealLongitude()));
                            scanningPoint.add(scanPoint);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        //绘制坐标
        drawMap();
    }

    private void changeLatLng() {
    }



    private void bindView(View rootView) {
        mMapView = rootView.findViewById(R.id.bmapView);

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_new_inspection_look_map;
    }

}
