package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import app.text.CompatHelper
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionsEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.ItineraryListFragmentFactory
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoPageTypeEnum
import com.dalvoza.chicTrip.UI.PlayList.CollectListAddToAssignationItineraryDialogFragment.CollectListAddToAssignationItineraryDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListAddToAssignationItineraryDialogFragment.DataModel.CollectListAddToAssignationItineraryModel
import com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.CollectListDetailVerticalAdapter.CollectListDetailVerticalItemAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import poi.PlayListPoi

/*
 * The older collect-list detail's own helpers: its lists, buttons, sheet and map markers, and its
 * calls, worked out from the program's list pages (SelfCollectListDetail, OthersCollectListDetail)
 * that have the same controls.
 */

/** The row adapter of the vertical list (index 1 of the concat adapter), when the list has rows. */
internal val CollectListDetailDialogFragment.itemAdapter: CollectListDetailVerticalItemAdapter?
    get() = mVerticalConcatAdapter.adapters.getOrNull(1) as? CollectListDetailVerticalItemAdapter

/** The POI of a vertical row: the header takes the first position of the concat adapter. */
internal fun CollectListDetailDialogFragment.verticalItemAt(position: Int): PlayListPoi? =
    itemAdapter?.items?.getOrNull(position - 1)

/** Vertical list (header, rows) with paging, and the cards over the map, snapping one by one. */
internal fun CollectListDetailDialogFragment.initRecyclerView() {
    mBinding.verticalRecyclerView.apply {
        layoutManager = BaseLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        adapter = mVerticalConcatAdapter
        addOnScrollListener(LoadMoreScrollListener(this@initRecyclerView))
    }
    val horizontalLayoutManager = BaseLinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    val snapHelper = LinearSnapHelper()
    mBinding.horizontalRecyclerView.apply {
        layoutManager = horizontalLayoutManager
        adapter = mHorizontalAdapter
    }
    snapHelper.attachToRecyclerView(mBinding.horizontalRecyclerView)
    mBinding.horizontalRecyclerView.addOnScrollListener(SnapScrollListener(this, snapHelper, horizontalLayoutManager))
}

/**
 * Overview mode (POIs picked from a list to add to an itinerary) shows the confirm button and no
 * list editing; otherwise the list's own tools show.
 */
internal fun CollectListDetailDialogFragment.setupOverviewMode(isOverview: Boolean) {
    val listTools = if (isOverview) View.GONE else View.VISIBLE
    mBinding.editButton.visibility = listTools
    mBinding.moreButton.visibility = listTools
    mBinding.shareButton.visibility = listTools
    mBinding.copyButton.visibility = listTools
    mBinding.confirmButton.visibility = if (isOverview) View.VISIBLE else View.GONE
}

/** The map's own buttons (locate me, sheet toggle). */
internal fun CollectListDetailDialogFragment.setMapControlsVisible(isVisible: Boolean) {
    val visibility = if (isVisible) View.VISIBLE else View.GONE
    mBinding.locationButton.visibility = visibility
    mBinding.sheetToggleButton.visibility = visibility
}

/** Keeps the sheet's slide offset; a fully open sheet hides the map's buttons. */
internal fun CollectListDetailDialogFragment.setSheetSlideOffset(isFullyOpen: Boolean, offset: Float) {
    viewModel.mSheetOffset = offset
    setMapControlsVisible(!isFullyOpen)
}

/**
 * Edit mode shows cancel, select-all and delete (enabled only with a selection) in place of the
 * list's tools; outside it the tools come back.
 */
internal fun CollectListDetailDialogFragment.setEditButtonsState(isEditMode: Boolean, hasSelection: Boolean) {
    val editTools = if (isEditMode) View.VISIBLE else View.GONE
    val listTools = if (isEditMode || mItemObject.isOverview) View.GONE else View.VISIBLE
    mBinding.cancelButton.visibility = editTools
    mBinding.selectAllButton.visibility = editTools
    mBinding.deleteButton.visibility = editTools
    mBinding.deleteButton.isEnabled = hasSelection
    mBinding.editButton.visibility = listTools
    mBinding.moreButton.visibility = listTools
    mBinding.addButton.visibility = if (isEditMode) View.GONE else View.VISIBLE
}

/** Rows are selectable for removal in edit mode. */
internal fun CollectListDetailDialogFragment.setSelectMode(isSelectMode: Boolean) {
    itemAdapter?.let {
        it.selectMode = isSelectMode
        it.notifyDataSetChanged()
    }
    setEditButtonsState(isSelectMode, (itemAdapter?.getSelectedCount() ?: 0) > 0)
}

/** No row stays selected. */
internal fun CollectListDetailDialogFragment.clearSelection() {
    itemAdapter?.let { adapter ->
        adapter.items.forEach { it.isSelected = false }
        adapter.notifyDataSetChanged()
    }
}

/** Buttons follow the current mode, selection and picks. */
internal fun CollectListDetailDialogFragment.refreshToolbar() {
    val adapter = itemAdapter
    val isSelectMode = adapter?.selectMode ?: false
    setEditButtonsState(isSelectMode, (adapter?.getSelectedCount() ?: 0) > 0)
    val hasItems = viewModel.mCollectListItemObject.totalCount > 0
    mBinding.editButton.isEnabled = hasItems
    mBinding.addButton.isEnabled = hasItems
    mBinding.confirmButton.isEnabled = mHorizontalAdapter.items.any { it.checked }
}

/** The cards over the map show while the list has POIs. */
internal fun CollectListDetailDialogFragment.refreshSheetContent() {
    mBinding.horizontalRecyclerView.visibility =
        if (mHorizontalAdapter.itemCount > 0) View.VISIBLE else View.GONE
    refreshToolbar()
}

/** An empty list: no cards over the map, nothing to edit or add. */
internal fun CollectListDetailDialogFragment.showEmptyView() {
    mBinding.horizontalRecyclerView.visibility = View.GONE
    mBinding.editButton.isEnabled = false
    mBinding.addButton.isEnabled = false
    moveSheetTo(SheetViewStateEnum.HALF_VIEW)
}

/** A marker per POI, the POI kept as its tag. */
internal fun CollectListDetailDialogFragment.addMapMarkers(items: List<PlayListPoi>) {
    items.forEach { poi ->
        mMapFragment.addMarker(
            MarkerOptions().position(LatLng(poi.latitude, poi.longitude)).title(poi.name)
        )?.let { marker ->
            marker.tag = poi
            mMapMarkers.add(marker)
        }
    }
}

internal fun CollectListDetailDialogFragment.clearMapMarkers() {
    mMapMarkers.forEach { it.remove() }
    mMapMarkers.clear()
}

/** The POI's marker comes to the front at full strength, the others fade. */
internal fun CollectListDetailDialogFragment.highlightMarker(poiId: String) {
    mMapMarkers.forEach { marker ->
        val isFocused = (marker.tag as? PlayListPoi)?.id == poiId
        marker.alpha = if (isFocused) 1f else 0.6f
        marker.zIndex = if (isFocused) 1f else 0f
    }
}

internal fun CollectListDetailDialogFragment.moveCameraToPoi(item: PlayListPoi) {
    mMapFragment.setMapFocusCamera(LatLng(item.latitude, item.longitude), GoogleMapZoomLevel.STREET.level, true)
}

/** Keeps the map's focus above the sheet (as the program's list page pads its map). */
internal fun CollectListDetailDialogFragment.updateMapPadding() {
    val container = mBinding.mapContainerView
    val side = container.width / 24
    val top = container.height / 12
    val bottom = (container.bottom - mBinding.sheetCardView.y.toInt()).coerceAtLeast(0)
    mMapFragment.mMap?.setPadding(side, top, side, bottom)
}

/** Brings the card at position into view. */
internal fun CollectListDetailDialogFragment.scrollHorizontalList(isSmooth: Boolean, position: Int) {
    if (position < 0 || position >= mHorizontalAdapter.itemCount) return
    if (isSmooth) mBinding.horizontalRecyclerView.smoothScrollToPosition(position)
    else mBinding.horizontalRecyclerView.scrollToPosition(position)
}

/** Moves the sheet to full (the map's top), half or collapsed (only its peek above the bottom). */
internal fun CollectListDetailDialogFragment.moveSheetTo(state: SheetViewStateEnum) {
    val container = mBinding.mapContainerView
    val y = when (state) {
        SheetViewStateEnum.FILL_VIEW -> container.top
        SheetViewStateEnum.COLLAPSE_VIEW -> container.bottom - resources.getDimensionPixelSize(R.dimen._57sdp)
        else -> container.top + container.height / 2
    }.toFloat()
    viewModel.setViewState(state)
    mBinding.sheetToggleButton.tag = state != SheetViewStateEnum.FILL_VIEW
    mBinding.sheetCardView.animate().y(y).withEndAction {
        setSheetSlideOffset(state == SheetViewStateEnum.FILL_VIEW, y)
        updateMapPadding()
    }.start()
}

internal fun CollectListDetailDialogFragment.showSimpleMessage(icon: Int, message: String) {
    showMessageSnackBar(icon, message)
}

/** The POI's info page; a favourite changed there is kept on the POI. */
internal fun CollectListDetailDialogFragment.showPoiDetail(item: PlayListPoi) {
    val itineraryId = mItineraryModel?.travelScheduleId ?: ""
    (requireActivity() as BaseActivity).showDialogFragment(
        CompatHelper.createPoiInfoDialog(item.id, "", itineraryId, POIInfoPageTypeEnum.FULL, 1) { _: Any?, isFavorite: Any? ->
            item.isFavorite = isFavorite as Boolean
        },
        4100,
        false,
    )
}

/**
 * Adds POIs to an itinerary, as the program's list page does: with an itinerary given, the day
 * picker of that itinerary (the whole list when isAll); without one, the itinerary picker (one POI
 * prefilled, or the ids / the whole list).
 */
internal fun CollectListDetailDialogFragment.showAddToItineraryDialog(isAll: Boolean, items: ArrayList<PlayListPoi>) {
    val activity = requireActivity() as BaseActivity
    val playListId = if (isAll) viewModel.mCollectListItemObject.id else ""
    val poiIds = if (isAll) listOf() else items.map { it.id }
    val itinerary = mItineraryModel
    if (itinerary == null || itinerary.travelScheduleId.isEmpty()) {
        val single = items.singleOrNull()
        val fragment = if (!isAll && single != null) {
            ItineraryListFragmentFactory.newInstance(
                optionType = ItineraryListOptionsEnum.COLLECT_LIST_CARD_ADD_ITINERARY,
                model = ItineraryListOptionModel(
                    poiId = single.id, poiName = single.name,
                    longitude = single.longitude, latitude = single.latitude,
                    coverMediaId = single.mediaId
                )
            )
        } else {
            ItineraryListFragmentFactory.newInstance(
                optionType = ItineraryListOptionsEnum.COLLECT_LIST_EDIT_MODE_ADD_ITINERARY,
                model = ItineraryListOptionModel(poiIds = poiIds, playListId = playListId)
            )
        }
        activity.showDialogFragment(fragment, 4100)
    } else {
        val update = ItineraryDataService.init(context = requireContext(), itineraryId = itinerary.travelScheduleId)
        val dialog = CollectListAddToAssignationItineraryDialogFragment().apply {
            arguments = bundleOf(
                "addToAssignationItinerary" to CollectListAddToAssignationItineraryModel(
                    travelScheduleId = itinerary.travelScheduleId,
                    travelScheduleUpdateTime = with(ItineraryDataServiceExtension) { update.getUpdateTime() },
                    isCoEdit = with(ItineraryDataServiceExtension) { update.isCollaboration },
                    poiIds = poiIds,
                    playListId = playListId
                )
            )
        }
        activity.showDialogFragment(dialog, 4100)
    }
}

/** The list's POIs from offset skip; the answer goes through CollectListDetailApiListener. */
internal fun CollectListDetailDialogFragment.requestDetailList(skip: Int, showLoading: Boolean) {
    if (showLoading) showWaitDialog()
    ApiService().httpResponseData(
        AppClientManager.create(ApiRepositories::class.java)
            .getPlayListDetailListAPI(viewModel.mCollectListItemObject.id, skip),
        CollectListDetailApiListener(viewModel, 0)
    )
}

/** The next page, from the number of POIs already shown, while the server reports more. */
internal fun CollectListDetailDialogFragment.loadMoreData(showLoading: Boolean) {
    if (!viewModel.isLoadMoreEnabled || viewModel.isRefreshing) return
    viewModel.isRefreshing = true
    requestDetailList(mHorizontalAdapter.itemCount, showLoading)
}

/** Reloads the whole list (the answer replaces the rows, see onApiStatus). */
internal fun CollectListDetailDialogFragment.reloadData() {
    viewModel.isEditing = true
    viewModel.isLoadMoreEnabled = true
    requestDetailList(0, false)
}

/** Removes the selected POIs from the list after a confirmation. */
internal fun CollectListDetailDialogFragment.confirmDeleteSelectedPois() {
    val selectedIds = itemAdapter?.getSelectedPoiIds() ?: return
    if (selectedIds.isEmpty()) return
    alertDialog = (requireActivity() as BaseActivity).showOptionAlertDialog(
        R.drawable.ic_alert,
        requireContext().getString(R.string.are_you_sure_delete_the_destinations_you_selected)
            .replace("%i", selectedIds.size.toString()),
        requireContext().getString(R.string.delete_the_destinations),
        resources.getString(R.string.delete),
        resources.getString(R.string.cancel),
        CollectListDetailAlertListener(this) {
            showWaitDialog()
            ApiService().httpResponseData(
                AppClientManager.create(ApiRepositories::class.java)
                    .deletePlayListPOIsAPI(viewModel.mCollectListItemObject.id, selectedIds.toTypedArray(), false),
                CollectListDetailApiListener(viewModel, 2)
            )
        }
    )
}

/** Removes the whole list after a confirmation. */
internal fun CollectListDetailDialogFragment.confirmDeletePlayList() {
    val message = requireContext().getString(R.string.dialog_collect_list_delete_message)
        .replace("%i", viewModel.mCollectListItemObject.name)
    alertDialog = (requireActivity() as BaseActivity).showOptionAlertDialog(
        R.drawable.img_warning,
        message,
        requireContext().getString(R.string.dialog_title_warning),
        resources.getString(R.string.confirm),
        resources.getString(R.string.cancel),
        CollectListDetailAlertListener(this) {
            showWaitDialog()
            ApiService().httpResponseData(
                AppClientManager.create(ApiRepositories::class.java)
                    .deletePlayListAPI(viewModel.mCollectListItemObject.id),
                CollectListDetailApiListener(viewModel, 4)
            )
        }
    )
}

internal fun CollectListDetailDialogFragment.requestShareLink() {
    showWaitDialog()
    ApiService().httpResponseData(
        AppClientManager.create(ApiRepositories::class.java)
            .postGetPlayListDeepLinkAPI(viewModel.mCollectListItemObject.id),
        CollectListDetailApiListener(viewModel, 1)
    )
}

internal fun CollectListDetailDialogFragment.requestCopyPlayList() {
    showWaitDialog()
    ApiService().httpResponseData(
        AppClientManager.create(ApiRepositories::class.java)
            .postCopyPlayListAPI(viewModel.mCollectListItemObject.id),
        CollectListDetailApiListener(viewModel, 3)
    )
}
