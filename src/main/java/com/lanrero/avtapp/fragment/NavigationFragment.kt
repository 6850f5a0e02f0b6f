/*
 * Shows one chosen vehicle's live position on a map, refreshes it every 15 seconds while the
 * fragment is resumed, and holds a bottom sheet of actions for that vehicle. Data flows from
 * getVehicleList, which resolves imei and the vehicle fields, into getCurrentListNextTimer(true),
 * which clears the map and redraws the marker through onMapReady. Later timer ticks call
 * getCurrentListNextTimer(false), which hands the old and new fix to MoveMarker, then
 * animatedMove, showPolyLine and updateCarLocation. The shared fields speed and acc choose the
 * red, yellow or green icon in cabIcon, and speedP and speedPP detect when that colour must
 * change. mMap exists only after getMapAsync calls onMapReady, and movingCabMarker only after a
 * fix with nonzero coordinates has been drawn, so both must exist before the handlers and updates
 * that use them.
 */
package com.lanrero.avtapp.fragment

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.lanrero.avtapp.AllVehicleMapScreen
import com.lanrero.avtapp.R
import com.lanrero.avtapp.RouteHistoryMapScreen
import com.lanrero.avtapp.adapter.AutoCompleteSearchVehicle
import com.lanrero.avtapp.adapter.MyInfoWindowAdapter
import com.lanrero.avtapp.databinding.NavigationTrackingFragmentBinding
import com.lanrero.avtapp.databinding.ShowAddressCustomDialogBinding
import com.lanrero.avtapp.helper.AnimationUtils
import com.lanrero.avtapp.helper.AppConstants
import com.lanrero.avtapp.helper.CommonUtilsApp
import com.lanrero.avtapp.helper.LoaderScreen
import com.lanrero.avtapp.helper.MapUtils
import com.lanrero.avtapp.model.AddNewAlertPostModel
import com.lanrero.avtapp.model.DataCurrentLocation
import com.lanrero.avtapp.model.DataHistory
import com.lanrero.avtapp.model.DataVehicleList
import com.lanrero.avtapp.model.Subdata
import com.lanrero.avtapp.nearby.NearbyPlacesScreen
import com.lanrero.avtapp.network.MyViewModelFactoryChange
import com.lanrero.avtapp.viewmodel.LoginViewModelChange
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Also the click listener for every map marker, since onMapReady registers this fragment with
 * setOnMarkerClickListener.
 */
class NavigationFragment : Fragment(), OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener {
    /**
     * Rows of the latest current-location reply. onMapReady draws a marker for each row whose
     * latitude and longitude are both nonzero, so the list must be filled before onMapReady is
     * called directly.
     */
    private var arrayList = ArrayList<DataCurrentLocation>()
    /**
     * Marker of the tracked vehicle, created by onMapReady and then moved by MoveMarker and by the
     * animator in updateCarLocation. Being lateinit, it has to exist before either of those runs.
     */
    private lateinit var movingCabMarker: Marker
    private lateinit var mMap: GoogleMap
    /**
     * Points of the red trail. showPolyLine appends one point per call and draws from the whole
     * list, so the trail grows until a vehicle change, the search button or getStopList replaces
     * it with a fresh PolylineOptions.
     */
    private lateinit var options: PolylineOptions
    /**
     * Last position the marker was placed at. A timer update animates from here to the new fix and
     * then overwrites it.
     */
    var Prevlat = 0.0
    var Prevlng = 0.0
    /**
     * Newest fix of a timer update, and the end point of the move handed to MoveMarker.
     */
    var Currentlat = 0.0
    var Currentlng = 0.0
    /**
     * Newest fix from both first and later updates. It is the navigation destination, the point
     * for the address button and the last point of the stop route, and both values stay 0.0 until
     * the first reply arrives.
     */
    var CurrentlatN = 0.0
    var CurrentlngN = 0.0
    /**
     * Polling task built in onResume. It reposts itself on handler, so it runs every delay
     * milliseconds until onPause removes it.
     */
    var runnable: Runnable? = null
    var handler: Handler = Handler()
    var runnable1: Runnable? = null
    var handler1 = Handler()
    private var runnable1000: Runnable? = null
    private var handler1000: Handler = Handler()
    /**
     * Polling interval in milliseconds: 15000 means 15 seconds between current-location requests.
     */
    var delay = 15000
    lateinit var nextLatlng: LatLng
    /**
     * View binding, set in onCreateView and cleared in onDestroyView. binding throws once it is
     * null, which is why the reply observers check isAdded before touching views.
     */
    private var _binding: NavigationTrackingFragmentBinding? = null
    private val binding get() = _binding!!
    /**
     * showAnimation starts the loader animation only while this is false.
     */
    var isLoaded: Boolean = false
    /**
     * Non-null exactly while the loader overlay is attached. showAnimation creates it only when it
     * is null, and hideAnimation removes it and sets it back to null, so repeated calls never
     * stack two overlays.
     */
    private var loaderScreen: LoaderScreen? = null
    private lateinit var loaderView: View
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Latest current-location row, passed to the nearby screen. It is null until the first reply,
     * and until then that button shows a not-available message instead.
     */
    private var dataCurrentLocation: DataCurrentLocation? = null
    private lateinit var vehicleListArray: ArrayList<DataVehicleList>
    /**
     * IMEI of the selected vehicle. While it is empty, getVehicleList selects the first vehicle of
     * the list.
     */
    var imei = ""
    /**
     * Vehicle type string that picks the icon family in onMapReady and MoveMarker. Unmatched
     * values, this default included, use the car icons.
     */
    var deviceType = "Car"
    private var vehicleId = ""
    private var vehiclenumber = ""
    /**
     * Switch state, read on each click and sent as the alert status by setAlert.
     */
    private var setAlertStatus = true
    private var parkingAlertStatus = -1
    private var tripId = 1
    private var alertId = 0
    private lateinit var arrayListStop: ArrayList<DataHistory>
    private lateinit var arrayListSRoute: ArrayList<Subdata>
    private var dialog: BottomSheetDialog? = null
    /**
     * Speed of the latest fix. Together with acc it decides the icon colour in cabIcon and the
     * state code in speedP.
     */
    private var speed = 0L
    /**
     * State code of the latest fix: 0 means stopped with ignition off, 1 stopped with ignition on,
     * 2 moving with ignition on. Any other pair, such as speed 30 with acc 0, leaves the previous
     * code in place.
     */
    private var speedP = 0L
    /**
     * State code the current icon was drawn for. MoveMarker rebuilds the icon only when speedP
     * differs from it.
     */
    private var speedPP = 0L
    /**
     * Ignition flag of the latest fix, read by cabIcon and the ignition label as 0 for off and 1
     * for on.
     */
    private var acc = 0
    private var accP = 0
    /**
     * Marker last tapped. getCurrentAddress writes the looked-up address into its title when the
     * lookup came from a tap.
     */
    private lateinit var myCurrentMarker: Marker

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = NavigationTrackingFragmentBinding.inflate(inflater, container, false)
        // Lists and trail are reset on every view creation, so a recreated view starts with no
        // cached rows or trail points.
        arrayList = ArrayList()
        vehicleListArray = ArrayList()
        arrayListStop = ArrayList()
        arrayListSRoute = ArrayList()
        options = PolylineOptions()
        // The map arrives later, through onMapReady. mMap stays uninitialised until then, so
        // handlers that touch it, such as the search and map-style buttons, depend on the map
        // having loaded.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.bottomSheet)
        // Initial load. Fetching the vehicle list also starts the first current-location request
        // through getCurrentListNextTimer(true), whose observer hides the loader shown here.
        if (CommonUtilsApp.isOnline(requireActivity(), binding.constraintLi) && isAdded) {
            showAnimation()
            getVehicleList()
        }
        // Picking a vehicle takes imei and type from vehicleListArray at the tapped position. It
        // then drops the old trail so the new vehicle's path is not joined to it, and reloads the
        // list so the remaining vehicle fields and the map are refreshed.
        binding.selectVehicleSpinner.setOnItemClickListener { parent, view, position, id ->
            if (vehicleListArray.isNotEmpty()) {
                if (CommonUtilsApp.isOnline(requireActivity(), binding.constraintLi)) {
                    imei = vehicleListArray[position].imeiNumber
                    deviceType = vehicleListArray[position].vehicleType
                    AppConstants.VEHICLE_TYPE = deviceType
                    options = PolylineOptions()
                    showAnimation()
                    getVehicleList()
                }
            }
        }
        binding.selectVehicleSpinner.setOnClickListener {
            binding.selectVehicleSpinner.showDropDown()
        }
        // Refreshes the current vehicle. imei is kept, so getVehicleList finds the same vehicle
        // again and puts its number back into the emptied field, while traffic is switched off and
        // the trail restarts.
        binding.searchBuitton.setOnClickListener {
            mMap.isTrafficEnabled = false
            options = PolylineOptions()
            if (binding.selectVehicleSpinner.text.toString().isNotEmpty()) {
                binding.selectVehicleSpinner.setText("")
            }
            if (CommonUtilsApp.isOnline(requireActivity(), binding.constraintLi)) {
                showAnimation()
                getVehicleList()
            }
        }
        binding.chnMapButtonRe.setOnClickListener {
            if (mMap != null) {
                changeMapType()
            }
        }
        // The location row goes to the nearby screen as a Serializable extra under the key
        // dataClass.
        binding.bottomSheet.nearbySlideSheetBtnLi.setOnClickListener {
            if (dataCurrentLocation != null) {
                val bundle = Bundle()
                bundle.putSerializable("dataClass", dataCurrentLocation)
                val intent = Intent(activity, NearbyPlacesScreen::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                CommonUtilsApp.showSnackBar(
                    requireActivity(),
                    binding.constraintLi,
                    getString(R.string.tracking_not_available),
                    "error"
                )

            }

        }
        // History opens for today only, because the same date is passed as start and end. The
        // vehicle number is whatever the search field currently shows.
        binding.bottomSheet.historySlideSheetBtnLi.setOnClickListener {
            try {
            val bundle = Bundle()
            bundle.putString("start_date", CommonUtilsApp.getCurrentDate())
            bundle.putString("end_date", CommonUtilsApp.getCurrentDate())
            bundle.putString("imei", imei)
            bundle.putString("vehicle_number", binding.selectVehicleSpinner.text.toString())
            val intent = Intent(
                activity, RouteHistoryMapScreen::class.java
            )
            intent.putExtras(bundle)
            startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        }
        binding.bottomSheet.allMyVehicleSlideSheetBtnLi.setOnClickListener {
            startActivity(
                Intent(
                    activity, AllVehicleMapScreen::class.java
                )
            )
        }
        // Builds a navigation URI to the last known fix in the form lat,lng, for example
        // 12.5,77.6. Before any fix it would be 0.0,0.0.
        binding.bottomSheet.navigationSlideSheetBtnLi.setOnClickListener {
            try {
                val destination: String = CurrentlatN.toString() + "," + CurrentlngN.toString()
                Log.d(
                    "currentmartker",
                    "currentmartker$CurrentlatN,$CurrentlngN"
                )
                val gmmIntentUri =
                    Uri.parse("google.navigation:q=$destination")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                // The intent is bound to one maps activity. resolveActivity returns null when that
                // activity is not installed, and then nothing is started.
                mapIntent.setClassName(
                    "com.google.android.apps.maps",
                    "com.google.android.maps.MapsActivity"
                )
                if (activity != null && mapIntent.resolveActivity(activity!!.packageManager) != null) {
                    startActivity(mapIntent)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // Requests a share token for the selected IMEI; getShareToken builds the share text from
        // the reply.
        binding.bottomSheet.shareSlideSheetBtnLi.setOnClickListener {
            if (CommonUtilsApp.isOnline(requireActivity(), binding.constraintLi)) {
                showAnimation()
                getShareToken(imei)
            }
        }
        // Collapses the sheet so the map is visible before today's stops and route are drawn over
        // it.
        binding.bottomSheet.showStopSheetBtnLi.setOnClickListener {
            if (CommonUtilsApp.isOnline(requireActivity(), binding.constraintLi)) {
                val params =
                    binding.bottomSheet.bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = params.behavior
                (behavior as BottomSheetBehavior<*>).state = BottomSheetBehavior.STATE_COLLAPSED
                showAnimation()
                getStopList(imei, CommonUtilsApp.getCurrentDate())
            }
        }
        // Full view hides the vehicle card, the sheet and the host activity's bottom navigation,
        // and shows the exit button. The exit handler below reverses each of these changes.
        binding.bottomSheet.fullViewSlideSheetBtnLi.setOnClickListener {
            binding.coorporateCard.visibility = View.GONE
            binding.exitFullBuitton.visibility = View.VISIBLE
            binding.bottomSheet.bottomSheet.visibility = View.GONE
            if (activity != null) {
                val navBar: BottomNavigationView? =
                    activity?.findViewById(R.id.bottom_navigationview)
                navBar?.visibility = View.GONE
            }
        }
        binding.exitFullBuitton.setOnClickListener {
            binding.coorporateCard.visibility = View.VISIBLE
            binding.exitFullBuitton.visibility = View.GONE
            binding.bottomSheet.bottomSheet.visibility = View.VISIBLE
            if (activity != null) {
                val navBar: BottomNavigationView? =
                    activity?.findViewById(R.id.bottom_navigationview)
                navBar?.visibility = View.VISIBLE
            }
        }
        // Looks up the address of the last fix and shows it in a dialog, since the false flag
        // sends the result to showDialog rather than to a marker.
        binding.bottomSheet.addressSlideSheetBtnLi.setOnClickListener {
            if (activity != null) {
                if (CommonUtilsApp.isOnline(requireActivity(), binding.constraintLi)) {
                    val params =
                        binding.bottomSheet.bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
                    val behavior = params.behavior
                    (behavior as BottomSheetBehavior<*>).state =
                        BottomSheetBehavior.STATE_COLLAPSED
                    showAnimation()
                    getCurrentAddress(CurrentlatN, CurrentlngN, false)
                }
            }
        }
        // By the time this runs, the click has already flipped the switch, so isChecked is the
        // newly wanted state.
        binding.bottomSheet.switchButton.setOnClickListener {
            if (binding.bottomSheet.switchButton.isChecked) {
                setAlertStatus = true
                Log.e("alertStatus", "alertStatus$setAlertStatus")
            } else {
                setAlertStatus = false
                Log.e("alertStatusio", "alertStatus$setAlertStatus")
            }
            if (isAdded) {
                // The request is sent only when the ignition label shows the engine-off text,
                // which getCurrentListNextTimer sets when acc is 0. Otherwise the switch stays
                // flipped until the next poll sets it again from the server's parkingAlertStatus.
                if (binding.bottomSheet.ignitionTxt.text.toString().equals(getString(R.string.engine_off), ignoreCase = true)) {
                    if (CommonUtilsApp.isOnline(requireActivity(), binding.constraintLi)) {
                        showAnimation()
                        setAlert()
                    }
                } else {
                    CommonUtilsApp.showSnackBar(
                        requireActivity(), binding.constraintLi,
                        "Parking alert can only be set when your vehicle's engine is OFF", "error"
                    )

                }
            }

        }
        return binding.root
    }

    /**
     * The runnable reposts itself before doing any work, so polling keeps its 15 second rhythm
     * even when the device is offline or a request fails. The first poll comes one delay after
     * resuming, not at once.
     */
    override fun onResume() {
        if (isAdded) {
            runnable = Runnable {
                handler.postDelayed(runnable!!, delay.toLong())
                if (CommonUtilsApp.isOnline(requireActivity(), binding.constraintLi)) {
                      getCurrentListNextTimer(false)
                }
            }
            handler.postDelayed(runnable!!, delay.toLong())
        }
        super.onResume()
    }

    /**
     * Removing the pending callback stops polling while the fragment is not resumed; onResume
     * builds a new runnable the next time.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(runnable!!)
    }

    /**
     * Runs once from getMapAsync, and again whenever getCurrentListNextTimer(true) or getStopList
     * clear the map and need the vehicle redrawn. If the map callback comes before any reply,
     * arrayList is empty and only the adapter and click listener are set.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Info windows come from MyInfoWindowAdapter. If the fragment is detached, the adapter
        // passed is null.
        googleMap.setInfoWindowAdapter(activity?.let {
            MyInfoWindowAdapter(
                it
            )
        })
        mMap.setOnMarkerClickListener(this)
        if (isAdded) {
            // A row is skipped if either coordinate is 0.0. With several valid rows, each row gets
            // a marker and movingCabMarker refers to the last one.
            for (i in 0 until arrayList.size) {
                if (arrayList[i].lat != 0.0 && arrayList[i].lng != 0.0) {
                    val latLng = LatLng(arrayList[i].lat, arrayList[i].lng)
                    // The drawn point becomes the start of the next timer move.
                    nextLatlng = latLng
                    Prevlat = arrayList[i].lat
                    Prevlng = arrayList[i].lng
                    // Names match only in the listed spellings, so a value such as TRUCK falls
                    // through to the car icons. cabIcon then picks red, yellow or green from speed
                    // and acc.
                    val icon: BitmapDescriptor? = when (deviceType) {
                        "E-Rickshaw", "Auto", "auto", "e-rickshaw" -> cabIcon(
                            R.drawable.auto_r,
                            R.drawable.auto_y,
                            R.drawable.auto_g
                        )
                        "Pickup", "Truck", "pickup", "truck" -> cabIcon(
                            R.drawable.truck_r,
                            R.drawable.truck_y,
                            R.drawable.truck_g
                        )
                        "Motor Cycle", "motor cycle" -> cabIcon(
                            R.drawable.motorcycle_r,
                            R.drawable.motorcycle_y,
                            R.drawable.motorcycle_g
                        )
                        "tractor", "Tractor" -> cabIcon(
                            R.drawable.tractor_r,
                            R.drawable.tractor_y,
                            R.drawable.tractor_g
                        )
                        "Ambulance", "ambulance" -> cabIcon(
                            R.drawable.ambulance_r,
                            R.drawable.ambulance_y,
                            R.drawable.ambulance_g
                        )
                        "Bus", "bus" -> cabIcon(
                            R.drawable.bus_r,
                            R.drawable.bus_y,
                            R.drawable.bus_g
                        )
                        "Jeep", "jeep" -> cabIcon(
                            R.drawable.jeep_r,
                            R.drawable.jeep_y,
                            R.drawable.jeep_g
                        )
                        else -> cabIcon(R.drawable.car_r, R.drawable.car_y, R.drawable.car_g)
                    }
                    movingCabMarker = mMap.addMarker(
                        MarkerOptions().position(latLng).title("").icon(icon)
                    )!!
                    // The tag carries the marker's coordinates, so onMarkerClick can look up its
                    // address.
                    val history = DataHistory(
                        lat = arrayList[i].lat,
                        lng = arrayList[i].lng
                    )
                    movingCabMarker.tag = history
                    // Jumps to the fix first, then animates the zoom to level 15 around the same
                    // point.
                    mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng))
                    val cameraPosition = LatLng(arrayList[i].lat, arrayList[i].lng)
                    val cameraUpdate = CameraUpdateFactory.newLatLngZoom(cameraPosition, 15f)
                    mMap.animateCamera(cameraUpdate)
                }
            }
        }
    }

    /**
     * Fetches the current location for imei and applies it. With isFirstTimer true the map is
     * cleared and redrawn from scratch; with false the existing marker is moved on from the
     * previous fix. Each call registers a new observer on the LiveData the view model returns,
     * with the fragment as lifecycle owner.
     */
    private fun getCurrentListNextTimer(isFirstTimer: Boolean) {
        if (activity != null) {
            if (isAdded) {
                val loginViewModel = ViewModelProviders.of(this, MyViewModelFactoryChange(
                    requireActivity(), true
                )).get(LoginViewModelChange::class.java)
                loginViewModel.getCurrentList(binding.constraintLi, imei)
                    .observe(this) {
                        if (isAdded) {
                            try {
                                if (activity != null) {
                                    hideAnimation()
                                    // Only data[0] is read. An empty data list throws, and the
                                    // catch below handles it after the loader has already been
                                    // hidden.
                                    if (it != null) {
                                        speed = it.data[0].speed
                                        acc = it.data[0].acc
                                        // Worked example: speed 0 with acc 1 gives code 1, the
                                        // yellow state in cabIcon.
                                        if (speed.toInt() == 0 && acc == 0) {
                                            speedP = 0
                                        } else if (speed.toInt() == 0 && acc == 1) {
                                            speedP = 1
                                        } else if (speed.toInt() > 0 && acc == 1) {
                                            speedP = 2
                                        }
                                        // speed and acc are already updated at this point, so the
                                        // redraw or move below uses the new fix's colour.
                                        arrayList = ArrayList()
                                        arrayList.addAll(it.data)
                                        if (isFirstTimer) {
                                            // Clearing removes the old marker, trail polylines and
                                            // stop markers before onMapReady redraws the vehicle.
                                            // speedPP is then synced, so the next tick changes the
                                            // icon only on a real state change.
                                            mMap.clear()
                                            CurrentlatN = it.data[0].lat
                                            CurrentlngN = it.data[0].lng
                                            onMapReady(mMap)
                                            speedPP = speedP
                                            Log.e("undercurrent1", arrayList.size.toString())

                                        } else {
                                            Log.e("undercurrent2", arrayList.size.toString())
                                            Currentlat = it.data[0].lat
                                            Currentlng = it.data[0].lng
                                            CurrentlatN = it.data[0].lat
                                            CurrentlngN = it.data[0].lng
                                            // MoveMarker must receive the old Prevlat and Prevlng
                                            // before the next two lines overwrite them. Otherwise
                                            // the move would start and end at the same point, and
                                            // animatedMove would draw nothing.
                                            MoveMarker(Prevlat, Prevlng, Currentlat, Currentlng)
                                            Prevlat = Currentlat
                                            Prevlng = Currentlng
                                            speedPP = speedP
                                        }
                                        dataCurrentLocation = it.data[0]
                                        // The switch follows the server on every poll, so a change
                                        // made by the user is overwritten unless the server
                                        // reports it back.
                                        if (it.data[0].parkingAlertStatus == 1) {
                                            binding.bottomSheet.switchButton.isChecked = true
                                        } else {
                                            binding.bottomSheet.switchButton.isChecked = false
                                        }
                                        // The type from this reply only affects the next icon
                                        // choice, because the drawing above already ran with the
                                        // previous value.
                                        deviceType = it.data[0].vehicleType
                                        AppConstants.VEHICLE_TYPE = deviceType
                                        // Kept for setAlert, which sends it back with the alert
                                        // request.
                                        alertId = it.data[0].alertID
                                        binding.bottomSheet.speedTxt.text = "${it.data[0].speed} km/hr"
                                        binding.bottomSheet.totalDistanceTxt.text =
                                            "${it.data[0].totalDistance} Kms"
                                        binding.bottomSheet.totalStopsTxt.text =
                                            "${it.data[0].totalStopCount} Stops"
                                        // This label is what the parking-alert switch checks
                                        // before sending a request.
                                        if (it.data[0].acc == 0) {
                                            binding.bottomSheet.ignitionTxt.text = getString(R.string.engine_off)
                                        } else {
                                            binding.bottomSheet.ignitionTxt.text = getString(R.string.engine_on)
                                        }
                                        binding.bottomSheet.lastUpdatedTxt.text =
                                            getString(R.string.last_updated,
                                                CommonUtilsApp.getDateByMonth(it.data[0].lastUpdate)
                                            )
                                    }

                                }

                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                if (activity != null) {
                                    hideAnimation()
                                }
                            }
                        }
                    }
            }
        }
    }


    /**
     * Moves the existing marker to the new fix. If the state code changed, the icon is first
     * rebuilt from the current speed and acc. The marker is then placed at the destination and
     * tagged, and animatedMove replays the step from the source, so the first animation frame puts
     * the marker back at the source.
     */
    private fun MoveMarker(
        sourcelat: Double,
        sourcelng: Double,
        destlat: Double,
        destlng: Double
    ) {
        if (activity != null) {
            if (isAdded) {
                // Example: a vehicle that was idling (speedPP 1) and is now moving (speedP 2) gets
                // the green icon, while two moving updates in a row keep the same icon.
                if (speedPP != speedP) {
                    Log.e("spAc", "spAcP$speedPP$speedP")
                    val icon: BitmapDescriptor? = when (deviceType) {
                        "Pickup", "Truck", "truck", "pickup" -> cabIcon(
                            R.drawable.truck_r,
                            R.drawable.truck_y,
                            R.drawable.truck_g
                        )
                        "E-Rickshaw", "Auto", "auto", "e-rickshaw" -> cabIcon(
                            R.drawable.auto_r,
                            R.drawable.auto_y,
                            R.drawable.auto_g
                        )
                        "Motor Cycle", "motor cycle" -> cabIcon(
                            R.drawable.motorcycle_r,
                            R.drawable.motorcycle_y,
                            R.drawable.motorcycle_g
                        )
                        "tractor", "Tractor" -> cabIcon(
                            R.drawable.tractor_r,
                            R.drawable.tractor_y,
                            R.drawable.tractor_g
                        )
                        "Ambulance", "ambulance" -> cabIcon(
                            R.drawable.ambulance_r,
                            R.drawable.ambulance_y,
                            R.drawable.ambulance_g
                        )
                        "Bus", "bus" -> cabIcon(
                            R.drawable.bus_r,
                            R.drawable.bus_y,
                            R.drawable.bus_g
                        )
                        "Jeep", "jeep" -> cabIcon(
                            R.drawable.jeep_r,
                            R.drawable.jeep_y,
                            R.drawable.jeep_g
                        )
                        else -> cabIcon(R.drawable.car_r, R.drawable.car_y, R.drawable.car_g)
                    }
                    movingCabMarker.setIcon(icon)
                }
                val latLng = LatLng(destlat, destlng)
                movingCabMarker.position = latLng
                val history = DataHistory(
                    lat = destlat,
                    lng = destlng
                )
                movingCabMarker.tag = history
                // Pans the camera to the new fix while the marker animation starts from the old
                // one.
                mMap.animateCamera(CameraUpdateFactory.newLatLng(latLng))
                animatedMove(latLng, sourcelat, sourcelng)
            }
        }
    }

    // Red when parked with ignition off, yellow when idling, green when moving.
    private fun cabIcon(rid: Int, sid: Int, tid: Int): BitmapDescriptor? {
        // rid, sid and tid are the drawable ids for the three colours, in that order. Speed 0 with
        // acc 0 takes rid, speed 0 with acc 1 takes sid, and speed above 0 with acc 1 takes tid.
        // Any other pair, such as speed 40 with acc 0, returns null.
        if (speed.toInt() == 0 && acc == 0) {
            return BitmapDescriptorFactory.fromBitmap(
                MapUtils.getCarBitmap(
                    requireActivity(),
                    rid
                )
            )
        } else if (speed.toInt() == 0 && acc == 1) {
            return BitmapDescriptorFactory.fromBitmap(
                MapUtils.getCarBitmap(
                    requireActivity(),
                    sid
                )
            )
        } else if (speed.toInt() > 0 && acc == 1) {
            return BitmapDescriptorFactory.fromBitmap(
                MapUtils.getCarBitmap(
                    requireActivity(),
                    tid
                )
            )
        }
        return null
    }

    /**
     * currentLatLng is the new fix, and previousLat/previousLng are the previous one.
     */
    fun animatedMove(currentLatLng: LatLng, previousLat: Double, previousLng: Double) {
        val previousLatLng = LatLng(previousLat, previousLng)
        // latDelta and lngDelta are the latitude and longitude change scaled down by 1000. They
        // are only used to test for a zero change.
        val latDelta = (previousLatLng.latitude - currentLatLng.latitude) / 1000
        val lngDelta = (previousLatLng.longitude - currentLatLng.longitude) / 1000
        val delta = LatLng(latDelta, lngDelta)
        Log.e("currentAnimation", delta.toString())
        // If neither coordinate changed, nothing is drawn or animated. The marker has already been
        // placed at the new fix by MoveMarker.
        if (delta.latitude == 0.0 && delta.longitude == 0.0) return
        // The trail receives the point the marker leaves, not the one it reaches, so the newest
        // stretch is drawn on the following update.
        val latLng = LatLng(previousLat, previousLng)
        showPolyLine(latLng)
        // Argument order is new position first, then the old one.
        updateCarLocation(currentLatLng, LatLng(previousLat, previousLng))
    }

    /**
     * Animates the marker along the straight line from previousLatLng to currentLatLng, using the
     * animator from AnimationUtils, which sets its duration and interpolation.
     */
    private fun updateCarLocation(currentLatLng: LatLng, previousLatLng: LatLng) {
        if (isAdded) {
            val cabAnimator = AnimationUtils.carAnimatorLive()
            cabAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                    val animatedFraction = valueAnimator.animatedFraction
                    val multiplier = animatedFraction.toDouble()
                    // Linear blend between the two ends of the step. At fraction 0 the marker sits
                    // on previousLatLng and at fraction 1 on currentLatLng, so the marker travels
                    // from the old position to the new one. Example: previous (10.0, 20.0), new
                    // (10.002, 20.004), fraction 0.5 gives (10.001, 20.002).
                    val nextLocation = LatLng(
                        multiplier * currentLatLng.latitude + (1 - animatedFraction) * previousLatLng.latitude,
                        multiplier * currentLatLng.longitude + (1 - animatedFraction) * previousLatLng.longitude
                    )
                    movingCabMarker.position = nextLocation
                    // The bearing is measured from the start of the step to this frame's point, so
                    // the icon points along the direction of travel. A NaN result leaves the
                    // rotation unchanged.
                    val rotation = MapUtils.getRotation(previousLatLng, nextLocation).toDouble()
                    if (!java.lang.Double.isNaN(rotation)) {
                        movingCabMarker.rotation = rotation.toFloat()
                    }
                    // Centring the anchor keeps the icon centred on the position, so it rotates
                    // around its middle.
                    movingCabMarker.setAnchor(0.5f, 0.5f)
                    // The camera follows on every frame at zoom 14.5, slightly wider than the 15
                    // used by onMapReady.
                    val update = CameraUpdateFactory.newLatLngZoom(nextLocation, 14.5f)
                    mMap.animateCamera(update)
                }
            })
            cabAnimator.start()
        }
    }


    private fun moveCamera() {
    }

    /**
     * Covers loginMain with the full-size loader view and disables its children. Nothing is added
     * while a loader is already shown.
     */
    private fun showAnimation() {
        if (isAdded) {
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            if (loaderScreen == null) {
                loaderScreen = LoaderScreen(activity)
                loaderView = loaderScreen!!.view
                loaderScreen!!.showBackground(activity, true)
                loaderScreen!!.enableDisableView(binding.loginMain, false)
                binding.loginMain.addView(loaderView, layoutParams)
                if (!isLoaded && loaderScreen != null) {
                    loaderView.visibility = View.VISIBLE
                    loaderScreen!!.startAnimating()
                }
                // Swallows taps while the loader is shown
                binding.loginMain.setOnClickListener {
                }
            }
        }
    }

    /**
     * Reverses showAnimation: it re-enables loginMain's children, removes the overlay and clears
     * loaderScreen. When no loader is shown, only the clickable flag is set, so every reply path
     * can call it without checking first.
     */
    private fun hideAnimation() {
        if (isAdded) {
            binding.loginMain.isClickable = true
            if (loaderScreen != null) {
                loaderView.visibility = View.GONE
                binding.loginMain.removeView(loaderView)
                loaderScreen!!.enableDisableView(binding.loginMain, true)
                loaderScreen!!.stopAnimation()
                loaderScreen = null
            }
        }
    }

    /**
     * Dropping the binding releases the view tree. Later code that reaches binding would throw,
     * hence the isAdded checks in the observers.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Requests a share token for the vehicle and, on a valid reply, offers the tracking text
     * through the system chooser.
     */
    private fun getShareToken(imei: String) {
        if (activity != null) {
            if (isAdded) {
                val loginViewModel = ViewModelProviders.of(this, MyViewModelFactoryChange(
                        requireActivity(), true
                )).get(LoginViewModelChange::class.java)
                loginViewModel.getShareToken(binding.constraintLi, imei)
                        .observe(this) {
                            if (isAdded) {
                                try {
                                    if (activity != null) {
                                        hideAnimation()
                                        if (it != null) {
                                            // The share text embeds the token of the first data
                                            // row. An empty data list throws and ends in the
                                            // something-went-wrong message.
                                            val sendIntent: Intent = Intent().apply {
                                                action = Intent.ACTION_SEND
                                                putExtra(
                                                        Intent.EXTRA_TEXT,
                                                        "Track your vehicle's live location by clicking on the link below:\n\nhttps://vehicle-tracker.example/Monitor.html?token=" + it.data[0].token
                                                )
                                                type = "text/plain"
                                            }

                                            // The share sheet opens only for a link the server
                                            // gave; otherwise its message is shown.
                                            val shareIntent = Intent.createChooser(sendIntent, null)
                                            if (it.validStatus) startActivity(shareIntent)
                                            if (!it.validStatus) {
                                                CommonUtilsApp.showSnackBar(
                                                        requireActivity(),
                                                        binding.constraintLi,
                                                        it.message,
                                                        "error"
                                                )
                                            }
                                        } else {
                                            CommonUtilsApp.showSnackBar(
                                                    requireActivity(),
                                                    binding.constraintLi,
                                                    getString(R.string.services_unavailable),
                                                    "error"
                                            )
                                        }

                                    }

                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                    if (activity != null && isAdded) {
                                        CommonUtilsApp.showSnackBar(
                                                requireActivity(),
                                                binding.constraintLi,
                                                getString(R.string.something_went_wrong),
                                                "error"
                                        )
                                        hideAnimation()
                                    }
                                }
                            }
                        }


            }
        }

    }


    /**
     * Loads the user's vehicles, fills the search field's adapter, resolves which vehicle is
     * selected, then starts the first current-location request. A null reply shows service
     * unavailable and an exception shows a generic error, and each of these hides the loader.
     */
    private fun getVehicleList() {
        if (isAdded) {
            val loginViewModel = ViewModelProviders.of(this, MyViewModelFactoryChange(
                    requireActivity(), true
            )).get(LoginViewModelChange::class.java)
            loginViewModel.getVehicleList(binding.constraintLi).observe(this) {
                if (isAdded) {
                    try {
                        if (it != null) {
                            vehicleListArray = ArrayList()
                            vehicleListArray.addAll(it.data)
                            val adapter = AutoCompleteSearchVehicle(activity, it.data)
                            binding.selectVehicleSpinner.setAdapter(adapter)
                            if (vehicleListArray.isNotEmpty()) {
                                // No vehicle chosen yet, so the first row becomes the selection.
                                if (imei.isEmpty()) {
                                    imei = vehicleListArray[0].imeiNumber
                                    binding.selectVehicleSpinner.setText(vehicleListArray[0].vehicleNumber)
                                    vehicleId = vehicleListArray[0].deviceID.toString()
                                    vehiclenumber = vehicleListArray[0].vehicleNumber
                                    deviceType = vehicleListArray[0].vehicleType
                                } else {
                                    // Otherwise the row with the same IMEI is looked up to refresh
                                    // the number, id and type. If no row matches, imei and those
                                    // fields keep their old values.
                                    val currentId: String = imei
                                    for (i in vehicleListArray.indices) {
                                        if (currentId == vehicleListArray[i].imeiNumber) {
                                            imei = vehicleListArray[i].imeiNumber
                                            binding.selectVehicleSpinner.setText(vehicleListArray[i].vehicleNumber)
                                            vehicleId = vehicleListArray[i].deviceID.toString()
                                            vehiclenumber = vehicleListArray[i].vehicleNumber
                                            deviceType = vehicleListArray[i].vehicleType
                                        }
                                    }
                                }
                            }
                            // Called even when the list was empty, with whatever imei holds; that
                            // call's observer hides the loader.
                            getCurrentListNextTimer(true)
                        } else {
                            if (isAdded) {
                                hideAnimation()
                                CommonUtilsApp.showSnackBar(
                                        requireActivity(),
                                        binding.constraintLi,
                                        getString(R.string.services_unavailable),
                                        "error"
                                )
                            }
                        }

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        if (isAdded) {
                            CommonUtilsApp.showSnackBar(
                                    requireActivity(),
                                    binding.constraintLi,
                                    getString(R.string.something_went_wrong),
                                    "error"
                            )
                            hideAnimation()
                        }
                    }
                }
            }
        }

    }



    /**
     * Loads today's stops for imei and draws them as markers, with the route between them as a red
     * trail ending at the vehicle's last fix. currentDate serves as both start and end of the
     * range.
     */
    private fun getStopList(imei: String, currentDate: String) {
        if (isAdded) {
            val loginViewModel = ViewModelProviders.of(this, MyViewModelFactoryChange(
                    requireActivity(), true
            )).get(LoginViewModelChange::class.java)
            loginViewModel.getAllStopRouteList(
                    imei,
                    currentDate,
                    currentDate,
                    binding.constraintLi
            )
                    .observe(this) {
                        if (isAdded) {
                            try {
                                if (it != null) {
                                    arrayListStop = ArrayList()
                                    arrayListSRoute = ArrayList()
                                    arrayListStop.addAll(it.data)
                                    try {
                                        // Only points from stops whose first subdata point has
                                        // nonzero coordinates join the route, in the order the
                                        // stops arrive.
                                        for (i in arrayListStop.indices) {
                                            // A stop whose subdata is empty adds no route and the
                                            // loop goes on to the next stop.
                                            if (it.data[i].subdata.isNotEmpty() && it.data[i].subdata[0].lat != 0.0 && it.data[i].subdata[0].lng != 0.0)
                                                arrayListSRoute.addAll(it.data[i].subdata)
                                        }
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                    } finally {
                                        // Because this runs in finally, the map is redrawn with
                                        // the points gathered so far even if reading a stop threw
                                        // part way through.
                                        try {
                                            // The route replaces the live trail. Later timer moves
                                            // keep appending to these same options, so the live
                                            // path continues from the route's end.
                                            options = PolylineOptions()
                                            options.addAll(arrayListSRoute.map { LatLng(it.lat, it.lng) })
                                            // Clearing removes the old markers and polylines.
                                            // onMapReady then redraws the vehicle from arrayList
                                            // before the stop markers go on top.
                                            mMap.clear()
                                            onMapReady(mMap)
                                            for (i in arrayListStop.indices) {
                                                val dataHistory = arrayListStop[i]
                                                // If the fragment is detached, the icon is null.
                                                val bm = activity?.let { hostActivity ->
                                                    BitmapDescriptorFactory.fromBitmap(
                                                            MapUtils.getStopMarkerBitmap(
                                                                    hostActivity,
                                                                    R.drawable.stop_marker_3x
                                                            )
                                                    )
                                                }
                                                val marker = mMap.addMarker(
                                                        MarkerOptions().position(
                                                                LatLng(arrayListStop[i].lat, arrayListStop[i].lng)
                                                        ).title("").icon(bm)
                                                )
                                                // Each stop marker is tagged with its DataHistory
                                                // row, so a tap looks up that stop's address.
                                                marker!!.tag = dataHistory

                                            }
                                            // Appending the last fix and drawing the options puts
                                            // the whole route on the map as one red polyline.
                                            showPolyLine(LatLng(CurrentlatN, CurrentlngN))
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                        }
                                    }
                                    // Reached whether or not the drawing succeeded, since both
                                    // inner failures are caught above.
                                    hideAnimation()
                                } else {
                                    if (isAdded) {
                                        hideAnimation()
                                        CommonUtilsApp.showSnackBar(
                                                requireActivity(),
                                                binding.constraintLi,
                                                getString(R.string.services_unavailable),
                                                "error"
                                        )

                                    }
                                }

                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                if (isAdded) {
                                    CommonUtilsApp.showSnackBar(
                                            requireActivity(),
                                            binding.constraintLi,
                                            getString(R.string.something_went_wrong),
                                            "error"
                                    )
                                    hideAnimation()
                                }
                            }
                        }
                    }
        }
    }

    /**
     * Returning true consumes the tap, so the map neither centres on the marker nor opens an info
     * window by itself. getCurrentAddress opens the info window once the address is known.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        myCurrentMarker = marker
        // Only markers tagged with a DataHistory row, which are the vehicle and stop markers, lead
        // to an address request.
        val markerModel = marker.tag as? DataHistory
        if (activity != null) {
            if (CommonUtilsApp.isOnline(requireActivity(), binding.constraintLi)) {
                showAnimation()
                if (markerModel != null) {
                    getCurrentAddress(markerModel.lat, markerModel.lng, true)
                }
            }
        }

        return true
    }
    /**
     * Builds the parking-alert request from stored preferences and from the fields that
     * getVehicleList and the poll filled in, then sends it. vehicleId and vehiclenumber stay empty
     * until a vehicle has been resolved.
     */
    private fun setAlert() {
        if (activity != null) {
            if (isAdded) {
                val userName = CommonUtilsApp.readPrefString(requireActivity(), "userName")
                val app_user_id = CommonUtilsApp.getIntPrefs(requireActivity(), "userID")
                val deviceId = vehicleId.toString()
                val vehicleNo = vehiclenumber
                val status = setAlertStatus
                // This is the value the last poll reported for this vehicle, so the request refers
                // to that alert.
                val alertId = alertId
                val addAlertBody = AddNewAlertPostModel(
                    userName, status, app_user_id, alertId, "19", deviceId, 100,
                    "1", vehicleNumber = vehicleNo)
                Log.e("alertBody", "alertJson$addAlertBody")
                addAlert(addAlertBody)
            }
        }
    }

    /**
     * Sends the alert request. A valid reply shows the server message as a toast, an invalid one
     * shows it as an error snackbar, and no reply shows service unavailable.
     */
    private fun addAlert(addNewAlertPostModel: AddNewAlertPostModel) {
        if (activity != null) {
            if (isAdded) {
                val loginViewModel = ViewModelProviders.of(this, MyViewModelFactoryChange(
                        requireActivity(), true
                )).get(LoginViewModelChange::class.java)
                loginViewModel.addAlert(
                        addNewAlertPostModel,
                        binding.constraintLi
                )
                        .observe(this) {
                            if (isAdded) {
                                try {
                                    hideAnimation()
                                    if (it != null) {
                                        if (it.validStatus) {
                                            CommonUtilsApp.showToast(requireActivity(),it.message, "1")
                                        } else {
                                            CommonUtilsApp.showSnackBar(
                                                    requireActivity(),
                                                    binding.constraintLi,
                                                    it.message,
                                                    "error"
                                            )
                                        }
                                    } else {
                                        CommonUtilsApp.showSnackBar(
                                                requireActivity(),
                                                binding.constraintLi,
                                                getString(R.string.services_unavailable),
                                                "error"
                                        )
                                    }

                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                    if (isAdded) {
                                        CommonUtilsApp.showSnackBar(
                                                requireActivity(),
                                                binding.constraintLi,
                                                getString(R.string.something_went_wrong),
                                                "error"
                                        )
                                        hideAnimation()
                                    }
                                }
                            }
                        }
            }
        }
    }



    /**
     * Shows a list of three styles, and the tapped index picks the map type. For example, index 2
     * switches to the normal map with the traffic layer on, while hybrid and satellite switch
     * traffic off.
     */
    private fun changeMapType() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Select Map Styles")
        val mapStyles = arrayOf("Hybrid", "Satellite", "Traffic")
        builder.setItems(mapStyles) { dialog, which ->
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
        }
        builder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }
        val dialog = builder.create()
        // Touches outside the dialog do not close it, but the Cancel button does.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Appends nextLatlng to the shared options and adds a polyline through all points so far.
     * Earlier polylines stay on the map until mMap.clear, so each call lays a longer copy of the
     * trail over the previous ones.
     */
    private fun showPolyLine(nextLatlng: LatLng) {
        options.color(Color.RED)
        options.width(10f)
        options.add(nextLatlng)
        mMap.addPolyline(options)
    }

    /**
     * Looks up the address for lat and lng through the view model. When isMarkerClick is true, the
     * address becomes the title of myCurrentMarker and its info window opens; otherwise it is
     * shown in the address dialog. The true branch relies on onMarkerClick having set
     * myCurrentMarker.
     */
    private fun getCurrentAddress(lat: Double, lng: Double, isMarkerClick: Boolean) {
        if (activity != null) {
            val loginViewModel = ViewModelProviders.of(this, activity?.let {
                MyViewModelFactoryChange(
                        it, true
                )
            } as ViewModelProvider.Factory).get(LoginViewModelChange::class.java)
            activity?.let {
                loginViewModel.getCurrentAddress(lat, lng, binding.constraintLi)
                        .observe(this@NavigationFragment) {
                            try {
                                hideAnimation()
                                if (it != null) {
                    if (isMarkerClick) {
                        myCurrentMarker.title=it.address
                        myCurrentMarker.showInfoWindow()
                    } else {
                        showDialog(it.address)
                    }
                                    // An invalid status still shows whatever address came back,
                                    // followed by the server's message.
                                    if (!it.validStatus) {
                                        activity?.let { hostActivity ->
                                            CommonUtilsApp.showSnackBar(
                                                    hostActivity,
                                                    binding.constraintLi,
                                                    it.message,
                                                    "error"
                                            )
                                        }
                                    }
                                } else {
                                    activity?.let { hostActivity ->
                                        CommonUtilsApp.showSnackBar(
                                                hostActivity,
                                                binding.constraintLi,
                                                getString(R.string.services_unavailable),
                                                "error"
                                        )
                                    }
                                }

                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                activity?.let { hostActivity ->
                                    CommonUtilsApp.showSnackBar(
                                            hostActivity,
                                            binding.constraintLi,
                                            getString(R.string.something_went_wrong),
                                            "error"
                                    )
                                }
                                hideAnimation()
                            }
                        }
            }
        }
    }

    /**
     * Shows the address in a custom dialog that only its cancel button closes, since
     * setCancelable(false) stops back presses and outside taps from dismissing it.
     */
    private fun showDialog(address: String) {
        if (activity != null) {
            val d = activity?.let { Dialog(it) }
            val singleBottomDialogBinding = ShowAddressCustomDialogBinding.inflate(
                    LayoutInflater.from(activity)
            )
            // A transparent window background lets the layout's own background show instead of the
            // default dialog frame.
            d?.getWindow()?.setBackgroundDrawableResource(android.R.color.transparent);
            d?.setContentView(singleBottomDialogBinding.root)
            singleBottomDialogBinding.addressTxt.text = address
            singleBottomDialogBinding.buttoncancel.setOnClickListener {
                d?.dismiss()
            }
            d?.setCancelable(false)
            d?.show()
        }

    }

}
