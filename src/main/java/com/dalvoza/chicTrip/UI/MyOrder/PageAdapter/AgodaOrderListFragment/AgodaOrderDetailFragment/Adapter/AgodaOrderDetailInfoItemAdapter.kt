/*
 * Shows one order's info card in a RecyclerView. The adapter passes its fixed context and order
 * object to a new AgodaOrderDetailInfoViewHolder, which fills every view in its constructor.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.DataModel.AgodaOrderDetailObject
import com.dalvoza.chicTrip.databinding.AgoadOrderDetailInfoItemBinding

class AgodaOrderDetailInfoItemAdapter (
    private val context: Context,
    private val mItem: AgodaOrderDetailObject
) : RecyclerView.Adapter<AgodaOrderDetailInfoViewHolder>() {

    override fun onBindViewHolder(holder: AgodaOrderDetailInfoViewHolder, position: Int) {
        // The holder fills its views when it is created.
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgodaOrderDetailInfoViewHolder {
        return AgodaOrderDetailInfoViewHolder(context,
            AgoadOrderDetailInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            mItem)
    }

    /**
     * There is always exactly one row, so onCreateViewHolder builds the only holder, and the
     * binding it does at construction covers the whole list.
     */
    override fun getItemCount() = 1
}
