/*
 * Wraps the driver card's root view. The adapter binds all of its fields.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.AirportTransferOrderDetailFragment.Adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class AirportTransferOrderDetailDriverItemViewHolder(view: View) :
    RecyclerView.ViewHolder(view)
