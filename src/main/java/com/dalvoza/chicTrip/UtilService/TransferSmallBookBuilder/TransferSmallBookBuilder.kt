package com.dalvoza.chicTrip.UtilService.TransferSmallBookBuilder

import android.content.Context
import com.dalvoza.chicTrip.DataBase.RealmService.RealmService
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TemplateCoverPage
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookDao
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTSDUnitTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import io.realm.kotlin.ext.toRealmList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 行程轉小書：以本機保存的行程（名稱、封面與各天的景點）建立一本旅遊小書並存入資料庫，
 * 完成後在主執行緒回呼小書的時間戳記；行程不在本機時回呼失敗（時間戳記仍為這次建立用的值）。
 */
class TransferSmallBookBuilder(
    private val context: Context,
    private val callback: (isSuccess: Boolean, travelBookTimestamp: Long) -> Unit,
) {

    /**
     * [topAreaHeight] is the height the calling screen keeps above the list (its header); the book's
     * data does not depend on it.
     */
    fun transferSmallBookTask(itineraryId: String, topAreaHeight: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            val timestamp = System.currentTimeMillis()
            val isSuccess = buildTravelBook(itineraryId, timestamp)
            withContext(Dispatchers.Main) {
                callback(isSuccess, timestamp)
            }
        }
    }

    private fun buildTravelBook(itineraryId: String, timestamp: Long): Boolean {
        val itinerary = ItineraryListDataService.getItineraryDataById(itineraryId) ?: return false
        val tsdUnits = itinerary.dayList.flatMap { day ->
            day.tsdList.mapIndexed { index, tsd ->
                TravelBookTSDUnitTable().apply {
                    dayByDate = day.dayByDate
                    this.day = tsd.day
                    sort = index
                    id = tsd.tsdId
                    name = tsd.tsdName
                    poiId = tsd.poiId
                    arrivalTrafficTime = tsd.arrivalTrafficTime
                    arrivalTrafficType = tsd.arrivalTrafficType
                    overviewPolyline = tsd.overviewPolyline
                    longitude = tsd.longitude
                    latitude = tsd.latitude
                    viewType = tsd.viewType
                }
            }
        }
        val travelBook = TravelBookTable().apply {
            travelScheduleId = itinerary.id
            name = itinerary.name
            timeStamp = timestamp
            image = TemplateCoverPage.FRONT_COVER_PAGE.source + ".jpg"
            imageType = "systemUrl"
            fileUrl = itinerary.coverUrl
            tsds = tsdUnits.toRealmList()
        }
        TravelBookDao(RealmService.openRealm()).insert(travelBook)
        return true
    }

    companion object {
        /** The Tasks success branch the login dispatcher hands here: the result goes on unchanged. */
        fun dispatchSuccessResult(callback: (Any?) -> Unit, result: Any?) {
            callback(result)
        }
    }
}
