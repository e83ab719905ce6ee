/*
 * Drives the Wi-Fi steps of the pairing wizard: scanning for a network by SSID, sending the home
 * network credentials to the device, and checking the phone's current connection. Each call
 * returns LiveData built by toResultLiveData, so failures reach the screen as results instead of
 * thrown exceptions.
 */
package com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps

import android.net.wifi.ScanResult

import com.syvolio.android.rointeconnect.domain.DeviceInteractor
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.WizardBleDeviceViewModel
import com.syvolio.android.rointeconnect.v3.base.BaseViewModel
import com.syvolio.android.rointeconnect.v3.data.repository.WifiRepository
import com.syvolio.android.rointeconnect.v3.utils.getSsidCompat
import com.midatix.zappbase.app.ext.toResultLiveData

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.timeout

import kotlin.time.DurationUnit
import kotlin.time.toDuration

class WizardBleWifiViewModel(
  private val wifiRepository: WifiRepository,
  private val deviceInteractor: DeviceInteractor
) : BaseViewModel() {

  /**
   * Takes the first scan match for ssid, or null if the flow ends without one. If nothing arrives
   * within WIFI_SCAN_TIME, which is 60 seconds, the timeout error becomes a failure result.
   */
  fun scanAndSet(ssid: String) = toResultLiveData {
    wifiRepository.scanFor(ssid)
      .timeout(WizardBleDeviceViewModel.WIFI_SCAN_TIME.toDuration(DurationUnit.SECONDS))
      .firstOrNull()
  }

  fun connectToDevice(
    wifiDevice: ScanResult,
    installation: InstallationModel,
    wifiToInstall: ScanResult,
    passwordToInstall: String
  ) = toResultLiveData(Dispatchers.IO) {
    deviceInteractor.sendRadiator(
      ip = "192.168.199.1",
      networkName = wifiToInstall.getSsidCompat() ?: "",
      password = passwordToInstall,
      installationId = installation.id ?: "",
      securityType = wifiToInstall.capabilities.split("]")[0]
        .replace("[", "")
    )
      .delay(5, TimeUnit.SECONDS)
      .retry(5)
      .blockingGet()
      .let { serial ->
        if (installation.devicesContains.contains(serial.uppercase()) || installation.devicesContains.contains(
            serial
          )
        ) {
          throw IllegalStateException("This device already pair with other zone")
        }
        serial
      }
  }

  fun isWifiConnected(ssid: String) = toResultLiveData {
    wifiRepository.isConnected(ssid)
  }
}
