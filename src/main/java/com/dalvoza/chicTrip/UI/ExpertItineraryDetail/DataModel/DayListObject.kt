/*
 * Represents one day of an itinerary: its day number, the ordered stops in tsdList, optional
 * weather and a traffic type. fromJsonArray walks a JSON array of days, copies every stop's fields
 * into a new TSDListObject, builds a WeatherInfoObject and assembles a DayListObject for each day;
 * it creates new objects and does not change the instance it is called on. writeToParcel writes
 * the day, then the stop count followed by each stop, then a presence flag for the weather
 * followed by the weather when present, and finally the traffic type.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel

import org.json.JSONArray
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.Enum.MyTravelScheduleTSDTypeEnum
import com.dalvoza.chicTrip.Enum.FlightTSDFlightTypeEnum
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import android.os.Parcel
import android.os.Parcelable

import app.imagecache.MultiParcelCreator

data class DayListObject(
    var day: Int = 0,
    var tsdList: ArrayList<TSDListObject> = arrayListOf(),
    var weatherInfo: WeatherInfoObject? = null,
    var trafficType: String = ""
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcelOut: Parcel, flags: Int) {
        parcelOut.writeInt(day)

        // Writing the size first tells a reader how many TSDListObject records follow; three stops
        // give 3 and then three records.
        parcelOut.writeInt(tsdList.size)
        tsdList.forEach {
            it.writeToParcel(parcelOut, flags)
        }

        when {
            (weatherInfo == null) -> parcelOut.writeInt(0)
            else -> {
                parcelOut.writeInt(1)
                // weatherInfo is a mutable property, so Kotlin cannot smart-cast it after the null
                // check; this branch runs only when the check found it non-null.
                weatherInfo!!.writeToParcel(parcelOut, flags)
            }
        }
        parcelOut.writeString(trafficType)
    }

    /**
     * One day per array entry, in array order: its stops (tsdList), weather and traffic type,
     * read the same way the expert tour page (ExploreTourInspiration) reads the same response.
     */
    fun fromJsonArray(jsonArray: JSONArray): ArrayList<DayListObject> {
        // The result keeps the JSON array's order, one DayListObject per entry; an empty array
        // gives an empty list.
        val dayList = arrayListOf<DayListObject>()
        for (i in 0 until jsonArray.length()) {
            val jsonObjectData = jsonArray.getJSONObject(i)
            // This is the day entry's own number; each stop reads its own "day" into tsdDay below,
            // and the two values are stored separately.
            val day = JsonObjectService.getInt(jsonObjectData, "day")

            val jsonArrayTSDList = JsonObjectService.getJsonArray(jsonObjectData, "tsdList")
            var tsdList: ArrayList<TSDListObject>

            // run only scopes the stop-building loop; tsdList is assigned inside it and used after
            // it when the day is assembled.
            run {
                tsdList = arrayListOf()

                // Every value of a stop is fetched first and only then copied onto a fresh
                // TSDListObject.
                for (tsdIndex in 0 until jsonArrayTSDList.length()) {
                    val jo = jsonArrayTSDList.getJSONObject(tsdIndex)

                    val id = JsonObjectService.getString(jo, "id")
                    val name = JsonObjectService.getString(jo, "name")

                    // An empty type is treated as a POI
                    val tsdType = JsonObjectService.getString(jo, "tsdType").let {
                        if (it.isNotEmpty()) it else MyTravelScheduleTSDTypeEnum.POI.type
                    }

                    val coverUrl = JsonObjectService.getString(jo, "coverUrl")
                    val coverMemberName = JsonObjectService.getString(jo, "coverMemberName")
                    val coverSource = JsonObjectService.getString(jo, "coverSource")
                    val tsdDay = JsonObjectService.getInt(jo, "day")

                    val poiId = JsonObjectService.getString(jo, "poiId")
                    val countryId = JsonObjectService.getInt(jo, "countryId")
                    val countryName = JsonObjectService.getString(jo, "countryName")
                    val cityId = JsonObjectService.getInt(jo, "cityId")
                    val cityName = JsonObjectService.getString(jo, "cityName")
                    val areaId = JsonObjectService.getInt(jo, "areaId")
                    val areaName = JsonObjectService.getString(jo, "areaName")
                    val categoryName = JsonObjectService.getString(jo, "categoryName")
                    val categoryIcon = JsonObjectService.getString(jo, "categoryIcon")

                    val isHasNote = JsonObjectService.getBool(jo, "isHasNote")
                    val note = JsonObjectService.getString(jo, "note")

                    val arrivalTime = JsonObjectService.getString(jo, "arrivalTime")
                    val stayTime = JsonObjectService.getInt(jo, "stayTime")

                    val isUseCustomArrivalTime = JsonObjectService.getBool(jo, "isUseCustomArrivalTime")
                    val customArrivalTime = JsonObjectService.getString(jo, "customArrivalTime")
                    val isUseCustomDepartureTime = JsonObjectService.getBool(jo, "isUseCustomDepartureTime")
                    val customDepartureTime = JsonObjectService.getString(jo, "customDepartureTime")

                    val arrivalTrafficType = JsonObjectService.getString(jo, "arrivalTrafficType")
                    val arrivalTrafficTime = JsonObjectService.getInt(jo, "arrivalTrafficTime")
                    val tsdRouteDetailId = JsonObjectService.getString(jo, "tsdRouteDetailId")
                    val overviewPolyline = JsonObjectService.getString(jo, "overviewPolyline")

                    val isDepartureTimeOverlap = JsonObjectService.getBool(jo, "isDepartureTimeOverlap")
                    val isArrivalTimeOverlap = JsonObjectService.getBool(jo, "isArrivalTimeOverlap")
                    val crossDayQuantity = JsonObjectService.getInt(jo, "crossDayQuantity")
                    val latitude = JsonObjectService.getDouble(jo, "latitude")
                    val longitude = JsonObjectService.getDouble(jo, "longitude")

                    val jsonObjectAdvertise = JsonObjectService.getJsonObject(jo, "advertise")

                    // The "advertise" object is handed to AdvertiseObject.setJsonObjectToObject,
                    // and whatever that returns is stored on the stop as it is.
                    val advertise = AdvertiseObject().setJsonObjectToObject(jsonObjectAdvertise)

                    val jsonObjectIRentData = JsonObjectService.getJsonObject(jo, "irent")
                    // The iRent and Yoxi flags each come from the "isShowIcon" key of a nested
                    // object, not from a key on the stop itself.
                    val isShowiRent = JsonObjectService.getBool(jsonObjectIRentData, "isShowIcon")

                    val jsonObjectYoxiData = JsonObjectService.getJsonObject(jo, "yoxi")
                    val isShowYoxi = JsonObjectService.getBool(jsonObjectYoxiData, "isShowIcon")

                    val terminal = JsonObjectService.getString(jo, "terminal")
                    val flightNumber = JsonObjectService.getString(jo, "flightNumber")
                    val transferTime = JsonObjectService.getInt(jo, "transferTime")
                    val location = JsonObjectService.getString(jo, "location")
                    val takeoffLandingType = JsonObjectService.getString(jo, "takeoffLandingType").let {
                        // An empty takeoffLandingType falls back to
                        // FlightTSDFlightTypeEnum.LANDING.type, in the same way an empty tsdType
                        // falls back to the POI type.
                        return@let if (it.isNotEmpty()) it else FlightTSDFlightTypeEnum.LANDING.type
                    }

                    val isFavorite = JsonObjectService.getBool(jo, "isFavorite")

                    val tsdObj = TSDListObject()
                    // index records the stop's position within this day's array, starting at 0, so
                    // stops read as [A, B, C] get indexes 0, 1 and 2, whatever order other fields
                    // might suggest.
                    tsdObj.index = tsdIndex
                    tsdObj.id = id
                    tsdObj.name = name
                    tsdObj.tsdType = tsdType
                    tsdObj.coverUrl = coverUrl
                    tsdObj.coverMemberName = coverMemberName
                    tsdObj.coverSource = coverSource
                    tsdObj.day = tsdDay
                    tsdObj.poiId = poiId
                    tsdObj.countryId = countryId
                    tsdObj.countryName = countryName
                    tsdObj.cityId = cityId
                    tsdObj.cityName = cityName
                    tsdObj.areaId = areaId
                    tsdObj.areaName = areaName
                    tsdObj.categoryName = categoryName
                    tsdObj.categoryIcon = categoryIcon
                    tsdObj.isHasNote = isHasNote
                    tsdObj.note = note
                    tsdObj.arrivalTime = arrivalTime
                    tsdObj.stayTime = stayTime
                    tsdObj.isUseCustomArrivalTime = isUseCustomArrivalTime
                    tsdObj.customArrivalTime = customArrivalTime
                    tsdObj.isUseCustomDepartureTime = isUseCustomDepartureTime
                    tsdObj.customDepartureTime = customDepartureTime
                    tsdObj.arrivalTrafficType = arrivalTrafficType
                    tsdObj.arrivalTrafficTime = arrivalTrafficTime
                    tsdObj.tsdRouteDetailId = tsdRouteDetailId
                    tsdObj.overviewPolyline = overviewPolyline
                    tsdObj.isDepartureTimeOverlap = isDepartureTimeOverlap
                    tsdObj.isArrivalTimeOverlap = isArrivalTimeOverlap
                    tsdObj.crossDayQuantity = crossDayQuantity
                    tsdObj.latitude = latitude
                    tsdObj.longitude = longitude
                    tsdObj.advertise = advertise
                    tsdObj.isShowIRent = isShowiRent
                    tsdObj.isShowYoxi = isShowYoxi
                    tsdObj.terminal = terminal
                    tsdObj.flightNumber = flightNumber
                    tsdObj.transferTime = transferTime
                    tsdObj.location = location
                    tsdObj.takeoffLandingType = takeoffLandingType
                    tsdObj.isFavorite = isFavorite

                    tsdList.add(tsdObj)
                }
            }

            // A WeatherInfoObject is always created here, even if its values stay null, so every
            // parsed day has a non-null weatherInfo and writeToParcel writes flag 1 for it.
            val jsonObjectWeatherInfo = JsonObjectService.getJsonObject(jsonObjectData, "weatherInfo")
            val weatherInfoObject: WeatherInfoObject = WeatherInfoObject(null, null, null).also {
                // The temperatures go through getIntForNull into fields that the constructor call
                // above has already set to null.
                it.maxTemperature = JsonObjectService.getIntForNull(jsonObjectWeatherInfo, "maxTemperature")
                it.minTemperature = JsonObjectService.getIntForNull(jsonObjectWeatherInfo, "minTemperature")
                it.iconCode = JsonObjectService.getString(jsonObjectWeatherInfo, "iconCode")
            }

            val trafficType = JsonObjectService.getString(jsonObjectData, "trafficType")

            // The day starts from its defaults and each field is then replaced by the parsed
            // value.
            val _dayListObject = DayListObject()
            _dayListObject.day = day
            _dayListObject.tsdList = tsdList
            _dayListObject.weatherInfo = weatherInfoObject
            _dayListObject.trafficType = trafficType

            dayList.add(_dayListObject)
        }
        return dayList
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DayListObject> = MultiParcelCreator(7)
    }
}
