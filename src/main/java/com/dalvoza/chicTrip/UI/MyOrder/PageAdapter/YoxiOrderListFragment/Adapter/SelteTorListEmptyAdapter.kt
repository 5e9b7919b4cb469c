/*
 * Supplies a RecyclerView with exactly one row inflated from the empty-item layout binding;
 * everything shown comes from that layout, so binding sets nothing.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.YoxiSelteTorListEmptyItemBinding

class SelteTorListEmptyAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val viewBinding =
            YoxiSelteTorListEmptyItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return SelteTorListEmptyViewHolder(viewBinding.root)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        // The cast only checks the holder type and binds no data; any other holder type arriving
        // here throws ClassCastException.
        holder as SelteTorListEmptyViewHolder
    }

    /**
     * The count is one whatever the data, so this adapter always contributes a single row.
     */
    override fun getItemCount(): Int = ONLY_ONE_ITEM

    companion object {
        private const val ONLY_ONE_ITEM = 1
    }
}
