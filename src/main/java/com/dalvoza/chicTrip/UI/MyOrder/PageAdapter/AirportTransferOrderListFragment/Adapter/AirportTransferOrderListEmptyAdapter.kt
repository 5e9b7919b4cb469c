/*
 * Shows one fixed row, inflated from an empty-item layout, that carries no data, so it looks the
 * same every time it is bound.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.YoxiSelteTorListEmptyItemBinding

class AirportTransferOrderListEmptyAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
//------------------------------------------------------------------------------------------------------------------
// airportTransferOrderList-ItemCount
    override fun getItemCount(): Int {
        // The count is always 1 and does not depend on any order data, so exactly one row is
        // shown.
        return 1
    }
//------------------------------------------------------------------------------------------------------------------
// airportTransferOrderList-定義Item View
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = YoxiSelteTorListEmptyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Only the root layout goes to the holder and the binding is dropped, so no child view can
        // be changed after creation.
        return AirportTransferOrderListEmptyViewHolder(binding.rootLayout)
    }
//------------------------------------------------------------------------------------------------------------------
// airportTransferOrderList-綁定View
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Nothing is bound here, and the cast throws ClassCastException if a holder of another
        // type arrives.
        val viewHolder = (holder as AirportTransferOrderListEmptyViewHolder)
    }
//------------------------------------------------------------------------------------------------------------------
}
