package com.syvolio.android.rointeconnect.data.repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.syvolio.android.rointeconnect.app.ui.thermostat.Sample
import com.syvolio.android.rointeconnect.domain.ZonesInteractor
import io.reactivex.Completable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoomWritesTest {

    /** A room's lock and schedule type are written under its own path in the installation, not under zones/<room id>. */
    @Test
    fun lockAndScheduleTypeAreWrittenToTheRoomsPath() {
        Sample.start()
        // the presets Remote Config publishes, which a room on preset 2 is shown with
        val presets = List(4) { List(7) { "\"" + "C".repeat(24) + "\"" } }
        FirebaseRemoteConfig.getInstance().setRemoteValues(mapOf("schedules_4_radiator" to presets.toString()))
        val installation = Sample.installation()
        val room = Sample.room(installation, Sample.device()).apply { scheduleType = 2 }
        val zones = get<ZonesInteractor>(ZonesInteractor::class.java)
        Sample.await(Completable.wrap(zones.updateLocalBlock(installation, room, true)).andThen(zones.updateScheduleType(room, installation)).toSingleDefault(true).toMaybe())
        val path = "installations2/${Sample.INSTALLATION}/${room.path}"
        assertEquals(true, Sample.stored("$path/block_local"))
        assertEquals(2L, Sample.stored("$path/schedule_type"))
        assertNull(Sample.stored("installations2/${Sample.INSTALLATION}/zones/${room.id}"))
    }
}
