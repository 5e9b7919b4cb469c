package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.TSDListObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The dialog's listener builders and helpers that its onCreateView, its Extension and its callbacks call.

/** Selects marker (its icon enlarged, above the others) and moves the camera onto latLng. */
fun ExpertsItineraryDialogFragment.focusCameraMarker(marker: Marker?, latLng: LatLng) {
    FocusCameraMarkerTask(this, marker, latLng).run()
}

/** After the location permission request: with any permission granted the current location is read. */
fun ExpertsItineraryDialogFragment.initPermissionResultCallback(): ActivityResultCallback<Map<String, Boolean>> =
    ActivityResultCallback { result ->
        if (result.values.any { it }) {
            mFusedLocationClient.lastLocation.addOnSuccessListener { CurrentLocationCallback1(this).invoke(it) }
        }
    }

/**
 * The location button: with the permission already granted the current location is read at once,
 * otherwise the missing permissions are requested (initPermissionResultCallback continues).
 */
fun ExpertsItineraryDialogFragment.getCurrentLocation() {
    if (mPermissionRequester.checkSelfPermissions(permissions)) {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            mFusedLocationClient.lastLocation.addOnSuccessListener { CurrentLocationCallback2(this).invoke(it) }
        }
    } else {
        mPermissionRequester.requestPermissions()
    }
}

/**
 * Redraws the screen for every itinerary the view model's flow holds (InitSubscriptionFlowDataTask), then
 * asks for the itinerary named by the "mItineraryId" argument, the key the program's expert itinerary screen
 * reads; onApiStatus pushes the parsed itinerary into the flow.
 */
fun ExpertsItineraryDialogFragment.initSubscriptionFlowData() {
    lifecycleScope.launch {
        viewModel.itineraryFlow.collect { InitSubscriptionFlowDataTask(this@initSubscriptionFlowData).run() }
    }
    val travelScheduleId = arguments?.getString("mItineraryId").orEmpty()
    if (travelScheduleId.isNotEmpty()) {
        viewModel.getExpertTourOverview(travelScheduleId)
    } else {
        mBinding.swipeRefreshLayout.isRefreshing = false
    }
}

/** The sheet's window spans the whole screen. */
fun ExpertsItineraryDialogFragment.setFullScreen(isFullScreen: Boolean) {
    if (isFullScreen) {
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}

/** Shown as a bottom sheet: whether it fits its content, and the height it opens at. */
fun ExpertsItineraryDialogFragment.setPeekHeight(isFitToContents: Boolean, peekHeight: Int) {
    (dialog as? BottomSheetDialog)?.behavior?.apply {
        this.isFitToContents = isFitToContents
        this.peekHeight = peekHeight
    }
}

/** Shown as a bottom sheet: whether it can be dragged, and whether it skips the collapsed state. */
fun ExpertsItineraryDialogFragment.setDraggable(isDraggable: Boolean, isSkipCollapsed: Boolean) {
    (dialog as? BottomSheetDialog)?.behavior?.apply {
        this.isDraggable = isDraggable
        this.skipCollapsed = isSkipCollapsed
    }
}

/** Shown as a bottom sheet: whether a drag down can hide it. */
fun ExpertsItineraryDialogFragment.setHideable(isHideable: Boolean) {
    (dialog as? BottomSheetDialog)?.behavior?.isHideable = isHideable
}

/** Whether the screen behind the dialog is dimmed. */
fun ExpertsItineraryDialogFragment.setDimBackground(isDim: Boolean) {
    dialog?.window?.apply {
        if (isDim) addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) else clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }
}

/** The small itinerary strip: scrolling disables pull-to-refresh, stopping refreshes the map. */
fun ExpertsItineraryDialogFragment.initRecyclerView() = ItineraryScrollListener(this)

/** Tab 0 is the overview, tab n the n-th day, as the program's expert itinerary tabs are named. */
fun ExpertsItineraryDialogFragment.initTabLayout() = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
    tab.text = if (position == 0) {
        requireContext().getString(R.string.expert_itinerary_detail_tsd_description_no_transfer)
    } else {
        requireContext().getString(R.string.expert_itinerary_detail_tsd_description_no_transfer_count)
            .replace("%i", position.toString())
    }
}

/** A page change selects its day and redraws the map for it. */
fun ExpertsItineraryDialogFragment.initTabLayoutViewPage() = TabPageChangeListener(this)

/**
 * While a finger is on the view (the tabs, the map card), pull-to-refresh is off so the gesture is not taken
 * for a refresh; lifting it turns refresh back on. The touch itself goes on to the view.
 */
fun ExpertsItineraryDialogFragment.initTouchDisableListener() = View.OnTouchListener { _, event ->
    mBinding.swipeRefreshLayout.isEnabled =
        event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL
    false
}

/** A tapped marker is selected and focused, as the program's expert itinerary map does. */
fun ExpertsItineraryDialogFragment.initMapCallBackListener() = OnMapReadyCallback { googleMap ->
    googleMap.setOnMarkerClickListener { marker ->
        focusCameraMarker(marker, marker.position)
        true
    }
}

/** Pull-to-refresh loads the shown itinerary again. */
fun ExpertsItineraryDialogFragment.initOnRefreshListener() = SwipeRefreshLayout.OnRefreshListener {
    val travelScheduleId = viewModel.itinerary.overview?.travelScheduleId.orEmpty()
    if (travelScheduleId.isNotEmpty()) {
        viewModel.getExpertTourOverview(travelScheduleId)
    } else {
        mBinding.swipeRefreshLayout.isRefreshing = false
    }
}

/**
 * The header and map controls: back, share (the itinerary's share link), the current location, the map
 * (the sheet collapses to show it), the route on the map (shown or hidden) and the info text (the overview
 * page).
 */
fun ExpertsItineraryDialogFragment.initViewClickListener() = View.OnClickListener { view ->
    when (view.id) {
        mBinding.backImageView.id -> handleBackEvent()
        mBinding.shareImageView.id -> {
            Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, viewModel.cityName)
                type = "text/plain"
                startActivity(Intent.createChooser(this, null))
                mGABuilder.onItineraryShare()
            }
        }
        mBinding.locationButton.id -> getCurrentLocation()
        mBinding.mapActionButton.id -> {
            viewModel.sheetViewState = SheetViewStateEnum.COLLAPSE_VIEW
            setupMapSheet()
            mGABuilder.onItineraryOpenMap()
        }
        mBinding.mapImageView.id -> lifecycleScope.launch(Dispatchers.IO) { updateShowRouteState() }
        mBinding.infoTextView.id -> mBinding.viewPager.currentItem = 0
    }
}

/**
 * Shows the sheet state the view model holds: collapsed leaves the map alone on screen, half and full show
 * the itinerary pages over it.
 */
fun ExpertsItineraryDialogFragment.setupMapSheet() {
    mBinding.swipeRefreshLayout.isVisible = viewModel.sheetViewState != SheetViewStateEnum.COLLAPSE_VIEW
}

/** A short message with an icon at the bottom of the screen. */
fun ExpertsItineraryDialogFragment.showSimpleMessage(iconId: Int, message: String) {
    showMessageSnackBar(iconId, message)
}

/** Back on the map (a collapsed sheet) raises the sheet to half height; otherwise the dialog closes. */
fun ExpertsItineraryDialogFragment.handleBackEvent() {
    if (viewModel.sheetViewState == SheetViewStateEnum.COLLAPSE_VIEW) {
        viewModel.sheetViewState = SheetViewStateEnum.HALF_VIEW
        setupMapSheet()
    } else {
        dismissDialogFragment()
    }
}

/** One month of the GA month parameter, as is. */
fun ExpertsItineraryDialogFragment.getGAMonthParametersText(monthText: String): CharSequence =
    ExpertsItineraryDialogFragmentLogExtensionGetGAMonthParametersText1(monthText)

/** One theme of the GA theme parameter, as is. */
fun ExpertsItineraryDialogFragment.getGAThemeParametersText(themeText: String): CharSequence =
    ExpertsItineraryDialogFragmentLogExtensionGetGAThemeParameters1(themeText)

/** The first fully shown stop of the small itinerary strip is focused on the map. */
fun ExpertsItineraryDialogFragment.refreshMapState() {
    val layoutManager = mBinding.smallItineraryRecyclerView.layoutManager as? LinearLayoutManager ?: return
    val first = layoutManager.findFirstCompletelyVisibleItemPosition()
    val tsd = mSmallItineraryAdapter.items.drop(maxOf(first, 0)).firstOrNull { it.tsdListObject != null }?.tsdListObject ?: return
    val marker = viewModel.dayListItems.firstOrNull { (it.tag as? TSDListObject)?.day == tsd.day && (it.tag as? TSDListObject)?.index == tsd.index }
    focusCameraMarker(marker, LatLng(tsd.latitude, tsd.longitude))
}

/** The strip scrolls to the selected day's header (page 0, the overview, to the start). */
fun ExpertsItineraryDialogFragment.updateSelectedDay() {
    val position = if (viewModel.selectedDay == 0) 0
    else mSmallItineraryAdapter.items.indexOfFirst { it.day == viewModel.selectedDay && it.viewType == 0 }
    if (position >= 0) mBinding.smallItineraryRecyclerView.scrollToPosition(position)
}

/** The like icon shows whether the itinerary is liked. */
fun ExpertsItineraryDialogFragment.refreshLikeState() {
    mBinding.likeImageView.setImageResource(
        if (viewModel.itinerary.overview?.isLike == true) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off
    )
}

/** The header's views that follow the loaded itinerary: the like state. */
fun ExpertsItineraryDialogFragment.setupViews() {
    refreshLikeState()
}

/** The small itinerary strip shows the view model's rows. */
suspend fun ExpertsItineraryDialogFragment.updateItineraryViews() {
    withContext(Dispatchers.Main) {
        mSmallItineraryAdapter.items.clear()
        mSmallItineraryAdapter.items.addAll(viewModel.smallItineraryList)
        mSmallItineraryAdapter.notifyDataSetChanged()
    }
}

/** The route button shows only while some day has stops to route. */
fun ExpertsItineraryDialogFragment.changeDayFabVisibility() {
    mBinding.mapImageView.isVisible = viewModel.itinerary.dayList.any { it.tsdList.isNotEmpty() }
}
