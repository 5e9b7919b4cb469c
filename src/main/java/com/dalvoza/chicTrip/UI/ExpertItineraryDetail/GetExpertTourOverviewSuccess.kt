/*
 * Turns an itinerary overview response into the detail screen's state. On the IO dispatcher it
 * takes the "data" object, reads its "overview" object field by field into a new
 * ItineraryOverviewObject and its sibling "dayList" array into the day list, and seeds the view
 * model's isMultiSelect, reactionMode and selectedEmojiList from the parsed overview. It then
 * writes overview and dayList into a copy of the current overviewFlow value and, only after the IO
 * block has returned, emits GET_EXPERT_TOUR_OVERVIEW, so anything reacting to that message finds
 * the flow and the view model fields already filled.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.dalvoza.chicTrip.BaseUnit.DataModel.Emoji.EmojiEnum
import com.dalvoza.chicTrip.BaseUnit.DataModel.Emoji.EmojiEnumFactory
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.CommentListObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.DayListObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ExpertItineraryObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.FullPassingLocationListObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.HighlightPoiListObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ItineraryLinkObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ItineraryOverviewObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.TSDOverviewListObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun getExpertTourOverviewSuccess
(
    viewModel: ExpertItineraryDetailFragmentViewModel,
    data: JSONObject
)
{
    var dataJson: JSONObject
    var expertItineraryObject: ExpertItineraryObject
    // Parsing and all view model writes run inside this block; if any read throws, nothing after
    // it runs, so the flow keeps its old value and no success message is emitted.
    withContext(Dispatchers.IO)
    {
        // 取出 data 節點
        dataJson = JsonObjectService.getJsonObject(
            jsonData = data,
            key = "data"
        )

        // dayList is read from dataJson, next to overview rather than inside it; the labels on
        // these lets are never used as return targets, so the nesting only names the two JSON
        // pieces.
        expertItineraryObject = ExpertItineraryObject().also { expertItinerary ->
            // overview
            JsonObjectService.getJsonObject(
                jsonData = dataJson,
                key = "overview"
            )
                .let overviewJson@ { overviewJson ->
                    // dayList
                    JsonObjectService.getJsonArray(
                        jsonData = dataJson,
                        key = "dayList"
                    )
                        .let dayListJson@ { dayListJson ->
                            expertItinerary.overview = ItineraryOverviewObject().also { itineraryOverview ->
                                itineraryOverview.travelScheduleId                  = JsonObjectService.getString(overviewJson, "travelScheduleId")
                                itineraryOverview.name                              = JsonObjectService.getString(overviewJson, "name")
                                itineraryOverview.destination                       = JsonObjectService.getString(overviewJson, "destination")
                                itineraryOverview.totalDay                          = JsonObjectService.getInt(overviewJson, "totalDay")
                                itineraryOverview.introduction                      = JsonObjectService.getString(overviewJson, "introduction")
                                itineraryOverview.remind                            = JsonObjectService.getString(overviewJson, "remind")
                                itineraryOverview.expertName                        = JsonObjectService.getString(overviewJson, "expertName")
                                itineraryOverview.expertMemberId                    = JsonObjectService.getString(overviewJson, "expertMemberId")
                                itineraryOverview.expertPhotoUrl                    = JsonObjectService.getString(overviewJson, "expertPhotoUrl")
                                itineraryOverview.coverUrl                          = JsonObjectService.getString(overviewJson, "coverUrl")
                                // Each entry is an integer id passed to EmojiEnumFactory; the pair
                                // built with it is dropped at once, so only the value at index it
                                // matters. Ids the factory maps to null are removed by
                                // filterNotNull, so an array of three ids with one unknown yields
                                // a two-item list in array order.
                                itineraryOverview.top2Emoji                         = JsonObjectService.getJsonArray(overviewJson, "top2Emoji")
                                    .let jsonArray@{ jsonArrayObject ->
                                        Array<EmojiEnum?>(size = jsonArrayObject.length())
                                        {
                                            (it to jsonArrayObject.getInt(it)).second.let { element ->
                                                EmojiEnumFactory().invoke(element)
                                            }
                                        }
                                    }
                                    .filterNotNull()
                                itineraryOverview.likeCount                         = JsonObjectService.getInt(overviewJson, "likeCount")
                                itineraryOverview.usedCount                         = JsonObjectService.getInt(overviewJson, "usedCount")
                                itineraryOverview.youTubeUrl                        = JsonObjectService.getString(overviewJson, "youTubeUrl")
                                itineraryOverview.publishTime                       = JsonObjectService.getLong(overviewJson, "publishTime")
                                itineraryOverview.isLike                            = JsonObjectService.getBool(overviewJson, "isLike")
                                itineraryOverview.startDate                         = JsonObjectService.getString(overviewJson, "startDate")
                                itineraryOverview.endDate                           = JsonObjectService.getString(overviewJson, "endDate")
                                // Unlike the fields above, these three string lists call
                                // overviewJson.getJSONArray directly, which throws JSONException
                                // when the key is missing or not an array and ends the whole
                                // parse. The array is looked up again for each index, and
                                // filterNotNull converts the Array<String?> into a List<String>.
                                itineraryOverview.travelPreferList                  = Array<String?>(size = overviewJson.getJSONArray("travelPreferList").length())
                                {
                                    (it to overviewJson.getJSONArray("travelPreferList").getString(it)).second
                                }
                                    .filterNotNull()
                                // Same pattern as travelPreferList; an empty JSON array yields an
                                // empty list.
                                itineraryOverview.monthList                         = Array<String?>(size = overviewJson.getJSONArray("monthList").length())
                                {
                                    (it to overviewJson.getJSONArray("monthList").getString(it)).second
                                }
                                    .filterNotNull()
                                // Same pattern; simplePassingLocationList holds plain strings,
                                // while fullPassingLocationList below is parsed into model
                                // objects.
                                itineraryOverview.simplePassingLocationList         = Array<String?>(size = overviewJson.getJSONArray("simplePassingLocationList").length())
                                {
                                    (it to overviewJson.getJSONArray("simplePassingLocationList").getString(it)).second
                                }
                                    .filterNotNull()
                                // This and the other nested arrays, tsdOverviewList and
                                // highlightPoiList, are each handed to fromJsonArray on a fresh
                                // instance of their model, and its result is what the overview
                                // stores.
                                itineraryOverview.fullPassingLocationList           = JsonObjectService.getJsonArray(overviewJson, "fullPassingLocationList")
                                    .let { jsonArray ->
                                        FullPassingLocationListObject()
                                            .fromJsonArray(jsonArray = jsonArray)
                                    }
                                itineraryOverview.tsdOverviewList                   = JsonObjectService.getJsonArray(overviewJson, "tsdOverviewList")
                                    .let arrayToJsonArray@{ jsonArrayObject ->
                                        TSDOverviewListObject()
                                            .fromJsonArray(jsonArray = jsonArrayObject)
                                    }
                                // link is a single object, not an array, so it goes through
                                // setJsonObjectToObject on a new ItineraryLinkObject.
                                itineraryOverview.link                              = JsonObjectService.getJsonObject(jsonData = overviewJson, key = "link")
                                    .let { jsonObject ->
                                        ItineraryLinkObject()
                                            .setJsonObjectToObject(jsonObject = jsonObject)
                                    }
                                itineraryOverview.tag                               = JsonObjectService.getString(overviewJson, "tag")
                                itineraryOverview.selectedEmojiId                   = JsonObjectService.getInt(overviewJson, "selectedEmojiId")
                                itineraryOverview.highlightPoiList                  = JsonObjectService.getJsonArray(overviewJson, "highlightPoiList")
                                    .let { jsonArray ->
                                        HighlightPoiListObject()
                                            .fromJsonArray(jsonArray = jsonArray)
                                    }
                                // commentCount and commentList are only the initial values;
                                // getExpertTourLatestCommentListAndTotalCountSuccess later writes
                                // new ones into this same overview object while it is still the
                                // flow's overview.
                                itineraryOverview.commentCount                      = JsonObjectService.getLong(overviewJson, "commentCount")
                                // CommentListObject.fromJsonArray is called on the type itself,
                                // unlike the other list models, which are instantiated first.
                                itineraryOverview.commentList                       = JsonObjectService.getJsonArray(overviewJson, "commentList")
                                    .let { jsonArray ->
                                        CommentListObject
                                            .fromJsonArray(jsonArray = jsonArray)
                                    }
                            }
                            // dayListJson is the sibling "dayList" array captured by the outer
                            // let.
                            expertItinerary.dayList = DayListObject()
                                .fromJsonArray(jsonArray = dayListJson)
                            // isMultiSelect takes the isLike flag and reactionMode the likeCount;
                            // the false and 0 fallbacks apply only when overview is null.
                            viewModel.isMultiSelect = expertItinerary.overview?.isLike ?: false
                            viewModel.reactionMode = expertItinerary.overview?.likeCount ?: 0
                            // A new ArrayList gives the view model its own list, so adding or
                            // removing entries does not change overview.top2Emoji.
                            viewModel.selectedEmojiList = ArrayList(expertItinerary.overview?.top2Emoji.orEmpty())
                        }
                }
        }
        // Only overview and dayList are replaced on a copy of the current flow value, so whatever
        // else copy() keeps carries over; expertItineraryObject itself is never stored in the
        // flow.
        viewModel.overviewFlow.value = viewModel.overviewFlow.value.copy().also {
            it.overview = expertItineraryObject.overview
            it.dayList  = expertItineraryObject.dayList
        }
    }

    // Emitted after withContext returns, so it follows the flow update and every view model write
    // above.
    viewModel._ApiMessageModel.onNext (
        ApiMessageModel("GET_EXPERT_TOUR_OVERVIEW", true, "")
    )
}
