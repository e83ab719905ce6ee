/*
 * Names the seven days of a weekly schedule and turns two integer encodings back into a day.
 */
package com.syvolio.android.rointeconnect.domain.model

import java.util.Calendar

enum class ScheduleDays {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY;

    companion object {
        /**
         * Matches by java.util.Calendar constant, so Calendar.SUNDAY (1) gives SUNDAY even though
         * the enum lists it last; values outside the seven constants give null.
         */
        fun getDayFromCalendarDay(position : Int): ScheduleDays? {
            return when (position){
                Calendar.MONDAY -> MONDAY
                Calendar.TUESDAY -> TUESDAY
                Calendar.WEDNESDAY -> WEDNESDAY
                Calendar.THURSDAY -> THURSDAY
                Calendar.FRIDAY -> FRIDAY
                Calendar.SATURDAY -> SATURDAY
                Calendar.SUNDAY -> SUNDAY
                else -> null
            }
        }

        /**
         * A zero-based index with Monday first, matching declaration order: 0 gives MONDAY, 6
         * gives SUNDAY, and anything else gives null.
         */
        fun getDayFromPosition(position : Int): ScheduleDays? {
            return when (position){
                0 -> MONDAY
                1 -> TUESDAY
                2 -> WEDNESDAY
                3 -> THURSDAY
                4 -> FRIDAY
                5 -> SATURDAY
                6 -> SUNDAY
                else -> null
            }
        }
    }
}
