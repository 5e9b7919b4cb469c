package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.explore.model.ClassificationObject
import app.explore.model.CustomPoiOption
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SearchFromPOIMode.SearchFromPOIModeEnum
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.TSDInfoModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment.TSDInfoDialogFragment
import com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.TSDMarkerService.TSDMarkerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Fragment extension function
//----------------------------------

// Create TsdMarkerService
fun ItineraryMapFindAttractionFragment.createTsdMarkerService(): TSDMarkerService {
    return TSDMarkerService(
        context = requireContext(),
        map = mapFragment.mMap,
        onMarkerFocus = { tsdModel ->
            viewModel.filterSubject.onNext(CustomPoiOption().also { it.isRemoveMarker = true })
            focusTsdOnMap(tsdModel)
        },
        onMarkerClick = { tsdModel ->
            viewModel.filterSubject.onNext(CustomPoiOption().also { it.isRemoveMarker = true })

            viewModel.focusTsdModel(tsdModel.tsdId)
            mTSDMarkerService.setFocusMarkerState(tsdModel)

            moveCameraToTsd(tsdModel)
            binding.tsdListView.focusItem(tsdModel)

            closeKeyboard()

            (requireActivity() as BaseActivity).showDialogFragment(
                TSDInfoDialogFragment().apply {
                    callback = clickTSDAction()
                    arguments = bundleOf(
                        "mTSDInfoModel" to TSDInfoModel(
                            args.myTag,
                            tsdModel.day,
                            tsdModel.tsdId,
                            tsdModel.poiId,
                            tsdModel.coverSource
                        )
                    )
                },
                4100
            )
        }
    )

}

// 重新搜尋附近景點
fun ItineraryMapFindAttractionFragment.onSearchAgainEvent() {
    // These four settings are read before the reset so they survive it and can be copied back
    // below.
    val keyword = viewModel.nearbyRequest.isKeywordSearch
    val sortModel = viewModel.nearbyRequest.sortModel
    val playlistId = viewModel.nearbyRequest.playlistId
    val searchFrom = viewModel.nearbyRequest.searchFrom

    viewModel.resetNearbyRequest()

    // Classification state is cleared only when no playlist is set; a playlist search keeps its
    // current selection.
    if (playlistId.isEmpty()) {
        viewModel.emptyViewResId = 2131099784
        viewModel.clearClassificationSelection(getString(R.string.poi_item_nearby_click_text), false)
    }

    viewModel.nearbyRequest.sortModel = sortModel
    viewModel.nearbyRequest.searchFrom = searchFrom
    // This is not restored from the old request; a repeated search always has expanded search
    // turned off.
    viewModel.nearbyRequest.allowExpandSearch = false
    viewModel.nearbyRequest.isKeywordSearch = keyword
    viewModel.nearbyRequest.playlistId = playlistId

    // Emitting true starts the search with the rebuilt request.
    viewModel.loadingSubject.onNext(true)
}

//搜尋分類事件
suspend fun ItineraryMapFindAttractionFragment.onSearchClassificationEvent(
    classification: ClassificationObject
) {
    // The view updates are switched to the main thread because this suspend function may be called
    // from elsewhere.
    withContext(Dispatchers.Main) {
        binding.searchCondition.setKeyword(classification.name)
        binding.searchViewFrameLayout.visibility = View.VISIBLE
        binding.attractionList.post(ItineraryViewUpdater(this@onSearchClassificationEvent, false, 2))
        (requireActivity() as BaseActivity).closeKeyboardToolsBarView()
    }

    // The reset comes first, so category and mode set below are not wiped by it.
    viewModel.resetNearbyRequest()

    viewModel.updateClassificationBadge(
        error = 2131099886,
        empty = getString(R.string.poi_item_nearby_click_text)
    )
    viewModel.nearbyRequest.categoryName = classification.name
    viewModel.nearbyRequest.categoryId = classification.id
    viewModel.errorViewResId = 2131099886
    viewModel.emptyViewResId = 2131099784

    viewModel.nearbyRequest.searchFrom = SearchFromPOIModeEnum.CATEGORY
    viewModel.selectClassification(classification.id)
    viewModel.loadingSubject.onNext(true)
}

// 收藏清單列表
fun ItineraryMapFindAttractionFragment.onSearchCollectionListEvent(itemView: View?) {
    // There is nothing to anchor the toast to without a view.
    itemView ?: return
    val appConfig = viewModel.mAppConfigDao.getAppConfig()
    if (appConfig == null || !appConfig.isShowCollectListToastMessage) {
        // The flag is saved before the toast is shown, so it appears only while the flag is unset
        // or no config exists.
        viewModel.mAppConfigDao.updateShowCollectListToastMessageStatus(isShow = true)
        lifecycleScope.launch { showCollectToastMessageView(itemView) }
    }
}
