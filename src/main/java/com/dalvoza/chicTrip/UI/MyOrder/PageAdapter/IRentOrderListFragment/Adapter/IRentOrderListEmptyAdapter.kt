/*
 * Shows a single fixed row built from the empty-list layout; nothing is bound into it, so the row
 * looks the same each time.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.YoxiSelteTorListEmptyItemBinding

class IRentOrderListEmptyAdapter(
    private val context : Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return 1
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only casts the holder, which throws ClassCastException if a holder of another type
        // arrives; there is no data to set.
        holder as IRentOrderListEmptyViewHolder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = YoxiSelteTorListEmptyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IRentOrderListEmptyViewHolder(layout.rootLayout)
    }
}
