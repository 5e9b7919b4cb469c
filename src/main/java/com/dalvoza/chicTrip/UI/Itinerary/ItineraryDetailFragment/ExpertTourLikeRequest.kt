/*
 * Sends a like with an emoji score for an expert tour schedule and passes the reply to the
 * fragment's view model through an ItineraryDetailApiListener tagged 5.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.BaseUnit.DataModel.Emoji.EmojiEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryIsAskExpertTourLikeModel

internal fun postExpertTourLike(
    fragment: ItineraryDetailFragment,
    isAskExpertTourLike: ItineraryIsAskExpertTourLikeModel?,
    event: EmojiEnum
) {
    val vModel = fragment.viewModel
    // The like flag is always true, so this call only records a like together with the picked
    // emoji's id.
    val mCall = AppClientManager
        .create<ApiRepositories>(ApiRepositories::class.java)
        .postExpertTourTravelScheduleLikeAPI(
            isAskExpertTourLike?.expertTourTravelScheduleId ?: "",
            true,
            event.id
        )
    val mApiService = ApiService()
    mApiService.httpResponseData(
        mCall,
        ItineraryDetailApiListener(vModel, 5)
    )
}
