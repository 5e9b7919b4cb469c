/*
 * Holds the header row's binding, the model the adapter sets on bind, and the Rx subscriptions the
 * adapter adds and clears; the title text's click listener is attached once at creation.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment.Adapters.ItineraryListHeaderAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.click.ViewClickDispatcher
import com.dalvoza.chicTrip.databinding.ItineraryListHeaderItemBinding
import app.itinerary.ItineraryListHeaderModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ItineraryListHeaderViewHolder(
    val mContext: Context,
    val binding: ItineraryListHeaderItemBinding,
    val callback: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val NO_FLAG = 0
    }

    /**
     * Kept per holder so the subscriptions from one bind can be cleared when the row is recycled.
     */
    val disposables = CompositeDisposable()
    lateinit var mHeaderModel: ItineraryListHeaderModel

    init {
        binding.titleText.setOnClickListener(ViewClickDispatcher(this, 27))
    }
}
