package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoPageTypeEnum
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Results keep a fixed order: summary and comments, POI products, nearby products, then nearby
 * POIs only on FULL pages. Callers get three or four entries.
 */
suspend fun POIInfoDialogFragmentV2.triggerOtherInfoApi(): List<Result<String>> {
    return coroutineScope {
        // All calls run concurrently. Wrapping each in runCatching keeps one throwing call from
        // cancelling the others or this scope.
        val baseTasks = listOf(
            async { runCatching { POIInfoDialogFragmentV2Extension.triggerGetSummaryAndPoiCommentList(this@triggerOtherInfoApi) } },
            async { runCatching { POIInfoDialogFragmentV2Extension.triggerGetPoiProductsApi(this@triggerOtherInfoApi) } },
            async { runCatching { POIInfoDialogFragmentV2Extension.triggerGetNearByProductsApi(this@triggerOtherInfoApi) } }
        )

        val conditionalTasks = if (pageType == POIInfoPageTypeEnum.FULL) {
            listOf(
                async { runCatching { POIInfoDialogFragmentV2Extension.triggerGetNearByPOIsApi(this@triggerOtherInfoApi) } }
            )
        } else emptyList()

        // A task that threw becomes a failed Result; otherwise its own Result is passed on.
        (baseTasks + conditionalTasks).awaitAll().map { result ->
            result.getOrElse { Result.failure(it) }
        }
    }
}

suspend fun POIInfoDialogFragmentV2.updateNearByPOIFavoriteStateResult(
    poiId: String,
    favorite: Boolean
): Result<Boolean> {
    return viewModel.updateNearByPOIFavoriteState(poiId, favorite)
}
