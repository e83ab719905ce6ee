/*
 * Runs a Bluetooth pairing wizard. It checks that Bluetooth and GPS are on, asks for permissions,
 * and scans for advertisements for about 30 seconds. It then connects to the chosen device, reads
 * its information, lists the Wi-Fi networks the device sees and sends it Wi-Fi credentials. Call
 * connect before wifis or sendWifi: those two read currentConnection and deviceInformation, which
 * only connect assigns. loading and showRetry report progress to the screen; scan work belongs to
 * scanScope, which stopScan cancels and initScan recreates.
 */
package com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH
import android.Manifest.permission.BLUETOOTH_ADMIN
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.LocationManager
import android.os.Build

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.syvolio.android.rointeconnect.domain.UserInteractor
import com.syvolio.android.rointeconnect.v3.app.pairing.exception.LocationBluetoothNotEnabledException
import com.syvolio.android.rointeconnect.v3.app.pairing.exception.LocationBluetoothPermissionsException
import com.syvolio.android.rointeconnect.v3.base.BaseViewModel
import com.caldetia.peko.PermissionRequester
import com.caldetia.peko.allGranted
import com.midatix.zappbase.app.ext.toResultEventLiveData
import com.midatix.zappbase.app.ext.toResultLiveData
import com.midatix.zappbase.domain.model.ResultEvent
import com.midatix.zappbase.domain.model.ResultObject

import java.util.concurrent.TimeUnit

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.timeout

import model.BleDeviceAdvertisement
import model.DeviceConnection
import model.pairing.DeviceInformationModel
import model.pairing.WifiNetwork
import model.pairing.request.SetWifiConfigurationModel

import timber.log.Timber

import unnamed.RenrarexBle

class WizardBleDeviceBluetoothViewModel(
    private val renrarexBle: RenrarexBle,
    private val userInteractor: UserInteractor,
    private val permissionRequester: PermissionRequester
) : BaseViewModel() {

    var loading = MutableLiveData<Boolean>()
    var bluetoothList = MutableLiveData<List<BleDeviceAdvertisement>>()
    var showRetry = MutableLiveData(true)
    val wifiList = MutableLiveData<List<WifiNetwork>>()

    /**
     * A cancelled scope's Job cannot start new coroutines, so initScan must replace this scope
     * after stopScan before another scan can run in it.
     */
    var scanScope: CoroutineScope = CoroutineScope(Dispatchers.IO + Job())

    val showingAllWifis = MutableLiveData(false)

    /**
     * Reading either lateinit field before connect has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentConnection: DeviceConnection
    lateinit var deviceInformation: DeviceInformationModel


    /**
     * On API 30 (R) and lower, the legacy Bluetooth permissions plus location are needed for
     * scanning; from API 31 the scan and connect permissions replace them. The result is true only
     * when every requested permission is granted.
     */
    private suspend fun askBluetoothPermissions(): Boolean = permissionRequester.request(
        *if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) arrayOf(
            BLUETOOTH,
            BLUETOOTH_ADMIN,
            ACCESS_COARSE_LOCATION,
            ACCESS_FINE_LOCATION
        ) else arrayOf(
            BLUETOOTH_SCAN,
            BLUETOOTH_CONNECT
        )
    ).allGranted()

    private fun checkBluetoothAndLocation(context: Context): Boolean {
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val locationManager: LocationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Only the GPS provider counts, so a device with network-based location alone returns
        // false here.
        return manager.adapter.isEnabled && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * The services are checked before permissions are requested. Each failure path clears loading
     * and shows retry before throwing, so the screen can offer another try.
     */
    suspend fun startScan(context: Context) {
        if (checkBluetoothAndLocation(context)) {
            loading.postValue(true)
            showRetry.postValue(false)
            if (askBluetoothPermissions()) {
                val scanStartTime = System.currentTimeMillis()
                // takeWhile ends the scan at the first emission arriving 30 s after the start.
                // timeout fails the flow if 30 s pass without any emission. Because catch sits
                // upstream of timeout, that timeout exception is not caught here and reaches the
                // caller of startScan.
                renrarexBle.scanForService("IRT")
                    .takeWhile { System.currentTimeMillis() - scanStartTime < TimeUnit.SECONDS.toMillis(30) }
                    .catch {
                        showRetry.postValue(true)
                    }.onCompletion {
                        loading.postValue(false)
                        showRetry.postValue(true)
                    }.timeout(30L.toDuration(DurationUnit.SECONDS)).collect {
                        bluetoothList.postValue(it)
                    }
            } else {
                loading.postValue(false)
                showRetry.postValue(true)
                throw LocationBluetoothPermissionsException()
            }
        } else {
            loading.postValue(false)
            showRetry.postValue(true)
            throw LocationBluetoothNotEnabledException()
        }
    }

    fun initScan() {
        scanScope = CoroutineScope(Dispatchers.IO + Job())
    }

    fun stopScan() {
        try {
            scanScope.cancel()
            // This uses setValue rather than postValue, so stopScan must be called on the main
            // thread.
            loading.value = false
        } catch (e: IllegalStateException) {
            Timber.e("Can't cancel job")
        }
    }

    fun connect(bluetooth: BleDeviceAdvertisement): LiveData<ResultEvent> =
        toResultEventLiveData {
            withTimeout(60_000) {
                loading.value = true

                currentConnection =
                    renrarexBle.connectById(bluetooth.identifier, this@WizardBleDeviceBluetoothViewModel.viewModelScope, true)

                val pairingBle = renrarexBle.pairingBle()
                deviceInformation = pairingBle.getDeviceInformation(currentConnection)

                loading.value = false
            }
        }

    /**
     * As a getter, every read builds a new LiveData and starts a fresh Wi-Fi scan on the device.
     */
    val wifis: LiveData<ResultEvent> get() =
        toResultEventLiveData {
            withTimeout(60_000) {
                val pairingBle = renrarexBle.pairingBle()
                val networksResponse = pairingBle.initWifiScan(currentConnection)
                val sortedNetworks = networksResponse.networkList.sortedByDescending {
                    it.signalStrength
                }

                // Keep only the strongest network for each SSID
                val set = HashSet<String>()
                val result = mutableListOf<WifiNetwork>()

                // set.add returns false for an SSID already seen, so after the descending sort the
                // first copy wins. For example, A(-40), B(-60), A(-70) becomes A(-40), B(-60).
                for (item in sortedNetworks) {
                    if (set.add(item.ssid)) { result.add(item) }
                }
                wifiList.value = result
                loading.value = false
            }
        }

    fun sendWifi(wifi: WifiNetwork, password: String, installationId: String, roomId: String): LiveData<ResultObject<String>> =
        toResultLiveData(Dispatchers.IO) {
            withTimeout(90_000){
                loading.postValue(true)

                val user = userInteractor.getCurrentUser().blockingGet()
                val pairingBle = renrarexBle.pairingBle()
                // Last argument is the device path: user/installation/room/hardware id
                val parameters = SetWifiConfigurationModel(
                    wifi,
                    password,
                    installationId,
                    "${user.id}/${installationId}/${roomId}/${deviceInformation.idHardware}"
                )
                pairingBle.setWifiConfiguration(currentConnection, parameters)
                loading.postValue(false)
                // The hardware id is the result value, so the caller learns which device was
                // configured.
                deviceInformation.idHardware
            }
        }

}
