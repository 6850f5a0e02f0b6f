/*
 * Shows one vehicle's route for a single day on a map and replays it as a moving vehicle marker.
 * The date comes from the launching intent or the date picker. getHistoryList fetches the trip
 * through the view model and flattens each entry's subdata into arrayList and arrayListLatLng.
 * onMapReady then draws start, stop and end markers and a red polyline. Playback runs on handler:
 * showMovingCab posts a runnable that advances progressPos once a second while isPlayPause is
 * true, and updateCarLocation glides the vehicle marker between points. Tapping a tagged marker
 * fetches its address, and picking a new date clears map and playback before reloading.
 */
package com.lanrero.avtapp

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.lanrero.avtapp.adapter.MyInfoWindowAdapter
import com.lanrero.avtapp.databinding.TripHistoryMapBinding
import com.lanrero.avtapp.helper.AnimationUtils
import com.lanrero.avtapp.helper.AppConstants
import com.lanrero.avtapp.helper.CommonUtilsApp
import com.lanrero.avtapp.helper.LoaderScreen
import com.lanrero.avtapp.helper.MapUtils
import com.lanrero.avtapp.helper.OrderStatusSummeryDialog
import com.lanrero.avtapp.iterfaceListner.ItemClickListener
import com.lanrero.avtapp.iterfaceListner.ItemListener
import com.lanrero.avtapp.model.DataHistory
import com.lanrero.avtapp.model.MarkerTagDataModel
import com.lanrero.avtapp.model.ResponseGetHistoryWithRoute
import com.lanrero.avtapp.model.Subdata
import com.lanrero.avtapp.network.MyViewModelFactoryChange
import com.lanrero.avtapp.viewmodel.LoginViewModelChange
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import java.util.ArrayList
import java.util.Calendar

class RouteHistoryMapScreen : SuperActivity(), OnMapReadyCallback, DatePickerDialog.OnDateSetListener,
    ItemClickListener, ItemListener, GoogleMap.OnMarkerClickListener {

    /**
     * Generated binding for trip_history_map; every view access in this screen goes through it, so
     * it must be set in onCreate before any listener or callback runs.
     */
    private lateinit var binding: TripHistoryMapBinding
    /**
     * Non-null only while the loader overlay is on screen; showAnimation checks it to avoid
     * stacking a second overlay, and hideAnimation resets it to null.
     */
    private var loaderScreen: LoaderScreen? = null
    private lateinit var loaderView: View
    var imei = ""
    private var tripId: Int = 1
    private var startDateTime = ""
    private var endDateTime = ""
    /**
     * True means playback is running. The pause button only flips it to false, and the queued tick
     * sees that and stops the loop on its next run.
     */
    private var isPlayPause: Boolean = true
    /**
     * Replaced by a fresh Handler on each showMovingCab call, so removeCallbacks only cancels
     * ticks posted on the current instance.
     */
    private var handler = Handler()
    private lateinit var runnable: Runnable
    /**
     * The single day sent as both start and end of the history request, formatted as
     * year-month-day with two-digit month and day.
     */
    private lateinit var actualPickupDate: String
    /**
     * The two ends of the segment the vehicle marker is currently animating along; both are null
     * before the first point of a trip is shown.
     */
    private var previousLatLng: LatLng? = null
    private var currentLatLng: LatLng? = null
    var year: Int = 0
    var month: Int = 0
    var day: Int = 0
    var myYear: Int = 0
    var myMonth: Int = 0
    var myDay: Int = 0
    var isLoaded: Boolean = false
    /**
     * The marker last tapped, kept so the address callback can set its title after the network
     * reply arrives.
     */
    private lateinit var myCurrentMarker : Marker
    private lateinit var mMap: GoogleMap
    /**
     * Every route point of the day, in the order the response lists them; index i here matches
     * index i in arrayListLatLng, which is how the speed text follows the marker.
     */
    private lateinit var arrayList: ArrayList<Subdata>
    private var defaultLocation: LatLng? = null
    private lateinit var arrayListLatLng : ArrayList<LatLng>
    /**
     * Index of the next point to show during playback; once it reaches the list size the trip has
     * ended and play shows a toast.
     */
    private var progressPos = 0

    private var vehicleNumber = ""
    private var movingCabMarker : Marker? = null
    private lateinit var responseModel : ResponseGetHistoryWithRoute
    private lateinit var summeryDialog: OrderStatusSummeryDialog


    /**
     * Marker icons keyed by drawable resource id, so each vehicle bitmap is decoded only once per
     * screen.
     */
    private val vehicleMarkerBitmapDescriptors = mutableMapOf<Int, BitmapDescriptor>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate so the window is created with this theme overlay already
        // in place.
        theme.applyStyle(R.style.OptOutEdgeToEdgeEnforcement, /* force */ false)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.trip_history_map)
        arrayList = ArrayList()
        arrayListLatLng = ArrayList()
        handler = Handler()

        // The map arrives asynchronously in onMapReady; until then mMap is uninitialized, which is
        // why later code checks ::mMap.isInitialized.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        binding.appBarMain.tittleText.text = getString(R.string.history_map)
        binding.appBarMain.backBtn.setOnClickListener {
            finish()
        }

        if (intent.extras != null) {
            // Only start_date drives the request; it becomes actualPickupDate and the text on the
            // date button.
            startDateTime = intent.extras?.getString("start_date", "")!!
            endDateTime = intent.extras?.getString("end_date", "")!!
            imei = intent.extras?.getString("imei", "")!!
            vehicleNumber = intent.extras?.getString("vehicle_number", "")!!
            binding.fromDateSpinner.text = startDateTime
            actualPickupDate = startDateTime
            tripId = 1
            arrayList = ArrayList()
            arrayListLatLng = ArrayList()
            // The fetch runs only when online; otherwise no request is made and the map stays
            // empty.
            if (CommonUtilsApp.isOnline(this, binding.constraintLi)) {
                showAnimation()
                getHistoryList()
            }
        }
        binding.fromDateSpinner.setOnClickListener {
            // The picker opens on today's date and its maxDate is now, so no future day can be
            // chosen.
            val c = Calendar.getInstance()
            day = c.get(Calendar.DAY_OF_MONTH)
            month = c.get(Calendar.MONTH)
            year = c.get(Calendar.YEAR)
            DatePickerDialog(this, this, year, month, day).apply {
                datePicker.maxDate = System.currentTimeMillis()
                show()
            }
        }

        binding.chnMapButtonRe.setOnClickListener {
            if (::mMap.isInitialized) {
                changeMapType()
            }
        }

        binding.playImg.setOnClickListener {
            // progressPos equals the list size after a full replay, so pressing play again only
            // shows the toast instead of restarting.
            if (progressPos >= arrayListLatLng.size) {
                Toast.makeText(this, "Trip Ends", Toast.LENGTH_LONG).show()
            } else {
                binding.pauseImg.visibility = View.VISIBLE
                binding.playImg.visibility = View.INVISIBLE
                // Play only starts a loop when playback is paused; while a loop is running the
                // press just swaps the buttons.
                if (!isPlayPause) {
                    isPlayPause = true
                    // A tick still queued from before the pause would run a second loop.
                    if (::runnable.isInitialized) handler.removeCallbacks(runnable)
                    // Resumes after one second from the position held by the progress bar, because
                    // showMovingCab reads progressPos back from it.
                    showMovingCab(arrayListLatLng, 1000)
                }
            }
        }

        binding.pauseImg.setOnClickListener {
            isPlayPause = false
            binding.pauseImg.visibility = View.GONE
            binding.playImg.visibility = View.VISIBLE
        }

        binding.showStatusSummary.setOnClickListener {
            // The summary needs a loaded response with at least one entry; before the first fetch
            // returns, responseModel is still uninitialized and the snackbar is shown.
            if (::responseModel.isInitialized && responseModel.data.isNotEmpty()) {
                summeryDialog = OrderStatusSummeryDialog.Builder(
                    this,
                    "Orders",
                    false,
                    false,
                    responseModel.data as ArrayList<DataHistory>)
                    .create()
                summeryDialog.show()
            } else {
                CommonUtilsApp.showSnackBar(
                    this,binding.constraintLi,"No Trip History Found to selected date","error")
            }
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        myDay = dayOfMonth
        myYear = year
        // DatePicker months are zero-based, so month index 2 becomes 3 and is padded to "03"; day
        // 5 likewise becomes "05".
        myMonth = month + 1
        val monthtemp = if (myMonth < 10) {
            "0$myMonth"
        } else {
            myMonth
        }
        val datetemp = if (myDay < 10) {
            "0$myDay"
        } else {
            myDay
        }
        binding.fromDateSpinner.text = "$myYear-$monthtemp-$datetemp"
        actualPickupDate = "$myYear-$monthtemp-$datetemp"

        // Reloads everything for the new day: map overlays, playback state and lists are reset
        // before the new fetch.
        funGetAllData()
    }

    override fun onMapReady(gMap: GoogleMap) {
        mMap = gMap
        mMap.setInfoWindowAdapter(MyInfoWindowAdapter(this))
        mMap.setOnMarkerClickListener(this)
        // On the first map callback arrayList is usually still empty and nothing is drawn; the
        // same method is called again from getHistoryList once points exist.
        if (arrayList.isNotEmpty()) {
            val direction = PolylineOptions()
            direction.color(Color.RED)
            direction.width(10f)
            val defaultLocation = LatLng(responseModel.data[0].lat,responseModel.data[0].lng)
            val lastLocation: LatLng = LatLng(responseModel.data[responseModel.data.size-1].lat,responseModel.data[responseModel.data.size-1].lng)
            val endIcon = BitmapDescriptorFactory.fromBitmap(MapUtils.getMarkerBitmap(this,R.drawable.end_marker))
            val startIcon = BitmapDescriptorFactory.fromBitmap(MapUtils.getMarkerBitmap(this,R.drawable.start_marker))
            // Each response entry gets one marker: index 0 the start icon, the last index the end
            // icon, and every index between a stop icon. With five entries, i = 2 is labelled
            // "Stoppage (3)". With one entry only the start marker is drawn.
            for (i in 0 until responseModel.data.size) {
                if (i == 0) {
                    val position = LatLng(responseModel.data[i].lat,responseModel.data[i].lng)
                    val marker = mMap.addMarker(MarkerOptions().position(position).icon(startIcon))
                    marker?.tag = MarkerTagDataModel("Start Trip :- ",position)
                } else if (i == responseModel.data.size -1 ) {
                    val position = LatLng(responseModel.data[i].lat,responseModel.data[i].lng)
                    val marker = mMap.addMarker(MarkerOptions().position(position).icon(endIcon))
                    marker?.tag = MarkerTagDataModel("End Trip :- ",position)
                } else {
                    val position = LatLng(responseModel.data[i].lat,responseModel.data[i].lng)
                    // The stop icon bitmap is rebuilt for every middle entry, unlike the vehicle
                    // icon, which is cached.
                    val iconStop = BitmapDescriptorFactory.fromBitmap(MapUtils.getStopMarkerBitmap(this,R.drawable.stop_marker_3x))
                    val marker = mMap.addMarker(MarkerOptions().position(position).icon(iconStop))
                    marker?.tag = MarkerTagDataModel("Stoppage (${i+1}) :- ",position)
                }
            }
            // The red line runs through every subdata point in order and then ends at the last
            // entry's location, so it reaches the end marker.
            direction.addAll(arrayList.map { LatLng(it.lat, it.lng) })
            direction.add(lastLocation)
            mMap.addPolyline(direction)
            mMap.animateCamera(CameraUpdateFactory.zoomBy(12f))
            this.defaultLocation = defaultLocation
            showDefaultLocationOnMap(defaultLocation)
            // Two seconds after drawing, the progress bar is sized to the last index, so 50 points
            // give a max of 49, and playback starts four seconds later at point 0.
            Handler().postDelayed({
                progressPos = 0
                binding.progressBarHorizontal.max = arrayListLatLng.size-1
                binding.progressBarHorizontal.progress = progressPos
                showMovingCab(arrayListLatLng, 4000L)
            }, 2000)
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Stored before the tag check, so the address callback always updates the marker the user
        // tapped last.
        myCurrentMarker = marker
        // The moving vehicle marker carries no address tag
        val locationData = marker.tag as? MarkerTagDataModel ?: return true
        // A tag at exactly 0,0 is skipped, so no address lookup is made for it.
        if (locationData.latLng.latitude != 0.0 || locationData.latLng.longitude != 0.0) {
            if (CommonUtilsApp.isOnline(this, binding.constraintLi)) {
                showAnimation()
                getCurrentAddress(locationData)
            }
        }
        // Returning true consumes the click, so the map neither centres on the marker nor opens an
        // empty info window; the window opens only after the address arrives.
        return true
    }

    private fun getCurrentAddress(locationData : MarkerTagDataModel) {
        // The view model is scoped to this activity, so getCurrentAddress and getHistoryList share
        // one instance.
        val viewModel = ViewModelProviders.of(
            this, MyViewModelFactoryChange(
                this@RouteHistoryMapScreen,
                true
            )
        ).get(LoginViewModelChange::class.java)
        viewModel.getCurrentAddress(locationData.latLng.latitude,locationData.latLng.longitude,binding.constraintLi)
            .observe(this) {
                try {
                    hideAnimation()
                    if (it != null) {
                        // The info window text is the marker's label followed by the address, e.g.
                        // "Start Trip :- " and then the returned address.
                        myCurrentMarker.title = locationData.tag + it.address
                        myCurrentMarker.showInfoWindow()
                        // An invalid status still shows whatever address came back, but the server
                        // message is also shown in a snackbar.
                        if (!it.validStatus) {
                            CommonUtilsApp.showSnackBar(
                                this,
                                binding.constraintLi,
                                it.message,
                                "error"
                            )
                        }
                    } else {
                        CommonUtilsApp.showSnackBar(
                            this,
                            binding.constraintLi,
                            getString(R.string.services_unavailable),
                            "error"
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CommonUtilsApp.showSnackBar(
                        this,
                        binding.constraintLi,
                        getString(R.string.something_went_wrong),
                        "error"
                    )
                    hideAnimation()
                }
            }
    }


    private fun getHistoryList() {
        val viewModel = ViewModelProviders.of(
            this, MyViewModelFactoryChange(
                this@RouteHistoryMapScreen,
                true
            )
        ).get(LoginViewModelChange::class.java)
        // The same day is passed as start and end, so the request always covers exactly the
        // selected date.
        viewModel.getAllStopRouteList(
            imei, actualPickupDate, actualPickupDate,
            binding.constraintLi
        )
            .observe(this) {
                try {
                    if (it != null) {
                        // Kept even when the status is invalid, so the summary button checks its
                        // data list rather than the status.
                        responseModel = it
                        if (!it.validStatus) {
                            hideAnimation()
                            CommonUtilsApp.showSnackBar(
                                this,
                                binding.constraintLi,
                                "No Trip History Found!",
                                "error"
                            )
                            // An invalid, missing or failing response leaves the controls in the
                            // same reset state: speed zero, progress at start and the play button
                            // shown.
                            binding.speedTxt.text = "0.0 km/hr"
                            progressPos = 0
                            binding.progressBarHorizontal.progress = progressPos
                            binding.pauseImg.visibility = View.GONE
                            binding.playImg.visibility = View.VISIBLE
                        } else {
                            // Both lists are cleared before filling, so a repeated response for
                            // the same observer does not double the route.
                            arrayList.clear()
                            arrayListLatLng.clear()
                            try {
                                for(i in 0 until it.data.size) {
                                    // Subdata of all entries is joined in entry order into one
                                    // continuous list of points for line and playback.
                                    arrayList.addAll(it.data[i].subdata)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } finally {
                                try {
                                    // Built from arrayList after flattening, so positions and
                                    // speeds stay index-aligned even if flattening stopped early.
                                    arrayListLatLng.addAll(arrayList.map { data ->  LatLng(data.lat, data.lng) })
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                } finally {
                                    // onMapReady doubles as the redraw routine. The map callback
                                    // itself draws nothing while arrayList is still empty, and the
                                    // route is drawn here once data has arrived, after clearing
                                    // the old overlays. Before the map is ready, its callback draws
                                    // the route.
                                    if (::mMap.isInitialized) {
                                        mMap.clear()
                                        onMapReady(mMap)
                                    }
                                }
                            }
                        }
                        // Hidden after the redraw, so the overlay stays up while the route and
                        // markers are drawn.
                        hideAnimation()
                    } else {
                        hideAnimation()
                        CommonUtilsApp.showSnackBar(
                            this,
                            binding.constraintLi,
                            "No Trip History Found!",
                            "error"
                        )
                        binding.speedTxt.text = "0.0 km/hr"
                        progressPos = 0
                        binding.progressBarHorizontal.progress = progressPos
                        binding.pauseImg.visibility = View.GONE
                        binding.playImg.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CommonUtilsApp.showSnackBar(
                        this,
                        binding.constraintLi,
                        "No Trip History Found!",
                        "error"
                    )
                    binding.speedTxt.text = "0.0 km/hr"
                    progressPos = 0
                    binding.progressBarHorizontal.progress = progressPos
                    binding.pauseImg.visibility = View.GONE
                    binding.playImg.visibility = View.VISIBLE
                    hideAnimation()
                }

            }
    }

    private fun showAnimation() {
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // A second call while the overlay is already shown does nothing, because loaderScreen is
        // only null after hideAnimation.
        if (loaderScreen == null) {
            loaderScreen = LoaderScreen(this)
            loaderView = loaderScreen!!.view!!
            loaderScreen!!.showBackground(this, true)
            // The main layout is disabled under the overlay, so taps cannot reach the map or
            // buttons while a request is running.
            loaderScreen!!.enableDisableView(binding.loginMain, false)
            binding.loginMain.addView(loaderView, lp)
            if (!isLoaded) {
                if (loaderScreen != null) {
                    loaderView.visibility = View.VISIBLE
                    loaderScreen!!.startAnimating()
                }
            }
            // An empty click listener makes the container take taps while the loader is on top.
            binding.loginMain.setOnClickListener {}
        }
    }


    private fun hideAnimation() {
        loaderView.visibility = View.GONE
        // The overlay view is removed, and the layout is enabled again, so the next showAnimation
        // builds a new loader.
        binding.loginMain.removeView(loaderView)
        binding.loginMain.isClickable = true
        if (loaderScreen != null) {
            loaderScreen!!.enableDisableView(binding.loginMain, true)
            loaderScreen!!.stopAnimation()
            loaderScreen = null
        }
    }

    private fun moveCamera(latLng: LatLng) {
        mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng))
    }

    private fun animateCamera(latLng: LatLng) {
        // Zoom 16 is used wherever the camera centres on a single point: the route start and the
        // vehicle's first position.
        val cameraPosition = CameraPosition.Builder().target(latLng).zoom(16f).build()
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    private fun getCachedVehicleBitmapDescriptor(drawableResId: Int): BitmapDescriptor {
        // getOrPut builds the descriptor on the first request for a drawable and returns the
        // stored one afterwards.
        return vehicleMarkerBitmapDescriptors.getOrPut(drawableResId) {
            BitmapDescriptorFactory.fromBitmap(MapUtils.getCarBitmap(this@RouteHistoryMapScreen, drawableResId))
        }
    }

    private fun addCarMarkerAndGet(latLng: LatLng): Marker? {
        // Returns null before the map is ready; updateCarLocation then tries again on the next
        // tick because movingCabMarker stays null.
        if (!::mMap.isInitialized) {
            return null
        }
        // Lowercased so that e.g. "Bus" matches "bus"; unknown types and pickups fall back to the
        // car and truck icons.
        val vehicleTypeLower = AppConstants.VEHICLE_TYPE.lowercase()
        Log.d("vehicleTypeLower",vehicleTypeLower)
        val drawableResId = when (vehicleTypeLower) {
            "car" -> R.drawable.car_d
            "bus" -> R.drawable.bus_d
            "pickup" -> R.drawable.truck_d
            "truck" -> R.drawable.truck_d
            "tractor" -> R.drawable.tractor_d
            "e-rickshaw" -> R.drawable.auto_d
            "auto" -> R.drawable.auto_d
            "motor cycle" -> R.drawable.motorcycle_d
            "jeep" -> R.drawable.jeep_d
            "ambulance" -> R.drawable.ambulance_d
            else -> R.drawable.car_d
        }
        val carMarker = getCachedVehicleBitmapDescriptor(drawableResId)
        // Flat markers lie on the map and turn with it, so the rotation set during animation reads
        // as a compass heading.
        return mMap.addMarker(MarkerOptions().position(latLng).flat(true).icon(carMarker))
    }

    private fun showDefaultLocationOnMap(latLng: LatLng) {
        // The instant move puts the camera on the start point before the zoomed animation runs.
        moveCamera(latLng)
        animateCamera(latLng)
    }

    private fun showMovingCab(cabLatLngList: java.util.ArrayList<LatLng>, delayTime : Long) {
        handler = Handler()
        // Starting from the bar's value lets a resume continue where it paused: paused after
        // showing index 7, the bar holds 7 and index 7 is shown again.
        progressPos = binding.progressBarHorizontal.progress
        runnable = Runnable {
            binding.pauseImg.visibility = View.VISIBLE
            binding.playImg.visibility = View.INVISIBLE
            if (progressPos < cabLatLngList.size && isPlayPause) {
                binding.progressBarHorizontal.progress = progressPos
                binding.speedTxt.text =  arrayList[progressPos].speed.toString() + " km/hr"
                val movingCabLatLng = cabLatLngList[progressPos]
                updateCarLocation(movingCabLatLng)
                // Each tick reposts itself one second later, so the delayTime argument only sets
                // the wait before the first point.
                handler.postDelayed(runnable, 1000L)
                // Incremented after the post, so progressPos names the next point when the
                // following tick runs.
                ++progressPos
            } else {
                binding.pauseImg.visibility = View.GONE
                binding.playImg.visibility = View.VISIBLE
                binding.speedTxt.text = "0.0 km/hr"
                // Runs when the list is exhausted or playback is paused; no repost happens, so the
                // loop ends here.
                handler.removeCallbacks(runnable)
            }
        }
        handler.postDelayed(runnable, delayTime)
    }

    private fun updateCarLocation(latLng: LatLng) {
        if (movingCabMarker == null) {
            // The vehicle marker is created lazily at the first point and reused for the rest of
            // the trip.
            movingCabMarker = addCarMarkerAndGet(latLng)
            // The LatLng tag is not a MarkerTagDataModel, so onMarkerClick stops at its cast check
            // for this marker.
            movingCabMarker?.tag = LatLng(0.0,0.0)
        }
        // The first point of a trip jumps straight there with no animation, because there is no
        // previous point to slide from.
        if (previousLatLng == null) {
            currentLatLng = latLng
            previousLatLng = currentLatLng
            movingCabMarker?.position = currentLatLng!!
            movingCabMarker?.setAnchor(0.5f, 0.5f)
            animateCamera(currentLatLng!!)
        } else {
            previousLatLng = currentLatLng
            currentLatLng = latLng
            val valueAnimator = AnimationUtils.carAnimator()
            valueAnimator.addUpdateListener { va ->
                if (currentLatLng != null && previousLatLng != null) {
                    // Linear blend from previous to current: at a fraction of 0.25 the marker sits
                    // a quarter of the way along the segment.
                    val multiplier = va.animatedFraction
                    val nextLocation = LatLng(
                        multiplier * currentLatLng!!.latitude + (1 - multiplier) * previousLatLng!!.latitude,
                        multiplier * currentLatLng!!.longitude + (1 - multiplier) * previousLatLng!!.longitude
                    )
                    movingCabMarker?.position = nextLocation
                    val rotation = MapUtils.getRotation(previousLatLng!!, nextLocation)
                    // A NaN rotation keeps the last heading instead of spinning the marker.
                    if (!rotation.isNaN()) {
                        movingCabMarker?.rotation = rotation
                    }
                    movingCabMarker?.setAnchor(0.5f, 0.5f)
                    // The camera follows every animation frame at the current zoom, keeping the
                    // vehicle centred.
                    moveCamera(nextLocation)
                }
            }
            valueAnimator.start()
        }
    }

    private fun changeMapType() {
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this)
        alertDialog.setTitle("Select Map Styles")
        val mapStyles = arrayOf("Hybrid", "Satellite", "Traffic")
        // The choice is by position in mapStyles: 0 hybrid, 1 satellite, 2 normal map with the
        // traffic layer on; traffic is off for the other two.
        alertDialog.setItems(mapStyles, DialogInterface.OnClickListener { _, which ->
            when (which) {
                0 -> {
                    mMap.mapType = GoogleMap.MAP_TYPE_HYBRID
                    mMap.isTrafficEnabled = false
                }
                1 -> {
                    mMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
                    mMap.isTrafficEnabled = false
                }
                2 -> {
                    mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
                    mMap.isTrafficEnabled = true
                }
            }
        })
        alertDialog.setNegativeButton(
            "Cancel"
        ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
        val alert = alertDialog.create()
        // Outside taps do not close the chooser; only an item or Cancel does.
        alert.setCanceledOnTouchOutside(false)
        alert.show()
    }

    private fun funGetAllData() {
        // Clearing the map removes the vehicle marker too, so the reference is dropped and
        // updateCarLocation creates a new one.
        mMap.clear()
        movingCabMarker = null
        // The new trip starts from its own first point, not from where the last one ended.
        previousLatLng = null
        currentLatLng = null
        // Set back to playing, so the automatic start in onMapReady runs for the new day's route.
        isPlayPause = true
        try {
            if (handler != null) {
                // Stops a running loop from the previous day; if no loop has ever started,
                // runnable is uninitialized and the catch absorbs the exception.
                handler.removeCallbacks(runnable)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        tripId = 1
        // Fresh lists are assigned rather than cleared, so a runnable still holding the old list
        // reference keeps its own data.
        arrayList = ArrayList()
        arrayListLatLng = ArrayList()
        if (CommonUtilsApp.isOnline(this, binding.constraintLi)) {
            showAnimation()
            getHistoryList()
        }
    }

    override fun onDestroy() {
        // Playback stops with the screen.
        if (::runnable.isInitialized) handler.removeCallbacks(runnable)
        super.onDestroy()
    }
}
