/*
 * Holds saved energy, a percentage and advice entries, and exposes them as one-decimal strings
 * with % and kW suffixes.
 */
package com.syvolio.android.rointeconnect.v3.domain.model

data class SavingStatsModel(
    val energy : Double,
    val percentage : Double,
    val advices : List<AdviceAiModel>
){

    val formatterPercentage: String
        get() {
            // Formats with the default locale, so 12.34 becomes 12.3.
            return String.format("%.1f", percentage) + "%"
        }

    val formatterEnergy: String
        get() {
            return String.format("%.1f", energy) + " kW"
        }
}
