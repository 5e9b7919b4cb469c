/*
 * Converts the "data" object of an expert tour overview response into an ItineraryObject and
 * stores it in the view model's itinerary property. The "overview" object becomes an
 * ItineraryOverviewObject, built from scalar fields, string lists, city-grouped passing locations,
 * per-day overview rows and a link. The top-level "dayList" array becomes DayListObject entries,
 * each holding TSDListObject items built field by field, plus its weather info and traffic type.
 * Everything is built in local variables, and itinerary is assigned only on the last line, so the
 * property changes once, after the whole tree exists. handleExpertTourOverviewSuccess calls this
 * on the IO dispatcher.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.Enum.FlightTSDFlightTypeEnum
import com.dalvoza.chicTrip.Enum.MyTravelScheduleTSDTypeEnum
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.DayListObject
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.FullPassingLocationListObject
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.ItineraryLinkObject
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.ItineraryObject
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.ItineraryOverviewObject
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.TSDListObject
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.TSDOverviewListObject
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.WeatherInfoObject
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject

import org.json.JSONObject

internal fun ExpertsItineraryDialogFragmentViewModel.parseExpertTourOverview(data: JSONObject) {
    // Both "overview" and "dayList" are read from this inner object, not from the top-level
    // response.
    val radpJsonObj = JsonObjectService.getJsonObject(data, "data")

    // This object stays local until the final assignment. If a throwing org.json call fails
    // partway, the exception leaves this function, itinerary keeps its previous value, and
    // handleExpertTourOverviewSuccess never reaches its success callback.
    val _itinerary = ItineraryObject()

    val jsonObjectOverview = JsonObjectService.getJsonObject(radpJsonObj, "overview")
    // dayList is fetched here but walked only after the overview is complete. Its array order
    // becomes the order of _dayList.
    val jsonArrayDayList = JsonObjectService.getJsonArray(radpJsonObj, "dayList")

    val _overview = ItineraryOverviewObject()

    val _travelScheduleId = JsonObjectService.getString(jsonObjectOverview, "travelScheduleId")
    val _name = JsonObjectService.getString(jsonObjectOverview, "name")
    val _destination = JsonObjectService.getString(jsonObjectOverview, "destination")
    val _totalDay = JsonObjectService.getInt(jsonObjectOverview, "totalDay")
    val _introduction = JsonObjectService.getString(jsonObjectOverview, "introduction")
    val _remind = JsonObjectService.getString(jsonObjectOverview, "remind")
    val _expertName = JsonObjectService.getString(jsonObjectOverview, "expertName")
    val _expertPhotoUrl = JsonObjectService.getString(jsonObjectOverview, "expertPhotoUrl")
    val _coverUrl = JsonObjectService.getString(jsonObjectOverview, "coverUrl")
    val _likeCount = JsonObjectService.getInt(jsonObjectOverview, "likeCount")
    val _usedCount = JsonObjectService.getInt(jsonObjectOverview, "usedCount")
    val _youTubeUrl = JsonObjectService.getString(jsonObjectOverview, "youTubeUrl")
    // publishTime is read as a long. startDate and endDate below are kept as the strings the
    // response sends, with no date parsing or validation.
    val _publishTime = JsonObjectService.getLong(jsonObjectOverview, "publishTime")
    val _isLike = JsonObjectService.getBool(jsonObjectOverview, "isLike")
    val _startDate = JsonObjectService.getString(jsonObjectOverview, "startDate")
    val _endDate = JsonObjectService.getString(jsonObjectOverview, "endDate")

    // Unlike the JsonObjectService getters, org.json's getJSONArray throws JSONException when the
    // key is missing or is not an array. travelPreferList must therefore be present. Each element
    // is read with getString, giving a list of the same length and order as the JSON array.
    val _travelPreferList = {
        val jsonArrayData = jsonObjectOverview.getJSONArray("travelPreferList")

        List(jsonArrayData.length()) { i ->
            jsonArrayData.getString(i)
        }
    }()

    val _monthList = {
        val jsonArrayData = jsonObjectOverview.getJSONArray("monthList")

        List(jsonArrayData.length()) { i ->
            jsonArrayData.getString(i)
        }
    }()

    // This is read in the same throwing way as the two lists above, so a missing key aborts the
    // parse before any day is read.
    val _simplePassingLocationList = {
        val jsonArrayData = jsonObjectOverview.getJSONArray("simplePassingLocationList")

        List(jsonArrayData.length()) { i ->
            jsonArrayData.getString(i)
        }
    }()

    // The list is declared outside run and filled inside it, so the loop's temporaries stay scoped
    // while the list outlives the block.
    var _fullPassingLocationList: ArrayList<FullPassingLocationListObject>

    run {
        val jsonArray = JsonObjectService.getJsonArray(jsonObjectOverview, "fullPassingLocationList")

        _fullPassingLocationList = arrayListOf()

        for (index in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(index)
            val cityName = JsonObjectService.getString(jsonObject, "cityName")

            // Entries with an empty cityName are dropped, so the result can be shorter than the
            // JSON array. For example, three entries with cityName "Taipei", "" and "Tainan" give
            // two objects, and the dropped entry's locationList is never read.
            if (cityName.isNotEmpty()) {
                // This uses org.json getJSONArray, so a kept entry without a locationList array
                // throws and aborts the whole parse.
                val locationList = {
                    val jsonArrayList = jsonObject.getJSONArray("locationList")

                    List(jsonArrayList.length()) { i ->
                        jsonArrayList.getString(i)
                    }
                }()

                val fullPassingLocationListObject = FullPassingLocationListObject()
                fullPassingLocationListObject.cityName = cityName
                fullPassingLocationListObject.locationList = locationList

                _fullPassingLocationList.add(fullPassingLocationListObject)
            }
        }
    }

    // One TSDOverviewListObject is made per element, in array order, with no filtering.
    var _tsdOverviewList: ArrayList<TSDOverviewListObject>

    run {
        val jsonArray = JsonObjectService.getJsonArray(jsonObjectOverview, "tsdOverviewList")

        _tsdOverviewList = arrayListOf()

        for (index in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(index)
            // Entries are neither sorted nor deduplicated by day, so two elements with the same
            // day give two objects.
            val day = JsonObjectService.getInt(jsonObject, "day")
            val locationList = {
                val jsonArrayList = jsonObject.getJSONArray("locationList")

                List(jsonArrayList.length()) { i ->
                    jsonArrayList.getString(i)
                }
            }()
            // Here tsdList is a list of plain strings, unlike the tsdList inside each dayList
            // entry, which holds full TSDListObject items.
            val tsdList = {
                val jsonArrayList = jsonObject.getJSONArray("tsdList")

                List(jsonArrayList.length()) { i ->
                    jsonArrayList.getString(i)
                }
            }()

            val tsdOverviewListObject = TSDOverviewListObject()
            tsdOverviewListObject.day = day
            tsdOverviewListObject.locationList = locationList
            tsdOverviewListObject.tsdList = tsdList

            _tsdOverviewList.add(tsdOverviewListObject)
        }
    }

    // This builds the single link object, whose four fields come from the nested "link" object
    // through JsonObjectService.
    val _itineraryLinkObject = run {
        val link = JsonObjectService.getJsonObject(jsonObjectOverview, "link")

        val it = ItineraryLinkObject()
        it.linkTitle = JsonObjectService.getString(link, "linkTitle")
        it.linkDescription = JsonObjectService.getString(link, "linkDescription")
        it.linkUrl = JsonObjectService.getString(link, "linkUrl")
        it.linkPhotoUrl = JsonObjectService.getString(link, "linkPhotoUrl")

        it
    }

    val _tag = JsonObjectService.getString(jsonObjectOverview, "tag")

    _overview.travelScheduleId = _travelScheduleId
    _overview.name = _name
    _overview.destination = _destination
    _overview.totalDay = _totalDay
    _overview.introduction = _introduction
    _overview.remind = _remind
    _overview.expertName = _expertName
    _overview.expertPhotoUrl = _expertPhotoUrl
    _overview.coverUrl = _coverUrl
    _overview.likeCount = _likeCount
    _overview.usedCount = _usedCount
    _overview.youTubeUrl = _youTubeUrl
    _overview.publishTime = _publishTime
    _overview.isLike = _isLike
    _overview.startDate = _startDate
    _overview.endDate = _endDate
    _overview.travelPreferList = _travelPreferList
    _overview.monthList = _monthList
    _overview.simplePassingLocationList = _simplePassingLocationList
    _overview.fullPassingLocationList = _fullPassingLocationList
    _overview.tsdOverviewList = _tsdOverviewList
    _overview.link = _itineraryLinkObject
    _overview.tag = _tag

    // The overview is attached before dayList is parsed, but _itinerary is still local, so nothing
    // outside sees it until the final assignment.
    _itinerary.overview = _overview

    var _dayList: ArrayList<DayListObject>

    run {
        _dayList = arrayListOf()

        // One DayListObject is made per dayList element, kept in array order with no sorting by
        // its day value.
        for (i in 0 until jsonArrayDayList.length()) {
            val jsonObjectData = jsonArrayDayList.getJSONObject(i)
            val day = JsonObjectService.getInt(jsonObjectData, "day")

            // Each day's items go into a fresh list, so tsdList never carries items over from the
            // previous day.
            val jsonArrayTSDList = JsonObjectService.getJsonArray(jsonObjectData, "tsdList")
            var tsdList: ArrayList<TSDListObject>

            run {
                tsdList = arrayListOf()

                for (tsdIndex in 0 until jsonArrayTSDList.length()) {
                    // Every item field is read from this object with JsonObjectService getters.
                    // Only tsdType and takeoffLandingType get a default when the string is empty.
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
                    // The item's own day is read separately from the enclosing entry's day and is
                    // never checked against it.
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

                    // Custom arrival and departure times each come with their own flag. The flag
                    // and the string are both copied as read, with no check that a flagged time is
                    // non-empty.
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

                    // The advertise object is filled by AdvertiseObject's own
                    // setJsonObjectToObject, not from fields read here.
                    val advertise = AdvertiseObject().setJsonObjectToObject(jsonObjectAdvertise)

                    // The irent and yoxi sub-objects contribute only their isShowIcon flag; any
                    // other keys in them are ignored.
                    val jsonObjectIRentData = JsonObjectService.getJsonObject(jo, "irent")
                    val isShowiRent = JsonObjectService.getBool(jsonObjectIRentData, "isShowIcon")

                    val jsonObjectYoxiData = JsonObjectService.getJsonObject(jo, "yoxi")
                    val isShowYoxi = JsonObjectService.getBool(jsonObjectYoxiData, "isShowIcon")

                    // terminal, flightNumber, transferTime, location and takeoffLandingType are
                    // read for every item, whatever its tsdType. Nothing in this loop branches on
                    // the type.
                    val terminal = JsonObjectService.getString(jo, "terminal")
                    val flightNumber = JsonObjectService.getString(jo, "flightNumber")
                    val transferTime = JsonObjectService.getInt(jo, "transferTime")
                    val location = JsonObjectService.getString(jo, "location")
                    // An empty takeoffLandingType falls back to FlightTSDFlightTypeEnum.LANDING's
                    // type. Any non-empty string is kept unchanged, even one that is not in the
                    // enum.
                    val takeoffLandingType = JsonObjectService.getString(jo, "takeoffLandingType").let {
                        return@let if (it.isNotEmpty()) it else FlightTSDFlightTypeEnum.LANDING.type
                    }

                    val isFavorite = JsonObjectService.getBool(jo, "isFavorite")

                    val tsdObj = TSDListObject()
                    // index is the item's position within this day's tsdList array and restarts at
                    // 0 for each day, so the third item of day 2 gets index 2.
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
                    tsdObj.isShowiRent = isShowiRent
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

            val jsonObjectWeatherInfo = JsonObjectService.getJsonObject(jsonObjectData, "weatherInfo")
            val weatherInfoObject: WeatherInfoObject = WeatherInfoObject().also {
                // maxTemperature and minTemperature are read with getIntForNull, instead of the
                // getInt used for every other integer in this function.
                it.maxTemperature = JsonObjectService.getIntForNull(jsonObjectWeatherInfo, "maxTemperature")
                it.minTemperature = JsonObjectService.getIntForNull(jsonObjectWeatherInfo, "minTemperature")
                it.iconCode = JsonObjectService.getString(jsonObjectWeatherInfo, "iconCode")
            }

            // trafficType is a day-level string, separate from each item's arrivalTrafficType.
            val trafficType = JsonObjectService.getString(jsonObjectData, "trafficType")

            val _dayListObject = DayListObject()
            _dayListObject.day = day
            _dayListObject.tsdList = tsdList
            _dayListObject.weatherInfo = weatherInfoObject
            _dayListObject.trafficType = trafficType

            _dayList.add(_dayListObject)
        }
    }

    // The day list is attached after the loop, so _itinerary.dayList is set only once every day
    // has been parsed.
    _itinerary.dayList = _dayList

    // This is the single write to the view model's itinerary. handleExpertTourOverviewSuccess
    // notifies its listener only after this returns.
    itinerary = _itinerary
}
