/*
 * Reads one NFC tag code and reports it to an NfcCallResult. setNFCCode builds NFCUtils and a
 * dialog once per instance. It then either arms the device's built-in NFC, in which case the code
 * arrives later through onNewIntent, or starts a Bluetooth reader that reports through its own
 * callback. The host activity must forward onResume, onPause and onNewIntent, or a built-in read
 * never arrives. bindCode is only a holder that ScanUtils fills for its caller.
 */
package com.taldarex.wuye.V2.normalInspection.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Interface.NfcCallResult;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.NFCUtils;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.CustomDialog;

public class ScanWayNFC {

    private String bindCode;
    private NfcCallResult mNfcCallResult;
    /**
     * True from arming until the next tag intent or a dialog cancel; onNewIntent reports a code
     * only while it is set.
     */
    private boolean mIsBindingNfcCode;
    private NFCUtils mNfcUtils;
    private CustomDialog mCustomDialog;
    public String getBindCode() {
        return bindCode;
    }

    public void setBindCode(String bindCode) {
        this.bindCode = bindCode;
    }

    public void setNFCCode(Activity activity, NfcCallResult nfcCallResult) {
        this.mNfcCallResult = nfcCallResult;
        // Created lazily, so a repeat call on the same instance reuses NFCUtils and the dialog and
        // only replaces the callback.
        if (mNfcUtils == null) {
            initNfcDialog(activity);
            mNfcUtils = new NFCUtils(activity, activity);
        }
        if (mNfcUtils.checkIsSupport()) {
            //设备支持NFC，等待贴卡
            mIsBindingNfcCode = true;
            // On the built-in path nothing is reported here; the code comes later from
            // onNewIntent.
            CommonToast.getInstance(I18Utils.INSTANCE.getString(null, R.string.app_adqj)).show();
        } else {
            //设备不支持NFC，使用蓝牙NFC
            mNfcUtils.startBluetoothNfc();
            mNfcUtils.setCallResult(new NfcCallResult() {
                @Override
                public void callSuccessResult(String nfcCodeResult) {
                    if (mNfcCallResult != null) {
                        mNfcCallResult.callSuccessResult(nfcCodeResult);
                    }
                }

                @Override
                public void callFail(String msg) {
                    // An empty message shows no toast, and the listener always gets null, never
                    // the reader's message.
                    if (!TextUtils.isEmpty(msg)) {
                        CommonToast.getInstance(msg, Toast.LENGTH_LONG).show();
                    }
                    if (mNfcCallResult != null) {
                        mNfcCallResult.callFail(null);
                    }
                }

            });
        }
    }

    private void initNfcDialog(Activity activity) {

        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.taldarex_nfc_dialog, null);
        builder.setContentView(dialogView);
        mCustomDialog = builder.create();
        mCustomDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling the dialog disarms the read, so a tag presented afterwards is
                // ignored.
                mIsBindingNfcCode = false;
            }
        });
    }

    /**
     * NFC 结果监听, 在onResume中调用
     */
    public void onResume() {
        if (mNfcUtils != null)
            mNfcUtils.resumeNFC();
    }

    /**
     * 关闭 NFC 监听
     */
    public void onPause() {
        // Only the built-in listener is stopped; the Bluetooth path is left running.
        if (mNfcUtils != null && mNfcUtils.checkIsSupport()) {
            mNfcUtils.stopNFC_Listener();
        }
    }

    /**
     * 在OnNewIntent方法里面调用
     */
    public void onNewIntent(Intent intent) {
        if (mNfcUtils != null) {
            String nfcCode = mNfcUtils.onNewIntent(intent);
            // A tag read while not armed is still consumed by NFCUtils but is not reported.
            if (mIsBindingNfcCode) {
                //返回nfc 的唯一识别码
                if (mNfcCallResult != null) {
                    mNfcCallResult.callSuccessResult(nfcCode);
                }
            }
            // Cleared after every intent, so only the first tag after arming is reported.
            mIsBindingNfcCode = false;
            mCustomDialog.cancel();
        }
    }

}
