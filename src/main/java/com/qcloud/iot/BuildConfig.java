package com.qcloud.iot;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.qcloud.iot";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "chan4";
  public static final int VERSION_CODE = 146;
  public static final String VERSION_NAME = "1.8.74";
  public static final int CHANNEL = 3;
}
