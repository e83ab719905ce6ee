/*
 * Opens Main's home tab with ZonesDriver.home and checks the weather card against the weather
 * server's forecasts. One test uses the forecasts as served and one empties the list first. The
 * emptied forecasts are put back in a finally block, so later tests still find them.
 */
package com.syvolio.android.rointeconnect.app.ui.zones

import androidx.recyclerview.widget.RecyclerView
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.zones.ZonesDriver.home
import com.syvolio.android.rointeconnect.app.ui.zones.ZonesDriver.sees
import com.syvolio.android.rointeconnect.app.ui.zones.ZonesDriver.shows
import localserver.StandIns
import localserver.WeatherServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Duration

/** Home's weather card, from the weather server's forecast for the installation's place. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class WeatherTest {
    @Test
    fun homeShowsTodaysMeanTemperatureAndSixDays() {
        val main = home()
        sees(main, "Valencia")
        sees(main, "12.8º") // (17.4 + 8.1) / 2 of weather.json's first day
        // Today plus six days gives seven rows.
        assertEquals(1 + 6, main.findViewById<RecyclerView>(R.id.rvWeather).adapter!!.itemCount)
    }

    @Test
    fun aFailingWeatherServerLeavesTheCardEmpty() {
        val weather = StandIns.start().get<WeatherServer>()
        val kept = weather.forecasts.toList()
        weather.forecasts.clear() // the server now answers 404
        try {
            // The two extra seconds let the failed request finish before the card is checked.
            val main = AppDriver.follow(home(), Duration.ofSeconds(2))
            assertFalse(shows(main, "Valencia"))
            assertEquals(0, main.findViewById<RecyclerView>(R.id.rvWeather).adapter!!.itemCount)
        } finally {
            // Runs even when an assertion fails, so the server keeps its forecasts for the tests
            // after this one.
            weather.forecasts += kept
        }
    }
}
