/*
 * Extension functions on ItineraryMapFindAttractionFragment that tie marker taps, search and
 * category picks, POI card actions and the bottom sheet to the fragment's viewModel and views.
 * User actions either rewrite fields of viewModel.nearbyRequest or push values onto viewModel
 * subjects such as filterSubject, loadingSubject, centerLocationSubject and sheetStateSubject.
 * Follow-up pages open through BaseActivity.showDialogFragment or a child-fragment sheet. The
 * search events reset the request, write their fields, and emit loadingSubject last, so a load
 * sees the finished request. The sheet helpers move infoCard, the floating buttons, the bottom
 * bar, header alpha and list padding together, and several return early when a view is already in
 * its target state.
 */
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
import android.animation.ObjectAnimator
import android.transition.TransitionManager
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.BaseUnit.BaseStaggeredGridLayoutManager
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel
import com.dalvoza.chicTrip.Constant.RecyclerViewLayoutManagerType
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.DataModel.ItineraryAddPOIMapModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.ItineraryAddPOIMapFragment
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.CategoryAdapter.CategoryViewHolder
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.AutoCompleteSearchFragment
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.PoiTypeEnum.PoiTypeEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.ViewGroup.HomeNotDataView.HomeNotDataTypeEnum
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoPageTypeEnum
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAActionFactory
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAParamsObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MapToFindAttractionsFragment.MapToFindAttractionsFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import app.text.CompatHelper
import app.search.model.KeywordModel
import androidx.fragment.app.FragmentTransaction
import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.BranchIoAppLinkService
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutPopupWindowAdOpenLogRequest
import org.json.JSONObject
import app.explore.model.PoiObject

// Fragment extension function
//----------------------------------

// Create TsdMarkerService
fun ItineraryMapFindAttractionFragment.createTsdMarkerService(): TSDMarkerService {
    // Both listeners first push a CustomPoiOption with isRemoveMarker set onto filterSubject. A
    // marker tap then only focuses the TSD through clickTsdAction. An info-window tap runs the
    // same focus steps inline, closes the keyboard and also opens TSDInfoDialogFragment.
    return TSDMarkerService(
        mContext = requireContext(),
        mMap = mapFragment.mMap,
        mClickMarkerListener = { tsdModel ->
            viewModel.filterSubject.onNext(CustomPoiOption().also { it.isRemoveMarker = true })
            clickTsdAction(tsdModel)
        },
        mClickInfoWindowListener = { tsdModel ->
            viewModel.filterSubject.onNext(CustomPoiOption().also { it.isRemoveMarker = true })

            viewModel.focusTsdModel(tsdModel.tsdId)
            mTSDMarkerService.setFocusMarkerState(tsdModel)

            moveCameraToTsd(tsdModel)
            binding.tsdListView.focusItem(tsdModel)

            closeKeyboard()

            (requireActivity() as BaseActivity).showDialogFragment(
                TSDInfoDialogFragment().apply {
                    // Inside apply, the bare receiver is the dialog, so the labelled this is
                    // needed to hand the fragment itself to ClickTsdAction.
                    callback = ClickTsdAction(this@createTsdMarkerService)
                    // The dialog gets the itineraryId from this fragment's viewModel, while day,
                    // tsdId, poiId and coverSource come from the tapped model. All of it is passed
                    // under the key "mTSDInfoModel".
                    arguments = bundleOf(
                        "mTSDInfoModel" to TSDInfoModel(
                            this@createTsdMarkerService.viewModel.itineraryObject.itineraryId,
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
    // These four values are read before resetNearbyRequest so they can be written back afterwards.
    // The local named keyword holds the isKeywordSearch flag, not text.
    val keyword = viewModel.nearbyRequest.isKeywordSearch
    val sortModel = viewModel.nearbyRequest.sortModel
    val playlistId = viewModel.nearbyRequest.playlistId
    val searchFrom = viewModel.nearbyRequest.searchFrom

    viewModel.resetNearbyRequest()

    // Only when no playlist is selected are the empty-view colour and the classification selection
    // reset, using the nearby-click string as the id. With a playlistId set, the current selection
    // stays as it is.
    if (playlistId.isEmpty()) {
        viewModel.emptyViewResId = R.color.hex_089CF7
        viewModel.clearClassificationSelection(getString(R.string.poi_item_nearby_click_text), false)
    }

    // The saved fields are restored, except isAllowExpandSearch, which is always forced to false
    // on a search-again.
    viewModel.nearbyRequest.sortModel = sortModel
    viewModel.nearbyRequest.searchFrom = searchFrom
    viewModel.nearbyRequest.isAllowExpandSearch = false
    viewModel.nearbyRequest.isKeywordSearch = keyword
    viewModel.nearbyRequest.playlistId = playlistId

    // This is emitted after every field is restored, so an observer reading nearbyRequest on this
    // signal sees the rebuilt request.
    viewModel.loadingSubject.onNext(true)
}

//搜尋分類事件
suspend fun ItineraryMapFindAttractionFragment.onSearchClassificationEvent(
    classification: ClassificationObject
) {
    // Only the view updates are switched to the main dispatcher. The request changes below run on
    // whatever dispatcher called this suspend function.
    withContext(Dispatchers.Main) {
        binding.searchCondition.setKeyword(classification.name)
        binding.contentFrame.visibility = View.VISIBLE
        // The updater is posted to attractionList, so it runs after the current layout pass rather
        // than inside this block.
        binding.attractionList.post(ItineraryViewUpdater(this@onSearchClassificationEvent, false, 2))
        (requireActivity() as BaseActivity).closeKeyboardToolsBarView()
    }

    // The category fields are written after the reset, so the reset cannot overwrite them.
    viewModel.resetNearbyRequest()

    viewModel.updateClassificationBadge(
        tint = R.color.hex_CC2D4057,
        classificationId = getString(R.string.poi_item_nearby_click_text)
    )
    viewModel.nearbyRequest.categoryName = classification.name
    viewModel.nearbyRequest.categoryId = classification.id
    viewModel.errorViewResId = R.color.hex_CC2D4057
    viewModel.emptyViewResId = R.color.hex_089CF7

    // A searchFrom of CATEGORY is what updateNoDataView later checks to choose the CATEGORY empty
    // state, which shows categoryName.
    viewModel.nearbyRequest.searchFrom = SearchFromPOIModeEnum.CATEGORY
    viewModel.selectClassification(classification.id)
    viewModel.loadingSubject.onNext(true)
}

// 收藏清單列表
fun ItineraryMapFindAttractionFragment.onSearchCollectionListEvent(itemView: View?) {
    // With a null itemView, nothing happens at all, not even the flag update.
    itemView ?: return
    val appConfig = viewModel.mAppConfigDao.getAppConfig()
    // The flag is set to true before the toast launches, so the toast appears once. For example,
    // the first call with the flag false sets it and shows the toast, and a second call sees true
    // and skips.
    if (appConfig == null || !appConfig.isShowCollectListToastMessage) {
        viewModel.mAppConfigDao.updateShowCollectListToastMessageStatus(isShow = true)
        lifecycleScope.launch { showCollectToastMessageView(itemView) }
    }
}

//** ======== 關於 AutoCompleteSearch Fragment的函數使用 ======== **//

/**
 * 以共用元素轉場開啟關鍵字搜尋頁
 */
fun ItineraryMapFindAttractionFragment.entryKeywordSearchMode(searchBarLayout: ConstraintLayout, isAutoFocus: Boolean) {
    // The same transition name is passed to addSharedElement, so the search bar is the element
    // that the transaction pairs.
    searchBarLayout.transitionName = "shareSearchBar"
    val transaction = parentFragmentManager.beginTransaction()
        .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
    transaction.addSharedElement(searchBarLayout, searchBarLayout.transitionName)
    val activity = requireActivity() as BaseActivity
    // The current search-bar text and map centre go into the arguments, so the keyword page opens
    // with the same text and location.
    val keyword = binding.searchBar.getKeyword()
    val centerLatLon = mapFragment.getCenterLatLon()
    val autoCompleteSearchFragment = AutoCompleteSearchFragment().apply {
        // The search and cancel results go to wrapper objects bound to this fragment. Back only
        // closes the keyboard.
        onSearchCallback = EntryKeywordSearchModeKeyword(this@entryKeywordSearchMode)
        onCancelCallback = EntryKeywordSearchModeArea(this@entryKeywordSearchMode)
        onBackCallback = { closeKeyboard() }
        arguments = bundleOf(
            "mKeyword" to keyword,
            "mCenterLatLon" to centerLatLon,
            "mIsAutoFocus" to isAutoFocus
        )
    }
    activity.showDialogFragment(autoCompleteSearchFragment, FragmentTransaction.TRANSIT_FRAGMENT_FADE)
}

/**
 * 選擇收藏清單作為搜尋類別
 */
fun ItineraryMapFindAttractionFragment.selectCollectList(category: ClassificationObject) {
    // The keyword is cleared and contentFrame hidden right away. attractionList is shown in a
    // post, after the pending layout.
    binding.searchBar.setKeyword("")
    binding.contentFrame.visibility = View.GONE
    binding.attractionList.post { binding.attractionList.isVisible = true }
    closeKeyboard()
    // A user who is not logged in only gets the login flow; no sheet opens and the selection is
    // unchanged.
    if (!viewModel.checkIsLogin()) {
        (requireActivity() as BaseActivity).loginAction()
    } else {
        // The category's item view is looked up before the sheet opens so the callback can mark it
        // selected. If no view holder is found, only the viewModel selection changes.
        val categoryItemView = (binding.categoryBar.findCategoryViewHolder(category) as? CategoryViewHolder)?.itemView
        val playlistId = viewModel.nearbyRequest.playlistId
        val collectListSheetDialogFragment = CollectListSheetDialogFragment().apply {
            // Both callback arguments are ignored, so whichever list is chosen, the same
            // category.id is selected.
            selectionCallback = { _, _ ->
                this@selectCollectList.viewModel.selectClassification(category.id)
                categoryItemView?.isSelected = true
            }
            arguments = bundleOf(
                "mPOIId" to playlistId,
                "mOriginFavoriteState" to false,
                "mEnableSelectedDefaultList" to true
            )
        }
        collectListSheetDialogFragment.show(childFragmentManager, CollectListSheetDialogFragment::class.java.name)
    }
}

/**
 * 同步更新列表中該景點的收藏狀態與收藏數
 */
fun ItineraryMapFindAttractionFragment.updatePoiCollectState(poiId: String, isCollected: Boolean, collectCount: Int) {
    // The first POI with a matching id is mutated in place, both in poiItemsFlow's current list
    // and in mapPoiSubject's current value. A side with no match is skipped. No new value is
    // emitted here, and collectCount is widened to Long.
    viewModel.poiItemsFlow.value.firstOrNull { it.id == poiId }?.let {
        it.setFavorite(isCollected)
        it.setFavoriteCount(collectCount.toLong())
    }
    viewModel.mapPoiSubject.value?.firstOrNull { it.id == poiId }?.let {
        it.setFavorite(isCollected)
        it.setFavoriteCount(collectCount.toLong())
    }
}

/**
 * The focused day of the itinerary, the POI data and this fragment's class name as the page name
 * go into the model for ItineraryAddPOIMapFragment.
 */
fun ItineraryMapFindAttractionFragment.addItineraryAction(poiId: String, poiTypeCode: String, poiName: String, latLng: LatLng) {
    val activity = requireActivity() as BaseActivity
    val itineraryId = viewModel.itineraryObject.itineraryId
    // getFocusedDay is an extension declared inside ItineraryDataServiceExtension, so it is only
    // in scope within with().
    val focusedDay = with(ItineraryDataServiceExtension) { viewModel.itineraryDataService.getFocusedDay() }
    val pageName = ItineraryMapFindAttractionFragment::class.java.name
    val model = ItineraryAddPOIMapModel(focusedDay, 4032, latLng, itineraryId, poiId, poiName, poiTypeCode, pageName)
    val itineraryAddPOIMapFragment = ItineraryAddPOIMapFragment().apply {
        onSuccessCallback = { dismiss() }
        arguments = bundleOf("mItineraryAddPOIMapModel" to model)
    }
    activity.showDialogFragment(itineraryAddPOIMapFragment, 4100)
}

fun ItineraryMapFindAttractionFragment.addPoiToItineraryAction(poi: PoiObject, position: Int) {
    closeKeyboard()
    // The login check comes first; without a login, no add dialog opens and no card event is sent.
    if (!viewModel.checkIsLogin()) {
        (requireActivity() as MainActivity).loginAction()
        return
    }
    // The type code is the current value of media.idSubject, with an empty string when that value
    // is null.
    addItineraryAction(poi.id, poi.media.idSubject.value ?: "", poi.name, LatLng(poi.latitude, poi.longitude))
    val searchKeyword = getSearchKeyword()
    // The card event carries the card position and the current search-bar text. The builder method
    // reference decides which event is logged.
    CollectListSheetDialogFragmentCompanion.sendCardEvent(this, poi, position, searchKeyword, MapToFindAttractionsFragmentGABuilder()::onValriNixAddToTravelSchedule)
}

fun ItineraryMapFindAttractionFragment.clickPoiAction(poi: PoiObject, position: Int) {
    closeKeyboard()
    // Advertise cards never open the info dialog or send a card event. With an empty appAction or
    // a host that is not MainActivity, they only close the keyboard.
    if (poi.type == PoiTypeEnum.ADVERTISE.type) {
        if (poi.advertise.appAction.isNotEmpty() && requireActivity() is MainActivity) {
            // The app link runs in lifecycleScope on the main dispatcher, while the open-log API
            // call runs on IO in parallel. The analytics call below does not wait for either.
            lifecycleScope.launch {
                BranchIoAppLinkService(requireActivity() as MainActivity).receiveAppLink(JSONObject(poi.advertise.appAction), viewModel.checkIsLogin())
            }
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.callPutPopupWindowAdOpenLogApi(PutPopupWindowAdOpenLogRequest(poi.advertise.id))
            }
            val advertise = poi.advertise
            // The action name is derived from the appAction string, and the category name falls
            // back to an empty string when no classification is selected.
            val gaAction = AdvertiseGAActionFactory().invoke(advertise.appAction)
            val categoryName = viewModel.getSelectedClassification()?.name ?: ""
            val advertiseGAParamsObject = AdvertiseGAParamsObject(
                advertise.title,
                advertise.id,
                AdvertiseGATypeEnum.HOME_POI_GRID_AD.type,
                advertise.webUrl,
                gaAction,
                position,
                categoryName,
                page_type = "地圖找景點",
                ad_start_date = advertise.startTime,
                ad_end_date = advertise.endTime
            )
            AdvertiseGABuilder().onAdBanner(advertiseGAParamsObject)
        }
        return
    }
    (requireActivity() as BaseActivity).showDialogFragment(
        CompatHelper.createPoiInfoDialog(
            poi.id,
            poi.media.idSubject.value ?: "",
            viewModel.itineraryObject.itineraryId,
            POIInfoPageTypeEnum.FULL,
            with(ItineraryDataServiceExtension) { viewModel.itineraryDataService.getFocusedDay() }
        ) { isCollected: Any?, collectCount: Any? ->
            updatePoiCollectState(poi.id, isCollected as Boolean, (collectCount as Number).toInt())
        },
        4100,
        false
    )
    // This is reached only for non-advertise cards, after the info dialog is shown. That dialog's
    // collect callback casts its Any? values to Boolean and Number and passes them to
    // updatePoiCollectState.
    val searchKeyword = getSearchKeyword()
    CollectListSheetDialogFragmentCompanion.sendCardEvent(this, poi, position, searchKeyword, MapToFindAttractionsFragmentGABuilder()::onValriNixClick)
}

fun ItineraryMapFindAttractionFragment.addPoiToCollectListAction(poi: PoiObject, position: Int) {
    closeKeyboard()
    // A user who is not logged in only gets the login flow, with no sheet and no card event.
    if (!viewModel.checkIsLogin()) {
        (requireActivity() as MainActivity).loginAction()
        return
    }
    CollectListSheetDialogFragment().apply {
        // The sheet's result updates the POI's collect state and shows the snackbar.
        submitCallback = CollectListSnackBarCallback(this@addPoiToCollectListAction, poi, position)
        // The sheet starts from this POI's id and its current isFavorite state.
        arguments = bundleOf("mPOIId" to poi.id, "mOriginFavoriteState" to poi.isFavorite, "mEnableSelectedDefaultList" to true)
    }.show(childFragmentManager, CollectListSheetDialogFragment::class.java.name)
    // The card event is sent once the sheet is shown, whatever the user later does in the sheet.
    val searchKeyword = getSearchKeyword()
    CollectListSheetDialogFragmentCompanion.sendCardEvent(this, poi, position, searchKeyword, MapToFindAttractionsFragmentGABuilder()::onValriNixAddToFav)
}

/**
 * 地圖移動到該景點並將卡片列表捲動到對應位置
 */
fun ItineraryMapFindAttractionFragment.locatePoiAction(poi: PoiObject, position: Int?) {
    closeKeyboard()
    // The marker-removal filter is emitted before the advertise check, so tapping an advertise
    // card still clears it.
    viewModel.filterSubject.onNext(CustomPoiOption().also { it.isRemoveMarker = true })
    if (poi.type == PoiTypeEnum.ADVERTISE.type) {
        return
    }
    // With a null position, no analytics event is sent, but the map and card row still move.
    if (position != null) {
        val searchKeyword = getSearchKeyword()
        CollectListSheetDialogFragmentCompanion.sendCardEvent(this, poi, position, searchKeyword, MapToFindAttractionsFragmentGABuilder()::onValriNixLocation)
    }
    // The sheet is collapsed before the map re-centres.
    viewModel.sheetStateSubject.onNext(SheetViewStateEnum.COLLAPSE_VIEW)
    // A zoom below STREET level jumps to ROAD level; a zoom at or above STREET level is kept.
    viewModel.zoomLevel = if (viewModel.zoomLevel < GoogleMapZoomLevel.STREET.level) {
        GoogleMapZoomLevel.ROAD.level
    } else {
        viewModel.zoomLevel
    }
    viewModel.centerLocationSubject.onNext(LatLng(poi.latitude, poi.longitude))
    val focusPoiId = poi.id
    // Every map POI gets isFocused set in place: true for the matching id, false for all others.
    viewModel.mapPoiSubject.value?.map { it.isFocused = it.id == focusPoiId }
    mPOIMarkerService.setFocusMarkerState(poi)

    //** 讓卡片置中所需的偏移量 **//
    val cardMargin = resources.getDimensionPixelSize(R.dimen.agoda_points_policy_padding) * 2
    // The offset is (list width − 90% of screen width − 2×card margin)/2. For example, a 1080px
    // list, a 1080px screen and a 16px margin give (1080 − 972 − 32)/2 = 38.
    val offset = (binding.attractionList.width - (resources.displayMetrics.widthPixels * 0.9).toInt() - cardMargin) / 2
    // The index comes from mValriNixAdapter's current list, not from cardPoiList, so it matches what
    // the card row is showing.
    val index = mValriNixAdapter.currentList.indexOfFirst { it.id == poi.id }
    val layoutManager = binding.attractionList.layoutManager as BaseLinearLayoutManager
    val snapView = mLinearSnapHelper.findSnapView(layoutManager)
    // When a snapped view exists, the list scrolls only if that view is not already the target,
    // which avoids a redundant jump. Without a snap view, it scrolls plainly to index with no
    // centring offset.
    if (snapView != null) {
        if (layoutManager.getPosition(snapView) != index) {
            layoutManager.scrollToPositionWithOffset(index, offset)
        }
    } else {
        binding.attractionList.scrollToPosition(index)
    }
}

/**
 * These are the same four focus steps the info-window listener in createTsdMarkerService runs
 * inline: viewModel focus, marker state, camera and TSD list.
 */
fun ItineraryMapFindAttractionFragment.clickTsdAction(tsd: ItineraryInfoTsdDataModel) {
    viewModel.focusTsdModel(tsd.tsdId)
    mTSDMarkerService.setFocusMarkerState(tsd)
    moveCameraToTsd(tsd)
    binding.tsdListView.focusItem(tsd)
}

/**
 * Location is needed (distance sort, my location) but was refused: the alert offers the app's
 * system settings page.
 */
fun ItineraryMapFindAttractionFragment.showRequestPermissionAlertDialog() {
    (requireActivity() as BaseActivity).showChicTripAlert(
        mActionNegListener = ItineraryMapFindAttractionFragmentExtensionShowRequestPermissionAlertDialog1,
        mActionPosListener = ItineraryMapFindAttractionFragmentExtensionShowRequestPermissionAlertDialog2(this),
        icon = R.drawable.ic_location_on,
        title = getString(R.string.can_not_access_location_permission),
        message = "",
        confirmText = getString(R.string.go_to_setting),
        gravity = 17
    )
}

/**
 * Every keyboard close in these extensions goes through this, so requireActivity must be a
 * BaseActivity.
 */
fun ItineraryMapFindAttractionFragment.closeKeyboard() {
    (requireActivity() as BaseActivity).closeKeyboardToolsBarView()
}

/**
 * 收合狀態下浮動按鈕的 Y 位置
 */
fun ItineraryMapFindAttractionFragment.getCollapseFloatButtonY(): Float {
    // Only an explicit false takes the first branch; true or null use the collapse formula.
    // Example: rootView 2000, header bottom 300, bottomMargin 50, margin dimen 20 and list height
    // 400 give sheetHeight 1700, collapseHeight 1650 and Y = 1670 − 400 = 1270.
    return if (viewModel.minScheduleState.value == false) {
        val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.map_find_attraction_sheet_height)
        (binding.tsdListView.height - dimensionPixelSize).toFloat()
    } else {
        val sheetHeight = binding.rootView.height - binding.headerView.bottom
        val bottomMargin = (binding.attractionList.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        val collapseHeight = sheetHeight - bottomMargin
        (requireContext().resources.getDimensionPixelSize(R.dimen.agoda_points_policy_margin) + collapseHeight).toFloat() -
            binding.attractionList.height
    }
}

/**
 * The keyword is read from searchBar; onSearchClassificationEvent writes its text to
 * searchCondition instead.
 */
fun ItineraryMapFindAttractionFragment.getSearchKeyword(): String {
    return binding.searchBar.getKeyword()
}

//** ======== 關於 Google Map 地圖 的函數使用 ======== **//

fun ItineraryMapFindAttractionFragment.moveCameraToTsd(tsd: ItineraryInfoTsdDataModel) {
    // The camera keeps the viewModel's current zoom and jumps without animation. A null map makes
    // this a no-op.
    val cameraPosition = CameraPosition.Builder()
        .target(LatLng(tsd.latitude, tsd.longitude))
        .zoom(viewModel.zoomLevel)
        .build()
    mapFragment.mMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
}

//** ======== 關於 Sheet 顯示狀態 的函數使用 ======== **//

fun ItineraryMapFindAttractionFragment.updateSheetViewState(sheetViewState: SheetViewStateEnum) {
    // The transition is started before any view change, so the layout changes below under rootView
    // are animated.
    TransitionManager.beginDelayedTransition(binding.rootView)
    when (sheetViewState) {
        // In FILL_VIEW, the sheet moves to the top and the floating buttons are pushed to screen
        // height. The card row is hidden, the bottom bar is shown and the header fades in fully.
        SheetViewStateEnum.FILL_VIEW -> {
            animateSheetTranslationY(0.0f)
            updateFloatButtonsY(resources.displayMetrics.heightPixels.toFloat())
            binding.infoCard.post { binding.attractionList.isVisible = false }
            updateBottomBarVisibility(true)
            updatePoiResultBottomPadding(0.0f.toInt())
            binding.categoryBar.setLineViewState(true)
            animateSheetHeaderAlpha(1.0f)
        }
        SheetViewStateEnum.HALF_VIEW -> {
            // In HALF_VIEW, the translation is attractionList's top, or defaultSheetTop when there
            // are no results, minus the header bottom. For example, a top of 900 and a header
            // bottom of 300 give 600.
            val top = binding.attractionList.top
            val translationY = ((if (viewModel.poiItemsFlow.value.isEmpty()) viewModel.defaultSheetTop else top) -
                binding.headerView.bottom).toFloat()
            animateSheetTranslationY(translationY)
            updateFloatButtonsY(translationY)
            binding.infoCard.post { binding.attractionList.isVisible = true }
            updateBottomBarVisibility(false)
            updatePoiResultBottomPadding(translationY.toInt())
            binding.categoryBar.setLineViewState(false)
            animateSheetHeaderAlpha(0.0f)
        }
        else -> {
            // This collapse formula is the same one getCollapseFloatButtonY uses in its non-false
            // branch, but the buttons use that function's result rather than this translation.
            val sheetHeight = binding.rootView.height - binding.headerView.bottom
            val bottomMargin = (binding.attractionList.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            val collapseHeight = sheetHeight - bottomMargin
            val translationY = (requireContext().resources.getDimensionPixelSize(R.dimen.agoda_points_policy_margin) + collapseHeight).toFloat()
            animateSheetTranslationY(translationY)
            updateFloatButtonsY(getCollapseFloatButtonY())
            binding.infoCard.post { binding.attractionList.isVisible = true }
            updateBottomBarVisibility(false)
            updatePoiResultBottomPadding(translationY.toInt())
            binding.categoryBar.setLineViewState(false)
            animateSheetHeaderAlpha(0.0f)
        }
    }
}

/**
 * The early return avoids restarting an animation when the card is already in place. The end
 * action re-lays out infoCard at its final position.
 */
fun ItineraryMapFindAttractionFragment.animateSheetTranslationY(translationY: Float) {
    if (binding.infoCard.translationY == translationY) {
        return
    }
    val duration = requireContext().resources.getInteger(R.integer.reply_motion_duration_large).toLong()
    binding.infoCard.animate()
        ?.translationY(translationY)
        ?.alpha(1.0f)
        ?.setDuration(duration)
        ?.withEndAction { binding.infoCard.requestLayout() }
}

fun ItineraryMapFindAttractionFragment.updateTopControlVisibility(sheetViewState: SheetViewStateEnum) {
    val isVisible = sheetViewState != SheetViewStateEnum.FILL_VIEW
    // The change is posted, so it applies after the layout pass that is in progress.
    binding.contentLayout.post { binding.contentLayout.isVisible = isVisible }
}

fun ItineraryMapFindAttractionFragment.updateFloatButtonsY(positionY: Float) {
    // The same Y is applied to all three floating buttons through the UIFunctionHelper extension.
    with(UIFunctionHelper) { binding.addFab.setCircleFloatBottomYPositionAnimState(requireContext(), positionY) }
    with(UIFunctionHelper) { binding.locateFab.setCircleFloatBottomYPositionAnimState(requireContext(), positionY) }
    with(UIFunctionHelper) { binding.myLocationFab.setCircleFloatBottomYPositionAnimState(requireContext(), positionY) }
}

/**
 * 依目前設定切換搜尋結果為格狀或列表顯示
 */
fun ItineraryMapFindAttractionFragment.updatePoiResultLayoutManager() {
    val gridType = RecyclerViewLayoutManagerType.GRIDVIEW
    // Grid mode uses a two-span staggered manager; otherwise a linear manager is used. Both pass 1
    // as the orientation, which is the RecyclerView vertical constant.
    val layoutManager: RecyclerView.LayoutManager = if (viewModel.layoutTypeSubject.value == gridType.type) {
        BaseStaggeredGridLayoutManager(2, 1)
    } else {
        BaseLinearLayoutManager(requireContext(), 1, false)
    }
    if (viewModel.layoutTypeSubject.value == gridType.type) {
        (layoutManager as StaggeredGridLayoutManager).gapStrategy = 0
    }
    val adapter: ListAdapter<*, *> = if (viewModel.layoutTypeSubject.value == gridType.type) {
        mPoiGridAdapter
    } else {
        mPoiListAdapter
    }
    val currentAdapter = mConcatAdapter.adapters.firstOrNull()
    // A swap happens only when an adapter is already at index 0 and differs. With an empty
    // mConcatAdapter, neither the adapter nor the layout manager changes here.
    if (currentAdapter != null && currentAdapter != adapter) {
        mConcatAdapter.removeAdapter(currentAdapter)
        mConcatAdapter.addAdapter(0, adapter)
        mConcatAdapter.notifyItemChanged(0)
        binding.secondaryList.layoutManager = layoutManager
    }
    // Side padding is added only in grid mode; list mode removes it.
    val horizontalPadding = if (viewModel.layoutTypeSubject.value == gridType.type) {
        resources.getDimensionPixelSize(R.dimen.ad_template_icon_size)
    } else {
        0
    }
    binding.secondaryList.updatePadding(left = horizontalPadding, right = horizontalPadding)
}

fun ItineraryMapFindAttractionFragment.updatePoiResultBottomPadding(sheetOffset: Int) {
    // The padding is the corner-radius dimen plus the bottom bar height plus the sheet offset. For
    // example, 24 + 150 + 600 = 774. It is applied in a post, and only when it differs.
    val paddingBottom = requireContext().resources.getDimensionPixelSize(R.dimen.ad_template_corner_radius) +
        (binding.bottomLayout.height + sheetOffset)
    if (binding.secondaryList.paddingBottom == paddingBottom) {
        return
    }
    binding.secondaryList.post { binding.secondaryList.updatePadding(bottom = paddingBottom) }
}

fun ItineraryMapFindAttractionFragment.animateSheetHeaderAlpha(alpha: Float) {
    val currentAlpha = binding.headerView.alpha
    if (currentAlpha == alpha) {
        return
    }
    // The animation starts from the header's current alpha. When it ends, a target of 0 sets the
    // view to GONE, and any other target makes it visible.
    val animator = ObjectAnimator.ofFloat(binding.headerView, View.ALPHA, currentAlpha, alpha)
    animator.duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
    animator.doOnEnd { binding.headerView.isVisible = alpha != 0.0f }
    animator.start()
}

fun ItineraryMapFindAttractionFragment.updateBottomBarVisibility(isVisible: Boolean) {
    val visibility = binding.bottomLayout.visibility
    // Hiding leaves the view INVISIBLE, so a GONE bar does not match the second guard and still
    // runs the fade.
    if (isVisible && visibility == View.VISIBLE) {
        return
    }
    if (!isVisible && visibility == View.INVISIBLE) {
        return
    }
    val duration = requireContext().resources.getInteger(R.integer.reply_motion_duration_large).toLong()
    if (isVisible) {
        binding.bottomLayout.post {
            // Alpha is reset to 0 before the bar becomes visible, so the fade-in always starts
            // from transparent.
            binding.bottomLayout.alpha = 0.0f
            binding.bottomLayout.visibility = View.VISIBLE
            binding.bottomLayout.animate().alpha(1.0f).setDuration(duration)
        }
        return
    }
    binding.bottomLayout.post {
        binding.bottomLayout.animate().alpha(0.0f).setDuration(duration)
            .withEndAction { binding.bottomLayout.visibility = View.INVISIBLE }
    }
}

/**
 * 無搜尋結果時顯示對應的無資料畫面與提示
 */
fun ItineraryMapFindAttractionFragment.updateNoDataView() {
    // While isResetResult is set, the no-data view and snackbar are left unchanged.
    if (viewModel.nearbyRequest.isResetResult) {
        return
    }
    val isEmpty = viewModel.poiItemsFlow.value.isEmpty()
    binding.noDataView.visibility = if (!isEmpty) View.GONE else View.VISIBLE
    if (!isEmpty) {
        return
    }
    // The checks run in order: the collected category wins, then category, then location, and
    // keyword is the fallback. For example, a CATEGORY search with the collected classification
    // selected shows COLLECTED.
    val isCollectedCategory = viewModel.getSelectedClassification()?.name == getString(R.string.category_collected)
    val isCategorySearch = viewModel.nearbyRequest.searchFrom == SearchFromPOIModeEnum.CATEGORY
    val isKeywordSearch = viewModel.nearbyRequest.isKeywordSearch
    val isLocationSearch = viewModel.nearbyRequest.searchFrom == SearchFromPOIModeEnum.LOCATION
    val homeNotDataType = when {
        isCollectedCategory -> HomeNotDataTypeEnum.COLLECTED
        // content is written onto the shared enum constant, so it keeps this categoryName until
        // the next assignment.
        isCategorySearch -> HomeNotDataTypeEnum.CATEGORY.apply { content = viewModel.nearbyRequest.categoryName }
        isLocationSearch -> HomeNotDataTypeEnum.LOCATION
        else -> HomeNotDataTypeEnum.KEYWORD
    }
    binding.noDataView.setViewState(homeNotDataType)
    // The snackbar is shown only once the map exists. The collected category uses the "removed"
    // string resource, and every other case uses the "added" one.
    if (mapFragment.mMap == null) {
        return
    }
    if (isCollectedCategory) {
        showMessageSnackBar(R.drawable.ic_alert_default, requireContext().getString(R.string.map_find_attraction_removed))
        return
    }
    showMessageSnackBar(R.drawable.ic_alert_default, requireContext().getString(R.string.map_find_attraction_added))
}
