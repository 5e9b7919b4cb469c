/*
 * Wraps the static empty-item row and keeps only its root view, not the binding.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.CollectListDetailVerticalAdapter

import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.CollectListDetailVerticalEmptyItemBinding

class CollectListDetailVerticalEmptyViewHolder(
  binding: CollectListDetailVerticalEmptyItemBinding
) : RecyclerView.ViewHolder(binding.root)
