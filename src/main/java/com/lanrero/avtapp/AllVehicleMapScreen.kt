/*
 * Shows every tracked vehicle as a marker on a Google map and, when a marker is tapped, fetches
 * that vehicle's street address and shows it in the marker's info window. onCreate starts the map
 * load and the location request together, and either may finish first. onMapReady and the location
 * observer both call addMarkersAndFitCamera, and the observer only draws once mMap is set, so
 * whichever finishes second draws the markers from arrayListLatLng. A full-screen loader overlay
 * is added before each network request and removed when its observer fires or throws.
 */
package com.lanrero.avtapp

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.lanrero.avtapp.adapter.MyInfoWindowAdapter
import com.lanrero.avtapp.databinding.GpsTrackingScreenBinding
import com.lanrero.avtapp.databinding.ShowAddressCustomDialogBinding
import com.lanrero.avtapp.helper.CommonUtilsApp
import com.lanrero.avtapp.helper.LoaderScreen
import com.lanrero.avtapp.helper.MapUtils
import com.lanrero.avtapp.model.DataDeviceLocation
import com.lanrero.avtapp.network.MyViewModelFactoryChange
import com.lanrero.avtapp.viewmodel.LoginViewModelChange
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class AllVehicleMapScreen : SuperActivity(), OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener {
    private lateinit var binding: GpsTrackingScreenBinding
    /**
     * showAnimation only starts the loader animation while this is false.
     */
    var isLoaded: Boolean = false
    /**
     * Null means no overlay is showing; showAnimation creates one only when null and hideAnimation
     * resets it to null, so the two calls pair up.
     */
    private var loaderScreen: LoaderScreen? = null
    private lateinit var loaderView: View
    /**
     * Starts empty, so a map that becomes ready before any response draws nothing; it is replaced
     * by each response's list.
     */
    private lateinit var arrayListLatLng:ArrayList<DataDeviceLocation>
    private lateinit var mMap: GoogleMap
    /**
     * Set on each tap and read by getCurrentAddress when it starts a request.
     */
    private lateinit var myCurrentMarker: Marker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate and setContentView, so the layout inflated below is built
        // with this style.
        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.gps_tracking_screen)

        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The map arrives later in onMapReady, in no fixed order relative to the location
        // response.
        mapFragment.getMapAsync(this)
        binding.appBarMain.tittleText.text = getString(R.string.all_vehicles_map)
        binding.appBarMain.backBtn.setOnClickListener {
            finish()
        }
        arrayListLatLng= ArrayList()
        // When offline, neither the loader nor the request starts, and the map stays without
        // markers.
        if (CommonUtilsApp.isOnline(this, binding.constraintLi)) {
            showAnimation()
            getDevicesLocation()
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        googleMap.setInfoWindowAdapter(MyInfoWindowAdapter(this))
        mMap.setOnMarkerClickListener(this)
        // Locations that arrived before the map are drawn now.
        addMarkersAndFitCamera(arrayListLatLng)
    }

    private fun getDevicesLocation() {
        val viewModel = ViewModelProviders.of(this,
            MyViewModelFactoryChange(
                this, true
            )
        ).get(LoginViewModelChange::class.java)
        // Each emission hides the loader first, so it is removed on success, on a null result and
        // on an invalid status alike.
        viewModel.getDevicesLocation( binding.constraintLi).observe(this) {
            try {
                hideAnimation()
                if (it != null) {
                    arrayListLatLng = it.data as ArrayList<DataDeviceLocation>
                    // Before the map is ready, onMapReady draws them instead.
                    if (::mMap.isInitialized) {
                        // Removes markers from an earlier emission so a repeated response does not
                        // stack duplicate markers.
                        mMap.clear()
                        addMarkersAndFitCamera(arrayListLatLng)
                    }
                    // With an invalid status, any returned locations are still drawn and the
                    // server message is shown as well.
                    if (!it.validStatus) {
                        CommonUtilsApp.showSnackBar(
                            this, binding.constraintLi, it.message,"error"
                        )
                    }
                } else {
                    CommonUtilsApp.showSnackBar(
                        this, binding.constraintLi,
                        getString(R.string.services_unavailable),"error"
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                CommonUtilsApp.showSnackBar(
                    this, binding.constraintLi,
                    getString(R.string.something_went_wrong),"error"
                )
                hideAnimation()
            }
        }

    }

    private fun addMarkersAndFitCamera(locations: List<DataDeviceLocation>) {
        // Needed because LatLngBounds.Builder.build throws when no point was included.
        if (locations.isEmpty()) return
        val builder = LatLngBounds.Builder()
        for (vehicle in locations) {
            val latLng = LatLng(vehicle.latitude, vehicle.longitude)
            // Matches exact strings only, so a casing not listed, such as "TRUCK", falls through
            // to the car icon.
            val iconRes = when (vehicle.vehicleType) {
                "Pickup","pickup","truck","Truck" -> R.drawable.truck_d
                "E-Rickshaw","auto","Auto","e-rickshaw" -> R.drawable.auto_d
                "Motor Cycle","motor cycle" -> R.drawable.motorcycle_d
                "tractor","Tractor" -> R.drawable.tractor_d
                "ambulance","Ambulance" -> R.drawable.ambulance_d
                "bus","Bus" -> R.drawable.bus_d
                "jeep","Jeep" -> R.drawable.jeep_d
                else -> R.drawable.car_d
            }
            val carIcon = MapUtils.getCarBitmap(this, iconRes)
            val smallMarker = BitmapDescriptorFactory.fromBitmap(carIcon)
            val marker = mMap.addMarker(
                MarkerOptions()
                    .position(latLng).icon(smallMarker)
            )
            // The vehicle is kept on the marker so onMarkerClick can read its coordinates back.
            marker!!.setTag(vehicle)
            builder.include(latLng)
        }
        val bounds = builder.build()
        // Pixels kept free between the outermost markers and the map edge.
        val padding = 100
        val cameraUpdate: CameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding)
        mMap.animateCamera(cameraUpdate, object : GoogleMap.CancelableCallback {
            override fun onFinish() {
                // Runs only after the fit animation completes; if the fit settles at zoom 12, the
                // map then animates to zoom 10, showing a wider area around the markers. A
                // cancelled fit skips this step.
                val zoomLevel =
                    mMap.cameraPosition.zoom - 2 // zoom out two levels after fitting the bounds
                val zoomUpdate = CameraUpdateFactory.zoomTo(zoomLevel)
                mMap.animateCamera(zoomUpdate)
            }

            override fun onCancel() {}
        })
    }


    /**
     * Returning true consumes the tap, so the map neither moves the camera nor opens an info
     * window itself; the window opens only once the address arrives.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        // The address observer runs later; getCurrentAddress keeps the marker clicked now, so a
        // later click on another marker does not take this address.
        myCurrentMarker = marker
         // Markers without a DataDeviceLocation tag give null here, and no address request is made
         // for them.
         val markerData = marker.tag as? DataDeviceLocation
        if (CommonUtilsApp.isOnline(this, binding.constraintLi)) {
            showAnimation()
            markerData?.let { getCurrentAddress(it.latitude, it.longitude) }
        }
        return true
    }


    private fun getCurrentAddress(lat:Double , lng:Double) {
        val marker = myCurrentMarker
        val viewModel = ViewModelProviders.of(this,
            MyViewModelFactoryChange(
                this, true
            )
        ).get(LoginViewModelChange::class.java)
        // On a valid result the address becomes the marker's title, which the info window shows.
        viewModel.getCurrentAddress(lat, lng, binding.constraintLi).observe(this) {
            try {
                hideAnimation()
                if (it != null) {
                    marker.title = it.address
                    // The title is set first, so the window opens with the new address rather than
                    // an older one.
                    marker.showInfoWindow()
                    if (!it.validStatus) {
                        CommonUtilsApp.showSnackBar(
                            this, binding.constraintLi, it.message,"error"
                        )
                    }
                } else {
                    CommonUtilsApp.showSnackBar(
                        this, binding.constraintLi,
                        getString(R.string.services_unavailable),"error"
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                CommonUtilsApp.showSnackBar(
                    this, binding.constraintLi,
                    getString(R.string.something_went_wrong),"error"
                )
                hideAnimation()
            }
        }

    }

    private fun showAnimation() {
        // MATCH_PARENT makes the overlay cover the whole root layout.
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // Repeated calls while an overlay is showing add no second overlay.
        if (loaderScreen == null) {
            loaderScreen = LoaderScreen(this)
            loaderView = loaderScreen!!.view
            loaderScreen!!.showBackground(this, true)
            // Disables the views beneath so no input reaches them while loading.
            loaderScreen!!.enableDisableView(binding.loginMain, false)
            binding.loginMain.addView(loaderView, layoutParams)
            if (!isLoaded) {
                if (loaderScreen != null) {
                    loaderView.visibility = View.VISIBLE
                    loaderScreen!!.startAnimating()
                }
            }
            // swallow clicks while the loader is shown
            binding.loginMain.setOnClickListener { }
        }

    }

    private fun hideAnimation() {
        // A second call, with loaderScreen already null, only does this step.
        binding.loginMain.isClickable = true
        if (loaderScreen != null) {
            loaderView.visibility = View.GONE
            binding.loginMain.removeView(loaderView)
            loaderScreen!!.enableDisableView(binding.loginMain, true)
            loaderScreen!!.stopAnimation()
            // Cleared so the next showAnimation builds a fresh overlay.
            loaderScreen = null
        }
    }

    private fun showDialog(msg:String) {
        val dialog = Dialog(this)
        val binding = ShowAddressCustomDialogBinding.inflate(LayoutInflater.from(this))
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(binding.root)
        binding.addressTxt.text=msg

        binding.buttoncancel.setOnClickListener {
            dialog.dismiss()
        }
        // With cancel disabled, back presses and outside taps leave it open; only the cancel
        // button closes it.
        dialog.setCancelable(false)
        dialog.show()
    }
}
