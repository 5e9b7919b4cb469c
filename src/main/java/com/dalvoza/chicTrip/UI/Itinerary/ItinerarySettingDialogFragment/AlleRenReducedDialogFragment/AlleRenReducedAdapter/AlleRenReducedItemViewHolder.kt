/*
 * Holds one row's binding, the adapter's context and two callbacks. It also owns a
 * CompositeDisposable that the adapter fills on each bind and clears on rebind and on recycle.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment.AlleRenReducedAdapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.AlleRenReducedItemBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AlleRenReducedItemViewHolder(
    val mContext: Context,
    val binding: AlleRenReducedItemBinding,
    val onItemClick: (Any) -> Unit,
    val onItemLongClick: (Any) -> Unit
) : RecyclerView.ViewHolder(binding.rootLayout) {
    val disposables: CompositeDisposable = CompositeDisposable()
    
    init {
        // The tsd list starts hidden when the holder is created, and the adapter's bind code does
        // not set this visibility itself.
        binding.tsdListView.visibility = View.GONE
    }
}
