package com.lanrero.avtapp.helper

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat

/**
 * The device's last known position, read once when created, from GPS or else from the network.
 * canGetLocation() tells whether one was found; without the location permission none is.
 */
class GpsTracker(context: Context) {

    var latitude = 0.0
        private set
    var longitude = 0.0
        private set
    private var canGetLocation = false

    init {
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (granted) {
            for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
                val location = if (locationManager.isProviderEnabled(provider)) locationManager.getLastKnownLocation(provider) else null
                if (location != null) {
                    latitude = location.latitude
                    longitude = location.longitude
                    canGetLocation = true
                    break
                }
            }
        }
    }

    fun canGetLocation(): Boolean = canGetLocation
}
