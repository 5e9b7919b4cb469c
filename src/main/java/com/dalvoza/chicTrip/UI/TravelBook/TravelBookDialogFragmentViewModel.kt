/*
 * Gives TravelBookDialogFragment access to travel-book storage through mTravelBookDao, which must
 * be assigned before any method is called, or lateinit access throws. The book found by timestamp
 * is posted wrapped in an Event on eventLiveData; page loads, removals and field updates call the
 * DAO directly and return synchronously.
 */
package com.dalvoza.chicTrip.UI.TravelBook

import android.content.Context

import androidx.lifecycle.MutableLiveData
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookDao
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import org.mongodb.kbson.BsonObjectId

class TravelBookDialogFragmentViewModel : BaseViewModel() {

    lateinit var mTravelBookDao: TravelBookDao

    val eventLiveData = MutableLiveData<Event<TravelBookTable?>>()

    fun loadTravelBookByTimestamp(createFirstTimeStamp: Long) {
        val table = mTravelBookDao.getTravelBookByTimestamp(createFirstTimeStamp)
        // postValue delivers on the main thread later, so a read right after this call may still
        // see the old value; a null table is posted as well.
        eventLiveData.postValue(Event(table))
    }

    /** Deletes one page of the book; true when it was removed. */
    fun removePage(context: Context, bookObjectId: BsonObjectId, pageObjectId: BsonObjectId): Boolean =
        mTravelBookDao.removePage(context, bookObjectId, pageObjectId)

    fun loadTravelBookPage(
        bookObjectId: BsonObjectId,
        pageObjectId: BsonObjectId
    ): TravelBookPageTable? = mTravelBookDao.getTravelBookPage(bookObjectId, pageObjectId)

    // Update one field of a single UI unit.
    fun updateUIUnitField(
        uiUnitObjectId: BsonObjectId,
        fieldName: String,
        value: String?
    ) {
        mTravelBookDao.updateUIUnitsIsImageView(uiUnitObjectId, fieldName, value)
    }

}
