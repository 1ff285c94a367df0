package com.oblario.bedcontrol;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.oblario.linakbed.ble.memory";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "oblarioBluetooth";
  public static final int VERSION_CODE = 253;
  public static final String VERSION_NAME = "5.2.4";
  public static final String IOT_API_KEY = "YOUR_IOT_API_KEY";
  public static final String FLAVOR_wifiEnabled = "bluetooth";
  public static final String FLAVOR_default = "oblario";
}
