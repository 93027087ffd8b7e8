// Stand-in for the ACS reader SDK's reader detection (no ACS reader hardware): detectReader never finds a reader.
package com.acs.bluetooth;

import android.bluetooth.BluetoothGatt;

public class BluetoothReaderManager {
    public interface OnReaderDetectionListener { void onReaderDetection(BluetoothReader reader); }

    private OnReaderDetectionListener listener;

    public void setOnReaderDetectionListener(OnReaderDetectionListener listener) { this.listener = listener; }

    public boolean detectReader(BluetoothGatt gatt, BluetoothReaderGattCallback callback) { return false; }
}
