/*
 * Yields the fragment's isAdded flag as the answer for a POI.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import app.explore.model.PoiObject

internal suspend fun ExpertCollectListDetailFragment.isAddedForPoi(_poi: PoiObject): Boolean = isAdded
