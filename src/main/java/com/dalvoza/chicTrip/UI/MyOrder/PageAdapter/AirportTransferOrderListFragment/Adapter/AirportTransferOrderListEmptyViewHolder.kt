/*
 * A plain holder that wraps the empty row's root view and adds no fields.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.Adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class AirportTransferOrderListEmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
