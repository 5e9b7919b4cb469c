/*
 * Supplies a placeholder list section that always reports exactly one row, inflated from its
 * empty-state layout binding; onBindViewHolder does nothing, so the row's content comes only from
 * that layout.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.YoxiSelteTorListEmptyItemBinding

class AgodaOrderListEmptyAdapter(context: Context) : RecyclerView.Adapter<AgodaOrderListEmptyViewHolder>() {

    val context: Context = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgodaOrderListEmptyViewHolder {
        val binding = YoxiSelteTorListEmptyItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return AgodaOrderListEmptyViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: AgodaOrderListEmptyViewHolder, position: Int) {}

    override fun getItemCount(): Int {
        // Fixed at one, whatever data exists, so the empty-state row always occupies one position.
        return 1
    }
}
