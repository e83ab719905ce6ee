/*
 * Lists the supported currencies, each with a unit code, a second text key and a string resource
 * for its display name. The companion converts between a unit code and a constant, and the
 * instance methods resolve display text from resources through a Context.
 */
package com.syvolio.android.rointeconnect.domain.model

import android.content.Context
import com.syvolio.android.rointeconnect.R

enum class CurrencyModel(val unit: String, val warmUp: String, val title: Int) : Listable {

    EURO("EUR", "euro", R.string.currency_euro),
    POUND("GBP", "pounds", R.string.currency_pounds),
    DOLLAR("USD", "dollar", R.string.currency_dollar),
    RUBLO("RUB", "euro", R.string.currency_ruble),;

    override fun getString(context: Context): String {
        return context.resources.getString(title)
    }

    companion object {
        /**
         * Matching is on the unit code, and any code not listed falls back to EURO, so "EUR",
         * "JPY" and "" all yield EURO and unknown input never throws.
         */
        fun parseFromUnit(unit: String): CurrencyModel =
            when(unit) {
                POUND.unit -> POUND
                DOLLAR.unit -> DOLLAR
                RUBLO.unit -> RUBLO
                else -> EURO
            }
        fun parseToUnit(currencyModel: CurrencyModel) = currencyModel.unit
    }

    /**
     * Returns the same resource text as getUnits with one trailing space added.
     */
    fun getLeftUnits(context: Context): String = when(this) {
        EURO -> context.resources.getString(R.string.chart_marker_cost_euro) + " "
        POUND -> context.resources.getString(R.string.chart_marker_cost_pound) + " "
        DOLLAR -> context.resources.getString(R.string.chart_marker_cost_dollar) + " "
        RUBLO -> context.resources.getString(R.string.chart_marker_cost_rublo) + " "
    }

    fun getUnits(context: Context): String = when(this) {
        EURO -> context.resources.getString(R.string.chart_marker_cost_euro)
        POUND -> context.resources.getString(R.string.chart_marker_cost_pound)
        DOLLAR -> context.resources.getString(R.string.chart_marker_cost_dollar)
        RUBLO -> context.resources.getString(R.string.chart_marker_cost_rublo)
    }
}
