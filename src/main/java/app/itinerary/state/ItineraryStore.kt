/*
 * Keeps the current itinerary in a set of BehaviorSubjects, each read through a hidden stream or
 * through a getter with a default. applyJson is the only method that replaces them. It parses a
 * response object into a state enum, a live state, a share string, an itinerary model and a newly
 * built DayListState of TsdItemState stops. It then pushes all of these in a fixed order.
 */
package app.itinerary.state

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.LiveItineraryView.DataModel.LiveItineraryStateEnum
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryState.ItineraryStateEnum
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryState.ItineraryStateEnumFactory
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.json.JSONArray
import org.json.JSONObject

class ItineraryStore {
    @JvmField
    val itineraryState = BehaviorSubject.createDefault(ItineraryStateEnum.NEW)

    private val _shareTravel = BehaviorSubject.createDefault("")

    @JvmField
    val itinerary = BehaviorSubject.createDefault(ItineraryDataModel())

    private val _dayList = BehaviorSubject.createDefault(DayListState())

    private val _liveState: BehaviorSubject<LiveItineraryStateEnum> =
        BehaviorSubject.createDefault(LiveItineraryStateEnum.Unplanned)

    @JvmField val itineraryStateStream = itineraryState.hide()
    val shareTravel = _shareTravel.hide()
    private val itineraryStream = itinerary.hide()
    private val dayListStream = _dayList.hide()
    private val liveStateStream = _liveState.hide()

    fun getDayList(): DayListState = _dayList.value ?: DayListState()

    fun getItinerary(): ItineraryDataModel = itinerary.value ?: ItineraryDataModel()

    fun getLiveState(): LiveItineraryStateEnum = _liveState.value ?: LiveItineraryStateEnum.Unplanned

    /**
     * Every value is parsed and built before any subject emits, so if a step before the emissions
     * throws, all subjects keep their previous values.
     */
    fun applyJson(responseJson: JSONObject) {
        val travelStatus = JsonObjectService.getString(responseJson, "travelStatus")
        val state = ItineraryStateEnumFactory().invoke(travelStatus)
        // Picks the first enum entry whose state string equals travelStatus, and falls back to
        // Unplanned when no entry matches.
        val liveStateValue =
            LiveItineraryStateEnum.entries.firstOrNull { it.state == travelStatus }
                ?: LiveItineraryStateEnum.Unplanned
        val shareTravel = JsonObjectService.getString(responseJson, "shareTravel")
        val travelSchedule =
            JsonObjectService.getJsonObject(responseJson, "travelSchedule")

                val travelData = ItineraryDataModel().setJsonToModel(
                    travelSchedule,
                    JSONArray(),
                false,
                )
        val dayListJson = JsonObjectService.getJsonObject(responseJson, "dayList")
        val dayListState = DayListState()
        val dayNumber = JsonObjectService.getInt(dayListJson, "day")
        val tsdArray = JsonObjectService.getJsonArray(dayListJson, "tsdList")
        val mapPins = listOf(
            R.drawable.ic_map_pin_day1,
            R.drawable.ic_map_pin_day2,
            R.drawable.ic_map_pin_day3,
            R.drawable.ic_map_pin_day4,
            R.drawable.ic_map_pin_day5,
            R.drawable.ic_map_pin_day6,
            R.drawable.ic_map_pin_day7,
        )
        // the day number picks one of the seven pin drawables, cycling
        val dayIndex = Math.floorMod(dayNumber - 1, 7)
        // floorMod keeps the index in 0..6 even for day 0 or negative days: day 1 gives 0 and the
        // day-one pin, day 8 gives 0 again, and day 0 gives 6 and the day-seven pin.
        val mapPinRes = mapPins[dayIndex]

        val items = ArrayList<TsdItemState>()

        for (index in 0 until tsdArray.length()) {
            val obj = tsdArray.getJSONObject(index)
            val tsdId = JsonObjectService.getString(obj, "tsdId")
            val tsdName = JsonObjectService.getString(obj, "tsdName")
            val longitude = JsonObjectService.getDouble(obj, "longitude")
            val latitude = JsonObjectService.getDouble(obj, "latitude")
            val isSel = JsonObjectService.getBool(obj, "isSelected")
            val isTimeAbnormal = JsonObjectService.getBool(obj, "isTimeAbnormal")

            // Values go into the new item's subjects before the list is published, so list
            // subscribers never see an item that still holds its defaults.
            val item = TsdItemState().apply {
                _tsdId.onNext(tsdId)
                _tsdName.onNext(tsdName)
                _latitude.onNext(latitude)
                _longitude.onNext(longitude)
                _selected.onNext(isSel)
                _timeAbnormal.onNext(isTimeAbnormal)
            }
            items.add(item)
        }
        // Every stop of the day gets the same pin, which replaces the day-one default each item
        // starts with.
        items.forEach { it._iconRes.onNext(mapPinRes) }

        dayListState._dayNumber.onNext(dayNumber)
        dayListState.items.onNext(items)

        // Emission order matters to subscribers that read the other getters: a subscriber reacting
        // to itineraryState at this point still sees the old itinerary, day list and live state.
        itineraryState.onNext(state)
        _shareTravel.onNext(shareTravel)
        itinerary.onNext(travelData)
        _dayList.onNext(dayListState)
        _liveState.onNext(liveStateValue)
    }
}
