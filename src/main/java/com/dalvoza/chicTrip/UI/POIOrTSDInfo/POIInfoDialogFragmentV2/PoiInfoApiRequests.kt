/*
 * Four suspend calls share one pattern. Each builds a request from the view model and runs it
 * through a fresh ApiServiceCoroutine with an api type tag and a response processor. Any parsed
 * data is written into one state flow of the model, and the call status is passed to
 * emitApiMessage. The caller gets a Result whose success value or failure message is that same
 * tag, so it can tell which call finished. The calls share no state except the model passed in.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UtilService.ApiService.ApiServiceCoroutine

object PoiInfoApiRequests {

    internal suspend fun callGetPoiNearByPoisAPI(model: POIInfoDialogFragmentV2ViewModel): Result<String> {
        return try {
            val coroutine = ApiServiceCoroutine()
            val task = coroutine.callApiCoroutine(
                apiCall = GetPoiNearByPoisRequest(model),
                apiType = "GET_POI_NEARBY_POIS",
                dataProcessor = GetPoiNearByPoisResponse
            )
            // A null second leaves the flow's previous list untouched. Otherwise the data is
            // copied into a new mutable list before it is assigned.
            task.second?.let {
                model.nearByPoiListFlow.value = it.toMutableList()
            }
            // The status is emitted whether or not data came back, and before the result is
            // decided.
            model.emitApiMessage(task.first)

            // The tag is the success value, and it is also the failure message when the status is
            // not a success.
            return if (task.first.isSuccess) {
                Result.success("GET_POI_NEARBY_POIS")
            } else {
                Result.failure(Exception("GET_POI_NEARBY_POIS"))
            }
        } catch (e: Exception) {
            // An exception thrown before emitApiMessage skips that call, so no message is emitted
            // for it.
            Result.failure(e)
        }
    }

    internal suspend fun callGetPoiNearByProductAPI(model: POIInfoDialogFragmentV2ViewModel): Result<String> {
        return try {
            val coroutine = ApiServiceCoroutine()
            val task = coroutine.callApiCoroutine(
                apiCall = GetPoiNearByProductRequest(model),
                apiType = "GET_POI_NEARBY_PRODUCTS",
                dataProcessor = GetPoiNearByProductResponse
            )
            task.second?.let {
                // Nearby products go to tabAdvertisesFlow, not to a flow named after the call.
                model.tabAdvertisesFlow.value = it.toMutableList()
            }
            model.emitApiMessage(task.first)

            return if (task.first.isSuccess) {
                Result.success("GET_POI_NEARBY_PRODUCTS")
            } else {
                Result.failure(Exception("GET_POI_NEARBY_PRODUCTS"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    internal suspend fun callGetPoiProductAPI(model: POIInfoDialogFragmentV2ViewModel): Result<String> {
        return try {
            val coroutine = ApiServiceCoroutine()
            val task = coroutine.callApiCoroutine(
                apiCall = GetPoiProductRequest(model),
                apiType = "GET_POI_PRODUCTS",
                dataProcessor = GetPoiProductResponse
            )

            task.second?.let {
                // POI products go to popupAdvertisesFlow.
                model.popupAdvertisesFlow.value = it.toMutableList()
            }
            model.emitApiMessage(task.first)

            return if (task.first.isSuccess) {
                Result.success("GET_POI_PRODUCTS")
            } else {
                Result.failure(Exception("GET_POI_PRODUCTS"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    internal suspend fun callGetSummaryAndPoiCommentList(model: POIInfoDialogFragmentV2ViewModel): Result<String> {
        return try {
            val coroutine = ApiServiceCoroutine()
            val task = coroutine.callApiCoroutine(
                apiCall = GetSummaryAndPoiCommentListRequest(model),
                apiType = "GET_SUMMARY_AND_POI_COMMENT_LIST",
                dataProcessor = GetSummaryAndPoiCommentListResponse
            )

            task.second?.let {
                // The parsed value is assigned as it is, not copied into a list like in the other
                // three calls.
                model.poiCommentFlow.value = it
            }
            model.emitApiMessage(task.first)

            return if (task.first.isSuccess) {
                Result.success("GET_SUMMARY_AND_POI_COMMENT_LIST")
            } else {
                Result.failure(Exception("GET_SUMMARY_AND_POI_COMMENT_LIST"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}
