package com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.DataModel.ItineraryAddPOIMapModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.DataModel.ItineraryTsdAddWhereModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService
import app.itinerary.model.ItineraryAddPOIDayModel
import kotlinx.coroutines.flow.MutableStateFlow

class ItineraryAddPOIMapFragmentViewModel : BaseViewModel() {
   var itineraryId: String = ""
   var mapModel = ItineraryAddPOIMapModel()

   /**
    * Lazy, so itineraryId must be set before first access. The service is built with the id held
    * at that moment and is not rebuilt if the id changes later.
    */
   val mItineraryDataService = lazy {
      ItineraryDataService.init(ChicTripApp.instance!!, itineraryId)
   }
   val mDayListObservable = lazy {
      mItineraryDataService.value.mDayListObservable
   }
   val dayListFlow = MutableStateFlow(mutableListOf<ItineraryAddPOIDayModel>())
   /**
    * Null until a day is chosen; the fragment then picks the first day of the list.
    */
   val selectedDayFlow = MutableStateFlow<Int?>(null)
   val pendingStateFlow = MutableStateFlow(mutableListOf<Int>())
   val tsdWhereMapFlow =
      MutableStateFlow(
         hashMapOf<Int, ArrayList<ItineraryTsdAddWhereModel>>())

   /**
    * The card (insert position) now centred in the card row; null until the row settles on one.
    */
   val centerCardFlow = MutableStateFlow<ItineraryTsdAddWhereModel?>(null)

   fun onCardCenterChange(model: ItineraryTsdAddWhereModel) {
      centerCardFlow.value = model
   }

   /**
    * Takes the picker's arguments: the itinerary to add to and the day shown first.
    */
   fun onModelRefractor(model: ItineraryAddPOIMapModel) {
      mapModel = model
      itineraryId = model.itineraryId
      selectedDayFlow.value = model.day
   }

   /**
    * Adds the place at the chosen card's position; the result comes back as
    * POST_TRAVEL_SCHEDULE_DETAIL_ADD.
    */
   fun postTravelScheduleAddPOI(where: ItineraryTsdAddWhereModel) {
      val call = AppClientManager.getClient().create(ApiRepositories::class.java).postTravelScheduleAddPOIAPI(
         mapModel.itineraryId,
         mapModel.poiId,
         where.id,
         where.addWhereId,
         with(ItineraryDataServiceExtension) { mItineraryDataService.value.getUpdateTime() },
         mapModel.poiName,
         mapModel.coverMediaId
      )
      ApiService().httpResponseData(call, ItineraryAddPOIMapApiListener(this, 1))
   }
}
