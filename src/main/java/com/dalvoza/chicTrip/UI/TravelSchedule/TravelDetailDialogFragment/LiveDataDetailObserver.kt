/*
 * Turns each unhandled schedule event into a LiveDataDetailLoader run on the fragment's lifecycle
 * scope, so a running load is cancelled along with that lifecycle.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTable
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import kotlinx.coroutines.launch

class LiveDataDetailObserver(

    private val fragment: TravelDetailDialogFragment

) : (Event<MyTravelScheduleTable>) -> Unit {

    override fun invoke(event: Event<MyTravelScheduleTable>) {

        // A null here means there is nothing to load, and the event is ignored.
        val value = event.contentIfNotHandled

        value?.let {

            fragment.lifecycleScope.launch {

                LiveDataDetailLoader(fragment, it).load()

            }

        }

    }

}
