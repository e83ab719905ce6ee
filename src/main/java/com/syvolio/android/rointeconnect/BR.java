/*
 * Assigns each of 147 names a unique int id, from _all at 0 up to zoneModel at 146 with no gaps.
 * After _all the names are in case-sensitive alphabetical order, and the ids count up in that
 * order, so each id depends on how many names sort before it. The fields are static final int
 * constants, which Java copies into every class compiled against them, so code using these ids
 * must be recompiled whenever a number changes.
 */
package com.syvolio.android.rointeconnect;

public class BR {
  /**
   * Zero is reserved for _all, so every named entry below has an id of at least 1.
   */
  public static final int _all = 0;

  /**
   * New names take their place in sort order instead of going at the end, so adding one such as
   * actionBar would go before actionButton and renumber every id from 2 onward.
   */
  public static final int action = 1;

  public static final int actionButton = 2;

  public static final int actionPosition = 3;

  public static final int adelantoEnableStateValue = 4;

  /**
   * Most settings come in pairs: a value name, then the same name with Callback appended, holding
   * consecutive ids such as 4 and 5 here.
   */
  public static final int adelantoEnableStateValueCallback = 5;

  public static final int alert = 6;

  public static final int areaManualMode = 7;

  public static final int areaText = 8;

  /**
   * Here the callback name sorts first, so backlightTimeCallback takes 9 and backlightTimeValue
   * 10. The offsetProbe and both productBrightness pairs are reversed the same way.
   */
  public static final int backlightTimeCallback = 9;

  public static final int backlightTimeValue = 10;

  public static final int balanceTemp = 11;

  public static final int blockFromDeviceValue = 12;

  public static final int blockFromDeviceValueCallback = 13;

  public static final int blockRemoteValue = 14;

  public static final int blockRemoteValueCallback = 15;

  public static final int bluetoothScanning = 16;

  public static final int buzzerStateValue = 17;

  public static final int buzzerStateValueCallback = 18;

  public static final int calendarSelectedModel = 19;

  /**
   * The plain callback (20) and callbackNotification (21) ids are separate from every name that
   * ends in Callback.
   */
  public static final int callback = 20;

  public static final int callbackNotification = 21;

  public static final int changeColor = 22;

  public static final int checked = 23;

  public static final int clickCamera = 24;

  public static final int clickGallery = 25;

  public static final int clickHandler = 26;

  public static final int clickListener = 27;

  public static final int climate = 28;

  public static final int color = 29;

  public static final int comfortTemp = 30;

  public static final int comfortTempCallback = 31;

  public static final int converter = 32;

  public static final int currency = 33;

  public static final int currentHour = 34;

  public static final int currentlyWeather = 35;

  public static final int data = 36;

  public static final int date = 37;

  public static final int device = 38;

  public static final int deviceModel = 39;

  public static final int deviceOrError = 40;

  public static final int dialogModel = 41;

  public static final int ecoTemp = 42;

  public static final int ecoTempCallback = 43;

  public static final int error = 44;

  public static final int fixedRate = 45;

  public static final int forecastWeather = 46;

  public static final int handler = 47;

  public static final int handlers = 48;

  public static final int heebo_bold = 49;

  public static final int heebo_light = 50;

  public static final int hiloPilotStateValue = 51;

  public static final int hiloPilotStateValueCallback = 52;

  public static final int hotelModeStateValue = 53;

  public static final int hotelModeStateValueCallback = 54;

  public static final int hours = 55;

  public static final int hoursOffset = 56;

  public static final int iceModeValue = 57;

  public static final int iceModeValueCallback = 58;

  public static final int icon = 59;

  public static final int imageTitle = 60;

  public static final int infoSubtitle = 61;

  public static final int infoTitle = 62;

  public static final int installation = 63;

  public static final int installationModel = 64;

  public static final int installationRate = 65;

  /**
   * Names starting with is sort under i like any other name, so isEmpty through
   * isProgrammingActivated sit between installationRate and item.
   */
  public static final int isEmpty = 66;

  public static final int isFixedType = 67;

  public static final int isIceMode = 68;

  public static final int isProgrammingActivated = 69;

  public static final int item = 70;

  public static final int limitCost = 71;

  public static final int maxComfortTemp = 72;

  public static final int maxEcoTemp = 73;

  public static final int maxTempValue = 74;

  public static final int maxTempValueCallback = 75;

  public static final int minComfortTemp = 76;

  public static final int minEcoTemp = 77;

  public static final int minTempValue = 78;

  public static final int minTempValueCallback = 79;

  public static final int minutesOffset = 80;

  public static final int modeTwoHoursValue = 81;

  public static final int modeTwoHoursValueCallback = 82;

  public static final int name = 83;

  public static final int notification = 84;

  public static final int offsetProbeCallback = 85;

  public static final int offsetProbeValue = 86;

  public static final int percent = 87;

  public static final int position = 88;

  public static final int power = 89;

  public static final int presenceModeValue = 90;

  public static final int presenceModeValueCallback = 91;

  public static final int productOnBrightnessCallback = 92;

  public static final int productOnBrightnessValue = 93;

  public static final int productStandbyBrightnessCallback = 94;

  public static final int productStandbyBrightnessValue = 95;

  public static final int rate = 96;

  public static final int rates = 97;

  public static final int roomModel = 98;

  public static final int scheduleModel = 99;

  /**
   * The eight seekBar names take the consecutive block 100 to 107.
   */
  public static final int seekBarBarColor = 100;

  public static final int seekBarCallback = 101;

  public static final int seekBarMaxValue = 102;

  public static final int seekBarMinValue = 103;

  public static final int seekBarSubtitle = 104;

  public static final int seekBarThumbColor = 105;

  public static final int seekBarTitle = 106;

  public static final int seekBarValue = 107;

  public static final int selected = 108;

  public static final int showGone = 109;

  public static final int showRetry = 110;

  /**
   * Uppercase letters sort before lowercase ones, so showVideo (111) comes before showingAllWifis
   * (112), and timeZoneSelected (127) comes before timerDate (128).
   */
  public static final int showVideo = 111;

  public static final int showingAllWifis = 112;

  public static final int spannableText = 113;

  public static final int statusColor = 114;

  public static final int statusHandler = 115;

  public static final int strategy = 116;

  /**
   * The five switch names occupy 117 to 121.
   */
  public static final int switchCallback = 117;

  public static final int switchState = 118;

  public static final int switchSubtitle = 119;

  public static final int switchTitle = 120;

  public static final int switchValue = 121;

  public static final int tabSelected = 122;

  public static final int temp = 123;

  public static final int text = 124;

  public static final int thermostatState = 125;

  public static final int timeZone = 126;

  public static final int timeZoneSelected = 127;

  public static final int timerDate = 128;

  public static final int timerModeStateValue = 129;

  public static final int timerModeStateValueCallback = 130;

  public static final int timerTempValue = 131;

  public static final int timerTempValueCallback = 132;

  public static final int toolbarModel = 133;

  public static final int type = 134;

  public static final int useFloorProbeValue = 135;

  public static final int useFloorProbeValueCallback = 136;

  public static final int user = 137;

  public static final int userModeStateValue = 138;

  public static final int userModeStateValueCallback = 139;

  /**
   * userModel (140) follows userModeStateValueCallback (139) because the uppercase S sorts before
   * the lowercase l.
   */
  public static final int userModel = 140;

  public static final int value = 141;

  public static final int valueNotificationValue = 142;

  public static final int viewModel = 143;

  public static final int windowsOpenModeValue = 144;

  public static final int windowsOpenModeValueCallback = 145;

  /**
   * This is the last and highest id. The 147 values from 0 through 146 are all distinct, so any
   * two names can be told apart by their int alone.
   */
  public static final int zoneModel = 146;
}
