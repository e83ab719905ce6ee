package com.syvolio.android.rointeconnect.app.ui.installation

import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.domain.InstallationInteractor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class QuickSenseTest {
    /** The installation's month costs and its cost limit from the stored statistics and tariff. */
    @Test
    fun showsCostsAndLimit() {
        Signed.signIn()
        val koin = GlobalContext.get()
        val found = koin.get<InstallationInteractor>().getSingleInstallation(Signed.INSTALLATION).test()
        Signed.await { found.valueCount() > 0 }
        val screen = AppDriver.follow(AppDriver.start(koin.get<Navigator>().navigateToQuickSenseActivity(found.values().single())), Duration.ofSeconds(3))
        val shown = AppDriver.tree(screen)
        // This month's energy and its cost at the hourly prices, and the installation's cost limit.
        assertTrue(shown, shown.contains("\"€ 28.07\"") && shown.contains("\"201.13 kWh\""))
        assertTrue(shown, shown.contains("\"€ 60.0\""))
    }
}
