/*
 * Lists time zones, lets the user pick one and returns it as the activity result. The view model's
 * timezones LiveData fills the adapter. When data arrives, a zone whose value equals the
 * EXTRA_TIME_ZONE string is preselected. Row taps come back through selected(), which rebuilds the
 * menu so the set action is enabled only after a choice.
 */
package com.syvolio.android.rointeconnect.app.ui.timezone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.base.BaseToolbarActivity
import com.syvolio.android.rointeconnect.databinding.ActivityMapBinding
import com.syvolio.android.rointeconnect.domain.model.TimeZoneModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TimeZoneActivity : BaseToolbarActivity(), TimeZoneAdapter.TimeZoneAdapterHandler {

    lateinit var binding: ActivityMapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(
            layoutInflater.inflate(R.layout.activity_time_zone, null, false)
        )

        title = getString(R.string.time_zone)

        // rvTimeZone resolves lazily through findViewById, so it must not be read before
        // setContentView has run.
        with(rvTimeZone) {
            layoutManager = LinearLayoutManager(this@TimeZoneActivity, RecyclerView.VERTICAL, false)
            addItemDecoration(
                DividerItemDecoration(this@TimeZoneActivity, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(
                        ContextCompat.getDrawable(
                            this@TimeZoneActivity,
                            R.drawable.shape_time_zone_list
                        )!!
                    )
                }
            )

            // Qualified because inside with() a bare adapter would name the RecyclerView's own
            // property.
            adapter = this@TimeZoneActivity.adapter
        }

        showProgress()
        viewModel.timezones.observe(this,
            object : ResultObserver<List<TimeZoneModel>>() {
                override fun onReceived(t: List<TimeZoneModel>) {
                    dismissProgress()
                    adapter.update(t)

                    var selected: TimeZoneModel? = null

                    // The preselection is matched by value, so a string not found in the list
                    // falls through to the offset fallback below.
                    intent.extras?.getString(EXTRA_TIME_ZONE)?.let {
                        selected = t.firstOrNull { timeZone -> timeZone.value == it }

                        if (selected != null) {
                            selected(selected!!)

                            rvTimeZone.scrollToPosition(t.indexOf(selected))
                        }
                    }

                    // Without a matching preselection, scroll to the zone with offset 1.0
                    if (selected == null) {
                        // This zone is only scrolled to, not passed to selected(), so the menu
                        // action stays disabled until the user taps a row.
                        selected = t.firstOrNull { timeZone -> timeZone.offset == 1.0 }

                        if (selected != null) {
                            rvTimeZone.scrollToPosition(t.indexOf(selected))
                        }
                    }
                }
            }
        )
    }

    companion object {
        const val EXTRA_TIME_ZONE = "EXTRA_TIME_ZONE"

        fun getCallingIntent(context: Context, timeZone: String?): Intent {
            return Intent(context, TimeZoneActivity::class.java).let {
                // The extra is added only for a non-null time zone; without it onReceived goes
                // straight to the offset fallback.
                timeZone?.let { data -> it.putExtra(EXTRA_TIME_ZONE, data) }

                it
            }
        }
    }

    val viewModel by viewModel<TimeZoneViewModel>()

    private var timeZoneSelected: TimeZoneModel? = null

    override fun selected(timeZoneModel: TimeZoneModel) {
        timeZoneSelected = timeZoneModel
        adapter.selectedItem(timeZoneModel)
        // Makes onCreateOptionsMenu run again so the set action's enabled state follows
        // timeZoneSelected.
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.timezone_activity_menu, menu)
        menu.findItem(R.id.btSetTimeZone).isEnabled = timeZoneSelected != null
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any item the base class does not consume counts as confirmation while a zone is chosen;
        // with nothing chosen this returns false.
        if (!super.onOptionsItemSelected(item)) {
            if (timeZoneSelected != null) {
                Intent().let {
                    // The result carries the TimeZoneModel object under the same key the calling
                    // intent used for a plain string.
                    it.putExtra(EXTRA_TIME_ZONE, timeZoneSelected)
                    setResult(RESULT_OK, it)
                }
                finish()
                return true
            }
        }

        return false
    }

    internal val adapter = TimeZoneAdapter(this)

    val rvTimeZone by lazy { findViewById<RecyclerView>(R.id.rvTimeZone) }
}
