/*
 * Models the 24 hourly slots of a schedule. Each slot carries its position in the day and the hour
 * it is shown as. Both companion parsers turn an integer back into a slot, and neither ever
 * returns null.
 */
package com.syvolio.android.rointeconnect.domain.model

/**
 * Midnight sits at position 0 but is reported as hour 24.
 */
enum class ScheduleHour(val position : Int,val hour : Int) {
    /**
     * Declaration order matters: each constant's ordinal equals its position, so values()[n] and
     * parseFromPosition(n) agree for every n in 0..23.
     */
    PM24(0,24),
    AM1(1,1),
    AM2(2,2),
    AM3(3,3),
    AM4(4,4),
    AM5(5,5),
    AM6(6,6),
    AM7(7,7),
    AM8(8,8),
    AM9(9,9),
    AM10(10,10),
    AM11(11,11),
    PM12(12,12),
    PM13(13,13),
    PM14(14,14),
    PM15(15,15),
    PM16(16,16),
    PM17(17,17),
    PM18(18,18),
    PM19(19,19),
    PM20(20,20),
    PM21(21,21),
    PM22(22,22),
    PM23(23,23);

    companion object {
        /**
         * Matches the argument against positions 0..23, not against hour values, so passing 24
         * falls to the else branch and still yields PM24. Any out-of-range value, such as -1 or
         * 30, also yields PM24 instead of failing.
         */
        fun parseFromHour(position : Int): ScheduleHour {
            return when (position){
                0 -> PM24
                1 -> AM1
                2 -> AM2
                3 -> AM3
                4 -> AM4
                5 -> AM5
                6 -> AM6
                7 -> AM7
                8 -> AM8
                9 -> AM9
                10 -> AM10
                11 -> AM11
                12 -> PM12
                13 -> PM13
                14 -> PM14
                15 -> PM15
                16 -> PM16
                17 -> PM17
                18 -> PM18
                19 -> PM19
                20 -> PM20
                21 -> PM21
                22 -> PM22
                23 -> PM23
                else -> PM24
            }
        }

        /**
         * Uses the same mapping as parseFromHour; for example 13 gives PM13, and both 0 and any
         * value outside 0..23 give PM24.
         */
        fun parseFromPosition(position : Int): ScheduleHour {
            return when (position){
                0 -> PM24
                1 -> AM1
                2 -> AM2
                3 -> AM3
                4 -> AM4
                5 -> AM5
                6 -> AM6
                7 -> AM7
                8 -> AM8
                9 -> AM9
                10 -> AM10
                11 -> AM11
                12 -> PM12
                13 -> PM13
                14 -> PM14
                15 -> PM15
                16 -> PM16
                17 -> PM17
                18 -> PM18
                19 -> PM19
                20 -> PM20
                21 -> PM21
                22 -> PM22
                23 -> PM23
                else -> PM24
            }
        }
    }
}
