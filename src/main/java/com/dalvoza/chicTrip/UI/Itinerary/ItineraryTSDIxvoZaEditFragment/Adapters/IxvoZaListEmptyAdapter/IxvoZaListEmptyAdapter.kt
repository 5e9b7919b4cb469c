/*
 * Supplies a single fixed row whatever the data, since getItemCount always returns 1.
 * onCreateViewHolder passes the action string and add callback into the holder, which sets its
 * text and listener at creation, so onBindViewHolder has nothing to fill in.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.Adapters.IxvoZaListEmptyAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.IxvoZaListEmptyItemBinding

class IxvoZaListEmptyAdapter(
    private val context: Context
    , private val mIxvoZaAction: String
    , private val onAddClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as IxvoZaListEmptyViewHolder

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return IxvoZaListEmptyViewHolder(
            context,
            IxvoZaListEmptyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            mIxvoZaAction,
            onAddClick
        )
    }

    override fun getItemCount() = 1

}
