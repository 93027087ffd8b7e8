/*
 * Process-wide singleton that drives a Bluetooth card reader through a fixed chain of asynchronous
 * callbacks to read a code from a card. connectReader opens a GATT connection; once connected, the
 * manager detects the reader, notifications are enabled, the reader is authenticated with a master
 * key, the card is powered on, and one APDU command is sent. Each reader callback is posted to the
 * main thread, and the outcome reaches the registered NfcCallResult either as a success code (the
 * response without its trailing status) or as a failure. mHasRightApud carries the last APDU
 * outcome into card-status handling.
 */
package com.taldarex.wuye.Utils;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.text.TextUtils;
import android.util.Log;

import com.acs.bluetooth.Acr3901us1Reader;
import com.acs.bluetooth.BluetoothReader;
import com.acs.bluetooth.BluetoothReaderGattCallback;
import com.acs.bluetooth.BluetoothReaderManager;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Interface.NfcCallResult;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.app.App;
import com.taldarex.wuye.widget.CommonToast;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

/**
 * 连接蓝牙读写器
 */

public class BluetoothNFCUtils {

    private NfcCallResult mCallResult;
    private BluetoothReaderGattCallback mGattCallback;
    private BluetoothGatt mBluetoothGatt;
    private BluetoothReader mBluetoothReader;
    private BluetoothReaderManager mBluetoothReaderManager;
    private String deviceName;
    private String defaultMasterKey;

    /**
     * Null until a response arrives after connectReader; true after a response ending in 9000 with
     * data before it, false after any other non-empty response.
     */
    private Boolean mHasRightApud;

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and class
     * loading makes that happen only once.
     */
    private static class BluetoothNFCHolder{
        private static final BluetoothNFCUtils mInstance = new BluetoothNFCUtils();
    }

    public static BluetoothNFCUtils getInstance() {
        return BluetoothNFCHolder.mInstance;
    }

    void setCallResult(NfcCallResult callResult) {
        mCallResult = callResult;
    }

    /**
     * 连接读写器
     */
    void connectReader(BluetoothDevice bluetoothDevice) {
        // Each connection starts with a new callback and manager and clears the last APDU outcome.
        mHasRightApud = null;
        mGattCallback = new BluetoothReaderGattCallback();
        mBluetoothReaderManager = new BluetoothReaderManager();
        setListener();

        if (bluetoothDevice != null){
            deviceName = bluetoothDevice.getName();
            // autoConnect is false, and the application context is used for the connection.
            mBluetoothGatt = bluetoothDevice.connectGatt(App.getMyApplication(), false, mGattCallback);
            setDebugHint(0,deviceName);
        }
    }

    public void disConnect(){
        if (mBluetoothGatt!=null){
            // Nothing happens without an open connection; to reconnect, connectReader must be
            // called again, as it rebuilds the callback and manager cleared here.
            mGattCallback = null;
            mBluetoothReaderManager = null;
            mBluetoothGatt.disconnect();
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
    }

    /**
     * 设置读写器回调
     */
    private void setListener() {
        mGattCallback.setOnConnectionStateChangeListener(new BluetoothReaderGattCallback.OnConnectionStateChangeListener() { // 连接状态回调
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int state,
                                                int newState) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    Log.e("NFCUtils","GattCallback======");
                    if (mBluetoothReaderManager != null) {
                        // The null check covers disConnect having cleared the manager before this
                        // callback runs.
                        mBluetoothReaderManager.detectReader(gatt, mGattCallback);
                    }
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // Dropping the reader makes getApdu and setAuthentication, which check for it,
                    // skip their calls after a disconnect.
                    mBluetoothReader = null;
                    if (mBluetoothGatt != null) {
                        mBluetoothGatt.disconnect();
                        mBluetoothGatt.close();
                        mBluetoothGatt = null;
                    }
                    Log.e("NFCUtils","结束======");
                }
            }
        });

        mBluetoothReaderManager.setOnReaderDetectionListener(new BluetoothReaderManager.OnReaderDetectionListener() {
            @Override
            public void onReaderDetection(BluetoothReader bluetoothReader) {
                Log.e("NFCUtils","开启通知======");
                mBluetoothReader = bluetoothReader;
                // Listeners are attached before notification is enabled, so the completion
                // listener is in place when its result arrives.
                setBluetoothReaderListener();
                mBluetoothReader.enableNotification(true);
            }
        });


    }

    /**
     * 设置密钥
     */
    private void setMasterKey() {
        // The key depends on reader type: readers of that class get the fixed hex constant, others
        // get the spaced hex text of a fixed phrase's UTF-8 bytes.
        if (mBluetoothReader instanceof Acr3901us1Reader) {
            defaultMasterKey = DEFAULT_3901_MASTER_KEY;
        } else {
            try {
                defaultMasterKey = toHexString("ACR1255U-J1 Auth".getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sixteen bytes written as spaced hex text, the same form toHexString produces;
     * setAuthentication turns it into bytes through AcrUtils.getTextinHexBytes.
     */
    private static final String DEFAULT_3901_MASTER_KEY = "FF FF FF FF FF FF "
            + "FF FF FF FF FF FF "
            + "FF FF FF FF";

    private void setBluetoothReaderListener() {
        mBluetoothReader.setOnAuthenticationCompleteListener(new BluetoothReader.OnAuthenticationCompleteListener() {
            @Override
            public void onAuthenticationComplete(BluetoothReader bluetoothReader,
                                                 final int errorCode) {

                // Reader callbacks are moved to the main thread before they change state, show
                // toasts or call NfcCallResult.
                MainThreadPostUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        if (errorCode == 0) {
                            Log.e("NFCUtils","验证通过======");
                            setDebugHint(1,null);
                            // The local copy keeps the null check and the call on the same object
                            // even if the field is cleared in between.
                            BluetoothReader reader = mBluetoothReader;
                            if (reader != null) {
                                reader.powerOnCard();
                            }
                        } else {
                            setDebugHint(2,null);
                            setFailCallback();
                        }
                    }
                });
            }
        });

        mBluetoothReader.setOnAtrAvailableListener(new BluetoothReader.OnAtrAvailableListener() {
            @Override
            public void onAtrAvailable(BluetoothReader bluetoothReader,final byte[] atr, final int errorCode) {
                MainThreadPostUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null ATR ends the attempt with a toast and a failure; any ATR is
                        // logged as step 3 and leads straight to sending the APDU.
                        if (atr == null){
                            CommonToast.getInstance(R.string.bluetooth_rfid_faile_hint).show();
                            setFailCallback();
                        }else {
                            String cardResponse = toHexString(atr);
                            setDebugHint(3,cardResponse);
                            getApdu();

                        }
                    }
                });
            }
        });

        mBluetoothReader
                .setOnCardStatusChangeListener(new BluetoothReader.OnCardStatusChangeListener() {
                    @Override
                    public void onCardStatusChange(
                            BluetoothReader bluetoothReader, final int cardStatus) {
                        MainThreadPostUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // Status 2 resends the APDU only when the previous response was
                                // wrong (mHasRightApud false); every other status, and status 2
                                // before any response, reports failure. Status 255 also shows a
                                // connection-error toast.
                                if (cardStatus == 2 && mHasRightApud != null && !mHasRightApud) {
                                    getApdu();
                                }else {
                                    setFailCallback();
                                }

                                if(cardStatus == 255) {
                                    CommonToast.getInstance(R.string.bluetooth_nfc_connect_error).show();
                                }
                            }
                        });
                    }
                });

        mBluetoothReader.setOnResponseApduAvailableListener(new BluetoothReader.OnResponseApduAvailableListener() {
            @Override
            public void onResponseApduAvailable(BluetoothReader bluetoothReader, final byte[] apdu, final int errorCode) {
                MainThreadPostUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        if (errorCode == 0){
                            if (apdu == null || apdu.length <= 0){
                                setFailCallback();
                            }else {
                                String apduResponse = AcrUtils.toHexString(apdu);
                                if (!TextUtils.isEmpty(apduResponse)){
                                    //卡是否完好
                                    if (apduResponse.endsWith("9000") && apduResponse.length() > 4){
                                        String code = apduResponse.substring(0, apduResponse.length() - 4);
                                        mHasRightApud = true;
                                        setSuccessCallBack(code);
                                        setDebugHint(4,code);
                                    }else {
                                        mHasRightApud = false;
                                        CommonToast.getInstance(R.string.bluetooth_rfid_faile_hint).show();
                                        setFailCallback();
                                    }
                                }else {
                                    setFailCallback();
                                }
                            }
                        }else {
                            setFailCallback();
                            // Failure is reported before the toast; getErrorString turns the
                            // reader's error code into text.
                            CommonToast.getInstance(getErrorString(errorCode)).show();
                        }
                    }
                });
            }
        });

        mBluetoothReader.setOnEnableNotificationCompleteListener(new BluetoothReader.OnEnableNotificationCompleteListener() {
            @Override
            public void onEnableNotificationComplete(BluetoothReader bluetoothReader, final int result) {
                MainThreadPostUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        // Authentication starts only once notifications are enabled.
                        if (result == BluetoothGatt.GATT_SUCCESS){
                            Log.e("NFCUtils","成功通知======");
                            setAuthentication();
                        }else {
                            // On this path no NfcCallResult method is called; only the toast
                            // shows.
                            CommonToast.getInstance("The device is unable to set notification!").show();
                        }
                    }
                });
            }
        });
    }

    private void setSuccessCallBack(String code) {
        // An empty code is not reported; the success path in the APDU listener already yields a
        // non-empty code.
        if (mCallResult != null && !TextUtils.isEmpty(code)){
            mCallResult.callSuccessResult(code);
        }
    }

    private void setFailCallback() {
        if (mCallResult != null){
            // A failure carries no detail; null is passed.
            mCallResult.callFail(null);
        }
    }

    /**
     * Transmit APDU for APDU sample
     */
    private void getApdu(){
        // The command is built from fixed hex text; sending is skipped when the reader is gone or
        // the text yields no bytes.
        byte[] command = AcrUtils.getTextinHexBytes("FFCA000000");
        BluetoothReader reader = mBluetoothReader;
        if (reader != null && command != null && command.length > 0){
            reader.transmitApdu(command);
        }
    }


    private void setAuthentication() {
        // The key is chosen from the current reader's type each time, right before authenticating.
        setMasterKey();
        byte[] masterKey = AcrUtils.getTextinHexBytes(defaultMasterKey);
        BluetoothReader reader = mBluetoothReader;
        if (reader != null && masterKey != null && masterKey.length > 0){
            reader.authenticate(masterKey);
        }
    }



    /**
     * 十六进制转换字符串
     */
    private static String toHexString(byte[] bytes) {
        // Each byte becomes two uppercase hex digits followed by a space, leaving a trailing
        // space; masking with 0xFF turns a negative byte such as -1 into 255 first. Example:
        // {0x0A, (byte) 0xFF} gives "0A FF "; null or empty input gives "".
        String space = " ";
        StringBuilder ret = new StringBuilder("");
        if (bytes != null)
            for (int i = 0; i < bytes.length; i++) {
                String hex = Integer.toHexString(bytes[i] & 0xFF);
                if (hex.length() == 1) {
                    hex = '0' + hex;
                }
                ret.append(hex.toUpperCase(Locale.US)).append(space);
            }
        return ret.toString();
    }

    /**
     * Codes 0 to 8 and 1000, 1001, 1002, 1005, 1006 and 1007 have fixed messages, with 0 mapping
     * to empty text and 1007 to a localized string; every other code gives a generic message.
     */
    private String getErrorString(int errorCode) {
        if (errorCode == 0) {
            return "";

        } else if (errorCode == 1) {
            return "The checksum is invalid.";

        } else if (errorCode == 2) {
            return "The data length is invalid.";

        } else if (errorCode == 3) {
            return "The command is invalid.";

        } else if (errorCode == 4) {
            return "The command ID is unknown.";

        } else if (errorCode == 5) {
            return "The card operation failed.";

        } else if (errorCode == 6) {
            return "Authentication is required.";

        } else if (errorCode == 7) {
            return "The battery is low.";

        } else if (errorCode == 1000) {
            return "Error characteristic is not found.";
        } else if (errorCode == 1001) {
            return "Write command to reader is failed.";
        } else if(errorCode == 1002){
            return "Timeout.";
        } else if(errorCode == 8){
            return "Authentication is failed.";
        } else if(errorCode == 1005){
            return "Undefined error.";
        } else if(errorCode == 1006){
            return "Received data error.";
        } else if(errorCode == 1007){
            return I18Utils.INSTANCE.getString(null, R.string.app_acuq);
        } else {
            return "Unknown error.";
        }
    }

    /**
     * Called with step numbers along the chain: 0 on connect with the device name, 1 after
     * authentication passes, 2 when it fails, 3 with the ATR text, 4 with the card code.
     */
    private void setDebugHint(int level, String showString) {
    }

}
