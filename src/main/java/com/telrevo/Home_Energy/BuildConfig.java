package com.telrevo.Home_Energy;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.telrevo.Home_Energy";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 77;
  public static final String VERSION_NAME = "1.0.71";
  public static final String BASE_URL = System.getProperty("BASE_URL", "https://service.example/api/");
  public static final String GBR_URL = "https://api.greenbuildingregistry.com/api/";
  public static final String GBR_APIKEY = "YOUR_GBR_API_KEY";
}
