package com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.DataModel.ItineraryAddPOIMapModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.DataModel.ItineraryTsdAddWhereModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService
import app.itinerary.model.ItineraryAddPOIDayModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow

class ItineraryAddPOIMapFragmentViewModel : BaseViewModel() {
   val disposables = CompositeDisposable()

   var itineraryId: String = ""
   var mapModel = ItineraryAddPOIMapModel()

   /**
    * Lazy, so itineraryId must be set before first access. The service is built with the id held
    * at that moment and is not rebuilt if the id changes later.
    */
   val mItineraryDataService = lazy {
      ItineraryDataService.init(ChicTripApp.getAppContext(), itineraryId)
   }
   val mDayListObservable = lazy {
      mItineraryDataService.value.mDayListObservable
   }
   val dayListFlow = MutableStateFlow(mutableListOf<ItineraryAddPOIDayModel>())
   /**
    * Starts at 0, which matches no day kept by getDayList because only days above 0 are kept.
    */
   val selectedDayFlow = MutableStateFlow(0)
   val pendingStateFlow = MutableStateFlow(mutableListOf<Int>())
   val tsdWhereMapFlow =
      MutableStateFlow(
         hashMapOf<Int, ArrayList<ItineraryTsdAddWhereModel>>())

   override fun onCleared() {
      super.onCleared()
      // Disposes every subscription added to disposables. After this, anything added to it is
      // disposed immediately.
      disposables.dispose()
   }
}
