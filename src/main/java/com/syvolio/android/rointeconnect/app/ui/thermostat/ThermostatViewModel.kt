/*
 * Bridges a thermostat screen and a ThermostatStrategy, which must be assigned to strategy before
 * any method that uses it runs. Device state arrives through the strategy's two-way stream and is
 * fanned out into many LiveData fields. User edits go back through the strategy's setters, and
 * each setter call first stamps lastUpdateDevice with the current time. Advanced-option writes
 * instead use a StrategyAdvancedOptions passed in by the caller. Every subscription is handed to
 * addDisposable.
 */
package com.syvolio.android.rointeconnect.app.ui.thermostat

import android.util.Pair

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel
import com.syvolio.android.rointeconnect.app.ui.options.strategy.StrategyAdvancedOptions
import com.syvolio.android.rointeconnect.app.ui.thermostat.strategys.ThermostatStrategyDeviceModel
import com.syvolio.android.rointeconnect.app.util.getCalendarNow
import com.syvolio.android.rointeconnect.app.util.getNeutralCalendar
import com.syvolio.android.rointeconnect.app.util.toResult
import com.syvolio.android.rointeconnect.app.util.SingleLiveEvent
import com.syvolio.android.rointeconnect.domain.AlertInteractor
import com.syvolio.android.rointeconnect.domain.ReactiveEvent
import com.syvolio.android.rointeconnect.domain.model.ModeModel
import com.syvolio.android.rointeconnect.domain.model.Result
import com.syvolio.android.rointeconnect.domain.model.ResultEvent
import com.syvolio.android.rointeconnect.domain.model.StatusModel

import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class ThermostatViewModel : BaseViewModel() {
    val changeColor: MutableLiveData<Int> = MutableLiveData()
    /**
     * Starts at getNeutralCalendar() and is replaced by updateLastUpdate() each time a command is
     * sent to the device.
     */
    var lastUpdateDevice = getNeutralCalendar()
    val tempLiveData: MutableLiveData<Pair<Double, Boolean>> = MutableLiveData()
    val modeLiveData: MutableLiveData<Pair<ModeModel, Boolean>> = MutableLiveData()
    val powerLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val snooze: MutableLiveData<Boolean> = MutableLiveData()
    val statusMle: MutableLiveData<StatusModel> = MutableLiveData()
    val modeMle: MutableLiveData<ModeModel> = MutableLiveData()
    val presenceModeMle: MutableLiveData<Boolean> = MutableLiveData()
    val windowsOpenedMle: MutableLiveData<Boolean> = MutableLiveData()
    val nameMle: MutableLiveData<String> = MutableLiveData()
    val hiloPilotMle: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Unlike the other fields it starts as true rather than empty, and nothing in this class
     * writes it.
     */
    val showHiloPilot = MutableLiveData<Boolean>().apply { value = true }
    val userModeMle: MutableLiveData<Boolean> = MutableLiveData()
    val remoteEnabledMle: MutableLiveData<Boolean> = MutableLiveData()
    val keyboardEnabledMle: MutableLiveData<Boolean> = MutableLiveData()
    val metersMle: MutableLiveData<Double> = MutableLiveData()
    val probeTempMle: MutableLiveData<Double> = MutableLiveData()
    val legionellaMle: MutableLiveData<Boolean> = MutableLiveData()
    val evolutionMle: MutableLiveData<Boolean> = MutableLiveData()
    val finishActivity: MutableLiveData<Boolean> = MutableLiveData()
    val twoHoursMle: MutableLiveData<Boolean> = MutableLiveData()
    val legionellaButton: MutableLiveData<Boolean> = MutableLiveData()
    val maxTemp: MutableLiveData<Double> = MutableLiveData()
    val minTemp: MutableLiveData<Double> = MutableLiveData()
    val thermostatState = MutableLiveData<ThermostatState>()

    /**
     * One-shot event so the menu opens once per call; showMenu exposes it as read-only LiveData.
     */
    private val _showMenu = SingleLiveEvent<Unit>()
    val showMenu: LiveData<Unit>
        get() = _showMenu

    private val _showStatistics = SingleLiveEvent<Unit>()
    val showStatistics: LiveData<Unit>
        get() = _showStatistics

    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var strategy: ThermostatStrategy

    /**
     * Turns a subject of (temperature, flag) pairs into LiveData. Each value first updates
     * changeColor from strategy.getColorByTemperature and is then posted on the main thread.
     * BUFFER keeps every pending value instead of dropping any.
     */
    fun tempListener(tempListener: PublishSubject<Pair<Float, Boolean>>): LiveData<Pair<Float, Boolean>> {
        val tempChange = MutableLiveData<Pair<Float, Boolean>>()
        addDisposable(
            tempListener
                .toFlowable(BackpressureStrategy.BUFFER)
                .doOnNext { changeColor.value = strategy.getColorByTemperature(it.first.toDouble()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { tempChange.value = it })
        return tempChange
    }

    /**
     * If getAlertsReactive() returns null, the returned LiveData never receives a value.
     */
    fun observeAlerts(): LiveData<Result<List<AlertInteractor.AlertModel>>> {
        val alerts = MutableLiveData<Result<List<AlertInteractor.AlertModel>>>()
        // Two debounces in a row: a burst of alerts is only delivered after 100 ms and then 200 ms
        // without a new emission, so the screen sees the last alert list of the burst.
        strategy.getAlertsReactive()?.let {
            addDisposable(
                it
                    .debounce(100, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .debounce(200, TimeUnit.MILLISECONDS)
                    .toResult(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { alerts.value = it })
        }
        return alerts
    }

    /**
     * The timestamp is taken once when the request is built, which is also the value passed to the
     * strategy. It is taken again on success. Errors are swallowed by the empty handler.
     */
    fun updateTemperature(it: Double) {
        addDisposable(
            strategy
                .setTemperature(it, updateLastUpdate())
                .toResult(Schedulers.io())
                .doOnSuccess { updateLastUpdate() }
                .subscribe({ }, { }))
    }

    /**
     * statusMle is set to the requested status when the call emits, not to a value read back from
     * the device.
     */
    fun updateStatus(status: StatusModel) {
        addDisposable(
            strategy
                .setStatusMode(status, updateLastUpdate())
                .toResult(Schedulers.io())
                .doOnSuccess { updateLastUpdate() }
                .subscribe({ statusMle.value = status }, { }))
    }

    fun updatePower(power: Boolean) {
        addDisposable(
            strategy
                .setPower(power, updateLastUpdate())
                .toResult(Schedulers.io())
                .doOnSuccess { updateLastUpdate() }
                .subscribe({ }, { }))
    }

    /**
     * Unlike the other setters, this one delivers the outcome to the caller as a one-shot
     * ResultEvent and does not refresh the timestamp on success.
     */
    fun updateMode(mode: ModeModel): SingleLiveEvent<ResultEvent> {
        val response = SingleLiveEvent<ResultEvent>()
        addDisposable(
            strategy
                .setMode(mode, updateLastUpdate())
                .toResult(Schedulers.io())
                .subscribe({ response.value = it }, { }))
        return response
    }

    /**
     * The 50 ms debounce means that only the last state of a rapid burst is pushed into the
     * LiveData fields.
     */
    fun observeTwoWayDevice(): LiveData<ResultEvent> {
        val response = MutableLiveData<ResultEvent>()
        strategy.getTwoWayStateThermostat()?.let {
            addDisposable(
                it
                    .debounce(50, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        thermostatState.value = it
                        powerLiveData.value = it.power
                        snooze.value = it.snooze

                        // Temperature is only pushed while power is reported on, so a powered-off
                        // device keeps showing the last temperature. A null power throws at the !!
                        // assertion.
                        if (it.power!!) {
                            // Flag is set for the latest update or while no non-zero temperature is shown yet
                            val outsideTemp =
                                (!it.lastUpdate && (tempLiveData.value == null || tempLiveData.value!!.first == 0.0))
                                        || it.lastUpdate
                            // Example: with lastUpdate false and tempLiveData holding (0.0,
                            // false), the flag is true. If it holds (21.5, false), the flag is
                            // false. With lastUpdate true, the flag is always true.
                            tempLiveData.value = Pair(it.temp, outsideTemp)
                        }

                        modeLiveData.value = Pair(it.mode, it.lastUpdate)
                        statusMle.value = it.status
                        modeMle.value = it.mode
                        presenceModeMle.value = it.presenceMode
                        windowsOpenedMle.value = it.windowsOpened
                        nameMle.value = it.name
                        hiloPilotMle.value = it.hiloPilot
                        userModeMle.value = it.userMode
                        remoteEnabledMle.value = it.remoteEnabled
                        keyboardEnabledMle.value = it.keyboardEnabled
                        metersMle.value = it.meters
                        probeTempMle.value = it.probeTemp
                        legionellaMle.value = it.legionella
                        evolutionMle.value = it.evolution

                        (strategy as? ThermostatStrategyDeviceModel)?.let {
                            // Inside this let, it is the strategy, not the state. For any other
                            // strategy type, twoHoursMle keeps its previous value.
                            twoHoursMle.value = it.device.deviceData.twoHours
                        }

                        // A null legionellaValue counts as 0 and disables the button. A value of
                        // 60 enables it.
                        legionellaButton.value = (it.legionellaValue ?: 0) > 0

                        // A REMOVED event asks the screen to close, because the device no longer
                        // exists.
                        if (it.eventType != null && it.eventType == ReactiveEvent.TYPE.REMOVED) {
                            finishActivity.value = true
                        }

                        // Posted once per applied state, after all fields are set.
                        response.value = ResultEvent.success()
                    }, {
                        it.printStackTrace()
                        // An error ends the subscription, so no further device states arrive. The
                        // failure carries an empty message.
                        response.value = ResultEvent.failure("", it)
                    })
            )
        }
        return response
    }

    /**
     * Returns the current calendar and also stores it in lastUpdateDevice.
     */
    private fun updateLastUpdate() = getCalendarNow().apply { lastUpdateDevice = this }

    fun showMenu() {
        _showMenu.call()
    }

    fun showStatistics() {
        _showStatistics.call()
    }

    /**
     * Any value on the success path becomes ResultEvent.success(). An error becomes a failure with
     * an empty message.
     */
    fun setProgrammingType(type: Int): LiveData<ResultEvent> {
        val response = SingleLiveEvent<ResultEvent>()
        addDisposable(
            strategy.setProgrammingType(type)
                .toResult(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    response.value = ResultEvent.success()
                }, { response.value = ResultEvent.failure("", it) }))
        return response
    }


    /**
     * The strategy parameter shadows the field, so these advanced-option writes go to the caller's
     * StrategyAdvancedOptions, and their results are ignored.
     */
    fun updateWindowsMode(value: Boolean, strategy: StrategyAdvancedOptions) {
        addDisposable(strategy.updateWindowsMode(value).subscribe {})
    }

    fun updateBlockFromDevice(value: Boolean, strategy: StrategyAdvancedOptions) {
        addDisposable(strategy.updateBlockFromDevice(value).subscribe {})
    }

    fun updateBlockRemote(value: Boolean, strategy: StrategyAdvancedOptions) {
        addDisposable(strategy.updateBlockRemote(value).subscribe {})
    }

    /**
     * Because of andThen, the device block is written only after the remote block completes. If
     * the remote write fails, the device write is never attempted.
     */
    fun updateDeviceAndRemote(valueRemote: Boolean, valueDevice: Boolean, strategy: StrategyAdvancedOptions) {
        addDisposable(strategy.updateBlockRemote(valueRemote)
                .andThen(strategy.updateBlockFromDevice(valueDevice))
                .subscribe {})
    }

    /**
     * The Int is passed through unchanged to the strategy.
     */
    fun updateLegionellaTemp(it: Int, strategy: StrategyAdvancedOptions) {
        addDisposable(strategy.updateLegionellaTemp(it).subscribe {})
    }

    fun updateTwoHoursMode(value: Boolean, strategy: StrategyAdvancedOptions) {
        // Only the result is discarded; twoHoursMle is refreshed from device state in
        // observeTwoWayDevice, not here.
        addDisposable(strategy.updateTwoHoursMode(value).subscribe {})
    }

}
