/*
 * Tells DiffUtil how two lists differ, where mode picks which of several item types the lists
 * hold. In every mode the sizes are the plain list sizes and contents are compared with equals.
 * Only item identity depends on mode: each mode casts both items to its type and compares one key.
 * DiffUtil asks areContentsTheSame only for pairs that areItemsTheSame has matched.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationAdapter

import androidx.recyclerview.widget.DiffUtil
import areatab.AreaTabModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel
import app.ui.itinerary3.ItineraryDestinationObject
import app.explore.model.ClassificationObject
import app.itinerary.model.ItineraryAddPOIDayModel
import app.alleren.AlleRenReduceObject

// mode selects which item type the lists hold and which key is compared
class ItineraryDestinationDiffCallback(
    private val oldList: List<Any>,
    private val newList: List<Any>,
    private val mode: Int
): DiffUtil.Callback() {

    /**
     * Every branch returns oldList.size, so mode does not change the size.
     */
    override fun getOldListSize(): Int {
        return when (mode) {
            0 -> oldList.size
            1 -> oldList.size
            2 -> oldList.size
            3 -> oldList.size
            4 -> oldList.size
            5 -> oldList.size
            6 -> oldList.size
            7 -> oldList.size
            else -> oldList.size
        }
    }

    /**
     * Every branch returns newList.size, as in getOldListSize.
     */
    override fun getNewListSize(): Int {
        return when (mode) {
            0 -> newList.size
            1 -> newList.size
            2 -> newList.size
            3 -> newList.size
            4 -> newList.size
            5 -> newList.size
            6 -> newList.size
            7 -> newList.size
            else -> newList.size
        }
    }

    /**
     * == calls the element type's equals, so which changes trigger a rebind depends on that type;
     * all modes share this check.
     */
    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        return when (mode) {
            0 -> {
                oldList[oldItemPosition] == newList[newItemPosition]
            }
            1 -> {
                oldList[oldItemPosition] == newList[newItemPosition]
            }
            2 -> {
                oldList[oldItemPosition] == newList[newItemPosition]
            }
            3 -> {
                oldList[oldItemPosition] == newList[newItemPosition]
            }
            4 -> {
                oldList[oldItemPosition] == newList[newItemPosition]
            }
            5 -> {
                oldList[oldItemPosition] == newList[newItemPosition]
            }
            6 -> {
                oldList[oldItemPosition] == newList[newItemPosition]
            }
            7 -> {
                oldList[oldItemPosition] == newList[newItemPosition]
            }
            else -> {
                oldList[oldItemPosition] == newList[newItemPosition]
            }
        }
    }

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {

        // If a list element is of a different type than the mode expects, the cast throws
        // ClassCastException. Example with mode 4: old days [1, 2] and new days [2] match new 0 to
        // old 1, so DiffUtil reports old position 0 as removed.
        return when (mode) {
            // Mode 0, mode 6 and any unlisted mode all match ItineraryDestinationObject by
            // getLocationKey(), so two objects with equal keys, such as two empty keys, count as
            // the same item.
            0 -> {
                (oldList[oldItemPosition] as ItineraryDestinationObject).getLocationKey() ==
                        (newList[newItemPosition] as ItineraryDestinationObject).getLocationKey()
            }
            1 -> {
                (oldList[oldItemPosition] as ItineraryDataModel).id ==
                        (newList[newItemPosition] as ItineraryDataModel).id
            }
            2 -> {
                (oldList[oldItemPosition] as ItineraryAddPOIDayModel).getDay() ==
                        (newList[newItemPosition] as ItineraryAddPOIDayModel).getDay()
            }
            3 -> {
                (oldList[oldItemPosition] as ItineraryInfoDayDataModel).day ==
                        (newList[newItemPosition] as ItineraryInfoDayDataModel).day
            }
            4 -> {
                (oldList[oldItemPosition] as AlleRenReduceObject).getDay ==
                        (newList[newItemPosition] as AlleRenReduceObject).getDay
            }
            5 -> {
                (oldList[oldItemPosition] as ClassificationObject).id ==
                        (newList[newItemPosition] as ClassificationObject).id
            }
            6 -> {
                (oldList[oldItemPosition] as ItineraryDestinationObject).getLocationKey() ==
                        (newList[newItemPosition] as ItineraryDestinationObject).getLocationKey()
            }
            // Mode 7 keys AreaTabModel on seqNo rather than on list position, so a reordered tab
            // keeps its identity and can be reported as a move.
            7 -> {
                (oldList[oldItemPosition] as AreaTabModel).seqNo ==
                        (newList[newItemPosition] as AreaTabModel).seqNo
            }
            else -> {
                (oldList[oldItemPosition] as ItineraryDestinationObject).getLocationKey() ==
                        (newList[newItemPosition] as ItineraryDestinationObject).getLocationKey()
            }
        }
    }
}
