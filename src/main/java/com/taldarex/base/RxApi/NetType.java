/*
 * Integer keys that NewNetApi passes to ApiConfig to choose a base URL. LEARN_TYPE and SAS_TYPE
 * share the value 1, so both map to the same cached Retrofit.
 */
package com.taldarex.base.RxApi;

public class NetType {
    public static final int INIT_TYPE = 0;
    public static final int LEARN_TYPE = 1;
    public static final int SAS_TYPE = 1;
    public static final int FACE_DETECT = 3;
    public static final int ZT_TYPE = 5;
}
