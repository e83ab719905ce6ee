/*
 * Lets the user pick a point on a Google map and a radius, then returns both to the caller as an
 * activity result. onCreate adds the map fragment and waits for onMapReady. A start point can come
 * from the intent, a map tap or an address search, and each of those goes through setMarker. When
 * no start point is given, one device fix only moves the camera. setMarker stores the point,
 * redraws the radius circle and refreshes the menu, whose confirm item is enabled only once a
 * point exists.
 */
package com.syvolio.android.rointeconnect.app.ui.map

import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Location
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.base.BaseToolbarActivity
import com.syvolio.android.rointeconnect.app.util.ZappLocation
import com.syvolio.android.rointeconnect.app.util.checkPermissionLocation
import com.syvolio.android.rointeconnect.databinding.ActivityRadiusMapBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class MapRadiusActivity : BaseToolbarActivity(), OnMapReadyCallback {

    companion object{
        /**
         * Key for the start point in the launching intent and for the chosen point in the result
         * intent.
         */
        val EXTRA_LOCATION = "extra_location"
        /**
         * Key for the chosen radius in the result intent; the value is the circle radius in
         * metres.
         */
        val EXTRA_RADIUS = "extra_radius"

      /**
       * A null location is allowed; the screen then centres on one device location fix instead.
       */
      fun getCallingIntent(context: Context, location: Location?): Intent {

           return Intent(context, MapRadiusActivity::class.java)
                .putExtra(EXTRA_LOCATION, location)
        }
    }

    /**
     * Resolved from the Koin scope on first access, which onCreate makes only when no start
     * location was given.
     */
    val zappLocation:ZappLocation by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
        getKoinScope().get<ZappLocation>()
    }

    /**
     * Stays null until onMapReady with a non-null map, so every map call before then is skipped.
     */
    var map: GoogleMap? = null
    /**
     * The chosen point; while it is null the confirm menu item is disabled and no circle is drawn.
     */
    var location: Location? = null
    /**
     * Circle radius in metres, overwritten by each final seekbar value.
     */
    var radius:Int = 400

    lateinit var mMapFragment: SupportMapFragment

    lateinit var binding: ActivityRadiusMapBinding

    val viewModel: MapRadiusViewModel by viewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_radius_map, null, false)
        setContentView(view)

        // Toolbar
        setTitle(R.string.wizard_installation_field_location)

        binding = DataBindingUtil.bind(view)!!
        binding.csRadius.setMinValue(400.0f)
        binding.csRadius.setMaxValue(3000.0f)
        binding.csRadius.setMinStartValue(200.0f)

        // Updates radius and redraws the circle around the current point; nothing is drawn while
        // no point is set.
        binding.csRadius.setOnSeekbarFinalValueListener { radius= it.toInt()
                repaintCircleWithRadius()
            }

        binding.handlers = HandlerMapActivity()
        // Schedulers.trampoline runs the callable at once on the calling thread, so mMapFragment
        // is assigned before the subscriber reads it for getMapAsync. The disposable is held by
        // the view model.
        viewModel.addDisposable( Observable.fromCallable {
            mMapFragment = SupportMapFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .replace(R.id.flMap, mMapFragment).commit()
            Unit
        }
            .subscribeOn(Schedulers.trampoline())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mMapFragment.getMapAsync(this)
            })

        location = intent.getParcelableExtra(EXTRA_LOCATION)

        // With no start point, one device fix is taken after the location permission check. The
        // camera moves to it at zoom 15 only if the map is already ready. No point is set, so the
        // confirm item stays disabled.
        if (location == null) {
            viewModel.addDisposable(
                RxPermissions(this).checkPermissionLocation()
                    .andThen(zappLocation.getUpdates().take(1)).subscribe {
                        if (map != null) {
                            map!!.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    LatLng(
                                        it.latitude,
                                        it.longitude
                                    ), 15.0f
                                )
                            )
                        }
                    }
            )
        }

        // Address search results set the point and also move the camera, unlike map taps.
        viewModel.address.observe(this, object: ResultObserver<Address>() {
            override fun onReceived(t: Address) {
                setMarker(t.latitude, t.longitude, true)
            }
        })

    }


    override fun onMapReady(googleMap: GoogleMap?) {
        if (googleMap != null ) {
            map =googleMap

            // A tap sets the point where the user touched without moving the camera.
            map!!.setOnMapClickListener {
                map!!.clear()
                setMarker(it.latitude, it.longitude, false)
            }

            // Shows the start point from the intent once the map exists, since onCreate ran before
            // the map was available.
            if (location != null){
                setMarker(location!!.latitude, location!!.longitude, true)
            }
        }
    }

    private fun repaintCircleWithRadius(){
        // Clearing the whole map first keeps at most one circle on it. Example: with radius 400, a
        // 400 m circle is drawn around location.
        map?.clear()
        if (location != null && map != null){
            map!!.addCircle(
                CircleOptions()
                .center(LatLng(location!!.latitude, location!!.longitude))
                .radius(radius.toDouble())
                .strokeColor(ContextCompat.getColor(this, R.color.color2_opa20))
                .fillColor(ContextCompat.getColor(this, R.color.color2_opa20)))
        }

    }

    /**
     * Every point source ends here; a fresh Location object replaces the previous one.
     */
    private fun setMarker(latitud: Double, longitud: Double, cameraMove: Boolean){
        location = Location("")
        location!!.latitude = latitud
        location!!.longitude = longitud

        repaintCircleWithRadius()

        if (cameraMove && map != null){
            map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitud, longitud), 15.0f))
        }

        // Makes the system call onCreateOptionsMenu again, so the confirm item's enabled state
        // follows location.
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.map_activity_menu, menu)
        menu.findItem(R.id.btSetLocation).isEnabled = location != null
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Items handled by the base toolbar class take priority. Any other item, once a point is
        // set, returns location and radius with RESULT_OK and closes the screen.
        if (!super.onOptionsItemSelected(item) && location != null) {
            val intent =Intent()
            intent.putExtra(EXTRA_LOCATION, location)
            intent.putExtra(EXTRA_RADIUS, radius)

            setResult(RESULT_OK,intent)
            finish()
            return true
        }
        return false
    }


    /**
     * Bound to the layout as handlers; every search text change is forwarded to the view model's
     * debounced search.
     */
    inner class HandlerMapActivity{
        fun onSearchTextChanged(text: CharSequence){
            viewModel.changeText(text.toString())
        }
    }

}
