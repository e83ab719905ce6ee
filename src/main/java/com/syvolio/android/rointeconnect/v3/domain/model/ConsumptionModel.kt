/*
 * Holds one period's energy consumption, spending and power figures and turns them into display
 * strings. Most formatters render a value with two decimals through formatDouble and append either
 * the kWh string resource or the currency units from the installation's rate. installation,
 * devices and kwhRateModel are assigned after construction, and the currency suffix depends on
 * installation being set.
 */
package com.syvolio.android.rointeconnect.v3.domain.model

import android.content.Context

import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.KwhRateModel

import java.text.DecimalFormat

data class ConsumptionModel(
    var zones : List<ZoneStatisticConsumption> = listOf(),
    val consumption: Double,
    val spent: Double,
    val radiatorConsumption: Double,
    val thermConsumption: Double,
    val acsConsumption: Double,
    val towelRailConsumption: Double,
    var percentageSpent: Double,
    var nominalPower: Double,
    var effectivePower: Double,
    var limitCost: Double,
    var step: Float = 0f,
    var maxLimit: Double = 0.0
    ) {

    /**
     * These are declared in the body, so they are left out of the generated equals, hashCode,
     * toString and copy.
     */
    var installation : InstallationModel? = null
    var devices: List<DeviceModel>? = null
    var kwhRateModel : KwhRateModel? = null


    fun getConsumptionFormat(context: Context) : String{
        return formatDouble(consumption) + " " + context.getString(R.string.kwh)
    }
    fun getSpentFormat(context: Context) : String{
        return formatDouble(spent) + " " + getCurrency(context)
    }

    /**
     * Radiator, thermostat, ACS and towel-rail values all take the currency suffix, not kWh.
     */
    fun getRadiatorConsumption(context: Context) : String{
        return formatDouble(radiatorConsumption) + " " + getCurrency(context)
    }
    fun getThermostatFormat(context: Context) : String{
        return formatDouble(thermConsumption) + " " + getCurrency(context)
    }
    fun getAccConsumptionFormat(context: Context) : String{
        return formatDouble(acsConsumption) + " " + getCurrency(context)
    }
    fun getTowelRailConsumptionFormat(context: Context) : String{
        return formatDouble(towelRailConsumption) + " " + getCurrency(context)
    }
    fun getNominalPowerFormat(context: Context) : String{
        return formatDouble(nominalPower)  + " " + context .getString(R.string.kwh)
    }
    fun getEffectivePowerFormat(context: Context) : String{
        return formatDouble(effectivePower) + " " + context.getString(R.string.kwh)
    }
    fun getTotalKwhSaved(context: Context) : String{
        // Scales consumption up to 100 percent: consumption 30 at 60 percent gives 50, so 20 is
        // saved. Above 100 percent the negative difference clamps to 0.
        val totalCost = consumption * 100/percentageSpent
        val totalKwhSaved = ((totalCost - consumption).coerceAtLeast(0.0))
        return formatDouble(totalKwhSaved) + " " + context.getString(R.string.kwh)
    }

    fun getLimitCostFormat(context: Context) : String {
        // toInt truncates, so 49.9 shows as 49.
        return "${limitCost.toInt()} ${getCurrency(context)}"
    }

    fun getSpentPercentageFormat(context: Context) : String {
        // A zero limit gives 0% without dividing; otherwise spent 25 of a limit of 40 gives 62.5,
        // truncated to 62%.
        val label = if (limitCost == 0.0) "0%" else "${(spent/limitCost *100).toFloat().coerceAtLeast(0f).toInt()}%"
        return context.getString(R.string.the_percent_of_your_spent_limit, label)
    }

    fun getZone(index: Int) : ZoneStatisticConsumption?{
        return zones.getOrNull(index)
    }
    /**
     * Returns null when the index is out of range or the zone has no statistics.
     */
    fun getZoneCostFormat(index: Int, context: Context) : String? {
        return zones.getOrNull(index)?.zoneStatistics?.let { formatDouble(it.cost) + " " + getCurrency(context) }
    }

    fun getCurrency(context: Context) : String? {
        return installation?.rate?.currencyModel?.getLeftUnits(context)
    }

    private fun formatDouble(double: Double)  : String {
        // Always shows two decimals and at least one integer digit, so 3.456 becomes 3.46;
        // separators follow the default locale.
        val df = DecimalFormat("#0.00")
        return df.format(double)
    }
}
