/*
 * Narrows the shared itinerary-list stream to entries whose id equals this service's id, then
 * exposes those itineraries' day lists. Both streams are built lazily, so the shared list
 * observable is only fetched on first access, and a list emission with no matching id yields
 * nothing.
 */
package com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService

import android.content.Context

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService

import io.reactivex.rxjava3.core.Observable

class ItineraryDataService(mContext: Context, mItineraryId: String) {
    internal val TAG:String = "ItineraryDataService"
    internal val mContext:Context = mContext
    internal val mItineraryId:String = mItineraryId

    // Picks the itinerary with this service's id out of the shared itinerary list
    internal val mItineraryDataObservable: Observable<ItineraryDataModel> by lazy { ItineraryListDataService.getMItineraryListDataObservable()
        .flatMap { list ->
            Observable.fromIterable(list)
                .filter { it.id == mItineraryId }
        }
    }

    /**
     * Merges the day-list stream of every matched itinerary emission, so earlier day-list streams
     * keep emitting alongside later ones.
     */
    internal val mDayListObservable: Observable<List<ItineraryInfoDayDataModel>> by lazy { mItineraryDataObservable
        .flatMap { it.dayListObservable }
    }

    companion object{
        /**
         * Returns a new instance on each call, exactly like the constructor.
         */
        fun init(context: Context, itineraryId: String): ItineraryDataService= ItineraryDataService(context, itineraryId)
    }

}
