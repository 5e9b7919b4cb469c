package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail.DataModel.CollectListDetailOverviewObject

/**
 * overviewObject is not read; only whether the fragment is attached matters.
 */
internal suspend fun OthersCollectListDetailFragment.isFragmentAdded(overviewObject: CollectListDetailOverviewObject): Boolean = isAdded
