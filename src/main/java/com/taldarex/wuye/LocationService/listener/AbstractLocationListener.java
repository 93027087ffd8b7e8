/*
 * Callback through which the provider listeners deliver a filled LocationInfo.
 */
package com.taldarex.wuye.LocationService.listener;

import com.taldarex.wuye.LocationService.bean.LocationInfo;

public interface AbstractLocationListener {
    void onReceiveLocation(LocationInfo location);
}
