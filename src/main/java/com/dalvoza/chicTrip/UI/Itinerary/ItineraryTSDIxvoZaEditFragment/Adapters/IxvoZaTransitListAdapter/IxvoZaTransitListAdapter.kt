/*
 * Binds a list of transit route plans to RecyclerView rows, each showing a formatted duration and
 * fare, a line view and a selection indicator. onCreateViewHolder builds an
 * IxvoZaTransitListViewHolder that carries both click callbacks. onBindViewHolder stores the route
 * in the holder and subscribes the row to the route's selection stream. onViewRecycled then
 * cancels that subscription through the holder's CompositeDisposable.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.Adapters.IxvoZaTransitListAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaTransitRouteModel
import com.dalvoza.chicTrip.databinding.IxvoZaTransitListItemBinding

import io.reactivex.rxjava3.schedulers.Schedulers

class IxvoZaTransitListAdapter(

    val context: Context,
    val onItemClick: (IxvoZaTransitRouteModel) -> Unit,
    val onLineClick: (IxvoZaTransitRouteModel) -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<Any>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as IxvoZaTransitListViewHolder).run{

            // items is typed Any, but every entry must be a IxvoZaTransitRouteModel, or this
            // cast throws ClassCastException.
            val item = items[position] as IxvoZaTransitRouteModel

            // Storing the route in the holder lets the click listeners set once in its init report
            // whichever route is bound now.
            mPlan = item

            var durationText = ""

            // Duration is split into hours and minutes, e.g. 135 gives 2 and 15, shown as "02
            // hour_mark 15 minute_mark"; 45 gives only "45 minute_mark", and 0 falls through to
            // "--".
            val hour = mPlan.duration / 60
            val minute = mPlan.duration % 60

            hour.takeIf { it !=0 }?.let {
                durationText += "${String.format("%02d",it)} ${mContext.getString(R.string.hour_mark)}"
            }

            minute.takeIf { it > 0 }?.let {
                durationText += if (durationText.isNotEmpty()) " ${String.format("%02d",it)} ${mContext.getString(R.string.minute_mark)}"
                                    else "${String.format("%02d",it)} ${mContext.getString(R.string.minute_mark)}"
            }

            if (durationText.isEmpty()) durationText = "--"

            // ${"$"} inserts a literal dollar sign before the fare value, since a bare $ would
            // start a string template.
            val fareText =  "$durationText・${"$"}${mPlan.fareValue} ${mPlan.fareCurrency}"

            binding.summaryText.text = fareText

            binding.lineView.setData(mPlan.line)

            // The subscription is added to the holder's disposables so onViewRecycled can cancel
            // it before the row shows another route.
            AdPopupWindowUtils.observeOnMainDistinct(mPlan.isSelectedObservable.subscribeOn(Schedulers.io())).subscribe({ selected ->

                binding.selectedIndicator.visibility = if (selected) View.VISIBLE else View.GONE

            }, { throwable -> throwable.printStackTrace() }).also { disposables.add(it) }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return IxvoZaTransitListViewHolder(
            context,
            IxvoZaTransitListItemBinding.inflate(LayoutInflater.from(parent.context),parent,false),
            onItemClick,
            onLineClick
        )
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {

        (holder as IxvoZaTransitListViewHolder).run {

            super.onViewRecycled(holder)

            disposables.clear()

        }
    }

}
