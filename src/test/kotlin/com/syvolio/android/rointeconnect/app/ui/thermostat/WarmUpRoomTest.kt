package com.syvolio.android.rointeconnect.app.ui.thermostat

import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.app.ui.climates.ClimatesSetup
import com.syvolio.android.rointeconnect.app.ui.wizard.floor.AddWarmUpViewModel
import com.syvolio.android.rointeconnect.app.ui.zones.detail.DetailRoomActivity
import com.syvolio.android.rointeconnect.domain.model.ResultEvent
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Job 36: floor heating paired in an empty room, then the room screen's minute refresh from the warm-up service. */
@RunWith(RobolectricTestRunner::class)
class WarmUpRoomTest {
    private val app = RuntimeEnvironment.getApplication()
    private val kitchen = "installations2/${Sample.INSTALLATION}/zones/zone-ground/zones/room-kitchen"

    @Before
    fun start() = ClimatesSetup.signedIn()   // the session the view models read the user from

    private fun kitchen() = Sample.installation().allZones.filterIsInstance<RoomModel>().first { it.name == "Kitchen" }

    @Test
    fun pairedFloorHeatingIsRefreshedIntoTheDevice() {
        // the kitchen's radiator was removed on another phone: the room offers floor heating
        FirebaseDatabase.getInstance().reference.child("$kitchen/devices").setValue(null)
        AppDriver.idle()
        // paired as the floor-heating screen's view model does it
        val pairing = GlobalContext.get().get<AddWarmUpViewModel>().apply {
            installationModel = Sample.installation(); roomModel = kitchen()
            serialNumber.value = "wu-2048-1632"; power.value = "1500"
        }
        var result: ResultEvent? = null
        pairing.pairDevice().observeForever { result = it }
        val end = System.nanoTime() + 5_000_000_000
        while (result == null && System.nanoTime() < end) { AppDriver.idle(); Thread.sleep(20) }
        assertTrue((result as? ResultEvent.Failure)?.e.toString(), result is ResultEvent.Success)
        assertEquals("floor", Sample.stored("$kitchen/type"))

        // the room screen asks the service every minute: its clock is the test's
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val room = kitchen()
            assertEquals(listOf("WU20481632"), room.devices)
            AppDriver.follow(AppDriver.start(DetailRoomActivity.getCallingIntent(app, room, Sample.installation())), Duration.ofSeconds(1))
            clock.advanceTimeBy(60, TimeUnit.SECONDS)
            ClimatesSetup.waitFor { ClimatesSetup.stored("devices/WU20481632/data/power") != null }
            // the service's room at 21.4º, set to 23º, running
            assertEquals(21.4, (Sample.stored("devices/WU20481632/data/temp_probe") as Number).toDouble(), 0.0)
            assertEquals(23.0, (Sample.stored("devices/WU20481632/data/temp") as Number).toDouble(), 0.0)
            assertEquals(true, Sample.stored("devices/WU20481632/data/power"))
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
    }
}
