/*
 * Supplies DiffUtil with per-list rules for RecyclerView adapters: the constructor's type picks
 * one of seventeen branches (0 to 16), and any other value falls back to treating items as
 * PoiObject. areItemsTheSame decides whether two entries are the same row, and areContentsTheSame
 * decides whether that row must be rebound. DiffUtil calls the contents check only for pairs that
 * passed the identity check, so both methods must read the same model for a given type. Casts are
 * unchecked, so a list whose items do not match the chosen type throws ClassCastException during
 * diffing.
 */
package diff

import androidx.recyclerview.widget.DiffUtil

import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.FullPassingLocationListObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.HighlightPoiListObject
import com.dalvoza.chicTrip.UI.ExploreArea.DataModel.TourFilterOptionsObject
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.DataModel.FlightEntity
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesAgentsModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.DataModel.FlightItinerariesModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.DataModel.OneClickSortingTSDListModel
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RecommendItineraryView.DataModel.RecommendItineraryObject
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.DataModel.MyProFileMessageRecyclerEnum
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel

import app.explore.model.PoiObject
import app.profile.MyProfileMessageData
import app.ralmemex.RalmeMexPoiObject

/**
 * Diff callback shared by several lists; [type] selects which item model is compared and how.
 */
class MultiTypeDiffCallback<T : Any>(val type: Int) : DiffUtil.ItemCallback<T>() {
    /**
     * Each branch casts both items to its model and picks a key. A false result makes DiffUtil
     * treat the pair as a removal plus an insertion rather than an in-place change.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        // Several types share a model but keep separate numbers because their keys differ: 3, 6, 9
        // and 12 all use AreaModel, and 2, 13, 16 and the fallback all use PoiObject.
        return when (type) {
            0 -> {
                val oItem = oldItem as OneClickSortingTSDListModel
                val nItem = newItem as OneClickSortingTSDListModel
                (oItem.sort == nItem.sort)
            }
            // isRead is part of identity here, so flipping a message's read state turns it into a
            // different row (remove plus insert), not a content change.
            1 -> {
                val oItem = oldItem as MyProfileMessageData
                val nItem = newItem as MyProfileMessageData
                (oItem.id == nItem.id && oItem.isRead == nItem.isRead)
            }
            2 -> {
                val oItem = oldItem as PoiObject
                val nItem = newItem as PoiObject
                (oItem.id == nItem.id)
            }
            // Identity is whole-object equality, so any field change makes a new row; the matching
            // contents check then only runs on pairs that are already equal.
            3 -> {
                val oItem = oldItem as AreaModel
                val nItem = newItem as AreaModel
                (oItem == nItem)
            }
            // Rows are matched by city name alone, so two entries sharing a cityName are taken as
            // the same row.
            4 -> {
                val oItem = oldItem as FullPassingLocationListObject
                val nItem = newItem as FullPassingLocationListObject
                (oItem.cityName == nItem.cityName)
            }
            5 -> {
                val oItem = oldItem as RecommendItineraryObject
                val nItem = newItem as RecommendItineraryObject
                (oItem.travelScheduleId == nItem.travelScheduleId)
            }
            6 -> {
                val oItem = oldItem as AreaModel
                val nItem = newItem as AreaModel
                (oItem.locationKey == nItem.locationKey)
            }
            7 -> {
                val oItem = oldItem as HighlightPoiListObject
                val nItem = newItem as HighlightPoiListObject
                (oItem.poiId == nItem.poiId)
            }
            // Identity is full equality for this flight entity, while the contents check below
            // compares only entityId.
            8 -> {
                val oItem = oldItem as FlightEntity
                val nItem = newItem as FlightEntity
                (oItem == nItem)
            }
            // Same key as type 6, but the contents rule below differs.
            9 -> {
                val oItem = oldItem as AreaModel
                val nItem = newItem as AreaModel
                (oItem.locationKey == nItem.locationKey)
            }
            10 -> {
                val oItem = oldItem as FlightItinerariesAgentsModel
                val nItem = newItem as FlightItinerariesAgentsModel
                (oItem == nItem)
            }
            11 -> {
                val oItem = oldItem as RalmeMexPoiObject
                val nItem = newItem as RalmeMexPoiObject
                (oItem.poiId == nItem.poiId)
            }
            12 -> {
                val oItem = oldItem as AreaModel
                val nItem = newItem as AreaModel
                (oItem.locationKey == nItem.locationKey)
            }
            13 -> {
                val oItem = oldItem as PoiObject
                val nItem = newItem as PoiObject
                (oItem.id == nItem.id)
            }
            14 -> {
                val oItem = oldItem as TourFilterOptionsObject
                val nItem = newItem as TourFilterOptionsObject
                (oItem.textId == nItem.textId)
            }
            15 -> {
                val oItem = oldItem as FlightItinerariesModel
                val nItem = newItem as FlightItinerariesModel
                (oItem == nItem)
            }
            16 -> {
                val oItem = oldItem as PoiObject
                val nItem = newItem as PoiObject
                (oItem.id == nItem.id)
            }
            else -> {
                // Fallback for any type outside 0 to 16, so an unknown type number fails only if
                // the items are not PoiObject.
                val oItem = oldItem as PoiObject
                val nItem = newItem as PoiObject
                (oItem.id == nItem.id)
            }
        }
    }

    /**
     * Runs only on pairs the identity check accepted; returning false makes the adapter rebind
     * that row.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return when (type) {
            0 -> {
                val oItem = oldItem as OneClickSortingTSDListModel
                val nItem = newItem as OneClickSortingTSDListModel
                (oItem == nItem)
            }
            1 -> {
                val oItem = oldItem as MyProfileMessageData
                val nItem = newItem as MyProfileMessageData
                // A null stored value counts as HEADER_VIEW. Example: on a first diff, the old
                // item has nothing stored; if the new viewType is HEADER_VIEW the result is true
                // and the row is not rebound, otherwise it is false.
                val value = (oItem._oldViewType.value ?: MyProFileMessageRecyclerEnum.HEADER_VIEW)
                // Content equality is ignored for messages; only a change of view type forces a
                // rebind.
                val isTypeSame = (value == nItem.viewType)
                val mpfmre = nItem.viewType
                // Records the new item's view type on the new item itself, so the next diff that
                // uses this object as the old item compares against it. This side effect means
                // calling this method twice on the same pair can give different results.
                nItem._oldViewType.onNext(mpfmre)
                // Explicit return leaves the function from inside the when, unlike the other
                // branches, which yield their value as the when's result.
                return isTypeSame
            }
            2 -> {
                val oItem = oldItem as PoiObject
                val nItem = newItem as PoiObject
                (oItem == nItem)
            }
            3 -> {
                val oItem = oldItem as AreaModel
                val nItem = newItem as AreaModel
                (oItem == nItem)
            }
            4 -> {
                val oItem = oldItem as FullPassingLocationListObject
                val nItem = newItem as FullPassingLocationListObject
                (oItem == nItem)
            }
            5 -> {
                val oItem = oldItem as RecommendItineraryObject
                val nItem = newItem as RecommendItineraryObject
                (oItem == nItem)
            }
            6 -> {
                val oItem = oldItem as AreaModel
                val nItem = newItem as AreaModel
                (oItem == nItem)
            }
            7 -> {
                val oItem = oldItem as HighlightPoiListObject
                val nItem = newItem as HighlightPoiListObject
                (oItem == nItem)
            }
            // Because identity above already required full equality, only pairs that are equal
            // reach this entityId comparison.
            8 -> {
                val oItem = oldItem as FlightEntity
                val nItem = newItem as FlightEntity
                (oItem.entityId == nItem.entityId)
            }
            // Only the name is compared, so changes to other AreaModel fields in this list do not
            // trigger a rebind.
            9 -> {
                val oItem = oldItem as AreaModel
                val nItem = newItem as AreaModel
                (oItem.name == nItem.name)
            }
            10 -> {
                val oItem = oldItem as FlightItinerariesAgentsModel
                val nItem = newItem as FlightItinerariesAgentsModel
                (oItem == nItem)
            }
            11 -> {
                val oItem = oldItem as RalmeMexPoiObject
                val nItem = newItem as RalmeMexPoiObject
                (oItem == nItem)
            }
            12 -> {
                val oItem = oldItem as AreaModel
                val nItem = newItem as AreaModel
                (oItem == nItem)
            }
            13 -> {
                val oItem = oldItem as PoiObject
                val nItem = newItem as PoiObject
                (oItem == nItem)
            }
            14 -> {
                val oItem = oldItem as TourFilterOptionsObject
                val nItem = newItem as TourFilterOptionsObject
                (oItem == nItem)
            }
            15 -> {
                val oItem = oldItem as FlightItinerariesModel
                val nItem = newItem as FlightItinerariesModel
                (oItem == nItem)
            }
            16 -> {
                val oItem = oldItem as PoiObject
                val nItem = newItem as PoiObject
                (oItem == nItem)
            }
            else -> {
                // Mirrors the fallback of areItemsTheSame: an unknown type number compares items
                // as PoiObject by full equality.
                val oItem = oldItem as PoiObject
                val nItem = newItem as PoiObject
                (oItem == nItem)
            }
        }
    }
}
