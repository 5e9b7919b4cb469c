/*
 * Holds one transit row's binding and click callbacks. A row click passes the currently bound
 * route to onItemClick, and an icon click passes it to onLineClick.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.Adapters.IxvoZaTransitListAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaTransitRouteModel
import com.dalvoza.chicTrip.databinding.IxvoZaTransitListItemBinding

import io.reactivex.rxjava3.disposables.CompositeDisposable

class IxvoZaTransitListViewHolder(

    val mContext: Context,
    val binding: IxvoZaTransitListItemBinding,
    val onItemClick: (IxvoZaTransitRouteModel) -> Unit,
    val onLineClick: (IxvoZaTransitRouteModel) -> Unit

) : RecyclerView.ViewHolder(binding.root) {

    val disposables = CompositeDisposable()

    /**
     * This is set on every bind, and the listeners read it directly, so a click before the first
     * bind would throw UninitializedPropertyAccessException.
     */
    lateinit var mPlan : IxvoZaTransitRouteModel

    init {
        this@IxvoZaTransitListViewHolder.itemView.setOnClickListener {
            onItemClick(mPlan)
        }

        binding.iconImage.setOnClickListener {
            onLineClick(mPlan)
        }
    }

}
