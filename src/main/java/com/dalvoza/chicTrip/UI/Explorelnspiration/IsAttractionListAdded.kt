package com.dalvoza.chicTrip.UI.Explorelnspiration

import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.AttractionListObject

//僅在 Fragment 已附加時處理
suspend fun ExploreInspirationFragment.isAttractionListAdded(attractionRandomList: MutableList<AttractionListObject>) =
    isAdded
