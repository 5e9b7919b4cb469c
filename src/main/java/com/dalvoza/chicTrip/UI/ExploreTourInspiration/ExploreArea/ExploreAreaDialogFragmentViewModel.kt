/*
 * Holds the explore-area dialog's state: paging counters, header text, the area's locations,
 * featured itineraries as flows and live data, guide filter options and a reusable guide request.
 * Callers read and write these fields directly. The only logic is resetPaging and a static parser
 * that hands JSON to ExploreTourItineraryObject.fromJsonArray.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea

import androidx.lifecycle.MutableLiveData
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.DataModel.ExploreTourTourGuideOptionObject
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.DataModel.FeaturedItineraryObject
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.SeasonThemeEnum.SeasonThemeEnum
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment.DataModel.ExploreTourItineraryObject
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetExpertTourTourGuideRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import org.json.JSONArray

class ExploreAreaDialogFragmentViewModel : BaseViewModel() {
    var pageNumber: Int = 0
    var pageIndex: Int = 0
    var isLoading: Boolean = false
    var title: String = ""
    var subtitle: String = ""
    // The area's locations (the dialog fills it from its mExploreTourLocations argument).
    val itineraryList: ArrayList<ExpertTourLocationObject> = arrayListOf()
    /**
     * Starts as a flow that emits nothing, so collecting it yields no list until a caller assigns
     * a real flow.
     */
    var mFeaturedItineraryObjects: Flow<List<ExploreTourItineraryObject>> = flow { }
    // The featured itineraries: seeded from the dialog's mFeaturedItineraryObjects argument, replaced on each highlight response.
    var itineraryFlow: MutableStateFlow<List<FeaturedItineraryObject>> = MutableStateFlow(emptyList())
    val featuredLiveData: MutableLiveData<List<ExploreTourItineraryObject>> = MutableLiveData()
    var guideOption: ExploreTourTourGuideOptionObject = ExploreTourTourGuideOptionObject()
    var pendingGuideOption: ExploreTourTourGuideOptionObject =
        ExploreTourTourGuideOptionObject()
    var isFirstLoad: Boolean = true
    var hasMorePages: Boolean = true
    val request: GetExpertTourTourGuideRequest =
        GetExpertTourTourGuideRequest()
    /**
     * Typed as List<Any> so one flow can carry items of different types.
     */
    val itemsFlow = MutableStateFlow<List<Any>>(emptyList())
    val selectedIds = arrayListOf<Any?>()
    val favoriteIds = arrayListOf<Any?>()
    var seasonTheme: SeasonThemeEnum = SeasonThemeEnum.SPRING_THEME

    /**
     * Rewinds paging for a fresh load. It leaves pageNumber, isLoading, isFirstLoad and the item
     * lists as they are, so a full reset must clear those separately.
     */
    fun resetPaging() {
        pageIndex = 0
        hasMorePages = true
    }

    companion object {
        /**
         * Passes needImage straight to the parser and returns its list.
         */
        fun parseItineraries(
            needImage: Boolean,
            jsonArray: JSONArray,
        ): List<ExploreTourItineraryObject> = ExploreTourItineraryObject.fromJsonArray(needImage, jsonArray)
    }
}
