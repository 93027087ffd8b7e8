// Stand-in for the ACS ACR3901U-S1 reader type.
package com.acs.bluetooth;

public class Acr3901us1Reader extends BluetoothReader {
}
