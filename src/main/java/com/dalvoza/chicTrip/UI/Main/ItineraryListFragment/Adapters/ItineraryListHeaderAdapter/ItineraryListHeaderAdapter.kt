/*
 * Shows one header row whose views are driven by two Rx streams from the shared
 * ItineraryListHeaderModel rather than by a data list. Each bind subscribes to the title-color and
 * sort-text-id streams, with subscription work on the IO scheduler. Each stream's emissions pass
 * through AdPopupWindowUtils.observeOnMainThread into its own ItineraryListHeaderBindConsumer for
 * the holder. The subscriptions live in the holder's CompositeDisposable until the row is
 * recycled, when they are cleared.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment.Adapters.ItineraryListHeaderAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.databinding.ItineraryListHeaderItemBinding
import app.ui.itinerary.ItineraryErrorLogConsumer
import app.ui.itinerary.ItineraryListHeaderBindConsumer
import app.itinerary.ItineraryListHeaderModel
import io.reactivex.rxjava3.schedulers.Schedulers

class ItineraryListHeaderAdapter(
    private val context: Context,
    private val mHeaderModel: ItineraryListHeaderModel,
    private val callback: (() -> Unit)?
) : RecyclerView.Adapter<ItineraryListHeaderViewHolder>() {

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItineraryListHeaderViewHolder {
        val binding = ItineraryListHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItineraryListHeaderViewHolder(context, binding, callback)
    }

    override fun onBindViewHolder(viewHolder: ItineraryListHeaderViewHolder, position: Int) {
        // Must run before the second subscription, which reads the model back from the holder; an
        // unset lateinit would throw there.
        viewHolder.mHeaderModel = mHeaderModel
        viewHolder.disposables.add(
            AdPopupWindowUtils.observeOnMainThread(mHeaderModel.titleColorObservable.subscribeOn(Schedulers.io()))
                .subscribe(ItineraryListHeaderBindConsumer(viewHolder, 0), ItineraryErrorLogConsumer.firstInstance)
        )

        viewHolder.disposables.add(
            AdPopupWindowUtils.observeOnMainThread(viewHolder.mHeaderModel.sortTextIdObservable.subscribeOn(Schedulers.io()))
                .subscribe(ItineraryListHeaderBindConsumer(viewHolder, 1), ItineraryErrorLogConsumer.secondInstance)
        )
    }

    override fun onViewRecycled(viewHolder: ItineraryListHeaderViewHolder) {
        super.onViewRecycled(viewHolder)
        // clear() disposes both subscriptions but leaves the composite usable for the next bind.
        viewHolder.disposables.clear()
    }
}
