/*
 * Attendance clock-in screen: on start it registers a local receiver for fence broadcasts and asks
 * the presenter for today's clock-in detail. When the detail returns, clockInDetail draws the
 * fence polygons, fills the punch history and picks the next slot to punch, setting
 * currentDetailBean, workTag and clockInEnable. The fence receiver then turns the clock-in button
 * on or off from those fields. Tapping the button checks the MAC and opens ClockInActionActivity;
 * an OK result disables the button and reloads the detail. List item buttons either send an
 * update-punch request directly or open the delay or patch-card forms.
 */
package com.taldarex.wuye.V2.attendance.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.GsonUtils;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.EquipmentUtil;
import com.taldarex.wuye.Utils.MacUtil;
import com.taldarex.wuye.Utils.StringUtil;
import com.taldarex.wuye.Utils.WifiGPSUtil;
import com.taldarex.wuye.V2.attendance.bean.AddressListBean;
import com.taldarex.wuye.V2.attendance.bean.ClockInDetailBean;
import com.taldarex.wuye.V2.attendance.bean.PunchTimeBean;
import com.taldarex.wuye.V2.attendance.bean.PunchTimeDetailBean;
import com.taldarex.wuye.V2.attendance.listener.RepeatFilterClickListener;
import com.taldarex.wuye.V2.attendance.model.ClockInModel;
import com.taldarex.wuye.V2.attendance.presenter.ClockInPresenter;
import com.taldarex.wuye.V2.attendance.view.ClockInView;
import com.taldarex.wuye.widget.BaiduClockInView;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class ClockInDetailActivity extends BaseActivity<ClockInPresenter> implements View.OnClickListener,
        ClockInView, BaseQuickAdapter.OnItemChildClickListener, Observer {

    private static final String TAG = "ClockIn";
    private static final int REQUEST_CLOCK_IN_ACTION = 103;
    /**
     * Set once a punch from ClockInActionActivity returns OK and never cleared here, so later
     * mid-day reloads in this screen keep the button disabled.
     */
    private boolean isFirstClockInSuccess = false;

    private BaiduClockInView clockInView;
    private ClockInDetailBean clockInDetailBean;
    private PunchTimeDetailBean currentDetailBean;
    private List<PunchTimeDetailBean> punchTimeDetailList;

    /**
     * Whether the chosen slot may be punched now; the fence receiver applies it, and the
     * outside-work case also uses it.
     */
    private boolean clockInEnable;
    /**
     * Label of the next punch (on duty or off duty), chosen in clockInDetail and passed on to
     * ClockInActionActivity.
     */
    private String workTag = "上班打卡";

    public final static String FENCE_BROADCAST_ACTION = "com.fence.broadcast";
    private BroadcastReceiver mGeoFenceReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String actName = intent.getAction();
            // The filter also carries the connectivity action, but only the fence action is acted
            // on here.
            if (actName.equals(FENCE_BROADCAST_ACTION)) {
                // A missing FenceStatus extra counts as outside the fence.
                boolean inFence = intent.getExtras().getBoolean("FenceStatus", false);
                if (inFence) {
                    // Inside the fence the button follows the state worked out by the last detail
                    // load.
                    clockInView.setClockInEnable(clockInEnable, workTag);
                } else {
                    // clockInDetailBean is only set once a detail load has returned at least one
                    // address; until then outside punching stays off.
                    if (clockInDetailBean != null && clockInDetailBean.getAttendanceSet().isEnableWorkOutside()) {
                        clockInView.setClockInEnable(clockInEnable, "外勤打卡");
                    } else {
                        clockInView.setClockInEnable(false, workTag);
                    }
                }
            }

        }
    };

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        clockInView.setViewOnClickListner(this);
        clockInView.setOnItemChildClickListener(this);

        clockInView.setClockInClickListener(new RepeatFilterClickListener() {
            @Override
            public void _onClick(View v) {
                toClockActionPage();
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
        //监听：打卡范围在用户离开，进入时的状态
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(FENCE_BROADCAST_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mGeoFenceReceiver, filter);
        punchTimeDetailList = new ArrayList<>();
        mPresenter.clockInDetail();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clock_in_detail;
    }


    /**
     * Joins brand and model as "brand(model)", e.g. brand A and model B give "A(B)".
     */
    public String getPhoneModel() {
        StringBuffer phoneModel = new StringBuffer();
        String brand = EquipmentUtil.getDeviceBrand();
        String model = EquipmentUtil.getSystemModel();
        phoneModel.append(brand).append("(").append(model).append(")");
        return phoneModel.toString();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        int i = v.getId();
        if (i == R.id.taldarex_location_back) {
        finish();

        } else if (i == R.id.btn_view_statistics) {
        intent = new Intent(this, AttendanceStatisticsActivity.class);
        startActivity(intent);
    }

    }

    //跳转到打卡行为页面
    public void toClockActionPage() {
        String mac = MacUtil.getMac(this);
        // An invalid MAC stops here after verifyMac has tried to turn Wi-Fi on, so the user has to
        // tap again.
        if (!verifyMac(mac)) {
            return;
        }
        String phoneModel = getPhoneModel();

        // getLocationStr gives address, latitude and longitude at indexes 0, 1 and 2.
        String[] arr = clockInView.getLocationStr();
        Map<String, Object> clockInMap = new HashMap<>();
        clockInMap.put("address", arr[0]);
        clockInMap.put("latitude", arr[1]);
        clockInMap.put("longitude", arr[2]);
        // The slot fields come from currentDetailBean, which only clockInDetail sets once punch
        // slots exist.
        clockInMap.put("isOnDuty", currentDetailBean.isIsOnduty());//true,false
        clockInMap.put("punchNum", currentDetailBean.getNumber());
        clockInMap.put("composeId", currentDetailBean.getComposeId());//排班ID
        clockInMap.put("mac", mac);
        clockInMap.put("phoneModel", phoneModel);

        Intent intent = new Intent(ClockInDetailActivity.this, ClockInActionActivity.class);
        intent.putExtra("clockInDetailBean", clockInDetailBean);
        intent.putExtra("workTag", workTag);
        // Cast to HashMap because putExtra takes a Serializable and the Map interface is not one.
        intent.putExtra("clockInMap", (HashMap) clockInMap);

        // The OK result is handled in onActivityResult, which reloads the detail.
        startActivityForResult(intent, REQUEST_CLOCK_IN_ACTION);
    }

    //检测MAC是否有效，无效且WiFi未开启时强制打开WiFi
    public boolean verifyMac(String mac) {

        // Passes when the MAC is non-empty and matches neither default string resource, or when
        // Wi-Fi is already on. For example, an empty MAC with Wi-Fi off fails and Wi-Fi is forced
        // on.
        if ((!TextUtils.isEmpty(mac) && !StringUtil.getStringId(R.string.mac_default_one).equals(mac)
                && !StringUtil.getStringId(R.string.mac_default_two).equals(mac)) || WifiGPSUtil.isWifiEnable(this)) {
            return true;
        }
        WifiGPSUtil.forceOpenWifi(this);
        return false;
    }

    @Override
    public void clockInDetail(ClockInDetailBean clockInDetailBean) {
        // Read before any label change, so a button already showing the outside-work label keeps
        // it below.
        String btnText = clockInView.clockInButton.getText().toString();
        List<AddressListBean> polygonRangeList = clockInDetailBean.getAddressListVos();
        // A detail without addresses is ignored completely; the old bean, history and button state
        // stay as they were.
        if (polygonRangeList == null || polygonRangeList.size() == 0) {
            return;
        }
        clockInView.setPolygon(polygonRangeList);

        this.clockInDetailBean = clockInDetailBean;

        punchTimeDetailList.clear();

        List<PunchTimeBean> punchTimeList = clockInDetailBean.getPunchTimeVos();
        // With no punch slots the history view is not refreshed, so it keeps the list shown
        // before.
        if (punchTimeList == null || punchTimeList.size() == 0) {
            clockInEnable = false;
            return;
        }

        // result becomes the flat index of the last slot with a non-empty punch type, counted
        // across all groups by split. The math below assumes two slots (on, off) per group.
        int result = -1;
        int split = 0;
        for (PunchTimeBean punchTimeBean : punchTimeList) {
            List<PunchTimeDetailBean> punchDetailList = punchTimeBean.getPunchTimeDetailVos();
            int number = punchTimeBean.getNumber();
            for (PunchTimeDetailBean punchDetailBean : punchDetailList) {
                String state = punchDetailBean.getPunchType();
                // Stamps the group number on each slot so it can later be sent as punchNum.
                punchDetailBean.setNumber(number);
                // History shows punched slots plus missing-punch slots.
                if (punchDetailBean.isIsPunch()) {
                    punchTimeDetailList.add(punchDetailBean);
                } else if ("缺卡".equals(state)) {
                    //增加异常信息状态的判断
                    punchTimeDetailList.add(punchDetailBean);
                }
                if (!TextUtils.isEmpty(state)) {
                    result = split;
                }
                split++;
            }
        }
        clockInView.setHistoryInfo(punchTimeDetailList);

            // No slot has a type yet, so the first on-duty slot is next.
            if (result < 0) {
                //考勤未打卡，每条线的0位置可操作
                workTag = "上班打卡";
                if (!btnText.equals("外勤打卡")) {
                    clockInView.setClockInText(workTag);
                }
                currentDetailBean = punchTimeList.get(0).getPunchTimeDetailVos().get(0);
                clockInEnable = true;
            } else if (result < punchTimeList.size() * 2 - 1) {
                //考勤打一次卡，每条线的可操作
                int i = result / 2;
                int j = result % 2;
                if (j == 0) {
                    workTag = "下班打卡";
                } else {
                    workTag = "上班打卡";
                    i++;
                }
                if (!btnText.equals("外勤打卡")) {
                    clockInView.setClockInText(workTag);
                }
                List<PunchTimeDetailBean> tempList = punchTimeList.get(i).getPunchTimeDetailVos();
                if (j == 0) {
                    currentDetailBean = tempList.get(1);
                } else {
                    currentDetailBean = tempList.get(0);
                }
                clockInEnable = !isFirstClockInSuccess;
            } else {
                //考勤已全部打卡
                clockInEnable = false;
                // Every slot is done, so the button is hidden rather than just disabled.
                clockInView.setClockInVisible(false);
            }
        }

    @Override
    public void sign(String s) {

    }

    @Override
    public void updateSign(String s) {
        //打卡成功
        CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adae)).show();
    }

    //详情页面列表布局点击
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only TextView children are handled, and the action is chosen from their label text.
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            PunchTimeDetailBean punchDetailBean = (PunchTimeDetailBean) adapter.getData().get(position);
            if (text.equals("更新打卡")) {
                String mac = MacUtil.getMac(this);
                if (!verifyMac(mac)) {
                    return;
                }
                String phoneModel = getPhoneModel();
                Map<String, Object> paramMap = new HashMap<>();

                String[] arr = clockInView.getLocationStr();
                paramMap.put("address", arr[0]);
                paramMap.put("latitude", arr[1]);
                paramMap.put("longitude", arr[2]);
                paramMap.put("isOnDuty", punchDetailBean.isIsOnduty());//true,false
                paramMap.put("punchNum", punchDetailBean.getNumber());
                paramMap.put("composeId", punchDetailBean.getComposeId());//排班ID
                // Unlike a new punch, an update names the existing record and goes to the
                // presenter directly instead of through ClockInActionActivity.
                paramMap.put("punchRecordId", punchDetailBean.getRecordId());
                paramMap.put("phoneModel", phoneModel);
                paramMap.put("mac", mac);
                String params = GsonUtils.getGsson().toJson(paramMap);
                resetToFirstLoad();
                mPresenter.updateSignAndRefresh(params);
            } else if (text.equals("延时申请")) {
                Intent intent = new Intent(this, ApplyDelayActivity.class);
                intent.putExtra("punchRecordId", punchDetailBean.getRecordId());
                intent.putExtra("time", punchDetailBean.getAttendanceDt());
                // Delay and patch-card forms both receive the record id and its attendance time.
                startActivityForResult(intent, 100);
            } else if (text.equals("补卡申请")) {
                Intent intent = new Intent(this, PatchCardActivity.class);
                intent.putExtra("punchRecordId", punchDetailBean.getRecordId());
                intent.putExtra("time", punchDetailBean.getAttendanceDt());
                startActivityForResult(intent, 100);
            }
        }
    }

    @Override
    public void update(Observable o, Object arg) {

    }

    //自动打卡
    public void autoSignIn() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The map view's lifecycle is forwarded from each activity callback.
        clockInView.onStart();
        autoSignIn();
    }

    @Override
    protected void onResume() {
        super.onResume();
        clockInView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        clockInView.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CLOCK_IN_ACTION && resultCode == RESULT_OK) {
            isFirstClockInSuccess = true;
            // The button is disabled before the reload so it can't be pressed again while the
            // detail is fetched.
            clockInView.setClockInEnable(false);
            resetToFirstLoad();
            mPresenter.clockInDetail();
        }
    }

    @Override
    protected void onDestroy() {
        clockInView.onDestroy();
        // Unregistered before super.onDestroy so the receiver no longer touches clockInView after
        // teardown.
        LocalBroadcastManager.getInstance(ClockInDetailActivity.this).unregisterReceiver(mGeoFenceReceiver);
        super.onDestroy();
    }

    private void bindView(View view) {
        clockInView = view.findViewById(R.id.clock_in_view);
    }
}
