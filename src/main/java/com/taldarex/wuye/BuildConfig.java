package com.taldarex.wuye;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.czt.saas";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "flavor_czt";
  public static final int VERSION_CODE = 250424501;
  public static final String VERSION_NAME = "1.1.3";
}
