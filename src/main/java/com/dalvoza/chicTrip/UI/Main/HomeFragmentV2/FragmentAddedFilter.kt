/*
 * Reports whether the fragment is attached, ignoring the given list.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import app.explore.model.PoiObject

suspend fun HomeFragmentV2.isFragmentAdded(list: List<PoiObject>): Boolean = this.isAdded
