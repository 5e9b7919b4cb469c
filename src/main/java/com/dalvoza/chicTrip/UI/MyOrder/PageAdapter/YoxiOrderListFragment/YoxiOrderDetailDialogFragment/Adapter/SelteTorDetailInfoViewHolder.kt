/*
 * Holds the summary row's binding and context, plus the order that SelteTorDetailInfoAdapter
 * stores in it on every bind.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment.Adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.YoxiSelteTorDetailInfoItemBinding

import app.yoxi.order.SelteTorDetailObject

class SelteTorDetailInfoViewHolder(mContext: Context, val binding: YoxiSelteTorDetailInfoItemBinding) : RecyclerView.ViewHolder(binding.root) {

    // ============================ Constructor Variable ===========================
    val context: Context = mContext
    /**
     * Set in onBindViewHolder. Reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mItem: SelteTorDetailObject
}
