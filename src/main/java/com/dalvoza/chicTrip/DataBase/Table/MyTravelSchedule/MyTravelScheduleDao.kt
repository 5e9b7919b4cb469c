/*
 * Stores travel schedules in a Realm database and keeps them in step with server JSON. Each
 * schedule owns a tsdDetails list of display rows: a title row (viewType 0), one row per entry
 * (viewType 1, or 3 for flights) and a footer row (viewType 2) for every day. JSON enters through
 * insertAllTravelData or reUpdateTravelDetailData. Those call insertMyTravelData or
 * updateMyTravelData for the schedule fields, then insertMyTravelDetailDayData, which calls
 * insertTravelDetailTsdData for each day. Writes run in writeBlocking, and objects found outside
 * the transaction go through findLatest before they change. The isCoEditor flag splits schedules
 * into two sets that are listed, replaced and deleted separately.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService.getBool
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService.getDouble
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService.getInt
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService.getIntForNull
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService.getJsonArray
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService.getJsonObject
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService.getLong
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService.getString
import com.dalvoza.chicTrip.Enum.FlightTSDFlightTypeEnum
import com.dalvoza.chicTrip.Enum.MyTravelScheduleTSDTypeEnum
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleNoteRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleTSDNoteRequest
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.Sort
import java.text.DecimalFormat
import org.json.JSONArray
import org.json.JSONObject

/**
 * Every method shares the one Realm instance. Each write uses writeBlocking, which blocks the
 * calling thread until the transaction commits.
 */
class MyTravelScheduleDao(val mRealm: Realm) {

    fun getMyTravelListData(): List<MyTravelScheduleTable> {
        // Returns the user's own schedules (isCoEditor false) as a plain List snapshot with no
        // sort order.
        return mRealm.query<MyTravelScheduleTable>("isCoEditor == false").find().toList()
    }

    fun getCoEditTravelList(): List<MyTravelScheduleTable> {
        // This is the co-edited counterpart of getMyTravelListData, with the same unsorted
        // snapshot.
        return mRealm.query<MyTravelScheduleTable>("isCoEditor == true").find().toList()
    }

    fun getTravelSchedules(isCoEdit: Boolean): RealmResults<MyTravelScheduleTable> {
        // The Boolean is written straight into the query text, so the query reads "isCoEditor ==
        // true" or "isCoEditor == false". Unlike the two getters above, this returns the live
        // RealmResults, newest updateTime first.
        val travelSchedule =
            mRealm.query<MyTravelScheduleTable>("isCoEditor == $isCoEdit").sort("updateTime", Sort.DESCENDING)
                .find()

        return travelSchedule
    }

    fun getTravelScheduleData(id: String): MyTravelScheduleTable? {
        // Returns the first schedule with a matching id, or null when there is none.
        return mRealm.query<MyTravelScheduleTable>("id == $0", id).first().find()
    }

    fun insert(travelSchedule: MyTravelScheduleTable) {
        mRealm.writeBlocking {
            // copyToRealm stores a managed copy, and the object passed in stays unmanaged. Later
            // changes to travelSchedule itself are therefore not saved.
            copyToRealm(travelSchedule)
        }
    }

    /**
     * Creates or updates a schedule but only touches id and updateTime. The lookup runs inside the
     * same transaction as the create or update.
     */
    fun insertMyItineraryData(json: JSONObject) {
        val travelId = getString(json, "id")
        mRealm.writeBlocking {
            val myTravelScheduleTable =
                this@writeBlocking.query<MyTravelScheduleTable>("id == $0", travelId).first().find()
            if (myTravelScheduleTable != null) {
                myTravelScheduleTable.id = travelId
                myTravelScheduleTable.updateTime = getLong(json, "updateTime")
            } else {
                val update = MyTravelScheduleTable()
                update.id = travelId
                update.updateTime = getLong(json, "updateTime")
                this@writeBlocking.copyToRealm(update)
            }
        }
    }

    /**
     * Replaces the whole own or co-edit set. deleteMyTravelData commits in its own earlier
     * transaction, so if the loop below throws, the old rows stay deleted.
     */
    fun insertAllTravelData(isCoEdit: Boolean, dataArray: JSONArray) {
        deleteMyTravelData(isCoEdit)
        mRealm.writeBlocking {
            for (i in 0 until dataArray.length()) {
                val travelInfoObject = dataArray.getJSONObject(i)
                // Each array element wraps the schedule fields under travelScheduleInfo and keeps
                // its days under dayList at the same level.
                val travelObject = getJsonObject(travelInfoObject, "travelScheduleInfo")
                //行程ID
                val travelId = getString(travelObject, "id")
                //建立行程table資料
                val travelData = insertMyTravelData(travelObject, isCoEdit)
                //取得每日行程
                val dataObject = dataArray.getJSONObject(i)
                val dayListJson = getJsonArray(dataObject, "dayList")
                // The detail rows are appended to the still-unmanaged travelData. They must be
                // added before copyToRealm on the next line so that the schedule and its
                // tsdDetails are stored together.
                insertMyTravelDetailDayData(travelData, travelId, dayListJson)
                this@writeBlocking.copyToRealm(travelData)
            }
        }
    }

    /**
     * Only builds an unmanaged MyTravelScheduleTable and writes nothing to Realm. Every field
     * comes from the JsonObjectService getters except isCoEditor, which comes from the caller.
     */
    fun insertMyTravelData(
        travelScheduleInfoObject: JSONObject,
        isCoEdit: Boolean
    ): MyTravelScheduleTable {
        val travelData = MyTravelScheduleTable()
        travelData.id = getString(travelScheduleInfoObject, "id")
        travelData.memberId = getString(travelScheduleInfoObject, "memberId")
        travelData.coverMediaId = getString(travelScheduleInfoObject, "coverMediaId")
        travelData.coverUrl = getString(travelScheduleInfoObject, "coverUrl")
        travelData.name = getString(travelScheduleInfoObject, "name")
        travelData.startDate = getString(travelScheduleInfoObject, "startDate")
        travelData.endDate = getString(travelScheduleInfoObject, "endDate")
        travelData.totalDay = getInt(travelScheduleInfoObject, "totalDay")
        travelData.userLabelId = getString(travelScheduleInfoObject, "userLabelId")
        travelData.userLabel = getString(travelScheduleInfoObject, "userLabel")
        travelData.createTime = getLong(travelScheduleInfoObject, "createTime")
        travelData.updateTime = getLong(travelScheduleInfoObject, "updateTime")
        travelData.collaborationCount = getInt(travelScheduleInfoObject, "collaborationCount")
        travelData.permission = getString(travelScheduleInfoObject, "permission")
        travelData.viewMode = getString(travelScheduleInfoObject, "viewMode")
        travelData.note = getString(travelScheduleInfoObject, "note")
        travelData.trafficType = getString(travelScheduleInfoObject, "trafficType")
        travelData.isCoEditor = isCoEdit

        return travelData
    }

    //取得每日行程
    fun insertMyTravelDetailDayData(
        travelData: MyTravelScheduleTable,
        travelId: String,
        dayListJson: JSONArray
    ) {
        // Each dayList element adds, in order, a title row with sort -1, its entry rows with sort
        // 0..n-1, and a footer row with sort 1000. As long as a day has at most 1000 entries,
        // sorting by sort keeps title, entries, footer in that order. If tsdDetails is null,
        // nothing is added.
        val dayListLength = dayListJson.length()
        // Dates are handled in seconds. The parsed start (treated as milliseconds) is divided by
        // 1000 and one day is taken off, so the first += 86400 lands day 0 exactly on startDate.
        // For example, T ms gives T/1000 − 86400, then T/1000 for the first day and T/1000 + 86400
        // for the second.
        var startDate = FunctionService.dateTimeToTimeStamp(travelData.startDate, "yyyy/MM/dd") / 1000 - 86400
        for (dayIndex in 0 until dayListLength) {
            // Only the last array element is marked as the last day. An empty dayList adds no rows
            // at all.
            val isDayLast = dayIndex == dayListJson.length() - 1
            // The date moves forward by a fixed 86400 seconds per array position, whatever the
            // element's own "day" value is.
            startDate += 86400
            // This JSON day value, not the loop index, is what isTabSelect and the update methods
            // below match on.
            val day = getInt(dayListJson.getJSONObject(dayIndex), "day") // 第幾天行程
            val trafficType = getString(dayListJson.getJSONObject(dayIndex), "trafficType") // trafficType
            val tsdListJson = getJsonArray(dayListJson.getJSONObject(dayIndex), "tsdList") // 行程清單
            val weatherInfo = getJsonObject(dayListJson.getJSONObject(dayIndex), "weatherInfo")
            //最高溫
            val maxTemperature = getIntForNull(weatherInfo, "maxTemperature")
            //最低溫
            val minTemperature = getIntForNull(weatherInfo, "minTemperature")
            //溫度icon
            val iconCode = getString(weatherInfo, "iconCode")

            //建立每日行程資料
            //第幾天每日行程Title型態以及狀態
            val dayDetailData = MyTravelScheduleTSDDetailTable()
            dayDetailData.travelId = travelId//行程ID
            // startDate is in seconds here, so it is multiplied back to milliseconds before
            // formatting.
            dayDetailData.year = FunctionService.timeStampToDateWhichDayString(startDate * 1000, "yyyy")//年份
            dayDetailData.day = day//第幾天
            dayDetailData.dayByDate = FunctionService.timeStampToDateWhichDayString(
                startDate * 1000,
                "MM/dd EEEE"
            )//幾月幾號星期幾
            dayDetailData.isTSDExpand = true
            // Only rows of day 1 start with their tab selected.
            dayDetailData.isTabSelect = day == 1
            // sort -1 puts the title row ahead of the entry rows, whose sort starts at 0.
            dayDetailData.sort = -1
            dayDetailData.viewType = 0
            dayDetailData.isLastDay = isDayLast
            // On title and footer rows, tsdCount holds the day's entry count. Entry rows store 0.
            dayDetailData.tsdCount = tsdListJson.length()
            dayDetailData.trafficType = trafficType
            dayDetailData.minTemperature = minTemperature
            dayDetailData.maxTemperature = maxTemperature
            dayDetailData.iconCode = iconCode

            //add 每日行程table
            travelData.tsdDetails?.add(dayDetailData)

            //建立行程列表
            insertTravelDetailTsdData(
                travelData,
                travelId,
                tsdListJson,
                startDate,
                day,
                trafficType,
                isDayLast
            )

            // add footer view
            val dayDetailFooterData = MyTravelScheduleTSDDetailTable()
            dayDetailFooterData.travelId = travelId
            dayDetailFooterData.day = day
            dayDetailFooterData.year = FunctionService.timeStampToDateWhichDayString(startDate * 1000, "yyyy")//年份
            dayDetailFooterData.dayByDate = FunctionService.timeStampToDateWhichDayString(
                startDate * 1000,
                "MM/dd EEEE"
            )
            dayDetailFooterData.isTSDExpand = true
            dayDetailFooterData.isTabSelect = day == 1
            dayDetailFooterData.viewType = 2
            // Footer rows use viewType 2 and sort 1000 so they come after every entry of the day.
            dayDetailFooterData.sort = 1000
            // Marks the footer of a day that has no entries, so that day can be shown as empty.
            dayDetailFooterData.isFooterEmpty = tsdListJson.length() == 0
            dayDetailFooterData.isLastDay = isDayLast
            dayDetailFooterData.tsdCount = tsdListJson.length()
            dayDetailFooterData.trafficType = trafficType

            //add footer view
            travelData.tsdDetails?.add(dayDetailFooterData)
        }
    }

    //建立每日行程列表
    fun insertTravelDetailTsdData(
        travelData: MyTravelScheduleTable,
        travelId: String,
        tsdListJsonArray: JSONArray,
        time: Long,
        day: Int,
        trafficType: String,
        isLastDay: Boolean
    ) {
        // time is the day's value in seconds from insertMyTravelDetailDayData. It is turned back
        // into milliseconds for the year and date labels.
        for (index in 0 until tsdListJsonArray.length()) {
            val travelDetailData = MyTravelScheduleTSDDetailTable()
            travelDetailData.travelId = travelId//行程ID
            travelDetailData.day = day//第幾天
            travelDetailData.year = FunctionService.timeStampToDateWhichDayString(time * 1000, "yyyy")//年份
            travelDetailData.dayByDate = FunctionService.timeStampToDateWhichDayString(time * 1000, "MM/dd EEEE")//幾月幾號星期幾
            travelDetailData.isTSDExpand = true
            travelDetailData.isTabSelect = day == 1
            travelDetailData.isLastDay = isLastDay
            travelDetailData.trafficType = trafficType
            // sort is the entry's 0-based position in tsdList, which orders entries between the
            // title (-1) and footer (1000) rows.
            travelDetailData.sort = index
            travelDetailData.id = getString(tsdListJsonArray.getJSONObject(index), "id")
            travelDetailData.name = getString(tsdListJsonArray.getJSONObject(index), "name")
            travelDetailData.coverUrl = getString(tsdListJsonArray.getJSONObject(index), "coverUrl")
            // This overwrites the day parameter assigned above, so the entry's own "day" field is
            // what gets stored.
            travelDetailData.day = getInt(tsdListJsonArray.getJSONObject(index), "day")
            travelDetailData.day = getInt(tsdListJsonArray.getJSONObject(index), "day")
            travelDetailData.poiId = getString(tsdListJsonArray.getJSONObject(index), "poiId")
            travelDetailData.categoryName =
                getString(tsdListJsonArray.getJSONObject(index), "categoryName")
            travelDetailData.categoryIcon =
                getString(tsdListJsonArray.getJSONObject(index), "categoryIcon")
            travelDetailData.isHasNote =
                getBool(tsdListJsonArray.getJSONObject(index), "isHasNote")
            travelDetailData.arrivalTime =
                getString(tsdListJsonArray.getJSONObject(index), "arrivalTime")
            travelDetailData.stayTime = getInt(tsdListJsonArray.getJSONObject(index), "stayTime")
            travelDetailData.isUseCustomArrivalTime =
                getBool(tsdListJsonArray.getJSONObject(index), "isUseCustomArrivalTime")
            travelDetailData.customArrivalTime =
                getString(tsdListJsonArray.getJSONObject(index), "customArrivalTime")
            travelDetailData.isUseCustomDepartureTime =
                getBool(tsdListJsonArray.getJSONObject(index), "isUseCustomDepartureTime")
            travelDetailData.customDepartureTime =
                getString(tsdListJsonArray.getJSONObject(index), "customDepartureTime")
            travelDetailData.arrivalTrafficType =
                getString(tsdListJsonArray.getJSONObject(index), "arrivalTrafficType")
            travelDetailData.arrivalTrafficTime =
                getInt(tsdListJsonArray.getJSONObject(index), "arrivalTrafficTime")
            travelDetailData.tsdRouteDetailId =
                getString(tsdListJsonArray.getJSONObject(index), "tsdRouteDetailId")
            travelDetailData.overviewPolyline =
                getString(tsdListJsonArray.getJSONObject(index), "overviewPolyline")
            travelDetailData.isDepartureTimeOverlap =
                getBool(tsdListJsonArray.getJSONObject(index), "isDepartureTimeOverlap")
            travelDetailData.isArrivalTimeOverlap =
                getBool(tsdListJsonArray.getJSONObject(index), "isArrivalTimeOverlap")
            travelDetailData.crossDayQuantity =
                getInt(tsdListJsonArray.getJSONObject(index), "crossDayQuantity")
            travelDetailData.longitude =
                getDouble(tsdListJsonArray.getJSONObject(index), "longitude")
            travelDetailData.latitude = getDouble(tsdListJsonArray.getJSONObject(index), "latitude")
            travelDetailData.note = getString(tsdListJsonArray.getJSONObject(index), "note")
            travelDetailData.coverMemberName =
                getString(tsdListJsonArray.getJSONObject(index), "coverMemberName")
            travelDetailData.coverSource =
                getString(tsdListJsonArray.getJSONObject(index), "coverSource")
            travelDetailData.coverSource =
                getString(tsdListJsonArray.getJSONObject(index), "coverSource")
            //iRent icon
            val iRentObject = getJsonObject(tsdListJsonArray.getJSONObject(index), "irent")
            // The iRent and Yoxi flags come from the isShowIcon field of their own nested objects.
            travelDetailData.isShowiRent = getBool(iRentObject, "isShowIcon")
            //Yoxi icon
            val yoxiObject = getJsonObject(tsdListJsonArray.getJSONObject(index), "yoxi")
            travelDetailData.isShowYoxi = getBool(yoxiObject, "isShowIcon")
            // Entry rows keep tsdCount at 0. The count is stored only on title and footer rows.
            travelDetailData.tsdCount = 0
            //廣告
            val tsdAdsObject = getJsonObject(tsdListJsonArray.getJSONObject(index), "advertise")
            val adsSeqNo = getInt(tsdAdsObject, "seqNo")
            val adsUrl = getString(tsdAdsObject, "url")
            val adsTitle = getString(tsdAdsObject, "title")
            val adsAppAction = getJsonObject(tsdAdsObject, "appAction")
            val adsTag = getString(tsdAdsObject, "tag")
            val adsPriceInt = getInt(tsdAdsObject, "price")
            var adsPriceString = ""
            // A price of 0 leaves adsPrice as an empty string. Otherwise it is grouped with
            // "#,###", so 12345 becomes "NT$12,345"; the ${'$'} keeps the dollar sign from
            // starting a template. The grouping separator follows the default locale.
            if (adsPriceInt != 0) {
                val adsPriceStringFormat = "#,###"
                val df = DecimalFormat(adsPriceStringFormat)
                adsPriceString = "NT${'$'}${df.format(adsPriceInt.toDouble())}"
            }

            travelDetailData.adsSeqNo = adsSeqNo
            travelDetailData.adsUrl = adsUrl
            travelDetailData.adsTitle = adsTitle
            // The appAction object is stored as its JSON text.
            travelDetailData.adsAppAction = adsAppAction.toString()
            travelDetailData.adsTag = adsTag
            travelDetailData.adsPrice = adsPriceString

            //Country/CityId Information
            travelDetailData.countryId =
                getInt(tsdListJsonArray.getJSONObject(index), "countryId")
            travelDetailData.cityId = getInt(tsdListJsonArray.getJSONObject(index), "cityId")
            travelDetailData.areaId = getInt(tsdListJsonArray.getJSONObject(index), "areaId")

            //tsd type(POI/FLIGHT)
            var tsdType = getString(tsdListJsonArray.getJSONObject(index), "tsdType")
            // An empty tsdType is stored as POI.
            if (tsdType.isEmpty()) {
                tsdType = MyTravelScheduleTSDTypeEnum.POI.type
            }
            travelDetailData.tsdType = tsdType
            // Only the FLIGHT type gets viewType 3. Every other value, including an unknown
            // string, is shown as an ordinary entry (viewType 1).
            travelDetailData.viewType =
                if (tsdType == MyTravelScheduleTSDTypeEnum.FLIGHT.type) 3 else 1

            //Flight資料
            travelDetailData.terminal =
                getString(tsdListJsonArray.getJSONObject(index), "terminal")
            travelDetailData.flightNumber =
                getString(tsdListJsonArray.getJSONObject(index), "flightNumber")
            travelDetailData.transferTime =
                getInt(tsdListJsonArray.getJSONObject(index), "transferTime")
            travelDetailData.location =
                getString(tsdListJsonArray.getJSONObject(index), "location")
            travelDetailData.flightDate =
                getString(tsdListJsonArray.getJSONObject(index), "flightDate")
            var takeoffLandingType =
                getString(tsdListJsonArray.getJSONObject(index), "takeoffLandingType")
            // An empty takeoffLandingType is stored as LANDING.
            if (takeoffLandingType.isEmpty()) {
                takeoffLandingType = FlightTSDFlightTypeEnum.LANDING.type
            }
            travelDetailData.takeoffLandingType = takeoffLandingType

            //add 行程
            travelData.tsdDetails?.add(travelDetailData)

        }
    }

    /**
     * Matches on day alone, so the title, every entry and the footer of that day all get the same
     * isTSDExpand. If the id is not found, nothing changes. findLatest supplies the writable copy
     * that the assignment needs.
     */
    fun updateIsTSDExpand(id: String, isTSDExpand: Boolean, day: Int) {
        mRealm.writeBlocking {
            val travelScheduleTable = mRealm.query<MyTravelScheduleTable>("id == $0", id).first().find()

            if (travelScheduleTable == null) {
                return@writeBlocking
            } else {
                val tableLatest = findLatest(travelScheduleTable)

                if (tableLatest != null) {
                    val list = tableLatest.tsdDetails

                    if (list != null) {
                        for (i in list) {
                            if (i.day == day) {
                                i.isTSDExpand = isTSDExpand
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns 0 when no schedule has this id, so callers cannot tell a missing schedule from one
     * whose updateTime is 0.
     */
    fun getTravelScheduleUpdateTime(id: String): Long {
        val myTravelScheduleTable = mRealm.query<MyTravelScheduleTable>("id == $0", id).first().find()
        return myTravelScheduleTable?.updateTime ?: 0
    }

    fun clearAllData() {
        // Removes every detail row and then every schedule, both sets included, in a single
        // transaction.
        mRealm.writeBlocking {
            this@writeBlocking.delete(
                this@writeBlocking.query<MyTravelScheduleTSDDetailTable>("TRUEPREDICATE").find()
            )
            this@writeBlocking.delete(
                this@writeBlocking.query<MyTravelScheduleTable>("TRUEPREDICATE").find()
            )
        }
    }

    /**
     * Sets only the schedule note. updateTime is left alone, and a missing id is a no-op.
     */
    fun updateTravelScheduleNote(travelScheduleId: String, travelScheduleNote: String) {
        mRealm.writeBlocking {
            val myTravelScheduleTable =
                mRealm.query<MyTravelScheduleTable>("id == $0", travelScheduleId).first().find()
                    ?: return@writeBlocking
            val result = findLatest(myTravelScheduleTable)
            result?.note = travelScheduleNote
        }
    }

    /**
     * Sets only updateTime, with findLatest giving the writable copy. A missing id is a no-op.
     */
    fun updateTravelScheduleUpdateTime(travelScheduleId: String, newUpdateTime: Long) {
        mRealm.writeBlocking {
            val myTravelScheduleTable =
                mRealm.query<MyTravelScheduleTable>("id == $0", travelScheduleId).first().find()
                    ?: return@writeBlocking
            val result = findLatest(myTravelScheduleTable)
            result?.updateTime = newUpdateTime
        }
    }

    /**
     * Matches only viewType 1 rows, so flight entries (viewType 3) are never found here, and
     * isHasNote is left alone. The overload taking PutTravelScheduleTSDNoteRequest handles both.
     * When nothing matches, the transaction ends without changes.
     */
    fun updateTravelScheduleTSDNote(day: Int, travelScheduleId: String, tsdId: String, tsdNote: String) {
        mRealm.writeBlocking {
            val myTravelScheduleTable =
                mRealm.query<MyTravelScheduleTable>("id == $0", travelScheduleId).first().find()
                    ?: return@writeBlocking

            val tsdTableIndex = myTravelScheduleTable.tsdDetails?.indexOfFirst {
                it.day == day && it.id == tsdId && it.viewType == 1
            } ?: -1

            if (tsdTableIndex == -1) {
                return@writeBlocking
            } else {
                // The index comes from the list read outside the transaction. The row at that
                // index is passed through findLatest before the note is written.
                val tsdTableLatest = myTravelScheduleTable.tsdDetails?.get(tsdTableIndex) ?: return@writeBlocking
                val result = findLatest(tsdTableLatest)
                result?.note = tsdNote
            }
        }
    }

    /**
     * Overwrites the schedule fields in place and leaves isCoEditor and tsdDetails as they are. On
     * a managed object this has to run inside a write transaction, as reUpdateTravelDetailData
     * does.
     */
    fun updateMyTravelData(travelScheduleInfoObject: JSONObject, travelSchedule: MyTravelScheduleTable) {
        travelSchedule.id = getString(travelScheduleInfoObject, "id")
        travelSchedule.memberId = getString(travelScheduleInfoObject, "memberId")
        travelSchedule.coverMediaId = getString(travelScheduleInfoObject, "coverMediaId")
        travelSchedule.coverUrl = getString(travelScheduleInfoObject, "coverUrl")
        travelSchedule.name = getString(travelScheduleInfoObject, "name")
        travelSchedule.startDate = getString(travelScheduleInfoObject, "startDate")
        travelSchedule.endDate = getString(travelScheduleInfoObject, "endDate")
        travelSchedule.totalDay = getInt(travelScheduleInfoObject, "totalDay")
        travelSchedule.userLabelId = getString(travelScheduleInfoObject, "userLabelId")
        travelSchedule.userLabel = getString(travelScheduleInfoObject, "userLabel")
        travelSchedule.createTime = getLong(travelScheduleInfoObject, "createTime")
        travelSchedule.updateTime = getLong(travelScheduleInfoObject, "updateTime")
        travelSchedule.collaborationCount = getInt(travelScheduleInfoObject, "collaborationCount")
        travelSchedule.permission = getString(travelScheduleInfoObject, "permission")
        travelSchedule.viewMode = getString(travelScheduleInfoObject, "viewMode")
        travelSchedule.note = getString(travelScheduleInfoObject, "note")
        travelSchedule.trafficType = getString(travelScheduleInfoObject, "trafficType")
    }

    /**
     * Rebuilds one schedule from a single-schedule JSON in the same shape as an
     * insertAllTravelData element: its fields are overwritten and its day rows are generated
     * again.
     */
    fun reUpdateTravelDetailData(travelId: String, dataJson: JSONObject) {

        // This delete commits before the lookup below. Only this schedule's detail rows go; when no
        // schedule with travelId exists, nothing is deleted or rebuilt.
        deleteAllTsdData(travelId)

        mRealm.writeBlocking {
            val travelObject = getJsonObject(dataJson, "travelScheduleInfo")
            val myTravel = this@writeBlocking.query<MyTravelScheduleTable>("id == $0", travelId).first().find()

            if (myTravel != null) {
                updateMyTravelData(travelObject, myTravel)
                val dayObjectArray = getJsonArray(dataJson, "dayList")
                // myTravel is live inside this transaction, so rows appended to its tsdDetails are
                // stored directly, with no copyToRealm.
                insertMyTravelDetailDayData(myTravel, travelId, dayObjectArray)
            }
        }
    }

    /**
     * Writes the note and the new updateTime together in one transaction. A missing schedule id is
     * a no-op.
     */
    fun updateTravelScheduleNote(request: PutTravelScheduleNoteRequest, updateTime: Long) {
        mRealm.writeBlocking {
            val findMyTravelSchedule =
                mRealm.query<MyTravelScheduleTable>("id == $0", request.id)
                    .first()
                    .find()
                    ?: return@writeBlocking
            val myTravelSchedule = findLatest(findMyTravelSchedule)
            myTravelSchedule?.note = request.note
            myTravelSchedule?.updateTime = updateTime
        }
    }

    fun deleteTravelSchedule(travelScheduleId: String) {
        mRealm.writeBlocking {

            val myTravelScheduleTable =
                mRealm.query<MyTravelScheduleTable>("id == $0", travelScheduleId).first().find()
                    ?: return@writeBlocking
            // The detail rows are deleted one by one first, then the schedule itself. Any row that
            // findLatest cannot resolve is skipped.
            myTravelScheduleTable.tsdDetails?.forEach {
                val findTSDDetailData = findLatest(it) ?: return@forEach
                this@writeBlocking.delete(findTSDDetailData)
            }
            val findTSD = findLatest(myTravelScheduleTable) ?: return@writeBlocking
            this@writeBlocking.delete(findTSD)
        }
    }

    /**
     * Deletes all schedules of one set (own or co-edit) together with their detail rows.
     */
    fun deleteMyTravelData(isCoEdit: Boolean) {
        mRealm.writeBlocking {
            val query = this@writeBlocking.query<MyTravelScheduleTable>("isCoEditor == $isCoEdit").find()
            query.forEach {
                // toList copies each detail list first, so deleting rows does not change the list
                // while it is being walked.
                it.tsdDetails?.toList()?.forEach { detail -> this@writeBlocking.delete(detail) }
            }
            this@writeBlocking.delete(query)
        }
    }

    /**
     * Empties one schedule's detail rows but keeps the schedule row. A missing id is a no-op.
     */
    fun deleteAllTsdData(travelScheduleId: String) {
        mRealm.writeBlocking {
            val travelSchedule =
                this@writeBlocking.query<MyTravelScheduleTable>("id == $0", travelScheduleId).first().find()
            travelSchedule?.tsdDetails?.toList()?.forEach { detail -> this@writeBlocking.delete(detail) }
        }
    }

    /**
     * updateTime is written even when no entry matches, because it is set before the search. Both
     * viewType 1 and 3 entries are matched. isHasNote follows the note, so an empty note clears
     * it.
     */
    fun updateTravelScheduleTSDNote(request: PutTravelScheduleTSDNoteRequest, updateTime: Long, day: Int) {
        mRealm.writeBlocking {
            val findMyTravelSchedule =
                mRealm.query<MyTravelScheduleTable>("id == $0", request.travelScheduleId)
                    .first()
                    .find()
                    ?: return@writeBlocking
            val myTravelSchedule = findLatest(findMyTravelSchedule)
            myTravelSchedule?.updateTime = updateTime

            val tsdTableIndex = findMyTravelSchedule.tsdDetails?.indexOfFirst {
                it.day == day && it.id == request.tsdId && (it.viewType == 1 || it.viewType == 3)
            } ?: -1

            if (tsdTableIndex == -1) {
                return@writeBlocking
            } else {
                val tsdTableLatest = findMyTravelSchedule.tsdDetails?.get(tsdTableIndex) ?: return@writeBlocking
                val result = findLatest(tsdTableLatest)
                result?.note = request.note
                result?.isHasNote = request.note.isNotEmpty()
            }
        }
    }

    /**
     * Only title rows (viewType 0) carry the flag. The first flagged row is cleared, then the
     * title row for the given day is flagged. For example, with day 2 flagged, a call with day 3
     * leaves day 2 false and day 3 true. If the day is not present, no row ends up flagged.
     */
    fun updateBestRouteRecommendStatus(travelScheduleId: String, day: Int) {
        mRealm.writeBlocking {
            val myTravelSchedule =
                mRealm.query<MyTravelScheduleTable>("id == $0", travelScheduleId)
                    .first()
                    .find()
                    ?: return@writeBlocking
            val tsdTableIndex =
                myTravelSchedule.tsdDetails?.firstOrNull { it.viewType == 0 && it.isMostRecommended }
            val findTSDTable = tsdTableIndex?.let { findLatest(it) }
            findTSDTable?.isMostRecommended = false

            val tsdTableIndex2 = myTravelSchedule.tsdDetails?.firstOrNull { it.viewType == 0 && it.day == day }
            val findTSDTable2 = tsdTableIndex2?.let { findLatest(it) }
            findTSDTable2?.isMostRecommended = true
        }
    }
}
