/*
 * Decides for DiffUtil whether two itinerary TSD entries match, using the model's == both for item
 * identity and for content.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.ViewGrop.HorizontalItineraryTSDListView.HorizontalTSDAdapter

import androidx.recyclerview.widget.DiffUtil
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel

/**
 * 用來比較新舊資料是否也相同，如果相同就不需要在繪製
 */
class ItemDiffCallback : DiffUtil.ItemCallback<ItineraryInfoTsdDataModel>() {

    override fun areItemsTheSame(
        oldItem: ItineraryInfoTsdDataModel,
        newItem: ItineraryInfoTsdDataModel
    ): Boolean {
        // Because identity uses the same check as content, an entry whose fields changed counts as
        // a different item, so it is removed and inserted rather than updated in place.
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: ItineraryInfoTsdDataModel,
        newItem: ItineraryInfoTsdDataModel
    ): Boolean {
        return oldItem == newItem
    }
}
