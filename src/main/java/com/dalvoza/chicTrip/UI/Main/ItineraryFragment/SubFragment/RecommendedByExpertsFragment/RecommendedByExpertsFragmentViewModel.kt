/*
 * Holds the state that the two loader functions fill: a replaceable flow of exclusive itineraries,
 * and a growing list of popularity-ranked itineraries mirrored into a state flow.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExclusiveItineraryObject
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExploreTourItineraryObject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

class RecommendedByExpertsFragmentViewModel:BaseViewModel() {
    var currentPage:Int  = 0
    var hasNextPage :Boolean =true
    /**
     * Until loadExpertTourExclusive replaces it, this flow completes without emitting anything.
     */
    var exclusiveItinerariesData =  flow<List<ExclusiveItineraryObject>> { }
    val  popularItinerariesFlow = MutableStateFlow<List<ExploreTourItineraryObject>>(listOf())
    /**
     * Items from each loaded page are appended here in the order they arrive.
     */
    val popularItineraries: ArrayList<ExploreTourItineraryObject> = arrayListOf<ExploreTourItineraryObject>()
}
