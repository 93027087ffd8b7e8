/*
 * Delivers the NFC number on success, or a message on failure.
 */
package com.taldarex.wuye.Interface;

public interface NfcCallResult {
    void callSuccessResult(String nfcNumber);
    void callFail(String message);
}
