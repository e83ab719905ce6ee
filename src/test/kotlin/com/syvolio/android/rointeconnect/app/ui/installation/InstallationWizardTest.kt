package com.syvolio.android.rointeconnect.app.ui.installation

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.main.MainActivity
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.WizardInstallationActivity
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.ainfo.WizardInstallationInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InstallationWizardTest {

    private fun info(wizard: Activity) =
        (wizard as FragmentActivity).supportFragmentManager.findFragmentById(R.id.frmContent) as WizardInstallationInfoFragment

    /** Opens the wizard from the Installations tab: the add button, or a row's edit button. */
    private fun openWizard(edit: Boolean): Activity {
        val app = Signed.signIn()
        val main = AppDriver.follow(AppDriver.start(MainActivity.getCallingIntent(app)), Duration.ofSeconds(1))
        main.findViewById<View>(R.id.action_home).performClick()
        AppDriver.follow(main, Duration.ofSeconds(2))
        // The wizard's app bar asks for a new frame on every frame: pace them as a display does.
        ShadowChoreographer.setPaused(true)
        val row = (main.findViewById<RecyclerView>(R.id.rvInstallations).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        (if (edit) row.getChildAt(4) else main.findViewById(R.id.fab)).performClick()
        val wizard = AppDriver.follow(main, Duration.ofMillis(600))
        Signed.frames()
        assertTrue(wizard is WizardInstallationActivity)
        return wizard
    }

    /** Job 6, new installation: a name is required before the next step. */
    @Test
    fun newInstallationNeedsName() {
        val wizard = openWizard(edit = false)
        val info = info(wizard)
        info.binding.tvNext.performClick()
        Signed.frames()
        assertNotNull(info.binding.etInstallationName.error)
        assertNotNull(info.binding.tvLocation.error)
        assertNotNull(info.binding.tvTimeZone.error)
        assertTrue(info(wizard) === info)
    }

    /** Job 6, edit: the changed name is saved; an installation that still has zones can't be deleted. */
    @Test
    fun editsInstallation() {
        val wizard = openWizard(edit = true)
        val info = info(wizard)
        assertEquals("Home", info.binding.etInstallationName.text.toString())

        info.binding.tvDelete.performClick()
        Signed.frames()
        val refusal = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(wizard.getString(R.string.item_cant_be_deleted, "Home"), refusal.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        refusal.dismiss()
        assertTrue(Signed.read("installations2/${Signed.INSTALLATION}") != null)

        info.binding.etInstallationName.setText("  Beach house ")
        info.binding.tvNext.performClick()
        Signed.await { wizard.isFinishing }
        assertEquals("Beach house", Signed.read("installations2/${Signed.INSTALLATION}/name"))
        assertFalse(Signed.read("installations2/${Signed.INSTALLATION}/zones") == null)
    }
}
