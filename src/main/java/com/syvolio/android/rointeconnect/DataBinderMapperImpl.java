/*
 * Resolves this module's data binding objects and answers the lookups that the data binding
 * library's DataBinderMapper type defines. getDataBinder first narrows a layout id to a local
 * number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one
 * string that layout accepts and builds the matching BindingImpl. getLayoutId runs the other way,
 * from tag string to layout id, through InnerLayoutIdLookup, and convertBrIdToString turns a
 * variable id into its name through InnerBrLookup. All three tables are filled in static
 * initializers and only read afterwards, and collectDependencies lists the other mappers to
 * consult alongside this one.
 */
package com.syvolio.android.rointeconnect;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.databinding.ActivityDeviceDetailBindingImpl;
import com.syvolio.android.rointeconnect.databinding.ActivityEditDeviceBindingImpl;
import com.syvolio.android.rointeconnect.databinding.ActivityMapBindingImpl;
import com.syvolio.android.rointeconnect.databinding.ActivityRadiusMapBindingImpl;
import com.syvolio.android.rointeconnect.databinding.ActivityRoomDetailBindingImpl;
import com.syvolio.android.rointeconnect.databinding.ActivityStatisticsGraphsBindingImpl;
import com.syvolio.android.rointeconnect.databinding.ActivityStatsV3BindingImpl;
import com.syvolio.android.rointeconnect.databinding.ActivityTimerOptionsBindingImpl;
import com.syvolio.android.rointeconnect.databinding.ActivityWizardBleDeviceBindingImpl;
import com.syvolio.android.rointeconnect.databinding.ActivityWizardBleDevicePickerBindingImpl;
import com.syvolio.android.rointeconnect.databinding.ActivityWizardRepairBleDeviceBindingImpl;
import com.syvolio.android.rointeconnect.databinding.DialogBottomsheetListableItemBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentAddWarmUpBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentAdvancedOptionsBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentCheckConfigurationDeviceBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentConfortStatisticsBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentConsumptionStatisticsBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentEditDeviceBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentEditRoomBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentEnvironmentsAddBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentEnvironmentsBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentForgotPasswordBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentHomeBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentInfoDeviceBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentListInstallationBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentListZonesBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentLoginBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentNotificationBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentProgrammingBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentQuickSenseBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentRateBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentRegisterBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentSavingStatisticsBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentSelectYourDeviceWifiBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentSelectYourWifiBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentSettingsBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentStatisticsAiBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentStatisticsGraphsBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentStatsBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentThermostatBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentTypePickerDeviceWizardBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentUserModeBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentUserProfileBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentViewProgrammingBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentWeatherBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentWizardBleDeviceStep0BindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentWizardBleDeviceStep1BindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentWizardBleDeviceStep2BluetoothBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentWizardBleDeviceStep2ManualBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentWizardBleDeviceStep3ManualBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentWizardBleDeviceStep4BindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentWizardBleRepairDeviceStep1BindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentWizardBleRepairDeviceStep2BluetoothBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentWizardInstallationAddDeviceOrFinishBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentWizardInstallationCreateRoomBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentWizardInstallationCreateRoomOrZoneBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentWizardInstallationCreateZoneBindingImpl;
import com.syvolio.android.rointeconnect.databinding.FragmentWizardInstallationInfoBindingImpl;
import com.syvolio.android.rointeconnect.databinding.HeaderWizardDeviceBindingImpl;
import com.syvolio.android.rointeconnect.databinding.ItemBluetoothScanBindingImpl;
import com.syvolio.android.rointeconnect.databinding.ItemRateFieldHoursBindingImpl;
import com.syvolio.android.rointeconnect.databinding.ItemWifiScanBindingImpl;
import com.syvolio.android.rointeconnect.databinding.LayoutCheckboxBindingImpl;
import com.syvolio.android.rointeconnect.databinding.RowActionsBindingImpl;
import com.syvolio.android.rointeconnect.databinding.RowAlertBindingImpl;
import com.syvolio.android.rointeconnect.databinding.RowChartBarV3BindingImpl;
import com.syvolio.android.rointeconnect.databinding.RowChartLineV3BindingImpl;
import com.syvolio.android.rointeconnect.databinding.RowColorEditDeviceBindingImpl;
import com.syvolio.android.rointeconnect.databinding.RowColorEditDeviceSelectedBindingImpl;
import com.syvolio.android.rointeconnect.databinding.RowDayBindingImpl;
import com.syvolio.android.rointeconnect.databinding.RowDeviceAddBindingImpl;
import com.syvolio.android.rointeconnect.databinding.RowDeviceBindingImpl;
import com.syvolio.android.rointeconnect.databinding.RowGeofencingBindingImpl;
import com.syvolio.android.rointeconnect.databinding.RowGeofencingHeaderBindingImpl;
import com.syvolio.android.rointeconnect.databinding.RowInstallationBindingImpl;
import com.syvolio.android.rointeconnect.databinding.RowItemAdviceAiBindingImpl;
import com.syvolio.android.rointeconnect.databinding.RowMonthBindingImpl;
import com.syvolio.android.rointeconnect.databinding.RowNotificationBindingImpl;
import com.syvolio.android.rointeconnect.databinding.RowOptionBalanceBindingImpl;
import com.syvolio.android.rointeconnect.databinding.RowOptionInfoBindingImpl;
import com.syvolio.android.rointeconnect.databinding.RowOptionLegionellaBindingImpl;
import com.syvolio.android.rointeconnect.databinding.RowOptionSeekbarBindingImpl;
import com.syvolio.android.rointeconnect.databinding.RowOptionSwitchBindingImpl;
import com.syvolio.android.rointeconnect.databinding.RowParentZoneBindingImpl;
import com.syvolio.android.rointeconnect.databinding.RowParentZoneInactiveBindingImpl;
import com.syvolio.android.rointeconnect.databinding.RowRoomAutoBindingImpl;
import com.syvolio.android.rointeconnect.databinding.RowRoomBindingImpl;
import com.syvolio.android.rointeconnect.databinding.RowRoomInactiveBindingImpl;
import com.syvolio.android.rointeconnect.databinding.RowSettingsFragmentBindingImpl;
import com.syvolio.android.rointeconnect.databinding.RowSettingsSwitchFragmentBindingImpl;
import com.syvolio.android.rointeconnect.databinding.RowTimeZoneBindingImpl;
import com.syvolio.android.rointeconnect.databinding.RowYearBindingImpl;
import com.syvolio.android.rointeconnect.databinding.V3StatsEmptyBindingImpl;
import com.syvolio.android.rointeconnect.databinding.WeatherHeaderBindingImpl;
import com.syvolio.android.rointeconnect.databinding.WeatherItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method overrides DataBinderMapper, and the class holds no instance fields, so any
 * number of instances give identical answers from the shared static tables. Adding a layout takes
 * four edits kept in step: a LAYOUT_ constant, its INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case
 * in getDataBinder, and its tag entry in InnerLayoutIdLookup. Without the lookup entry or the
 * case, getDataBinder returns null for that layout; without the InnerLayoutIdLookup entry,
 * getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 95 with no gaps, one per layout, in alphabetical order of
   * layout name. 0 is left unused because SparseIntArray.get answers 0 for a key it lacks, so
   * getDataBinder can read any value above 0 as a layout it owns. These numbers are used only
   * inside this class, through the lookup table and the switch labels. They can change as long as
   * they stay distinct and above 0.
   */
  private static final int LAYOUT_ACTIVITYDEVICEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYEDITDEVICE = 2;

  private static final int LAYOUT_ACTIVITYMAP = 3;

  private static final int LAYOUT_ACTIVITYRADIUSMAP = 4;

  private static final int LAYOUT_ACTIVITYROOMDETAIL = 5;

  private static final int LAYOUT_ACTIVITYSTATISTICSGRAPHS = 6;

  private static final int LAYOUT_ACTIVITYSTATSV3 = 7;

  private static final int LAYOUT_ACTIVITYTIMEROPTIONS = 8;

  /**
   * activity_wizard_ble_device takes 9 and activity_wizard_ble_device_picker takes 10. The names
   * share a prefix, but they are separate layouts with separate numbers, separate cases and
   * separate binding classes.
   */
  private static final int LAYOUT_ACTIVITYWIZARDBLEDEVICE = 9;

  private static final int LAYOUT_ACTIVITYWIZARDBLEDEVICEPICKER = 10;

  private static final int LAYOUT_ACTIVITYWIZARDREPAIRBLEDEVICE = 11;

  private static final int LAYOUT_DIALOGBOTTOMSHEETLISTABLEITEM = 12;

  private static final int LAYOUT_FRAGMENTADDWARMUP = 13;

  private static final int LAYOUT_FRAGMENTADVANCEDOPTIONS = 14;

  private static final int LAYOUT_FRAGMENTCHECKCONFIGURATIONDEVICE = 15;

  private static final int LAYOUT_FRAGMENTCONFORTSTATISTICS = 16;

  private static final int LAYOUT_FRAGMENTCONSUMPTIONSTATISTICS = 17;

  private static final int LAYOUT_FRAGMENTEDITDEVICE = 18;

  private static final int LAYOUT_FRAGMENTEDITROOM = 19;

  /**
   * fragment_environments takes 20 and fragment_environments_add takes 21. Alphabetical order puts
   * the shorter name first, which is why the imports, keyed on class name, list the two in the
   * other order.
   */
  private static final int LAYOUT_FRAGMENTENVIRONMENTS = 20;

  private static final int LAYOUT_FRAGMENTENVIRONMENTSADD = 21;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 22;

  private static final int LAYOUT_FRAGMENTHOME = 23;

  private static final int LAYOUT_FRAGMENTINFODEVICE = 24;

  private static final int LAYOUT_FRAGMENTLISTINSTALLATION = 25;

  private static final int LAYOUT_FRAGMENTLISTZONES = 26;

  private static final int LAYOUT_FRAGMENTLOGIN = 27;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 28;

  private static final int LAYOUT_FRAGMENTPROGRAMMING = 29;

  private static final int LAYOUT_FRAGMENTQUICKSENSE = 30;

  private static final int LAYOUT_FRAGMENTRATE = 31;

  private static final int LAYOUT_FRAGMENTREGISTER = 32;

  private static final int LAYOUT_FRAGMENTSAVINGSTATISTICS = 33;

  private static final int LAYOUT_FRAGMENTSELECTYOURDEVICEWIFI = 34;

  private static final int LAYOUT_FRAGMENTSELECTYOURWIFI = 35;

  private static final int LAYOUT_FRAGMENTSETTINGS = 36;

  private static final int LAYOUT_FRAGMENTSTATISTICSAI = 37;

  private static final int LAYOUT_FRAGMENTSTATISTICSGRAPHS = 38;

  private static final int LAYOUT_FRAGMENTSTATS = 39;

  private static final int LAYOUT_FRAGMENTTHERMOSTAT = 40;

  private static final int LAYOUT_FRAGMENTTYPEPICKERDEVICEWIZARD = 41;

  private static final int LAYOUT_FRAGMENTUSERMODE = 42;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 43;

  private static final int LAYOUT_FRAGMENTVIEWPROGRAMMING = 44;

  private static final int LAYOUT_FRAGMENTWEATHER = 45;

  private static final int LAYOUT_FRAGMENTWIZARDBLEDEVICESTEP0 = 46;

  private static final int LAYOUT_FRAGMENTWIZARDBLEDEVICESTEP1 = 47;

  private static final int LAYOUT_FRAGMENTWIZARDBLEDEVICESTEP2BLUETOOTH = 48;

  private static final int LAYOUT_FRAGMENTWIZARDBLEDEVICESTEP2MANUAL = 49;

  private static final int LAYOUT_FRAGMENTWIZARDBLEDEVICESTEP3MANUAL = 50;

  private static final int LAYOUT_FRAGMENTWIZARDBLEDEVICESTEP4 = 51;

  private static final int LAYOUT_FRAGMENTWIZARDBLEREPAIRDEVICESTEP1 = 52;

  private static final int LAYOUT_FRAGMENTWIZARDBLEREPAIRDEVICESTEP2BLUETOOTH = 53;

  private static final int LAYOUT_FRAGMENTWIZARDINSTALLATIONADDDEVICEORFINISH = 54;

  private static final int LAYOUT_FRAGMENTWIZARDINSTALLATIONCREATEROOM = 55;

  private static final int LAYOUT_FRAGMENTWIZARDINSTALLATIONCREATEROOMORZONE = 56;

  private static final int LAYOUT_FRAGMENTWIZARDINSTALLATIONCREATEZONE = 57;

  private static final int LAYOUT_FRAGMENTWIZARDINSTALLATIONINFO = 58;

  private static final int LAYOUT_HEADERWIZARDDEVICE = 59;

  private static final int LAYOUT_ITEMBLUETOOTHSCAN = 60;

  private static final int LAYOUT_ITEMRATEFIELDHOURS = 61;

  private static final int LAYOUT_ITEMWIFISCAN = 62;

  private static final int LAYOUT_LAYOUTCHECKBOX = 63;

  private static final int LAYOUT_ROWACTIONS = 64;

  private static final int LAYOUT_ROWALERT = 65;

  private static final int LAYOUT_ROWCHARTBARV3 = 66;

  private static final int LAYOUT_ROWCHARTLINEV3 = 67;

  private static final int LAYOUT_ROWCOLOREDITDEVICE = 68;

  private static final int LAYOUT_ROWCOLOREDITDEVICESELECTED = 69;

  private static final int LAYOUT_ROWDAY = 70;

  /**
   * row_device takes 71 and row_device_add takes 72, following the layout names. The imports list
   * RowDeviceAddBindingImpl first because they sort by class name, so the two orders differ here
   * and cannot be used to derive each other.
   */
  private static final int LAYOUT_ROWDEVICE = 71;

  private static final int LAYOUT_ROWDEVICEADD = 72;

  private static final int LAYOUT_ROWGEOFENCING = 73;

  private static final int LAYOUT_ROWGEOFENCINGHEADER = 74;

  private static final int LAYOUT_ROWINSTALLATION = 75;

  private static final int LAYOUT_ROWITEMADVICEAI = 76;

  private static final int LAYOUT_ROWMONTH = 77;

  private static final int LAYOUT_ROWNOTIFICATION = 78;

  private static final int LAYOUT_ROWOPTIONBALANCE = 79;

  private static final int LAYOUT_ROWOPTIONINFO = 80;

  private static final int LAYOUT_ROWOPTIONLEGIONELLA = 81;

  private static final int LAYOUT_ROWOPTIONSEEKBAR = 82;

  private static final int LAYOUT_ROWOPTIONSWITCH = 83;

  private static final int LAYOUT_ROWPARENTZONE = 84;

  private static final int LAYOUT_ROWPARENTZONEINACTIVE = 85;

  /**
   * row_room, row_room_auto and row_room_inactive take 86, 87 and 88. Each is a separate layout
   * with its own case and tag, so a view from one cannot be bound through another's number.
   */
  private static final int LAYOUT_ROWROOM = 86;

  private static final int LAYOUT_ROWROOMAUTO = 87;

  private static final int LAYOUT_ROWROOMINACTIVE = 88;

  private static final int LAYOUT_ROWSETTINGSFRAGMENT = 89;

  private static final int LAYOUT_ROWSETTINGSSWITCHFRAGMENT = 90;

  private static final int LAYOUT_ROWTIMEZONE = 91;

  private static final int LAYOUT_ROWYEAR = 92;

  private static final int LAYOUT_V3STATSEMPTY = 93;

  private static final int LAYOUT_WEATHERHEADER = 94;

  /**
   * 95 is the highest local number and equals the number of layouts handled. It is also the
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys, and the count of
   * cases in getDataBinder's switch.
   */
  private static final int LAYOUT_WEATHERITEM = 95;

  /**
   * Maps each layout id to its local number from 1 to 95. It is sized for exactly 95 mappings,
   * which SparseIntArray documents as enough to store that many without further allocation, so the
   * puts below never grow it. Keys are kept sorted and found by binary search, about 7 probes for
   * 95 keys. A layout id with no entry reads back as 0, which getDataBinder treats as a layout
   * this class does not own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(95);

  static {
    // Static initializers and field initializers run in source order, so the table created by the
    // declaration above already exists when these puts run. Each put pairs a layout id with the
    // constant of the same name, and the block runs once, when the class is first initialized.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_detail, LAYOUT_ACTIVITYDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_device, LAYOUT_ACTIVITYEDITDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_radius_map, LAYOUT_ACTIVITYRADIUSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_detail, LAYOUT_ACTIVITYROOMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistics_graphs, LAYOUT_ACTIVITYSTATISTICSGRAPHS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stats_v3, LAYOUT_ACTIVITYSTATSV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_timer_options, LAYOUT_ACTIVITYTIMEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wizard_ble_device, LAYOUT_ACTIVITYWIZARDBLEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wizard_ble_device_picker, LAYOUT_ACTIVITYWIZARDBLEDEVICEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wizard_repair_ble_device, LAYOUT_ACTIVITYWIZARDREPAIRBLEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottomsheet_listable_item, LAYOUT_DIALOGBOTTOMSHEETLISTABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_warm_up, LAYOUT_FRAGMENTADDWARMUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advanced_options, LAYOUT_FRAGMENTADVANCEDOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_configuration_device, LAYOUT_FRAGMENTCHECKCONFIGURATIONDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confort_statistics, LAYOUT_FRAGMENTCONFORTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consumption_statistics, LAYOUT_FRAGMENTCONSUMPTIONSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_device, LAYOUT_FRAGMENTEDITDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_room, LAYOUT_FRAGMENTEDITROOM);
    // fragment_environments and fragment_environments_add are keyed by their own layout ids. That
    // keeps the two routed to cases 20 and 21 respectively, although their names overlap.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_environments, LAYOUT_FRAGMENTENVIRONMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_environments_add, LAYOUT_FRAGMENTENVIRONMENTSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_device, LAYOUT_FRAGMENTINFODEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_installation, LAYOUT_FRAGMENTLISTINSTALLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_zones, LAYOUT_FRAGMENTLISTZONES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_programming, LAYOUT_FRAGMENTPROGRAMMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_sense, LAYOUT_FRAGMENTQUICKSENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rate, LAYOUT_FRAGMENTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saving_statistics, LAYOUT_FRAGMENTSAVINGSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_your_device_wifi, LAYOUT_FRAGMENTSELECTYOURDEVICEWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_your_wifi, LAYOUT_FRAGMENTSELECTYOURWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics_ai, LAYOUT_FRAGMENTSTATISTICSAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics_graphs, LAYOUT_FRAGMENTSTATISTICSGRAPHS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stats, LAYOUT_FRAGMENTSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thermostat, LAYOUT_FRAGMENTTHERMOSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type_picker_device_wizard, LAYOUT_FRAGMENTTYPEPICKERDEVICEWIZARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_mode, LAYOUT_FRAGMENTUSERMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_programming, LAYOUT_FRAGMENTVIEWPROGRAMMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather, LAYOUT_FRAGMENTWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wizard_ble_device_step0, LAYOUT_FRAGMENTWIZARDBLEDEVICESTEP0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wizard_ble_device_step1, LAYOUT_FRAGMENTWIZARDBLEDEVICESTEP1);
    // The two step2 layouts of the device wizard get their own numbers, 48 and 49. A view tagged
    // for the bluetooth variant is therefore never bound through the manual case, or the reverse.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wizard_ble_device_step2_bluetooth, LAYOUT_FRAGMENTWIZARDBLEDEVICESTEP2BLUETOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wizard_ble_device_step2_manual, LAYOUT_FRAGMENTWIZARDBLEDEVICESTEP2MANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wizard_ble_device_step3_manual, LAYOUT_FRAGMENTWIZARDBLEDEVICESTEP3MANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wizard_ble_device_step4, LAYOUT_FRAGMENTWIZARDBLEDEVICESTEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wizard_ble_repair_device_step1, LAYOUT_FRAGMENTWIZARDBLEREPAIRDEVICESTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wizard_ble_repair_device_step2_bluetooth, LAYOUT_FRAGMENTWIZARDBLEREPAIRDEVICESTEP2BLUETOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wizard_installation_add_device_or_finish, LAYOUT_FRAGMENTWIZARDINSTALLATIONADDDEVICEORFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wizard_installation_create_room, LAYOUT_FRAGMENTWIZARDINSTALLATIONCREATEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wizard_installation_create_room_or_zone, LAYOUT_FRAGMENTWIZARDINSTALLATIONCREATEROOMORZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wizard_installation_create_zone, LAYOUT_FRAGMENTWIZARDINSTALLATIONCREATEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wizard_installation_info, LAYOUT_FRAGMENTWIZARDINSTALLATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_wizard_device, LAYOUT_HEADERWIZARDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bluetooth_scan, LAYOUT_ITEMBLUETOOTHSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rate_field_hours, LAYOUT_ITEMRATEFIELDHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi_scan, LAYOUT_ITEMWIFISCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_checkbox, LAYOUT_LAYOUTCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_actions, LAYOUT_ROWACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_alert, LAYOUT_ROWALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chart_bar_v3, LAYOUT_ROWCHARTBARV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chart_line_v3, LAYOUT_ROWCHARTLINEV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_color_edit_device, LAYOUT_ROWCOLOREDITDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_color_edit_device_selected, LAYOUT_ROWCOLOREDITDEVICESELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_day, LAYOUT_ROWDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_device, LAYOUT_ROWDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_device_add, LAYOUT_ROWDEVICEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_geofencing, LAYOUT_ROWGEOFENCING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_geofencing_header, LAYOUT_ROWGEOFENCINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_installation, LAYOUT_ROWINSTALLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_advice_ai, LAYOUT_ROWITEMADVICEAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_month, LAYOUT_ROWMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification, LAYOUT_ROWNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_option_balance, LAYOUT_ROWOPTIONBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_option_info, LAYOUT_ROWOPTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_option_legionella, LAYOUT_ROWOPTIONLEGIONELLA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_option_seekbar, LAYOUT_ROWOPTIONSEEKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_option_switch, LAYOUT_ROWOPTIONSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_parent_zone, LAYOUT_ROWPARENTZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_parent_zone_inactive, LAYOUT_ROWPARENTZONEINACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_room, LAYOUT_ROWROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_room_auto, LAYOUT_ROWROOMAUTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_room_inactive, LAYOUT_ROWROOMINACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_settings_fragment, LAYOUT_ROWSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_settings_switch_fragment, LAYOUT_ROWSETTINGSSWITCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_time_zone, LAYOUT_ROWTIMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_year, LAYOUT_ROWYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v3_stats_empty, LAYOUT_V3STATSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather_header, LAYOUT_WEATHERHEADER);
    // After this last put the table holds 95 keys. A repeated layout id among the puts would
    // replace the earlier value instead of adding a key, leaving one local number unreachable from
    // any layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather_item, LAYOUT_WEATHERITEM);
  }

  /**
   * Builds the binding for a view inflated from layoutId. The layout id picks the case, the view's
   * tag must be exactly the one string that case accepts, and the component is passed unchanged to
   * the BindingImpl constructor. Null comes back only when layoutId has no local number. For any
   * layout this class owns, the call either returns a new binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id this table lacks, such as a layout id from another module, comes back as 0 and falls
    // through to the final null. A known id such as the row_room layout comes back as 86 and leads
    // to case LAYOUT_ROWROOM.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local numbers get past this point. The view's tag is never read for a layout
    // this class does not own, so a tagless view from some other layout is not an error here.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared as an Object. A tag that is not a String fails every
      // equals check below and ends in that case's IllegalArgumentException, not a
      // ClassCastException.
      final Object tag = view.getTag();
      // A missing tag is reported here with a RuntimeException, before any case runs. The
      // per-layout messages below therefore only ever show a non-null tag that did not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 95 has a case, and every case either returns a new binding or
      // throws. Control leaves the switch normally only for a value without a case, and the lookup
      // table never produces one.
      switch(localizedLayoutId) {
        // Worked example for the pattern every case follows: a view inflated from
        // activity_device_detail and tagged layout/activity_device_detail_0 gets a fresh
        // ActivityDeviceDetailBindingImpl built from the component and that view. Each call
        // constructs a new object and nothing is cached, so two calls on the same view produce two
        // bindings.
        case  LAYOUT_ACTIVITYDEVICEDETAIL: {
          // The literal is the receiver of equals and the tag is its argument, which keeps the
          // call working for a tag of any type. The match is exact and case sensitive, so a
          // different suffix, prefix or spelling fails.
          if ("layout/activity_device_detail_0".equals(tag)) {
            return new ActivityDeviceDetailBindingImpl(component, view);
          }
          // The message names the expected layout and appends the tag by string concatenation,
          // which uses the tag's toString. The tag is non-null here because of the earlier check.
          throw new IllegalArgumentException("The tag for activity_device_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITDEVICE: {
          if ("layout/activity_edit_device_0".equals(tag)) {
            return new ActivityEditDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRADIUSMAP: {
          if ("layout/activity_radius_map_0".equals(tag)) {
            return new ActivityRadiusMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_radius_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMDETAIL: {
          if ("layout/activity_room_detail_0".equals(tag)) {
            return new ActivityRoomDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_detail is invalid. Received: " + tag);
        }
        // activity_statistics_graphs and fragment_statistics_graphs, case 38, are distinct layouts
        // with distinct binding classes. The activity_ or fragment_ prefix in the tag is what
        // keeps a view of one from matching the other's case.
        case  LAYOUT_ACTIVITYSTATISTICSGRAPHS: {
          if ("layout/activity_statistics_graphs_0".equals(tag)) {
            return new ActivityStatisticsGraphsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistics_graphs is invalid. Received: " + tag);
        }
        // activity_stats_v3 is matched only by layout/activity_stats_v3_0. A view of the similarly
        // named activity_statistics_graphs layout would fail here and throw with its own tag in
        // the message.
        case  LAYOUT_ACTIVITYSTATSV3: {
          if ("layout/activity_stats_v3_0".equals(tag)) {
            return new ActivityStatsV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stats_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMEROPTIONS: {
          if ("layout/activity_timer_options_0".equals(tag)) {
            return new ActivityTimerOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_timer_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIZARDBLEDEVICE: {
          if ("layout/activity_wizard_ble_device_0".equals(tag)) {
            return new ActivityWizardBleDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wizard_ble_device is invalid. Received: " + tag);
        }
        // The picker tag extends the tag of case 9 by _picker. Whole-string equality means a
        // picker view passed with the case 9 layout id throws there instead of being bound as a
        // picker.
        case  LAYOUT_ACTIVITYWIZARDBLEDEVICEPICKER: {
          if ("layout/activity_wizard_ble_device_picker_0".equals(tag)) {
            return new ActivityWizardBleDevicePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wizard_ble_device_picker is invalid. Received: " + tag);
        }
        // The repair wizard activity has its own tag, which has repair before ble, rather than
        // after it as the fragment repair steps do.
        case  LAYOUT_ACTIVITYWIZARDREPAIRBLEDEVICE: {
          if ("layout/activity_wizard_repair_ble_device_0".equals(tag)) {
            return new ActivityWizardRepairBleDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wizard_repair_ble_device is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETLISTABLEITEM: {
          if ("layout/dialog_bottomsheet_listable_item_0".equals(tag)) {
            return new DialogBottomsheetListableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottomsheet_listable_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDWARMUP: {
          if ("layout/fragment_add_warm_up_0".equals(tag)) {
            return new FragmentAddWarmUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_warm_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVANCEDOPTIONS: {
          if ("layout/fragment_advanced_options_0".equals(tag)) {
            return new FragmentAdvancedOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_advanced_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKCONFIGURATIONDEVICE: {
          if ("layout/fragment_check_configuration_device_0".equals(tag)) {
            return new FragmentCheckConfigurationDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_configuration_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFORTSTATISTICS: {
          if ("layout/fragment_confort_statistics_0".equals(tag)) {
            return new FragmentConfortStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confort_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSUMPTIONSTATISTICS: {
          if ("layout/fragment_consumption_statistics_0".equals(tag)) {
            return new FragmentConsumptionStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consumption_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITDEVICE: {
          if ("layout/fragment_edit_device_0".equals(tag)) {
            return new FragmentEditDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITROOM: {
          if ("layout/fragment_edit_room_0".equals(tag)) {
            return new FragmentEditRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_room is invalid. Received: " + tag);
        }
        // Because equals compares whole strings, layout/fragment_environments_add_0 does not
        // satisfy this case. An add-screen view passed with the fragment_environments layout id
        // throws instead of being bound as the plain screen.
        case  LAYOUT_FRAGMENTENVIRONMENTS: {
          if ("layout/fragment_environments_0".equals(tag)) {
            return new FragmentEnvironmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_environments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENVIRONMENTSADD: {
          if ("layout/fragment_environments_add_0".equals(tag)) {
            return new FragmentEnvironmentsAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_environments_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFODEVICE: {
          if ("layout/fragment_info_device_0".equals(tag)) {
            return new FragmentInfoDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTINSTALLATION: {
          if ("layout/fragment_list_installation_0".equals(tag)) {
            return new FragmentListInstallationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_installation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTZONES: {
          if ("layout/fragment_list_zones_0".equals(tag)) {
            return new FragmentListZonesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_zones is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRAMMING: {
          if ("layout/fragment_programming_0".equals(tag)) {
            return new FragmentProgrammingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_programming is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUICKSENSE: {
          if ("layout/fragment_quick_sense_0".equals(tag)) {
            return new FragmentQuickSenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quick_sense is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATE: {
          if ("layout/fragment_rate_0".equals(tag)) {
            return new FragmentRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVINGSTATISTICS: {
          if ("layout/fragment_saving_statistics_0".equals(tag)) {
            return new FragmentSavingStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saving_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTYOURDEVICEWIFI: {
          if ("layout/fragment_select_your_device_wifi_0".equals(tag)) {
            return new FragmentSelectYourDeviceWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_your_device_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTYOURWIFI: {
          if ("layout/fragment_select_your_wifi_0".equals(tag)) {
            return new FragmentSelectYourWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_your_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICSAI: {
          if ("layout/fragment_statistics_ai_0".equals(tag)) {
            return new FragmentStatisticsAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics_ai is invalid. Received: " + tag);
        }
        // This is the fragment counterpart of case 6. Only layout/fragment_statistics_graphs_0 is
        // accepted here, so a view carrying the activity tag throws.
        case  LAYOUT_FRAGMENTSTATISTICSGRAPHS: {
          if ("layout/fragment_statistics_graphs_0".equals(tag)) {
            return new FragmentStatisticsGraphsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics_graphs is invalid. Received: " + tag);
        }
        // fragment_stats and fragment_statistics_graphs are separate layouts. Their tags share
        // only the fragment_stat prefix, so neither can satisfy the other's check.
        case  LAYOUT_FRAGMENTSTATS: {
          if ("layout/fragment_stats_0".equals(tag)) {
            return new FragmentStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHERMOSTAT: {
          if ("layout/fragment_thermostat_0".equals(tag)) {
            return new FragmentThermostatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thermostat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTYPEPICKERDEVICEWIZARD: {
          if ("layout/fragment_type_picker_device_wizard_0".equals(tag)) {
            return new FragmentTypePickerDeviceWizardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_type_picker_device_wizard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERMODE: {
          if ("layout/fragment_user_mode_0".equals(tag)) {
            return new FragmentUserModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPROFILE: {
          if ("layout/fragment_user_profile_0".equals(tag)) {
            return new FragmentUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWPROGRAMMING: {
          if ("layout/fragment_view_programming_0".equals(tag)) {
            return new FragmentViewProgrammingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_programming is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEATHER: {
          if ("layout/fragment_weather_0".equals(tag)) {
            return new FragmentWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
        }
        // The device wizard fragments, steps 0 to 4, each have their own case and binding class.
        // The step number is part of the tag, so a view from one step never binds through another
        // step's case.
        case  LAYOUT_FRAGMENTWIZARDBLEDEVICESTEP0: {
          if ("layout/fragment_wizard_ble_device_step0_0".equals(tag)) {
            return new FragmentWizardBleDeviceStep0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wizard_ble_device_step0 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIZARDBLEDEVICESTEP1: {
          if ("layout/fragment_wizard_ble_device_step1_0".equals(tag)) {
            return new FragmentWizardBleDeviceStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wizard_ble_device_step1 is invalid. Received: " + tag);
        }
        // The step2 bluetooth and manual layouts are separate cases, 48 and 49. A tag ending in
        // _bluetooth_0 satisfies only this one.
        case  LAYOUT_FRAGMENTWIZARDBLEDEVICESTEP2BLUETOOTH: {
          if ("layout/fragment_wizard_ble_device_step2_bluetooth_0".equals(tag)) {
            return new FragmentWizardBleDeviceStep2BluetoothBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wizard_ble_device_step2_bluetooth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIZARDBLEDEVICESTEP2MANUAL: {
          if ("layout/fragment_wizard_ble_device_step2_manual_0".equals(tag)) {
            return new FragmentWizardBleDeviceStep2ManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wizard_ble_device_step2_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIZARDBLEDEVICESTEP3MANUAL: {
          if ("layout/fragment_wizard_ble_device_step3_manual_0".equals(tag)) {
            return new FragmentWizardBleDeviceStep3ManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wizard_ble_device_step3_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIZARDBLEDEVICESTEP4: {
          if ("layout/fragment_wizard_ble_device_step4_0".equals(tag)) {
            return new FragmentWizardBleDeviceStep4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wizard_ble_device_step4 is invalid. Received: " + tag);
        }
        // The repair wizard reuses the step naming but has its own layouts, so these two cases
        // never accept the device wizard's step tags, nor the reverse.
        case  LAYOUT_FRAGMENTWIZARDBLEREPAIRDEVICESTEP1: {
          if ("layout/fragment_wizard_ble_repair_device_step1_0".equals(tag)) {
            return new FragmentWizardBleRepairDeviceStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wizard_ble_repair_device_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIZARDBLEREPAIRDEVICESTEP2BLUETOOTH: {
          if ("layout/fragment_wizard_ble_repair_device_step2_bluetooth_0".equals(tag)) {
            return new FragmentWizardBleRepairDeviceStep2BluetoothBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wizard_ble_repair_device_step2_bluetooth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIZARDINSTALLATIONADDDEVICEORFINISH: {
          if ("layout/fragment_wizard_installation_add_device_or_finish_0".equals(tag)) {
            return new FragmentWizardInstallationAddDeviceOrFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wizard_installation_add_device_or_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIZARDINSTALLATIONCREATEROOM: {
          if ("layout/fragment_wizard_installation_create_room_0".equals(tag)) {
            return new FragmentWizardInstallationCreateRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wizard_installation_create_room is invalid. Received: " + tag);
        }
        // create_room_or_zone is a layout of its own. Its tag does not match case 55, create_room,
        // or case 57, create_zone, even though it contains both words.
        case  LAYOUT_FRAGMENTWIZARDINSTALLATIONCREATEROOMORZONE: {
          if ("layout/fragment_wizard_installation_create_room_or_zone_0".equals(tag)) {
            return new FragmentWizardInstallationCreateRoomOrZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wizard_installation_create_room_or_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIZARDINSTALLATIONCREATEZONE: {
          if ("layout/fragment_wizard_installation_create_zone_0".equals(tag)) {
            return new FragmentWizardInstallationCreateZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wizard_installation_create_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIZARDINSTALLATIONINFO: {
          if ("layout/fragment_wizard_installation_info_0".equals(tag)) {
            return new FragmentWizardInstallationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wizard_installation_info is invalid. Received: " + tag);
        }
        // header_wizard_device is matched like every other layout, with no special treatment for
        // headers.
        case  LAYOUT_HEADERWIZARDDEVICE: {
          if ("layout/header_wizard_device_0".equals(tag)) {
            return new HeaderWizardDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_wizard_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLUETOOTHSCAN: {
          if ("layout/item_bluetooth_scan_0".equals(tag)) {
            return new ItemBluetoothScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bluetooth_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRATEFIELDHOURS: {
          if ("layout/item_rate_field_hours_0".equals(tag)) {
            return new ItemRateFieldHoursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rate_field_hours is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWIFISCAN: {
          if ("layout/item_wifi_scan_0".equals(tag)) {
            return new ItemWifiScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wifi_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHECKBOX: {
          if ("layout/layout_checkbox_0".equals(tag)) {
            return new LayoutCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWACTIONS: {
          if ("layout/row_actions_0".equals(tag)) {
            return new RowActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWALERT: {
          if ("layout/row_alert_0".equals(tag)) {
            return new RowAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHARTBARV3: {
          if ("layout/row_chart_bar_v3_0".equals(tag)) {
            return new RowChartBarV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_chart_bar_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHARTLINEV3: {
          if ("layout/row_chart_line_v3_0".equals(tag)) {
            return new RowChartLineV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_chart_line_v3 is invalid. Received: " + tag);
        }
        // row_color_edit_device and row_color_edit_device_selected bind to different classes. A
        // view of the selected variant passed with this layout id throws, since its tag carries
        // the extra _selected.
        case  LAYOUT_ROWCOLOREDITDEVICE: {
          if ("layout/row_color_edit_device_0".equals(tag)) {
            return new RowColorEditDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_color_edit_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOLOREDITDEVICESELECTED: {
          if ("layout/row_color_edit_device_selected_0".equals(tag)) {
            return new RowColorEditDeviceSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_color_edit_device_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDAY: {
          if ("layout/row_day_0".equals(tag)) {
            return new RowDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_day is invalid. Received: " + tag);
        }
        // row_device, 71, and row_device_add, 72, are told apart only by the tag's full text, so a
        // row_device_add view passed here throws with its tag in the message.
        case  LAYOUT_ROWDEVICE: {
          if ("layout/row_device_0".equals(tag)) {
            return new RowDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDEVICEADD: {
          if ("layout/row_device_add_0".equals(tag)) {
            return new RowDeviceAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_device_add is invalid. Received: " + tag);
        }
        // row_geofencing and row_geofencing_header are two layouts with separate cases. The
        // header's tag is longer and fails this equality check.
        case  LAYOUT_ROWGEOFENCING: {
          if ("layout/row_geofencing_0".equals(tag)) {
            return new RowGeofencingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_geofencing is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGEOFENCINGHEADER: {
          if ("layout/row_geofencing_header_0".equals(tag)) {
            return new RowGeofencingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_geofencing_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWINSTALLATION: {
          if ("layout/row_installation_0".equals(tag)) {
            return new RowInstallationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_installation is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMADVICEAI: {
          if ("layout/row_item_advice_ai_0".equals(tag)) {
            return new RowItemAdviceAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_advice_ai is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMONTH: {
          if ("layout/row_month_0".equals(tag)) {
            return new RowMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_month is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNOTIFICATION: {
          if ("layout/row_notification_0".equals(tag)) {
            return new RowNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWOPTIONBALANCE: {
          if ("layout/row_option_balance_0".equals(tag)) {
            return new RowOptionBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_option_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWOPTIONINFO: {
          if ("layout/row_option_info_0".equals(tag)) {
            return new RowOptionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_option_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWOPTIONLEGIONELLA: {
          if ("layout/row_option_legionella_0".equals(tag)) {
            return new RowOptionLegionellaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_option_legionella is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWOPTIONSEEKBAR: {
          if ("layout/row_option_seekbar_0".equals(tag)) {
            return new RowOptionSeekbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_option_seekbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWOPTIONSWITCH: {
          if ("layout/row_option_switch_0".equals(tag)) {
            return new RowOptionSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_option_switch is invalid. Received: " + tag);
        }
        // row_parent_zone, 84, and row_parent_zone_inactive, 85, are separate layouts, each with
        // its own binding class.
        case  LAYOUT_ROWPARENTZONE: {
          if ("layout/row_parent_zone_0".equals(tag)) {
            return new RowParentZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_parent_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPARENTZONEINACTIVE: {
          if ("layout/row_parent_zone_inactive_0".equals(tag)) {
            return new RowParentZoneInactiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_parent_zone_inactive is invalid. Received: " + tag);
        }
        // Worked example of a mismatch: layout id row_room, local number 86, with tag
        // layout/row_room_auto_0 throws "The tag for row_room is invalid. Received:
        // layout/row_room_auto_0". The same view with the row_room_auto layout id reaches case 87
        // and is bound.
        case  LAYOUT_ROWROOM: {
          if ("layout/row_room_0".equals(tag)) {
            return new RowRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWROOMAUTO: {
          if ("layout/row_room_auto_0".equals(tag)) {
            return new RowRoomAutoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_room_auto is invalid. Received: " + tag);
        }
        // row_room_inactive is a third distinct room row, matched only by its own tag.
        case  LAYOUT_ROWROOMINACTIVE: {
          if ("layout/row_room_inactive_0".equals(tag)) {
            return new RowRoomInactiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_room_inactive is invalid. Received: " + tag);
        }
        // row_settings_fragment and row_settings_switch_fragment differ in the middle of the name.
        // Whole-string comparison still keeps them apart.
        case  LAYOUT_ROWSETTINGSFRAGMENT: {
          if ("layout/row_settings_fragment_0".equals(tag)) {
            return new RowSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSETTINGSSWITCHFRAGMENT: {
          if ("layout/row_settings_switch_fragment_0".equals(tag)) {
            return new RowSettingsSwitchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_settings_switch_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTIMEZONE: {
          if ("layout/row_time_zone_0".equals(tag)) {
            return new RowTimeZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_time_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWYEAR: {
          if ("layout/row_year_0".equals(tag)) {
            return new RowYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_year is invalid. Received: " + tag);
        }
        // The tag follows the layout name as written, v3 first, even though the binding class name
        // capitalizes it as V3StatsEmpty.
        case  LAYOUT_V3STATSEMPTY: {
          if ("layout/v3_stats_empty_0".equals(tag)) {
            return new V3StatsEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v3_stats_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_WEATHERHEADER: {
          if ("layout/weather_header_0".equals(tag)) {
            return new WeatherHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weather_header is invalid. Received: " + tag);
        }
        // weather_item is the last case, local number 95. It and weather_header, 94, are separate
        // layouts with separate bindings.
        case  LAYOUT_WEATHERITEM: {
          if ("layout/weather_item_0".equals(tag)) {
            return new WeatherItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weather_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId had no local number, because every known number returns or throws
    // inside the switch.
    return null;
  }

  /**
   * The overload for a binding spread over several root views. Every path that does not throw
   * returns null, for known and unknown layouts alike, so no binding is ever built through it. For
   * a known layout it still requires the first view to carry a tag and throws a RuntimeException
   * when that tag is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so neither case reaches the
    // array access.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 for an unowned layout id, 1 to 95 for an owned
    // one.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the other views in the array are not inspected. A
      // non-null tag of any value passes, since nothing here compares it.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Runs the tag check in reverse: given a root tag string, it returns the layout id that tag
   * belongs to, or 0. Example: layout/fragment_home_0 gives the fragment_home layout id, while
   * layout/fragment_home_1, fragment_home without the layout/ prefix, or a tag of another module's
   * layout all give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the table is touched. The answer matches an unknown tag, and the
    // nested table's class is not initialized for a null.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys makes the JVM initialize that nested class and
    // run its static block once. Later calls only read the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An absent key gives a null Integer, which would throw NullPointerException if unboxed
    // straight into the int return, so it becomes 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a local id, for example 83 gives name, 143 gives viewModel and 0
   * gives _all. Ids outside 0 to 146 have no entry, so SparseArray.get returns null for them and
   * no exception is raised.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup and fills its table. Code that never asks for
    // a name never pays for building it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the other modules whose layouts and variables this one depends on, so
   * they can be consulted alongside this mapper. Each call builds a new list and new mapper
   * instances, and nothing is kept between calls, so callers may modify the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The other two mappers share the simple name DataBinderMapperImpl with this class, so they
    // have to be named by fully qualified class name to be distinguished from it.
    result.add(new com.midatix.databinding.DataBinderMapperImpl());
    result.add(new com.midatix.picker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table that only convertBrIdToString reads. As a nested class it is
   * initialized on its first use, not together with the outer class, so getDataBinder and
   * getLayoutId never trigger it.
   */
  private static class InnerBrLookup {
    /**
     * Sized for 147 mappings, exactly the count put below for ids 0 through 146, so SparseArray
     * never reallocates while they go in.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(147);

    static {
      // Id 0 maps to _all, the name the data binding library uses for the id that signals a change
      // to every property at once.
      sKeys.put(0, "_all");
      // Ids 1 to 146 follow in character-code order of their names with no gaps, so each name's id
      // is its position in that sorted list.
      sKeys.put(1, "action");
      sKeys.put(2, "actionButton");
      sKeys.put(3, "actionPosition");
      // Many names come in pairs, a value and a matching callback, each with its own id. Here
      // adelantoEnableStateValue is 4 and adelantoEnableStateValueCallback is 5, and a lookup of
      // one never returns the other.
      sKeys.put(4, "adelantoEnableStateValue");
      sKeys.put(5, "adelantoEnableStateValueCallback");
      sKeys.put(6, "alert");
      sKeys.put(7, "areaManualMode");
      sKeys.put(8, "areaText");
      sKeys.put(9, "backlightTimeCallback");
      sKeys.put(10, "backlightTimeValue");
      sKeys.put(11, "balanceTemp");
      sKeys.put(12, "blockFromDeviceValue");
      sKeys.put(13, "blockFromDeviceValueCallback");
      sKeys.put(14, "blockRemoteValue");
      sKeys.put(15, "blockRemoteValueCallback");
      sKeys.put(16, "bluetoothScanning");
      // Sorting puts buzzerStateValue at 17 just before its callback at 18. The same holds for
      // most Value and ValueCallback pairs, whose shared prefix keeps them adjacent.
      sKeys.put(17, "buzzerStateValue");
      sKeys.put(18, "buzzerStateValueCallback");
      sKeys.put(19, "calendarSelectedModel");
      sKeys.put(20, "callback");
      sKeys.put(21, "callbackNotification");
      sKeys.put(22, "changeColor");
      sKeys.put(23, "checked");
      sKeys.put(24, "clickCamera");
      sKeys.put(25, "clickGallery");
      sKeys.put(26, "clickHandler");
      sKeys.put(27, "clickListener");
      sKeys.put(28, "climate");
      sKeys.put(29, "color");
      sKeys.put(30, "comfortTemp");
      sKeys.put(31, "comfortTempCallback");
      sKeys.put(32, "converter");
      sKeys.put(33, "currency");
      sKeys.put(34, "currentHour");
      sKeys.put(35, "currentlyWeather");
      sKeys.put(36, "data");
      sKeys.put(37, "date");
      sKeys.put(38, "device");
      sKeys.put(39, "deviceModel");
      sKeys.put(40, "deviceOrError");
      sKeys.put(41, "dialogModel");
      sKeys.put(42, "ecoTemp");
      sKeys.put(43, "ecoTempCallback");
      sKeys.put(44, "error");
      sKeys.put(45, "fixedRate");
      sKeys.put(46, "forecastWeather");
      sKeys.put(47, "handler");
      sKeys.put(48, "handlers");
      // heebo_bold and heebo_light are stored as written, underscore included. convertBrIdToString
      // returns them unchanged for 49 and 50.
      sKeys.put(49, "heebo_bold");
      sKeys.put(50, "heebo_light");
      sKeys.put(51, "hiloPilotStateValue");
      sKeys.put(52, "hiloPilotStateValueCallback");
      sKeys.put(53, "hotelModeStateValue");
      sKeys.put(54, "hotelModeStateValueCallback");
      sKeys.put(55, "hours");
      sKeys.put(56, "hoursOffset");
      sKeys.put(57, "iceModeValue");
      sKeys.put(58, "iceModeValueCallback");
      sKeys.put(59, "icon");
      sKeys.put(60, "imageTitle");
      sKeys.put(61, "infoSubtitle");
      sKeys.put(62, "infoTitle");
      sKeys.put(63, "installation");
      sKeys.put(64, "installationModel");
      sKeys.put(65, "installationRate");
      sKeys.put(66, "isEmpty");
      sKeys.put(67, "isFixedType");
      sKeys.put(68, "isIceMode");
      sKeys.put(69, "isProgrammingActivated");
      sKeys.put(70, "item");
      sKeys.put(71, "limitCost");
      sKeys.put(72, "maxComfortTemp");
      sKeys.put(73, "maxEcoTemp");
      sKeys.put(74, "maxTempValue");
      sKeys.put(75, "maxTempValueCallback");
      sKeys.put(76, "minComfortTemp");
      sKeys.put(77, "minEcoTemp");
      sKeys.put(78, "minTempValue");
      sKeys.put(79, "minTempValueCallback");
      sKeys.put(80, "minutesOffset");
      sKeys.put(81, "modeTwoHoursValue");
      sKeys.put(82, "modeTwoHoursValueCallback");
      sKeys.put(83, "name");
      sKeys.put(84, "notification");
      // When the callback name sorts before the value name, the pair is reversed:
      // offsetProbeCallback is 85 and offsetProbeValue is 86, because Callback sorts before Value.
      sKeys.put(85, "offsetProbeCallback");
      sKeys.put(86, "offsetProbeValue");
      sKeys.put(87, "percent");
      sKeys.put(88, "position");
      sKeys.put(89, "power");
      sKeys.put(90, "presenceModeValue");
      sKeys.put(91, "presenceModeValueCallback");
      sKeys.put(92, "productOnBrightnessCallback");
      sKeys.put(93, "productOnBrightnessValue");
      sKeys.put(94, "productStandbyBrightnessCallback");
      sKeys.put(95, "productStandbyBrightnessValue");
      sKeys.put(96, "rate");
      sKeys.put(97, "rates");
      sKeys.put(98, "roomModel");
      sKeys.put(99, "scheduleModel");
      sKeys.put(100, "seekBarBarColor");
      sKeys.put(101, "seekBarCallback");
      sKeys.put(102, "seekBarMaxValue");
      sKeys.put(103, "seekBarMinValue");
      sKeys.put(104, "seekBarSubtitle");
      sKeys.put(105, "seekBarThumbColor");
      sKeys.put(106, "seekBarTitle");
      sKeys.put(107, "seekBarValue");
      sKeys.put(108, "selected");
      sKeys.put(109, "showGone");
      sKeys.put(110, "showRetry");
      // Ordering is by character code, so showVideo, 111, comes before showingAllWifis, 112:
      // uppercase V sorts before lowercase i.
      sKeys.put(111, "showVideo");
      sKeys.put(112, "showingAllWifis");
      sKeys.put(113, "spannableText");
      sKeys.put(114, "statusColor");
      sKeys.put(115, "statusHandler");
      sKeys.put(116, "strategy");
      sKeys.put(117, "switchCallback");
      sKeys.put(118, "switchState");
      sKeys.put(119, "switchSubtitle");
      sKeys.put(120, "switchTitle");
      sKeys.put(121, "switchValue");
      sKeys.put(122, "tabSelected");
      sKeys.put(123, "temp");
      sKeys.put(124, "text");
      sKeys.put(125, "thermostatState");
      // The same rule puts timeZone, 126, and timeZoneSelected, 127, ahead of timerDate, 128,
      // since uppercase Z sorts before lowercase r.
      sKeys.put(126, "timeZone");
      sKeys.put(127, "timeZoneSelected");
      sKeys.put(128, "timerDate");
      sKeys.put(129, "timerModeStateValue");
      sKeys.put(130, "timerModeStateValueCallback");
      sKeys.put(131, "timerTempValue");
      sKeys.put(132, "timerTempValueCallback");
      sKeys.put(133, "toolbarModel");
      sKeys.put(134, "type");
      sKeys.put(135, "useFloorProbeValue");
      sKeys.put(136, "useFloorProbeValueCallback");
      sKeys.put(137, "user");
      sKeys.put(138, "userModeStateValue");
      sKeys.put(139, "userModeStateValueCallback");
      sKeys.put(140, "userModel");
      sKeys.put(141, "value");
      sKeys.put(142, "valueNotificationValue");
      sKeys.put(143, "viewModel");
      sKeys.put(144, "windowsOpenModeValue");
      sKeys.put(145, "windowsOpenModeValueCallback");
      // 146, zoneModel, is the highest id, so convertBrIdToString(147) returns null.
      sKeys.put(146, "zoneModel");
    }
  }

  /**
   * Maps tag strings to layout ids for getLayoutId. Its 95 keys are the same strings getDataBinder
   * compares against, one per layout, so the two must be edited together. A tag accepted by
   * getDataBinder but missing here makes getLayoutId answer 0 for it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings. Lookups hash and compare the whole tag, so
     * matching is exact, as with equals in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(95);

    static {
      // Each key is layout/ plus the layout name plus _0, paired with the id of the same layout.
      // For example, layout/activity_device_detail_0 yields the activity_device_detail id, the
      // same value that leads getDataBinder to local number 1.
      sKeys.put("layout/activity_device_detail_0", com.syvolio.android.rointeconnect.R.layout.activity_device_detail);
      sKeys.put("layout/activity_edit_device_0", com.syvolio.android.rointeconnect.R.layout.activity_edit_device);
      sKeys.put("layout/activity_map_0", com.syvolio.android.rointeconnect.R.layout.activity_map);
      sKeys.put("layout/activity_radius_map_0", com.syvolio.android.rointeconnect.R.layout.activity_radius_map);
      sKeys.put("layout/activity_room_detail_0", com.syvolio.android.rointeconnect.R.layout.activity_room_detail);
      sKeys.put("layout/activity_statistics_graphs_0", com.syvolio.android.rointeconnect.R.layout.activity_statistics_graphs);
      sKeys.put("layout/activity_stats_v3_0", com.syvolio.android.rointeconnect.R.layout.activity_stats_v3);
      sKeys.put("layout/activity_timer_options_0", com.syvolio.android.rointeconnect.R.layout.activity_timer_options);
      sKeys.put("layout/activity_wizard_ble_device_0", com.syvolio.android.rointeconnect.R.layout.activity_wizard_ble_device);
      sKeys.put("layout/activity_wizard_ble_device_picker_0", com.syvolio.android.rointeconnect.R.layout.activity_wizard_ble_device_picker);
      sKeys.put("layout/activity_wizard_repair_ble_device_0", com.syvolio.android.rointeconnect.R.layout.activity_wizard_repair_ble_device);
      sKeys.put("layout/dialog_bottomsheet_listable_item_0", com.syvolio.android.rointeconnect.R.layout.dialog_bottomsheet_listable_item);
      sKeys.put("layout/fragment_add_warm_up_0", com.syvolio.android.rointeconnect.R.layout.fragment_add_warm_up);
      sKeys.put("layout/fragment_advanced_options_0", com.syvolio.android.rointeconnect.R.layout.fragment_advanced_options);
      sKeys.put("layout/fragment_check_configuration_device_0", com.syvolio.android.rointeconnect.R.layout.fragment_check_configuration_device);
      sKeys.put("layout/fragment_confort_statistics_0", com.syvolio.android.rointeconnect.R.layout.fragment_confort_statistics);
      sKeys.put("layout/fragment_consumption_statistics_0", com.syvolio.android.rointeconnect.R.layout.fragment_consumption_statistics);
      sKeys.put("layout/fragment_edit_device_0", com.syvolio.android.rointeconnect.R.layout.fragment_edit_device);
      sKeys.put("layout/fragment_edit_room_0", com.syvolio.android.rointeconnect.R.layout.fragment_edit_room);
      // fragment_environments and fragment_environments_add have separate keys. Each tag returns
      // its own layout id, never the other's.
      sKeys.put("layout/fragment_environments_0", com.syvolio.android.rointeconnect.R.layout.fragment_environments);
      sKeys.put("layout/fragment_environments_add_0", com.syvolio.android.rointeconnect.R.layout.fragment_environments_add);
      sKeys.put("layout/fragment_forgot_password_0", com.syvolio.android.rointeconnect.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_home_0", com.syvolio.android.rointeconnect.R.layout.fragment_home);
      sKeys.put("layout/fragment_info_device_0", com.syvolio.android.rointeconnect.R.layout.fragment_info_device);
      sKeys.put("layout/fragment_list_installation_0", com.syvolio.android.rointeconnect.R.layout.fragment_list_installation);
      sKeys.put("layout/fragment_list_zones_0", com.syvolio.android.rointeconnect.R.layout.fragment_list_zones);
      sKeys.put("layout/fragment_login_0", com.syvolio.android.rointeconnect.R.layout.fragment_login);
      sKeys.put("layout/fragment_notification_0", com.syvolio.android.rointeconnect.R.layout.fragment_notification);
      sKeys.put("layout/fragment_programming_0", com.syvolio.android.rointeconnect.R.layout.fragment_programming);
      sKeys.put("layout/fragment_quick_sense_0", com.syvolio.android.rointeconnect.R.layout.fragment_quick_sense);
      sKeys.put("layout/fragment_rate_0", com.syvolio.android.rointeconnect.R.layout.fragment_rate);
      sKeys.put("layout/fragment_register_0", com.syvolio.android.rointeconnect.R.layout.fragment_register);
      sKeys.put("layout/fragment_saving_statistics_0", com.syvolio.android.rointeconnect.R.layout.fragment_saving_statistics);
      sKeys.put("layout/fragment_select_your_device_wifi_0", com.syvolio.android.rointeconnect.R.layout.fragment_select_your_device_wifi);
      sKeys.put("layout/fragment_select_your_wifi_0", com.syvolio.android.rointeconnect.R.layout.fragment_select_your_wifi);
      sKeys.put("layout/fragment_settings_0", com.syvolio.android.rointeconnect.R.layout.fragment_settings);
      sKeys.put("layout/fragment_statistics_ai_0", com.syvolio.android.rointeconnect.R.layout.fragment_statistics_ai);
      sKeys.put("layout/fragment_statistics_graphs_0", com.syvolio.android.rointeconnect.R.layout.fragment_statistics_graphs);
      sKeys.put("layout/fragment_stats_0", com.syvolio.android.rointeconnect.R.layout.fragment_stats);
      sKeys.put("layout/fragment_thermostat_0", com.syvolio.android.rointeconnect.R.layout.fragment_thermostat);
      sKeys.put("layout/fragment_type_picker_device_wizard_0", com.syvolio.android.rointeconnect.R.layout.fragment_type_picker_device_wizard);
      sKeys.put("layout/fragment_user_mode_0", com.syvolio.android.rointeconnect.R.layout.fragment_user_mode);
      sKeys.put("layout/fragment_user_profile_0", com.syvolio.android.rointeconnect.R.layout.fragment_user_profile);
      sKeys.put("layout/fragment_view_programming_0", com.syvolio.android.rointeconnect.R.layout.fragment_view_programming);
      sKeys.put("layout/fragment_weather_0", com.syvolio.android.rointeconnect.R.layout.fragment_weather);
      sKeys.put("layout/fragment_wizard_ble_device_step0_0", com.syvolio.android.rointeconnect.R.layout.fragment_wizard_ble_device_step0);
      sKeys.put("layout/fragment_wizard_ble_device_step1_0", com.syvolio.android.rointeconnect.R.layout.fragment_wizard_ble_device_step1);
      sKeys.put("layout/fragment_wizard_ble_device_step2_bluetooth_0", com.syvolio.android.rointeconnect.R.layout.fragment_wizard_ble_device_step2_bluetooth);
      sKeys.put("layout/fragment_wizard_ble_device_step2_manual_0", com.syvolio.android.rointeconnect.R.layout.fragment_wizard_ble_device_step2_manual);
      sKeys.put("layout/fragment_wizard_ble_device_step3_manual_0", com.syvolio.android.rointeconnect.R.layout.fragment_wizard_ble_device_step3_manual);
      sKeys.put("layout/fragment_wizard_ble_device_step4_0", com.syvolio.android.rointeconnect.R.layout.fragment_wizard_ble_device_step4);
      sKeys.put("layout/fragment_wizard_ble_repair_device_step1_0", com.syvolio.android.rointeconnect.R.layout.fragment_wizard_ble_repair_device_step1);
      sKeys.put("layout/fragment_wizard_ble_repair_device_step2_bluetooth_0", com.syvolio.android.rointeconnect.R.layout.fragment_wizard_ble_repair_device_step2_bluetooth);
      sKeys.put("layout/fragment_wizard_installation_add_device_or_finish_0", com.syvolio.android.rointeconnect.R.layout.fragment_wizard_installation_add_device_or_finish);
      sKeys.put("layout/fragment_wizard_installation_create_room_0", com.syvolio.android.rointeconnect.R.layout.fragment_wizard_installation_create_room);
      sKeys.put("layout/fragment_wizard_installation_create_room_or_zone_0", com.syvolio.android.rointeconnect.R.layout.fragment_wizard_installation_create_room_or_zone);
      sKeys.put("layout/fragment_wizard_installation_create_zone_0", com.syvolio.android.rointeconnect.R.layout.fragment_wizard_installation_create_zone);
      sKeys.put("layout/fragment_wizard_installation_info_0", com.syvolio.android.rointeconnect.R.layout.fragment_wizard_installation_info);
      sKeys.put("layout/header_wizard_device_0", com.syvolio.android.rointeconnect.R.layout.header_wizard_device);
      sKeys.put("layout/item_bluetooth_scan_0", com.syvolio.android.rointeconnect.R.layout.item_bluetooth_scan);
      sKeys.put("layout/item_rate_field_hours_0", com.syvolio.android.rointeconnect.R.layout.item_rate_field_hours);
      sKeys.put("layout/item_wifi_scan_0", com.syvolio.android.rointeconnect.R.layout.item_wifi_scan);
      sKeys.put("layout/layout_checkbox_0", com.syvolio.android.rointeconnect.R.layout.layout_checkbox);
      sKeys.put("layout/row_actions_0", com.syvolio.android.rointeconnect.R.layout.row_actions);
      sKeys.put("layout/row_alert_0", com.syvolio.android.rointeconnect.R.layout.row_alert);
      sKeys.put("layout/row_chart_bar_v3_0", com.syvolio.android.rointeconnect.R.layout.row_chart_bar_v3);
      sKeys.put("layout/row_chart_line_v3_0", com.syvolio.android.rointeconnect.R.layout.row_chart_line_v3);
      sKeys.put("layout/row_color_edit_device_0", com.syvolio.android.rointeconnect.R.layout.row_color_edit_device);
      sKeys.put("layout/row_color_edit_device_selected_0", com.syvolio.android.rointeconnect.R.layout.row_color_edit_device_selected);
      sKeys.put("layout/row_day_0", com.syvolio.android.rointeconnect.R.layout.row_day);
      sKeys.put("layout/row_device_0", com.syvolio.android.rointeconnect.R.layout.row_device);
      sKeys.put("layout/row_device_add_0", com.syvolio.android.rointeconnect.R.layout.row_device_add);
      sKeys.put("layout/row_geofencing_0", com.syvolio.android.rointeconnect.R.layout.row_geofencing);
      sKeys.put("layout/row_geofencing_header_0", com.syvolio.android.rointeconnect.R.layout.row_geofencing_header);
      sKeys.put("layout/row_installation_0", com.syvolio.android.rointeconnect.R.layout.row_installation);
      sKeys.put("layout/row_item_advice_ai_0", com.syvolio.android.rointeconnect.R.layout.row_item_advice_ai);
      sKeys.put("layout/row_month_0", com.syvolio.android.rointeconnect.R.layout.row_month);
      sKeys.put("layout/row_notification_0", com.syvolio.android.rointeconnect.R.layout.row_notification);
      sKeys.put("layout/row_option_balance_0", com.syvolio.android.rointeconnect.R.layout.row_option_balance);
      sKeys.put("layout/row_option_info_0", com.syvolio.android.rointeconnect.R.layout.row_option_info);
      sKeys.put("layout/row_option_legionella_0", com.syvolio.android.rointeconnect.R.layout.row_option_legionella);
      sKeys.put("layout/row_option_seekbar_0", com.syvolio.android.rointeconnect.R.layout.row_option_seekbar);
      sKeys.put("layout/row_option_switch_0", com.syvolio.android.rointeconnect.R.layout.row_option_switch);
      sKeys.put("layout/row_parent_zone_0", com.syvolio.android.rointeconnect.R.layout.row_parent_zone);
      sKeys.put("layout/row_parent_zone_inactive_0", com.syvolio.android.rointeconnect.R.layout.row_parent_zone_inactive);
      // row_room, row_room_auto and row_room_inactive each map to their own layout id, matching
      // local numbers 86 to 88 on the getDataBinder side.
      sKeys.put("layout/row_room_0", com.syvolio.android.rointeconnect.R.layout.row_room);
      sKeys.put("layout/row_room_auto_0", com.syvolio.android.rointeconnect.R.layout.row_room_auto);
      sKeys.put("layout/row_room_inactive_0", com.syvolio.android.rointeconnect.R.layout.row_room_inactive);
      sKeys.put("layout/row_settings_fragment_0", com.syvolio.android.rointeconnect.R.layout.row_settings_fragment);
      sKeys.put("layout/row_settings_switch_fragment_0", com.syvolio.android.rointeconnect.R.layout.row_settings_switch_fragment);
      sKeys.put("layout/row_time_zone_0", com.syvolio.android.rointeconnect.R.layout.row_time_zone);
      sKeys.put("layout/row_year_0", com.syvolio.android.rointeconnect.R.layout.row_year);
      sKeys.put("layout/v3_stats_empty_0", com.syvolio.android.rointeconnect.R.layout.v3_stats_empty);
      sKeys.put("layout/weather_header_0", com.syvolio.android.rointeconnect.R.layout.weather_header);
      // A repeated key would replace the earlier value, leaving fewer than 95 keys and making
      // getLayoutId answer with the later layout for that tag.
      sKeys.put("layout/weather_item_0", com.syvolio.android.rointeconnect.R.layout.weather_item);
    }
  }
}
