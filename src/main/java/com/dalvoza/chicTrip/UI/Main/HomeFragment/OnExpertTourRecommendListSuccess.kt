/*
 * Turns the expert tour recommendation response into a list of RecommendItineraryObject entries,
 * one per element of its "data" array. Parsing and image loading run on the IO dispatcher. A child
 * coroutine fills in each item's cover bitmap through ImageBlurProcessor, and the parent waits for
 * it. Only then is the list assigned to interstitialAd. After that, a success ApiMessageModel for
 * GET_EXPERT_TOUR_RECOMMEND_LIST is pushed to _ApiMessageModel.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.BaseUnit.DataModel.Emoji.EmojiEnumFactory
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RecommendItineraryView.DataModel.RecommendItineraryObject
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RecommendItineraryView.ImageBlurProcessor
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * withContext suspends the caller until the whole block, including the bitmap loading, has
 * finished, so the success message below always follows the published list.
 */
suspend fun HomeFragmentViewModel.onExpertTourRecommendListSuccess(it: JSONObject) {
    withContext(Dispatchers.IO) {
        // Items keep the order of the "data" array; an empty array yields an empty list, which is
        // still published.
        val recommendItineraryList = JsonObjectService.getJsonArray(it, "data")
        val dataList = mutableListOf<RecommendItineraryObject>()
        (0 until recommendItineraryList.length()).forEach { index ->
            val recommendItineraryObject = recommendItineraryList.getJSONObject(index)
            dataList.add(
                RecommendItineraryObject().apply {
                    travelScheduleId = JsonObjectService.getString(recommendItineraryObject, "travelScheduleId")
                    name = JsonObjectService.getString(recommendItineraryObject, "name")
                    expertName = JsonObjectService.getString(recommendItineraryObject, "expertName")
                    expertPhotoUrl = JsonObjectService.getString(recommendItineraryObject, "expertPhotoUrl")
                    destination = JsonObjectService.getString(recommendItineraryObject, "destination")
                    introduction = JsonObjectService.getString(recommendItineraryObject, "introduction")
                    coverUrl = JsonObjectService.getString(recommendItineraryObject, "coverUrl")
                    preferCount = JsonObjectService.getInt(recommendItineraryObject, "preferCount")
                    likeCount = JsonObjectService.getInt(recommendItineraryObject, "likeCount")
                    usedCount = JsonObjectService.getInt(recommendItineraryObject, "usedCount")
                    // One enum per integer code in "top2Emoji", in array order; for example, codes
                    // [3, 1] become a two-element list, 3 first.
                    val top2EmojiArray = JsonObjectService.getJsonArray(recommendItineraryObject, "top2Emoji")
                    top2Emoji = Array(top2EmojiArray.length()) {
                        EmojiEnumFactory().invoke(top2EmojiArray.getInt(it))
                    }.toList()
                }
            )
        }
        // Load each cover bitmap before publishing the list
        val job = launch {
            // Covers load one after another inside a single coroutine; when createMirrorImage
            // returns null, that item keeps its default coverBitmap.
            dataList.forEach { item ->
                ImageBlurProcessor(ChicTripApp.instance, item.coverUrl)
                    .createMirrorImage()?.let { value ->
                        item.coverBitmap = value
                    }
            }
        }
        // Without this join, the assignment below could run while the loop is still writing
        // coverBitmap on the same item objects.
        job.join()
        interstitialAd.value = dataList
    }
    _ApiMessageModel.onNext(
        ApiMessageModel(
            ApiUrlData.GET_EXPERT_TOUR_RECOMMEND_LIST,
            true,
            ""
        )
    )
}
