package com.dalvoza.chicTrip.UI.Explorelnspiration

import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.ExploreTourItineraryObject

//僅在 Fragment 已附加時處理
suspend fun ExploreInspirationFragment.isItineraryListAdded(itineraryList: MutableList<ExploreTourItineraryObject>) =
    isAdded
