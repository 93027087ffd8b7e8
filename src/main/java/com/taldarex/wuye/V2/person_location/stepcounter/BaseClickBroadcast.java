/*
 * Declares an abstract BroadcastReceiver base that adds no members of its own.
 */
package com.taldarex.wuye.V2.person_location.stepcounter;

import android.content.BroadcastReceiver;

public abstract class BaseClickBroadcast extends BroadcastReceiver {
}
