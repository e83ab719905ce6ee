package com.syvolio.android.rointeconnect.data.repository

import com.syvolio.android.rointeconnect.domain.model.EnergyMonthModel
import com.syvolio.android.rointeconnect.domain.model.EnergyYearModel
import com.syvolio.android.rointeconnect.domain.model.TemperatureDailyModel
import com.syvolio.android.rointeconnect.domain.model.TemperatureMonthModel
import com.syvolio.android.rointeconnect.domain.model.TemperatureYearModel

import io.reactivex.Maybe

import java.util.Calendar

/**
 * Repository to manage data
 */
interface StatsRepository {

    /**
     * Get day by energy
     */
    fun getEnergyStatsByDay(calendar: Calendar, id: String): Maybe<EnergyMonthModel>

    /**
     * Get month by energy
     */
    fun getEnergyStatsByMonth(calendar: Calendar, id: String): Maybe<EnergyMonthModel>

    /**
     * Get year by energy
     */
    fun getEnergyStatsByYear(calendar: Calendar, id: String): Maybe<EnergyYearModel>

    /**
     * Get day by temperature
     */
    fun getTempStatsByDay(calendar: Calendar, id: String): Maybe<TemperatureDailyModel>

    /**
     * Get month by temperature
     */
    fun getTempStatsByMonth(calendar: Calendar, id: String): Maybe<TemperatureMonthModel>

    /**
     * Get year by temperature
     */
    fun getTemperatureStatsByYear(calendar: Calendar, id: String): Maybe<TemperatureYearModel>


}
