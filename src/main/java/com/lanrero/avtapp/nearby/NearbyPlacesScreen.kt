/*
 * Searches for places around one stored position and lists them. onCreate reads that position from
 * the intent, sets up both spinners to call searchNearby, and runs a first search. searchNearby
 * turns the two current selections into a type and a keyword, builds a Retrofit service and
 * enqueues the request. Each reply replaces the list's adapter, and each row's button passes its
 * place to navigateTo. dataCurrentLocation is written only in onCreate and is read by every
 * search.
 */
package com.lanrero.avtapp.nearby

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrero.avtapp.R
import com.lanrero.avtapp.SuperActivity
import com.lanrero.avtapp.adapter.CustomSpinnerDropDownAdapter
import com.lanrero.avtapp.databinding.FragmentNearbyBinding
import com.lanrero.avtapp.databinding.MapListAdapterBinding
import com.lanrero.avtapp.helper.AppConstants
import com.lanrero.avtapp.helper.CommonUtilsApp
import com.lanrero.avtapp.model.DataCurrentLocation
import com.lanrero.avtapp.network.GooleApiInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Places near the vehicle the navigation tab passes in (extra "dataClass"), nearest first, for the
 * kind of place and keyword picked in the two spinners. A row's navigate button opens Google Maps
 * navigation to that place.
 */
class NearbyPlacesScreen : SuperActivity() {
    /**
     * Set in onCreate before any other member touches the views; using it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentNearbyBinding
    /**
     * Stays null when the "dataClass" extra is missing, and then every search stops at the
     * tracking_not_available snackbar.
     */
    private var dataCurrentLocation: DataCurrentLocation? = null
    /**
     * Shown labels; index i here pairs with index i of placeTypeValues, so both lists must keep
     * the same length and order.
     */
    private val placeTypes = listOf("Petrol Pump", "Hospital", "Restaurant", "ATM", "Police Station", "Mechanic", "Parking")
    /**
     * The type actually sent: picking "ATM" at position 3 sends "atm".
     */
    private val placeTypeValues = listOf("gas_station", "hospital", "restaurant", "atm", "police", "car_repair", "parking")
    /**
     * Position 0, "Any", is sent as an empty keyword; any other position sends its label as
     * written, e.g. "24 hours".
     */
    private val keywords = listOf("Any", "24 hours", "Highway")

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style goes into the theme before super.onCreate so the window is built with it.
        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, false)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_nearby)
        binding.appBarMain.tittleText.text = getString(R.string.nearby_places)
        binding.appBarMain.backBtn.setOnClickListener { finish() }
        binding.close.setOnClickListener { finish() }

        // With the extra absent the safe call yields null. An extra of another type would throw
        // ClassCastException at this cast.
        dataCurrentLocation = intent.extras?.getSerializable("dataClass") as DataCurrentLocation?
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.spinner.adapter = CustomSpinnerDropDownAdapter(this, placeTypes)
        binding.spinner2.adapter = CustomSpinnerDropDownAdapter(this, keywords)
        // One listener serves both spinners, so changing either one reruns the search with both
        // current selections.
        val listener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                searchNearby()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.spinner.onItemSelectedListener = listener
        binding.spinner2.onItemSelectedListener = listener
        // Runs the first search with both spinners at position 0, "Petrol Pump" and "Any".
        searchNearby()
    }

    private fun searchNearby() {
        val location = dataCurrentLocation
        if (location == null) {
            CommonUtilsApp.showSnackBar(this, binding.mainRe, getString(R.string.tracking_not_available), "error")
            return
        }
        val type = placeTypeValues[binding.spinner.selectedItemPosition]
        // Looks up keywords by spinner2's position, so the keyword list and spinner2's adapter
        // must hold the same entries.
        val keyword = if (binding.spinner2.selectedItemPosition == 0) "" else keywords[binding.spinner2.selectedItemPosition]
        if (!CommonUtilsApp.isOnline(this, binding.mainRe)) {
            return
        }
        // A new Retrofit instance and service are built on every search; nothing is cached between
        // calls.
        val service = Retrofit.Builder()
            .baseUrl(AppConstants.serverUrl(PLACES_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(GooleApiInterface::class.java)
        // The position is sent as one "lat,lng" string, e.g. "12.97,77.59", followed by the
        // keyword, the type, "distance" and the key from resources, in the order getGeoCode
        // declares.
        service.getGeoCode("json", "${location.lat},${location.lng}", keyword, type, "distance", getString(R.string.places_api_key))
            .enqueue(object : Callback<ResultModel> {
                override fun onResponse(call: Call<ResultModel>, response: Response<ResultModel>) {
                    // A non-2xx reply has a null body and clears the list. If searches overlap,
                    // whichever reply arrives last fills the list.
                    binding.recyclerView.adapter = PlacesAdapter(response.body()?.result ?: ArrayList())
                }

                // The list keeps what it showed before the failed request.
                override fun onFailure(call: Call<ResultModel>, t: Throwable) {
                    CommonUtilsApp.showSnackBar(this@NearbyPlacesScreen, binding.mainRe, getString(R.string.something_went_wrong), "error")
                }
            })
    }

    private fun navigateTo(place: resutlsData) {
        // Builds a URI such as "google.navigation:q=12.97,77.59" from the place's coordinates.
        val mapIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("google.navigation:q=${place.geometry.location.lat},${place.geometry.location.lng}")
        )
        mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
        // An explicit component always resolves; without Google Maps starting it throws, and nothing opens.
        try {
            if (mapIntent.resolveActivity(packageManager) != null) {
                startActivity(mapIntent)
            }
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
        }
    }

    /**
     * Declared inner so that rows can call navigateTo on the screen.
     */
    private inner class PlacesAdapter(private val places: List<resutlsData>) :
        RecyclerView.Adapter<PlacesAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: MapListAdapterBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(MapListAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int = places.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val place = places[position]
            holder.binding.busyBeeTxt.text = place.name
            holder.binding.addressTxt.text = place.vicinity
            // Gson leaves rating at 0.0 when the reply omits it, so the bar then shows no stars.
            holder.binding.rating.rating = place.rating.toFloat()
            // A rating of 4.3 from 120 users reads "4.3 (120)".
            holder.binding.ratingTxt.text = "${place.rating} (${place.user_ratings_total})"
            holder.binding.navigateButton.setOnClickListener { navigateTo(place) }
        }
    }

    companion object {
        /**
         * Passed through AppConstants.serverUrl before Retrofit uses it as the base URL.
         */
        const val PLACES_URL = "https://maps.googleapis.com/"
    }
}
