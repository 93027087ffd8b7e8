/*
 * Hosts a clock-in screen built around a Baidu map. It shows the device position, draws a fence
 * polygon from address points and lists punch history. The constructor inflates the layout, then
 * initBaidu sets up the location layer and a location client that reports repeatedly to the
 * listener, and initView binds the buttons and history list. Each GPS or network fix updates the
 * address text, the stored coordinate strings and the marker; once fence points exist, the fix is
 * tested against the polygon and sent out as local broadcasts. The host must forward onStart,
 * onResume, onPause and onDestroy, and supplies the fence through setPolygon.
 */
package com.taldarex.wuye.widget;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.I18Utils;
import com.taldarex.base.util.PermissionUtils;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.Utils;
import com.taldarex.wuye.Utils.WifiGPSUtil;
import com.taldarex.wuye.V2.app.App;
import com.taldarex.wuye.V2.attendance.adapter.ClockInHistoryAdapter;
import com.taldarex.wuye.V2.attendance.bean.AddressListBean;
import com.taldarex.wuye.V2.attendance.bean.PunchTimeDetailBean;

import java.util.ArrayList;
import java.util.List;

public class BaiduClockInView extends FrameLayout {
	public Button taldarex_location_back;
	public ImageView mLocationRefresh;
	public Button clockInButton;
	private TextView clockInAddressView;
	private RecyclerView clock_in_history_list;
	public MapView mMapView;
	private BaiduMap mBaiduMap;
	public ClockInHistoryAdapter historyAdapter;
	public TextView view_statistics;

	private LocationClient locationClient;
	private BDLocation currentLocation;
	/**
	 * Holds address, latitude and longitude as strings. It starts as an empty address with "0"
	 * coordinates until the first accepted fix overwrites all three entries.
	 */
	private String[] mLocationStr = new String[3];
	private static final String TAG = "location";
	/**
	 * Fence vertices in the order given to setPolygon; while the list is empty, the location
	 * listener sends no broadcasts.
	 */
	private List<LatLng> points = new ArrayList<>();
	private LocalBroadcastManager localBroadcastManager;
	/**
	 * Lets only the first accepted fix move and zoom the camera, so later fixes leave the map
	 * where the user put it.
	 */
	private boolean isFirstLoc = true;
	private boolean fence_status =false;   //1解决一开始进去没有轨迹数据，没有找到有入围还是出围
	/**
	 * Forces the first containment result to go out as a fence broadcast even when it equals the
	 * default false status.
	 */
	private boolean fence_status_init=true;

	public BaiduClockInView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(getContext()).inflate(R.layout.clock_in_view, this);
		initBaidu();
		initView();
	}

	private void initBaidu() {
		mLocationStr[0] = "";
		mLocationStr[1] = "0";
		mLocationStr[2] = "0";
		mMapView = findViewById(R.id.bmapView);
		mBaiduMap = mMapView.getMap();
		//开启地图的定位图层
		mBaiduMap.setMyLocationEnabled(true);
		BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromBitmap(Utils.getBlueArrow(getContext(),17,5));
		// 设置定位图层的配置（定位模式，是否允许方向信息，用户自定义定位图标，精度圆圈填充颜色，精度圆圈边框颜色）
		MyLocationConfiguration config = new MyLocationConfiguration(
				MyLocationConfiguration.LocationMode.NORMAL, false, mCurrentMarker, 0x2001c1ff,
				0xff3385ff);
		mBaiduMap.setMyLocationConfiguration(config);

		try {
			//一定要在初始化之前添加，详细请搜索百度定位隐私合规官网
			LocationClient.setAgreePrivacy(true);
			// If anything in this block throws, locationClient stays null, which is why onStart
			// and onDestroy check it before use.
			locationClient = new LocationClient(App.getMyApplication());
			locationClient.setLocOption(setOption());
			locationClient.registerLocationListener(abstractLocationListener);
		} catch (Exception e) {

		}

		// Hides the map view's second child when it is an ImageView or ZoomControls.
		View child = mMapView.getChildAt(1);
		if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
			child.setVisibility(INVISIBLE);
		}
	}

	private void initView() {
		localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
		taldarex_location_back = findViewById(R.id.taldarex_location_back);
		mLocationRefresh = findViewById(R.id.lesfot_location_refresh);
		clockInButton = findViewById(R.id.taldarex_sign_button);
		clockInAddressView = findViewById(R.id.address_name);
		clock_in_history_list = findViewById(R.id.clock_in_history_list);
		view_statistics = findViewById(R.id.btn_view_statistics);
		clock_in_history_list.setLayoutManager(new LinearLayoutManager(getContext()));
		historyAdapter = new ClockInHistoryAdapter(R.layout.item_clock_in_hsitory);
		clock_in_history_list.setAdapter(historyAdapter);
		// Clock-in stays disabled until the host calls setClockInEnable(true).
		clockInButton.setEnabled(false);
	}

	public void setViewOnClickListner(OnClickListener onClickListener) {
		taldarex_location_back.setOnClickListener(onClickListener);
		mLocationRefresh.setOnClickListener(onClickListener);
		view_statistics.setOnClickListener(onClickListener);
	}

	public void setClockInClickListener(OnClickListener onClickListener) {
		clockInButton.setOnClickListener(onClickListener);
	}

	public void setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener listener) {
		historyAdapter.setOnItemChildClickListener(listener);
	}

	public void onStart() {
		// Without both location permissions only a toast is shown and the client is never started,
		// so no fixes or broadcasts arrive.
		if (!PermissionUtils.hasSelfPermissions(getContext(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
			CommonToast.getInstance(I18Utils.INSTANCE.getString(getContext(), R.string.locationPermissionIsForbidden)).show();
		} else {
			if (locationClient != null) {
				locationClient.start();
			}
			if (!WifiGPSUtil.isGPSEnable(getContext())) {
				WifiGPSUtil.openGPS(getContext());
			}
		}
	}

	public void onResume() {
		mMapView.onResume();
	}

	public void onPause() {
		mMapView.onPause();
	}

	public void onDestroy() {
		// Stops updates and detaches the listener before the location layer is turned off and the
		// map view is destroyed.
		if (null != locationClient) {
			locationClient.stop();
			locationClient.unRegisterLocationListener(abstractLocationListener);
		}
		mBaiduMap.setMyLocationEnabled(false);
		mMapView.onDestroy();
	}

	/**
	 * true enables the button with the normal background, false disables it and swaps in the gray
	 * background, so the state is visible as well as enforced.
	 */
	public void setClockInEnable(boolean attendance_adjust) {
		if (attendance_adjust) {
			clockInButton.setEnabled(true);
			clockInButton.setBackgroundResource(R.drawable.shape_radius_90);
		} else {
			clockInButton.setEnabled(false);
			clockInButton.setBackgroundResource(R.drawable.shape_radius_90_gray);
		}
	}

	public void setClockInText(String text) {
		clockInButton.setText(text);
	}

	public void setClockInEnable(boolean attendance_adjust, String text) {
		setClockInText(text);
		setClockInEnable(attendance_adjust);
	}

	/**
	 * INVISIBLE rather than GONE keeps the button's space in the layout.
	 */
	public void setClockInVisible(boolean attendanceStandard) {
		if (attendanceStandard) {
			clockInButton.setVisibility(VISIBLE);
		} else {
			clockInButton.setVisibility(INVISIBLE);
		}
	}


	/**
	 * Tests the fix against the fence and always broadcasts the location with that result on
	 * "com.location.broadcast". A second broadcast on "com.fence.broadcast" goes out only on the
	 * first call or when the inside/outside result changes. Example: results false, false, true
	 * produce fence broadcasts on the first and third calls only.
	 */
	private void sendLocationBroadcast(BDLocation location) {
		boolean status = SpatialRelationUtil.isPolygonContainsPoint(points, new LatLng(location.getLatitude(), location.getLongitude()));
		Intent intent = new Intent("com.location.broadcast");
		intent.putExtra("Location", location);
		intent.putExtra("FenceStatus", status);
		localBroadcastManager.sendBroadcast(intent);
			if(fence_status!=status||fence_status_init){
				fence_status_init=false;
				Intent fenceIntent = new Intent("com.fence.broadcast");
				fenceIntent.putExtra("FenceStatus", status);
				localBroadcastManager.sendBroadcast(fenceIntent);
			}
			fence_status=status;
	}


	/**
	 * Replaces the whole history list shown in the RecyclerView.
	 */
	public void setHistoryInfo(List<PunchTimeDetailBean> historyInfo) {
		historyAdapter.setNewData(historyInfo);
	}

	/**
	 * Rebuilds the fence from scratch by parsing each bean's latitude and longitude strings;
	 * Double.valueOf throws NumberFormatException on a non-numeric value.
	 */
	public void setPolygon(List<AddressListBean> addressListBeanList) {
		points.clear();
		for (AddressListBean addressBean : addressListBeanList) {
			double lat = Double.valueOf(addressBean.getLatitude());
			double lng = Double.valueOf(addressBean.getLongitude());
			points.add(new LatLng(lat, lng));
		}
		//绘制多边形的填充颜色
		PolygonOptions polygonOption = new PolygonOptions().points(points).fillColor(0x2001c1ff)
				.stroke(new Stroke(addressListBeanList.size(), 0xaa01c1ff));
		// Removes every overlay before adding the new polygon, so only the latest fence is drawn.
		mBaiduMap.clear();
		mBaiduMap.addOverlay(polygonOption);
		//围栏地址更新后 立刻更新位置
		if (currentLocation != null) {
			sendLocationBroadcast(currentLocation);
		}
	}

	/**
	 * Returns the live array, so callers see values from later fixes without calling again.
	 */
	public String[] getLocationStr() {
		return mLocationStr;
	}

	/**
	 * Receives fixes from locationClient; null fixes are skipped.
	 */
	private BDAbstractLocationListener abstractLocationListener = new BDAbstractLocationListener() {
		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location != null && mMapView != null) {
				double latitude = location.getLatitude();
				double longtitude = location.getLongitude();
				int locType = location.getLocType();
				// Only GPS and network fixes are used; any other type is ignored, leaving the
				// address text, coordinates and marker unchanged.
				if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation) {
					String city = location.getCity();//获取城市区域街道
					String district = location.getDistrict();
					String town = location.getTown();
					String street = location.getStreet();
					// When the street is empty the address stays empty, even if city or district
					// are known.
					String address = "";
					if (!TextUtils.isEmpty(street)) {
						address = city + district + town + street;
					}
					mLocationStr[0] = address;
					mLocationStr[1] = String.valueOf(latitude);
					mLocationStr[2] = String.valueOf(longtitude);

					clockInAddressView.setText(address);

					// The fix's radius becomes the accuracy circle drawn around the marker.
					MyLocationData locData = new MyLocationData.Builder().accuracy(location.getRadius())
							.latitude(latitude)
							.longitude(longtitude)
							.build();
					mBaiduMap.setMyLocationData(locData);
					if (isFirstLoc) {
						isFirstLoc = false;
						setUserMapCenter(latitude, longtitude);
					}
					// Kept so that setPolygon can re-test the latest position as soon as the fence
					// changes.
					currentLocation = location;
					if (points.size() > 0) {
						sendLocationBroadcast(location);
					}
				}
			}
		}
	};

	/**
	 * Animates the camera to the given point at zoom level 18.
	 */
	private void setUserMapCenter(double latitude, double longitude) {
		LatLng center = new LatLng(latitude, longitude);
		MapStatus mapStatus = new MapStatus.Builder()
				.target(center)
				.zoom(18)
				.build();
		MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
		mBaiduMap.animateMapStatus(mapStatusUpdate);

	}

	/**
	 * Builds the options passed to the client in initBaidu. The address flag is what gives the
	 * listener city, district, town and street values to build the address text.
	 */
	private LocationClientOption setOption() {
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 高精度模式
		option.setCoorType("bd09ll");// 坐标系选择为百度经纬度坐标
		option.setScanSpan(1000);// 每1s监测一次
		option.setIsNeedAddress(true);// 需要获取当前位置所在地址（周边poi也需要该属性）
		option.setNeedNewVersionRgc(true);
		option.setOpenGps(true);//打开gps
		option.setLocationNotify(false);
		option.setIsNeedLocationDescribe(true);// 需要位置语义化结果 (可以获取当前位置的描述）
		option.setIsNeedLocationPoiList(true);// 需要POI（周边地点）
		option.setIgnoreKillProcess(false);
		option.SetIgnoreCacheException(false);
		option.setEnableSimulateGps(false);//关闭模拟定位
		return option;
	}

}
