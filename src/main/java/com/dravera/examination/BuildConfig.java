package com.dravera.examination;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dravera.examination";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "a81zhijia_yingyongbao";
  public static final int VERSION_CODE = 68;
  public static final String VERSION_NAME = "4.1.0";
}
