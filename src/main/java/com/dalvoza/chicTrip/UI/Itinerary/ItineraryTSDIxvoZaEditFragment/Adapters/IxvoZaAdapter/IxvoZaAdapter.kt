/*
 * Shows a RecyclerView row for each entry in `items`, each held by an IxvoZaViewHolder. On each
 * bind, the row's button gets its icon and label from the model's transport type. The button's
 * selected state then follows the model's selection stream. That subscription lives in the
 * holder's `disposables` and is cleared when the row is recycled, so a reused row only follows its
 * current model. The context and callback given to the adapter are passed to every holder.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.Adapters.IxvoZaAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.IxvoZaViewItemBinding

import app.logging.ErrorLoggingConsumer

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

class IxvoZaAdapter(context: Context, callback: Function2<*, *, *>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read directly by getItemCount and onBindViewHolder, so code that changes this list must
     * notify the adapter itself.
     */
    val items = ArrayList<IxvoZaModel>()
    val context = context
    val callback = callback

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return IxvoZaViewHolder(
            context,
            IxvoZaViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            callback
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates IxvoZaViewHolder.
        with((holder as IxvoZaViewHolder)) {
            ixvoZaModel = items[position]
            binding.firstButton.setIconResource(
                with(FunctionService) { ixvoZaModel.transportType.transportTypeIcon() }
            )
            // the mode's name beside its icon, as the route rows name it (trafficTypeName)
            binding.firstButton.text = context.getString(
                with(FunctionService) { ixvoZaModel.transportType.trafficTypeName() }
            )
            // Subscribes on the io scheduler and hands the stream to observeOnMainDistinct before
            // the button is touched. The disposable is stored in the holder so that recycling can
            // stop it.
            AdPopupWindowUtils.observeOnMainDistinct(
                ixvoZaModel.isSelectedObservable.subscribeOn(Schedulers.io())
            ).subscribe(
                    Consumer<Boolean> { binding.firstButton.isSelected = it }, ErrorLoggingConsumer
                ).also { disposables.add(it) }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as IxvoZaViewHolder).apply {
            super.onViewRecycled(this)
            // Disposes this row's selection subscription before the holder is bound again. Without
            // this, an earlier model could still toggle the button of a reused row.
            disposables.clear()
        }
    }
}
