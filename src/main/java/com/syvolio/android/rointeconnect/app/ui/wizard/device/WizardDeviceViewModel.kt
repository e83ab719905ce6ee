/*
 * Runs the device-pairing wizard: it scans Wi-Fi networks, splits them into device hotspots and
 * other networks, joins the installation network and then a device hotspot, and sends the
 * installation network's details to the device. It then rejoins the installation network and polls
 * the backend until the device appears, and attaches the device to the room. The steps share
 * mutable state: the room, installation and hotspot prefixes set by the caller, and the
 * installation SSID and password stored by connectToWifiInstall. connectToWifiInstall must
 * therefore run before connectToWifiDevice, and serialNumberDevice must be set before
 * checkConfigurationAndFinishPairDevice. Each method starts its own RxJava subscription, registers
 * it with addDisposable, and hands back a fresh LiveData.
 */
package com.syvolio.android.rointeconnect.app.ui.wizard.device

import android.annotation.SuppressLint
import android.net.wifi.ScanResult
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel
import com.syvolio.android.rointeconnect.app.util.SingleLiveEvent
import com.syvolio.android.rointeconnect.app.util.RenrarexRxWifi
import com.syvolio.android.rointeconnect.app.util.toResult
import com.syvolio.android.rointeconnect.domain.DeviceInteractor
import com.syvolio.android.rointeconnect.domain.WifiInteractor
import com.syvolio.android.rointeconnect.domain.ZonesInteractor
import com.syvolio.android.rointeconnect.domain.exceptions.PairDeviceException
import com.syvolio.android.rointeconnect.domain.exceptions.WrongDeviceBrandPairingException
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.Result
import com.syvolio.android.rointeconnect.domain.model.ResultEvent
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.syvolio.android.rointeconnect.domain.model.WifiModel

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit

import org.apache.commons.codec.binary.Hex
import org.apache.commons.codec.digest.DigestUtils

import timber.log.Timber

/**
 * Holds the wizard's state between steps, because each public method builds a new pipeline that
 * reads these fields when it runs.
 */
class WizardDeviceViewModel(
    private val wifi: RenrarexRxWifi,
    private val deviceInteractor: DeviceInteractor,
    private val zoneInteractor: ZonesInteractor,
    private val wifiInteractor: WifiInteractor
) : BaseViewModel() {

    lateinit var roomModel: RoomModel
    lateinit var type: TypeModel
    lateinit var installation: InstallationModel
    val fragment = MutableLiveData<WizardDeviceBaseFragment>()

    /**
     * Case-insensitive SSID prefixes that mark a network as a device hotspot; it must be assigned
     * before any scan result is filtered, or the lateinit access throws.
     */
    lateinit var devicesEnabled: ArrayList<String>

    /**
     * Read with !! by checkConfigurationAndFinishPairDevice, so it must be non-null before that
     * call.
     */
    var serialNumberDevice: String? = null
    /**
     * Stored by connectToWifiInstall and later read with !! by connectToWifiDevice and pairDevice,
     * which therefore fail if that method was never called.
     */
    private var wifiToInstall: ScanResult? = null
    private var passwordWifiInstall: String? = null

    // Callers use setter-style functions; the JVM names keep them apart from the properties' setters.
    @JvmName("assignRoomModel")
    fun setRoomModel(room: RoomModel) { roomModel = room }

    @JvmName("assignInstallation")
    fun setInstallation(installationModel: InstallationModel) { installation = installationModel }

    @JvmName("assignDevicesEnabled")
    fun setDevicesEnabled(devices: ArrayList<String>) { devicesEnabled = devices }

    @JvmName("assignSerialNumberDevice")
    fun setSerialNumberDevice(serial: String?) { serialNumberDevice = serial }

    companion object {
        /**
         * Seconds; used both as the scan window and as the scanFor timeout.
         */
        const val SCAN_TIME = 60L
        /**
         * Milliseconds, so 20 seconds per connection attempt.
         */
        const val CONNECTION_TIMEOUT = 20000L
        /**
         * Seconds between scans; the first scan starts at once.
         */
        const val INTERVAL_SCAN_TIME = 10L
    }

    /**
     * For 60 seconds it emits the growing list of distinct non-device networks each time a new
     * SSID is seen, then completes.
     */
    fun getConnectionsAvailable(): LiveData<Result<List<ScanResult>>> {
        val scanLiveData = MutableLiveData<Result<List<ScanResult>>>()
        val disposable =
            scanAllTime().take(SCAN_TIME, TimeUnit.SECONDS)
                .map { results -> results.filter { !isSsidDevice(it.SSID) } }
                .toResult(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { scanLiveData.value = it }

        addDisposable(disposable)
        return scanLiveData
    }

    /**
     * Same scan as getConnectionsAvailable, but it keeps only the SSIDs matching a devicesEnabled
     * prefix.
     */
    fun getConnectionsDevicesAvailable(): LiveData<Result<List<ScanResult>>> {
        val scanLiveData = MutableLiveData<Result<List<ScanResult>>>()
        val disposable =
            scanAllTime().take(SCAN_TIME, TimeUnit.SECONDS)
                .map { results -> results.filter { isSsidDevice(it.SSID) } }
                .toResult(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { scanLiveData.value = it }

        addDisposable(disposable)
        return scanLiveData
    }

    /**
     * Waits up to 60 seconds for a network with this SSID; a timeout is delivered as the result
     * rather than a crash.
     */
    fun scanAndSet(ssid: String): SingleLiveEvent<Result<ScanResult>> {
        val scanAndSetLiveData = SingleLiveEvent<Result<ScanResult>>()
        val disposable =
            wifi.scanFor(ssid).timeout(SCAN_TIME, TimeUnit.SECONDS)
                .toResult(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    scanAndSetLiveData.value = it
                }

        addDisposable(disposable)
        return scanAndSetLiveData
    }

    /**
     * The SSID and password are kept for the later hand-back to the installation network and for
     * the data sent to the device.
     */
    fun connectToWifiInstall(
        wifiToInstall: ScanResult,
        passwordWifiInstall: String
    ): SingleLiveEvent<Result<String>> {
        this.wifiToInstall = wifiToInstall
        this.passwordWifiInstall = passwordWifiInstall
        // Drops the current network before joining the chosen one.
        wifi.wifiManager.disconnect()
        val connectLiveData = SingleLiveEvent<Result<String>>()
        val disposable = wifi.connect(wifiToInstall.SSID, passwordWifiInstall)
            .timeout(CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS)
            .toResult(Schedulers.io())
            .retry(3)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                connectLiveData.value = it
            }

        addDisposable(disposable)
        return connectLiveData
    }

    fun connectToWifiDevice(wifiDeviceInstall: ScanResult): SingleLiveEvent<Result<String>> {
        val connectLiveData = SingleLiveEvent<Result<String>>()
        // The generated password needs SSID characters 4 to 7, so a shorter SSID gets a null
        // password instead of an index exception.
        val password =
            if (wifiDeviceInstall.SSID.length >= 8) generatePasswordFromSsid(wifiDeviceInstall.SSID) else null
        val disposable =
            wifi.connect(wifiDeviceInstall.SSID, password)
                .timeout(CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS)
                .delay(5L, TimeUnit.SECONDS)
                .retry(5L)
                .flatMapSingle { pairDevice(installation.id!!).subscribeOn(Schedulers.io()) }
                .flatMap { serialNumber ->
                    if (installation.devicesContains.contains(serialNumber.uppercase())
                        || installation.devicesContains.contains(serialNumber)
                    ) {
                        // Ends the chain with an error without rejoining the installation network.
                        Single.error(IllegalStateException("This device already pair with other zone"))
                    } else {
                        // Reconnect to the installation network and pass the serial number on
                        wifi.connect(wifiToInstall!!.SSID, passwordWifiInstall!!)
                            .timeout(CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS)
                            .flatMapSingle {
                                Single.just(serialNumber)
                            }
                    }
                }
                .delay(20L, TimeUnit.SECONDS)
                .toResult(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    connectLiveData.value = it
                }

        addDisposable(disposable)
        return connectLiveData
    }

    @SuppressLint("CheckResult")
    private fun scanAllTime(): Flowable<List<ScanResult>> {
        // Every 10 seconds it starts a new scan and flattens that scan into ScanResults with
        // non-empty, de-duplicated SSIDs.
        return Flowable.interval(0, INTERVAL_SCAN_TIME, TimeUnit.SECONDS)
            .flatMap {
                wifi.scan()
                    .flatMap { Flowable.fromIterable(it) }
                    .filter { it.SSID.isNotEmpty() }
                    .distinct { it.SSID }
            }
            .distinct { it.SSID }
            .combineLatest(Flowable.just(mutableListOf<ScanResult>()))
            .map {
                it.second.add(it.first)
                return@map it.second.toList()
            }
    }

    private fun pairDevice(installationId: String): Single<String> {
        // Uses the SSID and password stored by connectToWifiInstall. The last argument is the
        // first bracketed token of capabilities: "[WPA2-PSK-CCMP][ESS]" splits to "[WPA2-PSK-CCMP"
        // and loses its bracket to become "WPA2-PSK-CCMP".
        return deviceInteractor.sendRadiator(
            "192.168.199.1",
            wifiToInstall!!.SSID,
            passwordWifiInstall!!,
            installationId,
            wifiToInstall!!.capabilities.split("]")[0].replace("[", "")
        ).delay(3L, TimeUnit.SECONDS)
            .retry(5)
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Fetches the device by serial, retrying up to five times with a 5-second delay each. If the
     * device reports this installation, it updates the zone, saves the device and emits it;
     * otherwise it fails with PairDeviceException.
     */
    fun checkConfigurationAndFinishPairDevice(): SingleLiveEvent<Result<DeviceModel>> {
        val liveData = SingleLiveEvent<Result<DeviceModel>>()
        val disposable = deviceInteractor.getDevice(serialNumberDevice!!)
            .delay(5L, TimeUnit.SECONDS)
            .retry(5)
            .flatMap {
                Log.d("--->", "Dispositivo instalado: $it")

                Maybe.just(it)
            }
            .flatMapSingle {
                val deviceCompleted = if (it.installation == installation.id) {
                    // Gives the device the installation's GMT before it is saved.
                    it.deviceData.gmt = installation.gmt
                    val type = TypeModel.getZoneTypeModel(it.deviceData.type)
                    // The room's eco, comfort, temperature and power are replaced by the device's
                    // values only when the zone type changes.
                    if (type != TypeModel.getZoneTypeModel(roomModel.type)) {
                        roomModel.type = type
                        roomModel.tempEco = it.deviceData.eco
                        roomModel.tempComfort = it.deviceData.comfort
                        roomModel.updateTemp(it.deviceData.temp)
                        roomModel.power = it.deviceData.power
                    }

                    roomModel.devices.add(it.id)
                    roomModel.type = type

                    // The zone update completes before the device is saved, and the device is
                    // emitted only after both succeed.
                    zoneInteractor.updateZone(roomModel, installation)
                        .andThen(deviceInteractor.saveDevice(it))
                        .andThen(Single.just(it))
                } else {
                    Single.error(PairDeviceException())
                }
                return@flatMapSingle deviceCompleted
            }
            .onErrorResumeNext { Single.error(it) }
            .toResult(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ liveData.value = it }, {})

        addDisposable(disposable)
        return liveData
    }

    private fun brandCheckMaybe(deviceModel: DeviceModel, brandvalue: Int): Maybe<DeviceModel> {
        return if (brandvalue < 0 || brandvalue == -1) {
            Maybe.just(deviceModel)
        } else {
            Maybe.error(WrongDeviceBrandPairingException())
        }
    }

    /**
     * Hashes characters 4 to 7 of the SSID with SHA-1 and keeps the decimal digits of its hex form
     * in order, so "a1b2c3..." gives "123...". The result can be shorter than eight characters if
     * the hash has few digits.
     */
    private fun generatePasswordFromSsid(ssid: String): String {
        val ramdonValue = ssid.substring(4, 8)
        val hashValue = String(
            Hex.encodeHex(
                DigestUtils.sha(ramdonValue)
            )
        )
        // Keep only the digits of the SHA-1 hex string, up to eight of them
        val password = StringBuilder(8)
        for (hashChar in hashValue) {
            "0123456789".forEach {
                if (it == hashChar) {
                    password.append(hashChar)
                }
            }
            // Each hash character adds at most one digit, so this stops at exactly eight.
            if (password.length > 7) break
        }
        Timber.d("Password generated")
        return password.toString()
    }

    fun isSsidDevice(device: String): Boolean {
        // Quotes are removed because SSIDs may be returned wrapped in them; an empty
        // devicesEnabled never matches.
        val deviceSsid = device.replace("\"", "")
        devicesEnabled.forEach {
            if (deviceSsid.startsWith(it, true)) {
                return true
            }
        }
        return false
    }

    /**
     * Saves the network together with the current time as the last connected one.
     */
    fun saveWifi(ssid: String, password: String): LiveData<ResultEvent> {
        val resultEvent = SingleLiveEvent<ResultEvent>()
        val disposable =
            wifiInteractor.setLastWifiConnected(
                ssid,
                password,
                Calendar.getInstance()
            )
                .toResult(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ resultEvent.value = it }, { })
        addDisposable(disposable)
        return resultEvent
    }

    /**
     * Loads the saved network from wifiInteractor and delivers it, or its failure, once through
     * the returned LiveData.
     */
    fun getLastWifiConnected(): LiveData<Result<WifiModel>> {
        val liveData = SingleLiveEvent<Result<WifiModel>>()

        val disposable = wifiInteractor.getLastWifiConnected()
            .toResult(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ liveData.value = it }, {})

        addDisposable(disposable)
        return liveData
    }
}
