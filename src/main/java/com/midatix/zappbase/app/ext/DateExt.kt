/*
 * Deprecated helpers that read a java.util.Date through a Calendar in the default time zone and
 * locale.
 */
package com.midatix.zappbase.app.ext

import java.util.Calendar
import java.util.Date

@Deprecated(message = "Use insteand ZonedDateTime java time library")
fun Date.getYearMonthId():String{
    val cal = Calendar.getInstance()
    cal.time = this
    // Calendar.MONTH is zero-based, hence +1; parts are not zero-padded, so the fifth of March
    // gives "YYYY-3-5".
    return "${cal.get(Calendar.YEAR)}-${cal.get(Calendar.MONTH)+1}-${cal.get(Calendar.DAY_OF_MONTH)}"
}
@Deprecated(message = "Use insteand ZonedDateTime and java time library")
fun Date.toCalendar():Calendar{
    val cal = Calendar.getInstance()
    cal.time = this
    return cal
}
