package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment

import androidx.lifecycle.lifecycleScope

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.VerticalTSDAdapter.VerticalTSDAdapter
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel
import com.dalvoza.chicTrip.databinding.ItineraryDetailDayFragmentBinding

import io.reactivex.rxjava3.functions.Consumer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * RxJava3 consumer for the day fragment's observers:
 * 0 = day model, 1 and 2 = errors (ignored), otherwise = fetch-done flag.
 */
class DayFragmentConsumer(
    private val fragment: ItineraryDetailDayFragment,
    private val type: Int,
) : Consumer<Any> {

    /**
     * Type 0 expects an ItineraryInfoDayDataModel, and types 1 and 2 expect a Throwable. Any other
     * type expects a Boolean, and a wrong input type throws ClassCastException.
     */
    override fun accept(t: Any) {
        when (type) {
            0 -> {
                val dayModel = t as ItineraryInfoDayDataModel
                fragment.requireArguments().getInt("mDay", 1)
                fragment.requireArguments().getInt("mDay", 1)
                dayModel.tsdList.size
                // Assign the model before handing fragment.dayInfo to the adapter, so both refer
                // to the same day.
                fragment.dayInfo = dayModel
                val adapter: VerticalTSDAdapter = fragment.tsdAdapter
                adapter.mDayModel = fragment.dayInfo
                // A copy is passed, so later changes to dayModel.tsdList do not reach the list
                // being shown.
                val tsdList = dayModel.tsdList.toMutableList()
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    adapter.onItemsChanged(tsdList)
                }
            }
            1 -> {
                val error = t as Throwable
                fragment.logTag
                error.message
            }
            2 -> {
                val error = t as Throwable
                fragment.logTag
                error.message
            }
            else -> {
                // true posts SwipeRefreshRunnable mode 0 and false posts mode 1. Posting defers the
                // runnable to the recycler view's message queue.
                if (t as Boolean) {
                    val binding: ItineraryDetailDayFragmentBinding = fragment.mBinding
                    binding.recyclerView.post(SwipeRefreshRunnable(fragment, 0))
                } else {
                    val binding: ItineraryDetailDayFragmentBinding = fragment.mBinding
                    binding.recyclerView.post(SwipeRefreshRunnable(fragment, 1))
                }
            }
        }
    }
}
