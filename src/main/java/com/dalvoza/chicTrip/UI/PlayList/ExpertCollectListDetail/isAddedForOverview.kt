/*
 * Returns the fragment's isAdded flag, so the result follows only whether it is attached.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.DataModel.ExpertCollectListDetailOverviewObject

internal suspend fun ExpertCollectListDetailFragment.isAddedForOverview(_overview: ExpertCollectListDetailOverviewObject)
    = isAdded
