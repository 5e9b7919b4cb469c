/*
 * Plain holder for the empty-list row; it keeps no state beyond its view.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.Adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class IRentOrderListEmptyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

}
