/*
 * A full-screen dialog shows one expert itinerary as a map, a horizontal list of day headers and
 * stops, and a tabbed pager, with pull-to-refresh. onCreateView wires every view to its listener
 * and registers this fragment as the view model's API status listener, and onApiStatus reacts to
 * each API result by its type string. The small-itinerary adapter's callbacks drive the map:
 * expanding or collapsing a day redraws the map content, and tapping a stop moves the camera to
 * that stop's marker. State kept across calls includes the map fragment, the copy flag and the
 * optional completion callback, which runs from onDestroyView.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.SmallItineraryObject
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.TSDListObject
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryAdapter.SmallitineraryAdapter.SmallItineraryAdapter
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ExpertsItineraryDialogFragmentPageAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ExpertsItineraryFragment.ExpertsItineraryFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ExpertsItineraryFragment.ExpertsItineraryGAModel
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapFragment
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapService
import com.dalvoza.chicTrip.UtilService.PermissionRequester.PermissionRequester
import com.dalvoza.chicTrip.databinding.ExpertsItineraryFragmentBinding

class ExpertsItineraryDialogFragment(): BaseDialogFragment(), ApiStatusListener {

    companion object {
        const val defaultValue = 0
    }

    lateinit var mBinding: ExpertsItineraryFragmentBinding
    val viewModel: ExpertsItineraryDialogFragmentViewModel by viewModels()
    val mPageAdapter: ExpertsItineraryDialogFragmentPageAdapter by lazy { ExpertsItineraryDialogFragmentPageAdapter(childFragmentManager, lifecycle) }
    val mSmallItineraryAdapter: SmallItineraryAdapter by lazy {
        // Both callbacks read mSmallItineraryAdapter inside its own lazy initializer, which works
        // only because they run later, on user taps, after the adapter already exists.
        SmallItineraryAdapter(requireContext(), { header, _ ->
            // The tapped header's day flips: its rows take the opposite of its current state.
            val day = header.day
            val isExpand = !header.isExpand
            // Each row of the tapped day is changed and notified one at a time. For example, if
            // header.isExpand is true, every item whose day matches is set to false, and the rows
            // of other days stay as they are.
            try {
                mSmallItineraryAdapter.items.forEachIndexed { index, item ->
                    if (item.day == day) {
                        mSmallItineraryAdapter.items[index].isExpand = isExpand
                        mSmallItineraryAdapter.notifyItemChanged(index)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The map is redrawn after the expand state changes, so it reflects the new set of
            // expanded days.
            updateMapContent(this@ExpertsItineraryDialogFragment, false)
        }, { itineraryDetailsBean ->
            itineraryDetailsBean.tsdListObject?.let { sideItem ->
                val latitude = sideItem.latitude
                val longitude = sideItem.longitude
                // A stop missing either coordinate is ignored, so the camera moves only for items
                // with a full position.
                if (latitude != null && longitude != null) {
                    val targetMarker = getMarkerBySideItem(itineraryDetailsBean)
                    val targetPosition = LatLng(latitude, longitude)
                    // targetMarker may be null when no marker matches, so focusCameraMarker
                    // receives the position even when it has no marker.
                    focusCameraMarker(targetMarker, targetPosition)
                }
            }
        })
    }

    /**
     * Set only by a successful copy response, and read in onDestroyView to decide whether
     * onCompleteCallback runs.
     */
    var copied = false
    var onCompleteCallback : (() -> Unit)? = null
    /**
     * The client is built from requireActivity on first use, so it must not be touched before the
     * fragment is attached.
     */
    val mFusedLocationClient by lazy { LocationServices.getFusedLocationProviderClient(this.requireActivity()) }

    val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    /**
     * The launcher is registered while the fragment is being constructed, because
     * registerForActivityResult must be called before the fragment is created.
     */
    val permissionLauncher = registerForActivityResult(RequestMultiplePermissions(), initPermissionResultCallback())
    /**
     * Casts the host activity to BaseActivity, so first access fails if the fragment is hosted by
     * any other activity.
     */
    val mPermissionRequester by lazy { PermissionRequester(requireActivity() as BaseActivity, permissionLauncher) }

    var selectedFragment: Fragment? = null
    var alertDialog: AlertDialog? = null
    lateinit var mMapFragment: GoogleMapFragment
    var currentMarker: Marker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        mBinding = ExpertsItineraryFragmentBinding.inflate(inflater, container, false)
        setSystemBarSetting(mBinding.mainConstraintLayout, Color.WHITE, isLight = true, isPaddingTop = true)

        // The spinner is shown before the listener and flow subscriptions are set, and onApiStatus
        // turns it off again.
        mBinding.swipeRefreshLayout.isRefreshing = true
        viewModel.setApiStatusListener(this)
        initSubscriptionFlowData()

        setFullScreen(true)
        // The peek height is the full screen height in pixels, which matches the full-screen,
        // non-draggable sheet set around it.
        setPeekHeight(false, requireContext().resources.displayMetrics.heightPixels)
        setDraggable(false, false)
        setHideable(true)
        setDimBackground(false)

        with(mBinding) {
            smallItineraryRecyclerView.layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            smallItineraryRecyclerView.adapter = mSmallItineraryAdapter
            smallItineraryRecyclerView.addOnScrollListener(initRecyclerView())
            viewPager.adapter = mPageAdapter
            // Keeps up to two pages on each side of the current page alive, so switching tabs does
            // not rebuild those pages.
            viewPager.offscreenPageLimit = 2
            tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            TabLayoutMediator(tabLayout, viewPager, initTabLayout()).attach()
            viewPager.registerOnPageChangeCallback(initTabLayoutViewPage())
            tabLayout.setOnTouchListener(initTouchDisableListener())
            mMapFragment = GoogleMapService.getMapFragment()
            mMapFragment.setCallBack(initMapCallBackListener())
            // The map is cleared before being added as a child fragment, and it is tagged with the
            // GoogleMapFragment class name.
            mMapFragment.clearMap()
            childFragmentManager.beginTransaction().add(mapFragmentContainerView.id, mMapFragment, GoogleMapFragment::class.java.name).commit()
            mapCardView.setOnTouchListener(initTouchDisableListener())

            swipeRefreshLayout.setColorSchemeColors(requireContext().getColor(R.color.colorAccent))
            swipeRefreshLayout.isEnabled = true
            swipeRefreshLayout.setOnRefreshListener(initOnRefreshListener())
            backImageView.setOnClickListener(initViewClickListener())
            shareImageView.setOnClickListener(initViewClickListener())
            FunctionService.setOnSingleClickListener(likeImageView, LikeClickAction(this@ExpertsItineraryDialogFragment))
            FunctionService.setOnSingleClickListener(copyButton, CopyClickAction(this@ExpertsItineraryDialogFragment))
            locationButton.setOnClickListener(initViewClickListener())
            mapActionButton.setOnClickListener(initViewClickListener())
            mapImageView.setOnClickListener(initViewClickListener())
            infoTextView.setOnClickListener(initViewClickListener())
        }
        setupMapSheet()
        return mBinding.root
    }

    private fun getMarkerBySideItem(sideItem: SmallItineraryObject): Marker? {
        // A marker matches only when its TSDListObject tag has the same day and index as the item.
        // A tag of any other type yields null, which matches only when the item's day or index is
        // also null.
        return viewModel.dayListItems.firstOrNull { (it.tag as? TSDListObject)?.day == sideItem.tsdListObject?.day && (it.tag as? TSDListObject)?.index == sideItem.tsdListObject?.index }
    }

    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // The wait dialog and refresh spinner are cleared for every response, successful or not,
        // before the response is dispatched by type.
        dismissWaitDialog()
        mBinding.swipeRefreshLayout.isRefreshing = false
        if (apiMessageModel.isSuccess) {
            when (apiMessageModel.apiType) {
                "GET_EXPERT_TOUR_OVERVIEW" -> {
                    viewModel.itinerary?.let {
                        // Publishing to itineraryFlow hands the loaded itinerary to the flow
                        // subscribers set up in initSubscriptionFlowData.
                        viewModel.itineraryFlow.value = it
                        viewModel.itinerary = it
                    }
                    // A deep link is requested only for a non-empty travelScheduleId, and its
                    // result comes back through this same method.
                    viewModel.itinerary.overview?.travelScheduleId?.let { if (it.isNotEmpty()) viewModel.getDeepLink(it) }
                }
                "POST_EXPERT_TOUR_DEEP_LINK_CREATE" -> {

                }
                "POST_EXPERT_TOUR_SCHEDULE_COPY" -> {
                    showSimpleMessage(iconId = R.drawable.ic_success, message = requireContext().getString(R.string.copy_schedule_succeeded_tips))
                    // After a successful copy, the completion callback can run when the view is
                    // destroyed.
                    copied = true
                }
                "POST_EXPERT_TOUR_TRAVEL_SCHEDULE_LIKE" -> {
                }
            }
        } else {
            when (apiMessageModel.apiType) {
                "POST_EXPERT_TOUR_TRAVEL_SCHEDULE_LIKE" -> { // Favorate Failed
                }
            }
        }
    }

    val mGABuilder by lazy {
        // The lazy builder captures the overview as it is on first access, so later changes to the
        // itinerary are not reflected in its fields.
        ExpertsItineraryFragmentGABuilder(
            ExpertsItineraryGAModel(
                name = viewModel.itinerary.overview?.name ?: "",
                travelId = viewModel.itinerary.overview?.travelScheduleId ?: "",
                month = viewModel.itinerary.overview?.monthList?.let { monthList ->
                    if (monthList.size == 1) {
                        "${monthList[0]}${ContextCompat.getString(requireContext(), R.string.text_month)}"
                    } else {
                        (monthList.joinToString(separator = ContextCompat.getString(requireContext(), R.string.text_month) + ";") { monthText ->
                            getGAMonthParametersText(monthText)
                        }).let { if (monthList.size > 1) it + ContextCompat.getString(requireContext(), R.string.text_month) else it }
                    }
                } ?: "",
                theme = viewModel.itinerary.overview?.travelPreferList?.joinToString(";") { getGAThemeParametersText(it) } ?: "",
                day = "${viewModel.itinerary.overview?.totalDay}天",
                type = viewModel.itinerary.overview?.tag ?: "",
                author = viewModel.itinerary.overview?.expertName ?: "",
                destination = viewModel.itinerary.overview?.destination ?: "",
            )
        )
    }

    override fun onBackEvent() {
        handleBackEvent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map is cleared and released together with the view, since a new map fragment is
        // created in each onCreateView.
        mMapFragment.clearMap()
        mMapFragment.releaseMap()
        // onCompleteCallback runs only if a copy succeeded during this view's lifetime, and it may
        // be null.
        if (copied) {
            onCompleteCallback?.invoke()
        }
    }
}
