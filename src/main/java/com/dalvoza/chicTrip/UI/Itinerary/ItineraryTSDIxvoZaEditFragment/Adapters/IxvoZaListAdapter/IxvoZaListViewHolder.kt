/*
 * Holds one route row's binding, the plan last bound to it and that bind's subscriptions.
 * Listeners set once in init read mPlan at tap time, so a row tap calls onPlanClick and an
 * ivSelect tap calls onPlanSelect with the current plan.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.Adapters.IxvoZaListAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaRouteModel
import com.dalvoza.chicTrip.databinding.IxvoZaListItemBinding


import io.reactivex.rxjava3.disposables.CompositeDisposable

class IxvoZaListViewHolder(
    val mContext: Context
    , val binding: IxvoZaListItemBinding
    , val onPlanClick: (plan: IxvoZaRouteModel) -> Unit
    , val onPlanSelect: (plan: IxvoZaRouteModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    lateinit var mPlan: IxvoZaRouteModel
    val disposables = CompositeDisposable()

    init {
        itemView.setOnClickListener { onPlanClick(mPlan) }
        binding.ivSelect.setOnClickListener { onPlanSelect(mPlan) }
    }

}
