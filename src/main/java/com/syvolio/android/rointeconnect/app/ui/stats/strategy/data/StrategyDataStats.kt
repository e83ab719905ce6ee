/*
 * Declares the Parcelable contract that a statistics screen uses to load energy data. It covers
 * per-device day and month figures in maps keyed by a string, day, month and year results as
 * StatsState, and a kWh rate lookup, each returned as an RxJava Single. It also exposes the device
 * filters, currency, zones, device list and title that the screen displays.
 */
package com.syvolio.android.rointeconnect.app.ui.stats.strategy.data

import android.os.Parcelable

import com.syvolio.android.rointeconnect.domain.model.CurrencyModel
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.EnergyMonthModel
import com.syvolio.android.rointeconnect.domain.model.KwhRateModel
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel

import io.reactivex.Single

import java.util.Calendar
import java.util.HashMap

import kotlin.jvm.functions.Function1

interface StrategyDataStats: Parcelable {

    fun getDayEnergyStatsByDevice(calendar: Calendar) : Single<HashMap<String, EnergyMonthModel>>
    fun getMonthEnergyStatsByDevice(calendar: Calendar) : Single<HashMap<String, EnergyMonthModel>>
    /**
     * These are predicates that decide which DeviceModel entries take part in the stats, and an
     * implementation may return the same function for both.
     */
    val filterDevices: (DeviceModel) -> Boolean
    val filterDevicesTemp: (DeviceModel) -> Boolean
    fun checkExistRate() : Single<KwhRateModel>
    fun getStatsByDay(value: Calendar): Single<StatsState>
    fun getStatsByMonth(calendar: Calendar): Single<StatsState>
    fun getStatsByYear(value: Calendar): Single<StatsState>
    val currency: CurrencyModel
    val allZones: List<ParentZoneModel>
    val devicesContains: List<String>
    val titleActivity: String
}
