/*
 * Shows a single row with the itinerary's basic info in the overview list. Binding hands the
 * current itinerary to the holder and subscribes to its name, start date, end date and note
 * observables. Each one runs on the io scheduler, and its results pass through
 * ViewInflater.observeOnMain to an ItineraryInfoEntryCallback tagged 0 to 3. The subscriptions are
 * kept in the holder's disposables and cleared when the row is recycled.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragment.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ViewInflater
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import com.dalvoza.chicTrip.databinding.ItineraryDetailOverviewInfoItemBinding

import io.reactivex.rxjava3.schedulers.Schedulers

class ItineraryDetailOverviewInfoAdapter(private val mContext: Context,
                                         private val mOnNameClickCallback: () -> Unit,
                                         private val mOnInviteClickCallback: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only in onBindViewHolder, so a holder shows whichever itinerary was set when it was
     * last bound; the default is an empty ItineraryDataModel.
     */
    var itinerary: ItineraryDataModel = ItineraryDataModel()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItineraryDetailOverviewInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItineraryDetailOverviewInfoViewHolder(mContext, binding, mOnNameClickCallback, mOnInviteClickCallback)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItineraryDetailOverviewInfoViewHolder).apply {
            mItinerary = itinerary

            // The second argument tells the callback which entry it serves: 0 name, 1 start date,
            // 2 end date, 3 note, matching the observable subscribed on each line.
            disposables.add(ViewInflater.observeOnMain(mItinerary.nameObservable.subscribeOn(Schedulers.io())).subscribe(ItineraryInfoEntryCallback(this, 0)))
            disposables.add(ViewInflater.observeOnMain(mItinerary.startDateObservable.subscribeOn(Schedulers.io())).subscribe(ItineraryInfoEntryCallback(this, 1)))
            disposables.add(ViewInflater.observeOnMain(mItinerary.endDateObservable.subscribeOn(Schedulers.io())).subscribe(ItineraryInfoEntryCallback(this, 2)))
            disposables.add(ViewInflater.observeOnMain(mItinerary.noteObservable.subscribeOn(Schedulers.io())).subscribe(ItineraryInfoEntryCallback(this, 3)))
        }
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Clears the holder's disposables, which hold the four subscriptions added in
     * onBindViewHolder.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as ItineraryDetailOverviewInfoViewHolder).disposables.clear()
    }
}
