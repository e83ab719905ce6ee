/*
 * Holds the state that the repair wizard steps share: the chosen BLE advertisement, the showVideo
 * flag bound to the activity layout, and the last Wi-Fi credentials, which are persisted through
 * the preferences repository. makeReindustrialization hands a connection and network credentials
 * to the repair SDK, and the call's outcome is exposed as result LiveData.
 */
package com.syvolio.android.rointeconnect.v3.app.pairing.repair

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvolio.android.rointeconnect.v3.base.BaseViewModel
import com.syvolio.android.rointeconnect.v3.data.repository.PreferencesRepository
import com.syvolio.android.rointeconnect.v3.domain.model.WifiModel
import com.renrarex.repairdevice.sdk.RepairDeviceSdk
import com.midatix.zappbase.app.ext.toResultLiveData
import com.midatix.zappbase.domain.model.ResultObject
import java.time.ZonedDateTime
import model.BleDeviceAdvertisement
import model.DeviceConnection
import model.pairing.WifiNetwork

class WizardBleRepairDeviceViewModel(
    private val preferencesRepository: PreferencesRepository,
    private val repairSdk: RepairDeviceSdk
) : BaseViewModel() {

    /**
     * Reading this before selectBluetooth has been called throws, because it is lateinit.
     */
    lateinit var bluetoothSelected: BleDeviceAdvertisement

    // Callers use a setter-style function; the JVM name keeps it apart from the property's setter.
    @JvmName("selectBluetooth")
    fun setBluetoothSelected(bluetooth: BleDeviceAdvertisement) { bluetoothSelected = bluetooth }
    val showVideo: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Re-read from the repository on every access, so it reflects the latest stored network.
     */
    val lastWifiConnected: WifiModel? get() = preferencesRepository.getLLastWifiConnected()
    fun setLastWifiConnected(ssid: String, password: String) {
        // The timestamp uses the device's default time zone.
        val time = ZonedDateTime.now()
        preferencesRepository.setLastWifiConnected(WifiModel(ssid, password, time))
    }

    fun makeReindustrialization(
        deviceConnection: DeviceConnection,
        wifiNetwork: WifiNetwork,
        password: String
    ): LiveData<ResultObject<Unit>> = toResultLiveData {
        // The SSID and security type come from the chosen network, while the password is passed
        // separately.
        repairSdk.repairDevice(
            deviceConnection,
            wifiNetwork.ssid,
            wifiNetwork.wifiSecurityType,
            password
        )
        // Whatever repairDevice returns is discarded, so a success result carries no value.
        Unit
    }
}
