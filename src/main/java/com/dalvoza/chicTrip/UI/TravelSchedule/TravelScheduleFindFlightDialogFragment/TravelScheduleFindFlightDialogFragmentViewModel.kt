/*
 * Runs a flight search by location and saves a chosen flight to a travel schedule.
 * callGetFindFlightsByLocation sends the search, and ClickHandler passes the response to
 * handleSearchResult, which stores it through the search DAO on the IO dispatcher, posts the new
 * session token and then reports success to mApiStatusListener. loadFlightsSearchByLocationData
 * puts the stored result into flightsSearchByLocationLiveData, and mItineraries reads that value
 * to build a filtered, paged list of ItineraryItem, so the load must come first.
 * addFlightItinerary posts the chosen flight, and AddItineraryHandler writes the returned update
 * time to the database and to ItineraryListDataService before reporting. Both DAOs must be
 * assigned before any of these calls.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment

import android.text.format.DateFormat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleDao
import com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationDao
import com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationFlightsTable
import com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationItinerariesTable
import com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationTable
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchByLocationAdapter.FlightItem
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchByLocationAdapter.ItineraryItem
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchByLocationAdapter.ItineraryPagingSource
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.FlightsSearchByLocationRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostFlightAddItineraryRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

import java.text.DecimalFormat
import java.text.SimpleDateFormat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class TravelScheduleFindFlightDialogFragmentViewModel : BaseViewModel()  {

    // Tables
    lateinit var travelScheduleDao : MyTravelScheduleDao
    /**
     * Both DAOs are lateinit, so reading either one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mSkyScannerFlightsSearchByLocationDao : SkyScannerFlightsSearchByLocationDao

    // LiveData
    val sessionTokenLiveData = MutableLiveData<Event<String>>()
    /**
     * Holds the stored search result wrapped in an Event; mItineraries reads it with peekContent,
     * which does not mark it as handled.
     */
    val flightsSearchByLocationLiveData = MutableLiveData<Event<SkyScannerFlightsSearchByLocationTable>>()


    // <editor-fold desc="API相關 Call API">
    class ClickHandler(private val viewModel: TravelScheduleFindFlightDialogFragmentViewModel) : OnApiListener<JSONObject> {

        override fun onApiSuccess(data : JSONObject, responsecode: Int) {
            // The work is launched in viewModelScope, so if the view model is cleared first, the
            // coroutine is cancelled and the result is neither stored nor reported.
            viewModel.run {
                /**
                 * Parsing data
                 * Save to database
                 * Call Listener
                 */
                viewModelScope.launch {
                    handleSearchResult(data)
                }
            }
        }

        override fun onApiError(data: JSONObject, message: String, responsecode: Int) {
            // A failure is reported under the same key as a success, so the listener tells them
            // apart by the boolean flag.
            viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("GET_SKYSCANNER_FIND_FLIGHTS_BY_LOCATION", false, message, responsecode))
        }

        override fun onHttpError(message: String, responsecode: Int) {
            // An HTTP failure has no response body, so only the message and code are passed on, in
            // the same form as an API error.
            viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("GET_SKYSCANNER_FIND_FLIGHTS_BY_LOCATION", false, message, responsecode))
        }
    }

    // The answer to adding the found flights to the itinerary: "data" is the itinerary's new update
    // time, stored before the listener hears of it (as dataModel, which the dismiss event carries).
    class AddItineraryHandler(private val viewModel: TravelScheduleFindFlightDialogFragmentViewModel, private val request: PostFlightAddItineraryRequest) : OnApiListener<JSONObject> {

        override fun onApiSuccess(data: JSONObject, responsecode: Int) {
            viewModel.viewModelScope.launch {
                // The DAO and service updates run on the IO dispatcher, and the block returns the
                // time so it can be reported once the launch context resumes.
                val updateTime = withContext(Dispatchers.IO) {
                    val time = JsonObjectService.getLong(data, "data")
                    viewModel.travelScheduleDao.updateTravelScheduleUpdateTime(request.travelScheduleId, time)
                    // The database is updated first, then the in-memory itinerary list, so both
                    // hold the same time before the listener is told.
                    ItineraryListDataService.updateItineraryUpdateTimeById(request.travelScheduleId, time)
                    time
                }
                viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("POST_FLIGHT_ADD_ITINERARY", true, "", dataModel = updateTime))
            }
        }

        override fun onApiError(data: JSONObject, message: String, responsecode: Int) {
            viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("POST_FLIGHT_ADD_ITINERARY", false, message, responsecode))
        }

        override fun onHttpError(message: String, responsecode: Int) {
            viewModel.mApiStatusListener.onApiStatus(ApiMessageModel("POST_FLIGHT_ADD_ITINERARY", false, message, responsecode))
        }
    }

    // 搜尋航班
    fun callGetFindFlightsByLocation(request : FlightsSearchByLocationRequest) {
        // The !! operators throw NullPointerException before any call is built if either entity or
        // its entityId is null.
        val call = AppClientManager.create(ApiRepositories::class.java)
            .getFindFlightsByLocationAPI(
                request.departureEntity?.entityId!!,
                request.arrivalEntity?.entityId!!,
                request.departureDate,
                request.sessionToken,
                if (!request.oneWay) request.returnDate else "")
        // ApiService runs the call, and ClickHandler gets the outcome, so results arrive through
        // mApiStatusListener and sessionTokenLiveData rather than a return value.
        ApiService().httpResponseData(call, ClickHandler(this))
    }

    // 將搜尋到的航班存到行程.收集表
    fun addFlightItinerary(request : PostFlightAddItineraryRequest) {
        val call = AppClientManager.create(ApiRepositories::class.java)
            .postFlightAddItinerary(request)
        // The request is also handed to the handler, because its travelScheduleId is needed to
        // store the returned update time.
        ApiService().httpResponseData(call, AddItineraryHandler(this, request))
    }
    // </editor-fold>


    // <editor-fold desc="資料庫相關 Database">
    fun loadFlightsSearchByLocationData() {
        // The DAO is queried on the calling thread. On null nothing is posted, and the LiveData
        // keeps its previous value, if it had one.
        mSkyScannerFlightsSearchByLocationDao.getFlightsSearchByLocationData()?.let {
            flightsSearchByLocationLiveData.postValue(Event(it))
        }
    }
    // </editor-fold>

    // <editor-fold desc="資料處理相關 Data Processing">
    private suspend fun handleSearchResult(data: JSONObject) {
        var newSessionToken = ""
        // Only the inner "data" object is passed to the DAO.
        val dataObject = JsonObjectService.getJsonObject(data, "data")

        withContext(Dispatchers.IO) {
            // The DAO parses and stores the search result and returns the session token, which the
            // next request can carry.
            newSessionToken = mSkyScannerFlightsSearchByLocationDao.handleSkyScannerFlightsSearchResult(dataObject)
            newSessionToken.toString()
            // postValue is used because this line runs on an IO thread. Observers receive the
            // token later, on the main thread.
            sessionTokenLiveData.postValue(Event(newSessionToken))
        }

        // Success is reported only after the IO block has finished, so the result is already
        // stored when the listener hears of it.
        mApiStatusListener.onApiStatus(ApiMessageModel("GET_SKYSCANNER_FIND_FLIGHTS_BY_LOCATION", true, ""))
    }
    // </editor-fold>


    // <editor-fold desc="分頁 Paging">

    companion object {
        // 將 DataModel 轉換為 FlightItem
        fun toFlightItem(table: SkyScannerFlightsSearchByLocationFlightsTable?): FlightItem? {
            if (table == null) return null
            // The pattern has no zone, so parsing uses the device's default time zone. An empty or
            // malformed string throws a ParseException, which the catch blocks below turn into "".
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            // The duration is split with integer arithmetic. For example, a flightDuration of 135
            // gives yellowHours 2 and yellowMinutes 15.
            return FlightItem(
                logo = table.airlineCompanyImageUrl ?: "",
                airline = table.airlineCompanyName ?: "",
                numberOfFlights = table.stopCount,
                departureTime = try {
                    // A time of day such as 08:05:00 in the input becomes "08:05". A missing
                    // departureTime is parsed as "" and ends as "".
                    val date = sdf.parse(table.departureTime ?: "")
                    if (date != null) {
                        // "HH" is the 24-hour clock with two digits, so 14:30 stays "14:30" and is
                        // never shown as 2:30.
                        val h = DateFormat.format("HH", date)
                        val m = DateFormat.format("mm", date)
                        "$h:$m"
                    } else ""
                } catch (e: Exception) { "" },
                arrivalTime = try {
                    // The arrival time takes the same path as the departure time, with the same
                    // fallback to "".
                    val date = sdf.parse(table.arrivalTime ?: "")
                    if (date != null) {
                        val h = DateFormat.format("HH", date)
                        val m = DateFormat.format("mm", date)
                        "$h:$m"
                    } else ""
                } catch (e: Exception) { "" },
                departure = table.departureAirportIata ?: "",
                arrival = table.arrivalAirportIata ?: "",
                greenDays = table.addDays,
                yellowHours = table.flightDuration/60,
                yellowMinutes = table.flightDuration%60
            )
        }
    }

    /**
     * Each call builds a new Pager. Its factory reads the LiveData's current value whenever a
     * PagingSource is created, so data loaded before collection starts is paged, and with no value
     * the list is empty.
     */
    fun mItineraries(isAcceptRedEye: Boolean, isAcceptTurning: Boolean): Flow<PagingData<ItineraryItem>> {
        return Pager(
            config = PagingConfig(
                pageSize = 3,            // 每次載入 3 筆資料
                prefetchDistance = 9,    // 當前可見數據少於 9 筆時開始載入下一頁
                enablePlaceholders = false,
                initialLoadSize = 50     // 每次初始載入 50 筆資料
            ),
            pagingSourceFactory = {

                // Retrieve all itineraries from LiveData
                val itineraries = flightsSearchByLocationLiveData.value?.peekContent()?.itineraries?.toMutableList() ?: mutableListOf()
                val itineraryMutableList = mutableListOf<SkyScannerFlightsSearchByLocationItinerariesTable>().apply {
                    // The itineraries are copied into a new list, so the removeIf filters below
                    // never touch the stored result.
                    addAll(itineraries)
                }

                // Filter: keep only non-stop flights if isAcceptTurning is false
                if (!isAcceptTurning) {
                    // With turning not accepted, only itineraries whose isDirect is true are kept.
                    itineraryMutableList.removeIf { !it.isDirect }
                }

                // Filter: remove red-eye flights if isAcceptRedEye is false
                if (!isAcceptRedEye) {
                    // This filter is independent of the one above. With both flags false, only
                    // direct itineraries that are not red-eye remain.
                    itineraryMutableList.removeIf {
                        it.isRedEyeFlight
                    }
                }

                val mutableList = mutableListOf<ItineraryItem>().apply {
                    // The first flight becomes the outbound leg, and a second flight, if any, the
                    // inbound leg. totalPrice is the highest agent price with grouping separators,
                    // e.g. 12345 becomes "12,345", or "0" with no agents. agentsLogo is the number
                    // of agents.
                    itineraryMutableList.forEach { itinerary ->
                            add(
                                ItineraryItem(
                                    outbound = toFlightItem(itinerary.flights?.get(0)),
                                    inbound = if ((itinerary.flights?.size?:0) > 1) toFlightItem(itinerary.flights?.get(1)) else null,
                                    totalPrice = DecimalFormat("#,###").format((itinerary.agents?.map { it.price }?.maxOrNull() ?: 0).toDouble()),
                                    agentsLogo = itinerary.agents?.size?:0,
                                    isRecommand = itinerary.isRecommand,
                                    originalData = itinerary
                                )
                            )
                    }
                }

                // Convert MutableList to List before passing to PagingSource
                val list = mutableList.toList()
                ItineraryPagingSource(list)
            }
        ).flow.cachedIn(viewModelScope)
    }
    // </editor-fold>

}
