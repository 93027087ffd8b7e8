// Stand-in for the ACS reader SDK's GATT callback: forwards connection state changes to the app's listener.
package com.acs.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;

public class BluetoothReaderGattCallback extends BluetoothGattCallback {
    public interface OnConnectionStateChangeListener {
        void onConnectionStateChange(BluetoothGatt gatt, int status, int newState);
    }

    private OnConnectionStateChangeListener listener;

    public void setOnConnectionStateChangeListener(OnConnectionStateChangeListener listener) { this.listener = listener; }

    @Override public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        if (listener != null) listener.onConnectionStateChange(gatt, status, newState);
    }
}
