package com.syvolio.android.rointeconnect;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.syvolio.android.rointeconnect";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "connectRenrarex";
  public static final int VERSION_CODE = 101;
  public static final String VERSION_NAME = "2.57";
  public static final String FLAVOR_product = "connect";
  public static final String FLAVOR_base = "renrarex";
  public static final String BASEPATH_STATS = "https://metrics.example/";
  public static final String CLOUD_FUNCTION_URL = "https://us-central1-YOUR_PROJECT_ID.cloudfunctions.net/";
  public static final boolean DEVICE_HAS_PASSWORD = true;
  public static final String INSTALLATIONS_NODE_NAME = "installations2";
  public static final int PREPROGRAMMING = 4;
  public static final String RADIATOR_TYPE_KEY = "radiator";
  public static final String STORAGE_URL = "gs://YOUR_PROJECT_ID.appspot.com/";
  public static final int USER_BRAND = -1;
  public static final String WARM_UP_URL = "https://warmup.example/";
}
