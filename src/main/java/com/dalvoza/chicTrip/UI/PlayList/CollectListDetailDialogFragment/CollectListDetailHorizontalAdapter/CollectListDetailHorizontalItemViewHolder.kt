/*
 * Holds one card's views and its current POI. It wires the card body, the delete button and the
 * check button to MarkerCardClickListener, each with its own code: 0, 1 and 2. The listeners are
 * set once at creation, while mItem is filled on every bind.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.CollectListDetailHorizontalAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.CollectListDetailHorizontalItemBinding
import collectdetail.MarkerCardClickListener
import marker.MarkerListener
import poi.PlayListPoi

class CollectListDetailHorizontalItemViewHolder(
  val mContext: Context,
  val mListener: MarkerListener,
  val binding: CollectListDetailHorizontalItemBinding,
  val selected: Boolean
) : RecyclerView.ViewHolder(binding.root) {

  lateinit var mItem: PlayListPoi

  init {
    // 點擊點
    binding.root.setOnClickListener(MarkerCardClickListener(this, 0))

    // 點擊刪除鈕
    binding.deleteButton.setOnClickListener(MarkerCardClickListener(this, 1))

    // 勾選狀態
    binding.checkButton.setOnClickListener(MarkerCardClickListener(this, 2))
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}
