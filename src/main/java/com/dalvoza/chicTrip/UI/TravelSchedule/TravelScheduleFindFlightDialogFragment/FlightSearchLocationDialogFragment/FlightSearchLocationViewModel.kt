package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchLocationDialogFragment

import androidx.lifecycle.MutableLiveData

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.BaseUnit.DataModel.FlightLocationIATAItem

import retrofit2.Call

class FlightSearchLocationViewModel : BaseViewModel() {

    /**
     * Holds the latest location results shown in the list.
     */
    val locations: MutableLiveData<List<FlightLocationIATAItem>> = MutableLiveData()

    /**
     * Null until a search request has been set.
     */
    var searchCall: Call<*>? = null

}
