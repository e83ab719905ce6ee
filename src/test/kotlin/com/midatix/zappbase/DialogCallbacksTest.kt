package com.midatix.zappbase

import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.v3.app.pairing.repair.WizardBleRepairDeviceActivity
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group.StatisticGraphsGroupDayStrategy
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group.StatisticGraphsGroupYearStrategy
import localserver.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.Year

@RunWith(RobolectricTestRunner::class)
class DialogCallbacksTest {
    /** A v3 screen (the strategies' popups need a v3 BaseActivity), opened by its Intent. */
    private fun v3Screen(): FragmentActivity {
        StandIns.start()
        return AppDriver.start(WizardBleRepairDeviceActivity.getCallingIntent(RuntimeEnvironment.getApplication())) as FragmentActivity
    }

    /** The stats year picker (a CustomBottomSheetDialog on a v3 screen) lists five years, hands the tapped one to the app and closes. */
    @Test
    fun yearSheetCallsBackWithTheTappedItemAndCloses() {
        val screen = v3Screen()
        var picked: LocalDate? = null
        StatisticGraphsGroupYearStrategy(screen).showDatePopup(LocalDate.of(2024, 2, 29)) { picked = it }
        AppDriver.idle()
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.rvDialog)
        assertEquals(5, rows.adapter!!.itemCount)

        val years = (LocalDate.now().year - 4..LocalDate.now().year).toList()
        val year = years.first { !Year.isLeap(it.toLong()) }
        rows.findViewHolderForAdapterPosition(years.indexOf(year))!!.itemView.performClick()
        AppDriver.idle()
        assertEquals(LocalDate.of(year, 2, 28), picked) // 29 February falls back to the 28th in a common year
        assertTrue(screen.supportFragmentManager.fragments.none { it is DialogFragment })
    }

    /** The stats day picker (the base library's date popup) opens on the shown day, within the last five years, and hands back the confirmed day. */
    @Test
    fun dayPopupCallsBackWithTheConfirmedDate() {
        val screen = v3Screen()
        var picked: LocalDate? = null
        StatisticGraphsGroupDayStrategy(screen).showDatePopup(LocalDate.of(2025, 3, 14)) { picked = it }
        AppDriver.idle()
        val popup = ShadowDialog.getLatestDialog() as DatePickerDialog
        assertEquals(LocalDate.now().withDayOfYear(1).minusYears(5).year,
            java.util.Calendar.getInstance().apply { timeInMillis = popup.datePicker.minDate }.get(java.util.Calendar.YEAR))
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.idle()
        assertEquals(LocalDate.of(2025, 3, 14), picked)
    }
}
