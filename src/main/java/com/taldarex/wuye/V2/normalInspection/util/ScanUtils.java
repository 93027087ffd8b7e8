/*
 * Starts a scan of an inspection point and handles quality-check scans. touchScan decides between
 * the QR camera screen and an NFC read. The camera screen answers later through onActivityResult
 * with a request code. The NFC read answers through the ScanResult callback, which carries a
 * ScanWayNFC. bindQualityCode looks up the scanned code in the local quality database. Several
 * matches open a selection screen. A single unfinished match is finished after the user confirms,
 * but only when it lies close enough to the current position or its location is not checked.
 * getLatLng turns string coordinates into the map SDK's LatLng for these distance checks.
 */
package com.taldarex.wuye.V2.normalInspection.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.taldarex.base.camera.WeChatQRCodeActivity;
import com.taldarex.base.util.I18Utils;
import com.taldarex.base.util.IntentDataHelper;
import com.taldarex.wuye.Interface.NfcCallResult;
import com.taldarex.wuye.R;
import com.taldarex.wuye.config.Constants;
import com.taldarex.wuye.sas.quality.activity.ScanQualityPointActivity;
import com.taldarex.wuye.sas.quality.bean.QualityCheckpoint;
import com.taldarex.wuye.sas.quality.util.QualityDbHelper;
import com.taldarex.wuye.widget.CommonToast;
import com.taldarex.wuye.widget.TwoButtonDialog;

import java.util.List;

public class ScanUtils {


    /**
     * The callback receives a ScanWayNFC on the NFC path: once the read is armed, with no bind
     * code yet, so the host can forward onResume, onPause and onNewIntent to it; and again with
     * the code read, or with a null bind code when the read failed.
     */
    public interface ScanResult {
        /**
         * Typed as Object, so callers must cast; in the code shown it is only ever called with a
         * ScanWayNFC.
         */
        void scanResult(Object result);
    }


    /**
     * 巡检点位扫码，由用户选择二维码或NFC
     *
     * @param isOpenNFC 是否安装nfc
     */
    public static void touchScan(boolean isOpenNFC, Activity activity, ScanResult scanResult) {
        // forbitWechat is fixed at false here, so when NFC is on the user always gets the dialog
        // with these texts.
        touchScan(isOpenNFC, activity,
                I18Utils.INSTANCE.getString(activity, R.string.app_adqg),
                I18Utils.INSTANCE.getString(activity, R.string.app_aale), "NFC", false, scanResult);
    }

    /**
     * 巡检点位绑定
     *
     * @param forbitWechat     是否禁用二维码
     * @param isOpenNFC        是否安装nfc
     */
    public static void touchScan(boolean isOpenNFC, Activity activity, boolean forbitWechat, ScanResult scanResult) {
        // The null texts only reach the dialog when forbitWechat is false; when it is true the
        // dialog is never built.
        touchScan(isOpenNFC, activity, null, null, null, forbitWechat, scanResult);
    }

    /**
     * 巡检点位绑定
     *
     * @param nfcTipMsg           弹窗提醒描述
     */
    private static void touchScan(boolean isOpenNFC, final Activity activity, String nfcTipMsg, String negativeMsg, String positiveMsg,
                                  final boolean forbitWechat, final ScanResult scanResult) {
        // Checked before any branch, so a null callback fails even on the camera path, which never
        // calls it.
        if (scanResult == null) {
            throw new NullPointerException("scanResult null");
        }
        // Without NFC the camera opens directly, and the code comes back in the activity's
        // onActivityResult, not through scanResult.
        if (!isOpenNFC) {
            jumpToCaptureActivity(activity);
        } else {
            if (forbitWechat) {
                doNfC(activity, scanResult);
            } else {
                // The sure button opens the camera and the negative button starts the NFC read;
                // each choice ends in exactly one of the two paths.
                TwoButtonDialog twoButtonDialog = new TwoButtonDialog(activity, nfcTipMsg, negativeMsg, positiveMsg, new TwoButtonDialog.DialogClickListener() {
                    @Override
                    public void sureBtnClick() {
                        jumpToCaptureActivity(activity);
                    }

                    @Override
                    public void negativeClick() {
                        doNfC(activity, scanResult);
                    }
                });
                twoButtonDialog.showDialog();
            }
        }
    }

    /**
     * A fresh ScanWayNFC is made on every call; the host must forward onResume, onPause and
     * onNewIntent to this instance, which it only sees through the callback, so it is handed over
     * once armed, before a tag can arrive.
     */
    private static void doNfC(final Activity activity, final ScanResult scanResult) {
        final ScanWayNFC mScanWayHelper = new ScanWayNFC();
        mScanWayHelper.setNFCCode(activity, new NfcCallResult() {
            @Override
            public void callSuccessResult(String nfcCodeResult) {
                // The code is stored on the helper before the callback fires, so the receiver
                // reads it with getBindCode().
                mScanWayHelper.setBindCode(nfcCodeResult);
                scanResult.scanResult(mScanWayHelper);
            }

            @Override
            public void callFail(String msg) {
                // The failure message is dropped; a null bind code is the only failure signal the
                // caller gets.
                mScanWayHelper.setBindCode(null);
                scanResult.scanResult(mScanWayHelper);
            }
        });
        scanResult.scanResult(mScanWayHelper);
    }

    /**
     * 跳转到二维码的页面
     */
    public static void jumpToCaptureActivity(Activity mContext) {
        // The result is matched in onActivityResult by this request code, so the caller must be an
        // Activity.
        Intent intent = new Intent(mContext, WeChatQRCodeActivity.class);
        intent.putExtra("from", "common_inspection_activity_detail");
        mContext.startActivityForResult(intent, Constants.TALDAREX_CODE_COMMONINSPECTION);
    }

    /**
     * 查询并绑定质检点
     */
    public static void bindQualityCode(String result, final Activity mContext, String latitude, String longitude) {
        // Several checkpoints can share one scan code, which is why a list comes back.
        final List<QualityCheckpoint> checkpoints = QualityDbHelper.Companion.getInstance().queryPointsByScanCode(result);
        // Null and empty results are treated alike: a toast is shown and nothing is bound.
        if (checkpoints == null || checkpoints.isEmpty()) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(null, R.string.app_adqh)).show();
            return;
        }
        if (checkpoints.size() != 1) {
            // The list travels as the string IntentDataHelper returns, and the current position is
            // sent with it so the selection screen can run its own check.
            String gsonStr = IntentDataHelper.putData(checkpoints, "quality");
            Intent intent = new Intent(mContext, ScanQualityPointActivity.class);
            intent.putExtra("points_key", gsonStr);
            /*当前的位置信息*/
            intent.putExtra("latLng", getLatLng(latitude, longitude));
            mContext.startActivity(intent);
        } else {
            /*执行绑定操作*/
            if (TextUtils.isEmpty(checkpoints.get(0).getFinishTime())) {
                LatLng latLngPoint = getLatLng(checkpoints.get(0).getLatitude(), checkpoints.get(0).getLongitude());
                LatLng latLngCurrent = getLatLng(latitude, longitude);
                // DistanceUtil returns meters. For example, a point 15 m away passes; one 25 m
                // away with realLocation true shows the long toast instead.
                double distance = DistanceUtil.getDistance(latLngPoint, latLngCurrent);
                Boolean isRealLocation = checkpoints.get(0).getRealLocation();
                // A null flag counts as false, which skips the distance check and keeps the
                // unboxing on the next line from throwing.
                isRealLocation = isRealLocation != null && isRealLocation;
                if (distance <= 20.0 || !isRealLocation) {
                    String message = I18Utils.INSTANCE.getString(null, R.string.app_acsl);
                    new TwoButtonDialog(mContext, message, new TwoButtonDialog.DialogClickListener() {
                        @Override
                        public void sureBtnClick() {
                            // The point is finished with the current coordinates only on confirm;
                            // the negative button leaves it unchanged.
                            QualityDbHelper.Companion.getInstance().finishPoint(checkpoints.get(0), latitude, longitude);
                        }

                        @Override
                        public void negativeClick() {

                        }
                    }).showDialog();
                } else {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(null, R.string.app_adqi), Toast.LENGTH_LONG).show();
                }
            } else {
                CommonToast.getInstance(I18Utils.INSTANCE.getString(null, R.string.app_acsj)).show();
            }
        }
    }

    /**
     * 字符串经纬度转为 LatLng，空值按 0 处理
     */
    public static LatLng getLatLng(String latitude, String longitude) {
        // Null or empty becomes "0", so getLatLng("", "121.5") gives LatLng(0.0, 121.5).
        // Non-numeric text still makes parseDouble throw NumberFormatException.
        if (TextUtils.isEmpty(latitude)) {
            latitude = "0";
        }

        if (TextUtils.isEmpty(longitude)) {
            longitude = "0";
        }
        return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
    }
}
