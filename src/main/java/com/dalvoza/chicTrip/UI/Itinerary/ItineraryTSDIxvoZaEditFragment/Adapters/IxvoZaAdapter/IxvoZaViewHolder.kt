/*
 * Holds one row's view binding, context, callback and the model assigned at bind time. It also
 * holds a CompositeDisposable that the adapter fills on bind and clears on recycle. Row clicks go
 * to a ViewClickDispatcher built from this holder.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.Adapters.IxvoZaAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaModel
import com.dalvoza.chicTrip.databinding.IxvoZaViewItemBinding

import app.ui.listeners.ViewClickDispatcher

import io.reactivex.rxjava3.disposables.CompositeDisposable

class IxvoZaViewHolder(
    mContext: Context,
    binding: IxvoZaViewItemBinding,
    callback: Function2<*, *, *>
) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        @JvmField
        val VIEW_TYPE = 0
    }

    /**
     * Assigned only in onBindViewHolder. Reading it before the first bind throws.
     */
    lateinit var ixvoZaModel: IxvoZaModel
    val binding = binding
    val context = mContext
    val callback = callback
    val disposables = CompositeDisposable()

    init {
        itemView.setOnClickListener(ViewClickDispatcher(this, 12))
    }
}
