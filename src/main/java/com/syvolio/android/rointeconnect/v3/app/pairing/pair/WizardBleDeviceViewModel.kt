/*
 * Holds the shared state of the BLE pairing wizard: the chosen installation, room and type, the
 * selected BLE advertisement, the target Wi-Fi network and its password, and the serial number of
 * the device being paired. isSsidDevice matches a network name against the allowed prefixes in
 * ssidsEnabled, and the last Wi-Fi network used is stored and read through PreferencesRepository.
 * checkConfiguration needs serialNumberDevice, installation and room set first. It loads the
 * device, checks that it belongs to the installation, merges it into the room, and saves both on
 * the io scheduler.
 */
package com.syvolio.android.rointeconnect.v3.app.pairing.pair

import android.net.wifi.ScanResult

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.syvolio.android.rointeconnect.domain.DeviceInteractor
import com.syvolio.android.rointeconnect.domain.ZonesInteractor
import com.syvolio.android.rointeconnect.domain.exceptions.PairDeviceException
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.syvolio.android.rointeconnect.v3.base.BaseViewModel
import com.syvolio.android.rointeconnect.v3.data.repository.PreferencesRepository
import com.syvolio.android.rointeconnect.v3.domain.model.WifiModel
import com.midatix.zappbase.app.ext.toResultLiveData
import com.midatix.zappbase.app.ext.rx.toLiveData
import com.midatix.zappbase.app.ext.rx.toResult
import com.midatix.zappbase.app.ext.rx.SingleLiveEvent
import com.midatix.zappbase.domain.model.ResultObject

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers

import model.BleDeviceAdvertisement

class WizardBleDeviceViewModel(
  private val preferencesRepository: PreferencesRepository,
  private val deviceInteractor: DeviceInteractor,
  private val zoneInteractor: ZonesInteractor
) : BaseViewModel() {

  companion object {
    /**
     * WIFI_SCAN_TIME is read as seconds by WizardBleWifiViewModel.scanAndSet as its scan timeout.
     */
    const val BLE_SCAN_TIME = 30L
    const val WIFI_SCAN_TIME = 60L
  }

  /**
   * Must be assigned before checkConfiguration runs; otherwise reading it inside the callable
   * throws, and that error goes through the retry loop like any other.
   */
  lateinit var serialNumberDevice: String
  val installation: MutableLiveData<InstallationModel> = MutableLiveData()
  val room: MutableLiveData<RoomModel> = MutableLiveData()
  val type: MutableLiveData<TypeModel> = MutableLiveData()
  var passwordWifiInstall: String? = null
  /**
   * Name prefixes accepted by isSsidDevice; while the list is empty, no network matches.
   */
  var ssidsEnabled: List<String> = listOf()
  var wifiToInstall: ScanResult? = null
  lateinit var bluetoothSelected: BleDeviceAdvertisement

  // Callers use setter-style functions; the JVM names keep them apart from the properties' setters.
  @JvmName("selectBluetooth")
  fun setBluetoothSelected(bluetooth: BleDeviceAdvertisement) { bluetoothSelected = bluetooth }

  @JvmName("selectWifiToInstall")
  fun setWifiToInstall(wifi: ScanResult) { wifiToInstall = wifi }

  @JvmName("selectPasswordWifiInstall")
  fun setPasswordWifiInstall(password: String) { passwordWifiInstall = password }
  val showVideo: MutableLiveData<Boolean> = MutableLiveData()

  fun isSsidDevice(device: String): Boolean {
    // Android often reports SSIDs wrapped in double quotes, so they are stripped first:
    // "\"ABC-12\"" becomes ABC-12, which matches the prefix "abc" because case is ignored.
    val cleanDevice = device.replace("\"", "")
    ssidsEnabled.forEach {
      if (cleanDevice.startsWith(it, ignoreCase = true)) {
        return true
      }
    }
    return false
  }

  /**
   * Goes to the preferences repository on every read instead of caching the value.
   */
  val lastWifiConnected: WifiModel? get() {
    return preferencesRepository.getLLastWifiConnected()
  }

  fun setLastWifiConnected(ssid: String, password: String) {
    // Stamps the entry with the current time in the system default zone.
    val lastWifiConnected = WifiModel(
      ssid = ssid,
      password = password,
      date = ZonedDateTime.now()
    )
    preferencesRepository.setLastWifiConnected(lastWifiConnected)
  }

  /**
   * Runs all steps as blocking calls inside one Single. A missing installation or room, or a
   * device registered to another installation id, throws PairDeviceException. Any failure restarts
   * the whole callable as the retry policy below allows, and only then reaches the returned
   * LiveData as an error result.
   */
  fun checkConfiguration(): SingleLiveEvent<ResultObject<DeviceModel>> {
    return Single.fromCallable {
      val device = deviceInteractor.getDevice(serialNumberDevice).blockingGet()
      val installation = installation.value ?: throw PairDeviceException()
      if (device.installation != installation.id) {
        throw PairDeviceException()
      }
      // The device takes the installation's gmt before it is saved.
      device.deviceData.gmt = installation.gmt

      val zoneInstallation: RoomModel = room.value ?: throw PairDeviceException()

      // Both sides go through getZoneTypeModel, so raw types that map to the same zone type count
      // as equal and leave the room's settings untouched.
      val zoneType =
        TypeModel.getZoneTypeModel(device.deviceData.type)
      if (zoneType != TypeModel.getZoneTypeModel(zoneInstallation.type)) {
        // Zone type differs from the device: take the device's settings for the zone
        zoneInstallation.type = zoneType
        zoneInstallation.tempEco = device.deviceData.eco
        zoneInstallation.tempComfort = device.deviceData.comfort
        zoneInstallation.updateTemp(device.deviceData.temp)
        zoneInstallation.power = device.deviceData.power
      }

      // Add device id to zone
      zoneInstallation.devices.add(device.id)

      // if device type changes => update zone type
      zoneInstallation.type = zoneType

      // Update zone
      zoneInteractor.updateZone(zoneInstallation, installation).blockingAwait()

      deviceInteractor.saveDevice(device).blockingAwait()

      device
    }
      .retryWhen { errors ->
        var attempts = 0
        errors.flatMap { error ->
          if (++attempts > 3) Flowable.error<Long>(error) else Flowable.timer(10, TimeUnit.SECONDS)
        }
      }
      .toResult(Schedulers.io())
      .toLiveData()
  }

  fun updateDevice(device: DeviceModel): LiveData<ResultObject<Unit>> = toResultLiveData(
    Dispatchers.IO
  ) {
    deviceInteractor.saveDevice(device).blockingAwait()
  }
}
