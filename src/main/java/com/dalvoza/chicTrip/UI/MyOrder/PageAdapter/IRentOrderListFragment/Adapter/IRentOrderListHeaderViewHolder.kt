/*
 * Plain holder for the header row; it keeps no state beyond its view.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.Adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class IRentOrderListHeaderViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

}
