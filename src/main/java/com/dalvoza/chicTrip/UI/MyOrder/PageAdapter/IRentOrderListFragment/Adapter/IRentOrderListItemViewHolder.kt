/*
 * Holds one order row's binding and forwards taps on the row to the listener, together with the
 * order last bound.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.Adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.DataModel.IRentOrderListObject
import com.dalvoza.chicTrip.databinding.IrentOrderListItemBinding
import listener.OnItemClickListener

class IRentOrderListItemViewHolder(
    val mContext : Context,
    val mListener: OnItemClickListener,
    val binding  : IrentOrderListItemBinding,
): RecyclerView.ViewHolder(binding.rootLayout) {

    init {

        // Forward item clicks to the listener
        this.itemView.setOnClickListener {
            // mItem is read when the row is tapped, not when the holder is built, so a tap before
            // the first bind throws UninitializedPropertyAccessException. VIEW_TYPE is passed with
            // every click.
            mListener.onItemClick(mItem, VIEW_TYPE)
        }
    }


    companion object {
        internal const val VIEW_TYPE     = 0x000000
    }

    // Data Model
    lateinit var mItem : IRentOrderListObject
}
