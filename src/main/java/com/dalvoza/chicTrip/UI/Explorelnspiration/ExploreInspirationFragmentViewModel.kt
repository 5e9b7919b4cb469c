/*
 * Holds the explore screen's state: paging counters, list results, scroll and header visuals, and
 * the chosen season theme, most as StateFlows so the fragment can collect them. Selected locations
 * and themeList are plain lists, so changing them emits nothing. init reads the theme from stored
 * app config. Each API call sends its response to an ExploreInspirationApiListener with a type
 * code that picks the handling. onCleared disposes the shared CompositeDisposable.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import android.graphics.Color

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.AttractionListObject
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExclusiveItineraryObject
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExploreTourItineraryObject
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.SeasonThemeEnum.SeasonThemeEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlinx.coroutines.flow.MutableStateFlow

class ExploreInspirationFragmentViewModel : BaseViewModel(){
    /**
     * Page counters for the search and curated results; resetSearchState sets both back to 0.
     */
    var attractionPage = 0
    var collectPage = 0
    var zoomRatio = 0f
    /**
     * Disposed in onCleared; anything added to a disposed CompositeDisposable is disposed at once.
     */
    val disposables = CompositeDisposable()

    val seasonTheme = MutableStateFlow(SeasonThemeEnum.SPRING_THEME)
    val scrollThreshold = MutableStateFlow(100.0)
    val offset = MutableStateFlow(0.0f)
    val scale = MutableStateFlow(1.0f)
    val alpha = MutableStateFlow(1.0)
    val itemCount = MutableStateFlow(0)
    val selectedIndex = MutableStateFlow(0)
    val loading = MutableStateFlow(false)
    val scrollDistance = MutableStateFlow(0f)
    val attractionList = MutableStateFlow(emptyList<AttractionListObject>())
    val recommendList = MutableStateFlow(emptyList<Any>())
    /** The nine-grid response's "lastList" locations (the recently used ones). */
    val lastLocationList = MutableStateFlow(emptyList<ExpertTourLocationObject>())
    val filterList = MutableStateFlow(emptyList<ExclusiveItineraryObject>())
    val searchResults = MutableStateFlow(emptyList<ExploreTourItineraryObject>())
    val themeList = arrayListOf<Any>()
    val isFirstLoad = MutableStateFlow(true)
    val overviewList = MutableStateFlow(emptyList<Any>())
    /**
     * Unique by locationKey when filled through addLocation; the search list's bottom padding
     * depends on whether this is empty.
     */
    val selectedLocations = arrayListOf<ExpertTourLocationObject>()
    val pendingLocations = arrayListOf<ExpertTourLocationObject>()
    val canLoadMore = MutableStateFlow(true)
    val collectResults = MutableStateFlow(emptyList<AttractionListObject>())
    val selectedCount = MutableStateFlow(0)
    // Header drag: the last touch y, and the list's scroll offset in percent (0 = at the top).
    var previousY = 0f
    val scrollOffsetPercent = MutableStateFlow(0.0)
    // The header's scroll-driven colours, as updateTabColors computes them from a 0-100 scroll share; these
    // start at its values for 0: the dark tint, hidden scroll alpha, full fade-out alpha, opaque white.
    val tintColor = MutableStateFlow(Color.parseColor("#1C202B"))
    val scrollAlpha = MutableStateFlow(0f)
    val fadeOutAlpha = MutableStateFlow(1f)
    val fadingWhiteColor = MutableStateFlow(Color.WHITE)
    val scrollProgress = MutableStateFlow(0.0)

    init {
        val theme = SeasonThemeEnum.SPRING_THEME

        // Uses the style of the first expertTourTheme entry. A missing config, list, entry or
        // style falls back to the spring theme's style.
        val styleName = mAppConfigDao.getAppConfig()?.expertTourTheme?.firstOrNull()?.style ?: theme.style
        // A style matching no enum entry also ends in SPRING_THEME. For example, an unknown style
        // string selects spring.
        val seasonTheme = SeasonThemeEnum.entries.find { it.style == styleName } ?: SeasonThemeEnum.SPRING_THEME
        this.seasonTheme.value = seasonTheme
    }

    /**
     * 添加一个位置到已选位置列表（不允许重复）
     */
    fun addLocation(location: ExpertTourLocationObject) {
        // Duplicates are judged by locationKey alone, so a different object with the same key is
        // ignored.
        val isExist = selectedLocations.any { it.locationKey == location.locationKey }
        if (isExist) return
        selectedLocations.add(location)
    }

    //清空搜索相关数据
    fun resetSearchState() {
        // Both result lists and both page counters are reset, and canLoadMore is set to true, so
        // the next load starts again from the first page.
        searchResults.value = mutableListOf()
        attractionPage = 0
        isFirstLoad.value = true

        collectResults.value = mutableListOf()
        collectPage = 0
        canLoadMore.value = true
    }

    /**
     * 移除一个位置从已选位置列表（仅移除第一个 locationKey 相符的项目）
     */
    fun removeLocation(location: ExpertTourLocationObject) {
        // Matches by locationKey and removes the stored object, not the argument, so a different
        // instance with the same key still works; an unknown key does nothing.
        val isExist = selectedLocations.find { it.locationKey == location.locationKey } ?: return
        selectedLocations.remove(isExist)
    }

    /**
     * Saves the searched locations as the member's recent ones (ExpertTour/SaveLocation); the
     * listener's default case reports it as POST_EXPERT_TOUR_NINE_GRID_LOCATION.
     */
    fun postExpertTourSaveLocationAPI(locationKeys: List<String>) {
        // The keys are copied into a mutable list, as the request method takes one; type code 6.
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java).postExpertTourSaveLocationAPI(locationKeys.toMutableList()),
            ExploreInspirationApiListener(this, 6)
        )
    }

    /** The experts' highlights of the searched locations; type 1 refills themeList. */
    fun getExpertTourHighlightAPI(locationKeys: List<String>) {
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java).getExpertTourHighlightAPI(locationKeys),
            ExploreInspirationApiListener(this, 1)
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Called after super, so every subscription still held is disposed when the view model is
        // cleared.
        disposables.dispose()
    }
}
