/*
 * Holds twenty-four nullable rates, one per hour of the day, as separate mutable properties. It
 * also carries the nullable eventType and path required by ReactiveEvent. The floatList getter
 * gathers the hourly values into one list in hour order.
 */
package com.syvolio.android.rointeconnect.domain.model

import com.syvolio.android.rointeconnect.domain.ReactiveEvent

/**
 * floatList is rebuilt from the current properties on every read, so it always has 24 entries and
 * reflects later assignments. Index i holds hour i, and unset hours are null. Because this is a
 * data class, equality also compares eventType and path.
 */
data class KwhRateModel(
        var cero: Double? = null,
        var one: Double? = null,
        var two: Double? = null,
        var three: Double? = null,
        var four: Double? = null,
        var five: Double? = null,
        var six: Double? = null,
        var seven: Double? = null,
        var eight: Double? = null,
        var nine: Double? = null,
        var ten: Double? = null,
        var eleven: Double? = null,
        var twelve: Double? = null,
        var thirteen: Double? = null,
        var fourteen: Double? = null,
        var fifteen: Double? = null,
        var sixteen: Double? = null,
        var seventeen: Double? = null,
        var eighteen: Double? = null,
        var nineteen: Double? = null,
        var twenty: Double? = null,
        var twenty_one: Double? = null,
        var twenty_two: Double? = null,
        var twenty_three: Double? = null,
        override var eventType: ReactiveEvent.TYPE? = null,
        override var path: String? = null): ReactiveEvent{



        // Rates for hours 0 to 23, in hour order
        val floatList: List<Double?> get() = mutableListOf(cero,
        one,
        two,
        three,
        four,
        five,
        six,
        seven,
        eight,
        nine,
        ten,
        eleven,
        twelve,
        thirteen,
        fourteen,
        fifteen,
        sixteen,
        seventeen,
        eighteen,
        nineteen,
        twenty,
        twenty_one,
        twenty_two,
        twenty_three).toList()
}
