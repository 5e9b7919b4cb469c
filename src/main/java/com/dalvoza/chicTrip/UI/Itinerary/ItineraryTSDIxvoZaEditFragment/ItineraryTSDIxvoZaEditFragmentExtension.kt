/*
 * Builds the six transport-type entries for the fare-free route choice from endTsd and shows a
 * list of them in the adapter. productionIxvoZaList turns endTsd.arrivalTrafficTime into hours and
 * minutes, gives that time and the selected and origin flags to the entry whose type equals
 * endTsd.arrivalTrafficType, and assigns the list to viewModel.routeListFlow. collectTrafficPlans
 * takes such a list, diffs it against the adapter's items, replaces them, dispatches the changes,
 * waits briefly and then scrolls to the selected entry. Both run as coroutines in the fragment's
 * lifecycleScope.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaModel
import diffcallback.TrafficPlanDiffCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ItineraryTSDIxvoZaEditFragment.collectTrafficPlans(trafficPlans: List<IxvoZaModel>) {
    lifecycleScope.launch {
        val oldData = ixvoZaAdapter.items
        val newData = trafficPlans.toMutableList()

        // oldData refers to the adapter's own list, so the diff has to be computed before clear()
        // empties that same list. calculateDiff compares the lists right away, so the result stays
        // valid afterwards.
        val diffResult = DiffUtil.calculateDiff(TrafficPlanDiffCallback(oldData, newData, 1))
        ixvoZaAdapter.items.clear()
        ixvoZaAdapter.items.addAll(newData)
        // The updates are dispatched after the items are swapped, so the adapter already reports
        // the new size when it is notified.
        diffResult.dispatchUpdatesTo(ixvoZaAdapter)

        // Short delay before scrolling to the selected plan
        withContext(Dispatchers.IO) {
            // delay only suspends here, and the code then returns to lifecycleScope's dispatcher,
            // so the RecyclerView calls below run where the view can be touched.
            delay(250)
        }
        // -1 when no plan is selected: then the list stays where it is.
        val position = trafficPlans.indexOfFirst { it.isSelected }

        // post puts the scroll after the pending layout of the updated items.
        if (position >= 0) mBinding.recyclerView.post {
            mBinding.recyclerView.smoothScrollToPosition(position)
        }
    }
}

fun ItineraryTSDIxvoZaEditFragment.productionIxvoZaList() {
    lifecycleScope.launch {
        // For example, 135 minutes gives hours 2 and minutes 15.
        val timeMinutes = endTsd.arrivalTrafficTime
        val hours = timeMinutes / 60
        val minutes = timeMinutes % 60
        val trafficPlans = mutableListOf<IxvoZaModel>()
        // Each entry below follows the same rule: only the type equal to arrivalTrafficType gets
        // the time and true flags, and every other type gets 0, 0 and false. If no type matches,
        // no entry is selected and collectTrafficPlans does not scroll.
        val ixvoZaModelDriving = IxvoZaModel().apply {
            transportType = TrafficActionEnum.DRIVING.action
            hour = if (endTsd.arrivalTrafficType == TrafficActionEnum.DRIVING.action) hours else 0
            this.minutes =  if (endTsd.arrivalTrafficType == TrafficActionEnum.DRIVING.action) minutes else 0
            isOriginSetting = endTsd.arrivalTrafficType == TrafficActionEnum.DRIVING.action
            isSelected = endTsd.arrivalTrafficType == TrafficActionEnum.DRIVING.action
        }
        trafficPlans.add(ixvoZaModelDriving)

        val ixvoZaModelTwoWheelVehiclesAndCycling = IxvoZaModel().apply {
            transportType = TrafficActionEnum.TWO_WHEELER.action
            hour = if (endTsd.arrivalTrafficType == TrafficActionEnum.TWO_WHEELER.action) hours else 0
            this.minutes =  if (endTsd.arrivalTrafficType == TrafficActionEnum.TWO_WHEELER.action) minutes else 0
            isOriginSetting = endTsd.arrivalTrafficType == TrafficActionEnum.TWO_WHEELER.action
            isSelected = endTsd.arrivalTrafficType == TrafficActionEnum.TWO_WHEELER.action
        }
        trafficPlans.add(ixvoZaModelTwoWheelVehiclesAndCycling)

        val ixvoZaModelTrainsBusesAndOtherPublicTransportation = IxvoZaModel().apply {
            transportType = TrafficActionEnum.TRANSIT.action
            hour = if (endTsd.arrivalTrafficType == TrafficActionEnum.TRANSIT.action) hours else 0
            this.minutes =  if (endTsd.arrivalTrafficType == TrafficActionEnum.TRANSIT.action) minutes else 0
            isOriginSetting = endTsd.arrivalTrafficType == TrafficActionEnum.TRANSIT.action
            isSelected = endTsd.arrivalTrafficType == TrafficActionEnum.TRANSIT.action
        }
        trafficPlans.add(ixvoZaModelTrainsBusesAndOtherPublicTransportation)

        val ixvoZaModel = IxvoZaModel().apply {
            transportType = TrafficActionEnum.WALKING.action
            hour = if (endTsd.arrivalTrafficType == TrafficActionEnum.WALKING.action) hours else 0
            this.minutes =  if (endTsd.arrivalTrafficType == TrafficActionEnum.WALKING.action) minutes else 0
            isOriginSetting = endTsd.arrivalTrafficType == TrafficActionEnum.WALKING.action
            isSelected = endTsd.arrivalTrafficType == TrafficActionEnum.WALKING.action
        }
        trafficPlans.add(ixvoZaModel)

        val ixvoZaModelFlights = IxvoZaModel().apply {
            transportType = TrafficActionEnum.FLIGHT.action
            hour = if (endTsd.arrivalTrafficType == TrafficActionEnum.FLIGHT.action) hours else 0
            this.minutes =  if (endTsd.arrivalTrafficType == TrafficActionEnum.FLIGHT.action) minutes else 0
            isOriginSetting = endTsd.arrivalTrafficType == TrafficActionEnum.FLIGHT.action
            isSelected = endTsd.arrivalTrafficType == TrafficActionEnum.FLIGHT.action
        }
        trafficPlans.add(ixvoZaModelFlights)

        val ixvoZaModelCustom = IxvoZaModel().apply {
            transportType = TrafficActionEnum.CUSTOM.action
            hour = if (endTsd.arrivalTrafficType == TrafficActionEnum.CUSTOM.action) hours else 0
            this.minutes =  if (endTsd.arrivalTrafficType == TrafficActionEnum.CUSTOM.action) minutes else 0
            isOriginSetting = endTsd.arrivalTrafficType == TrafficActionEnum.CUSTOM.action
            isSelected = endTsd.arrivalTrafficType == TrafficActionEnum.CUSTOM.action
        }
        trafficPlans.add(ixvoZaModelCustom)
        // The list order is DRIVING, TWO_WHEELER, TRANSIT, WALKING, FLIGHT, CUSTOM, at indexes 0
        // to 5. IxvoZaPageChangeCallback uses these indexes as ViewPager2 page positions.
        viewModel.routeListFlow.value = trafficPlans
    }
}
