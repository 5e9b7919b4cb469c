/*
 * Supplies exactly one row, inflated from the empty-item layout and bound to no data.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.CollectListDetailVerticalAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.CollectListDetailVerticalEmptyItemBinding

class CollectListDetailVerticalEmptyItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Fixed at one, so the row always shows while this adapter is attached. Hiding it means
   * detaching or replacing the adapter.
   */
  override fun getItemCount(): Int {
    return 1
  }

  /**
   * There is nothing to bind, because the row's layout is static.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val collectListDetailVerticalHeaderViewHolder = holder as CollectListDetailVerticalEmptyViewHolder
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val itemBinding = CollectListDetailVerticalEmptyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return CollectListDetailVerticalEmptyViewHolder(itemBinding)
  }
}
