/*
 * Stores a per-itinerary flag for showing the one-click sorting tooltip in Realm, and mirrors each
 * write onto a shared one-time cover-screen promo flag in the same write transaction.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelScheduleEvents

import com.dalvoza.chicTrip.DataBase.Table.DeviceEvents.OneTimeEventsTable.OneTimeEventsTable
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query

class TravelScheduleEventsDao(
    val mRealm: Realm
) {

    fun getIsShowOneClickSortingTooltip(itineraryId: String): Boolean {
        // Loads every row and filters in memory, taking the first match; an itinerary with no row
        // reads as false.
        return mRealm.query<TravelScheduleEventsTable>().find().find { it.travelScheduleId == itineraryId }?.isShowOneClickSortingTooltip ?: false
    }

    fun updateIsShowOneClickSortingTooltip(itineraryId: String, isShow: Boolean) {
        mRealm.writeBlocking {
            val travelScheduleEvent: TravelScheduleEventsTable? = this.query<TravelScheduleEventsTable>().find().find { it.travelScheduleId == itineraryId }
            if(travelScheduleEvent == null) {
                // With no matching row, one is created, so later reads return isShow instead of
                // the false default.
                this.copyToRealm(TravelScheduleEventsTable().apply {
                    this.travelScheduleId = itineraryId
                    this.isShowOneClickSortingTooltip = isShow
                })
            } else {
                findLatest(travelScheduleEvent)?.isShowOneClickSortingTooltip = isShow
            }

            // The cover screen promo flag follows the tooltip flag
            val oneTimeEvent = this.query<OneTimeEventsTable>().first().find() ?: return@writeBlocking
            // With no one-time events row the block returns early, but the tooltip write above
            // still commits.
            findLatest(oneTimeEvent)?.isShowOneClickSortingCoverScreenPromo = isShow
        }
    }
}
