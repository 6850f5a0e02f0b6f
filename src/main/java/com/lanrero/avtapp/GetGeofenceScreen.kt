/*
 * A map screen for picking a point: the user pans the map, and each time the camera comes to rest
 * the center is rounded to six decimals, stored in latitude and longitude, and shown in
 * latLongTxt. The map arrives asynchronously through getMapAsync, so mMap is only assigned in
 * onMapReady, which is also where the camera-idle listener is registered. The submit button hands
 * the stored values back to the calling screen with RESULT_OK, and the back button finishes
 * without setting a result.
 */
package com.lanrero.avtapp

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lanrero.avtapp.databinding.TrackingMapScreenBinding
import com.lanrero.avtapp.helper.GpsTracker
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.util.Locale

class GetGeofenceScreen : SuperActivity(), OnMapReadyCallback, GoogleMap.OnCameraIdleListener {


    /* These variables hold the lat and lon of the map center.
       *  They are passed back to the calling screen as the result of this screen
       * */
    var latitude: Double = 0.0
    /**
     * Both stay 0.0 until onCameraIdle first runs, so that is what a submit returns before any
     * camera move has finished.
     */
    var longitude: Double = 0.0
    /**data binding modal generated from tracking_map_screen layout*/
    private lateinit var binding: TrackingMapScreenBinding
    /**Google maps object for manipulating map settings*/
    private lateinit var mMap: GoogleMap


    override fun onCreate(savedInstanceState: Bundle?) {
		// Applied before super.onCreate so the style is part of the theme when the window is
		// built; false keeps attributes the theme already sets.
		theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.tracking_map_screen)
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady is called later; until then mMap is uninitialized, so nothing here may touch
        // it.
        mapFragment.getMapAsync(this)

        binding.appBarMain.tittleText.text = "SELECT LOCATION"
        binding.appBarMain.backBtn.setOnClickListener {
            finish()
        }

        binding.sumbitButton.setOnClickListener {
            val returnIntent = Intent()
            returnIntent.putExtra("latitude", latitude)
            returnIntent.putExtra("longitude", longitude)
            // The caller reads two Double extras under the keys "latitude" and "longitude",
            // holding whatever the last camera-idle event stored.
            setResult(RESULT_OK, returnIntent)
            finish()
        }
    }


    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Registered only after mMap is assigned, so onCameraIdle never sees an uninitialized map.
        googleMap.setOnCameraIdleListener(this)
        val gpsTracker = GpsTracker(this)
        if (gpsTracker.canGetLocation()) {
            Log.e("location", "$latitude/$longitude")
            // If no location is available, no marker is placed and the camera stays at the map's
            // default position.
            addMarker(LatLng(gpsTracker.latitude, gpsTracker.longitude))
        }

        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Show the current location in Google Map
            mMap.isMyLocationEnabled = true
        }
        mMap.setOnMyLocationChangeListener { location -> }
    }


    @SuppressLint("CheckResult")
    private fun drawCircleOnMap(latLng: LatLng) {
        val circleOptions: CircleOptions =
            CircleOptions().center(latLng).radius(200.0).fillColor(0x40ff0000).strokeColor(Color.BLUE)
                .strokeWidth(2F)
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 20f))
        mMap!!.addMarker(MarkerOptions().position(latLng))
        mMap!!.addCircle(circleOptions)
    }

    private fun addMarker(latLng: LatLng) {
        // Removes earlier overlays; onCameraIdle also calls clear when the animation below ends,
        // which removes this marker again.
        mMap.clear()
        mMap.moveCamera(CameraUpdateFactory.newLatLng(LatLng(latLng.latitude, latLng.longitude)))
        val location = CameraUpdateFactory.newLatLngZoom(
            LatLng(latLng.latitude, latLng.longitude),
            8f
        )
        mMap.addMarker(MarkerOptions().position(LatLng(latLng.latitude, latLng.longitude)))
        // The camera first jumps to the point at the current zoom, then animates to zoom level 8
        // centered on it.
        mMap.animateCamera(location)
    }

    override fun onCameraIdle() {
        // Each camera stop wipes all markers and shapes from the map.
        mMap.clear()
        val cameraPosition: CameraPosition = mMap.getCameraPosition()
        val centerLatLng: LatLng = cameraPosition.target
        // Round to 6 decimals; a fixed locale keeps the decimal point parseable
        val lat = String.format(Locale.US, "%.6f", centerLatLng.latitude)
        val lon = String.format(Locale.US, "%.6f", centerLatLng.longitude)
        // Example: a center latitude of 12.3456789 formats to "12.345679" and parses back to
        // 12.345679.
        latitude = lat.toDouble()
        longitude = lon.toDouble()
        binding.latLongTxt.text = "Lat: $latitude, Long: $longitude"

    }
}
