/*
 * A Robolectric test of the Installations tab. After sign-in it starts the main screen and taps
 * the Home tab again to reach the list, then checks the first row's name and weather text. It taps
 * the row's power toggle and reads the power flag back from the database. It then taps the row
 * itself and checks, through the SessionRepository from Koin, that this installation became the
 * default. Row views are reached by child index, so a change to the row layout shifts these
 * indexes.
 */
package com.syvolio.android.rointeconnect.app.ui.installation

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.main.MainActivity
import com.syvolio.android.rointeconnect.data.repository.SessionRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InstallationsTest {
    /** The Installations tab lists the user's installations with weather; power and default choice are stored. */
    @Test
    fun listSwitchesAndChoosesInstallation() {
        val app = Signed.signIn()
        val main = AppDriver.follow(AppDriver.start(MainActivity.getCallingIntent(app)), Duration.ofSeconds(1))
        // Tapping the selected Home item again opens the installations list.
        main.findViewById<android.view.View>(R.id.action_home).performClick()
        AppDriver.follow(main, Duration.ofSeconds(2))
        val list = main.findViewById<RecyclerView>(R.id.rvInstallations)
        // Unwraps the item to its row layout, whose children are used by index: 0 name, 3 place
        // and temperature, 5 power toggle.
        val row = (list.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        assertEquals("Home", (row.getChildAt(0) as TextView).text.toString())
        // Place and today's temperature from the weather server.
        assertEquals("Valencia, Spain, 12.75º", (row.getChildAt(3) as TextView).text.toString())

        // Taps the power toggle; the stored flag is read after a second of looper time.
        row.getChildAt(5).performClick()
        AppDriver.follow(main, Duration.ofSeconds(1))
        assertEquals(false, Signed.read("installations2/${Signed.INSTALLATION}/power"))
        // The first row is fetched again instead of reusing the earlier reference before its
        // toggle state is checked.
        val shownRow = (list.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        assertFalse(shownRow.getChildAt(5).isSelected)

        // Tapping the whole item chooses it as the default installation.
        list.getChildAt(0).performClick()
        AppDriver.follow(main, Duration.ofSeconds(1))
        val session = GlobalContext.get().get<SessionRepository>()
        assertEquals(Signed.INSTALLATION, session.getInstallationByDefault().blockingGet().id)
        // The bottom bar's Home item still shows the installations title after the choice.
        assertEquals(app.getString(R.string.installations), main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNav).menu.findItem(R.id.action_home).title)
    }
}
