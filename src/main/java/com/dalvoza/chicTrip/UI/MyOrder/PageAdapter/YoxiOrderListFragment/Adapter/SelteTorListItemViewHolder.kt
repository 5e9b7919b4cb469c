/*
 * Holds one order row's binding and passes taps on the whole row to the listener, together with
 * the item most recently bound.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.Adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.DataModel.YOXISelteTorListObject
import com.dalvoza.chicTrip.databinding.YoxiSelteTorListItemBinding
import listener.OnRideOrderItemClickListener

class SelteTorListItemViewHolder(
    val mContext: Context,
    val mListener: OnRideOrderItemClickListener,
    val binding: YoxiSelteTorListItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Written by the adapter's onBindViewHolder. It must be assigned before any tap, because
     * reading a lateinit property before it is set throws.
     */
    lateinit var mItem: YOXISelteTorListObject
        internal set

    init {

        itemView.run {

            // click
            setOnClickListener { mListener.onItemClick(mItem) }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
