// Stand-in for the ACS reader SDK's BluetoothReader: the reader commands and their result listeners. No reader exists here,
// so every command reports that it could not be sent.
package com.acs.bluetooth;

public abstract class BluetoothReader {
    public interface OnAuthenticationCompleteListener { void onAuthenticationComplete(BluetoothReader reader, int errorCode); }

    public interface OnAtrAvailableListener { void onAtrAvailable(BluetoothReader reader, byte[] atr, int errorCode); }

    public interface OnCardStatusChangeListener { void onCardStatusChange(BluetoothReader reader, int cardStatus); }

    public interface OnResponseApduAvailableListener { void onResponseApduAvailable(BluetoothReader reader, byte[] apdu, int errorCode); }

    public interface OnEnableNotificationCompleteListener { void onEnableNotificationComplete(BluetoothReader reader, int result); }

    protected OnAuthenticationCompleteListener authenticationListener;
    protected OnAtrAvailableListener atrListener;
    protected OnCardStatusChangeListener cardStatusListener;
    protected OnResponseApduAvailableListener apduListener;
    protected OnEnableNotificationCompleteListener notificationListener;

    public void setOnAuthenticationCompleteListener(OnAuthenticationCompleteListener l) { authenticationListener = l; }

    public void setOnAtrAvailableListener(OnAtrAvailableListener l) { atrListener = l; }

    public void setOnCardStatusChangeListener(OnCardStatusChangeListener l) { cardStatusListener = l; }

    public void setOnResponseApduAvailableListener(OnResponseApduAvailableListener l) { apduListener = l; }

    public void setOnEnableNotificationCompleteListener(OnEnableNotificationCompleteListener l) { notificationListener = l; }

    /**
     * Returns false and sends nothing, so none of the listeners set above is ever called. The
     * SDK's reader sends the command and reports its result through them.
     */
    public boolean enableNotification(boolean enable) { return false; }

    public boolean authenticate(byte[] masterKey) { return false; }

    public boolean powerOnCard() { return false; }

    public boolean transmitApdu(byte[] apdu) { return false; }
}
