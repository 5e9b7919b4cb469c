/*
 * Builds configured ItineraryListOptionsFragment instances and supplies two Rx tests: a
 * single-value Predicate over API messages and a BiPredicate that compares two itinerary lists.
 * The companion holds two separate instances, one named for each role, though either instance can
 * answer both tests. A value of the wrong type throws on its cast.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionsEnum
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import io.reactivex.rxjava3.functions.BiPredicate
import io.reactivex.rxjava3.functions.Predicate

class ItineraryListFragmentFactory : Predicate<Any>, BiPredicate<Any, Any> {
    companion object{
        val singleMessageFilter = ItineraryListFragmentFactory()
        val itineraryChangePredicate = ItineraryListFragmentFactory()

        fun newInstance(
            optionType: ItineraryListOptionsEnum,
            model: ItineraryListOptionModel?,
            optionCallBack: ((Any?) -> Unit)? = null,
            dataUpdatedCallBack: (() -> Unit)? = null
        ) = ItineraryListOptionsFragment().apply {
            onSelectionCallback = optionCallBack
            onDataUpdated = dataUpdatedCallBack
            // Only the option type and model go into the arguments bundle; the two callbacks are
            // set as properties on the instance.
            arguments = bundleOf(
                "mOptionType" to optionType,
                "mOptionData" to model
            )
        }


    }


    override fun test(t: Any): Boolean {
        // Passes only messages whose API type length for the "it" key is above zero.
        return AdPopupWindowUtils.getApiTypeLength(t as ApiMessageModel, "it") > 0
    }

    // true when both lists hold the same itineraries with unchanged update times
    override fun test(t1: Any, t2: Any): Boolean {
        (t1 as List<ItineraryDataModel>).also { oldList ->
            (t2 as List<ItineraryDataModel>).also { newList ->
                if (oldList.size != newList.size) return false
                // Pairs are matched by position, so the same items in a different order count as
                // changed when their update times differ.
                oldList.zip(newList).let { list ->
                    if (list.isEmpty()) return true
                    list.forEach {
                        if (it.first.updateTime != it.second.updateTime) return false
                    }
                    return true
                }
            }
        }
    }


}
