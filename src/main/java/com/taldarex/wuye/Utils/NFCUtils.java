/*
 * Reads NFC tag IDs through the phone's own adapter and, as an alternative, finds an external
 * Bluetooth LE card reader and relays its results. For the built-in path, resumeNFC turns on
 * foreground dispatch, stopNFC_Listener turns it off, and onNewIntent turns a dispatched intent
 * into the tag ID as uppercase hex. For the Bluetooth path, startBluetoothNfc starts an LE scan
 * bounded by an eight-second DownTime timer. The scan callback and the timer share mMatching to
 * decide whether the timeout reports a failure. Results and failures go to the NfcCallResult given
 * to setCallResult, so it should be set before scanning.
 */
package com.taldarex.wuye.Utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Interface.NfcCallResult;
import com.taldarex.wuye.R;

public class NFCUtils {
    private NfcAdapter mNfcAdapter;
    private BluetoothAdapter mBluetoothAdapter;
    private Context context;
    private Activity activity;
    private String metaInfo;
    private PendingIntent pi;
    private int mCount;
    private NfcCallResult mCallResult;
    private DownTime mDownTime;
    private boolean mMatching;

    public NFCUtils(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        // Either adapter may be null on devices without the hardware, and each public entry point
        // checks for that before use.
        mNfcAdapter = NfcAdapter.getDefaultAdapter(context);
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Runs 8000 ms in total with a tick every 1000 ms, and bounds one Bluetooth scan (see
        // DownTime).
        mDownTime = new DownTime(8000, 1000);
        mCount = 0;
        if (mNfcAdapter == null) {
            metaInfo = I18Utils.INSTANCE.getString(context,R.string.app_acwj);
            Toast.makeText(context, metaInfo, Toast.LENGTH_LONG).show();
        }
        // The PendingIntent relaunches this same activity class, and FLAG_ACTIVITY_SINGLE_TOP
        // makes a dispatched tag reach the running instance's onNewIntent instead of a new copy.
        pi = PendingIntent.getActivity(context, 0, new Intent(context, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
    }

    public void setCallResult(NfcCallResult callResult) {
        mCallResult = callResult;
    }

    /**
     * 该方法是用来处理 intent ， 当intent 被分发了之后 可以进行 逻辑处理
     */
    public String processIntent(Intent intent) {
        // 取出封装在intent中的TAG
        Tag detectedTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        // The intent must carry EXTRA_TAG; otherwise detectedTag is null and getId throws.
        String nfcId = ByteArrayToHexString(detectedTag.getId());
        Log.i("LYW", "processIntent: " + nfcId);
        return nfcId;
    }

    /**
     * Builds two uppercase hex digits per byte, high nibble first; an empty array gives "".
     */
    private String ByteArrayToHexString(byte[] inarray) {
        int i, j, in;
        String[] hex = {"0", "1", "2", "3", "4", "5", "6", "7", "8",
                "9", "A", "B", "C", "D", "E", "F"};
        String out = "";
        for (j = 0; j < inarray.length; ++j) {
            in = (int) inarray[j] & 0xff;
            // Masking with 0xff first turns a negative byte into 0..255. For example, byte -95
            // becomes 161, whose high nibble 10 gives "A" and low nibble 1 gives "1", producing
            // "A1".
            i = (in >> 4) & 0x0f;
            out += hex[i];
            i = in & 0x0f;
            out += hex[i];
        }
        return out;
    }


    public String onNewIntent(Intent intent) {
        // Without an NFC adapter the empty string is returned and the intent is never read.
        String nfcId = "";
        if (mNfcAdapter != null) {
            nfcId = processIntent(intent);
        }
        return nfcId;
    }

    /**
     * Returns true only when an adapter exists and is enabled. When it is disabled, the hint toast
     * appears only on the first two failed checks of this instance, counted by mCount. A missing
     * adapter gives no toast here because the constructor already showed one.
     */
    public boolean checkIsSupport() {
        if (mNfcAdapter == null) {
            return false;
        } else if (!mNfcAdapter.isEnabled()) {
            if (mCount < 2) {
                metaInfo = I18Utils.INSTANCE.getString(context,R.string.app_acwk);
                Toast.makeText(context, metaInfo, Toast.LENGTH_SHORT).show();
                mCount++;
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * 启动蓝牙搜索nfc器
     */
    public void startBluetoothNfc() {
        // With Bluetooth off, the system enable request is launched and the caller gets
        // callFail(null) at once, so scanning has to be started again after Bluetooth is on.
        if (mBluetoothAdapter != null) {
            if (!mBluetoothAdapter.isEnabled()) {
                openBluetooth();
                if (mCallResult != null) {
                    mCallResult.callFail(null);
                }
            } else {
                startOrStopScanBluetoothList(true);
            }
        } else {
            Toast.makeText(context, R.string.bluetooth_hint, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 开启或停止搜索
     */
    private void startOrStopScanBluetoothList(boolean start) {
        if (start) {
            Log.e("NFCUtils", "开始======");
            if (mDownTime != null) {
                // A new scan starts only when the previous timer run is over; isFinIsh turns false
                // at the first tick and back to true on finish or cancel. Any open reader
                // connection is dropped and mMatching cleared first, so an old match cannot
                // suppress the next timeout.
                if (mDownTime.isFinIsh) {
                    BluetoothNFCUtils.getInstance().disConnect();
                    mMatching = false;
                    mBluetoothAdapter.startLeScan(mLeScanCallback);
                    mDownTime.start();
                }
            }
        } else {
            // Stopping needs the same callback instance that started the scan.
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
    }

    private void openBluetooth() {
        Intent discoverableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        discoverableIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 300);
        context.startActivity(discoverableIntent);
    }

    public void resumeNFC() {
        // Null filters and tech lists act as a wildcard, so every discovered tag is dispatched to
        // this activity while it is in the foreground.
        if (checkIsSupport()) {
            if (mNfcAdapter != null) {
                /**
                 * 一旦页面获取到了焦点 就开启一个前台调度系统进行调度
                 */
                mNfcAdapter.enableForegroundDispatch(activity, pi, null, null);
            }
        }
    }

    /**
     * 停止nfc监听
     */
    public void stopNFC_Listener() {
        if (mNfcAdapter != null) {
            mNfcAdapter.disableForegroundDispatch(activity);
        }
    }

    /**
     * Timeout for one Bluetooth scan; its isFinIsh flag tells startOrStopScanBluetoothList whether
     * a run is still active.
     */
    class DownTime extends CountDownTimer {
        private boolean isFinIsh = true;

        DownTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            isFinIsh = false;

        }

        @Override
        public void onFinish() {
            // If the scan callback found no reader, the scan is stopped and the timeout message
            // goes to callFail; otherwise only the match flag is reset.
            if (!mMatching) {
                startOrStopScanBluetoothList(false);
                if (mCallResult != null) {
                    String failMessage = context.getString(R.string.scan_blietooth_nfc_fail_hint);
                    Log.e("NFCUtils", "超时回调======");
                    mCallResult.callFail(failMessage);
                }
            } else {
                mMatching = false;
            }
            isFinIsh = true;
            Log.e("NFCUtils", "超时======");
        }

        /**
         * cancel() keeps onFinish from running, so the flag must be set here by hand, or no new
         * scan could start.
         */
        void onCancel() {
            isFinIsh = true;
            cancel();
        }

        public boolean isFinish() {
            return isFinIsh;
        }
    }

    /**
     * 搜索到nfc设备的回调
     */
    private BluetoothAdapter.LeScanCallback mLeScanCallback = (device, rssi, scanRecord) -> {
        String name = device.getName();
        if (!TextUtils.isEmpty(name)) {
            // Only devices whose advertised name contains BLUETOOTH_NFC_FLAG are taken, and
            // unnamed devices are skipped. On a match the scan is stopped, mMatching is set and
            // the timer is cancelled so no timeout failure follows; then BluetoothNFCUtils
            // connects to the device.
            if (name.contains(this.BLUETOOTH_NFC_FLAG)) {
                startOrStopScanBluetoothList(false);
                mMatching = true;
                mDownTime.onCancel();
                Log.e("NFCUtils", "name：" + name);
                // The reader's results are relayed to mCallResult, and its failures arrive there
                // as callFail(null), dropping the reader's hint.
                BluetoothNFCUtils.getInstance().connectReader(device);
                //nfc连接成功后开始监听回调
                BluetoothNFCUtils.getInstance().setCallResult(new NfcCallResult() {
                    @Override
                    public void callSuccessResult(String str) {
                        if (mCallResult != null) {
                            mCallResult.callSuccessResult(str);
                            Log.e("NFCUtils", "：回调" + str);
                        }
                    }

                    @Override
                    public void callFail(String hint) {
                        if (mCallResult != null) {
                            mCallResult.callFail(null);
                            Log.e("NFCUtils", "：失败");
                        }
                    }
                });

            }
        }
    };
    /**
     * Read when the scan callback runs, not when the lambda is created, so declaring it after
     * mLeScanCallback works.
     */
    private String BLUETOOTH_NFC_FLAG = "ACR";
}
