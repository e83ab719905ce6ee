/*
 * Drives the hourly-rate screen for the sample installation with the choreographer paused, so
 * Signed.frames and Signed.await step the main looper 16 ms per frame. It finds the RateFragment
 * and waits for its view model's rate, then reads the 24 hour fields. It submits one field empty
 * and checks the dialog text, then submits a changed value and checks both the dialog and the
 * tariff stored in the database.
 */
package com.syvolio.android.rointeconnect.app.ui.installation

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.rate.RateFragment
import com.syvolio.android.rointeconnect.domain.InstallationInteractor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RateTest {
    /**
     * Depth-first list with each parent before its children; a view that is not a ViewGroup
     * contributes only itself.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Throws if the newest dialog is not an AppCompat AlertDialog or has no message view.
     */
    private fun message() = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()

    /** The installation's 24 hourly prices are shown; an empty hour is refused; a changed one is saved. */
    @Test
    fun showsAndSavesHourlyPrices() {
        Signed.signIn()
        val koin = GlobalContext.get()
        val found = koin.get<InstallationInteractor>().getSingleInstallation(Signed.INSTALLATION).test()
        Signed.await { found.valueCount() > 0 }
        // While paused, Signed.frame advances the looper clock 16 ms at a time instead of idling,
        // so the screen's frame requests are paced.
        ShadowChoreographer.setPaused(true)
        val screen = AppDriver.start(koin.get<Navigator>().navigateToRateActivity(found.values().single())) as FragmentActivity
        Signed.frames()
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<RateFragment>().single()
        // The hour fields are filled only after the rate has been loaded from the database, so
        // this waits up to 8 s.
        Signed.await(8000) { fragment.viewModel.rate.value != null }
        Signed.frames()
        val hours = views(fragment.binding.root).filterIsInstance<EditText>() - fragment.binding.etFixedField - fragment.binding.etLimitField
        assertEquals(24, hours.size)
        // distinct keeps first-seen order, so this checks both which three prices occur and the
        // order in which they first appear across the day.
        assertEquals(listOf("0.089", "0.142", "0.213"), hours.map { it.text.toString() }.distinct())

        hours[10].setText("")
        fragment.binding.tvNext.performClick()
        Signed.frames()
        // An empty hour blocks the save and shows the check-fields alert instead of the update
        // message.
        assertEquals(screen.getString(R.string.generic_alert_check_fields_text), message())

        hours[10].setText("0.3")
        fragment.binding.tvNext.performClick()
        Signed.await { message() == screen.getString(R.string.rate_updated) }
        assertEquals(screen.getString(R.string.rate_updated), message())
        assertEquals(0.3, Signed.read("kwh_tariff/${Signed.INSTALLATION}/10"))
        // Untouched hours keep their seeded value, e.g. hour 0 stays 0.089.
        assertEquals(0.089, Signed.read("kwh_tariff/${Signed.INSTALLATION}/0"))
    }
}
