/*
 * Shows the order-detail action buttons as a one-row RecyclerView section that sits beside other
 * sections. The adapter only creates the holder and passes it the context, the order and the
 * callback. The holder wires its click listeners in its own constructor, so no work is done per
 * position.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.DataModel.AgodaOrderDetailObject
import com.dalvoza.chicTrip.databinding.AgodaOrderDetailButtonsItemViewBinding

class AgodaOrderDetailButtonsAdapter(private val context: Context,
                                     private val mItem: AgodaOrderDetailObject,
                                     private val mListener: AgodaOrderDetailAdapterCallback):
    RecyclerView.Adapter<AgodaOrderDetailButtonsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgodaOrderDetailButtonsViewHolder {
        val binding = AgodaOrderDetailButtonsItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AgodaOrderDetailButtonsViewHolder(mContext = context, binding = binding, mItem = mItem, mListener = mListener)
    }

    /**
     * Always one row, whatever the order holds.
     */
    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: AgodaOrderDetailButtonsViewHolder, position: Int) {
    }

    override fun onViewAttachedToWindow(holder: AgodaOrderDetailButtonsViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Refresh the layout once the view is attached
        holder.itemView.post { holder.itemView.requestLayout() }
    }
}
