package com.oblavia.driverapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.oblavia.schooltracking";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "oblavia";
  public static final int VERSION_CODE = 51;
  public static final String VERSION_NAME = "5.1";
}
