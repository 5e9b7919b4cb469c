/*
 * Yields the fragment's isAdded flag as the answer for a POI list.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import app.explore.model.PoiObject

internal suspend fun ExpertCollectListDetailFragment.isAddedForPois(_pois: List<PoiObject>): Boolean = isAdded
