package com.draveno;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ecopilotemobile";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ecopilot";
  public static final int VERSION_CODE = 79;
  public static final String VERSION_NAME = "2.6.0.3";
  public static final String APP_URL = "https://app.fleetportal.example/";
  public static final boolean ENABLE_CRASHLYTICS = Boolean.parseBoolean("true");
}
