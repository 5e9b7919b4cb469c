/*
 * Shows car rental stations on a Google map, with a horizontal, snapping list of the cars at the
 * selected station, and lets the user book a car, open plan details or add the station to an
 * itinerary. onCreateView builds the view, collects the view model's station flow into
 * collectStations while the view is started, registers this fragment for API results and attaches
 * a new map fragment as a child. The three card handlers read the selected station from the view
 * model and start a request or open a dialog. Results come back through onApiStatus, which
 * branches on the API type string. Bundle arguments are re-read from requireArguments on each
 * getter access.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarMapFragment

import android.Manifest
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionsEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.ItineraryListFragmentFactory
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationCarObject
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationObject
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.RentCarAttractionInfoObject
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.RentCarItineraryObject
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.ViewGrop.RentCarInfoEntryPointInfo
import com.dalvoza.chicTrip.UI.RentService.RentCarMapFragment.Adapter.RentCarStationCarItemAdapter
import com.dalvoza.chicTrip.UI.RentService.RentCarPlanDetailFragment.RentCarPlanDetailFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetIRentDeepLinkRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostItineraryAddiRentStationToTSDRequest
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.RentCarMapFragment.RentCarMapFragmentGABuild
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapFragment
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapService
import com.dalvoza.chicTrip.UtilService.PermissionRequester.PermissionRequester
import com.dalvoza.chicTrip.databinding.RentCarMapFragmentBinding
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The view model reports request results back through ApiStatusListener once onCreateView has
 * registered this fragment with setApiStatusListener.
 */
class RentCarMapFragment : BaseDialogFragment(), ApiStatusListener {

    /**
     * Assigned at the start of onCreateView; reading it, or the binding alias, any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: RentCarMapFragmentBinding
    val viewModel by viewModels<RentCarMapFragmentViewModel>()

    /**
     * Set in onCreateView and read by onDestroyView through mapFragment, so onDestroyView relies
     * on onCreateView having run.
     */
    lateinit var mMapFragment: GoogleMapFragment

    /**
     * Holds the itinerary-success dialog; onApiStatus dismisses the old one before storing a new
     * one, so at most one is tracked at a time.
     */
    @JvmField var alertDialog: AlertDialog? = null

    var marker: Marker? = null
    var circle: Circle? = null

    /**
     * Lazy because requireContext throws until the fragment is attached; first built when
     * onCreateView assigns it to the recycler.
     */
    val adapter by lazy {
        RentCarStationCarItemAdapter(
            this@RentCarMapFragment.requireContext(),
            onBookClick = this@RentCarMapFragment::onClickBookingAction,
            onInfoClick = this@RentCarMapFragment::onClickPlanAction,
            onItemClick = this@RentCarMapFragment::onClickAddItineraryAction
        )
    }
    /** The station markers now on the map. */
    val stationList = ArrayList<Marker>()

    /**
     * Lazy for the same reason: requireActivity needs an attached fragment.
     */
    val fusedLocationClient by lazy {
        LocationServices.getFusedLocationProviderClient(this@RentCarMapFragment.requireActivity())
    }
    /**
     * Filled from the attraction argument in onCreateView; stays null when no attraction was
     * passed.
     */
    var attractionLatLng: LatLng? = null
    val searchRadius = 1600.0

    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * Registered in a property initializer, so it runs while the fragment is being constructed, as
     * registerForActivityResult requires (registering after the fragment is created throws
     * IllegalStateException).
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        RentCarMapPermissionResultListener(this@RentCarMapFragment)
    )
    /**
     * Requires the host activity to be a BaseActivity; any other host fails the cast when this is
     * first read.
     */
    val permissionRequester by lazy {
        PermissionRequester(this@RentCarMapFragment.requireActivity() as BaseActivity, this@RentCarMapFragment.permissionLauncher)
    }

    val binding
        get() = this@RentCarMapFragment.mBinding
    /**
     * Read on every access; null when the key is absent or holds another Parcelable type, and
     * requireArguments throws if the fragment has no arguments.
     */
    val itinerary: RentCarItineraryObject?
        get() {
            return requireArguments().getParcelable<Parcelable>("mItineraryObject") as? RentCarItineraryObject
        }
    /**
     * Falls back to a default RentCarInfoEntryPointInfo, so the analytics labels below still get
     * an answer without this argument.
     */
    val entryPointInfo: RentCarInfoEntryPointInfo
        get() {
            return requireArguments().getParcelable<Parcelable>("mEntryPointInfo") as? RentCarInfoEntryPointInfo ?: RentCarInfoEntryPointInfo()
        }
    val attraction: RentCarAttractionInfoObject?
        get() {
            return requireArguments().getParcelable<Parcelable>("mAttraction") as? RentCarAttractionInfoObject
        }
    /**
     * Returns a fresh empty list when the key is missing, the value is not an ArrayList, or any
     * element is not a station. For example, a list holding one station and one String gives an
     * empty list, while an empty ArrayList passes the all check and is returned as is.
     */
    val initStations: ArrayList<IRentStationObject>
        get() {
            val bundle = this@RentCarMapFragment.requireArguments()
            val value = if (bundle.containsKey("mInitIRentStations")) bundle.get("mInitIRentStations") else null
            // Only accept the list when every element is a station
            @Suppress("UNCHECKED_CAST")
            val list = if (value is ArrayList<*> && value.all { it is IRentStationObject }) value as ArrayList<IRentStationObject> else null
            return list ?: arrayListOf()
        }
    val mapFragment: GoogleMapFragment
        get() {
            return this@RentCarMapFragment.mMapFragment
        }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        this@RentCarMapFragment.mBinding = RentCarMapFragmentBinding.inflate(inflater, container, false)
        // Applies a white system bar background with light-style icons to the root constraint
        // layout.
        this@RentCarMapFragment.setSystemBarSetting(this@RentCarMapFragment.binding.mainConstraintLayout, Color.WHITE, isLight = true)

        // Collection runs only while the view is at least STARTED and restarts on the next start.
        // distinctUntilChanged compares with equals, so a list equal to the previous one, such as
        // a new copy holding the same stations in the same order, is not passed on. The job lives
        // in the view lifecycle scope and is cancelled when the view is destroyed.
        this@RentCarMapFragment.viewModel.stateFlow.flowWithLifecycle(this.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).distinctUntilChanged()
            .onEach { stations -> collectStations(this@RentCarMapFragment, stations) }
            .launchIn(this@RentCarMapFragment.viewLifecycleOwner.lifecycleScope)
        this@RentCarMapFragment.viewModel.setApiStatusListener(this@RentCarMapFragment)
        this@RentCarMapFragment.attractionLatLng = this@RentCarMapFragment.attraction?.latLng

        // 初始化地圖
        this@RentCarMapFragment.mMapFragment = GoogleMapService.getMapFragment()
        // The callback gets this fragment, so it can reach its fields once the map is ready.
        this@RentCarMapFragment.mapFragment.setCallBack(RentCarMapReadyCallback(this@RentCarMapFragment))
        this@RentCarMapFragment.mapFragment.clearMap()
        // Added through the child fragment manager under its class name, inside the map container,
        // so it follows this fragment's lifecycle.
        childFragmentManager.commit {
            add(this@RentCarMapFragment.binding.mapContainer.id, this@RentCarMapFragment.mapFragment, GoogleMapFragment::class.java.name)
        }
        // Snaps the card closest to the center into place after a scroll or fling.
        LinearSnapHelper().attachToRecyclerView(this@RentCarMapFragment.binding.stationRecycler)
        this@RentCarMapFragment.binding.stationRecycler.adapter = this@RentCarMapFragment.adapter
        // Horizontal and not reversed, so the first station is at the left.
        this@RentCarMapFragment.binding.stationRecycler.layoutManager = BaseLinearLayoutManager(this@RentCarMapFragment.requireContext(), RecyclerView.HORIZONTAL, false)
        this@RentCarMapFragment.binding.stationRecycler.addOnScrollListener(RecyclerScrollListener())
        // Both buttons use the same listener class; the integer, 0 for location and 1 for search,
        // is the only difference.
        this@RentCarMapFragment.binding.fabLocation.setOnClickListener(RentCarMapClickListener(this@RentCarMapFragment, 0))
        this@RentCarMapFragment.binding.fabSearch.setOnClickListener(RentCarMapClickListener(this@RentCarMapFragment, 1))

        // Posting defers the runnable until after the current work on the main thread, so it runs
        // after the view is attached.
        this@RentCarMapFragment.binding.root.post(BackButtonTopMarginRunnable(this@RentCarMapFragment))

        return this@RentCarMapFragment.binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the map before releasing it, using the map fragment set in onCreateView.
        this@RentCarMapFragment.mapFragment.clearMap()
        this@RentCarMapFragment.mapFragment.releaseMap()
    }

    /**
     * The wait dialog is dismissed for every result, success or failure. On success an unknown
     * apiType does nothing; on failure only the nearby-station search reacts, still drawing the
     * search circle.
     */
    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        this@RentCarMapFragment.dismissWaitDialog()
        if (apiMessageModel.isSuccess) {
            when (apiMessageModel.apiType) {
                "POST_NEARBY_IRENT_STATION_BY_GPS" -> {
                    // Emits a new list copied from stationList, so later changes to stationList do
                    // not alter the emitted value, and then draws the search area.
                    this@RentCarMapFragment.viewModel.stateFlow.tryEmit(this@RentCarMapFragment.viewModel.stationList.toMutableList())
                    this@RentCarMapFragment.drawSearchCircle()
                }
                "POST_ITINERARY_ADD_IRENT_STATION_TO_TSD" -> {
                    this@RentCarMapFragment.alertDialog?.dismiss()
                    // The dialog has an empty message and confirm text and only a cancel label;
                    // the dismiss listener gets this fragment.
                    this@RentCarMapFragment.alertDialog = (this@RentCarMapFragment.requireActivity() as BaseActivity)
                        .showOptionAlertDialog(
                            icon = R.drawable.ic_chic_trip_logo,
                            title = ContextCompat.getString(this@RentCarMapFragment.requireContext(), R.string.function_add_travel_schedule_success_title),
                            message = "",
                            confirmText = "",
                            cancelText = this@RentCarMapFragment.resources.getString(R.string.current_info_btn),
                            listener = RentCarMapDismissListener(this@RentCarMapFragment)
                        )
                }
                "GET_IRENT_APP_DEEP_LINK" -> {
                    // An empty deep link ends here without opening anything.
                    if (this@RentCarMapFragment.viewModel.deepLink.isEmpty()) return
                    if (this@RentCarMapFragment.viewModel.deepLink.isNotEmpty()) {
                        app.helpers.NavigatorFactory.defaultOptions().launchUrl(this@RentCarMapFragment.requireContext(), Uri.parse(this@RentCarMapFragment.viewModel.deepLink))
                    }
                }
            }
            return
        } else {
            when (apiMessageModel.apiType) {
                "POST_NEARBY_IRENT_STATION_BY_GPS" -> {
                    this@RentCarMapFragment.drawSearchCircle()
                }
            }
        }
    }


    /**
     * Returns without doing anything when no station is selected. With an itinerary argument that
     * has an id, it posts the add-station request under a wait dialog and logs analytics; without
     * an itinerary it opens the itinerary picker instead.
     */
    private fun onClickAddItineraryAction(data: IRentStationCarObject) {
        val stationId = (this@RentCarMapFragment.viewModel.selectedStation ?: return).poiId
        if (this@RentCarMapFragment.itinerary != null) {
            // 行程新增租車 !!
            if (this@RentCarMapFragment.itinerary?.id != null) {
                this@RentCarMapFragment.showWaitDialog()
                val params = PostItineraryAddiRentStationToTSDRequest(this@RentCarMapFragment.itinerary?.id!!, stationId)
                this@RentCarMapFragment.viewModel.postItineraryAddiRentStationToTSD(params)

                // GA 相關
                RentCarMapFragmentGABuild().onCarRentalAddToTravelSchedule(
                    this@RentCarMapFragment.itinerary?.id.orEmpty(),
                    this@RentCarMapFragment.viewModel.selectedStation?.name.orEmpty(),
                    when (true) {
                        this@RentCarMapFragment.entryPointInfo.isItineraryEntry -> "行程_租車"
                        this@RentCarMapFragment.entryPointInfo.isHomeEntry -> "景點頁"
                        else -> "首頁_交通"
                    }
                )
            }
        } else {
            // Either coordinate being null skips the picker. Note that ItineraryListOptionModel
            // receives longitude before latitude.
            val lat = this@RentCarMapFragment.viewModel.selectedStation?.latitude?.toDouble() ?: return
            val lng = this@RentCarMapFragment.viewModel.selectedStation?.longitude?.toDouble() ?: return
            (this@RentCarMapFragment.requireActivity() as BaseActivity).showDialogFragment(
                ItineraryListFragmentFactory.newInstance(
                    optionType = ItineraryListOptionsEnum.IRENT_BOOKING_MAP_ADD_ITINERARY,
                    model = ItineraryListOptionModel(
                        stationId,
                        this@RentCarMapFragment.viewModel.selectedStation?.name.orEmpty(),
                        lng, lat
                    )
                ),
                4100
            )
        }
    }
    /**
     * Does nothing without a selected station. The wait dialog shown here is dismissed by
     * onApiStatus when the deep-link result arrives. Missing pickup or return times become empty
     * strings.
     */
    private fun onClickBookingAction(data: IRentStationCarObject) {
        this@RentCarMapFragment.viewModel.selectedStation?.let { station ->
            this@RentCarMapFragment.showWaitDialog()

            val stationId = station.stationId
            val carType = data.type
            val startTime = this@RentCarMapFragment.requireArguments().getString("mPickupTime").orEmpty()
            val endTime = this@RentCarMapFragment.requireArguments().getString("mReturnTime").orEmpty()

            val params = GetIRentDeepLinkRequest(
                stationId = stationId, carType = carType, startTime = startTime, endTime = endTime, hasInsourance = true
            )
            this@RentCarMapFragment.viewModel.getIrentDeepLink(params)

            // GA 相關
            this@RentCarMapFragment.itinerary?.id?.let {
                RentCarMapFragmentGABuild().onCarRentalReservation(
                    it,
                    station.name.orEmpty(),
                    when (true) {
                        this@RentCarMapFragment.entryPointInfo.isItineraryEntry -> "行程_租車"
                        this@RentCarMapFragment.entryPointInfo.isHomeEntry -> "景點頁"
                        else -> "首頁_交通"
                    }
                )
            }
        }
    }
    /**
     * Returns early without a selected station; otherwise it opens the plan detail dialog with
     * request code 4097. The itinerary entry in the bundle may be null, and the missing times
     * become empty strings.
     */
    private fun onClickPlanAction(data: IRentStationCarObject) {
        val station = this@RentCarMapFragment.viewModel.selectedStation ?: return
        val itinerary = this@RentCarMapFragment.itinerary
        val startTime = this@RentCarMapFragment.requireArguments().getString("mPickupTime").orEmpty()
        val endTime = this@RentCarMapFragment.requireArguments().getString("mReturnTime").orEmpty()
        RentCarPlanDetailFragment().apply {
            this.arguments = bundleOf(
                "mIRentStationObject" to station, "mIRentStationCarObject" to data, "mItineraryObject" to itinerary,
                "mPickupTime" to startTime, "mReturnTime" to endTime
            )
        }.also {
            (this@RentCarMapFragment.requireActivity() as BaseActivity).showDialogFragment(it, 4097)
        }

        // GA 相關
        RentCarMapFragmentGABuild().onCarRentalClick(
            this@RentCarMapFragment.itinerary?.id.orEmpty(),
            this@RentCarMapFragment.viewModel.selectedStation?.name.orEmpty(),
            when (true) {
                this@RentCarMapFragment.entryPointInfo.isItineraryEntry -> "行程_租車"
                this@RentCarMapFragment.entryPointInfo.isHomeEntry -> "景點頁"
                else -> "首頁_交通"
            }
        )
    }

}
