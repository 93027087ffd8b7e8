/*
 * Keeps one lazily created Observable instance, handed out by a synchronized getInstance so that
 * concurrent first calls still build only one.
 */
package com.taldarex.wuye.Personal.Manager;

import java.util.Observable;

public class ChangePhoneManger extends Observable{
    private static ChangePhoneManger mManager;
    private String TAG = getClass().getSimpleName();
    private ChangePhoneManger (){

    }

    public static synchronized ChangePhoneManger getInstance() {
        if (mManager == null) {
            mManager = new ChangePhoneManger();
        }
        return mManager;
    }

    public void request(String phone){

    }
}
