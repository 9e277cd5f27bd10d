/*
 * Hosts a map screen where the user picks a location and confirms it back to the caller registered
 * with TuyaMapStarter. Map setup, camera moves and lifecycle are delegated to
 * MapFragmentPresenter, which reports back through the IMapView methods this activity implements.
 * Each time the camera stops, onCameraChangeFinish stores the camera location and asks the
 * presenter to turn the geofence circle's edge point into meters; updateGeofenceCircleRadiusMeters
 * then writes a distance onto the circle view. Address text arrives through showDetailedAddress
 * into the search field and info window. The confirm action sends that text with the stored camera
 * coordinates to the caller.
 */
package com.tuya.smart.map.generalmap.ui

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Point
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.tuya.smart.framework.util.AppUtils
import com.tuya.smart.map.bean.TuyaLatLonAddress
import com.tuya.smart.map.bean.TuyaMapResult
import com.tuya.smart.map.generalmap.R
import com.tuya.smart.map.generalmap.widget.TuyaMapDraggableGeofenceCircle
import com.tuya.smart.map.generalmap.widget.TuyaMapMarkerInfoWindow
import com.tuya.smart.map.generalmap.widget.TuyaMapSearchView
import com.tuya.smart.map.inter.ITuyaMapMarker
import com.tuya.smart.map.inter.MapInitConfig
import com.tuya.smart.map.inter.TuyaMapLocation
import com.tuya.smart.map.mvp.presenter.MapFragmentPresenter
import com.tuya.smart.map.mvp.view.IMapView
import com.tuya.smart.map.starter.TuyaMapStarter
import com.tuya.smart.widget.common.dialog.TYCommonDialog
import com.tuya.smart.widget.common.toolbar.TYCommonToolbar
import com.tuya.smart.widget.common.toolbar.bean.TextType
import com.tuya.smart.widget.common.toolbar.bean.ToolbarActionType
import com.tuya.smart.widget.common.toolbar.bean.ToolbarBean
import com.tuya.smart.widget.toast.TYToastManager
import com.tuya.tyutils.callback.InnerRationaleCallbacks
import com.tuya.tyutils.callback.PermissionDialog
import com.tuya.tyutils.callback.PermissionListener
import com.tuya.tyutils.typermission.TYPermission
import com.tuyasmart.stencil.base.activity.BaseActivity
import com.tuyasmart.stencil.utils.ActivityUtils
import com.tuyasmart.stencil.utils.BaseActivityUtils
import kotlin.math.log2

class TuyaMapActivity : BaseActivity(), IMapView {
    /**
     * Built on first access, which happens in initPresenter, so it never exists before
     * setContentView; this activity is passed in both constructor arguments, and as the IMapView
     * it receives the presenter's callbacks.
     */
    private val mapPresenter by lazy {
        MapFragmentPresenter(this, this)
    }

    private var toolbar: TYCommonToolbar? = null

    private var searchView: TuyaMapSearchView? = null

    private var locationInfoWindow: TuyaMapMarkerInfoWindow? = null

    private var geofenceCircleView: TuyaMapDraggableGeofenceCircle? = null

    /**
     * Last camera location reported by onCameraChangeFinish; it stays null until the first report,
     * and confirmSelectedLocation shows a toast instead of returning a result while it is null.
     */
    private var cameraPosition: TuyaMapLocation? = null

    /**
     * hasPermissions is given both entries, and the grant listener only continues when all of them
     * are granted.
     */
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    companion object {
        private const val REQUEST_CODE_SEARCH_ADDRESS = 1

        private const val GEOFENCE_CIRCLE_MIN_RADIUS = 50   // minimum radius 50m

        private const val GEOFENCE_CIRCLE_MAX_RADIUS = 10000  // maximum radius 10km
    }

    override fun getPageName(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.ty_map_activity)

        // The presenter gets its config before initViews reads mapView, isGoogleMap and
        // currentZoomLevel from it.
        initPresenter(savedInstanceState)
        initViews()
    }

    private fun initPresenter(savedInstanceState: Bundle?) {
        val autoLocate = TuyaMapStarter.getExtraAutoLocate(intent)
        val initConfig = MapInitConfig().apply {
            locatePointIcon = BitmapFactory.decodeResource(resources, R.drawable.ty_map_ic_default_location_marker)
            setAutoLocate(autoLocate)
        }
        mapPresenter.onCreate(savedInstanceState, initConfig)

        // When auto-locate is on and permissions are already held, nothing is requested here and
        // the flag inside the config is all the presenter gets; when they are missing,
        // requestLocationUpdate asks for them and positions the map only after a full grant.
        if (autoLocate) {
            if (!TYPermission.hasPermissions(this, *locationPermissions)) {
                requestLocationUpdate()
            }
        }
    }

    private fun initViews() {
        setupToolbar()
        setupSearchView()
        setupLocationButton()

        locationInfoWindow = findViewById(R.id.markerInfoWindow)
        locationInfoWindow?.setVisibility(View.GONE)

        geofenceCircleView = findViewById(R.id.geofenceCircleView)
        geofenceCircleView?.callback = (object : TuyaMapDraggableGeofenceCircle.Callback{
            override fun onRadiusChange(point: Point) {
                mapPresenter.calculateGeofenceCircleRadiusMeters(point)
            }

            // Each zoom level doubles the map scale, so the zoom shifts by log2 of the ratio.
            // Example: zoom 15 and radiusRatio 4 give 15 - 2 = 13, zooming out two levels; a ratio
            // of 0.5 gives 16. A negative current zoom is treated as unknown and skips the change.
            override fun onRadiusReset(radiusRatio: Float) {
                val currentZoomLevel = mapPresenter.currentZoomLevel
                if (currentZoomLevel < 0) return

                val newZoomLevel: Float = currentZoomLevel - log2(radiusRatio)
                mapPresenter.zoomTo(newZoomLevel, false)
            }
        })

        val mapView = mapPresenter.mapView
        // If the presenter has no map view, no fragment is placed in the container and the map
        // area stays empty.
        mapView?.let { supportFragmentManager.beginTransaction().replace(R.id.mapContainer, it).commit() }
    }

    private fun setupLocationButton() {
        val locationBtn: FloatingActionButton = findViewById(R.id.locationFab)
        locationBtn.setOnClickListener {
            requestLocationUpdate()
        }
    }

    /**
     * Both paths end in manualPositioning, but on the request path only after every permission is
     * granted. A denial, or a partial grant such as coarse only, leaves the map where it is.
     */
    private fun requestLocationUpdate() {
        if (TYPermission.hasPermissions(this, *locationPermissions)) {
            mapPresenter.manualPositioning()
        } else {
            TYPermission.init(this)
                .addPermissions(*locationPermissions)
                .useTYRationale(false)
                .setPermissionDialog(object : PermissionDialog {
                    // First-time denial rationale, worded with the app's own name; the
                    // never-ask-again case below uses a fixed message instead.
                    override fun getRationaleDialog(innerRationaleCallbacks: InnerRationaleCallbacks): Dialog {
                        val appName: String = AppUtils.getApplicationName(this@TuyaMapActivity, packageName)
                        val msg: String = getString(R.string.location_permission_detail_android, appName)
                        return getPermissionDeniedDialog(msg, innerRationaleCallbacks)
                    }

                    override fun getNeverAskRationaleDialog(innerRationaleCallbacks: InnerRationaleCallbacks): Dialog {
                        val msg: String = getString(R.string.ty_request_fail_to_open)
                        return getPermissionDeniedDialog(msg, innerRationaleCallbacks)
                    }
                })
                .setListener(object : PermissionListener {
                    override fun onGranted(permissions: List<String>?, isAllGranted: Boolean) {
                        if (isAllGranted) {
                            mapPresenter.manualPositioning()
                        }
                    }

                    override fun onDenied(permissions: List<String>?) {}
                })
                .startRequest()
        }
    }

    private fun getPermissionDeniedDialog(
        msg: String,
        innerRationaleCallbacks: InnerRationaleCallbacks?
    ): Dialog {
        // Builds the rationale dialog and returns the underlying realDialog, since
        // PermissionDialog expects a plain Dialog. The button choice is forwarded to the
        // permission library's callbacks, which are optional here.
        return TYCommonDialog.Builder(this)
            .setTitle(msg)
            .setNegativeButton(getString(R.string.cancel))
            .setPositiveButton(getString(R.string.open_permisions))
            .setOnButtonClickListener { dialog, which ->
                // 0 is the positive (open permissions) button
                if (which == 0) {
                    innerRationaleCallbacks?.onRationaleAccepted()
                } else {
                    // Any other button index, including the cancel button, counts as declining the
                    // rationale.
                    innerRationaleCallbacks?.onRationaleDenied()
                }
            }
            .create().realDialog
    }

    private fun setupSearchView() {
        searchView = findViewById(R.id.searchView)
        // With a Google map, the search field is hidden and gets no click listener unless the
        // caller asked for it; other map types always show it.
        if (mapPresenter.isGoogleMap && !TuyaMapStarter.getExtraShowSearchForGoogleMap(intent)) {
            searchView?.isVisible = false
            return
        }

        searchView?.setOnClickListener {
            // Passes the presenter's current city, possibly null, to the search screen; its result
            // comes back in onActivityResult under REQUEST_CODE_SEARCH_ADDRESS.
            TuyaMapSearchAddressActivity.startForResult(this,
                mapPresenter.locationInfo?.city,
                REQUEST_CODE_SEARCH_ADDRESS)
        }
    }

    private fun setupToolbar() {
        toolbar = findViewById(R.id.toolbar)
        toolbar?.addBackAction {
            BaseActivityUtils.back(this, 1)
        }
        val showConfirmButton = TuyaMapStarter.getExtraShowConfirmButton(intent)
        // The confirm action is opt-in through an intent extra; without it, the screen has no way
        // to return a result.
        if (showConfirmButton) {
            toolbar?.addRightAction(
                ToolbarBean(
                    ToolbarActionType.Text,
                    R.string.ty_alert_confirm,
                    TextType.Bold,
                    View.OnClickListener { confirmSelectedLocation() }
                )
            )
        }
        val extraTitle = TuyaMapStarter.getExtraTitle(intent)
        toolbar?.setTitle(extraTitle)
    }

    private fun confirmSelectedLocation() {
        // Local copy so the mutable property can be smart-cast to non-null below.
        val cameraPosition = cameraPosition
        if (cameraPosition == null) {
            TYToastManager.newBuilder(this)
                .content(getString(R.string.can_not_locate)).show()
        } else {
            // The returned address is whatever the search field shows, as last set by
            // showDetailedAddress or typed; it is an empty string when there is no search view.
            val address = searchView?.getText()?.toString() ?: ""
            val latitude = cameraPosition.latitude
            val longitude = cameraPosition.longitude
            TuyaMapStarter.callbackMapResult(TuyaMapStarter.getExtraCallbackId(intent),
                TuyaMapResult(address, latitude, longitude))
            // The screen closes only after the result has been handed to the callback id from the
            // intent.
            ActivityUtils.back(this)
        }
    }

    override fun mapViewReady() {
        val extraLatLng = TuyaMapStarter.getExtraLatLng(intent)

        val latitude = extraLatLng.first
        val longitude = extraLatLng.second

        // (0.0, 0.0) is read as "no initial point given"; any other pair, such as (0.0, 12.5),
        // recentres the camera once the map is ready.
        if (latitude != 0.0 || longitude != 0.0) {
            mapPresenter.moveCamera(
                TuyaMapLocation()
                    .setLatitude(latitude)
                    .setLongitude(longitude), true
            )

        }
    }

    override fun mapViewFail() { }

    override fun mapMove() { }

    /**
     * A null address becomes empty text in both views, and an empty or null address hides the info
     * window rather than showing a blank one.
     */
    override fun showDetailedAddress(address: String?) {
        searchView?.setText(address ?: "")

        locationInfoWindow?.apply {
            setInfo(address ?: "")
            if (address.isNullOrEmpty()) hide() else show()
        }

    }

    override fun noLocationGPS() { }

    /**
     * The same on-screen circle covers a different ground distance after a pan or zoom, so the
     * radius in meters is recalculated from the circle's edge point on every camera stop.
     */
    override fun onCameraChangeFinish(location: TuyaMapLocation?) {
        cameraPosition = location
        mapPresenter.calculateGeofenceCircleRadiusMeters(geofenceCircleView?.circleRadiusEndPoint)
    }

    override fun onMapClick(point: TuyaMapLocation?) { }

    override fun onMyLocationChanged(myLocation: TuyaMapLocation?) { }

    override fun onMarkerClick(marker: ITuyaMapMarker?) { }

    override fun showPlacesAddresses(places: MutableList<TuyaLatLonAddress>) { }

    override fun showAddress(address: String?) { }

    override fun showRadius(radius: String?) { }

    override fun nextStatus(canNext: Boolean) { }

    override fun updateGeofenceCircleRadiusMeters(distance: Double) {
        // toLong truncates toward zero, so 1234.9 m is shown as 1234.
        geofenceCircleView?.circleRadiusMeters = distance.toLong()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed search leaves the camera unchanged.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_CODE_SEARCH_ADDRESS -> {
                val searchResult = TuyaMapSearchAddressActivity.parseActivityResult(data)
                searchResult?.let {
                    // Reuses the current zoom level so only the centre moves to the chosen place.
                    mapPresenter.moveCamera(
                        TuyaMapLocation()
                            .setLatitude(it.latitude)
                            .setLongitude(it.longitude)
                            .setZoomLevel(mapPresenter.currentZoomLevel),
                        true
                    )
                }
            }
        }
    }

    /**
     * Each lifecycle event is forwarded to the presenter after the base activity handles it,
     * keeping the map fragment in step with the activity.
     */
    override fun onResume() {
        super.onResume()
        mapPresenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapPresenter.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapPresenter.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapPresenter.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the presenter store map state, which it receives back through the
        // savedInstanceState passed to mapPresenter.onCreate.
        mapPresenter.onSaveInstanceState(outState)
    }
}
