/*
 * Tests the app's REST repositories as Koin supplies them, against local servers, after signedIn()
 * in @Before. Rx calls are turned into a Maybe and awaited; the suspending V3 calls run on a
 * worker thread through call while the main looper is pumped. Each test pairs a successful answer
 * with a failing or edge case, and the weather test restores the server state it changes in a
 * finally block.
 */
package com.syvolio.android.rointeconnect.data.rest

import android.location.Location
import com.google.firebase.auth.FirebaseAuth
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.app.ui.stats.INSTALLATION
import com.syvolio.android.rointeconnect.app.ui.stats.await
import com.syvolio.android.rointeconnect.app.ui.stats.koin
import com.syvolio.android.rointeconnect.app.ui.stats.signedIn
import com.syvolio.android.rointeconnect.app.ui.thermostat.Sample
import com.syvolio.android.rointeconnect.data.repository.UserRepository
import com.syvolio.android.rointeconnect.data.repository.WeatherRepository
import com.syvolio.android.rointeconnect.data.repository.rest.WarmUpRepository
import com.syvolio.android.rointeconnect.data.repository.rest.WarmUpRepositoryImpl
import com.syvolio.android.rointeconnect.v3.data.repository.V3StatsRepository
import io.reactivex.Completable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localserver.StandIns
import localserver.WeatherServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The app's REST clients, as Koin builds them, against the local servers: an answer and an error each. */
@RunWith(RobolectricTestRunner::class)
class RestClientsTest {
    /**
     * User id passed to the warm-up and migration calls; the migration check reads users/<uid> for
     * it.
     */
    private val uid = "DemoUserUid00000000000000001"

    @Before
    fun start() = signedIn()

    /**
     * Converts the Completable to a Maybe so the shared await can run it; if it completes without
     * error, the !! throws and fails the test.
     */
    private fun failure(completable: Completable): Throwable =
        runCatching { await(completable.toSingleDefault(Unit).toMaybe()) }.exceptionOrNull()!!

    /** Runs a suspending client call off the main thread while the main looper runs (Firebase answers there). */
    private fun <T> call(block: suspend () -> T): Result<T> {
        // Written by the worker and read after it ends; runCatching catches any throwable, so the
        // result is set once the thread has finished.
        var result: Result<T>? = null
        val worker = Thread { result = runCatching { runBlocking { block() } } }.apply { start() }
        // Pumps the main looper every 20 ms while the worker waits, so answers delivered on the
        // main thread can reach the blocked coroutine.
        while (worker.isAlive) { AppDriver.idle(); Thread.sleep(20) }
        return result!!
    }

    @Test
    fun weatherForecastAndUnknownPlace() {
        val weather = await(koin<WeatherRepository>().getWeather(39.4699, -0.3763).toMaybe())
        assertEquals("Europe/Madrid", weather.timezone)
        assertEquals((17.4 + 8.1) / 2, weather.nowWeather.temperature, 0.01)   // today: the mean of its max and min
        assertTrue(weather.daily.isNotEmpty())

        val server = StandIns.servers!!.get<WeatherServer>()
        // The forecasts are copied before clearing so the finally block can put them back for
        // later tests; with none left, any place is unknown and the call must fail.
        val kept = server.forecasts.toList()
        server.forecasts.clear()
        try {
            assertTrue(runCatching { await(koin<WeatherRepository>().getWeather(1.0, 2.0).toMaybe()) }.isFailure)
        } finally {
            server.forecasts += kept
        }
    }

    @Test
    fun warmUpRegisterThenRoomAndUnknownDevice() {
        val repository = koin<WarmUpRepository>()
        val place = Location("test").apply { latitude = 39.47; longitude = -0.38 }
        // Registers device WU20481632 and then reads it back; the room name and system power come
        // from the server's answer.
        await(repository.registerDeviceWarmup(uid, "EUR", "Europe/Madrid", place, "Home", "WU20481632", "1500").toSingleDefault(Unit).toMaybe())
        val room = await(repository.getWarmUpDevice("WU20481632", uid).toMaybe())
        assertEquals("Bathroom floor", room.roomName)
        assertEquals("1500", room.systemPower)

        // An unknown device id makes registration fail with FailureWarmUpException; toString() is
        // the assertion message so the test shows what was thrown instead.
        val unknown = failure(repository.registerDeviceWarmup(uid, "EUR", "Europe/Madrid", place, "Home", "WU00000000", "1500"))
        assertTrue(unknown.toString(), unknown is WarmUpRepositoryImpl.FailureWarmUpException)
    }

    @Test
    fun migrationMarksTheUserAsMigratedAndAnUnknownUserGets404() {
        val repository = koin<UserRepository>()
        await(repository.migrationV2(uid).toSingleDefault(Unit).toMaybe())
        // Read as Number because the database may return the version as any numeric type;
        // migration sets it to 2.
        assertEquals(2L, (Sample.stored("users/$uid/fbversion") as Number).toLong())

        // no account: the function answers 404; the client's checkHttpError lets every status through, so the call completes
        await(repository.migrationV2("NoSuchUser").toSingleDefault(Unit).toMaybe())
        assertEquals(null, Sample.stored("users/NoSuchUser"))
    }

    @Test
    fun v3StatisticsWithTheUsersTokenAndWithout() {
        val repository = koin<V3StatsRepository>()
        // A span this wide keeps any consumption the server has inside the requested range.
        val from = LocalDate.of(2000, 1, 1)
        val to = LocalDate.of(2100, 1, 1)
        val consumption = call { repository.getConsumption(from, to, INSTALLATION).first() }.getOrThrow()
        assertTrue(consumption.toString(), consumption.consumption > 0 && consumption.spent > 0)
        assertTrue(call { repository.getComfort() }.getOrThrow().isNotEmpty())

        // Without a signed-in user the comfort call must fail, while the same call succeeded just
        // above.
        FirebaseAuth.getInstance().signOut()
        assertTrue(call { repository.getComfort() }.isFailure)
    }
}
