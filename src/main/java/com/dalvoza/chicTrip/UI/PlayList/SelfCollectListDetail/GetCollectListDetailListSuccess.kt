/*
 * Merges one page of a collect list detail response into the view model: the overview may be
 * rebuilt from the "data" object, its hasNextPage flag goes to AdPopupWindowUtils.emitBoolean
 * together with selectionEnabled, and the parsed "pois" are appended to poiList. A
 * GET_PLAYLIST_DETAIL_LIST success is emitted only after the IO block has finished.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode.SortPOIModeEnum
import com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail.DataModel.CollectListDetailOverviewObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import app.explore.model.PoiObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun SelfCollectListDetailFragmentViewModel.getCollectListDetailListSuccess(data: JSONObject)=
    
    withContext(Dispatchers.IO) {
        
        with(JsonObjectService) {

            val jsonObject = getJsonObject(jsonData = data, key = "data")

            with(overviewState) {
                // The overview is rebuilt only when its id differs from collectListId, and the
                // rebuilt one is read from the response's data.
                if (value.id != collectListId)
                    value =
                        
                        CollectListDetailOverviewObject().apply {
                            fillFromJson(jsonObject)
                        }
            }

            AdPopupWindowUtils.emitBoolean(
                getBool(jsonData = jsonObject, key = "hasNextPage"),
                selectionEnabled,
                null
            )

            getJsonArray(jsonData = jsonObject, key = "pois").run {

                PoiObject().fromJsonArray(jsonArray = this).onEach {

                    // New items take the current favoriteState and selectAllState values into
                    // isEditState and isSelected, so a page loaded during edit or select-all
                    // matches the items already shown; both states must hold values.
                    it.setDisplayMode(SortPOIModeEnum.HIGHEST_STAR_RATING.type)
                    with(it.isEditState) {
                        onNext(favoriteState.value!!)
                    }
                    with(it.isSelected) {
                        onNext(selectAllState.value!!)
                    }

                }.run {

                    // Only the first non-empty page sets selectedPoi; later pages leave it
                    // unchanged.
                    if (poiList.value!!.isEmpty() && isNotEmpty())
                        selectedPoi.value = first()

                    // Old items come first, then the new page: 10 already loaded plus 2 parsed
                    // gives 12, in that order.
                    poiList.value =
                        ArrayList<PoiObject>().apply {
                            addAll(poiList.value!!)
                            addAll(this@run)
                        }
                }
            }
        }
    }.also { _ApiMessageModel.onNext(ApiMessageModel("GET_PLAYLIST_DETAIL_LIST", true, "")) }
