/*
 * Plain holder around the header row's root view; it keeps no references of its own.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment.Adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView.ViewHolder

class IRentOrderDetailHeaderViewHolder (headerMessage: View) : ViewHolder(headerMessage){
}
