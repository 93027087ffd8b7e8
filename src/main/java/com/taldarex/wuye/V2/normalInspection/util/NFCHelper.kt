/*
 * Binds an NFCUtil to an activity or fragment lifecycle, enabling tag dispatch on resume and
 * disabling it on pause. The host passes its new intents to onNewIntent to get the tag ID.
 */
package com.taldarex.wuye.V2.normalInspection.util

import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class NFCHelper : DefaultLifecycleObserver {

    private var nfcUtil: NFCUtil? = null
    var start: Boolean = true

    override fun onCreate(owner: LifecycleOwner) {
        // A fragment supplies its host activity; if that is null or the owner is neither type,
        // nfcUtil stays null and every call does nothing.
        val activity = when {
            owner is ComponentActivity -> {
                owner
            }
            owner is Fragment -> {
                owner.activity
            }
            else -> null
        }
        activity?.let {
            nfcUtil = NFCUtil(it)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        if (start) {
            nfcUtil?.resumeNFC()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        nfcUtil?.pauseNFC()
    }

    fun onNewIntent(intent: Intent?): String? {
        return nfcUtil?.onNewIntent(intent)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        nfcUtil = null
    }
}
