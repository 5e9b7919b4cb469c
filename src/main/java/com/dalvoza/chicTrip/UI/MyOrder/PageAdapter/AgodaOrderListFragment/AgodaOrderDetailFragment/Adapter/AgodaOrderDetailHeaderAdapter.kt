/*
 * Shows the order-detail header as a one-row RecyclerView section. The holder fills every view
 * from the order in its constructor, so the adapter only inflates the layout and passes the order
 * along.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.DataModel.AgodaOrderDetailObject
import com.dalvoza.chicTrip.databinding.AgodaOrderDetailHeaderItemViewBinding

class AgodaOrderDetailHeaderAdapter(private val context: Context,
                                    private val mItem: AgodaOrderDetailObject)
    : RecyclerView.Adapter<AgodaOrderDetailHeaderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgodaOrderDetailHeaderViewHolder {
        val binding = AgodaOrderDetailHeaderItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AgodaOrderDetailHeaderViewHolder(mContext = context, binding = binding, mItem = mItem)
    }

    /**
     * Exactly one header row. The order is fixed when the adapter is built, so showing a different
     * order needs a new adapter.
     */
    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: AgodaOrderDetailHeaderViewHolder, position: Int) {
    }
}
