/*
 * Extension functions on ExploreFragment that wire the explore tab's search bar, category chips,
 * POI cards, grid and list, map markers, sort and location buttons, and the sliding sheet. The
 * search state lives in viewModel.nearbyRequest; most entry points edit it and then call
 * triggerSearchAgain, which resets paging and pushes true into loadingSubject. The loading
 * subscriber in initObserver is what actually runs getPoisByCondition on the IO dispatcher. The
 * POI list subscriber then sends each result to the three adapters, the markers and the empty
 * view.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import android.content.Intent
import android.location.Location
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.explore.model.ClassificationObject
import app.explore.model.PoiObject
import app.text.CompatHelper
import app.media2.MediaHelper2
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper
import com.dalvoza.chicTrip.Constant.RecyclerViewLayoutManagerType
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionsEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.ItineraryListFragmentFactory
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.CategoryAdapter.CategoryAdapter
import com.dalvoza.chicTrip.UtilService.ResourceService.PoiClassificationIconTypeEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.CategoriesSettingFragment.CategoriesSettingFragment
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.CategoriesSettingFragment.DataMode.MyClassificationDataModel
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.AutoCompleteSearchFragment
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.PoiTypeEnum.PoiTypeEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SearchPOIMode.SearchPOIModeEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.SearchPOIModeSelectorDialogFragment.SearchPOIModeSelectorDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoPageTypeEnum
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapFragment
import com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.POIMarkerService.POIMarkerService
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.FavoriteView
import org.json.JSONObject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// The explore tab's views, clicks and observers, set up by ExploreFragment.onViewCreated.

val ExploreFragment.mapFragment: GoogleMapFragment get() = mMapFragment

/**
 * Read-only views of the fragment's map fragment and marker service, for code that works through
 * these extensions.
 */
val ExploreFragment.poiMarkerService: POIMarkerService get() = mPOIMarkerService

/**
 * The message comes first and the tag second, the reverse of the order Log.d takes.
 */
fun ExploreFragment.logger(message: String, tag: String) {
    Log.d(tag, message)
}

/**
 * Searches again around the map's current centre, from the first page, keeping sort, category and
 * keyword.
 */
fun ExploreFragment.triggerSearchAgain() {
    // Both flags are switched back on so that the loading subscriber and the scroll listener can
    // fetch again, even after an earlier search reached its last page.
    viewModel.canLoadMore = true
    // A skip of 0 means the search starts again from the first page.
    viewModel.nearbyRequest.skip = 0
    viewModel.nearbyRequest.hasNextPage = true
    // This marks the request as a new search; the scroll listener sets it to false when it asks
    // for a following page.
    viewModel.nearbyRequest.isResetResult = true
    viewModel.nearbyRequest.isAllowExpandSearch = false
    mMapFragment.getCenterLatLon().let {
        viewModel.nearbyRequest.centerLatitude = it.latitude
        viewModel.nearbyRequest.centerLongitude = it.longitude
    }
    // When the map has no boundary yet, the request keeps its earlier boundary values.
    mMapFragment.getBoundaryLatLon()?.let {
        viewModel.nearbyRequest.boundaryLatitude = it.latitude
        viewModel.nearbyRequest.boundaryLongitude = it.longitude
    }
    // The subscriber on loadingObservable receives this value and starts getPoisByCondition.
    viewModel.loadingSubject.onNext(true)
}

// ─── POI taps (cards, grid, list, markers) ──────────────────────────────────

/** Ads open their link in the main activity; POIs open the POI info page. */
fun ExploreFragment.openPoi(poi: PoiObject) {
    (requireActivity() as BaseActivity).closeKeyboardToolsBarView()
    // An advertisement never opens the POI info page; it can only open its web link.
    if (poi.type == PoiTypeEnum.ADVERTISE.type) {
        // An advertisement with an empty link does nothing beyond closing the keyboard bar.
        if (poi.advertise.webUrl.isNotEmpty()) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(poi.advertise.webUrl)))
        }
        return
    }
    (requireActivity() as BaseActivity).showDialogFragment(
        CompatHelper.createPoiInfoDialog(poi.id, "", "", POIInfoPageTypeEnum.FULL,
            callback = { poiId, isFavorite -> ClickPoiActionLambda(this, poi)(poiId as String, isFavorite as Boolean) })
    )
}

/** A guest is sent to login; a member picks the collect lists for the POI, whose new state the POI then shows. */
fun ExploreFragment.collectPoi(poi: PoiObject, position: Int = 0) {
    // A guest is sent to log in and nothing else happens.
    if (!viewModel.checkIsLogin()) {
        (requireActivity() as BaseActivity).loginAction()
        return
    }
    // The position is passed to CollectListSelectionCallback along with the POI, so the result can
    // be applied to that item.
    MediaHelper2.newCollectListSheet(poi.id, poi.isFavorite, true, CollectListSelectionCallback(this, poi, position))
        .show(childFragmentManager, CollectListSheetDialogFragment::class.java.name)
}

/** A guest is sent to login; a member picks the itinerary to add the POI to. */
fun ExploreFragment.addPoiToItinerary(poi: PoiObject) {
    if (!viewModel.checkIsLogin()) {
        (requireActivity() as BaseActivity).loginAction()
        return
    }
    (requireActivity() as BaseActivity).showDialogFragment(
        ItineraryListFragmentFactory.newInstance(
            ItineraryListOptionsEnum.FIND_NEARBY_POI_ADD_ITINERARY,
            ItineraryListOptionModel(poi.id, poi.name, poi.longitude, poi.latitude)
        )
    )
}

/** Collapses the sheet and centres the map on the POI, marking its marker as focused. */
fun ExploreFragment.focusPoi(poi: PoiObject) {
    // Advertisements are never focused, so the sheet and the map stay as they are.
    if (poi.type == PoiTypeEnum.ADVERTISE.type) return
    viewModel.sheetStateSubject.onNext(SheetViewStateEnum.COLLAPSE_VIEW)
    // Every shown POI has its flag rewritten, so only the matching id stays focused; if the list
    // has no value yet, nothing changes.
    viewModel.poiListSubject.value?.forEach { it.isFocused = it.id == poi.id }
    mPOIMarkerService.setFocusMarkerState(poi)
    // CameraMoveConsumer, subscribed in initObserver, moves the map to this point.
    viewModel.centerSubject.onNext(poi.getLatLng())
}

/** A POI's new collect state, on its copies in the shown POIs (cards, grid, list). */
fun ExploreFragment.updatePoiState(poiId: String, isFavorite: Boolean, favoriteCount: Int) {
    // A missing list is treated as empty, and every entry with the same id is updated, because the
    // cards, grid and list all share this one list.
    viewModel.poiListSubject.value.orEmpty().filter { it.id == poiId }.forEach {
        it.setFavorite(isFavorite)
        // The count arrives as an Int and is widened to Long for the POI.
        it.setFavoriteCount(favoriteCount.toLong())
    }
}

/**
 * The card, grid, list and marker callbacks below only route each tap to openPoi, collectPoi,
 * addPoiToItinerary or focusPoi.
 */
fun ExploreFragment.cardItemClick(poi: PoiObject, position: Int) = openPoi(poi)

fun ExploreFragment.cardFavoriteClick(poi: PoiObject, position: Int) = collectPoi(poi, position)

fun ExploreFragment.cardDetailClick(poi: PoiObject, position: Int) = addPoiToItinerary(poi)

fun ExploreFragment.gridCardClick(position: Int, view: View) {
    // Reading by position with getOrNull means a position that no longer exists in the list is
    // ignored.
    mPoiGridAdapter.currentList.getOrNull(position)?.let { openPoi(it) }
}

fun ExploreFragment.gridFavoriteClick(poi: PoiObject, view: FavoriteView) = collectPoi(poi)

/**
 * The grid's "more" tap is handed to PoiGridFocusHandler.
 */
fun ExploreFragment.gridMoreClick(poi: PoiObject, position: Int) = PoiGridFocusHandler(this)(poi, position)

fun ExploreFragment.listItemClick(poi: PoiObject, position: Int) = openPoi(poi)

fun ExploreFragment.listSecondaryClick(poi: PoiObject, position: Int) = addPoiToItinerary(poi)

/**
 * In the list, the favourite slot focuses the POI on the map, and listAddClick is the one that
 * collects it.
 */
fun ExploreFragment.listFavoriteClick(poi: PoiObject, position: Int) = focusPoi(poi)

fun ExploreFragment.listAddClick(poi: PoiObject, position: Int) = collectPoi(poi)

/** A marker tap scrolls the cards to the POI and focuses it. */
fun ExploreFragment.markerClickCallback(poi: PoiObject, position: Int) {
    focusPoi(poi)
    // The position is looked up in the card adapter's list; if the POI is not there, indexOfFirst
    // returns -1 and nothing scrolls.
    val index = mValriNixAdapter.currentList.indexOfFirst { it.id == poi.id }
    if (index >= 0) mBinding.cardRecyclerView.scrollToPosition(index)
}

fun ExploreFragment.markerSelectCallback(poi: PoiObject, position: Int) = openPoi(poi)

/**
 * Tapping a cluster only collapses the sheet.
 */
fun ExploreFragment.clusterClickCallback() {
    viewModel.sheetStateSubject.onNext(SheetViewStateEnum.COLLAPSE_VIEW)
}

fun ExploreFragment.cameraIdleCallback() {
    // The zoom level is stored in the view model each time the camera comes to rest.
    viewModel.zoomLevel = mMapFragment.getMapZoomLevel()
}

// ─── View set-up ────────────────────────────────────────────────────────────

fun ExploreFragment.initSearchBarView() {
    // Tapping the bar or its icon opens the keyword page without a source view, with the keyboard
    // up.
    mBinding.searchBarView.onButtonClick = { openKeywordSearch() }
    mBinding.searchBarView.onIconClick = { openKeywordSearch() }
    // Clearing the keyword turns off keyword search, shows the category bar again and searches the
    // current map area.
    mBinding.searchBarView.onClearClick = {
        mBinding.searchBarView.setKeyword("")
        viewModel.keyword = ""
        viewModel.nearbyRequest.keyword = ""
        viewModel.nearbyRequest.isKeywordSearch = false
        setContentVisibility(true)
        triggerSearchAgain()
    }
}

/**
 * Opens the keyword search page from the tapped search view; a submitted keyword searches around
 * the map centre. isAutoFocus opens it with the keyboard up.
 */
fun ExploreFragment.openKeywordSearch(searchView: View? = null, isAutoFocus: Boolean = true) {
    // The page opens with the current keyword and map centre, so it can prefill the text and
    // search nearby.
    val fragment = AutoCompleteSearchFragment().apply {
        arguments = bundleOf(
            "mKeyword" to this@openKeywordSearch.viewModel.keyword,
            "mCenterLatLon" to mMapFragment.getCenterLatLon(),
            "mIsAutoFocus" to isAutoFocus
        )
    }
    // An empty submitted name turns keyword search off instead of searching for an empty string.
    fragment.onSearchCallback = { keywordModel ->
        val keyword = keywordModel.name
        viewModel.keyword = keyword
        viewModel.nearbyRequest.keyword = keyword
        viewModel.nearbyRequest.isKeywordSearch = keyword.isNotEmpty()
        mBinding.searchBarView.setKeyword(keyword)
        triggerSearchAgain()
    }
    // A cancel goes to the location lambda and a picked result goes to the classification lambda,
    // not to onSearchCallback.
    fragment.onCancelCallback = EntryKeywordSearchLocationLambda(this)
    fragment.onResultCallback = EntryKeywordSearchClassificationLambda(this)
    (requireActivity() as BaseActivity).showDialogFragment(fragment)
}

/** The keyword bar shows while a keyword, category or place search is on; the category bar then hides. */
fun ExploreFragment.setSearchBarVisibility(isVisible: Boolean) {
    mBinding.searchBarView.isVisible = isVisible
}

fun ExploreFragment.setContentVisibility(isVisible: Boolean) {
    // This toggles the category chip bar that setContentVisibility(true) brings back after the
    // keyword is cleared.
    mBinding.categoryRecyclerView.isVisible = isVisible
}

fun ExploreFragment.closeKeyboardToolsBar() {
    (requireActivity() as BaseActivity).closeKeyboardToolsBarView()
}

fun ExploreFragment.initSearchConditionView() {
    // A search takes the keyword from the condition view itself and searches again.
    mBinding.searchConditionView.onSearchListener = {
        viewModel.keyword = mBinding.searchConditionView.currentKeyword
        viewModel.nearbyRequest.keyword = viewModel.keyword
        viewModel.nearbyRequest.isKeywordSearch = viewModel.keyword.isNotEmpty()
        triggerSearchAgain()
    }
    // Clearing resets the keyword but does not search; the next search simply runs without it.
    mBinding.searchConditionView.onClearListener = {
        viewModel.keyword = ""
        viewModel.nearbyRequest.keyword = ""
        viewModel.nearbyRequest.isKeywordSearch = false
    }
    mBinding.searchConditionView.onCancelListener = {
        (requireActivity() as BaseActivity).closeKeyboardToolsBarView()
    }
}

/**
 * Category chips: a tap searches that category, a second tap on it clears the filter; the last chip (MORE) opens
 * the member's category settings (a guest logs in first), as the itinerary map's CategoryBarClickHandler does.
 */
fun ExploreFragment.initCategoryBarView() {
    // The chips scroll horizontally in a single row.
    mBinding.categoryRecyclerView.layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
    mBinding.categoryRecyclerView.adapter = CategoryAdapter(requireContext()) { key, _, id, name ->
        if (key == PoiClassificationIconTypeEnum.MORE.type) {
            if (!viewModel.checkIsLogin()) { (requireActivity() as BaseActivity).loginAction(); return@CategoryAdapter }
            // The MORE chip's own entry is left out by its icon key, and any unset values fall
            // back to "", 0 or false.
            val mine = viewModel.classificationsSubject.value.orEmpty().filterNot { it.iconKey == key }.map {
                MyClassificationDataModel(it.id, it.name, it._type.value ?: "", it.iconKey, it._order.value ?: 0,
                    isSystem = it._isSystem.value ?: false, isMemberNotRemove = it._isMemberNotRemove.value ?: false)
            }
            CategoriesSettingFragment().apply {
                // a change reloads the member's classifications (and with them the POIs)
                dismissCallback = { isChange -> if (isChange) MapReadyClassificationLoader(this@initCategoryBarView).load() }
                // The list is copied into an ArrayList so the bundle can hold it.
                arguments = bundleOf("mMyClassificationData" to ArrayList(mine))
            }.show(requireActivity().supportFragmentManager, CategoriesSettingFragment::class.java.name)
            return@CategoryAdapter
        }
        // Tapping chip "a" while "a" is active gives "", "" and NO_CATEGORY; tapping "b" while "a"
        // is active gives "b", its name and TAG.
        val isSame = viewModel.nearbyRequest.categoryId == id
        viewModel.nearbyRequest.categoryId = if (isSame) "" else id
        viewModel.nearbyRequest.categoryName = if (isSame) "" else name
        viewModel.nearbyRequest.searchMode = if (isSame) SearchPOIModeEnum.NO_CATEGORY else SearchPOIModeEnum.TAG
        // The highlighted chip follows the new id, and an empty id clears the highlight.
        viewModel.selectClassificationById(viewModel.nearbyRequest.categoryId)
        triggerSearchAgain()
    }
}

fun ExploreFragment.initCardRecyclerView() {
    // The cards scroll horizontally, and the snap helper settles the nearest card in place.
    mBinding.cardRecyclerView.layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
    mBinding.cardRecyclerView.adapter = mValriNixAdapter
    mLinearSnapHelper.attachToRecyclerView(mBinding.cardRecyclerView)
    // Click listeners are attached as each card is attached to the RecyclerView.
    mBinding.cardRecyclerView.addOnChildAttachStateChangeListener(CardItemClickListener(this))
}

/** The sheet list pages on: reaching its end loads the next page while one is left. */
fun ExploreFragment.initGridRecyclerView() {
    mBinding.recyclerView.addOnChildAttachStateChangeListener(GridRecyclerClickListener(this))
    mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // A page is requested only on a downward scroll that reaches the bottom, and only
            // while both flags allow more pages.
            if (dy > 0 && !recyclerView.canScrollVertically(1)
                && viewModel.canLoadMore && viewModel.nearbyRequest.hasNextPage
            ) {
                // A value of false tells the loader to fetch the following page instead of
                // starting a new search.
                viewModel.nearbyRequest.isResetResult = false
                viewModel.loadingSubject.onNext(true)
            }
        }
    })
}

fun ExploreFragment.initNotDataView() {
    // The empty view stays hidden until the first POI result arrives.
    mBinding.notDataView.isVisible = false
}

fun ExploreFragment.initClickEvent() {
    mBinding.searchAgainButton.setOnClickListener { triggerSearchAgain() }
    mBinding.sortButton.setOnClickListener {
        SearchPOIModeSelectorDialogFragment().apply {
            // The current sort mode is passed in so the sheet can show it; picking a new one
            // updates the button text and searches again.
            arguments = bundleOf("mSortPOIModeEnum" to viewModel.nearbyRequest.sortModel)
        }.also { sheet ->
            sheet.onSelectListener = { sortMode ->
                viewModel.nearbyRequest.sortModel = sortMode
                mBinding.sortButton.text = getString(sortMode.title)
                triggerSearchAgain()
            }
        }.show(childFragmentManager, SearchPOIModeSelectorDialogFragment::class.java.name)
    }
    mBinding.locationFloatButton.setOnClickListener {
        // With location permission, the last known location goes to the lambda, which accepts a
        // null Location; without it, the permission request is launched.
        if (mPermissionRequester.checkSelfPermissions(locationPermissions)) {
            mFusedLocationClient.lastLocation.addOnSuccessListener(
                SuccessCallbackListener({ GetCurrentLocationSimpleLambda(this)(it as Location?) }, 0))
        } else {
            permissionLauncher.launch(locationPermissions)
        }
    }
}

// ─── Observers ──────────────────────────────────────────────────────────────

/** Each stream is filtered by ExploreApiListener's kind check, which also drops it once the fragment is gone. */
fun ExploreFragment.initObserver() {
    // All eight subscriptions go into the view model's disposables, so they are disposed together
    // with it.
    viewModel.disposables.addAll(
        viewModel.centerObservable.filter(ExploreApiListener(this, 0))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CameraMoveConsumer(this)),
        viewModel.classificationsObservable.filter(ExploreApiListener(this, 1))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                (mBinding.categoryRecyclerView.adapter as? CategoryAdapter)?.let { adapter ->
                    adapter.categories.clear()
                    // The adapter's own list is replaced and then redrawn in full.
                    adapter.categories.addAll(list)
                    adapter.notifyDataSetChanged()
                }
            },
        viewModel.loadingObservable.filter(ExploreApiListener(this, 2))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading ->
                mPoiFooterAdapter.isLoading = isLoading
                // a new search (its request reset) goes out even while the last one was the last page
                if (isLoading && (viewModel.canLoadMore || viewModel.nearbyRequest.isResetResult)) {
                    // The fetch runs in lifecycleScope on the IO dispatcher, so it is cancelled
                    // when the fragment's lifecycle ends.
                    lifecycleScope.launch(Dispatchers.IO) { viewModel.getPoisByCondition() }
                }
            },
        viewModel.layoutTypeObservable.filter(ExploreApiListener(this, 3))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { layoutType ->
                if (layoutType == RecyclerViewLayoutManagerType.LISTVIEW.type) {
                    // The list layout gets a new ConcatAdapter of the list adapter and the footer
                    // each time it is chosen; the grid layout reuses mConcatAdapter with two
                    // staggered columns.
                    mBinding.recyclerView.layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    mBinding.recyclerView.adapter = ConcatAdapter(mPoiListAdapter, mPoiFooterAdapter)
                } else {
                    mBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    mBinding.recyclerView.adapter = mConcatAdapter
                }
            },
        viewModel.mapEventObservable.filter(ExploreApiListener(this, 4))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MarkerOptionConsumer(this)),
        viewModel.mApiMessageModel.filter(ExploreApiListener(this, 5))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onApiState(it) },
        viewModel.poiListObservable.filter(ExploreApiListener(this, 6))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { pois ->
                lifecycleScope.launch { updatePoiSearchLists(pois) }
                // The same POI list fills the cards, the grid and the list, so all three show one
                // result set.
                mValriNixAdapter.submitList(pois)
                mPoiGridAdapter.submitList(pois)
                mPoiListAdapter.submitList(pois)
                // Markers are set only after the map exists, so a result that arrives earlier gets
                // markers only with the next emission.
                if (mapFragment.mMap != null) mPOIMarkerService.setPOIMarkers(pois)
                // An empty result shows the empty view, and any result hides it.
                mBinding.notDataView.isVisible = pois.isEmpty()
                // the lists back to their first POI (rows inserted above the footer left them at their end)
                ExploreFragmentExtensionInitObserver37Launcher(this, pois)
            },
        viewModel.sheetStateObservable.filter(ExploreApiListener(this, 7))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state -> moveSheet(state) }
    )
}

/** Full: the sheet's top meets the top bar; half: mid-way; collapsed: only its header shows. */
fun ExploreFragment.moveSheet(state: SheetViewStateEnum) {
    // The target y is in the parent's coordinates; for example, with a container top of 200 and a
    // height of 1000, HALF_VIEW gives 700 and COLLAPSE_VIEW gives 1200 - 250 = 950.
    val container = mBinding.sheetContainerLayout
    val top = mBinding.topBarLayout.bottom.toFloat()
    val y = when (state) {
        SheetViewStateEnum.FILL_VIEW -> top
        SheetViewStateEnum.HALF_VIEW -> container.top + container.height / 2f
        SheetViewStateEnum.COLLAPSE_VIEW -> container.bottom - container.height / 4f
    }
    mBinding.sheetCardView.animate().y(y).start()
    // The card strip shows only when the sheet is collapsed.
    mBinding.cardRecyclerView.isVisible = state == SheetViewStateEnum.COLLAPSE_VIEW
    // The location button's position animation is reset to an offset of 0 each time the sheet
    // moves.
    with(UIFunctionHelper) { mBinding.locationFloatButton.setCircleFloatBottomYPositionAnimState(requireContext(), 0f) }
}

/** A login elsewhere reloads the member's classifications and the POIs. */
fun ExploreFragment.initFlowEventObserver() {
    // Both collectors run in the view's lifecycle scope, so they stop when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
        FlowEventBusUnit.getFlow(LoginFlowEvent.onLoginSuccess::class.java.simpleName).collect {
            ProfileLoadHandler(this@initFlowEventObserver).load()
        }
    }
    viewLifecycleOwner.lifecycleScope.launch {
        // CustomPoiFlowObserver observes from the CREATED state of the view lifecycle onward.
        CustomPoiFlowObserver(viewLifecycleOwner, Lifecycle.State.CREATED, this@initFlowEventObserver).observe()
    }
}

/** Once the map is ready: the member's classifications, whose result starts the first POI search. */
suspend fun onMapReadyWork(fragment: ExploreFragment) {
    MapReadyClassificationLoader(fragment).load()
}

/** The member's classifications arrived: they fill the category bar. */
suspend fun onApiSuccessWork(viewModel: ExploreFragmentViewModel, response: JSONObject) {
    // The "data" array of the response is parsed into classifications, which reach the category
    // bar through classificationsObservable.
    viewModel.classificationsSubject.onNext(
        ClassificationObject.fromJsonArray(JsonObjectService.getJsonArray(response, "data"))
    )
    // After the list is published, a success message tagged GET_MEMBER_POI_CLASSIFICATION is
    // emitted for the API message subscribers.
    viewModel._ApiMessageModel.onNext(ApiMessageModel(ApiUrlData.GET_MEMBER_POI_CLASSIFICATION, true))
}
