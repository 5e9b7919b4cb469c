package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import poi.MapPoi

/**
 * The list is ignored; the result is only whether this fragment is currently added.
 */
suspend fun HomeFragmentV2.isFragmentAdded(list: List<MapPoi>): Boolean = this.isAdded
