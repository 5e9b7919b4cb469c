/*
 * Holds the home screen's sheet, list, map and category state as BehaviorSubjects exposed
 * read-only through hide(), plus plain fields and StateFlows. Category selection works by mutating
 * isFocused, the solid line state and the tint colour on the ClassificationObject instances inside
 * categoriesSubject's current list, without emitting a new list. nearbyRequest is one mutable
 * request object that resetNearbyRequest returns to first-page defaults.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel
import com.dalvoza.chicTrip.Constant.RecyclerViewLayoutManagerType
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.DataModel.MapFocusPOIMode
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SearchPOIMode.SearchPOIModeEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode.SortPOIModeEnum
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetPoiByNearbyRequest
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.flow.MutableStateFlow
import app.explore.model.ClassificationObject
import poi.MapPoiState

class HomeFragmentViewModel : BaseViewModel() {

    /**
     * Disposed in onCleared; anything added after that is disposed at once by CompositeDisposable.
     */
    val disposables = CompositeDisposable()

    // sheet
    var sheetPeekHeight: Float = 0f
    var selectedMarker: Marker? = null
    val loadingSubject = BehaviorSubject.createDefault(false)
    val loading = loadingSubject.hide()

    val sheetViewStateSubject = BehaviorSubject.createDefault(SheetViewStateEnum.FILL_VIEW)
    val sheetViewState = sheetViewStateSubject.hide()

    // list
    val layoutTypeSubject = BehaviorSubject.createDefault(
        RecyclerViewLayoutManagerType.GRIDVIEW.type
    )
    val layoutType = layoutTypeSubject.hide()

    val categoriesSubject = BehaviorSubject.createDefault(listOf<ClassificationObject>())
    val categories = categoriesSubject.hide()

    val poiListFlow = MutableStateFlow(emptyList<Any>())
    val poiDetailFlow = MutableStateFlow(emptyList<Any>())

    // map
    var mapReady: Boolean = false
    /**
     * Starts at the same coordinates as nearbyRequest's default centre.
     */
    val centerSubject = BehaviorSubject.createDefault(LatLng(25.0341222, 121.5614463))
    val center = centerSubject.hide()

    var zoomEnabled: Boolean = true
    var zoomLevel: Float = GoogleMapZoomLevel.STREET.level

    val nearbyRequest = GetPoiByNearbyRequest().apply {
        centerLatitude = 25.0341222 // Taipei
        centerLongitude = 121.5614463
    }

    var searchKeyword: String = ""

    /** Set to run the next POI search without the wait dialog; cleared once that call is sent. */
    var skipLoadingDialog: Boolean = false

    // map event
    val mapPoiSubject = BehaviorSubject.createDefault(listOf<Any>())
    val mapPoiEvents = mapPoiSubject.hide()

    val mapPoiStateSubject = BehaviorSubject.createDefault(MapPoiState())
    val mapPoiState = mapPoiStateSubject.hide()

    val sheetHeightFlow = MutableStateFlow(false)
    val zoomFlow = MutableStateFlow(false)

    /**
     * Colour resource ids, not colour ints; they match the unfocused and focused stroke colours
     * used by the category adapter.
     */
    var idleColorRes: Int = R.color.neutral_600
    var activeColorRes: Int = R.color.primary_default

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun getSelectedCategory(): ClassificationObject? {
        return categoriesSubject.value?.firstOrNull {
            it.isFocused
        }
    }

    /**
     * With force, every category is unfocused and the one called name gets the primary tint.
     * Without force, focus is cleared only when nothing is focused or the focused category already
     * has this name: with Food focused, (Food, false) clears it but (Cafe, false) changes nothing.
     */
    fun selectCategory(name: String, force: Boolean) {
        val poiMarkActionCaller = getSelectedCategory()
        if (force) {
            categoriesSubject.value
                ?.forEach { it.isFocused = false }
            setCategoryStateByName(R.color.primary_default, name)
        } else if (poiMarkActionCaller == null || poiMarkActionCaller.name == name) {
            categoriesSubject.value
                ?.forEach { it.isFocused = false }
        }
    }

    /**
     * Returns paging to the first page and clears the playlist, keyword and mode fields; the
     * centre coordinates and searchKeyword are left as they are.
     */
    fun resetNearbyRequest() {
        nearbyRequest.apply {
            hasNextPage = true
            skip = 0
            isResetResult = true
            playlistId = ""
            isKeywordSearch = false
            mapPoiDisplayMode = MapFocusPOIMode.NO_ACTION.mode
            isAllowExpandSearch = true
            searchMode = SearchPOIModeEnum.NO_CATEGORY
            sortModel = SortPOIModeEnum.RECOMMEND
        }
    }

    /**
     * Focuses only the category with this id; an id that matches none leaves every category
     * unfocused.
     */
    fun setSelectedClassification(classificationId: String) {
        categoriesSubject.value?.forEach {
            it.isFocused = classificationId == it.id
        }
    }

    fun setCategoriesVisible(visible: Boolean) {
        categoriesSubject.value
            ?.forEach { it._isSolidLineState.onNext(visible) }
    }

    /**
     * State is a colour resource id; only the first category with this name is updated, and no
     * match does nothing.
     */
    fun setCategoryStateByName(state: Int, name: String) {
        categoriesSubject.value
            ?.firstOrNull { it.name == name }
            ?._tintColor
            ?.onNext(state)
    }
}
