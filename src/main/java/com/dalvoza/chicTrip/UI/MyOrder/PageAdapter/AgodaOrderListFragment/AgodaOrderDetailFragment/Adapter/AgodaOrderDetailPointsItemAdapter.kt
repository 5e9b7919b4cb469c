/*
 * Single-row adapter for the order's points card. It passes the context, the order object and the
 * AgodaOrderDetailAdapterCallback to AgodaOrderDetailPointsItemViewHolder, which binds every view
 * and sends policy taps back through the callback.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.DataModel.AgodaOrderDetailObject
import com.dalvoza.chicTrip.databinding.AgodaOrderDetailPointsItemViewBinding

class AgodaOrderDetailPointsItemAdapter (
    private val context: Context,
    private val mItem: AgodaOrderDetailObject,
    private val mListener: AgodaOrderDetailAdapterCallback
) : RecyclerView.Adapter<AgodaOrderDetailPointsItemViewHolder>() {
    override fun onBindViewHolder(holder: AgodaOrderDetailPointsItemViewHolder, position: Int) {
        // The holder fills its views when it is created.
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgodaOrderDetailPointsItemViewHolder {
        return AgodaOrderDetailPointsItemViewHolder(context,
            AgodaOrderDetailPointsItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            mItem,
            mListener)
    }

    /**
     * There is exactly one row, so the single holder created in onCreateViewHolder carries all of
     * the points content and its listener.
     */
    override fun getItemCount() = 1
}
