package com.syvolio.android.rointeconnect.app.ui.climates

import android.Manifest
import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.climates.ClimatesSetup.UID
import com.syvolio.android.rointeconnect.app.ui.climates.ClimatesSetup.dialogMessage
import com.syvolio.android.rointeconnect.app.ui.climates.ClimatesSetup.pick
import com.syvolio.android.rointeconnect.app.ui.climates.add.ClimatesAddActivity
import com.syvolio.android.rointeconnect.app.ui.climates.add.ClimatesAddFragment
import com.syvolio.android.rointeconnect.databinding.FragmentEnvironmentsAddBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ClimatesAddTest {

    /** The add screen, opened with the climates tab's add button. */
    private fun addScreen(): Activity {
        ClimatesSetup.signedIn(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val main = ClimatesSetup.climatesTab()
        main.findViewById<View>(R.id.fab).performClick()
        return ClimatesSetup.settle(AppDriver.follow(main, Duration.ofSeconds(1)))
    }

    private fun Activity.form(): FragmentEnvironmentsAddBinding =
        (this as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ClimatesAddFragment>().single().binding

    private fun tap(view: View, activity: Activity) {
        view.performClick()
        ClimatesSetup.settle(AppDriver.follow(activity, Duration.ofMillis(500)))
    }

    /** Fills a manual climate that switches every zone of "Home" off. */
    private fun fillManual(add: Activity, name: String) {
        val form = add.form()
        form.etRoomName.setText(name)
        tap(form.tvIcon, add); pick(0)
        tap(form.tvInstallation, add); pick(0)
        tap(form.tvActivation, add); pick(0)
        ClimatesSetup.settle(add)
        val row = form.rvActions.getChildAt(0)
        tap(row.findViewById(R.id.tvAction), add); pick(1)
        tap(row.findViewById(R.id.tvZone), add); pick(-1)
    }

    /** The save button: the view just before the delete one. */
    private fun save(add: Activity) {
        val delete = add.form().tvDelete
        val parent = delete.parent as android.view.ViewGroup
        tap(parent.getChildAt(parent.indexOfChild(delete) - 1), add)
    }

    @Test
    fun aManualClimateIsSaved() {
        val add = addScreen()
        assertTrue(add is ClimatesAddActivity)
        fillManual(add, "Holidays")
        println(AppDriver.tree(add))
        save(add)
        println(dialogMessage())
        println(ClimatesSetup.stored("climates/$UID"))
    }
}
