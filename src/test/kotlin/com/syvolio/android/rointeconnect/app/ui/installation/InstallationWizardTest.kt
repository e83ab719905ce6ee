/*
 * Robolectric tests of the installation wizard opened from the Installations tab: the info step's
 * checks, creating a full installation, renaming one and deleting one. Each test signs in, can
 * seed extra database entries, starts the main screen, finds a row by its name, and opens the
 * wizard from that row's edit button or from the add button. Steps are driven by clicks and by
 * answering the activities the wizard starts, with Signed's helpers run between actions. Results
 * are checked by reading database paths back and by looking at local files. Choreographer frames
 * are paused once the list has loaded, so later frames advance only through those helpers.
 */
package com.syvolio.android.rointeconnect.app.ui.installation

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.FirebaseDatabase
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.climates.ClimatesSetup
import com.syvolio.android.rointeconnect.app.ui.main.MainActivity
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.WizardInstallationActivity
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.ainfo.WizardInstallationInfoFragment
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.c2createroom.WizardInstallationCreateRoomFragment
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.eadddeviceorfinish.WizardInstallationAddDeviceOrFinishFragment
import com.syvolio.android.rointeconnect.domain.TimeZoneInteractor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class InstallationWizardTest {

    /**
     * Returns whatever fragment is in the wizard's content frame, cast to the info step; the cast
     * throws if another step is showing.
     */
    private fun info(wizard: Activity) =
        (wizard as FragmentActivity).supportFragmentManager.findFragmentById(R.id.frmContent) as WizardInstallationInfoFragment

    /** Opens the wizard from the Installations tab: the add button, or the edit button of the row named [name]. */
    private fun openWizard(edit: Boolean, name: String = "Home", seed: () -> Unit = {}): Activity {
        // Seeding runs after sign-in and before the main screen starts, so the list loads with the
        // seeded entries.
        val app = Signed.signIn()
        seed()
        val main = AppDriver.follow(AppDriver.start(MainActivity.getCallingIntent(app)), Duration.ofSeconds(1))
        main.findViewById<View>(R.id.action_home).performClick()
        AppDriver.follow(main, Duration.ofSeconds(2))
        // The wizard's app bar asks for a new frame on every frame: pace them as a display does.
        ShadowChoreographer.setPaused(true)
        // A row added above the shown one stays above it until the list is scrolled back to the top.
        val list = main.findViewById<RecyclerView>(R.id.rvInstallations)
        // Scrolls back to the top on every check until a row with the name is laid out; only
        // laid-out children are searched, so an off-screen row is not found.
        Signed.await { list.scrollToPosition(0); rows(main).any { (it.getChildAt(0) as TextView).text.toString() == name } }
        // Child 0 of a row holds its name; the edit button is child 4 of the same row.
        val row = rows(main).first { (it.getChildAt(0) as TextView).text.toString() == name }
        (if (edit) row.getChildAt(4) else main.findViewById(R.id.fab)).performClick()
        // The assertion below checks that the activity reached after the click is the wizard.
        val wizard = AppDriver.follow(main, Duration.ofMillis(600))
        Signed.frames()
        assertTrue(wizard is WizardInstallationActivity)
        return wizard
    }

    /**
     * Each list child wraps the row layout as its first child; this unwraps one level so that
     * callers can index the row's own views.
     */
    private fun rows(main: Activity) = main.findViewById<RecyclerView>(R.id.rvInstallations).children
        .map { (it as ViewGroup).getChildAt(0) as ViewGroup }.toList()

    /** New installation: a name is required before the next step. */
    @Test
    fun newInstallationNeedsName() {
        val wizard = openWizard(edit = false)
        val info = info(wizard)
        // Taps Next with every field still empty.
        info.binding.tvNext.performClick()
        Signed.frames()
        assertNotNull(info.binding.etInstallationName.error)
        assertNotNull(info.binding.tvLocation.error)
        assertNotNull(info.binding.tvTimeZone.error)
        // The same fragment is still in the content frame, so the wizard did not advance.
        assertTrue(info(wizard) === info)
    }

    /**
     * New installation: a gallery photo, the address of the map's current position (set
     * through Android's location service), a time zone and a room are saved under installations2 for
     * the user, the photo in Storage; the last step offers adding a device or finishing.
     */
    @Test
    @Config(shadows = [GeocoderAnswer::class])
    fun createsInstallation() {
        // The address list lives in a companion object shared by every test, so it is cleared
        // before adding the single address this test should resolve.
        GeocoderAnswer.known.clear()
        GeocoderAnswer.known += Address(Locale.FRANCE).apply { latitude = 48.8566; longitude = 2.3522; locality = "Paris"; countryName = "France" }
        val wizard = openWizard(edit = false)
        val info = info(wizard)
        val app = wizard.application
        info.binding.etInstallationName.setText("Flat")

        info.binding.llBackgroundImage.performClick()
        Signed.frames()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        Signed.frames()
        val photo = File(app.cacheDir, "photo.png")
        // Writes a real 200 by 100 px PNG, so the chosen image can be decoded and later found in
        // storage.
        photo.outputStream().use { Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        Signed.answer(wizard, Intent().setData(Uri.fromFile(photo)))
        // Waits until the installation data holds an image path before moving to the location.
        Signed.await { info.strategy.installationData.imagePath != null }

        info.binding.tvLocation.performClick()
        Signed.frames()
        // The lambda gets the map activity the wizard started, and its result goes back to the
        // wizard.
        Signed.answer(wizard) { map ->
            val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.8566; longitude = 2.3522; time = System.currentTimeMillis() }
            // The fix lies on the one known address, within the 1 km the geocoder shadow accepts,
            // so reverse geocoding yields Paris.
            shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(here)
            Signed.frames()
            // The map centres on the current position: tap its centre and confirm.
            ClimatesSetup.tapMap(map)
            shadowOf(map).clickMenuItem(R.id.btSetLocation)
        }
        // The field shows the locality alone, while the record saved below holds locality and
        // country.
        Signed.await { info.binding.tvLocation.text == "Paris" }

        info.binding.tvTimeZone.performClick()
        Signed.frames()
        Signed.answer(wizard) { zones ->
            val list = zones.findViewById<RecyclerView>(R.id.rvTimeZone)
            // Row 0 is the list's header, so a zone's row is its place in the bundled list plus one.
            val paris = 1 + GlobalContext.get().get<TimeZoneInteractor>().getTimeZones().blockingGet().indexOfFirst { it.value == "Europe/Paris" }
            // Scrolled into view first, because findViewHolderForAdapterPosition finds only bound
            // rows.
            list.scrollToPosition(paris)
            Signed.frames()
            list.findViewHolderForAdapterPosition(paris)!!.itemView.performClick()
            shadowOf(zones).clickMenuItem(R.id.btSetTimeZone)
        }
        // Next from the completed info step opens the room step.
        info.binding.tvNext.performClick()
        Signed.frames()

        val room = (wizard as FragmentActivity).supportFragmentManager.findFragmentById(R.id.frmContent) as WizardInstallationCreateRoomFragment
        // The area calculator refuses a lone decimal separator instead of failing on it.
        room.binding.tvAreaCalcutalor.performClick()
        Signed.frames()
        val calculator = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        calculator.findViewById<EditText>(R.id.etWidth)!!.setText(".")
        calculator.findViewById<EditText>(R.id.etHeight)!!.setText("4")
        calculator.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The calculator stays open, with the error set on the width field.
        assertNotNull(calculator.findViewById<EditText>(R.id.etWidth)!!.error)
        calculator.dismiss()
        room.binding.etRoomName.setText("Living room")
        room.binding.tvCreateRoom.performClick()
        Signed.frames()
        val last = wizard.supportFragmentManager.findFragmentById(R.id.frmContent) as WizardInstallationAddDeviceOrFinishFragment
        assertEquals(View.VISIBLE, last.binding.tvDevice.visibility)
        assertEquals(View.VISIBLE, last.binding.tvAddNewZone.visibility)
        last.binding.tvDeviceThree.getChildAt(0).performClick()  // finish
        // Finishing first shows a confirmation dialog, which must be showing before it can be
        // confirmed.
        Signed.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits for the wizard to close after the confirmation.
        Signed.await { wizard.isFinishing }

        // The new id is read from the info step's data, so that the record can be found under
        // installations2.
        val id = info.strategy.installationData.id
        @Suppress("UNCHECKED_CAST")
        val saved = Signed.read("installations2/$id") as Map<String, Any?>
        assertEquals("Flat", saved["name"])
        assertEquals("DemoUserUid00000000000000001", saved["userid"])
        assertEquals("Paris, France", saved["location"])
        assertEquals(48.8566, saved["latitude"] as Double, 0.0001)
        assertEquals("Europe/Paris", saved["time_zone_id"])
        assertEquals(1L, saved["gmt"])  // the radiators' offset: Paris's standard time, summer time taken off
        assertEquals(listOf("Living room"), (saved["zones"] as Map<*, *>).values.map { (it as Map<*, *>)["name"] })
        val image = saved["image_path"] as String
        // The stored image name starts with the installation id and a dash.
        assertTrue(image.startsWith("$id-"))
        // A non-zero file under the user's installation-images folder shows that the PNG bytes
        // were stored.
        assertTrue(File(app.filesDir, "firebase-storage/DemoUserUid00000000000000001/installation-images/$image").length() > 0)
    }

    /** Edit: the changed name is saved; an installation that still has zones can't be deleted. */
    @Test
    fun editsInstallation() {
        // Edits the Home row from the sign-in data.
        val wizard = openWizard(edit = true)
        val info = info(wizard)
        assertEquals("Home", info.binding.etInstallationName.text.toString())

        info.binding.tvDelete.performClick()
        Signed.frames()
        val refusal = ShadowDialog.getLatestDialog() as AlertDialog
        // The message is the app's refusal string with the installation name filled in.
        assertEquals(wizard.getString(R.string.item_cant_be_deleted, "Home"), refusal.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        refusal.dismiss()
        // Closing the refusal leaves the record in place.
        assertTrue(Signed.read("installations2/${Signed.INSTALLATION}") != null)

        // The leading and trailing spaces are trimmed in the saved name checked below.
        info.binding.etInstallationName.setText("  Beach house ")
        info.binding.tvNext.performClick()
        Signed.await { wizard.isFinishing }
        assertEquals("Beach house", Signed.read("installations2/${Signed.INSTALLATION}/name"))
        // The rename keeps the installation's zones.
        assertFalse(Signed.read("installations2/${Signed.INSTALLATION}/zones") == null)
    }

    /** Delete: an installation without zones or devices is removed with its tariff and leaves the list. */
    @Test
    fun deletesInstallation() {
        // A second installation with no zones, so that deleting it is allowed; its tariff is
        // copied from Home so that there is a tariff to remove.
        val garage = "-NEmptyInstallation02"
        val wizard = openWizard(edit = true, name = "Garage") {
            val db = FirebaseDatabase.getInstance().reference
            db.child("installations2/$garage").setValue(mapOf("userid" to "DemoUserUid00000000000000001", "name" to "Garage",
                "location" to "Valencia, Spain", "latitude" to 39.47, "longitude" to -0.376, "gmt" to 1,
                "time_zone_id" to "Europe/Madrid", "currency" to "EUR", "power" to true))
            db.child("kwh_tariff/$garage").setValue(Signed.read("kwh_tariff/${Signed.INSTALLATION}"))
        }
        info(wizard).binding.tvDelete.performClick()
        Signed.frames()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until the wizard has started its next activity before the database is read.
        Signed.await { shadowOf(wizard).peekNextStartedActivity() != null }
        assertNull(Signed.read("installations2/$garage"))
        assertNull(Signed.read("kwh_tariff/$garage"))
        // Home itself is untouched.
        assertNotNull(Signed.read("installations2/${Signed.INSTALLATION}"))

        // The main screen opens afresh; its installations list holds only the one left.
        val main = AppDriver.start(shadowOf(wizard).nextStartedActivity)
        assertTrue(main is MainActivity)
        // Gives the new main screen a second of frames before the tab is tapped.
        Signed.frames(1000)
        main.findViewById<View>(R.id.action_home).performClick()
        // Looked up on each call, since the list may not exist until the tab's screen is shown.
        val list = { main.findViewById<RecyclerView?>(R.id.rvInstallations) }
        Signed.await { (list()?.childCount ?: 0) > 0 }
        // Counts the adapter's items, not just the visible children, so an extra row off screen
        // would also fail.
        assertEquals(1, list()!!.adapter!!.itemCount)
        assertEquals(listOf("Home"), rows(main).map { (it.getChildAt(0) as TextView).text.toString() })
    }
}
