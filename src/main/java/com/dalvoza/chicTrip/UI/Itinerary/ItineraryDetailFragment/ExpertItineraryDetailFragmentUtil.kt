package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import android.transition.Fade
import android.transition.Slide
import android.transition.TransitionManager
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindHotelFragment.ItineraryFindHotelFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.DataModel.ItineraryMapFindAttractionObject
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.ItineraryMapFindAttractionFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.TravelScheduleMemberFileDialogFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItinerarySettingDialogFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.TrafficTSDPointModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.ItineraryTSDIxvoZaEditFragment
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.MyShareAndCollaborationEnum
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.MyShareAndCollaborationFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.TSDInfoModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment.TSDInfoDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment.CollectListOverviewDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment.DataModel.CollectListItineraryModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleDetailSortRequest
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryDetail.ItineraryDetailFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.OverviewPageFragment.OverviewPageFragmentEnum
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.OverviewPageFragment.OverviewPageFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.getAllItemTSDList
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.getTSDListByDay
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.isCollaboration
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import com.dalvoza.chicTrip.UtilService.LogService.CollectListBuryPoint.CollectListBuryPointFactory
import com.dalvoza.chicTrip.UtilService.LogService.TravelScheduleDetailBuryPoint.TravelScheduleDetailBuryPointFactory
import me.TsdGPSInfoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.media2.MediaHelper2

/**
 * Extension functions for [ItineraryDetailFragment]: animations, dialogs,
 * map focus and data reloading.
 */

// ================================================================================
// ANIMATION AND UI STATE MANAGEMENT
// ================================================================================

/**
 * Animates view visibility with fade transition
 * Applies smooth fade animation to header image
 *
 * @param hidden Whether to hide the header image
 */
internal fun ItineraryDetailFragment.setViewVisibleWithFade(hidden: Boolean) {
    val transition = Fade().apply {
        duration = 350
        addTarget(binding.headerImage)
    }
    // beginDelayedTransition has to run before the visibility change so the transition captures
    // the start state. Only headerImage is animated, because the Fade targets it alone.
    TransitionManager.beginDelayedTransition(binding.rootLayout, transition)
    binding.headerImage.visibility = if (hidden) View.GONE else View.VISIBLE
}

/**
 * Updates sheet handle UI state based on current sheet view state
 * Manages handle visibility, margins, and icons
 */
internal fun ItineraryDetailFragment.updateSheetHandleState() {
    val isCollapseView = viewModel.sheetViewStateSubject.value == SheetViewStateEnum.COLLAPSE_VIEW
    val isFillView = viewModel.sheetViewStateSubject.value == SheetViewStateEnum.FILL_VIEW
    // Pager index 0 is the overview page.
    val isOverviewPage = binding.viewPager.currentItem == 0

    // Update sheet toggle margin based on fill state
    val sheetTogglePadding: Number = when (isFillView) {
        // Fill view places the toggle with no top margin. Otherwise 52f becomes 52 raw pixels
        // through toInt().
        true -> 0
        false -> 52f
    }
    binding.sheetToggle.updateLayoutParams<ConstraintLayout.LayoutParams> {
        topMargin = sheetTogglePadding.toInt()
    }

    // Update visibility based on sheet state
    val isSheetToggleVisibility = !isCollapseView && isOverviewPage
    binding.sheetToggle.visibility = when (isSheetToggleVisibility) {
        true -> View.VISIBLE
        else -> View.GONE
    }

    // Update icon based on fill state
    val sheetToggleIcon = when (isFillView) {
        true -> R.drawable.ic_sheet_collapse
        else -> R.drawable.ic_sheet_expand
    }
    binding.sheetToggle.setImageResource(sheetToggleIcon)
}

// ================================================================================
// AUTHENTICATION AND LOGIN HELPERS
// ================================================================================

/**
 * Ensures user is logged in before performing action
 * If not logged in, triggers login action
 *
 * @return Boolean indicating if user is logged in
 */
internal fun ItineraryDetailFragment.ensureLogin(): Boolean {
    // When this returns false, login has already been started and the caller should not go on with
    // the action.
    val isLogin = viewModel.checkIsLogin()
    if (!isLogin) {
        (requireActivity() as BaseActivity).loginAction()
    }
    return isLogin
}

// ================================================================================
// MAP INTERACTION AND FOCUS
// ================================================================================

/**
 * Focuses TSD on the maximum view layout - centers map camera and updates UI
 *
 * @param tsd ItineraryInfoTsdDataModel The TSD item to focus on
 */
internal fun ItineraryDetailFragment.focusTsdOnMap(tsd: ItineraryInfoTsdDataModel) {
    // Update dialog subject to show focus state
    viewModel.dialogSubject.value?.map {
        // Every item's flag is rewritten, so items whose tsdId equals the focused one become true
        // and all others false. A null list leaves everything unchanged.
        it.isFoucs = tsd.tsdId == it.tsdId
    }

    // Update marker service focus state
    with(tsdMarkerService) {
        setFocusMarkerState(tsd)
    }

    // Calculate appropriate zoom level
    val googleMap = mapFragment.mMap
    // If the map is not ready yet (mMap null), the zoom defaults to CITY.
    val currentZoom = googleMap?.cameraPosition?.zoom ?: GoogleMapZoomLevel.CITY.level

    // Zoom is never lowered below CITY. A closer zoom the user already chose is kept, and anything
    // at or below CITY is raised to CITY.
    val zoom = when (currentZoom > GoogleMapZoomLevel.CITY.level) {
        true -> currentZoom
        false -> GoogleMapZoomLevel.CITY.level
    }

    // Update camera to focus on location
    val cameraPosition = CameraPosition.Builder()
        .target(LatLng(tsd.latitude, tsd.longitude))
        .zoom(zoom)
        .build()

    // moveCamera jumps without animation. When mMap is null the camera is left alone, but the
    // marker and minScheduleView are still updated.
    mapFragment.mMap?.apply {
        moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    // Pass the focused item to the minimal schedule view
    binding.horizontalTsdListView.focusItem(tsd)
}

/**
 * Restores the default header image and hides the overlay views
 */
internal fun ItineraryDetailFragment.resetFloatingButtons() {
    binding.headerImage.setImageResource(R.drawable.img_expert_itinerary_header)
    binding.emptyStateView.visibility = View.GONE
    binding.overlayView.visibility = View.GONE
    binding.addFab.show()
    binding.shareFab.show()
    binding.moreFab.show()
    binding.addFab.shrink()
    binding.shareFab.shrink()
    binding.moreFab.shrink()
}

// ================================================================================
// DIALOG MANAGEMENT GROUP
// ================================================================================

/**
 * Displays collect list overview dialog for adding to collection.
 */
internal fun ItineraryDetailFragment.showCollectListDialog(place: String) {
    // Logged-out users get only the login prompt: no dialog, analytics or click log.
    if (!viewModel.checkIsLogin()) {
        (requireActivity() as BaseActivity).loginAction()
        return
    }

    val currentActivity = requireActivity() as BaseActivity
    val collectListItineraryModel = CollectListItineraryModel(
        itineraryId,
        viewModel.itineraryDataService.isCollaboration
    )
    val buryPoint = CollectListBuryPointFactory(place)

    val fragment = CollectListOverviewDialogFragment().apply {
        arguments = bundleOf(
            "mCreateCollectListBuryPointEnum" to buryPoint,
            "mCollectListItineraryModel" to collectListItineraryModel
        )
    }
    currentActivity.showDialogFragment(fragment, 4100)

    OverviewPageFragmentGABuilder().onTravelToolItemClick(
        itineraryId,
        OverviewPageFragmentEnum.COLLECT.type
    )

    // The entrance log always uses this fixed code. The place-based buryPoint goes only into the
    // dialog arguments.
    val entranceBuryPoint = CollectListBuryPointFactory("PLAYLIST_ENTRANCE_TRAVEL_SCHEDULE_DETAIL")
    viewModel.callPostRecordOnClickLineLogApi(
        PostRecordOnClickLinkLogRequest(
            entranceBuryPoint.externalLink,
            entranceBuryPoint.code
        )
    )
}

/**
 * Displays hotel search dialog.
 */
 fun ItineraryDetailFragment.showFindHotelDialog() {
    val currentActivity = requireActivity() as BaseActivity

    // Display hotel search dialog fragment with proper back callback.
    ItineraryFindHotelFragment().apply {
        // Reloads the itinerary when the hotel dialog goes back, so its changes show up.
        backCallback = { reloadItineraryDetail() }
        arguments = bundleOf("mWebUrl" to "", "mAdvertiseId" to "")
    }.also {
        currentActivity.showDialogFragment(it, 4100)
    }

    // Track hotel search action via Google Analytics.
    OverviewPageFragmentGABuilder().onTravelToolItemClick(
        itineraryId,
        OverviewPageFragmentEnum.FIND_ACCOMMODATION.type
    )

    val buryPoint = TravelScheduleDetailBuryPointFactory("TRAVEL_SCHEDULE_DETAIL_FIND_HOTEL")
    viewModel.callPostRecordOnClickLineLogApi(
        PostRecordOnClickLinkLogRequest(
            buryPoint.externalLink,
            buryPoint.code
        )
    )
}

/**
 * Displays itinerary settings dialog for editing travel schedule.
 */
internal fun ItineraryDetailFragment.showItinerarySettingDialog() {
    if (!viewModel.checkIsLogin()) {
        (requireActivity() as BaseActivity).loginAction()
        return
    }

    val currentActivity = requireActivity() as BaseActivity
    ItinerarySettingDialogFragment().apply {
        onSelectedListener = null
        arguments = bundleOf("mItineraryId" to itineraryId)
    }.also {
        currentActivity.showDialogFragment(it, 4097)
    }

    // Track itinerary settings action
    OverviewPageFragmentGABuilder().onTravelTitleClick(itineraryId)
}

/**
 * Displays share or collaboration dialog with different modes.
 *
 * @param enum Share or collaboration mode selector
 */
internal fun ItineraryDetailFragment.showShareOrCollaborationDialog(enum: MyShareAndCollaborationEnum) {
    if (!viewModel.checkIsLogin()) {
        (requireActivity() as BaseActivity).loginAction()
        return
    }

    val currentActivity = requireActivity() as BaseActivity
    MyShareAndCollaborationFragment().apply {
        // Quitting the itinerary on the collaboration page closes this detail page; closing the
        // dialog reloads the itinerary.
        pendingAction = { EntryItineraryShareOrCollaborationLambda(this@showShareOrCollaborationDialog)("") }
        onDestroyCallback = EntryItineraryShareOrCollaborationReloadLambda(this@showShareOrCollaborationDialog)
        arguments = bundleOf(
            "mTravelId" to itineraryId,
            "mSelectType" to enum.type
        )
    }.also {
        currentActivity.showDialogFragment(it, 4097)
    }

    // Track collaboration access if using collaboration mode
    if (enum == MyShareAndCollaborationEnum.COLLABORATION_PAGE) {
        OverviewPageFragmentGABuilder().onTravelToolItemClick(
            itineraryId,
            OverviewPageFragmentEnum.CO_EDIT.type
        )

        val buryPoint = TravelScheduleDetailBuryPointFactory("TRAVEL_SCHEDULE_DETAIL_COLLABORATION")
        viewModel.callPostRecordOnClickLineLogApi(
            PostRecordOnClickLinkLogRequest(
                buryPoint.externalLink,
                buryPoint.code
            )
        )
    }
}

/**
 * Displays attraction discovery dialog with location context.
 *
 * @param tsdInfo TSD item for location context
 * @param isCurrentLocation Whether to fall back to the current location when the itinerary has no items
 */
internal fun ItineraryDetailFragment.showFindAttractionDialog(
    tsdInfo: TsdGPSInfoModel,
    isCurrentLocation: Boolean,
) {
    // Get current location from service for fallback
    val location = viewModel.getCurrentLocationInfo()

    // Determine effective coordinates with fallback logic
    val useCurrentLocation = isCurrentLocation && viewModel.itineraryDataService.getAllItemTSDList().isEmpty()
    // Each coordinate falls back on its own, and 0.0 counts as missing. For example, tsdInfo at
    // (0.0, 121.5) yields the current location's latitude paired with longitude 121.5. When
    // useCurrentLocation is true, both coordinates come from the current location.
    val effectiveLatitude = when (tsdInfo.latitude == 0.0 || useCurrentLocation) {
        true -> location.latitude
        false -> tsdInfo.latitude
    }
    val effectiveLongitude = when (tsdInfo.longitude == 0.0 || useCurrentLocation) {
        true -> location.longitude
        false -> tsdInfo.longitude
    }

    val currentActivity = requireActivity() as BaseActivity
    val model = ItineraryMapFindAttractionObject(
        itineraryId = itineraryId,
        tsdId = tsdInfo.tsdId,
        isFirstTSD = tsdInfo.isFirstTsd,
        longitude = effectiveLongitude,
        latitude = effectiveLatitude,
        zoomLevel = tsdInfo.zoomLevel,
        locationName = tsdInfo.locationName
    )

    ItineraryMapFindAttractionFragment().apply {
        arguments = bundleOf("mMapFindAttractionObject" to model)
    }.also {
        currentActivity.showDialogFragment(it, 4100)
    }
}

/**
 * Displays TSD information dialog.
 *
 * @param tsd The TSD item to display information about
 */
internal fun ItineraryDetailFragment.showTsdInfoDialog(tsd: ItineraryInfoTsdDataModel) {
    // The selected page defaults to 1 when selectedPageSubject has no value.
    val currentActivity = requireActivity() as BaseActivity

    // Create TSD info model for dialog display.
    val model = TSDInfoModel(
        itineraryId,
        viewModel.selectedPageSubject.value ?: 1,
        tsd.tsdId,
        tsd.poiId,
        tsd.coverSource
    )

    TSDInfoDialogFragment().apply {
        callback = null
        arguments = bundleOf("mTSDInfoModel" to model)
    }.also {
        currentActivity.showDialogFragment(it, 4100)
    }
}

/**
 * Displays traffic plan edit dialog for modifying transportation between TSD items.
 *
 * Only opens when the item has a previous item of view type 1 on the same day.
 *
 * @param tsd The TSD item to edit traffic plan for
 */
internal fun ItineraryDetailFragment.showIxvoZaEditDialog(tsd: ItineraryInfoTsdDataModel) {
    // Keep only the items with view type 1
    val dayTSDList = viewModel.itineraryDataService.getTSDListByDay(tsd.day).filter {
        // Only view type 1 counts, so items of other view types are never picked as the previous
        // point.
        it.viewType == 1
    }

    if (dayTSDList.isEmpty()) {
        return
    }

    // Ensure current TSD index >= 1 (can edit route from previous item)
    val currentItemIndex = dayTSDList.indexOfFirst {
        it.tsdId == tsd.tsdId
    }

    // indexOfFirst gives -1 when the item is not in the filtered list and 0 when it is the first
    // of the day. Both return here, because there is no earlier item to start the route from.
    if (currentItemIndex < 1) {
        return
    }

    val previousItemIndex = currentItemIndex - 1
    val previousItem = dayTSDList.getOrNull(previousItemIndex) ?: return
    val currentActivity = requireActivity() as BaseActivity
    val itineraryId = itineraryId
    // The route starts at the previous item of the same day and ends at the tapped item, and each
    // point carries its own traffic fields.
    val startPoint = TrafficTSDPointModel().apply {
        day = previousItem.day
        tsdName = previousItem.tsdName
        tsdId = previousItem.tsdId
        poiId = previousItem.poiId
        arrivalTrafficTime = previousItem.arrivalTrafficTime
        arrivalTrafficType = previousItem.arrivalTrafficType
        tsdRouteDetailId = previousItem.tsdRouteDetailId
        latLng = LatLng(previousItem.latitude, previousItem.longitude)
    }
    val endPoint = TrafficTSDPointModel().apply {
        day = tsd.day
        tsdName = tsd.tsdName
        tsdId = tsd.tsdId
        poiId = tsd.poiId
        arrivalTrafficTime = tsd.arrivalTrafficTime
        arrivalTrafficType = tsd.arrivalTrafficType
        tsdRouteDetailId = tsd.tsdRouteDetailId
        latLng = LatLng(tsd.latitude, tsd.longitude)
    }

    ItineraryTSDIxvoZaEditFragment().apply {
        arguments = bundleOf("mItineraryId" to itineraryId, "mStartTsd" to startPoint, "mEndTsd" to endPoint)
    }.also {
        currentActivity.showDialogFragment(it, 4100)
    }
}

// ================================================================================
// API AND DATA SUBMISSION GROUP
// ================================================================================

/**
 * Submits TSD sort/move request.
 *
 * @param request Request parameters for TSD position update
 */
internal fun ItineraryDetailFragment.submitTsdSortRequest(request: PutTravelScheduleDetailSortRequest) {
    // Require authentication for data modification
    if (!viewModel.checkIsLogin()) {
        // Logged out: the sort request is not sent. The detail is reloaded instead and login is
        // requested.
        reloadItineraryDetail()
        (requireActivity() as BaseActivity).loginAction()
        return
    }

    // Fire-and-forget on IO inside lifecycleScope. The call is cancelled with the fragment's
    // lifecycle, and the function returns before the request completes.
    lifecycleScope.launch(Dispatchers.IO) {
        executionTSDSortAction(request)
    }
}

/**
 * Displays member file upload/management dialog.
 */
internal fun ItineraryDetailFragment.showMemberFileDialog() {
    if (!viewModel.checkIsLogin()) {
        (requireActivity() as BaseActivity).loginAction()
        return
    }

    val currentActivity = requireActivity() as BaseActivity
    val itineraryId = itineraryId
    TravelScheduleMemberFileDialogFragment().apply {
        pendingAction = { reloadItineraryDetail(); FileUploadCallback(this@showMemberFileDialog)() }
        arguments = bundleOf("mTravelId" to itineraryId)
    }.also {
        currentActivity.showDialogFragment(it, 4100)
    }

    // Track member file access attempt for analytics
    val buryPoint = TravelScheduleDetailBuryPointFactory("TRAVEL_SCHEDULE_DETAIL_FILE_UPLOAD")
    viewModel.callPostRecordOnClickLineLogApi(
        PostRecordOnClickLinkLogRequest(
            buryPoint.externalLink,
            buryPoint.code
        )
    )

    OverviewPageFragmentGABuilder().onTravelToolItemClick(
        itineraryId,
        OverviewPageFragmentEnum.FILE_FOLDER.type
    )
}

/**
 * Loads advertisements for day-specific TSD view
 */
internal fun ItineraryDetailFragment.loadDayAdvertises() {
    lifecycleScope.launch(Dispatchers.IO) {
        fetchDayAdvertises()
    }
}

/**
 * Loads advertisements for overview page view
 */
internal fun ItineraryDetailFragment.loadOverviewAdvertises() {
    lifecycleScope.launch(Dispatchers.IO) {
        fetchOverviewAdvertises()
    }
}

/**
 * Reloads main itinerary details.
 */
internal fun ItineraryDetailFragment.reloadItineraryDetail() {
    lifecycleScope.launch(Dispatchers.IO) {
        reloadItineraryDetailCoroutine(this@reloadItineraryDetail)
    }
}

/**
 * Handles car rental service access with authentication.
 */
internal fun ItineraryDetailFragment.openCarRental() {
    // Require authentication for service access
    if (!viewModel.checkIsLogin()) {
        (requireActivity() as MainActivity).loginAction()
        return
    }

    // No dispatcher is given, so this runs on lifecycleScope's main dispatcher, unlike the IO
    // launches above.
    lifecycleScope.launch {
        rentACarCoroutine(this@openCarRental)
    }

    OverviewPageFragmentGABuilder().onTravelToolItemClick(
        itineraryId,
        OverviewPageFragmentEnum.CAR_RENTAL.type
    )

    val buryPoint = TravelScheduleDetailBuryPointFactory("TRAVEL_SCHEDULE_DETAIL_CAR_RENTAL")
    viewModel.callPostRecordOnClickLineLogApi(
        PostRecordOnClickLinkLogRequest(
            buryPoint.externalLink,
            buryPoint.code
        )
    )
}

// ================================================================================
// FLOATING BUTTON ANIMATION GROUP
// ================================================================================

/**
 * Updates the card view's corner shape based on header expansion state.
 *
 * @param isExpanded Whether header is expanded
 */
internal fun ItineraryDetailFragment.updateFabCornerShape(isExpanded: Boolean) {
    // A 175 ms Slide aimed only at cardView, begun before the shape change so that change is
    // included.
    val transition = Slide().apply {
        duration = 175L
        addTarget(binding.sheetCardView)
    }
    TransitionManager.beginDelayedTransition(binding.rootLayout, transition)

    // Expanded passes 52f for the first two radii and 0 for the last two. Collapsed sets all four
    // to 0.
    if (isExpanded) {
        binding.sheetCardView.shapeAppearanceModel = AdPopupWindowUtils.setCardCornerRadii(
            binding.sheetCardView, 52.0f, 52.0f, 0.0f, 0.0f
        )
    } else {
        binding.sheetCardView.shapeAppearanceModel = AdPopupWindowUtils.setCardCornerRadii(
            binding.sheetCardView, 0.0f, 0.0f, 0.0f, 0.0f
        )
    }
}

/**
 * Animates card view position and alpha smoothly.
 *
 * @param translationY Target Y translation position
 */
internal fun ItineraryDetailFragment.animateViewTranslation(translationY: Float) {
    val animDuration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
    // Alpha always animates back to 1 together with the translation, so a card faded out earlier
    // becomes visible again.
    binding.sheetCardView.animate()?.apply {
        translationY(translationY)
        alpha(1.0f)
        duration = animDuration
    }
}

/**
 * Updates FAB visibility and position based on state.
 *
 * @param isExpanded Whether header is expanded
 * @param translationY Current Y translation
 */
internal fun ItineraryDetailFragment.updateFloatingButtons(isExpanded: Boolean, translationY: Float) {
    when (isExpanded) {
        true -> binding.leftFab.show().also { binding.rightFab.show() }
        false -> binding.leftFab.hide().also { binding.rightFab.hide() }
    }

    // Both FABs follow the same translationY.
    with(UIFunctionHelper) { binding.leftFab.setCircleFloatBottomYPositionAnimState(requireContext(), translationY) }
    with(UIFunctionHelper) { binding.rightFab.setCircleFloatBottomYPositionAnimState(requireContext(), translationY) }
}

/**
 * Fades the dim view in or out.
 *
 * @param isExpanded Whether sheet is expanded
 */
internal fun ItineraryDetailFragment.fadeBottomViewVisibility(isExpanded: Boolean) {
    // Returns early when already in the requested state, so the animation and its listener are not
    // started again for a repeated call.
    val visibility = binding.dimView.visibility
    if (isExpanded && visibility == View.VISIBLE) return
    if (!isExpanded && visibility == View.GONE) return

    val animDuration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
    if (isExpanded) {
        // Made visible before fading in so the alpha change can be seen. The hide path below
        // changes only alpha here and leaves visibility as it is.
        binding.dimView.visibility = View.VISIBLE
        binding.dimView.animate()
            .alpha(1.0f)
            .setDuration(animDuration)
            .setListener(ItineraryOverviewAnimatorListener(this, 0))
    } else {
        binding.dimView.animate()
            .alpha(0.0f)
            .setDuration(animDuration)
            .setListener(ItineraryOverviewAnimatorListener(this, 1))
    }
}

// ================================================================================
// LOADING AND STATE MANAGEMENT GROUP
// ================================================================================

/**
 * Fades out the tips view when it is visible.
 */
internal fun ItineraryDetailFragment.hideViewWithFade() {
    // Does nothing when tipsView is already hidden or gone.
    if (binding.tipsView.visibility == View.VISIBLE) {
        val duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        binding.tipsView.animate()
            .alpha(0.0f)
            .setDuration(duration)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction(LoadingViewHider(this, 1))
            .start()
    }
}

/**
 * Updates bottom margin of schedule view for sheet expansion.
 *
 * @param bottomMargin Bottom margin for the visible schedule view
 */
internal fun ItineraryDetailFragment.updateSheetBottomMargin(bottomMargin: Int) {
    // Exactly one of dayPager and minScheduleView is visible: the small schedule in the collapsed
    // state, the pager in every other state, including a null state.
    val viewState = viewModel.sheetViewStateSubject.value
    binding.viewPager.visibility = when (viewState) {
        SheetViewStateEnum.COLLAPSE_VIEW -> View.INVISIBLE
        else -> View.VISIBLE
    }
    binding.horizontalTsdListView.visibility = when (viewState) {
        SheetViewStateEnum.COLLAPSE_VIEW -> View.VISIBLE
        else -> View.INVISIBLE
    }
    val status = when (binding.horizontalTsdListView.visibility == View.VISIBLE) {
        true -> "顯示"
        else -> "隱藏"
    }
    // Sent on every call, even when the visibility did not change.
    ItineraryDetailFragmentGABuilder().onOpenMinScheduleBtn(status)

    // Only the visible view gets the new margin. The other keeps its previous one.
    when {
        binding.viewPager.visibility == View.VISIBLE -> {
            // The transition starts before the margin is changed so the change is animated.
            TransitionManager.beginDelayedTransition(binding.viewPager)
            val layoutParams = binding.viewPager.layoutParams as ConstraintLayout.LayoutParams
            // layoutParams is reassigned only when the margin differs, so an unchanged value does
            // not trigger a new layout.
            if (layoutParams.bottomMargin != bottomMargin) {
                layoutParams.bottomMargin = bottomMargin
                binding.viewPager.layoutParams = layoutParams
            }
        }
        binding.horizontalTsdListView.visibility == View.VISIBLE -> {
            TransitionManager.beginDelayedTransition(binding.horizontalTsdListView)
            val layoutParams = binding.horizontalTsdListView.layoutParams as ConstraintLayout.LayoutParams
            if (layoutParams.bottomMargin != bottomMargin) {
                layoutParams.bottomMargin = bottomMargin
                binding.horizontalTsdListView.layoutParams = layoutParams
            }
        }
    }
}

// ================================================================================
// UTILITY FUNCTIONS GROUP
// ================================================================================

/**
 * The export sheet's finish: makes a travel book from this itinerary and opens it.
 */
internal fun ItineraryDetailFragment.entryTransferSmallBook() {
    EntryTransferSmallBookLambda(this).invoke()
}

/**
 * Displays transfer small book dialog with existing book handling.
 */
internal fun ItineraryDetailFragment.showTransferSmallBookDialog() {
    // When several books share this itinerary id, the last one in the list is taken. Only whether
    // one exists matters below.
    val selData = viewModel.travelBookDao.travelBooks.toMutableList().findLast {
        it.travelScheduleId == itineraryId
    }

    // With no existing book the sheet opens directly. Otherwise an alert comes first: its cancel
    // action opens the same sheet and its confirm action opens the existing book.
    when (selData) {
        null -> ShowTransferSmallBookSheetAction(this).invoke()
        else -> (requireActivity() as BaseActivity).showChicTripAlert(
            ShowTransferSmallBookSheetAction(this),
            ShowTravelBookAction(this, selData),
            R.drawable.ic_alert_delete,
            getString(R.string.travel_book_exists_title),
            "",
            getString(R.string.travel_book_exists_left),
            getString(R.string.travel_book_exists_confirm)
        )
    }

    // Logged in both branches, whether or not the user goes on past the alert.
    val buryPoint = TravelScheduleDetailBuryPointFactory("TRAVEL_SCHEDULE_DETAIL_TRAVEL_BOOK")
    viewModel.callPostRecordOnClickLineLogApi(
        PostRecordOnClickLinkLogRequest(
            buryPoint.externalLink,
            buryPoint.code
        )
    )

    OverviewPageFragmentGABuilder().onTravelToolItemClick(
        itineraryId,
        OverviewPageFragmentEnum.TRAVEL_BOOK.type
    )
}
