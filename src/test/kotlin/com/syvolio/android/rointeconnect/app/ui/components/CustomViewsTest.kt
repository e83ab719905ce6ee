/*
 * Robolectric tests of three custom widgets: the temperature seek bar, the on/off switch and the
 * snapping smooth scroller of a horizontal list. The seek bar and the switch are built directly in
 * an activity that is never set up and are wired through the same binding adapters the layouts
 * use. They are then driven by synthetic touches or clicks, and their results are read from the
 * MutableLiveData the adapters write to. The scroller is checked by geometry after the looper's
 * clock has run.
 */
package com.syvolio.android.rointeconnect.app.ui.components

import android.os.SystemClock
import android.view.MotionEvent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.databinding.setSeekBarCallback
import com.syvolio.android.rointeconnect.app.ui.databinding.setSwitchZappCallback
import com.syvolio.android.rointeconnect.app.ui.stats.StatsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CustomViewsTest {
    /**
     * The activity is only built, never started; the theme is applied before any widget is created
     * from it.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get().apply { setTheme(R.style.AppTheme) }

    /**
     * A DOWN and an UP at the same x and time, at mid-height, make a tap with no drag; an x
     * outside the view tests clamping.
     */
    private fun View.touch(x: Float) {
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            dispatchTouchEvent(MotionEvent.obtain(time, time, it, x, height / 2f, 0))
        }
    }

    /** The temperature seek bar keeps its value inside the range and on its steps, and reports it as the screens bind it. */
    @Test
    fun seekbarStaysInRangeAndOnSteps() {
        val seekbar = CustomCrystalRangeSeekbar(activity)
        // Binds range and start value as the screens do; the assertions below show 7.0 and 30.0 as
        // the ends and 20.0 as the start.
        setSeekBarCallback(seekbar, 7.0, 30.0, null, null, 20.0, 1)
        val final = MutableLiveData<Double>()
        // Binds the value reported after a touch to final, which every touch assertion reads.
        setSeekBarCallback(seekbar, final, null)
        // Measured and laid out by hand at 1000 by 100 px because the view is never attached; a
        // touch x needs a width to map onto.
        seekbar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        seekbar.layout(0, 0, 1000, 100)
        assertEquals(20f, seekbar.selectedValue.toFloat(), 0f)

        // A tap at 5000 px, far past the 1000 px width, must clamp to the upper end, 30.0; the tap
        // at -5000 px must clamp to 7.0.
        seekbar.touch(5000f)
        assertEquals(30.0, final.value!!, 0.0)
        seekbar.touch(-5000f)
        assertEquals(7.0, final.value!!, 0.0)
        // A tap near the middle of the track lands between values; the check only asserts that the
        // reported value is whole, so it was snapped.
        seekbar.touch(520f)
        assertEquals(final.value!!, Math.rint(final.value!!), 0.0)
    }

    /** The on/off switch flips its state on each tap and tells the bound LiveData. */
    @Test
    fun switchFlipsAndReports() {
        // Built with an empty attribute set; the clicks below go to the library's inner content
        // view.
        val switch = CustomSwitchZapp(activity, Robolectric.buildAttributeSet().build())
        switch.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        val state = MutableLiveData<Boolean>()
        setSwitchZappCallback(switch, state)
        switch.findViewById<View>(com.midatix.zappswitchview.R.id.zappswitchcontentAll).performClick()
        assertEquals(true, state.value)
        // After one tap from the initial state, the view's own state agrees with the LiveData.
        assertEquals(true, switch.isState)
        switch.findViewById<View>(com.midatix.zappswitchview.R.id.zappswitchcontentAll).performClick()
        assertEquals(false, state.value)
    }

    /** The stats calendar's smooth scroll brings the chosen day's centre to the list's centre (its 0.5/0.5 options). */
    @Test
    fun snappingScrollerCentresTheTargetItem() {
        // A fully set-up activity, so the list is attached and gets real layout passes.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(screen)
        val manager = SnappingLinearLayoutManager(screen, RecyclerView.HORIZONTAL, false)
        list.layoutManager = manager
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 60
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(150, 100) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        }
        screen.setContentView(list, ViewGroup.LayoutParams(1000, 100))
        shadowOf(Looper.getMainLooper()).idle()
        // The options come from a fresh, unattached StatsFragment, so the test uses the screen's
        // own values.
        val options = StatsFragment().options

        manager.startSmoothScroll(SnappingSmoothScroller(options, screen).apply { targetPosition = 30 })
        // Two seconds of looper time let the smooth scroll finish; a centred item then has its
        // middle at 1000 / 2 = 500 px.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val day = manager.findViewByPosition(30)!!
        assertEquals(list.width / 2, (day.left + day.right) / 2)
    }
}
