package com.syvolio.android.rointeconnect.app.ui.map

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Location
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.base.BaseToolbarActivity
import com.syvolio.android.rointeconnect.app.ui.base.BaseActivity
import com.syvolio.android.rointeconnect.app.util.ZappLocation
import com.syvolio.android.rointeconnect.app.util.checkPermissionLocation
import com.syvolio.android.rointeconnect.databinding.ActivityMapBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Activity for edit and view a map, with essential methods for use the map.
 * @constructor Creates an empty activity for edit and view a map.
 */
@Suppress("DEPRECATION")
class MapActivity: BaseToolbarActivity(), OnMapReadyCallback {

    companion object {

        /** Constant for ease the send of the coordinates in the intent. */
        val EXTRA_LOCATION = "extra_location"

        /**
         * Get the correct [Intent] for call this activity.
         *
         * @param context Context for use in this activity.
         * @param location Location which will initially show the map.
         * @return An [Intent] ready for start the activity.
         */
        fun getCallingIntent(context: Context, location: Location?): Intent =
            Intent(context, MapActivity::class.java).putExtra(EXTRA_LOCATION, location)
    }

    /** Property for get the current [Location] via Koin. */
    val zappLocation: ZappLocation by inject()

    /** View model for get data from repository. */
    val viewModel by viewModel<MapViewModel>()

    /** Instance for handle a Google Map. */
    var map: GoogleMap? = null

    /** Location which will initially show the map, and will be return like activity result. */
    var location: Location? = null

    /** Map fragment for display a Google Map. */
    lateinit var mMapFragment: SupportMapFragment

    /** Binding for inflate all view of this activity with the databinding implementation. */
    lateinit var binding: ActivityMapBinding

    /** Subscriptions started by this activity, released when it is destroyed. */
    private val disposables = CompositeDisposable()

    /**
     * Overrides [onCreate][BaseActivity.onCreate] for inflate this layout with their binding,
     * and create the Google Maps rendering.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Create binding, set content view with it, and set handlers.
        val view = layoutInflater.inflate(R.layout.activity_map, null, false)
        setContentView(view)
        setTitle(R.string.wizard_installation_field_location)
        // bind returns null if the layout is not a data binding layout, and the !! turns that into
        // a crash here.
        binding = DataBindingUtil.bind(view)!!
        binding.handlers = HandlerMapActivity()

        // Create a new Map Fragment, and load the map when is ready.
        disposables.add(Observable.fromCallable {
            // The callable assigns the fragment before subscribe runs, so mMapFragment is always
            // initialized when getMapAsync reads it. onMapReady is called only after that.
            mMapFragment = SupportMapFragment.newInstance()
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.flMap, mMapFragment)
                    .commit()
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { mMapFragment.getMapAsync(this) })

        // Init location from the intent.
        location = intent.getParcelableExtra(EXTRA_LOCATION)

        // Without an initial location, move the camera in the Google Maps
        // to the current device location.
        if (location == null)
            // This runs only when no location came in the intent. Only the first location update
            // is used. If the map is not ready yet, map is null and the camera move is skipped.
            disposables.add(RxPermissions(this).checkPermissionLocation()
                .andThen(zappLocation.getUpdates().take(1))
                .subscribe {
                    // 14f is the zoom level, the same one used in setMarker.
                    map?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(it.latitude, it.longitude),
                            14f
                        )
                    )
                })

        // Observe if there are changes in the address for update the marker on the map.
        viewModel.address.observe(this, object: ResultObserver<Address>() {
            override fun onReceived(t: Address) {
                // A resolved search address moves the marker and centres the camera on it.
                map?.clear()
                setMarker(t.latitude, t.longitude, true)
            }
        })
    }

    /** Releases the subscriptions started by this activity. */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Overrides [onMapReady][OnMapReadyCallback.onMapReady]
     * for initialize all in the Google Maps, set listener for click in the map,
     * place initial location and set marker in the map.
     */
    override fun onMapReady(map: GoogleMap?) {
        if (map != null) {
            this.map = map

            // Tapping the map clears every marker first, so only the tapped point stays marked.
            // The camera is not moved because the user is already looking at that point.
            this.map!!.setOnMapClickListener {
                this.map!!.clear()
                setMarker(it.latitude, it.longitude, false)
                this.map!!.addMarker(MarkerOptions().position(it))
            }

            // A location from the intent, or one set before the map was ready, is drawn and
            // centred here once the map exists.
            if (location != null)
                setMarker(location!!.latitude, location!!.longitude, true)
        }
    }

    /**
     * Cause the placement of a [Marker] in the Google Maps with a certain location.
     *
     * @param latitude Latitude at which the Marker must be placed.
     * @param longitude Longitude at which the Marker must be placed.
     * @param moveCamera Indicates if the Google Maps camera has to move to the Location.
     */
    fun setMarker(latitude: Double, longitude: Double, moveCamera: Boolean) {
        // The location is replaced with a new one that carries only these coordinates. This is the
        // value sent back as the activity result.
        location = Location("").apply {
            this.latitude = latitude
            this.longitude = longitude
        }
        map?.addMarker(MarkerOptions().position(LatLng(latitude, longitude)))
        if (moveCamera)
            map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 14f))
        // This rebuilds the menu, so onCreateOptionsMenu re-checks whether a location now exists.
        invalidateOptionsMenu()
    }

    /**
     * Overrides [onCreateOptionsMenu][BaseActivity.onCreateOptionsMenu]
     * for initialize required menu items in this activity.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.map_activity_menu, menu)
        // The confirm item is enabled only once a location has been chosen.
        menu.findItem(R.id.btSetLocation).isEnabled = location != null
        return true
    }

    /**
     * Overrides [onOptionsItemSelected][BaseActivity.onOptionsItemSelected]
     * for handle the different optionsl menu items that could be selected.
     */
    override fun onOptionsItemSelected(item: MenuItem) = if (!super.onOptionsItemSelected(item)) {
        // Any item the base class does not handle is treated as confirmation. It returns the
        // chosen location with RESULT_OK and closes the activity. Without a location it returns
        // false and the activity stays open.
        if (location != null) {
            val intent = Intent()
            intent.putExtra(EXTRA_LOCATION, location!!)
            setResult(Activity.RESULT_OK, intent)
            finish()
            true
        } else false
    } else false

    /**
     * Required class for handle the different handlers in this view from the databiding.
     * @constructor Creates an handler for handle elements in the view.
     */
    inner class HandlerMapActivity {

        /**
         * onTextChanged handler for receive changes from the databinding,
         * and notify the [ViewModel][viewModel].
         */
        fun onSearchTextChanged(text: CharSequence) {
            // Each text change is passed on to the view model, which publishes the resolved
            // address.
            viewModel.changeText(text.toString())
        }
    }
}
