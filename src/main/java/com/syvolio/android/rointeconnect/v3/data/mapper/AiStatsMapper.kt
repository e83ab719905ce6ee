package com.syvolio.android.rointeconnect.v3.data.mapper

import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.domain.model.AiStatisticsModel
import com.syvolio.android.rointeconnect.v3.data.entity.AiResponseEntity
import com.midatix.zappbase.data.mapper.IMapper

class AiStatsMapper : IMapper<AiResponseEntity, AiStatisticsModel> {

    /**
     * Temperature, consumption, cost, colour and text are always 0 here. A null xAxis is read as 0.0,
     * which gives -10 * 10 = -100. For example, 42.0 gives 0 and 72.0 gives 50.
     */
    override fun toModel(entity: AiResponseEntity) = AiStatisticsModel(
        medTempDay = 0.0,
        medConsumptionDay = 0.0,
        medCostEuroDay = 0.0,
        coalNotConsumed = entity.dataEntity.notConsumed,
        co2NotEmitted = entity.dataEntity.notEmitted,
        treesPlanted = entity.dataEntity.savedTrees,
        xOffset = getConsumptionRanges(entity.xAxis ?: 0.0) * 10,
        backgroundColor = 0,
        resultText = 0,
        yOffset = 0,
    )

    companion object {
        // Maps a temperature to a string resource through getTempRanges. For example, 21.0 gives
        // 0, which is stats_balanced, and 16.0 gives -2, also balanced.
        fun getResultText(value: Double) = when (getTempRanges(value)) {
            in -10 until -6 -> R.string.stats_unpleasant
            in -6 until -2 -> R.string.too_cold
            in -2 until 3 -> R.string.stats_balanced
            in 3 until 7 -> R.string.too_hot
            in 7 until 11 -> R.string.stats_unpleasant
            else -> R.string.stats_balanced
        }

        // For example, 10.0 gives -5, which is blue, and 29.5 gives 9, which is red.
        fun getBackgroundColor(value: Double) = when (getTempRanges(value)) {
            in -10 until -2 -> R.color.v3_color_state_blue
            in -2 until 3 -> R.color.v3_color_graphica4
            in 3 until 11 -> R.color.v3_color_state_red
            else -> R.color.color1
        }

        // Bands are 5 units wide with inclusive bounds ending in .99, and the first matching
        // branch wins. Both 65–69.99 and 70–74.99 give 5. Values outside every range, including
        // negatives and anything above 99.99, give 0.
        fun getConsumptionRanges(value: Double) = when (value) {
            in 0.0..4.99 -> -10
            in 5.0..9.99 -> -9
            in 10.0..14.99 -> -8
            in 15.0..19.99 -> -6
            in 20.0..24.99 -> -5
            in 25.0..29.99 -> -4
            in 30.0..34.99 -> -3
            in 35.0..39.99 -> -1
            in 40.0..44.99 -> 0
            in 45.0..49.99 -> 1
            in 50.0..54.99 -> 2
            in 55.0..59.99 -> 3
            in 60.0..64.99 -> 4
            in 65.0..69.99,
            in 70.0..74.99 -> 5
            in 75.0..79.99 -> 6
            in 80.0..84.99 -> 7
            in 85.0..89.99 -> 8
            in 90.0..94.99 -> 9
            in 95.0..99.99 -> 10
            else -> 0
        }

        // The first matching branch wins, so a range that overlaps an earlier one only applies
        // beyond it. For example, 23.0 gives 1, 23.7 gives 2 and 24.5 gives 3. The result is
        // always between -10 and 10. Values below zero give -10, values above the last range give 10,
        // and other unmatched values give 0.
        fun getTempRanges(value: Double) = when (value) {
            in 0.0..1.49 -> -10
            in 1.5..3.49 -> -9
            in 3.5..5.49 -> -8
            in 5.5..7.49 -> -7
            in 7.5..9.49 -> -6
            in 9.5..11.49 -> -5
            in 11.5..13.49 -> -4
            in 13.5..15.49 -> -3
            in 15.5..17.49 -> -2
            in 17.5..19.49 -> -1
            in 19.5..22.49 -> 0

            in 22.5..23.49 -> 1
            in 22.5..23.99 -> 2
            in 22.5..24.99 -> 3
            in 25.0..25.99 -> 4
            in 26.0..26.49 -> 5
            in 26.5..27.49 -> 6
            in 27.5..27.99 -> 7
            in 28.0..28.99 -> 8
            in 29.0..29.99 -> 9
            in 30.0..30.49 -> 10
            else -> if (value < 0.0) -10 else if (value > 30.49) 10 else 0
        }
    }
}
